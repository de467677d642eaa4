/*
 * Holds one refund record as eight text fields covering a remark, a status, amounts and times,
 * with plain accessors and no logic. payAmt, serviceFee, refundAmt and actRefundAmt are stored
 * independently, so no amount is derived from the others, and each reads null until its setter
 * runs. Unlike OrderListBean, it does not implement Serializable.
 */
package com.alnorix.home.fetures.order.bean;

public class RefundDetailBean {
	private String cancelRemark;
	private String actRefundAmt;
	/**
	 * Stored as free text, and nothing in this class limits it to a fixed set of values.
	 */
	private String refundStatus;
	private String payAmt;
	private String serviceFee;
	private String refundAmt;
	private String crtTime;
	private String refundTime;

	public String getCancelRemark() {
		return cancelRemark;
	}

	public void setCancelRemark(String cancelRemark) {
		this.cancelRemark = cancelRemark;
	}

	public String getActRefundAmt() {
		return actRefundAmt;
	}

	public void setActRefundAmt(String actRefundAmt) {
		this.actRefundAmt = actRefundAmt;
	}

	public String getRefundStatus() {
		return refundStatus;
	}

	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}

	public String getPayAmt() {
		return payAmt;
	}

	public void setPayAmt(String payAmt) {
		this.payAmt = payAmt;
	}

	public String getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(String serviceFee) {
		this.serviceFee = serviceFee;
	}

	public String getRefundAmt() {
		return refundAmt;
	}

	public void setRefundAmt(String refundAmt) {
		this.refundAmt = refundAmt;
	}

	public String getCrtTime() {
		return crtTime;
	}

	public void setCrtTime(String crtTime) {
		this.crtTime = crtTime;
	}

	public String getRefundTime() {
		return refundTime;
	}

	public void setRefundTime(String refundTime) {
		this.refundTime = refundTime;
	}
}
