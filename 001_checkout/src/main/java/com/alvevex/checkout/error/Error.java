package com.alvevex.checkout.error;

/**
 * One error reported for a request: a code, a message and the field it concerns, if any.
 */
public class Error {

	private String code = null;
	private String message = null;
	private String field = null;

	public Error() {
	}

	public Error(String code, String message, String field) {
		this.code = code;
		this.message = message;
		this.field = field;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}
}
