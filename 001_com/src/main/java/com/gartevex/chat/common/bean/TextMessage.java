package com.gartevex.chat.common.bean;

/** The text of a chat message, carried as a TranObject's object. */
public class TextMessage {
	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
