/*
 * Gson reads a payer object into twelve fields keyed by snake_case names such as first_name and
 * phone_number. There are no setters, so deserialization is the only source of values. The
 * resource Customer subclass inherits every key.
 */
package com.alvevex.checkout.resteasy.resource;

import com.google.gson.annotations.SerializedName;

/**
 * Wire form of the payer of a payment or owner of a funding account, read from JSON.
 */
public class Payer {

	@SerializedName("customer_reference")
	private String customerReference = null;

	@SerializedName("email")
	private String email = null;

	@SerializedName("first_name")
	private String firstName = null;

	@SerializedName("middle_name")
	private String middleName = null;

	@SerializedName("last_name")
	private String lastName = null;

	@SerializedName("id")
	private String id = null;

	@SerializedName("phone_number")
	private String phoneNumber = null;

	@SerializedName("home_phone")
	private String homePhone = null;

	@SerializedName("locale")
	private String locale = null;

	@SerializedName("ssn")
	private String ssn = null;

	@SerializedName("url")
	private String url = null;

	/**
	 * The nested object is read with this package's Address, so its keys follow the address_line1
	 * style, not the caller-side model class.
	 */
	@SerializedName("address")
	private Address address = null;

	public String getCustomerReference() {
		return customerReference;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getId() {
		return id;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getHomePhone() {
		return homePhone;
	}

	public String getLocale() {
		return locale;
	}

	public String getSsn() {
		return ssn;
	}

	public String getUrl() {
		return url;
	}

	public Address getAddress() {
		return address;
	}
}
