/*
 * Builds a request to add or update a funding account and sends it. Callers chain builder methods
 * that return this object: the constructor sets the account id, withToken sets the token and its
 * signature, and forClient or forPartner store the credentials. Then add or update pass the whole
 * object to a new CheckoutRequest's confirmFundingAccountToken, with false for add and true for
 * update, and return what that call returns. Because the object itself is passed, everything must
 * be set before add or update; the liveMode overloads also leave the mode stored on the object.
 */
package com.alvevex.checkout.api;

import com.alvevex.checkout.exception.AuthenticationException;
import com.alvevex.checkout.exception.InvalidRequestException;
import com.alvevex.checkout.exception.ProcessingException;
import com.alvevex.checkout.model.vo.CustomerAccount;
import com.alvevex.checkout.model.vo.FundingAccountToken;
import com.alvevex.checkout.model.vo.Payer;
import com.alvevex.checkout.resteasy.app.ApiException;
import com.alvevex.checkout.resteasy.app.StringUtil;
import com.alvevex.checkout.resteasy.resource.CheckoutRequest;

import java.util.List;

public class FundingAccount extends BaseRequest {

	/**
	 * Fully qualified because this class shares its simple name with the model class it wraps.
	 */
	private com.alvevex.checkout.model.vo.FundingAccount fundingAccount = null;
	private Payer payer = null;
	private CustomerAccount customerAccount = null;
	private FundingAccountToken fundingAccountToken = null;
	private String digiSign = null;
	/**
	 * Filled only through setErrorList; nothing in this class writes it.
	 */
	private List<com.alvevex.checkout.error.Error> errorList = null;

	/**
	 * @return errorList
	 */
	public List<com.alvevex.checkout.error.Error> getErrorList() {
		return errorList;
	}

	/**
	 * @param errorList
	 */
	public void setErrorList(List<com.alvevex.checkout.error.Error> errorList) {
		this.errorList = errorList;
	}

	/**
	 * @return fundingAccount
	 */
	public com.alvevex.checkout.model.vo.FundingAccount getFundingAccount() {
		return fundingAccount;
	}

	/**
	 * @param fundingAccount
	 */
	public void setFundingAccount(com.alvevex.checkout.model.vo.FundingAccount fundingAccount) {
		this.fundingAccount = fundingAccount;
	}

	/**
	 * @return payer
	 */
	public Payer getPayer() {
		return payer;
	}

	/**
	 * @param payer
	 */
	public void setPayer(Payer payer) {
		this.payer = payer;
	}

	/**
	 * @return customerAccount
	 */
	public CustomerAccount getCustomerAccount() {
		return customerAccount;
	}

	/**
	 * @param customerAccount
	 */
	public void setCustomerAccount(CustomerAccount customerAccount) {
		this.customerAccount = customerAccount;
	}

	/**
	 * @return fundingAccountToken
	 */
	public FundingAccountToken getFundingAccountToken() {
		return fundingAccountToken;
	}

	/**
	 * @param fundingAccountToken
	 */
	public void setFundingAccountToken(FundingAccountToken fundingAccountToken) {
		this.fundingAccountToken = fundingAccountToken;
	}

	/**
	 * @return digiSign
	 */
	public String getDigiSign() {
		return digiSign;
	}

	/**
	 * @param digiSign
	 */
	public void setDigiSign(String digiSign) {
		this.digiSign = digiSign;
	}

	/**
	 * Constructor
	 */
	public FundingAccount() {
	}

	public FundingAccount(String idAccount) {
		// Only the id is set on the new model account; payer, token and signature stay null until
		// set.
		this.fundingAccount = new com.alvevex.checkout.model.vo.FundingAccount().id(idAccount);
	}

	public FundingAccount withToken(FundingAccountToken fundingAccountToken, String signedToken) {
		this.fundingAccountToken = fundingAccountToken;
		this.digiSign = signedToken;
		return this;
	}

	/**
	 * Replaces any earlier token with a fresh one that holds only the token string.
	 */
	public FundingAccount withToken(String token, String signedToken) {
		this.fundingAccountToken = new FundingAccountToken();
		this.getFundingAccountToken().setToken(token);
		this.digiSign = signedToken;
		return this;
	}

	public FundingAccount forClient(String clientId, String clientSignKey) {
		this.setClientId(clientId);
		this.setSignatureKey(clientSignKey);
		return this;
	}
	
	/**
	 * Also prints a marker line to standard output on every call.
	 */
	public FundingAccount forClient(String clientId, String clientSignKey, String clientApiKey) {
		System.out.println("--------------inside forClient with clientApiKey-------------");
		this.setClientId(clientId);
		this.setSignatureKey(clientSignKey);
		this.setClientApiKey(clientApiKey);
		return this;
	}

	/**
	 * Partner values go into the same client id and signature key fields as forClient, so
	 * whichever of the two is called last wins.
	 */
	public FundingAccount forPartner(String partnerId, String partnerSignKey) {
		this.setClientId(partnerId);
		this.setSignatureKey(partnerSignKey);
		return this;
	}

	/**
	 * Each call builds a new CheckoutRequest; false marks the token confirmation as an add.
	 */
	public FundingAccount add() throws InvalidRequestException, AuthenticationException, ProcessingException, ApiException {
		CheckoutRequest request = new CheckoutRequest();
		return request.confirmFundingAccountToken(this, false);
	}

	public FundingAccount update()
			throws InvalidRequestException, AuthenticationException, ProcessingException, ApiException {
		CheckoutRequest request = new CheckoutRequest();
		return request.confirmFundingAccountToken(this, true);
	}

	public FundingAccount add(String liveMode)
			throws InvalidRequestException, AuthenticationException, ProcessingException, ApiException {
		System.out.println("-----------inside add() with livemode---------");
		// Stays stored on this object, so later add() or update() calls on the same instance keep
		// the mode.
		this.setLiveMode(liveMode);
		CheckoutRequest request = new CheckoutRequest();
		return request.confirmFundingAccountToken(this, false);
	}

	public FundingAccount update(String liveMode)
			throws InvalidRequestException, AuthenticationException, ProcessingException, ApiException {
		System.out.println("-----------inside update() with livemode---------");
		this.setLiveMode(liveMode);
		CheckoutRequest request = new CheckoutRequest();
		return request.confirmFundingAccountToken(this, true);
	}

	@Override
	public String toString() {
		return StringUtil.getJsonString(this);
	}
}
