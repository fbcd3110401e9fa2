/*
 * Gson fills this from a 2xx reply to FundingAccountApi.confirmAddFundingAccount, mapping the
 * funding_account, payer and customer_account objects. Any of them stays null when the reply
 * leaves it out.
 */
package com.alvevex.checkout.resteasy.resource;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a successful reply to the funding account token calls.
 */
public class ConfirmAddFundAcctTokenResponse {

	@SerializedName("funding_account")
	private FundingAccount fundingAccount = null;

	@SerializedName("payer")
	private Payer payer = null;

	@SerializedName("customer_account")
	private CustomerAccount customerAccount = null;

	public FundingAccount getFundingAccount() {
		return fundingAccount;
	}

	public Payer getPayer() {
		return payer;
	}

	public CustomerAccount getCustomerAccount() {
		return customerAccount;
	}
}
