package com.alvevex.checkout.resteasy.resource;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wire form of the body of a reply that is not 2xx.
 */
public class ErrorsResponse {

	@SerializedName("errors")
	private List<Error> errors = null;

	public List<Error> getErrors() {
		return errors;
	}
}
