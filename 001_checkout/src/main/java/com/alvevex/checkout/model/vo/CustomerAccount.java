package com.alvevex.checkout.model.vo;

import java.util.HashMap;

/**
 * Caller-facing copy of the customer account a payment or funding account belongs to.
 */
public class CustomerAccount {
	private String id = null;
	private String url = null;
	private HashMap<String, String> customFields = null;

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
	public HashMap<String, String> getCustomFields() {
		return customFields;
	}
	public void setCustomFields(HashMap<String, String> customFields) {
		this.customFields = customFields;
	}
}
