package com.alvevex.checkout.resteasy.resource;

import com.google.gson.annotations.SerializedName;

/**
 * Wire form of the fee of a payment, read from JSON.
 */
public class Fee {

	@SerializedName("fee_amount")
	private String feeAmount = null;

	@SerializedName("fee_type")
	private String feeType = null;

	@SerializedName("id")
	private String id = null;

	@SerializedName("url")
	private String url = null;

	public String getFeeAmount() {
		return feeAmount;
	}

	public String getFeeType() {
		return feeType;
	}

	public String getId() {
		return id;
	}

	public String getUrl() {
		return url;
	}
}
