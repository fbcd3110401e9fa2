package com.alvevex.checkout.util;

import com.alvevex.checkout.log.impl.AppLogger;

public class LogUtil {

	/**
	 * @return a logger named after the given class
	 */
	public static AppLogger getLogger(Class logUserClass) {
		return new AppLogger(logUserClass);
	}
}
