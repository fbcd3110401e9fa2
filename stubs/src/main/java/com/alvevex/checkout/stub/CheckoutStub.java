/*
 * Stand-in for the hosted checkout service, which cannot be reached here: a small working
 * replacement for trying and testing the SDK. It is its own code and calls none of the SDK's
 * classes, so that it checks what the SDK computed.
 */
package com.alvevex.checkout.stub;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves POST /payments/token, POST /fundingaccounts/token and PUT /fundingaccounts/{id}/token
 * under {@link #BASE_PATH} for the one client in its config, and makes tokens as the checkout's
 * hosted form does.
 */
public class CheckoutStub {

	public static final String BASE_PATH = "/app/opco/v3/service";
	private static final Pattern UPDATE = Pattern.compile("PUT /fundingaccounts/([^/]+)/token");

	private final Properties config = new Properties();
	private final PrivateKey checkoutPrivateKey;
	private final PublicKey clientPublicKey;
	private final Map<String, String> fundingAccounts = new ConcurrentHashMap<>();
	private final AtomicLong lastId = new AtomicLong(1000);
	private HttpServer server;

	/**
	 * Reads the config file; the key store path in it is relative to the file's folder.
	 */
	public CheckoutStub(Path configFile) throws IOException, GeneralSecurityException {
		try (Reader reader = Files.newBufferedReader(configFile)) {
			config.load(reader);
		}
		KeyStore keyStore = KeyStore.getInstance("JKS");
		try (InputStream in = Files.newInputStream(configFile.resolveSibling(config.getProperty("keystore")))) {
			keyStore.load(in, config.getProperty("keystore.password").toCharArray());
		}
		checkoutPrivateKey = (PrivateKey) keyStore.getKey(config.getProperty("checkout.alias"),
				config.getProperty("checkout.key.password").toCharArray());
		clientPublicKey = keyStore.getCertificate(config.getProperty("client.alias")).getPublicKey();
	}

	/**
	 * Listens on 127.0.0.1 at the port, or at a free one for 0.
	 *
	 * @return the port listened at
	 */
	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(BASE_PATH, this::handle);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/**
	 * @return the token, encrypted with the client's public key, and the digiSign, the token signed
	 *         with the checkout's private key, both base64
	 */
	public String[] makeToken(String plainToken) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("RSA");
		cipher.init(Cipher.ENCRYPT_MODE, clientPublicKey);
		Signature signature = Signature.getInstance("SHA1withRSA");
		signature.initSign(checkoutPrivateKey);
		signature.update(plainToken.getBytes(UTF_8));
		Base64.Encoder base64 = Base64.getEncoder();
		return new String[] { base64.encodeToString(cipher.doFinal(plainToken.getBytes(UTF_8))),
				base64.encodeToString(signature.sign()) };
	}

	private void handle(HttpExchange exchange) throws IOException {
		int status;
		JsonObject reply;
		try {
			String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
			checkCredentials(exchange, body);
			String route = exchange.getRequestMethod() + " "
					+ exchange.getRequestURI().getPath().substring(BASE_PATH.length());
			String digiSign = exchange.getRequestHeaders().getFirst("digi_sign");
			JsonObject request = JsonParser.parseString(body).getAsJsonObject();
			Matcher update = UPDATE.matcher(route);
			if (route.equals("POST /payments/token")) {
				reply = confirmPayment(request, digiSign);
				status = 201;
			} else if (route.equals("POST /fundingaccounts/token")) {
				reply = saveFundingAccount(String.valueOf(lastId.incrementAndGet()), request, digiSign);
				status = 201;
			} else if (update.matches() && fundingAccounts.containsKey(update.group(1))) {
				reply = saveFundingAccount(update.group(1), request, digiSign);
				status = 200;
			} else {
				throw new Failure(404, "NOT_FOUND", "No such resource: " + route);
			}
		} catch (Failure failure) {
			status = failure.status;
			reply = errors(failure.code, failure.getMessage());
		} catch (RuntimeException e) {
			status = 400;
			reply = errors("BAD_REQUEST", "The request cannot be read: " + e);
		}
		byte[] bytes = reply.toString().getBytes(UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	/**
	 * Recomputes the HMAC-SHA256 of METHOD:path:sorted query:client_id=..&digi_sign=..:body with the
	 * client's signature key, and checks it and the API key against the request's headers.
	 */
	private void checkCredentials(HttpExchange exchange, String body) throws Failure {
		List<String[]> query = new ArrayList<>();
		String rawQuery = exchange.getRequestURI().getRawQuery();
		for (String param : rawQuery == null ? new String[0] : rawQuery.split("&")) {
			String[] nameValue = param.split("=", 2);
			query.add(new String[] { URLDecoder.decode(nameValue[0], UTF_8),
					nameValue.length > 1 ? URLDecoder.decode(nameValue[1], UTF_8) : "" });
		}
		query.sort(Comparator.comparing(nameValue -> nameValue[0]));
		List<String> signed = new ArrayList<>();
		query.forEach(nameValue -> signed.add(nameValue[0] + "=" + nameValue[1]));
		List<String> headers = new ArrayList<>();
		for (String name : new String[] { "client_id", "digi_sign" }) {
			String value = exchange.getRequestHeaders().getFirst(name);
			if (value != null)
				headers.add(name + "=" + value);
		}
		String text = exchange.getRequestMethod() + ":" + exchange.getRequestURI().getPath() + ":"
				+ String.join("&", signed) + ":" + String.join("&", headers) + ":"
				+ (body.equals("null") ? "" : body.trim());
		String expected = "OPAY1-HMAC-SHA256 Credential=" + config.getProperty("client.id") + ",Signature="
				+ hmac(text.trim());
		String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
		String apiKey = String.valueOf(exchange.getRequestHeaders().getFirst("api_key"));
		if (!MessageDigest.isEqual(expected.getBytes(UTF_8), authorization.getBytes(UTF_8))
				|| !apiKey.equals(config.getProperty("client.api.key"))) {
			throw new Failure(401, "AUTHENTICATION_FAILED", "The client id, signature or API key is not valid");
		}
	}

	private String hmac(String text) {
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(config.getProperty("client.signature.key").getBytes(UTF_8), "HmacSHA256"));
			return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private JsonObject confirmPayment(JsonObject request, String digiSign) throws Failure {
		JsonObject paymentToken = request.getAsJsonObject("payment_token");
		verify(decrypt(paymentToken.get("token").getAsString()), digiSign);
		String id = String.valueOf(lastId.incrementAndGet());
		JsonObject payment = new JsonObject();
		payment.addProperty("id", id);
		payment.addProperty("confirmation_number", "CNF" + id);
		payment.addProperty("payment_status", "processing");
		payment.addProperty("amount", decrypt(paymentToken.get("tokenized_amount").getAsString()));
		payment.addProperty("currency_code3d", "USD");
		payment.addProperty("payment_date", LocalDate.now().toString());
		payment.add("customer_account_reference", request.get("customer_account_reference"));
		payment.add("custom_fields", request.get("custom_fields"));
		if (request.has("fee_amount")) {
			JsonObject fee = new JsonObject();
			fee.addProperty("id", String.valueOf(lastId.incrementAndGet()));
			fee.add("fee_amount", request.get("fee_amount"));
			fee.addProperty("fee_type", "flat");
			payment.add("fee", fee);
		}
		return payment;
	}

	private JsonObject saveFundingAccount(String id, JsonObject request, String digiSign) throws Failure {
		String token = decrypt(request.getAsJsonObject("funding_account_token").get("token").getAsString());
		verify(token, digiSign);
		fundingAccounts.put(id, token);
		JsonObject account = new JsonObject();
		account.addProperty("id", id);
		account.addProperty("status", "active");
		JsonObject reply = new JsonObject();
		reply.add("funding_account", account);
		return reply;
	}

	private String decrypt(String base64) throws Failure {
		try {
			Cipher cipher = Cipher.getInstance("RSA");
			cipher.init(Cipher.DECRYPT_MODE, checkoutPrivateKey);
			return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), UTF_8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			throw new Failure(422, "INVALID_TOKEN", "The token cannot be decrypted");
		}
	}

	private void verify(String plainToken, String digiSign) throws Failure {
		try {
			Signature signature = Signature.getInstance("SHA1withRSA");
			signature.initVerify(clientPublicKey);
			signature.update(plainToken.getBytes(UTF_8));
			if (digiSign != null && signature.verify(Base64.getDecoder().decode(digiSign)))
				return;
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			// reported below as a signature that does not verify
		}
		throw new Failure(422, "INVALID_SIGNATURE", "The digi_sign does not verify the token");
	}

	private static JsonObject errors(String code, String message) {
		JsonObject error = new JsonObject();
		error.addProperty("code", code);
		error.addProperty("message", message);
		JsonArray list = new JsonArray();
		list.add(error);
		JsonObject errors = new JsonObject();
		errors.add("errors", list);
		return errors;
	}

	private static class Failure extends Exception {
		private static final long serialVersionUID = 1L;
		final int status;
		final String code;

		Failure(int status, String code, String message) {
			super(message);
			this.status = status;
			this.code = code;
		}
	}

	/**
	 * {@code CONFIG} serves at the config's port; {@code CONFIG token TEXT} prints the token and
	 * digiSign for TEXT.
	 */
	public static void main(String[] args) throws Exception {
		CheckoutStub stub = new CheckoutStub(Paths.get(args[0]));
		if (args.length > 2 && args[1].equals("token")) {
			String[] token = stub.makeToken(args[2]);
			System.out.println("token=" + token[0]);
			System.out.println("digiSign=" + token[1]);
		} else {
			int port = stub.start(Integer.parseInt(stub.config.getProperty("port")));
			System.out.println("Checkout stand-in listening on http://127.0.0.1:" + port + BASE_PATH);
		}
	}
}
