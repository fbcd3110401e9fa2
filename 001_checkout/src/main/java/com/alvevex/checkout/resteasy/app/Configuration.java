package com.alvevex.checkout.resteasy.app;

import com.alvevex.checkout.resteasy.resource.ApiClient;

/**
 * Holds the ApiClient that the APIs use when none is given. Its live mode and client API key come
 * from the client config properties.
 */
public class Configuration {

	private static ApiClient defaultApiClient = null;

	public static synchronized ApiClient getDefaultApiClient() {
		if (defaultApiClient == null) {
			defaultApiClient = new ApiClient(null, null, null, null);
		}
		return defaultApiClient;
	}
}
