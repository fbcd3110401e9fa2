/*
 * Static helpers wrap JCA RSA operations for string data: generateSignature and verifySign sign or
 * check UTF-8 text with SHA1WithRSA, while encrypt and decrypt run a raw RSA Cipher over bytes.
 * encryptData and decryptToken add Base64 on top, so encryptData pairs with decryptToken and
 * generateSignature with verifySign. Each wrapped failure, including the methods' own argument
 * checks, is logged and rethrown as ApiException, and no state is kept between calls.
 */
package com.alvevex.checkout.util;

import com.alvevex.checkout.log.impl.AppLogger;
import com.alvevex.checkout.resteasy.app.ApiException;
import com.alvevex.checkout.resteasy.app.StringUtil;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * This class contains methods to encrypt, decrypt, generate signatures
 */
public class EncryptionUtil {
	
	private static final AppLogger log = LogUtil.getLogger(EncryptionUtil.class);
	
	/**
	 * Both encrypt and decrypt pass this same name to Cipher.getInstance, so the provider fills in
	 * the same default mode and padding for both.
	 */
	private static final String ALGORITHM = "RSA";
    public static final String SIGNATURE_ALGORITHM = "SHA1WithRSA";
    
    public static final String CHARS_UTF8 = "UTF-8";

    public static String generateSignature(String plainText, PrivateKey privateKey) throws ApiException {
        byte[] signatureBytes  = null;
        try {
            // The catch below catches this ApiException and wraps it again, so callers see the
            // prefix twice, e.g. "Cannot generateSignature. Cannot generateSignature. Either
            // token...".
            if(StringUtil.isEmpty(plainText) || privateKey == null)
                throw new ApiException("Cannot generateSignature. Either token or privateKey is null.");
            Signature sign = Signature.getInstance(SIGNATURE_ALGORITHM);
            sign.initSign(privateKey);
            // verifySign also encodes as UTF-8, so both sides hash identical bytes for non-ASCII
            // text.
            sign.update(plainText.getBytes(CHARS_UTF8));
            signatureBytes = sign.sign();
        } catch(Exception e) {
        	log.logError("Exception in generateSignature"+e.getMessage(),e);
            throw new ApiException("Cannot generateSignature. " + e.getMessage());
        }
        return Base64.getEncoder().encodeToString(signatureBytes);
    }


    public static String encryptData(String plainText, PublicKey publicKey) throws ApiException {
    	// No checks of its own; encrypt rejects empty text or a null key with ApiException.
    	byte[] cipherText = encrypt(plainText, publicKey);
        return Base64.getEncoder().encodeToString(cipherText);
    }

    public static Boolean verifySign(String plainText, PublicKey publicKey, String digiSign) throws ApiException {
        Boolean verified = false;
        try {
            if(StringUtil.isEmpty(plainText) || StringUtil.isEmpty(digiSign) || publicKey == null)
                throw new ApiException("Cannot verifySign. Either token, digiSign or publicKey is null.");
            Signature sign = Signature.getInstance(SIGNATURE_ALGORITHM);
            sign.initVerify(publicKey);
            sign.update(plainText.getBytes(CHARS_UTF8));
            // Invalid Base64 or a signature the provider rejects as malformed throws and becomes
            // ApiException; false comes back only for a well-formed signature that does not match.
            verified = sign.verify(Base64.getDecoder().decode(digiSign));
        }catch(Exception e) {
        	log.logError("Exception in verifySign "+e.getMessage(),e);
            throw new ApiException("Cannot verifySign. " + e.getMessage());
        }
        return verified;
    }

    public static String decryptToken(String token, PrivateKey privateKey) throws ApiException {
        // Decoding runs outside any try block, so a null token or invalid Base64 surfaces as an
        // unchecked exception rather than ApiException.
        return decrypt(Base64.getDecoder().decode(token), privateKey);
    }

    /**
     * Accepts plain text and encrypts it and returns the bytes array
     */
    public static byte[] encrypt(String text, PublicKey key) throws ApiException {
        byte[] cipherText = null;
        try {
            if(StringUtil.isEmpty(text) || key == null)
                throw new ApiException("Cannot encrypt. Either text or key is null.");
            // get an RSA cipher object
            final Cipher cipher = Cipher.getInstance(ALGORITHM);
            // encrypt the plain text using the public key
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // getBytes() uses the platform default charset, as does new String in decrypt, so a
            // round trip matches only when both ends share it. The whole text goes through one
            // doFinal, so text too long for a single RSA block fails and is wrapped.
            cipherText = cipher.doFinal(text.getBytes());
        } catch(Exception e) {
        	log.logError("Exception in encrypt "+e.getMessage(),e);
            throw new ApiException("Cannot encrypt. " + e.getMessage());
        }
        return cipherText;
    }

    /**
     * Accepts bytes array and decrypts it and returns plain text
     */
    public static String decrypt(byte[] text, PrivateKey key) throws ApiException {
        byte[] decryptedText = null;
        try {
        // Concatenating the array logs its type and identity hash, not its bytes.
        log.logDebug("decrypt "+text);
            // Only null is rejected; an empty array reaches doFinal, and any failure there is
            // wrapped.
            if(text == null || key == null) {
                throw new ApiException("Cannot decrypt. Either text or key is null.");
            }
            // get an RSA cipher object
            final Cipher cipher = Cipher.getInstance(ALGORITHM);
            // decrypt the text using the private key
            cipher.init(Cipher.DECRYPT_MODE, key);
            decryptedText = cipher.doFinal(text);
        } catch(Exception e) {
        	log.logError("Exception in decrypt"+e.getMessage(),e);
            throw new ApiException("Cannot decrypt. " + e.getMessage());
        }
        return new String(decryptedText);
    }
}
