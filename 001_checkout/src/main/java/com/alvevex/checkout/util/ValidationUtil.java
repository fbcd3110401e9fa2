package com.alvevex.checkout.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ValidationUtil {

	/**
	 * @return the amount with two decimals, half up: "56" gives "56.00", "10.005" gives "10.01"
	 */
	public static String roundAmount(String amount) {
		return new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}
}
