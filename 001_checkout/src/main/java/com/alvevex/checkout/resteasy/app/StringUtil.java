package com.alvevex.checkout.resteasy.app;

import com.google.gson.Gson;

public class StringUtil {

	/**
	 * @return true for null or ""
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	/**
	 * @return the object as JSON text; null fields are left out
	 */
	public static String getJsonString(Object object) {
		return new Gson().toJson(object);
	}
}
