/*
 * Holds four text fields for a purchased repair item, and each getter returns what its setter
 * stored, or null if it was never set. MonthRepairOrderOrderBean has fields with the same four
 * names, but the two types are separate and nothing here converts between them.
 */
package com.alnorix.home.fetures.order.bean;

public class MyMonthRepairBuyedListBean {
	private String thumbUrl;
	private String prodName;
	private String subsyDispName;
	private String orderProdCode;

	public String getOrderProdCode() {
		return orderProdCode;
	}

	public void setOrderProdCode(String orderProdCode) {
		this.orderProdCode = orderProdCode;
	}

	public String getProdName() {
		return prodName;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}

	public String getSubsyDispName() {
		return subsyDispName;
	}

	public void setSubsyDispName(String subsyDispName) {
		this.subsyDispName = subsyDispName;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}
}
