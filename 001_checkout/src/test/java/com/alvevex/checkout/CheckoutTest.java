/*
 * Tests how Checkout loads its client configuration. initProperties(String) or
 * initProperties(InputStream) picks the source, and the no-argument initProperties reads that
 * source into the map that getClientConfigProperties returns. This is shared state on the Checkout
 * class, so it is reset after each test.
 */
package com.alvevex.checkout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alvevex.checkout.resteasy.app.ApiException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CheckoutTest {

	@TempDir
	Path dir;

	@AfterEach
	void reset() {
		// The casts choose between the two overloads, which a bare null would make ambiguous;
		// clearing both sources keeps a later test from reloading this test's file or stream.
		Checkout.initProperties((String) null);
		Checkout.initProperties((InputStream) null);
		Checkout.setClientConfigProperties(new HashMap<>());
	}

	@Test
	void readsThePathThenLetsAStreamReplaceIt() throws Exception {
		Path file = Files.writeString(dir.resolve("conf.json"), "{\"LIVE_MODE\":\"file\",\"CLIENT_API_KEY\":\"k\"}");
		Checkout.initProperties(file.toString());
		Checkout.initProperties();
		assertEquals("file", Checkout.getClientConfigProperties().get("LIVE_MODE"));

		// A stream set after a path takes over, and the reload keeps only the stream's keys, so
		// CLIENT_API_KEY from the file is gone rather than merged.
		Checkout.initProperties(new ByteArrayInputStream("{\"LIVE_MODE\":\"stream\"}".getBytes(StandardCharsets.UTF_8)));
		Checkout.initProperties();
		assertEquals("stream", Checkout.getClientConfigProperties().get("LIVE_MODE"));
		assertEquals(null, Checkout.getClientConfigProperties().get("CLIENT_API_KEY"));
	}

	@Test
	void reportsAnUnreadableSourceAsApiException() {
		// Naming a file that does not exist is accepted; the ApiException only appears when the
		// no-argument load tries to read it.
		Checkout.initProperties(dir.resolve("missing.json").toString());
		assertThrows(ApiException.class, Checkout::initProperties);
	}
}
