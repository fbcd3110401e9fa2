/*
 * Caller-side record of a payer: twelve fields, each with a getter and setter, and each null until
 * set. Customer extends this class without adding anything, so a customer has exactly these
 * fields.
 */
package com.alvevex.checkout.model.vo;

/**
 * Caller-facing copy of the person who made a payment or owns a funding account.
 */
public class Payer {
	/**
	 * The caller's own reference for the person, kept apart from the service-assigned id below.
	 */
	private String customerReference = null;
	private String email = null;
	private String firstName = null;
	private String middleName = null;
	private String lastName = null;
	private String id = null;
	private String phoneNumber = null;
	private String homePhone = null;
	private String locale = null;
	private String ssn = null;
	private String url = null;
	private Address address = null;

	public String getCustomerReference() {
		return customerReference;
	}
	public void setCustomerReference(String customerReference) {
		this.customerReference = customerReference;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getMiddleName() {
		return middleName;
	}
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	public String getHomePhone() {
		return homePhone;
	}
	public void setHomePhone(String homePhone) {
		this.homePhone = homePhone;
	}
	public String getLocale() {
		return locale;
	}
	public void setLocale(String locale) {
		this.locale = locale;
	}
	public String getSsn() {
		return ssn;
	}
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public Address getAddress() {
		return address;
	}
	/**
	 * The setter stores the given Address object itself, so later changes to that object show
	 * through getAddress.
	 */
	public void setAddress(Address address) {
		this.address = address;
	}
}
