/*
 * Holds two BigInteger values, p and q, with private accessors; setQ's parameter is named p but it
 * writes q.
 */
package com.ss.security.bssp.bean;

import java.math.BigInteger;

public final class RsaPrimePair {
	private BigInteger p;
	private BigInteger q;

	private BigInteger getQ() {
		return q;
	}

	private void setQ(BigInteger p) {
		this.q = p;
	}

	private BigInteger getP() {
		return p;
	}

	private void setP(BigInteger p) {
		this.p = p;
	}
}
