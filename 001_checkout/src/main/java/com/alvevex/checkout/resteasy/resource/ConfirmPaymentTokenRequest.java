/*
 * Request body built through setters only. Gson writes its four fields under snake_case keys, and
 * because plain Gson skips nulls, an unset field is left out of the JSON, and so out of the signed
 * text.
 */
package com.alvevex.checkout.resteasy.resource;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Body of POST /payments/token.
 */
public class ConfirmPaymentTokenRequest {

	@SerializedName("payment_token")
	private PaymentToken paymentToken = null;

	@SerializedName("customer_account_reference")
	private String customerAccountReference = null;

	@SerializedName("fee_amount")
	private String feeAmount = null;

	/**
	 * Sent as a JSON object of string to string; the test sends invoice INV-7 and expects it back
	 * on the confirmed payment.
	 */
	@SerializedName("custom_fields")
	private HashMap<String, String> customFields = null;

	public void setPaymentToken(PaymentToken paymentToken) {
		this.paymentToken = paymentToken;
	}

	public void setCustomerAccountReference(String customerAccountReference) {
		this.customerAccountReference = customerAccountReference;
	}

	public void setFeeAmount(String feeAmount) {
		this.feeAmount = feeAmount;
	}

	public void setCustomFields(HashMap<String, String> customFields) {
		this.customFields = customFields;
	}
}
