/*
 * Holds one funding account's details as plain mutable fields, with a getter and setter for each
 * and a chaining id method. Gson uses the class directly: CardDataMask handles accountNumber and
 * cardCvvNumber, and toString prints the JSON of whatever is set.
 */
package com.alvevex.checkout.model.vo;

import com.alvevex.checkout.util.CardDataMask;
import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;

public class FundingAccount {
	/**
	 * Every field starts null and the setters store what they receive, so no format, length or
	 * required-field check happens here; flags and the expiry date are plain strings.
	 */
	private String id = null;
	private String abaRoutingNumber = null;
	private String issuerName = null;
	@JsonAdapter(CardDataMask.class)
	private String accountNumber = null;
	private String currencyCode3d = null;
	private String saveForFutureUse = null;
	private String nickname = null;
	private String accountType = null;
	private String accountSubtype = null;
	private String expiryDate = null;
	/**
	 * Passes through CardDataMask like accountNumber, while the getter still returns the stored
	 * value.
	 */
	@JsonAdapter(CardDataMask.class)
	private String cardCvvNumber = null;
	private String accountHolderName = null;
	/**
	 * The only nested object: Gson writes it as an inner JSON object, and setAddress keeps the
	 * caller's instance, so later changes to that object show here.
	 */
	private Address address = null;
	private String url = null;
	private String status = null;
	private String achEligibleFlag = null;
	private String atmEligibleFlag = null;
	private String accountHolderType = null;
	
	
	public String getAchEligibleFlag() {
		return achEligibleFlag;
	}
	public void setAchEligibleFlag(String achEligibleFlag) {
		this.achEligibleFlag = achEligibleFlag;
	}
	public String getAtmEligibleFlag() {
		return atmEligibleFlag;
	}
	public void setAtmEligibleFlag(String atmEligibleFlag) {
		this.atmEligibleFlag = atmEligibleFlag;
	}
	public String getAccountHolderType() {
		return accountHolderType;
	}
	public void setAccountHolderType(String accountHolderType) {
		this.accountHolderType = accountHolderType;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getAbaRoutingNumber() {
		return abaRoutingNumber;
	}
	public void setAbaRoutingNumber(String abaRoutingNumber) {
		this.abaRoutingNumber = abaRoutingNumber;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getSaveForFutureUse() {
		return saveForFutureUse;
	}
	public void setSaveForFutureUse(String saveForFutureUse) {
		this.saveForFutureUse = saveForFutureUse;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * Same effect as setId but returns this so calls chain; new FundingAccount().id("f1") yields
	 * an account with only id set.
	 */
	public FundingAccount id(String id) {
		this.id = id;
		return this;
	}
	public String getIssuerName() {
		return issuerName;
	}
	public void setIssuerName(String issuerName) {
		this.issuerName = issuerName;
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public String getCurrencyCode3d() {
		return currencyCode3d;
	}
	public void setCurrencyCode3d(String currencyCode3d) {
		this.currencyCode3d = currencyCode3d;
	}
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public String getAccountSubtype() {
		return accountSubtype;
	}
	public void setAccountSubtype(String accountSubtype) {
		this.accountSubtype = accountSubtype;
	}
	public String getExpiryDate() {
		return expiryDate;
	}
	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}
	public String getCardCvvNumber() {
		return cardCvvNumber;
	}
	public void setCardCvvNumber(String cardCvvNumber) {
		this.cardCvvNumber = cardCvvNumber;
	}
	public String getAccountHolderName() {
		return accountHolderName;
	}
	public void setAccountHolderName(String accountHolderName) {
		this.accountHolderName = accountHolderName;
	}
	public Address getAddress() {
		return address;
	}
	public void setAddress(Address address) {
		this.address = address;
	}
	
	/**
	 * Prints the simple class name followed directly by Gson JSON of every non-null field,
	 * including the nested address. Gson leaves out null fields by default, and accountNumber and
	 * cardCvvNumber appear masked by CardDataMask when set.
	 */
	public String toString(){    	
    	// For an account with only id f1 set this returns FundingAccount{"id":"f1"}.
    	Gson gson = new Gson();   			
    	return this.getClass().getSimpleName()+gson.toJson(this);		
    }
	
	
}
