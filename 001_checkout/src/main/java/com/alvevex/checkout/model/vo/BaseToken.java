/*
 * Minimal mutable holder for a single token string, used as the base for the typed token classes.
 */
package com.alvevex.checkout.model.vo;

public class BaseToken {

	private String token;


	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public BaseToken(String token) {
		super();
		this.token = token;
	}

	public BaseToken() {
		super();
	}

	/**
	 * For token abc this returns BaseToken{ then a newline, a tab, token=abc, a newline and }.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BaseToken{\n\ttoken=");
		builder.append(token);
		
		builder.append("\n}");
		return builder.toString();
	}

}
