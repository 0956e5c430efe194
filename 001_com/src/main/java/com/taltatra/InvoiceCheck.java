package com.taltatra;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.net.HttpRequestTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * What the old-invoice check screens (Fpyj general invoices, Fpyj_de fixed-amount invoices) ask
 * the server: the issuing-status codes, the invoice stock, and the check itself.
 */
class InvoiceCheck {
	static final String KEY = "0123456789ABCDEF";

	/** A request to service for the logged-in taxpayer; more fields as plain pairs; "" on failure. */
	static String post(SharedPreferences prefs, String service, Object... fields) {
		HttpRequestTask task = new HttpRequestTask();
		try {
			JSONObject json = new JSONObject();
			json.put("sid", service);
			json.put("nsrsbh", TransCoding.encode(TransCoding.AESencrypt(prefs.getString("taxNum", ""), KEY)));
			for (int i = 0; i < fields.length; i += 2) {
				json.put((String) fields[i], fields[i + 1]);
			}
			task.content = json.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		task.run();
		return task.content;
	}

	/** The issuing-status labels and their codes, index-aligned; false when there is no answer. */
	static boolean statuses(SharedPreferences prefs, List labels, List codes) {
		try {
			JSONArray list = new JSONObject(post(prefs, "fpkjqk")).getJSONArray("list");
			labels.clear();
			codes.clear();
			for (int i = 0; i < list.length(); i++) {
				labels.add(list.getJSONObject(i).getString("mc"));
				codes.add(list.getJSONObject(i).getString("dm"));
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** The stock of the kind ("pt" general, "de" fixed-amount), six strings a batch; null on failure. */
	static String[] stock(SharedPreferences prefs, String kind) {
		try {
			JSONArray list = new JSONObject(post(prefs, "fpjc", "fplb", kind)).getJSONArray("jcxx");
			String[] rows = new String[list.length()];
			for (int i = 0; i < rows.length; i++) {
				rows[i] = list.getString(i);
			}
			return rows;
		} catch (Exception e) {
			return null;
		}
	}

	/** Sends the rows ({fpyjxxlist: [...]}, JSON by serializer); the reply's result, or "" on failure. */
	static JSONObject check(SharedPreferences prefs, com.google.gson.Gson serializer, Map rows) {
		try {
			JSONObject body = new JSONObject(serializer.toJson(rows));
			return new JSONObject(post(prefs, "fpyj", "fpyjxxlist", body.getJSONArray("fpyjxxlist")));
		} catch (Exception e) {
			return null;
		}
	}

	/** The tax in an amount that includes 3 %: amount ÷ 1.03 × 0.03, to the cent ("" if no amount). */
	static String tax(String amount) {
		try {
			return String.format(Locale.US, "%.2f", Double.parseDouble(amount) / 1.03 * 0.03);
		} catch (NumberFormatException e) {
			return "";
		}
	}

	/** Opens the date picker for the field: the dialog's id is the field's, so the date lands there. */
	static void pickDate(Activity activity, EditText field) {
		activity.removeDialog(field.getId());
		activity.showDialog(field.getId());
	}

	/** Puts a picked date, as yyyy-MM-dd, into the field with the given id. */
	static void setDate(Activity activity, int fieldId, int year, int month, int day) {
		((EditText) activity.findViewById(fieldId)).setText(String.format("%04d-%02d-%02d", year, month + 1, day));
	}

	/** The date field before an end-date field (the same row's start date) must be filled first. */
	static boolean startDateFilled(Activity activity, View endField) {
		return ((EditText) activity.findViewById(endField.getId() - 1)).length() > 0;
	}
}
