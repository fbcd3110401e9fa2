/*
 * Lists the header names that Authentication puts into the signed header segment, each carrying
 * its wire name.
 */
package com.alvevex.checkout.constants.enums;

import com.google.gson.annotations.SerializedName;

public enum CheckoutHeaders {
	
	
	@SerializedName("client_id") 
	CLIENT_ID("client_id"),	
	
	@SerializedName("digi_sign") 
	DIGI_SIGN("digi_sign");

	private String value;
	CheckoutHeaders(String value){
		this.value = value;
	}

	/**
	 * Compares the header against each constant's value, not its enum name, ignoring case; a null
	 * header matches nothing and gives false.
	 */
	public static boolean isValidCheckoutHeader(String header){
		
		boolean isValidCheckoutHeader = false;
		for(CheckoutHeaders checkoutHeader : CheckoutHeaders.values()){			
			
			if(checkoutHeader.toString().equalsIgnoreCase(header)){
				isValidCheckoutHeader = true;
				break;
			}				
		}	
		return isValidCheckoutHeader;
	}
	
	

	@Override
	public String toString(){
		return String.valueOf(this.value);
	}
	


}
