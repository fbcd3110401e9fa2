/*
 * Checks how ApiClient picks its base path from the Checkout config map. A
 * CHECKOUT_API_SERVICE_URL entry wins. Otherwise the fourth constructor argument chooses between
 * the production and sandbox URLs, and LIVE_MODE is used only when that argument is null.
 */
package com.alvevex.checkout.resteasy.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alvevex.checkout.Checkout;
import com.alvevex.checkout.constants.Constants;

import java.util.HashMap;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ApiClientTest {

	@AfterEach
	void reset() {
		Checkout.setClientConfigProperties(new HashMap<>());
	}

	@Test
	void choosesTheConfiguredUrlElseTheUrlOfTheLiveMode() throws Exception {
		HashMap<String, String> props = new HashMap<>();
		props.put("LIVE_MODE", "true");
		Checkout.setClientConfigProperties(props);
		assertEquals(Constants.PRODUCTION_API_SERVICE_URL, new ApiClient("c", "k", null, null).getBasePath());
		assertEquals(Constants.SANDBOX_API_SERVICE_URL, new ApiClient("c", "k", null, "false").getBasePath());

		// The entry is added to the map already passed to setClientConfigProperties; the assertion
		// relies on ApiClient reading that same map.
		props.put("CHECKOUT_API_SERVICE_URL", "http://127.0.0.1:1/app/opco/v3/service");
		assertEquals("http://127.0.0.1:1/app/opco/v3/service", new ApiClient("c", "k", null, "true").getBasePath());
	}
}
