/*
 * Reads the client private key and checkout public key once, when the class is initialized, into
 * static fields that CheckoutRequest copies; a failed read is only logged and leaves any unread
 * key null.
 */
package com.alvevex.checkout.resteasy.resource;

import com.alvevex.checkout.log.impl.AppLogger;
import com.alvevex.checkout.util.JKSFileReader;
import com.alvevex.checkout.util.LogUtil;

import java.security.PrivateKey;
import java.security.PublicKey;

class CheckoutKeys {

	private static final AppLogger log = LogUtil.getLogger(CheckoutKeys.class);

	static PrivateKey clientPrivateKey = null;
	static PublicKey checkoutPublicKey = null;

	
	static {

		try {
			clientPrivateKey = JKSFileReader.getClientPrivateKey();
			checkoutPublicKey = JKSFileReader.getCheckoutPublicKey();
		} catch (Exception e) {
			log.logError("Exception while reading keys " + e.getMessage(), e);
		}
	}
	
}
