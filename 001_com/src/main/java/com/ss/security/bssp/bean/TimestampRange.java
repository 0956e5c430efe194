package com.ss.security.bssp.bean;

import java.sql.Timestamp;

/**
 * clearEndTime ignores its argument and clears the end time.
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

	public final void setEndTime(Timestamp p) {
		this.endTime = p;
	}

	public final void setNotBefore(Timestamp p) {
		this.startTime = p;
	}

	public final void setNotAfter(Timestamp p) {
		this.endTime = p;
	}

}
