/*
 * Adds a tokenized amount, read from the tokenized_amount JSON key, to the fields inherited from
 * BaseToken. ResponseWrapper.wrapPaymentToken copies it together with the inherited token into the
 * model type.
 */
package com.alvevex.checkout.resteasy.resource;

import com.alvevex.checkout.model.vo.BaseToken;
import com.google.gson.annotations.SerializedName;

public class PaymentToken extends BaseToken {
	
	@SerializedName("tokenized_amount")
	private String tokenizedAmount;

	public String getTokenizedAmount() {
		return this.tokenizedAmount;
	}

	public void setTokenizedAmount(String tokenizedAmount) {
		this.tokenizedAmount = tokenizedAmount;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("PaymentToken{\n\t");
		sb.append("tokenizedAmount=").append(this.tokenizedAmount).append(", \n\t");
		sb.append("customFields=").append("\n}");
		return sb.toString();
	}


}
