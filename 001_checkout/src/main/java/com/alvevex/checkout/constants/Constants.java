/*
 * Shared string constants for the HMAC algorithm names, live-mode flags and the sandbox and
 * production service URLs.
 */
package com.alvevex.checkout.constants;

public class Constants {
	
	public final static String APP_URL_BASE = "/app";
	public final static String OPCO_HASH_ALGORITHM = "OPCO1-HMAC-SHA256";
	public final static String OPAY1_AUTHORIZATION_SCHEME = "OPAY1-HMAC-SHA256";
	public final static String HMAC_ALGORITHM = "HmacSHA256";
	public final static String LIVE_MODE_TRUE = "true";
	public final static String LIVE_MODE_FALSE = "false";
	
	/**
	 * Both URLs contain APP_URL_BASE, which Authentication needs to find to cut the signed path.
	 */
	public final static String SANDBOX_API_SERVICE_URL = "https://sandbox-api.checkout.example"+APP_URL_BASE+"/opco/v3/service";
	public final static String PRODUCTION_API_SERVICE_URL = "https://api.checkout.example"+APP_URL_BASE+"/opco/v3/service";

}
