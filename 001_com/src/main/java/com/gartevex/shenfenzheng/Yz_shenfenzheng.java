package com.gartevex.shenfenzheng;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks a resident ID-card number: 15 digits, or 17 digits and a check character (digit or X);
 * the province part of the region code; the birth date; for 18 characters the check character
 * (ISO 7064 MOD 11-2). Gives "该身份证有效！" for a valid number, otherwise what is wrong.
 */
public class Yz_shenfenzheng {

	private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91,";
	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	private static final String CHECK_CHARS = "10X98765432";

	/** @throws ParseException when the birth date is not a date of the calendar (e.g. 0230) */
	public String IDCardValidate(String idStr) throws ParseException {
		String id = idStr.trim().toUpperCase();
		if (id.length() != 15 && id.length() != 18) {
			return "身份证号码长度应该为15位或18位。";
		}
		String digits = id.length() == 18 ? id.substring(0, 17) : id;
		if (!digits.matches("[0-9]+") || (id.length() == 18 && !id.substring(17).matches("[0-9X]"))) {
			return "身份证15位号码都应为数字；18位号码除最后一位外，都应为数字。";
		}
		if (PROVINCES.indexOf("," + id.substring(0, 2) + ",") < 0) {
			return "身份证地区编码错误。";
		}
		String birth = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		format.setLenient(false);
		Date date = format.parse(birth);
		if (date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
			return "身份证生日不在有效范围。";
		}
		if (id.length() == 18) {
			int sum = 0;
			for (int i = 0; i < 17; i++) {
				sum += (digits.charAt(i) - '0') * WEIGHTS[i];
			}
			if (CHECK_CHARS.charAt(sum % 11) != id.charAt(17)) {
				return "身份证无效，不是合法的身份证号码";
			}
		}
		return "该身份证有效！";
	}
}
