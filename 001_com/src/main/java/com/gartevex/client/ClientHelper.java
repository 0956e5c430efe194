package com.gartevex.client;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Small helpers of the other-version screens: photo names, list look-up, amounts in words. */
public class ClientHelper {
	private static final String DIGITS = "零壹贰叁肆伍陆柒捌玖";
	private static final String[] PLACES = {"", "拾", "佰", "仟"};
	private static final String[] GROUPS = {"", "万", "亿", "万亿"};

	/** A unique name for a new photo file: the time to the millisecond. */
	public String generateName() {
		return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
	}

	/** The index of name in names, -1 if absent. */
	public static int indexOfName(List names, String name) {
		return names.indexOf(name);
	}

	/** The position of text in list, -1 if absent. */
	public int indexOf(List list, String text) {
		return list.indexOf(text);
	}

	/** The position of text in list, -1 if absent. */
	public static int findIndex(List list, String text) {
		return list.indexOf(text);
	}

	/** The amount in Chinese capital numerals as written on invoices, e.g. 51.5 → 伍拾壹元伍角整. */
	public static String toChineseUpper(BigDecimal amount) {
		long cents = amount.setScale(2, BigDecimal.ROUND_HALF_UP).abs().movePointRight(2).longValue();
		long yuan = cents / 100;
		int jiao = (int) (cents / 10 % 10), fen = (int) (cents % 10);
		StringBuilder whole = new StringBuilder();
		boolean gap = false; // zeros between the part built so far and the next group up
		for (int g = 0; yuan > 0; g++, yuan /= 10000) {
			int group = (int) (yuan % 10000);
			if (group == 0) {
				gap = whole.length() > 0;
				continue;
			}
			StringBuilder part = new StringBuilder();
			boolean zero = false;
			for (int p = 3, div = 1000; p >= 0; p--, div /= 10) {
				int d = group / div % 10;
				if (d == 0) {
					zero = part.length() > 0;
				} else {
					part.append(zero ? "零" : "").append(DIGITS.charAt(d)).append(PLACES[p]);
					zero = false;
				}
			}
			part.append(GROUPS[g]).append(gap ? "零" : "");
			whole.insert(0, part);
			gap = group < 1000;
		}
		if (whole.length() == 0 && cents == 0) {
			return "零元整";
		}
		StringBuilder out = new StringBuilder(amount.signum() < 0 ? "负" : "");
		if (whole.length() > 0) {
			out.append(whole).append("元");
		}
		if (jiao > 0) {
			out.append(DIGITS.charAt(jiao)).append("角");
		} else if (fen > 0 && whole.length() > 0) {
			out.append("零");
		}
		out.append(fen > 0 ? DIGITS.charAt(fen) + "分" : "整");
		return out.toString();
	}
}
