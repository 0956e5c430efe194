package com.json.convert;

import com.google.gson.Gson;

/** Writes a bean (its fields, lists of beans included) as JSON text, by Gson. */
public class JsonSerializer {

	public String toJson(Object bean) {
		return new Gson().toJson(bean);
	}
}
