/*
 * Checks how CheckoutServiceUtil.getErrorResponse maps an HTTP status to an exception, using a
 * Gson-parsed ErrorsResponse with two errors. 401, 403, 404 and 405 give AuthenticationException
 * with the first error's message. 400 and 422 give InvalidRequestException and 500 gives
 * ProcessingException, each carrying the whole error list. 201 returns normally.
 */
package com.alvevex.checkout.resteasy.resource;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alvevex.checkout.exception.AuthenticationException;
import com.alvevex.checkout.exception.InvalidRequestException;
import com.alvevex.checkout.exception.ProcessingException;
import com.google.gson.Gson;

import org.junit.jupiter.api.Test;

class CheckoutServiceUtilTest {

	/**
	 * The second error has no field, so it stays null after parsing; the assertions read only
	 * values each error actually has.
	 */
	private final ErrorsResponse errors = new Gson().fromJson(
			"{\"errors\":[{\"code\":\"E1\",\"field\":\"token\",\"message\":\"first\"},{\"code\":\"E2\",\"message\":\"second\"}]}",
			ErrorsResponse.class);

	@Test
	void mapsEachStatusToItsException() {
		for (int status : new int[] { 401, 403, 404, 405 }) {
			assertEquals("first", assertThrows(AuthenticationException.class,
					() -> CheckoutServiceUtil.getErrorResponse(status, errors)).getMessage());
		}
		for (int status : new int[] { 400, 422 }) {
			InvalidRequestException e = assertThrows(InvalidRequestException.class,
					() -> CheckoutServiceUtil.getErrorResponse(status, errors));
			// Indexes 0 and 1 show the exception keeps every error, in order, not just the first.
			assertEquals("token", e.getErrorResponse().getErrors().get(0).getField());
			assertEquals("E2", e.getErrorResponse().getErrors().get(1).getCode());
		}
		assertEquals("second", assertThrows(ProcessingException.class,
				() -> CheckoutServiceUtil.getErrorResponse(500, errors)).getErrorResponse().getErrors().get(1).getMessage());
		assertDoesNotThrow(() -> CheckoutServiceUtil.getErrorResponse(201, errors));
	}
}
