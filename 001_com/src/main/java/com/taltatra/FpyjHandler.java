/*
 * Drives the Fpyj screen through a chain of messages: case 1 sets isFetching and starts the load,
 * and case 3 builds the status adapter and starts the stock fetch. FetchTask sets rowData before
 * it posts 2, so case 2 builds from the new stock. It posts 9 without touching rowData.
 */
package com.taltatra;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 1: starts loading; 3: the status codes are in, the stock follows; 2: the stock is in, the lists
 * are (re)built; 4: the check's answer; 8: the screen's error message; 9: no answer to a load.
 */
class FpyjHandler extends Handler {
	private final Fpyj activity;

	FpyjHandler(Fpyj activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Fpyj a = activity;
		switch (msg.what) {
		case 1:
			a.isFetching = true;
			a.showProgress();
			Fpyj.startLoadTask(a);
			break;
		case 3:
			a.statusAdapter = new ArrayAdapter(a, android.R.layout.simple_spinner_item, a.statusCodes);
			a.statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			Fpyj.startFetchTask(a);
			break;
		case 2:
			Fpyj.dismissProgress(a);
			a.inspectionListLayout.removeAllViews();
			a.reportListLayout.removeAllViews();
			a.ticketCounts.clear();
			// The old views were removed just above, so resetting every id seed lets a reload
			// reuse the same ids without clashes.
			a.nextLayoutId = 160121;
			a.nextInputId = 1601210000;
			a.nextCheckId = 1601220000;
			a.nextDateId = 1601230000;
			a.nextReportId = 1601240000;
			a.buildInspectionRows();
			a.buildReportRows();
			// ticketCounts was cleared above, so the sum counts only what this rebuild added. Each
			// entry must be an Integer or the cast throws; for example, counts 25 and 50 show 75.
			int total = 0;
			for (Object count : a.ticketCounts) {
				total += (Integer) count;
			}
			a.firstInput.setText(a.prefs.getString("taxNum", ""));
			a.secondInput.setText(a.prefs.getString("unitName", ""));
			// Six strings make one batch. With fewer there is no batch, so the code fields are
			// blanked instead of reading rowData[0] to rowData[2], which an empty array would not
			// hold.
			boolean any = a.rowData.length >= 6;
			a.thirdInput.setText(any ? a.rowData[0] : "");
			a.fourthInput.setText(any ? a.rowData[1] : "");
			a.fifthInput.setText(String.valueOf(total));
			// Today's date in yyyy-MM-dd, from the device clock in the default time zone.
			a.sixthInput.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			a.invoiceCodeInput.setText(any ? a.rowData[2] : "");
			if (!any) {
				a.showAlert("没有需要验旧的发票", 0);
			}
			break;
		case 4:
			Fpyj.dismissProgress(a);
			JSONObject reply = (JSONObject) msg.obj;
			// A null reply means the check failed to send or its reply did not parse; flag 2
			// offers to submit again, while flag 1 follows a success.
			if (reply == null) {
				a.showAlert("网络连接失败，是否重新提交？", 2);
			} else if ("1".equals(reply.optString("result"))) {
				a.showAlert("验旧成功", 1);
			} else {
				a.showAlert(reply.optString("reason"), 0);
			}
			break;
		case 8:
			a.showAlert(a.errorMessage, a.messageCode);
			break;
		case 9:
			Fpyj.dismissProgress(a);
			a.showAlert("网络连接失败，请稍后再试", 3);
			break;
		}
	}
}
