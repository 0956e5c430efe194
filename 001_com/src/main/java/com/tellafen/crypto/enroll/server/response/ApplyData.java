/*
 * Immutable name/value pair for one application field, built by ApplyDataResponse from each array
 * element.
 */
package com.tellafen.crypto.enroll.server.response;

/**
 * 申请单的一项：字段名和值
 */
public class ApplyData {

	private String columnName;
	private String columnData;

	public ApplyData(String columnName, String columnData) {
		this.columnName = columnName;
		this.columnData = columnData;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getColumnData() {
		return columnData;
	}
}
