package com.gartevex.client;

/** A true/false item's answer: "1" true, "0" false. */
public class JudgeQuestion {
	private final String answer;

	public JudgeQuestion(String answer) {
		this.answer = answer;
	}

	public String getAnswer() {
		return answer;
	}
}
