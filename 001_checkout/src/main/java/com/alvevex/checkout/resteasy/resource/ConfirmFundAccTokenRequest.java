/*
 * Wraps one funding account token under the JSON key funding_account_token. FundingAccountApi
 * sends it as the POST or PUT body, and that serialized text is also what gets signed.
 */
package com.alvevex.checkout.resteasy.resource;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the funding account token calls.
 */
public class ConfirmFundAccTokenRequest {

	@SerializedName("funding_account_token")
	private FundingAccountToken fundingAccountToken = null;

	public FundingAccountToken getFundingAccountToken() {
		return fundingAccountToken;
	}

	public void setFundingAccountToken(FundingAccountToken fundingAccountToken) {
		this.fundingAccountToken = fundingAccountToken;
	}
}
