/*
 * Holds a payment's fee amount, fee type, id and URL as nullable strings. The amount is kept as
 * text, so whatever formatting was set is returned unchanged.
 */
package com.alvevex.checkout.model.vo;

/**
 * Caller-facing copy of the fee charged with a payment.
 */
public class Fee {
	private String feeAmount = null;
	private String feeType = null;
	private String id = null;
	private String url = null;

	public String getFeeAmount() {
		return feeAmount;
	}
	public void setFeeAmount(String feeAmount) {
		this.feeAmount = feeAmount;
	}
	public String getFeeType() {
		return feeType;
	}
	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
