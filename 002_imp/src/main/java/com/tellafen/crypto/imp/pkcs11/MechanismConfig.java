/*
 * An algorithm name paired with its PKCS#11 mechanism code; both values are set only in the
 * constructor.
 */
package com.tellafen.crypto.imp.pkcs11;

/**
 * 算法名与 PKCS#11 机制代码的对应
 */
public class MechanismConfig {

	private String alg;
	private long mechanism;

	public MechanismConfig(String alg, long mechanism) {
		this.alg = alg;
		this.mechanism = mechanism;
	}

	public String getAlg() {
		return alg;
	}

	public long getMechanism() {
		return mechanism;
	}
}
