/*
 * Checked exception for a rejected request, carrying either a message or an ErrorsResponse.
 */
package com.alvevex.checkout.exception;

import com.alvevex.checkout.error.ErrorsResponse;

public class InvalidRequestException extends Exception{

	private static final long serialVersionUID = 1L;
	
	private ErrorsResponse errorResponse;

	public InvalidRequestException(String message) {
		super(message);
	}
	
	/**
	 * Sets no message, so getMessage returns null and details live only in errorResponse.
	 */
	public InvalidRequestException(ErrorsResponse errorResp){
		this.errorResponse = errorResp;
	}

	public ErrorsResponse getErrorResponse() {
		return errorResponse;
	}

	public void setErrorResponse(ErrorsResponse errorResponse) {
		this.errorResponse = errorResponse;
	}

}
