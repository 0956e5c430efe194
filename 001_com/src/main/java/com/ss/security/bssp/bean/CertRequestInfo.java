/*
 * Collects the strings for a certificate request: subject, extensions, issuer, key identifier,
 * authority certificate issuer and authority serial number. Callers can only write these values,
 * since the three getters are private.
 */
package com.ss.security.bssp.bean;

public final class CertRequestInfo {

	private String subject = null;
	private String[] extensions = null;
	private String issuer = null;
	private String keyIdentifier = null;
	private String[] authorityCertIssuer = null;
	private String authorityCertSerialNumber = null;

	private String getIssuer() {
		return issuer;
	}

	private String[] getExtensions() {
		return extensions;
	}

	private String getSubject() {
		return subject;
	}

	public final void setIssuer(String p) {
		this.issuer = p;
	}

	public final void setExtensions(String[] p) {
		this.extensions = p;
	}

	public final void setSubject(String p) {
		this.subject = p;
	}

	public final void setKeyIdentifier(String p) {
		this.keyIdentifier = p;
	}

	public final void setAuthorityCertIssuer(String[] p) {
		this.authorityCertIssuer = p;
	}

	/**
	 * Writes the same field as setAuthorityCertIssuer, so whichever of the two runs last wins.
	 */
	public final void setIssuers(String[] p) {
		this.authorityCertIssuer = p;
	}

	public final void setAuthorityCertSerialNumber(String p) {
		this.authorityCertSerialNumber = p;
	}

	/**
	 * Writes the same field as setAuthorityCertSerialNumber; a later call to either one overwrites
	 * an earlier one.
	 */
	public final void setSerialNumber(String p) {
		this.authorityCertSerialNumber = p;
	}
}
