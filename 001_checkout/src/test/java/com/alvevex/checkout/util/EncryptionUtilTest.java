/*
 * Checks EncryptionUtil's paired RSA operations with two fresh 2048-bit key pairs. A token from
 * encryptData decrypts with decryptToken only under the matching private key. A signature from
 * generateSignature verifies with verifySign only for the same text and the matching public key. A
 * wrong key on decrypt and an empty signature raise ApiException, while a signature that does not
 * match just returns false.
 */
package com.alvevex.checkout.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alvevex.checkout.resteasy.app.ApiException;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.jupiter.api.Test;

class EncryptionUtilTest {

	/**
	 * Created once for the class because RSA key generation is costly; OTHER supplies the
	 * non-matching keys.
	 */
	private static final KeyPair PAIR = newPair();
	private static final KeyPair OTHER = newPair();

	/**
	 * Wraps the checked exception because a static field initializer cannot throw one.
	 */
	static KeyPair newPair() {
		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(2048);
			return generator.generateKeyPair();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Test
	void decryptsWhatWasEncryptedOnlyWithTheMatchingKey() throws Exception {
		String token = EncryptionUtil.encryptData("tok-123", PAIR.getPublic());

		assertEquals("tok-123", EncryptionUtil.decryptToken(token, PAIR.getPrivate()));
		assertThrows(ApiException.class, () -> EncryptionUtil.decryptToken(token, OTHER.getPrivate()));
	}

	@Test
	void verifiesASignatureAndRefusesOneOverOtherTextOrByAnotherKey() throws Exception {
		String sign = EncryptionUtil.generateSignature("tok-123", PAIR.getPrivate());

		assertTrue(EncryptionUtil.verifySign("tok-123", PAIR.getPublic(), sign));
		assertFalse(EncryptionUtil.verifySign("tok-124", PAIR.getPublic(), sign));
		assertFalse(EncryptionUtil.verifySign("tok-123", OTHER.getPublic(), sign));
		// An empty signature is treated as an error rather than as a mismatch.
		assertThrows(ApiException.class, () -> EncryptionUtil.verifySign("tok-123", PAIR.getPublic(), ""));
	}
}
