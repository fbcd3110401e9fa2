/*
 * Caller-side postal address made of six strings, each with a getter and setter and each null
 * until set. Nothing is checked or normalized, so a getter returns exactly what was stored.
 */
package com.alvevex.checkout.model.vo;

/**
 * Postal address of a payer, customer or funding account.
 */
public class Address {
	/**
	 * These six fields match the six keys that the wire Address in resteasy.resource reads from
	 * JSON. That class has getters only, so values are moved into this one through its setters.
	 */
	private String addressLine1 = null;
	private String addressLine2 = null;
	private String addressCity = null;
	private String addressState = null;
	private String addressCountry = null;
	private String addressZip1 = null;

	public String getAddressLine1() {
		return addressLine1;
	}
	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}
	public String getAddressLine2() {
		return addressLine2;
	}
	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}
	public String getAddressCity() {
		return addressCity;
	}
	public void setAddressCity(String addressCity) {
		this.addressCity = addressCity;
	}
	public String getAddressState() {
		return addressState;
	}
	public void setAddressState(String addressState) {
		this.addressState = addressState;
	}
	public String getAddressCountry() {
		return addressCountry;
	}
	public void setAddressCountry(String addressCountry) {
		this.addressCountry = addressCountry;
	}
	public String getAddressZip1() {
		return addressZip1;
	}
	public void setAddressZip1(String addressZip1) {
		this.addressZip1 = addressZip1;
	}
}
