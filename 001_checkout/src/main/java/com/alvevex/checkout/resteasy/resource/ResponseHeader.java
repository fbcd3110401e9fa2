/*
 * Holds a response's header values as strings, filled by Gson from snake_case JSON keys through
 * @SerializedName and read back through getters. The toString method prints only the fields that
 * hold a value.
 */
package com.alvevex.checkout.resteasy.resource;

import com.google.gson.annotations.SerializedName;

public class ResponseHeader {

	/**
	 * Gson matches the JSON key in the annotation, not the Java field name, so renaming a field
	 * keeps the JSON mapping while editing an annotation breaks it; fields start as null, so a key
	 * missing from the JSON stays null.
	 */
	@SerializedName("client_key")
	private String clientKey = null;
	@SerializedName("request_uuid")
	private String requestUuid = null;
	@SerializedName("request_timestamp")
	private String requestTimestamp = null;
	@SerializedName("response_code")
	private String responseCode = null;
	@SerializedName("idempotent_request_key")
	private String idempotentRequestKey = null;

	public String getClientKey() {
		return clientKey;
	}

	public void setClientKey(String clientKey) {
		this.clientKey = clientKey;
	}

	public String getRequestUuid() {
		return requestUuid;
	}

	public void setRequestUuid(String requestUuid) {
		this.requestUuid = requestUuid;
	}

	public String getRequestTimestamp() {
		return requestTimestamp;
	}

	public void setRequestTimestamp(String requestTimestamp) {
		this.requestTimestamp = requestTimestamp;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public String getIdempotentRequestKey() {
		return idempotentRequestKey;
	}

	public void setIdempotentRequestKey(String idempotentRequestKey) {
		this.idempotentRequestKey = idempotentRequestKey;
	}

	@Override
	public String toString() {
		// Each non-null field adds "name=value, \n\t". With only responseCode "200" the result is
		// "ResponseHeader{\n\tresponseCode=200, \n\t\n}", and with every field null it is
		// "ResponseHeader{\n\t\n}".
		StringBuilder builder = new StringBuilder();
		builder.append("ResponseHeader{\n\t");
		if (clientKey != null) {
			builder.append("clientKey=").append(clientKey).append(", \n\t");
		}
		if (requestUuid != null) {
			builder.append("requestUuid=").append(requestUuid).append(", \n\t");
		}
		if (requestTimestamp != null) {
			builder.append("requestTimestamp=").append(requestTimestamp).append(", \n\t");
		}
		if (responseCode != null) {
			builder.append("responseCode=").append(responseCode).append(", \n\t");
		}
		if (idempotentRequestKey != null) {
			builder.append("idempotentRequestKey=").append(idempotentRequestKey).append(", \n\t");
		}
		builder.append("\n}");
		return builder.toString();
	}

}
