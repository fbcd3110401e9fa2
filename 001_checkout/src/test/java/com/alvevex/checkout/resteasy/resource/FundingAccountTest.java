/*
 * Checks that the toString of a FundingAccount, of a Payment holding it and of the
 * ResponseWrapper.wrapPayment wrapper all hide the CVV and show only the card's last four digits.
 */
package com.alvevex.checkout.resteasy.resource;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FundingAccountTest {

	@Test
	void stringFormsMaskTheCardData() {
		FundingAccount account = new FundingAccount().accountNumber("4111111111111111").cardCvvNumber("987");
		Payment reply = new Payment();
		reply.setFundingAccount(account);
		for (String text : new String[] { account.toString(), reply.toString(),
				ResponseWrapper.wrapPayment(reply).toString() }) {
			assertFalse(text.contains("4111111111111111") || text.contains("987"), text);
			// The 16-digit number becomes twelve asterisks followed by 1111.
			assertTrue(text.contains("************1111"), text);
		}
	}
}
