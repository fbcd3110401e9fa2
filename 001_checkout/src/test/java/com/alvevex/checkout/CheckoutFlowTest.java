/*
 * Starts the stub checkout once for the class and points the SDK at it through a temporary copy of
 * the stub's config. It then runs payments and funding account calls end to end. Successes are
 * checked through returned values, refusals through the error list on the result, and an
 * unreadable token through a thrown ApiException.
 */
package com.alvevex.checkout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alvevex.checkout.api.FundingAccount;
import com.alvevex.checkout.api.InvocationContext;
import com.alvevex.checkout.api.Payment;
import com.alvevex.checkout.resteasy.app.ApiException;
import com.alvevex.checkout.stub.CheckoutStub;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The SDK's jobs, as a caller runs them, against the checkout stand-in in stubs/.
 */
class CheckoutFlowTest {

	/**
	 * Resolved against the working directory, so the tests expect to run from the module folder
	 * with stubs one level up.
	 */
	private static final Path STUBS = Paths.get("..", "stubs");
	private static CheckoutStub stub;
	private static String config;
	private static String serviceUrl;

	@BeforeAll
	static void startStub() throws Exception {
		stub = new CheckoutStub(STUBS.resolve("stub.properties"));
		// The port that start reports builds the service URL below, so the tests follow whatever
		// port the stub listens on.
		int port = stub.start(0);
		ObjectMapper mapper = new ObjectMapper();
		Map<String, String> props = mapper.readValue(STUBS.resolve("sdk-config.json").toFile(), HashMap.class);
		// Each location value v becomes ../v, so it resolves from the module folder the same way
		// STUBS does; other values pass through unchanged.
		props.replaceAll((key, value) -> key.endsWith("_LOCATION") ? "../" + value : value);
		serviceUrl = "http://127.0.0.1:" + port + CheckoutStub.BASE_PATH;
		// ApiClient.getBasePath prefers this property over live mode, so every call reaches the
		// stub rather than the sandbox or production URL.
		props.put("CHECKOUT_API_SERVICE_URL", serviceUrl);
		File file = File.createTempFile("sdk-config", ".json");
		file.deleteOnExit();
		mapper.writeValue(file, props);
		config = file.getPath();
	}

	@AfterAll
	static void stopStub() {
		stub.stop();
	}

	@BeforeEach
	void loadConfig() {
		// Clearing the map before reloading keeps the URL-only map that one test sets from
		// reaching the next.
		Checkout.setClientConfigProperties(new HashMap<>());
		Checkout.initProperties(config);
	}

	private static String text(String file) throws Exception {
		// Trimming drops whitespace such as a final newline before the text is base64-decoded.
		return Files.readString(STUBS.resolve("keys").resolve(file)).trim();
	}

	@Test
	void confirmsAPaymentWithKeyStoreKeys() throws Exception {
		String[] token = stub.makeToken("pay-token-1");
		HashMap<String, String> customFields = new HashMap<>();
		customFields.put("invoice", "INV-7");

		Payment payment = new Payment("CAR-1", "56").withToken(token[0], token[1])
				.forClient("sample-client", "sample-signature-key").withFee("1.50").withCustomFields(customFields)
				.confirm();

		assertNotNull(payment.getConfirmationNumber());
		// The amount "56" comes back in two-decimal form, "56.00".
		assertEquals("56.00", payment.getAmount());
		assertEquals("INV-7", payment.getCustomFields().get("invoice"));
		assertEquals("1.50", payment.getFee().getFeeAmount());
	}

	@Test
	void confirmsAPaymentWithKeysGivenAsText() throws Exception {
		String[] token = stub.makeToken("pay-token-2");
		// only the URL: the API key and both keys must come from the context
		HashMap<String, String> urlOnly = new HashMap<>();
		urlOnly.put("CHECKOUT_API_SERVICE_URL", serviceUrl);
		Checkout.setClientConfigProperties(urlOnly);
		InvocationContext context = new InvocationContext("sample-api-key", text("client-private-key.b64"),
				text("checkout-public-key.b64"));

		// Live mode "false" alone would select the sandbox URL, but the service URL property set
		// above wins in getBasePath.
		Payment payment = new Payment("CAR-2", "10.5").withToken(token[0], token[1])
				.forClient("sample-client", "sample-signature-key").confirm(context, "false");

		assertNotNull(payment.getConfirmationNumber());
		assertEquals("10.50", payment.getAmount());
	}

	@Test
	void addsAFundingAccountThenUpdatesItAndNotAnUnknownOne() throws Exception {
		String[] token = stub.makeToken("account-token");
		FundingAccount added = new FundingAccount().withToken(token[0], token[1])
				.forClient("sample-client", "sample-signature-key").add();
		String id = added.getFundingAccount().getId();
		assertNotNull(id);

		FundingAccount updated = new FundingAccount(id).withToken(token[0], token[1])
				.forClient("sample-client", "sample-signature-key").update();
		assertEquals(id, updated.getFundingAccount().getId());

		// An unknown account id does not throw: the result holds no funding account and carries
		// the NOT_FOUND error instead.
		FundingAccount unknown = new FundingAccount("999999").withToken(token[0], token[1])
				.forClient("sample-client", "sample-signature-key").update();
		assertNull(unknown.getFundingAccount());
		assertEquals("NOT_FOUND", unknown.getErrorList().get(0).getCode());
	}

	@Test
	void reportsASignatureThatDoesNotVerifyAndAWrongSignatureKey() throws Exception {
		String[] token = stub.makeToken("pay-token-3");
		String otherSign = stub.makeToken("other-token")[1];

		// The signature of another token is paired with this token, so the two no longer match.
		Payment badSign = new Payment("CAR-3", "56").withToken(token[0], otherSign)
				.forClient("sample-client", "sample-signature-key").confirm();
		assertNull(badSign.getConfirmationNumber());
		assertEquals("422", badSign.getErrorList().get(0).getCode());

		// A wrong signature key changes the request's HMAC, so the stub refuses the request itself
		// rather than the token.
		Payment badKey = new Payment("CAR-3", "56").withToken(token[0], token[1])
				.forClient("sample-client", "wrong-signature-key").confirm();
		assertNull(badKey.getConfirmationNumber());
		assertEquals("AUTHENTICATION_FAILED", badKey.getErrorList().get(0).getCode());
	}

	@Test
	void throwsWhenTheTokenCannotBeDecrypted() {
		// Two base64 strings that did not come from makeToken, so decryption fails and confirm
		// throws instead of returning an error list.
		String[] token = { "bm90IGEgdG9rZW4=", "c2lnbg==" };
		ApiException e = assertThrows(ApiException.class, () -> new Payment("CAR-4", "56")
				.withToken(token[0], token[1]).forClient("sample-client", "sample-signature-key").confirm());
		assertEquals("Unable to confirmPaymentToken", e.getMessage());
	}
}
