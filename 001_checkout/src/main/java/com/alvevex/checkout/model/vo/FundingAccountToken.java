/*
 * Marker token type for funding accounts that adds nothing to BaseToken.
 */
package com.alvevex.checkout.model.vo;

public class FundingAccountToken extends BaseToken {

	public FundingAccountToken() {
		super();
	}

	public FundingAccountToken(String token) {
		super(token);
	}
}
