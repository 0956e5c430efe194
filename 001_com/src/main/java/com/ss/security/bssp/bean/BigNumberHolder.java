/*
 * Holds one BigInteger and a ready flag that starts false; every accessor is private, so only this
 * class can read or change them.
 */
package com.ss.security.bssp.bean;

import java.math.BigInteger;

public final class BigNumberHolder {

	private BigInteger value;
	private boolean ready = false;

	private BigInteger getValue() {
		return value;
	}

	private void setValue(BigInteger p) {
		this.value = p;
	}

	private void setReady(boolean p) {
		this.ready = p;
	}
	
	private boolean isReady() {
		return ready;
	}
	
}
