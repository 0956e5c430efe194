package com.gartevex.client;

/**
 * The options of a choice item ("NO_" for an option the item lacks), its answer (letters joined by
 * "_" for a multiple choice) and the user's answer so far (answered flag "1", or "0" and "").
 */
public class SingleChoiceQuestion {
	private final String[] options;
	private final String answer;
	private final String userAnswer;

	public SingleChoiceQuestion(String[] options, String answer, String userAnswer) {
		this.options = options;
		this.answer = answer;
		this.userAnswer = userAnswer == null ? "" : userAnswer;
	}

	public String getOptionA() {
		return options[0];
	}

	public String getOptionB() {
		return options[1];
	}

	public String getOptionC() {
		return options[2];
	}

	public String getOptionD() {
		return options[3];
	}

	public String getOptionE() {
		return options[4];
	}

	public String getOptionF() {
		return options[5];
	}

	public String getAnswer() {
		return answer;
	}

	public String getAnsweredFlag() {
		return userAnswer.equals("") ? "0" : "1";
	}

	public String getUserAnswer() {
		return userAnswer;
	}
}
