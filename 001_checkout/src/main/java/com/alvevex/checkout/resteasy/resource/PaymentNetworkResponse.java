/*
 * Gson-mapped bean holding a payment's network result: an authorization code, a response code and
 * a message, all null until set. ResponseWrapper.wrapPayment copies it into the model type only
 * when the auth code is non-null.
 */
package com.alvevex.checkout.resteasy.resource;

import com.google.gson.annotations.SerializedName;

public class PaymentNetworkResponse {
	/**
	 * SerializedName ties each field to its snake_case JSON key, so renaming a field leaves the
	 * wire format unchanged.
	 */
	@SerializedName("payment_auth_code")
	private String paymentAuthCode = null;
	
	@SerializedName("payment_response_code")
	private String paymentResponseCode = null;
	
	@SerializedName("payment_response_msg")
	private String paymentResponseMsg = null;

	public String getPaymentAuthCode() {
		return paymentAuthCode;
	}

	public void setPaymentAuthCode(String paymentAuthCode) {
		this.paymentAuthCode = paymentAuthCode;
	}

	public String getPaymentResponseCode() {
		return paymentResponseCode;
	}

	public void setPaymentResponseCode(String paymentResponseCode) {
		this.paymentResponseCode = paymentResponseCode;
	}

	public String getPaymentResponseMsg() {
		return paymentResponseMsg;
	}

	public void setPaymentResponseMsg(String paymentResponseMsg) {
		this.paymentResponseMsg = paymentResponseMsg;
	}

	
	@Override
	public String toString() {
		// Only non-null fields are listed; with all three null the output is just the header and
		// the closing brace.
		StringBuilder sb = new StringBuilder();
		sb.append("PaymentNetworkResponse{\n\t");
		if(paymentAuthCode != null)	sb.append("paymentAuthCode=").append(paymentAuthCode).append(", \n\t");
		if(paymentResponseCode != null)	sb.append("paymentResponseCode=").append(paymentResponseCode).append(", \n\t");
		if(paymentResponseMsg != null)	sb.append("paymentResponseMsg=").append(paymentResponseMsg).append(", \n\t");
		sb.append("\n}");
		return sb.toString();
	}

}
