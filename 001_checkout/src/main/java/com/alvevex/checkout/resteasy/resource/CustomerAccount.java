/*
 * Gson reads the id, url and custom_fields keys, with custom fields as a string-to-string map.
 * Getters only: a key absent from the JSON leaves its field null.
 */
package com.alvevex.checkout.resteasy.resource;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Wire form of a customer account, read from JSON.
 */
public class CustomerAccount {

	@SerializedName("id")
	private String id = null;

	@SerializedName("url")
	private String url = null;

	@SerializedName("custom_fields")
	private HashMap<String, String> customFields = null;

	public String getId() {
		return id;
	}

	public String getUrl() {
		return url;
	}

	public HashMap<String, String> getCustomFields() {
		return customFields;
	}
}
