/*
 * Checked exception that carries only a message.
 */
package com.alvevex.checkout.exception;

public class AuthenticationException extends Exception {

	public AuthenticationException(String message) {
		super(message);
	}

}
