/*
 * Checks that InvocationContext turns base64-wrapped PEM texts into usable RSA keys. A token
 * encrypted with the key read from the public-key text decrypts with the key read from the
 * private-key text, and texts that are not keys make both getters throw ApiException.
 */
package com.alvevex.checkout.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alvevex.checkout.resteasy.app.ApiException;
import com.alvevex.checkout.util.EncryptionUtil;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class InvocationContextTest {

	/**
	 * Builds the form the context expects: a PEM block whose body is MIME base64 of the DER bytes,
	 * then the whole ASCII text base64-encoded again.
	 */
	static String base64Pem(String type, byte[] der) {
		String pem = "-----BEGIN " + type + "-----\n" + Base64.getMimeEncoder().encodeToString(der) + "\n-----END "
				+ type + "-----\n";
		return Base64.getEncoder().encodeToString(pem.getBytes(StandardCharsets.US_ASCII));
	}

	@Test
	void turnsBase64PemTextsIntoAMatchingKeyPair() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair pair = generator.generateKeyPair();
		// For RSA keys, getEncoded gives PKCS#8 DER for the private key and X.509 DER for the
		// public key, so the two texts carry those encodings.
		InvocationContext context = new InvocationContext("api-key",
				base64Pem("PRIVATE KEY", pair.getPrivate().getEncoded()),
				base64Pem("PUBLIC KEY", pair.getPublic().getEncoded()), "merchant");

		String token = EncryptionUtil.encryptData("tok", context.getCheckoutPublicKey());
		assertEquals("tok", EncryptionUtil.decryptToken(token, context.getClientPrivateKey()));
	}

	@Test
	void refusesAnUnreadableKey() {
		InvocationContext context = new InvocationContext("api-key", "YOUR_PRIVATE_KEY",
				base64Pem("PUBLIC KEY", new byte[] { 1, 2, 3 }));

		// The constructor accepted both unreadable texts, so the failure shows only when a getter
		// parses them.
		assertThrows(ApiException.class, context::getClientPrivateKey);
		assertThrows(ApiException.class, context::getCheckoutPublicKey);
	}
}
