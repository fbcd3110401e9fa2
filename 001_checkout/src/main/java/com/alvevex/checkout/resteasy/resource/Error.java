package com.alvevex.checkout.resteasy.resource;

import com.google.gson.annotations.SerializedName;

/**
 * Wire form of one error that the checkout service reports.
 */
public class Error {

	@SerializedName("code")
	private String code = null;

	@SerializedName("field")
	private String field = null;

	@SerializedName("message")
	private String message = null;

	public String getCode() {
		return code;
	}

	public String getField() {
		return field;
	}

	public String getMessage() {
		return message;
	}
}
