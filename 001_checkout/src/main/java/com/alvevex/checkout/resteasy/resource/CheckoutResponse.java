/*
 * Holds one API call's outcome for CheckoutRequest: the deserialized body of type T, any error
 * payload, and the HTTP status that decides which of the two is read.
 */
package com.alvevex.checkout.resteasy.resource;

class CheckoutResponse<T> {

	private T responseVo;
    private ErrorsResponse errorsResponse;
    private int httpResponseCode;
    
	public T getResponseVo() {
		return responseVo;
	}
	public void setResponseVo(T responseVo) {
		this.responseVo = responseVo;
	}
	public ErrorsResponse getErrorsResponse() {
		return errorsResponse;
	}
	public void setErrorsResponse(ErrorsResponse errorsResponse) {
		this.errorsResponse = errorsResponse;
	}
	public int getHttpResponseCode() {
		return httpResponseCode;
	}
	public void setHttpResponseCode(int httpResponseCode) {
		this.httpResponseCode = httpResponseCode;
	}    
}
