/*
 * Holds the list of errors reported for one request; the list stays null until setErrors is
 * called.
 */
package com.alvevex.checkout.error;

import java.util.List;

public class ErrorsResponse {

	private List<Error> errors = null;

	public List<Error> getErrors() {
		return errors;
	}

	public void setErrors(List<Error> errors) {
		this.errors = errors;
	}
}
