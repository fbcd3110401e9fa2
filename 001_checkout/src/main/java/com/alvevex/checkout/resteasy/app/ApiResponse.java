package com.alvevex.checkout.resteasy.app;

import java.util.List;
import java.util.Map;

/**
 * The status code, headers and body of one response.
 *
 * @param <T> the type of the body
 */
public class ApiResponse<T> {

	private final int statusCode;
	private final Map<String, List<String>> headers;
	private final T data;

	public ApiResponse(int statusCode, Map<String, List<String>> headers, T data) {
		this.statusCode = statusCode;
		this.headers = headers;
		this.data = data;
	}

	public T getData() {
		return data;
	}
}
