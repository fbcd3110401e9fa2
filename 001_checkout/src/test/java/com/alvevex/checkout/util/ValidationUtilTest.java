/*
 * Checks that ValidationUtil.roundAmount keeps two decimals, rounding half up: 56 becomes 56.00,
 * 10.005 becomes 10.01 and 1.234 becomes 1.23.
 */
package com.alvevex.checkout.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ValidationUtilTest {

	@Test
	void roundsTheAmountToTwoDecimalsHalfUp() {
		assertEquals("56.00", ValidationUtil.roundAmount("56"));
		assertEquals("10.01", ValidationUtil.roundAmount("10.005"));
		assertEquals("1.23", ValidationUtil.roundAmount("1.234"));
	}
}
