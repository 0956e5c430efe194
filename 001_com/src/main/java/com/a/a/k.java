package com.a.a;

import com.google.gson.Gson;

/** The JSON serialiser the other-version screens name: a(bean) is the bean as JSON text, by Gson. */
public class k {

	public String a(Object bean) {
		return new Gson().toJson(bean);
	}
}
