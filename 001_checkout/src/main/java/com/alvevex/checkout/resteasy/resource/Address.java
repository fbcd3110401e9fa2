/*
 * Gson reads a JSON address object into six strings keyed by snake_case names such as
 * address_line1. There are no setters, so deserialization is the only way values arrive, and a key
 * missing from the JSON leaves its field null.
 */
package com.alvevex.checkout.resteasy.resource;

import com.google.gson.annotations.SerializedName;

/**
 * Wire form of a postal address, read from JSON.
 */
public class Address {

	@SerializedName("address_line1")
	private String addressLine1 = null;

	@SerializedName("address_line2")
	private String addressLine2 = null;

	@SerializedName("address_city")
	private String addressCity = null;

	@SerializedName("address_state")
	private String addressState = null;

	@SerializedName("address_country")
	private String addressCountry = null;

	@SerializedName("address_zip1")
	private String addressZip1 = null;

	public String getAddressLine1() {
		return addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public String getAddressCity() {
		return addressCity;
	}

	public String getAddressState() {
		return addressState;
	}

	public String getAddressCountry() {
		return addressCountry;
	}

	public String getAddressZip1() {
		return addressZip1;
	}
}
