package com.alvevex.checkout.resteasy.app;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Reads and writes request and response bodies with Gson. The text that serialize returns is the
 * text that is both signed and sent.
 */
public class JSON {

	private final Gson gson = new Gson();

	/**
	 * @return the JSON text of the object; "null" for a null object
	 */
	public String serialize(Object object) {
		return gson.toJson(object);
	}

	public <T> T deserialize(String body, Type returnType) {
		return gson.fromJson(body, returnType);
	}
}
