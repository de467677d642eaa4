/*
 * Holds one repair-order detail record as plain text fields plus a single nested product record,
 * with no logic beyond storing and returning values. Each setter writes a field and the matching
 * getter reads it back unchanged, so a value is null until set, and no field is validated, trimmed
 * or converted. Amounts, counts and dates are all kept as Strings, so any parsing or arithmetic is
 * left to callers. This class and its nested type both implement Serializable, so Java
 * serialization writes an instance whole, nested product included.
 */
package com.alnorix.home.fetures.order.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives the stream identifier from the
 * class structure. Adding, removing or retyping a field changes that identifier, and instances
 * serialized before the change can no longer be read back.
 */
public class MonthRepairOrderDetailBean implements Serializable {
	private String crtTime;
	/**
	 * Prices, counts and amounts are held as text. A value such as "12.50" stays a String here,
	 * and this class never checks that it parses as a number.
	 */
	private String discPrice;
	private String count;
	private String discAmt;
	private String orderAmt;
	private String orderCode;
	private String orderNo;
	private String orderSignDate;
	/**
	 * Stored as a String rather than a boolean, so callers must compare its text. An unset value
	 * reads as null, not false.
	 */
	private String isOnlyYueBPay;
	private String subsyAddr;
	private String subsyDispName;

	public String getIsOnlyYueBPay() {
		return isOnlyYueBPay;
	}

	public void setIsOnlyYueBPay(String isOnlyYueBPay) {
		this.isOnlyYueBPay = isOnlyYueBPay;
	}

	public String getSubsyDispName() {
		return subsyDispName;
	}

	public void setSubsyDispName(String subsyDispName) {
		this.subsyDispName = subsyDispName;
	}

	public String getSubsyAddr() {
		return subsyAddr;
	}

	public void setSubsyAddr(String subsyAddr) {
		this.subsyAddr = subsyAddr;
	}

	public String getCrtTime() {
		return crtTime;
	}

	public void setCrtTime(String crtTime) {
		this.crtTime = crtTime;
	}

	public String getDiscPrice() {
		return discPrice;
	}

	public void setDiscPrice(String discPrice) {
		this.discPrice = discPrice;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getDiscAmt() {
		return discAmt;
	}

	public void setDiscAmt(String discAmt) {
		this.discAmt = discAmt;
	}

	public String getOrderAmt() {
		return orderAmt;
	}

	public void setOrderAmt(String orderAmt) {
		this.orderAmt = orderAmt;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getOrderDesc() {
		return orderDesc;
	}

	public void setOrderDesc(String orderDesc) {
		this.orderDesc = orderDesc;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getOrderSignDate() {
		return orderSignDate;
	}

	public void setOrderSignDate(String orderSignDate) {
		this.orderSignDate = orderSignDate;
	}

	public String getOrderStatusCodeName() {
		return orderStatusCodeName;
	}

	public void setOrderStatusCodeName(String orderStatusCodeName) {
		this.orderStatusCodeName = orderStatusCodeName;
	}

	public String getOrderTypeCodeName() {
		return orderTypeCodeName;
	}

	public void setOrderTypeCodeName(String orderTypeCodeName) {
		this.orderTypeCodeName = orderTypeCodeName;
	}

	public String getPayAmt() {
		return payAmt;
	}

	public void setPayAmt(String payAmt) {
		this.payAmt = payAmt;
	}

	public String getPayStatusName() {
		return payStatusName;
	}

	public void setPayStatusName(String payStatusName) {
		this.payStatusName = payStatusName;
	}

	public String getPptmRecvyProdCode() {
		return pptmRecvyProdCode;
	}

	public void setPptmRecvyProdCode(String pptmRecvyProdCode) {
		this.pptmRecvyProdCode = pptmRecvyProdCode;
	}

	public String getPptmRecvyStoreCode() {
		return pptmRecvyStoreCode;
	}

	public void setPptmRecvyStoreCode(String pptmRecvyStoreCode) {
		this.pptmRecvyStoreCode = pptmRecvyStoreCode;
	}

	public String getResvMobNum() {
		return resvMobNum;
	}

	public void setResvMobNum(String resvMobNum) {
		this.resvMobNum = resvMobNum;
	}

	public String getResvUserName() {
		return resvUserName;
	}

	public void setResvUserName(String resvUserName) {
		this.resvUserName = resvUserName;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public OrderProdListOutputBeanBean getOrderProdListOutputBean() {
		return orderProdListOutputBean;
	}

	public void setOrderProdListOutputBean(OrderProdListOutputBeanBean orderProdListOutputBean) {
		this.orderProdListOutputBean = orderProdListOutputBean;
	}

	/**
	 * These field declarations come after the accessors that use them. Java resolves fields across
	 * the whole class body, so their position has no effect on behavior.
	 */
	private String orderDesc;
	private String orderStatusCodeName;
	private String orderTypeCodeName;
	private String payAmt;
	private String payStatusName;
	private String pptmRecvyProdCode;
	private String pptmRecvyStoreCode;
	private String resvMobNum;
	private String resvUserName;
	private String statusName;
	/**
	 * Holds one nested product record, not a collection. The getter hands back the stored
	 * reference, so edits made to the returned object change this bean's state.
	 */
	private OrderProdListOutputBeanBean orderProdListOutputBean;

	/**
	 * Has the same field set as OrderListBean.OrderProdListOutputBeanBean but is a distinct type,
	 * so an instance of one cannot be assigned to the other. It is also Serializable, which the
	 * outer bean's serialization needs when this field is set.
	 */
	public static class OrderProdListOutputBeanBean implements Serializable {
		private String prodDesc;
		private String orderProdCode;
		private String orderProdName;
		private String prodTypeConfigCode;
		private String prodTypeConfigName;
		private String prodQtyFlg;
		private String prodDfltCount;
		private String prodCountConfigFlg;
		/**
		 * prodAmt is text like the outer amounts. prodQtyFlg and prodCountConfigFlg are Strings
		 * too, so any flag test is a string comparison, and a missing flag reads as null.
		 */
		private String prodAmt;
		private String thumbUrl;

		public String getThumbUrl() {
			return thumbUrl;
		}

		public void setThumbUrl(String thumbUrl) {
			this.thumbUrl = thumbUrl;
		}

		public String getProdDesc() {
			return prodDesc;
		}

		public void setProdDesc(String prodDesc) {
			this.prodDesc = prodDesc;
		}

		public String getOrderProdCode() {
			return orderProdCode;
		}

		public void setOrderProdCode(String orderProdCode) {
			this.orderProdCode = orderProdCode;
		}

		public String getOrderProdName() {
			return orderProdName;
		}

		public void setOrderProdName(String orderProdName) {
			this.orderProdName = orderProdName;
		}

		public String getProdTypeConfigCode() {
			return prodTypeConfigCode;
		}

		public void setProdTypeConfigCode(String prodTypeConfigCode) {
			this.prodTypeConfigCode = prodTypeConfigCode;
		}

		public String getProdTypeConfigName() {
			return prodTypeConfigName;
		}

		public void setProdTypeConfigName(String prodTypeConfigName) {
			this.prodTypeConfigName = prodTypeConfigName;
		}

		public String getProdQtyFlg() {
			return prodQtyFlg;
		}

		public void setProdQtyFlg(String prodQtyFlg) {
			this.prodQtyFlg = prodQtyFlg;
		}

		public String getProdDfltCount() {
			return prodDfltCount;
		}

		public void setProdDfltCount(String prodDfltCount) {
			this.prodDfltCount = prodDfltCount;
		}

		public String getProdCountConfigFlg() {
			return prodCountConfigFlg;
		}

		public void setProdCountConfigFlg(String prodCountConfigFlg) {
			this.prodCountConfigFlg = prodCountConfigFlg;
		}

		public String getProdAmt() {
			return prodAmt;
		}

		public void setProdAmt(String prodAmt) {
			this.prodAmt = prodAmt;
		}

		public String getBanrUrl() {
			return banrUrl;
		}

		public void setBanrUrl(String banrUrl) {
			this.banrUrl = banrUrl;
		}

		/**
		 * Declared after its accessors. As in the outer class, its position has no effect.
		 */
		private String banrUrl;
 	}
}
