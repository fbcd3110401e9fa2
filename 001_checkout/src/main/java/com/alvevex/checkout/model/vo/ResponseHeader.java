/*
 * Holds a response's header fields as plain mutable strings with getters and setters, and renders
 * them for logging as the runtime class's simple name followed by a Gson JSON object of the
 * fields.
 */
package com.alvevex.checkout.model.vo;

import com.google.gson.Gson;

public class ResponseHeader {
	/**
	 * All five fields start null and change only through their setters, which store the given
	 * value without any check.
	 */
	private String clientKey	            = null;
	private String requestUuid              = null;
	private String requestTimestamp         = null;
	private String responseCode          = null;
	private String idempotentRequestKey     = null;

	
	public String getIdempotentRequestKey() {
		return idempotentRequestKey;
	}
	public void setIdempotentRequestKey(String idempotentRequestKey) {
		this.idempotentRequestKey = idempotentRequestKey;
	}
	 /**
	   * Gets or Sets clientKey
	   */
	  
	  public String getClientKey() {
	    return clientKey;
	  }

	  public void setClientKey(String clientKey) {
	    this.clientKey = clientKey;
	  }
	
	 /**
	   * Gets or Sets Request UUID
	   */
	  
	  public String getRequestUuid() {
	    return requestUuid;
	  }

	  public void setRequestUuid(String requestUuid) {
	    this.requestUuid = requestUuid;
	  }
	  
	  
	 /**
	   * Gets or Sets Request Timestamp
	   */
	  
	  public String getRequestTimestamp() {
	    return requestTimestamp;
	  }

	  public void setRequestTimestamp(String requestTimestamp) {
	    this.requestTimestamp = requestTimestamp;
	  }
	  
	 /**
	   * Gets or Sets Response Code
	   */
	  
	  public String getResponseCode() {
	    return responseCode;
	  }

	  public void setResponseCode(String responseCode) {
	    this.responseCode = responseCode;
	  }
	  
	  @Override
	  public String toString()  {
	  	 Gson gson = new Gson();
	    // Gson leaves out null fields by default, so a fresh header prints as ResponseHeader{} and
	    // only the fields that were set appear.
	    return this.getClass().getSimpleName()+gson.toJson(this);
	  }
}
