/*
 * Builds a distinguished-name string from up to seven optional parts set through public setters.
 * toDnString and getDnString skip null parts and join the rest in the fixed order E, CN, O, OU, L,
 * S, C, with commas between them. Several setters are aliases that write the same field.
 */
package com.ss.security.bssp.bean;

public final class DistinguishedName {

	private String email = null;
	private String commonName = null;
	private String organization = null;
	private String orgUnit = null;
	private String locality = null;
	private String state = null;
	private String country = null;

	private String getEmail() {
		return email;
	}

	private String getCommonName() {
		return commonName;
	}

	private String getOrgUnit() {
		return orgUnit;
	}

	private String getOrganization() {
		return organization;
	}

	private String getLocality() {
		return locality;
	}

	private String getState() {
		return state;
	}

	private String getCountry() {
		return country;
	}

	/**
	 * A part gets a leading comma unless every earlier part is null, so the string never starts
	 * with a comma. For example, if only orgUnit "Sales" and country "CN" are set, the result is
	 * "OU=Sales,C=CN". If nothing is set, the result is an empty string.
	 */
	public final String toDnString(){
		StringBuffer buf = new StringBuffer();
		if(this.email != null)
			buf.append("E=" + email);
		if(this.commonName != null)
		{
			if(this.email == null)
				buf.append("CN=" + this.commonName);
			else
				buf.append(",CN=" + this.commonName);
		}
		if(this.organization != null)
		{
			// Each separator check tests all earlier fields, not just the previous one, so a gap
			// in the middle still yields exactly one comma.
			if(this.commonName == null && this.email == null)
				buf.append("O=" + this.organization);
			else
				buf.append(",O=" + this.organization);
		}
		if(this.orgUnit != null)
		{
			if(this.commonName == null && this.email == null && this.organization == null)
				buf.append("OU=" + this.orgUnit);
			else
				buf.append(",OU=" + this.orgUnit);
		}
		if(this.locality != null)
		{
			if(this.commonName == null && this.email == null && this.organization == null && this.orgUnit == null)
				buf.append("L=" + this.locality);
			else
				buf.append(",L=" + this.locality);
		}
		if(this.state != null)
		{
			if(this.commonName == null && this.email == null && this.organization == null && this.orgUnit == null && this.locality == null)
				buf.append("S=" + this.state);
			else
				buf.append(",S=" + this.state);
		}
		if(this.country != null)
		{
			if(this.commonName == null && this.email == null && this.organization == null && this.orgUnit == null && this.locality == null && this.state == null)
				buf.append("C=" + this.country);
			else
				buf.append(",C=" + this.country);
		}
		return buf.toString();
	}
	public final void setEmail(String p) {
		this.email = p;
	}

	public final void setCommonName(String p) {
		this.commonName = p;
	}

	/**
	 * setOrgUnit, setOrganizationalUnit and setOrganizationUnit all write orgUnit, and the last
	 * call wins.
	 */
	public final void setOrgUnit(String p) {
		this.orgUnit = p;
	}

	public final void setOrganizationalUnit(String p) {
		this.orgUnit = p;
	}

	public final void setOrganizationUnit(String p) {
		this.orgUnit = p;
	}

	public final void setOrganization(String p) {
		this.organization = p;
	}

	public final void setLocality(String p) {
		this.locality = p;
	}

	public final void setState(String p) {
		this.state = p;
	}

	/**
	 * Writes the same field as setState, which is printed under the S= key.
	 */
	public final void setProvince(String p) {
		this.state = p;
	}

	/**
	 * Rebuilds the string on every call; no result is cached.
	 */
	public final String getDnString() {
		return toDnString();
	}

	public final void setCountry(String p) {
		this.country = p;
	}
}
