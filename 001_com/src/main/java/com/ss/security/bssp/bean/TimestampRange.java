package com.ss.security.bssp.bean;

import java.sql.Timestamp;

/**
 * Outside code can set the start time but can only clear the end time, never set it.
 */
public final class TimestampRange {
	private Timestamp startTime;
	private Timestamp endTime;

	private Timestamp getEndTime() {
		return endTime;
	}

	// The argument is not used; the end time is always cleared.
	public final void clearEndTime(Timestamp p) {
		this.endTime = null;
	}

	private Timestamp getStartTime() {
		return startTime;
	}

	public final void setStartTime(Timestamp p) {
		this.startTime = p;
	}

}
