/*
 * An Android activity that shows stored exam items one at a time as single-choice, multiple-choice
 * or true/false questions and grades the current one on request. onCreate reads the user id and
 * practice code from the UserInfo preferences, sets the title, and draws the first item returned
 * by ExamDataManager.queryFirstItem. showQuestion then redraws the screen for the item next to a
 * given one. showFeedback grades against shared fields: selectedAnswer for single-choice and
 * true/false items, and the joined answerPart fields for multiple-choice items. Every method that
 * touches data creates its own ExamDataManager, opens it, queries and closes it, so no connection
 * is kept between calls.
 */
package com.gartevex.zxpx;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gartevex.R;
import com.gartevex.client.ExamDataManager;
import com.gartevex.client.ExamItem;
import com.gartevex.client.JudgeQuestion;
import com.gartevex.client.SingleChoiceQuestion;

import java.util.List;

public class Kaoshi extends Activity {
	String userId;
	String phone;
	String practiceCode;
	/**
	 * Id of the item on screen, updated together with currentItem in onCreate and showQuestion.
	 */
	int currentItemId;
	TextView typeLabel;
	TextView questionText;
	TextView resultText;
	TextView titleText;
	Button backButton;
	Button prevButton;
	Button nextButton;
	Button submitButton;
	Button examSubmitButton;
	RadioGroup optionGroup;
	RadioButton optionA;
	RadioButton optionB;
	RadioButton optionC;
	RadioButton optionD;
	RadioButton optionE;
	RadioButton optionF;
	CheckBox checkBoxA;
	CheckBox checkBoxB;
	CheckBox checkBoxC;
	CheckBox checkBoxD;
	CheckBox checkBoxE;
	CheckBox checkBoxF;
	/**
	 * The six answer pieces for a multiple-choice item, each starting empty; getAnswerText joins
	 * them in field order, so a piece left empty adds nothing.
	 */
	String answerPart1 = "";
	String answerPart2 = "";
	String answerPart3 = "";
	String answerPart4 = "";
	String answerPart5 = "";
	String answerPart6 = "";
	/**
	 * The letter compared with the stored answer for single-choice and true/false items;
	 * showQuestion resets it to empty each time it draws a new item.
	 */
	String selectedAnswer = "";
	/**
	 * currentSingleQuestion holds the choice row for both type "1" and type "2" items, while
	 * currentJudgeQuestion is set only for type "3". Neither is cleared when the type changes, so
	 * readers must branch on currentItem's type to pick the right one.
	 */
	SingleChoiceQuestion currentSingleQuestion = null;
	JudgeQuestion currentJudgeQuestion = null;
	ExamItem currentItem = null;
	/**
	 * Filled by loadQuestions, which saves each entry's toString under a numbered preference key.
	 */
	List itemList = null;
	/**
	 * Receives bare message codes with no payload: loadQuestions posts 4, and showQuestion posts 1
	 * or 2 when no neighbouring item is found.
	 */
	Handler messageHandler = new MessageHandler(this);
	private ExamDataManager dataManager;
	/**
	 * Bound in onCreate, so loadQuestions must not run before onCreate has set it.
	 */
	private SharedPreferences prefs;

	/**
	 * Builds the verdict and reference answer for the current item and shows them in resultText,
	 * choosing the branch by currentItem's type code. Type "1" compares selectedAnswer with the
	 * stored answer, type "2" checks the joined answer parts letter by letter, and type "3" maps
	 * the stored 1/0 to A/B. For any other type code the text stays empty, but resultText is still
	 * made visible.
	 */
	void showFeedback() {
		String userAnswer = getAnswerText();
		String feedbackText = "";

		if (currentItem.getType().equals("1")) {
			// Exact string match, so a selection of "B" against a stored "B" is correct, while ""
			// (nothing picked yet) is not.
			feedbackText = selectedAnswer.equals(currentSingleQuestion.getAnswer()) ? 
					"正确\t参考答案：" + currentSingleQuestion.getAnswer() 
					: "错误\t参考答案：" + currentSingleQuestion.getAnswer();
		} else if (currentItem.getType().equals("2")) {
			// the reference answer is stored with "_" between the letters
			String[] apartedAnswer = currentSingleQuestion.getAnswer().split("_");
			// Joining the pieces turns a stored "A_C_D" into "ACD", the form both compared with
			// the user's letters and shown as the reference.
			String correctAnswer = "";
			
			for (int idx = 0; idx < apartedAnswer.length; ++idx) {
				System.out.println(apartedAnswer[idx]);
				correctAnswer = correctAnswer + apartedAnswer[idx];
			}
			
			// Flags are "y"/"n" strings. containCheck starts empty, so when the length test fails
			// it stays empty and the answer is graded wrong.
			String lengthCheck = "n";
			String containCheck = "";
			
			// The user must pick at least as many letters as the reference holds; for example "AC"
			// against "ACD" stops here because 2 < 3.
			if (userAnswer.length() >= correctAnswer.length()) {
				lengthCheck = "y";
				
				for (int idx = 0; idx < userAnswer.length(); ++idx) {
					String answerChar = userAnswer.substring(idx, idx + 1);
					System.out.println(answerChar);
					System.out.println(correctAnswer.indexOf(answerChar));
					
					// The first letter not found in the reference sets containCheck to "n", and
					// the !equals("n") guard keeps it "n" for all later letters. Trace with user
					// "ACDB" and reference "ACD": A, C and D give "y", then B gives "n", so the
					// result is wrong; "ACD" against "ACD" ends at "y" and is correct.
					if (correctAnswer.indexOf(answerChar) >= 0 && !containCheck.equals("n")) {
						containCheck = "y";
					} else {
						containCheck = "n";
					}
				}
			}
			
			System.out.println(containCheck + " " + lengthCheck);
			// Both flags must be "y"; a user answer shorter than the reference never enters the
			// loop and is graded wrong.
			feedbackText = (containCheck.equals("y") && lengthCheck.equals("y")) ? 
					"正确\t参考答案：" + correctAnswer 
					: "错误\t参考答案：" + correctAnswer;
		} else if (currentItem.getType().equals("3")) {
			// A stored "1" maps to A and "0" to B, the same letters showQuestion gives to the 对
			// and 错 buttons; any other stored value leaves trueFalse empty.
			String trueFalse = "";
			
			if (currentJudgeQuestion.getAnswer().equals("1")) {
				trueFalse = "A";
			}
			
			if (currentJudgeQuestion.getAnswer().equals("0")) {
				trueFalse = "B";
			}
			
			feedbackText = selectedAnswer.equals(trueFalse) ? 
					"正确\t参考答案：" + trueFalse 
					: "错误\t参考答案：" + trueFalse;
			System.out.println("判断题=" + this.selectedAnswer);
		}

		// 0 is View.VISIBLE; showQuestion hides the text again with 8 (View.GONE) whenever it
		// draws a new item.
		this.resultText.setVisibility(0);
		this.resultText.setText(feedbackText);
	}

	/**
	 * Returns the six answer parts joined in field order; for example parts "A", "", "C", "", "",
	 * "" give "AC", and all-empty parts give "".
	 */
	public final String getAnswerText() {
		if (this.answerPart1.equals("") && answerPart2.equals("")
				&& answerPart3.equals("") && answerPart4.equals("")
				&& answerPart5.equals("")) {
			answerPart6.equals("");
		}
		return answerPart1 + answerPart2 + answerPart3 + answerPart4
				+ answerPart5 + answerPart6;
	}

	/**
	 * Reads a list through queryResults(param1, param2). When the list is not empty, it writes
	 * each entry's toString under "kstj" plus its index, stores param2 under "sjbh" and posts
	 * message 4. An empty list writes nothing and posts nothing, and the manager is closed on both
	 * paths.
	 */
	public final void loadQuestions(String param1, String param2) {
		dataManager = new ExamDataManager(Kaoshi.this);
		dataManager.open();
		this.itemList = dataManager.queryResults(param1, param2);
		if (itemList.size() > 0) {
			for (int idx = 0; idx < itemList.size(); ++idx) {
				// Keys start at index 0, so three entries give kstj0, kstj1 and kstj2. Each put is
				// committed on its own, and keys left from an earlier, longer list are not removed
				// here.
				this.prefs.edit().putString("kstj" + idx, this.itemList.get(idx).toString()).commit();
			}
			this.prefs.edit().putString("sjbh", param2).commit();
			this.messageHandler.sendEmptyMessage(4);
		}
		dataManager.close();
	}

	/**
	 * Stores one answer through a fresh ExamDataManager, choosing the call by param4. Codes 1 and
	 * 2 both go to saveChoiceAnswer with that same code, and 3 goes to saveJudgeAnswer. Any other
	 * code opens and closes the manager without saving, and the three strings are passed through
	 * in order.
	 */
	public final void saveAnswer(String param1, String param2, String param3, int param4) {
		dataManager = new ExamDataManager(Kaoshi.this);
		dataManager.open();
		if (param4 == 1) {
			dataManager.saveChoiceAnswer(param1, param2, param3, 1);
		}

		if (param4 == 2) {
			dataManager.saveChoiceAnswer(param1, param2, param3, 2);
		}

		if (param4 == 3) {
			dataManager.saveJudgeAnswer(param1, param2, param3);
		}
		dataManager.close();
	}

	/**
	 * Looks up the item next to a given one with queryAdjacentItem(param1, param2, param3, param4)
	 * and redraws the screen for it. When an item is found, every radio button and checkbox is
	 * first cleared and hidden, and only the controls its type needs are then filled. When none is
	 * found, param3 "x" posts message 1 and "s" posts message 2; any other value posts nothing.
	 */
	public final void showQuestion(String param1, String param2, String param3, int param4) {
		dataManager = new ExamDataManager(Kaoshi.this);
		dataManager.open();
		List items = dataManager.queryAdjacentItem(param1, param2, param3, param4);
		System.out.println("上下list=" + items.size());
		if (items.size() > 0) {
			// This reset has to come before the new item is drawn: clearing the radio group and
			// selectedAnswer keeps the previous pick from being graded against the new item, and
			// resultText is hidden (8 is View.GONE).
			this.optionGroup.clearCheck();
			this.selectedAnswer = "";
			this.resultText.setVisibility(8);
			
			// All option controls are blanked and hidden so a type with fewer options never shows
			// leftovers; for example a true/false item that follows a six-option question keeps C
			// to F hidden.
			this.optionA.setText("");
			this.optionB.setText("");
			this.optionC.setText("");
			this.optionD.setText("");
			this.optionE.setText("");
			this.optionF.setText("");
			
			this.optionA.setVisibility(8);
			this.optionB.setVisibility(8);
			this.optionC.setVisibility(8);
			this.optionD.setVisibility(8);
			this.optionE.setVisibility(8);
			this.optionF.setVisibility(8);
			
			this.checkBoxA.setText("");
			this.checkBoxB.setText("");
			this.checkBoxC.setText("");
			this.checkBoxD.setText("");
			this.checkBoxE.setText("");
			this.checkBoxF.setText("");
			
			this.checkBoxA.setChecked(false);
			this.checkBoxB.setChecked(false);
			this.checkBoxC.setChecked(false);
			this.checkBoxD.setChecked(false);
			this.checkBoxE.setChecked(false);
			this.checkBoxF.setChecked(false);
			
			this.checkBoxA.setVisibility(8);
			this.checkBoxB.setVisibility(8);
			this.checkBoxC.setVisibility(8);
			this.checkBoxD.setVisibility(8);
			this.checkBoxE.setVisibility(8);
			this.checkBoxF.setVisibility(8);
			
			// Only the first item in the returned list is used, and currentItemId is made to
			// follow it.
			this.currentItem = (ExamItem) items.get(0);
			this.currentItemId = this.currentItem.getId();
			// Going by the labels set here, type "1" is single choice, "2" multiple choice and "3"
			// true/false.
			if (this.currentItem.getType().equals("1")) {
				this.typeLabel.setText("单选题");
			}

			if (this.currentItem.getType().equals("2")) {
				this.typeLabel.setText("多选题");
			}

			if (this.currentItem.getType().equals("3")) {
				this.typeLabel.setText("判断题");
			}

			this.questionText.setText(this.currentItem.getContent());
			if (this.currentItem.getType().equals("1")) {
				// The item id and type code "1" select this item's choice row for the same
				// param1/param2 pair.
				List questions = dataManager.queryChoiceQuestions(param1, param2, this.currentItem.getId(), "1");
				if (questions.size() > 0) {
					this.currentSingleQuestion = (SingleChoiceQuestion) questions.get(0);
					// The options stay editable unless the stored answered flag is "1" and param2
					// is "suijimoshi"; only that combination takes the locked branch.
					if (!this.currentSingleQuestion.getAnsweredFlag().equals("1") || !param2.equals("suijimoshi")) {
						this.optionA.setEnabled(true);
						this.optionB.setEnabled(true);
						this.optionC.setEnabled(true);
						this.optionD.setEnabled(true);
						this.optionE.setEnabled(true);
						this.optionF.setEnabled(true);
					} else {
						// already answered in random mode: show the result and lock the options
						if (this.currentSingleQuestion.getUserAnswer().equals("A")) {
							this.optionA.setChecked(true);
						}

						if (this.currentSingleQuestion.getUserAnswer().equals("B")) {
							this.optionB.setChecked(true);
						}

						if (this.currentSingleQuestion.getUserAnswer().equals("C")) {
							this.optionC.setChecked(true);
						}

						if (this.currentSingleQuestion.getUserAnswer().equals("D")) {
							this.optionD.setChecked(true);
						}

						if (this.currentSingleQuestion.getUserAnswer().equals("E")) {
							this.optionE.setChecked(true);
						}

						if (this.currentSingleQuestion.getUserAnswer().equals("F")) {
							this.optionF.setChecked(true);
						}
						// after the choice is restored: showFeedback compares selectedAnswer
						this.showFeedback();

						// The buttons are disabled only after the stored choice is checked and
						// graded, so the restored pick and its verdict stay fixed for this item.
						this.optionA.setEnabled(false);
						this.optionB.setEnabled(false);
						this.optionC.setEnabled(false);
						this.optionD.setEnabled(false);
						this.optionE.setEnabled(false);
						this.optionF.setEnabled(false);
					}

					// "NO_" marks an option that does not exist
					if (!this.currentSingleQuestion.getOptionA().equals("NO_")) {
						this.optionA.setVisibility(0);
						this.optionA.setText("A. " + this.currentSingleQuestion.getOptionA());
					} else {
						this.optionA.setText("");
						this.optionA.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionB().equals("NO_")) {
						this.optionB.setVisibility(0);
						this.optionB.setText("B. " + this.currentSingleQuestion.getOptionB());
					} else {
						this.optionB.setText("");
						this.optionB.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionC().equals("NO_")) {
						this.optionC.setVisibility(0);
						this.optionC.setText("C. " + this.currentSingleQuestion.getOptionC());
					} else {
						this.optionC.setText("");
						this.optionC.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionD().equals("NO_")) {
						this.optionD.setVisibility(0);
						this.optionD.setText("D. " + this.currentSingleQuestion.getOptionD());
					} else {
						this.optionD.setText("");
						this.optionD.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionE().equals("NO_")) {
						this.optionE.setVisibility(0);
						this.optionE.setText("E. " + this.currentSingleQuestion.getOptionE());
					} else {
						this.optionE.setText("");
						this.optionE.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionF().equals("NO_")) {
						this.optionF.setVisibility(0);
						this.optionF.setText("F. " + this.currentSingleQuestion.getOptionF());
					} else {
						this.optionF.setText("");
						this.optionF.setVisibility(8);
					}
				}
			}
			// Multiple-choice rows reuse SingleChoiceQuestion and currentSingleQuestion, but they
			// are drawn on the checkboxes, which this branch neither pre-checks nor disables.
			if (this.currentItem.getType().equals("2")) {
				List questions = dataManager.queryChoiceQuestions(param1, param2, this.currentItem.getId(), "2");
				if (questions.size() > 0) {
					this.currentSingleQuestion = (SingleChoiceQuestion) questions.get(0);
					if (!this.currentSingleQuestion.getOptionA().equals("NO_")) {
						this.checkBoxA.setVisibility(0);
						this.checkBoxA.setText("A. " + this.currentSingleQuestion.getOptionA());
					} else {
						this.checkBoxA.setText("");
						this.checkBoxA.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionB().equals("NO_")) {
						this.checkBoxB.setVisibility(0);
						this.checkBoxB.setText("B. " + this.currentSingleQuestion.getOptionB());
					} else {
						this.checkBoxB.setText("");
						this.checkBoxB.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionC().equals("NO_")) {
						this.checkBoxC.setVisibility(0);
						this.checkBoxC.setText("C. " + this.currentSingleQuestion.getOptionC());
					} else {
						this.checkBoxC.setText("");
						this.checkBoxC.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionD().equals("NO_")) {
						this.checkBoxD.setVisibility(0);
						this.checkBoxD.setText("D. " + this.currentSingleQuestion.getOptionD());
					} else {
						this.checkBoxD.setText("");
						this.checkBoxD.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionE().equals("NO_")) {
						this.checkBoxE.setVisibility(0);
						this.checkBoxE.setText("E. " + this.currentSingleQuestion.getOptionE());
					} else {
						this.checkBoxE.setText("");
						this.checkBoxE.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionF().equals("NO_")) {
						this.checkBoxF.setVisibility(0);
						this.checkBoxF.setText("F. " + this.currentSingleQuestion.getOptionF());
					} else {
						this.checkBoxF.setText("");
						this.checkBoxF.setVisibility(8);
					}
				}
			}
			if (this.currentItem.getType().equals("3")) {
				// The judge query takes the item id as a string, while queryChoiceQuestions takes
				// the int.
				List questions = dataManager.queryJudgeQuestions(param1, param2, new StringBuilder(String.valueOf(this.currentItem.getId())).toString());
				if (questions.size() > 0) {
					this.currentJudgeQuestion = (JudgeQuestion) questions.get(0);
					// Only A and B are shown, relabelled 对 and 错. They are re-enabled because the
					// locked single-choice branch may have disabled them for an earlier item.
					this.optionA.setVisibility(0);
					this.optionB.setVisibility(0);
					this.optionA.setEnabled(true);
					this.optionB.setEnabled(true);
					this.optionA.setText("A. 对");
					this.optionB.setText("B. 错");
					this.optionC.setText("");
					this.optionD.setText("");
					this.optionE.setText("");
					this.optionF.setText("");
					this.optionC.setVisibility(8);
					this.optionD.setVisibility(8);
					this.optionE.setVisibility(8);
					this.optionF.setVisibility(8);
				}
			}
		} else if (param3.equals("x")) {
			// no item found in the requested direction
			this.messageHandler.sendEmptyMessage(1);
		} else if (param3.equals("s")) {
			// Direction "s" with no item found is reported with code 2 instead of 1.
			this.messageHandler.sendEmptyMessage(2);
		}

		// Reached on both the found and not-found paths, so the manager opened above is closed
		// either way.
		dataManager.close();
	}

	/**
	 * Inflates the layout and wires every listener, each given this activity. It reads userid,
	 * phone and sjdm from the UserInfo preferences, sets the title from the practice code and
	 * draws the first item from queryFirstItem. The drawing repeats showQuestion's type branches,
	 * but without its reset step or the answered-item lock. If no item is found, the question area
	 * keeps what the layout gave it.
	 */
	@Override
	protected void onCreate(Bundle bundle) {
		// 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView, so this
		// call comes first.
		requestWindowFeature(1);
		super.onCreate(bundle);
		setContentView(R.layout.ks_1);
		backButton = (Button) findViewById(R.id.ksback2);
		backButton.setOnClickListener(new BackClickListener(this));
		nextButton = (Button) findViewById(R.id.btn_xia);
		nextButton.setOnClickListener(new NextClickListener(this));
		prevButton = (Button) findViewById(R.id.btn_shang);
		prevButton.setOnClickListener(new PrevClickListener(this));
		submitButton = (Button) findViewById(R.id.ks_st_tj);
		submitButton.setOnClickListener(new SubmitClickListener(this));
		titleText = (TextView) findViewById(R.id.ks_title);
		typeLabel = (TextView) findViewById(R.id.ks_st_type);
		questionText = (TextView) findViewById(R.id.ks_st_nr);
		resultText = (TextView) findViewById(R.id.ks_st_ckda);
		optionA = (RadioButton) findViewById(R.id.ks_a);
		optionB = (RadioButton) findViewById(R.id.ks_b);
		optionC = (RadioButton) findViewById(R.id.ks_c);
		optionD = (RadioButton) findViewById(R.id.ks_d);
		optionE = (RadioButton) findViewById(R.id.ks_e);
		optionF = (RadioButton) findViewById(R.id.ks_f);
		optionGroup = (RadioGroup) findViewById(R.id.ks_group);
		optionGroup.setOnCheckedChangeListener(new OptionGroupCheckListener(this));
		checkBoxA = (CheckBox) findViewById(R.id.duo_a);
		checkBoxA.setOnCheckedChangeListener(new CheckBoxAListener(this));
		checkBoxB = (CheckBox) findViewById(R.id.duo_b);
		checkBoxB.setOnCheckedChangeListener(new CheckBoxBListener(this));
		checkBoxC = (CheckBox) findViewById(R.id.duo_c);
		checkBoxC.setOnCheckedChangeListener(new CheckBoxCListener(this));
		checkBoxD = (CheckBox) findViewById(R.id.duo_d);
		checkBoxD.setOnCheckedChangeListener(new CheckBoxDListener(this));
		checkBoxE = (CheckBox) findViewById(R.id.duo_e);
		checkBoxE.setOnCheckedChangeListener(new CheckBoxEListener(this));
		checkBoxF = (CheckBox) findViewById(R.id.duo_f);
		checkBoxF.setOnCheckedChangeListener(new CheckBoxFListener(this));
		// Mode 0 is MODE_PRIVATE. A missing key reads as "", and a practice code matching none of
		// the values tested below leaves the title as the layout set it.
		this.prefs = getSharedPreferences("UserInfo", 0);
		this.userId = this.prefs.getString("userid", "");
		this.phone = this.prefs.getString("phone", "");
		this.practiceCode = this.prefs.getString("sjdm", "");
		if (this.practiceCode.equals("suijimoshi")) {
			this.titleText.setText("随机模式");
		}

		if (this.practiceCode.equals("zggf_fg")) {
			this.titleText.setText("法规练习试题");
		}

		if (this.practiceCode.equals("zggf_hl")) {
			this.titleText.setText("货劳练习试题");
		}

		if (this.practiceCode.equals("zggf_nsfw")) {
			this.titleText.setText("纳税服务练习试题");
		}

		if (this.practiceCode.equals("zggf_srhs")) {
			this.titleText.setText("收入核算练习试题");
		}

		if (this.practiceCode.equals("zggf_sds")) {
			this.titleText.setText("所得税练习试题");
		}

		if (this.practiceCode.equals("zggf_zg")) {
			this.titleText.setText("征管练习试题");
		}

		if (this.practiceCode.equals("zggf_jc")) {
			this.titleText.setText("稽查练习试题");
		}

		if (this.practiceCode.equals("zggf_zz")) {
			this.titleText.setText("总则练习试题");
		}
		String currentUserId = this.userId;
		String currentPhone = this.phone;
		String queryUserId = this.userId;
		String queryPracticeCode = this.practiceCode;
		// The first item is looked up with the user id and practice code, and that same pair is
		// passed to the choice and judge queries below.
		dataManager = new ExamDataManager(Kaoshi.this);
		dataManager.open();
		List items = dataManager.queryFirstItem(queryUserId, queryPracticeCode);
		if (items.size() > 0) {
			this.currentItem = (ExamItem) items.get(0);
			this.currentItemId = this.currentItem.getId();
			if (this.currentItem.getType().equals("1")) {
				this.typeLabel.setText("单选题");
			}

			if (this.currentItem.getType().equals("2")) {
				this.typeLabel.setText("多选题");
			}

			if (this.currentItem.getType().equals("3")) {
				this.typeLabel.setText("判断题");
			}

			this.questionText.setText(this.currentItem.getContent());
			if (this.currentItem.getType().equals("1")) {
				// items is reused to hold the question rows, replacing the item list read above.
				items = dataManager.queryChoiceQuestions(queryUserId, queryPracticeCode, this.currentItem.getId(), "1");
				if (items.size() > 0) {
					this.currentSingleQuestion = (SingleChoiceQuestion) items.get(0);
					if (!this.currentSingleQuestion.getOptionA().equals("NO_")) {
						this.optionA.setVisibility(0);
						this.optionA.setText("A. " + this.currentSingleQuestion.getOptionA());
					} else {
						this.optionA.setText("");
						this.optionA.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionB().equals("NO_")) {
						this.optionB.setVisibility(0);
						this.optionB.setText("B. " + this.currentSingleQuestion.getOptionB());
					} else {
						this.optionB.setText("");
						this.optionB.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionC().equals("NO_")) {
						this.optionC.setVisibility(0);
						this.optionC.setText("C. " + this.currentSingleQuestion.getOptionC());
					} else {
						this.optionC.setText("");
						this.optionC.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionD().equals("NO_")) {
						this.optionD.setVisibility(0);
						this.optionD.setText("D. " + this.currentSingleQuestion.getOptionD());
					} else {
						this.optionD.setText("");
						this.optionD.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionE().equals("NO_")) {
						this.optionE.setVisibility(0);
						this.optionE.setText("E. " + this.currentSingleQuestion.getOptionE());
					} else {
						this.optionE.setText("");
						this.optionE.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionF().equals("NO_")) {
						this.optionF.setVisibility(0);
						this.optionF.setText("F. " + this.currentSingleQuestion.getOptionF());
					} else {
						this.optionF.setText("");
						this.optionF.setVisibility(8);
					}
				}
			}
			// Same checkbox drawing as showQuestion's type "2" branch; option text "NO_" hides
			// that box.
			if (this.currentItem.getType().equals("2")) {
				items = dataManager.queryChoiceQuestions(queryUserId, queryPracticeCode, this.currentItem.getId(), "2");
				if (items.size() > 0) {
					this.currentSingleQuestion = (SingleChoiceQuestion) items.get(0);
					if (!this.currentSingleQuestion.getOptionA().equals("NO_")) {
						this.checkBoxA.setVisibility(0);
						this.checkBoxA.setText("A. " + this.currentSingleQuestion.getOptionA());
					} else {
						this.checkBoxA.setText("");
						this.checkBoxA.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionB().equals("NO_")) {
						this.checkBoxB.setVisibility(0);
						this.checkBoxB.setText("B. " + this.currentSingleQuestion.getOptionB());
					} else {
						this.checkBoxB.setText("");
						this.checkBoxB.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionC().equals("NO_")) {
						this.checkBoxC.setVisibility(0);
						this.checkBoxC.setText("C. " + this.currentSingleQuestion.getOptionC());
					} else {
						this.checkBoxC.setText("");
						this.checkBoxC.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionD().equals("NO_")) {
						this.checkBoxD.setVisibility(0);
						this.checkBoxD.setText("D. " + this.currentSingleQuestion.getOptionD());
					} else {
						this.checkBoxD.setText("");
						this.checkBoxD.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionE().equals("NO_")) {
						this.checkBoxE.setVisibility(0);
						this.checkBoxE.setText("E. " + this.currentSingleQuestion.getOptionE());
					} else {
						this.checkBoxE.setText("");
						this.checkBoxE.setVisibility(8);
					}

					if (!this.currentSingleQuestion.getOptionF().equals("NO_")) {
						this.checkBoxF.setVisibility(0);
						this.checkBoxF.setText("F. " + this.currentSingleQuestion.getOptionF());
					} else {
						this.checkBoxF.setText("");
						this.checkBoxF.setVisibility(8);
					}
				}
			}
			if (this.currentItem.getType().equals("3")) {
				items = dataManager.queryJudgeQuestions(queryUserId, queryPracticeCode, new StringBuilder(String.valueOf(this.currentItem.getId())).toString());
				if (items.size() > 0) {
					this.currentJudgeQuestion = (JudgeQuestion) items.get(0);
					// Unlike showQuestion, this branch does not call setEnabled, so A and B keep
					// whatever enabled state the layout gave them.
					this.optionA.setVisibility(0);
					this.optionB.setVisibility(0);
					this.optionA.setText("A. 对");
					this.optionB.setText("B. 错");
					this.optionC.setText("");
					this.optionD.setText("");
					this.optionE.setText("");
					this.optionF.setText("");
					this.optionC.setVisibility(8);
					this.optionD.setVisibility(8);
					this.optionE.setVisibility(8);
					this.optionF.setVisibility(8);
				}
			}
		}

		// The manager is closed before the exam submit button is looked up and given its listener.
		dataManager.close();
		this.examSubmitButton = (Button) this.findViewById(R.id.kstijiao);
		this.examSubmitButton.setOnClickListener(new ExamSubmitListener(this));
	}
}
