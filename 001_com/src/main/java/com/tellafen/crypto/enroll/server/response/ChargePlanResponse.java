/*
 * Reads the plan ID and two fees from a reply. If any of the three cannot be read, the whole parse
 * fails.
 */
package com.tellafen.crypto.enroll.server.response;

import com.tellafen.crypto.enroll.server.ResponseDataException;

import org.json.JSONObject;

/**
 * 受理号的收费套餐及费用
 */
public class ChargePlanResponse {

	private String planID;
	private float serviceFee;
	private float mediumFee;

	public String getPlanID() {
		return planID;
	}

	public float getServiceFee() {
		return serviceFee;
	}

	public float getMediumFee() {
		return mediumFee;
	}

	public static ChargePlanResponse parse(JSONObject data) throws ResponseDataException {
		ChargePlanResponse r = new ChargePlanResponse();
		try {
			r.planID = data.getString("planID");
			// Fees are read as double and narrowed to float, so an amount such as 0.1 is held only
			// approximately.
			r.serviceFee = (float) data.getDouble("serviceFee");
			r.mediumFee = (float) data.getDouble("mediumFee");
		} catch (Exception e) {
			throw new ResponseDataException(e.getMessage());
		}
		return r;
	}
}
