/*
 * Pins down the exact text that Authentication.computeHMACSHA256Hash signs. It compares the hash
 * with decryptAndEncodeData applied to a hand-built string of the form METHOD:base path plus
 * resource:sorted query:headers:JSON body.
 */
package com.alvevex.checkout.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alvevex.checkout.resteasy.app.JSON;
import com.alvevex.checkout.resteasy.app.Pair;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AuthenticationTest {

	private static final String URL = "http://127.0.0.1:1/app/opco/v3/service";

	@Test
	void signsMethodPathSortedQueryCheckoutHeadersAndBody() throws Exception {
		Map<String, String> headers = new HashMap<>();
		headers.put("digi_sign", "ds");
		headers.put("client_id", "c1");
		headers.put("Accept", "application/json");
		// Only client_id and digi_sign enter the signed text, sorted by name; Accept and the
		// null-valued CLIENT_ID are left out.
		headers.put("CLIENT_ID", null);
		Map<String, String> body = Collections.singletonMap("k", "v");

		// The method is upper-cased, the URL's path goes before the resource path, the pairs
		// b=2,a=1 sort to a=1&b=2, and the null-valued z is dropped.
		String hash = Authentication.computeHMACSHA256Hash("/payments/token", URL, "post",
				Arrays.asList(new Pair("b", "2"), new Pair("a", "1"), new Pair("z", null)), headers, body, new JSON(),
				"secret");

		assertEquals(Authentication.decryptAndEncodeData("secret",
				"POST:/app/opco/v3/service/payments/token:a=1&b=2:client_id=c1&digi_sign=ds:{\"k\":\"v\"}"), hash);
	}

	@Test
	void leavesEmptyPartsAndANullBodyAsBareColons() throws Exception {
		// With no query, no headers and a null body, the separators still appear, which leaves
		// three bare colons at the end.
		String expected = Authentication.decryptAndEncodeData("secret", "PUT:/app/opco/v3/service/x:::");

		assertEquals(expected, Authentication.computeHMACSHA256Hash("/x", URL, "put", Collections.emptyList(),
				null, null, new JSON(), "secret"));
	}
}
