package com.alvevex.checkout.api;

import com.alvevex.checkout.resteasy.app.ApiException;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * Credentials given as text instead of the key stores named in the client config: the client API
 * key, the client's RSA private key and the checkout's RSA public key. Each key is the base64 of a
 * PEM file, PKCS#8 for the private key and X.509 for the public key.
 */
public class InvocationContext {
	private final String clientApiKey;
	private final String clientPrivateKey;
	private final String checkoutPublicKey;
	private String merchantId = null;

	public InvocationContext(String clientApiKey, String clientPrivateKey, String checkoutPublicKey) {
		this.clientApiKey = clientApiKey;
		this.clientPrivateKey = clientPrivateKey;
		this.checkoutPublicKey = checkoutPublicKey;
	}

	public InvocationContext(String clientApiKey, String clientPrivateKey, String checkoutPublicKey,
			String merchantId) {
		this(clientApiKey, clientPrivateKey, checkoutPublicKey);
		this.merchantId = merchantId;
	}

	public String getClientApiKey() {
		return clientApiKey;
	}

	public PrivateKey getClientPrivateKey() throws ApiException {
		try {
			return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pemContent(clientPrivateKey)));
		} catch (Exception e) {
			throw new ApiException("Cannot read the client private key. " + e.getMessage());
		}
	}

	public PublicKey getCheckoutPublicKey() throws ApiException {
		try {
			return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(pemContent(checkoutPublicKey)));
		} catch (Exception e) {
			throw new ApiException("Cannot read the checkout public key. " + e.getMessage());
		}
	}

	/**
	 * @return the DER bytes inside the PEM file whose base64 is given
	 */
	private static byte[] pemContent(String base64Pem) {
		String pem = new String(Base64.getMimeDecoder().decode(base64Pem), StandardCharsets.US_ASCII);
		return Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
	}
}
