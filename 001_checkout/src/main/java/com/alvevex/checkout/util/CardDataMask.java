package com.alvevex.checkout.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Masks an account number or card security code in a funding account's string form. As a Gson
 * serializer it does the same for the fields it annotates.
 */
public class CardDataMask implements JsonSerializer<String> {

	/**
	 * @return all but the last four characters as '*', and a value of four or fewer all masked
	 */
	public static String mask(String value) {
		if (value.length() <= 4)
			return "****";
		return "*".repeat(value.length() - 4) + value.substring(value.length() - 4);
	}

	@Override
	public JsonElement serialize(String value, Type type, JsonSerializationContext context) {
		return new JsonPrimitive(mask(value));
	}
}
