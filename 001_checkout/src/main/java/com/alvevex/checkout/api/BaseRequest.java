/*
 * Carries the client id, signature key, client API key and live mode that a checkout request
 * needs. Each is a plain field with a getter and setter, and each starts null until it is set.
 */
package com.alvevex.checkout.api;

/**
 * The client credentials and live mode that every request to the checkout service carries.
 */
public class BaseRequest {
	private String clientId = null;
	private String signatureKey = null;
	private String clientApiKey = null;
	/**
	 * Held as text rather than a boolean, so null means live mode was never set.
	 */
	private String liveMode = null;

	public String getClientId() {
		return clientId;
	}
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	public String getSignatureKey() {
		return signatureKey;
	}
	public void setSignatureKey(String signatureKey) {
		this.signatureKey = signatureKey;
	}
	public String getClientApiKey() {
		return clientApiKey;
	}
	public void setClientApiKey(String clientApiKey) {
		this.clientApiKey = clientApiKey;
	}
	public String getLiveMode() {
		return liveMode;
	}
	public void setLiveMode(String liveMode) {
		this.liveMode = liveMode;
	}
}
