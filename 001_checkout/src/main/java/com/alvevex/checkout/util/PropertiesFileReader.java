/*
 * Looks up named client configuration values held by Checkout, loading them on first use. Both
 * methods call Checkout.initProperties when the configuration is null or empty and then read from
 * it, so callers need no separate setup step before a lookup.
 */
package com.alvevex.checkout.util;

import com.alvevex.checkout.Checkout;
import com.alvevex.checkout.log.impl.AppLogger;
import com.alvevex.checkout.resteasy.app.ApiException;

/**
 * This class loads the client properties file
 */
public class PropertiesFileReader {
	
	private static final AppLogger log = LogUtil.getLogger(PropertiesFileReader.class);
             
    /**
     * Each constant holds the configuration key to look up, which can differ from the constant's
     * own name, e.g. PARTNER_KEYSTORE_PASSWORD looks up CLIENT_KEYSTORE_PASSWORD.
     */
    public static final String PARTNER_PRIVATE_KEY_ALIAS = "CLIENT_PRIVATE_KEY_ALIAS";
    public static final String PARTNER_KEYSTORE_PASSWORD = "CLIENT_KEYSTORE_PASSWORD";
    public static final String PARTNER_PRIVATE_KEY_PASSWORD = "CLIENT_PRIVATE_KEY_PASSWORD";
    public static final String PARTNER_KEYSTORE_LOCATION = "CLIENT_KEYSTORE_LOCATION";
    
    public static final String CHECKOUT_KEYSTORE_LOCATION = "CHECKOUT_PUBLIC_KEY_LOCATION";
    public static final String CHECKOUT_KEYSTORE_PASSWORD = "CHECKOUT_PUBLIC_KEY_FILE_PASSWORD";
    public static final String CHECKOUT_PUBLIC_KEY_ALIAS= "CHECKOUT_PUBLIC_KEY_ALIAS";
    
    public static final String CHECKOUT_TLS_CERTIFICATE_LOCATION= "CHECKOUT_TLS_CERTIFICATE_LOCATION";
    public static final String CHECKOUT_TLS_CERTIFICATE_ALIAS= "CHECKOUT_TLS_CERTIFICATE_ALIAS";
    public static final String CHECKOUT_TLS_CERTIFICATE_PASSWD= "CHECKOUT_TLS_CERTIFICATE_PASSWD";
    
    public static final String CHECKOUT_API_SERVICE_URL = "CHECKOUT_API_SERVICE_URL";
    
    public static final String CLIENT_API_KEY = "CLIENT_API_KEY";
    public static final String LIVE_MODE = "LIVE_MODE";
    
    public static String readProperty(String propertyName) throws ApiException {
        // An empty configuration counts as not loaded, so initProperties runs again on each call
        // until it yields at least one entry.
        if (Checkout.getClientConfigProperties() == null || Checkout.getClientConfigProperties().size() <= 0) {
            try {
            	Checkout.initProperties();
            } catch (Exception e) {
            	log.logError("Error in init properties "+e.getMessage(),e);
            	// Rethrowing the caught Exception compiles under the ApiException signature
            	// because Java rethrows only the precise checked types the try block can throw.
            	throw e;
            }
        }
        return Checkout.getClientConfigProperties().get(propertyName);
    }
    
    
    public static boolean checkProperty(String propertyName) throws ApiException {
    	boolean isPresent = false;
        if (Checkout.getClientConfigProperties() == null || Checkout.getClientConfigProperties().size() <= 0) {
            try {
            	Checkout.initProperties();
            } catch (Exception e) {
            	log.logError("Error in init properties "+e.getMessage(),e);
            	throw e;
            }
        }
   	 // Only the key's presence is tested, not its value.
   	 if(Checkout.getClientConfigProperties().containsKey(propertyName))
   		 isPresent = true;
   	 return isPresent;
       }

}
