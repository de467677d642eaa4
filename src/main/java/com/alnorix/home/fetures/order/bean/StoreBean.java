/*
 * Holds three text fields that identify a store, with plain accessors; each field is null until
 * set, and no value is checked.
 */
package com.alnorix.home.fetures.order.bean;

public class StoreBean {
	private String subsyCode;
	private String subsyDispName;
	/**
	 * Stored as given, and nothing here relates it to subsyCode.
	 */
	private String recvyBrandCode;

	public String getSubsyCode() {
		return subsyCode;
	}

	public void setSubsyCode(String subsyCode) {
		this.subsyCode = subsyCode;
	}

	public String getSubsyDispName() {
		return subsyDispName;
	}

	public void setSubsyDispName(String subsyDispName) {
		this.subsyDispName = subsyDispName;
	}

	public String getRecvyBrandCode() {
		return recvyBrandCode;
	}

	public void setRecvyBrandCode(String recvyBrandCode) {
		this.recvyBrandCode = recvyBrandCode;
	}
}
