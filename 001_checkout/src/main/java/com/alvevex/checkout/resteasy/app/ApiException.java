package com.alvevex.checkout.resteasy.app;

/**
 * Checked exception for every failure of a call to the checkout service: a missing required
 * parameter, an I/O failure, or a key that cannot be read or used.
 */
public class ApiException extends Exception {

	private static final long serialVersionUID = 1L;

	public ApiException() {
	}

	public ApiException(String message) {
		super(message);
	}
}
