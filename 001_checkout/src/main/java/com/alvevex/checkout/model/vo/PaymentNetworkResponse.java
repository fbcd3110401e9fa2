/*
 * Mutable holder for the auth code, response code and response message that a payment network
 * returns, printable as JSON.
 */
package com.alvevex.checkout.model.vo;

import com.google.gson.Gson;

public class PaymentNetworkResponse {
	
	
	private String paymentAuthCode = null;
	private String paymentResponseCode = null;
	private String paymentResponseMsg = null;
	
	public String getPaymentAuthCode() {
		return paymentAuthCode;
	}
	public void setPaymentAuthCode(String paymentAuthCode) {
		this.paymentAuthCode = paymentAuthCode;
	}
	public String getPaymentResponseCode() {
		return paymentResponseCode;
	}
	public void setPaymentResponseCode(String paymentResponseCode) {
		this.paymentResponseCode = paymentResponseCode;
	}
	public String getPaymentResponseMsg() {
		return paymentResponseMsg;
	}
	public void setPaymentResponseMsg(String paymentResponseMsg) {
		this.paymentResponseMsg = paymentResponseMsg;
	}
	
	/**
	 * Prints the simple class name followed by Gson JSON of the non-null fields, e.g.
	 * PaymentNetworkResponse{"paymentResponseCode":"A1"} when only that field is set.
	 */
	public String toString(){
    	Gson gson = new Gson();   			
    	return this.getClass().getSimpleName()+gson.toJson(this);		
	}
}
