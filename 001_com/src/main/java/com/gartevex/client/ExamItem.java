package com.gartevex.client;

/** One exam item as Kaoshi shows it: its id, type ("1" single choice, "2" multiple, "3" true/false) and text. */
public class ExamItem {
	private final int id;
	private final String type;
	private final String content;

	public ExamItem(int id, String type, String content) {
		this.id = id;
		this.type = type;
		this.content = content;
	}

	public int getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getContent() {
		return content;
	}
}
