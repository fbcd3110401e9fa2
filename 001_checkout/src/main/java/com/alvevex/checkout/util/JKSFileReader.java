/*
 * Loads keys from JKS keystores whose paths, passwords and aliases come from PropertiesFileReader.
 * One keystore yields the client private key, another yields the checkout public key through its
 * certificate, and a third, named by the TLS certificate properties, is returned whole. Every
 * route goes through readJKSKeystore, which tries the classpath before the file system. Failures
 * are logged and rethrown as ApiException.
 */
package com.alvevex.checkout.util;

import com.alvevex.checkout.log.impl.AppLogger;
import com.alvevex.checkout.resteasy.app.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;

/**
 * This class contains methods to get keys from keystore
 */
public class JKSFileReader {
	
	private static final AppLogger log = LogUtil.getLogger(JKSFileReader.class);

	/**
	 * These entry points delegate to the readers below, which reload the keystore on every call.
	 */
	public static PrivateKey getClientPrivateKey() throws ApiException {
		return readClientPrivateKeyFromKeyStore();
	}

	public static PublicKey getCheckoutPublicKey() throws ApiException {
		return readCheckoutPublicKeyFromKeyStore();
	}

    private static PrivateKey readClientPrivateKeyFromKeyStore()  throws ApiException {
        try {
            String keyStorePasswd = PropertiesFileReader.readProperty(PropertiesFileReader.PARTNER_KEYSTORE_PASSWORD);
            String keyAlias = PropertiesFileReader.readProperty(PropertiesFileReader.PARTNER_PRIVATE_KEY_ALIAS);
            // If the key password property comes back null, toCharArray below throws and the catch
            // turns it into ApiException.
            String keyPassword = PropertiesFileReader.readProperty(PropertiesFileReader.PARTNER_PRIVATE_KEY_PASSWORD);
            // Get the Client keystore location
            String keyStorePath = PropertiesFileReader.readProperty(PropertiesFileReader.PARTNER_KEYSTORE_LOCATION);
            KeyStore ks = readJKSKeystore(keyStorePath, keyAlias, keyStorePasswd);
            // KeyStore.getKey returns null for an absent alias, so this method can return null; an
            // entry that is not a private key fails the cast and is wrapped.
            return (PrivateKey) ks.getKey(keyAlias, keyPassword.toCharArray());
        } catch(Exception e) {
        	log.logError("Exception in readClientPrivateKeyFromKeyStore"+e.getMessage(),e);
            // This ApiException carries no message, unlike the others in this class.
            throw new ApiException();
        }
    }
    
    public static KeyStore getKeyStore()  throws ApiException {
    	
    	KeyStore ks = null;
    	
        try {
        	 String keyStorePath = PropertiesFileReader.readProperty(PropertiesFileReader.CHECKOUT_TLS_CERTIFICATE_LOCATION);
             String keyStorePasswd = PropertiesFileReader.readProperty(PropertiesFileReader.CHECKOUT_TLS_CERTIFICATE_PASSWD);
             String keyAlias = PropertiesFileReader.readProperty(PropertiesFileReader.CHECKOUT_TLS_CERTIFICATE_ALIAS);
            // The alias is only logged by readJKSKeystore; callers get the whole keystore, not one
            // entry.
            ks = readJKSKeystore(keyStorePath, keyAlias, keyStorePasswd);
        } catch(Exception e) {
        	log.logError("Exception in getKeyStore "+e.getMessage(),e);
            throw new ApiException("Exception in reading keystore");
         }
        return ks;
    }

    public static PublicKey readCheckoutPublicKeyFromKeyStore()  throws ApiException {
        PublicKey checkoutPublicKey = null;
        try {
        	// Get the Checkout Public Key
            String keyStorePath = PropertiesFileReader.readProperty(PropertiesFileReader.CHECKOUT_KEYSTORE_LOCATION);
            String keyStorePasswd = PropertiesFileReader.readProperty(PropertiesFileReader.CHECKOUT_KEYSTORE_PASSWORD);
            String keyStoreAlias = PropertiesFileReader.readProperty(PropertiesFileReader.CHECKOUT_PUBLIC_KEY_ALIAS);
            KeyStore ks = readJKSKeystore(keyStorePath, keyStoreAlias, keyStorePasswd);
            // getCertificate returns null for an unknown alias; the next line then throws,
            // reported as "Exception in reading keystore".
            Certificate certificate = ks.getCertificate(keyStoreAlias);
            checkoutPublicKey = certificate.getPublicKey();
            log.logInfo("checkoutPublicKey is "+ checkoutPublicKey);
        } catch(Exception e) {
        	log.logError("Exception in readCheckoutPublicKey "+e.getMessage(),e);
            throw new ApiException("Exception in reading keystore");
         }
        return checkoutPublicKey;
    }

    public static KeyStore readJKSKeystore(String keyStorePath, String keyAlias, String keyStorePasswd)  throws ApiException {
        InputStream inputStream = null;
        KeyStore ks = null;
        try {
        	// keyAlias is used only for logging; the keystore is loaded whole and callers pick
        	// entries from it.
        	ks = KeyStore.getInstance("JKS");
            log.logInfo("Keystore alias : "+keyAlias);
            log.logInfo("Keystore path : "+keyStorePath);

            try {
            	log.logInfo("Reading keystore from classpath as resourceAsStream");
                // getResourceAsStream returns null when the path is not on the classpath, which
                // triggers the file system fallback below.
                inputStream = JKSFileReader.class.getClassLoader().getResourceAsStream(keyStorePath);
            } catch(Exception e) {
            	log.logInfo("WARNING - There was some issue in reading keystore from classpath resourceAsStream - could be the external path of keystore specified in the properties");
               }
            log.logInfo("inputStream is "+inputStream);
            // fall back to the file system when not found on the classpath
            if(inputStream == null) {
            	log.logInfo("Reading keystore from file path");
            	// A path found in neither place throws FileNotFoundException here, wrapped by the
            	// outer catch.
            	inputStream = new FileInputStream (keyStorePath);
            	log.logInfo("inputStream " +inputStream);
            }
            // A null password throws on toCharArray and a wrong one makes load fail; both become
            // ApiException.
            ks.load(inputStream, keyStorePasswd.toCharArray());
        } catch(Exception e) {
        	log.logError("Exception in readJKSKeystore "+e.getMessage(),e);
            throw new ApiException("Exception in reading keystore");
        } finally {
            // The stream is closed whichever branch opened it; a close failure throws ApiException
            // even after a successful load.
            if(inputStream != null) {
                try {
                    inputStream.close();
                } catch(IOException e) {
                	log.logError("IOException in readJKSKeystore "+e.getMessage(),e);
                    throw new ApiException("Exception in reading keystore");
                }
            }
        }
        return ks;
    }

    /**
     * Read the input stream in to bytes array
     */
    private static byte[] readFully(InputStream stream) throws ApiException {
        // The buffer is reused for each read and only its first bytesRead bytes are copied, so a
        // short final read adds no stale bytes.
        byte[] buffer = new byte[819288];
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int bytesRead;
        try {
            while ((bytesRead = stream.read(buffer)) != -1) {
                baos.write(buffer, 0, bytesRead);
            }
        } catch(IOException e) {
        	log.logError("IOException in readFully "+e.getMessage(),e);
            throw new ApiException("Exception in readFully");
        }
        return baos.toByteArray();
    }

}
