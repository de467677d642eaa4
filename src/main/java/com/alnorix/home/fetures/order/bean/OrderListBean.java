/*
 * Holds one listed order: text fields for codes, names, prices and display flags, two long time
 * values, one nested product record, a list of retail product lines and two detail objects from
 * the home feature package. Each accessor only stores or returns its field, so no price is
 * computed and no flag is interpreted here. The class and both nested types implement
 * Serializable. Serializing an instance also writes any referenced MonthClubDetailBean and
 * MonthAuntDetailBean, which works only if those types are serializable as well.
 */
package com.alnorix.home.fetures.order.bean;

import com.alnorix.home.fetures.home.bean.MonthAuntDetailBean;
import com.alnorix.home.fetures.home.bean.MonthClubDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization identifier is derived from the class
 * shape. It changes whenever a field is added, removed or retyped.
 */
public class OrderListBean implements Serializable {
	/**
	 * Null until set. The setter keeps the caller's list reference, so later changes to that list
	 * also appear through the getter.
	 */
	private List<GetRetailProdDtlOutputBeanListBean> getRetailProdDtlOutputBeanList;
	private String isOnlyYueBPay;
	/**
	 * The show* fields are Strings, not booleans. An unset flag is null, and any test on these
	 * fields is a string comparison made by the caller.
	 */
	private String showReceived;
	private String showComplBtn;
	private String description;
	private String orderTypeName;
	private String orderNo;
	/**
	 * endTime and nowTime are primitive longs, so an absent value reads as 0 instead of null. With
	 * both unset, endTime - nowTime gives 0. With endTime 5000 and nowTime 2000, it gives 3000.
	 */
	private long endTime;
	/**
	 * finalPayment, downPayment, payPrice and orderPrice are each stored as independent text, and
	 * this class never derives one from another.
	 */
	private String finalPayment;
	private long nowTime;
	private String crtTime;
	private String payPrice;
	private String showLastPay;
	private String customerServiceCallNo;
	private String showCancel;
	private String showComment;
	private String orderPrice;
	private String showCustomerService;
	private OrderProdListOutputBeanBean orderProdListOutputBean;
	private String orderStatusName;
	private String orderCode;
	private String payType;
	private String showChange;
	/**
	 * Because the field name starts with "get", its accessors become getGetSubsyDtlOutputBean and
	 * setGetSubsyDtlOutputBean under the usual get/set-plus-field-name pattern.
	 */
	private MonthClubDetailBean getSubsyDtlOutputBean;
	/**
	 * The type comes from the home package. The getter returns the stored instance itself, not a
	 * copy.
	 */
	private MonthAuntDetailBean mmatronDtlOutputBean;
	private String downPayment;
	private String showPay;
	private String orderStatusCode;
	private String orderTypeCode;

	public String getPayPrice() {
		return payPrice;
	}

	public void setPayPrice(String payPrice) {
		this.payPrice = payPrice;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getCrtTime() {
		return crtTime;
	}

	public void setCrtTime(String crtTime) {
		this.crtTime = crtTime;
	}

	public long getNowTime() {
		return nowTime;
	}

	public void setNowTime(long nowTime) {
		this.nowTime = nowTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public String getShowReceived() {
		return showReceived;
	}

	public void setShowReceived(String showReceived) {
		this.showReceived = showReceived;
	}

	public String getShowCustomerService() {
		return showCustomerService;
	}

	public void setShowCustomerService(String showCustomerService) {
		this.showCustomerService = showCustomerService;
	}

	public String getCustomerServiceCallNo() {
		return customerServiceCallNo;
	}

	public void setCustomerServiceCallNo(String customerServiceCallNo) {
		this.customerServiceCallNo = customerServiceCallNo;
	}

	public String getShowComplBtn() {
		return showComplBtn;
	}

	public void setShowComplBtn(String showComplBtn) {
		this.showComplBtn = showComplBtn;
	}

	public String getFinalPayment() {
		return finalPayment;
	}

	public void setFinalPayment(String finalPayment) {
		this.finalPayment = finalPayment;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getDownPayment() {
		return downPayment;
	}

	public void setDownPayment(String downPayment) {
		this.downPayment = downPayment;
	}

	public String getShowCancel() {
		return showCancel;
	}

	public void setShowCancel(String showCancel) {
		this.showCancel = showCancel;
	}

	public String getShowPay() {
		return showPay;
	}

	public void setShowPay(String showPay) {
		this.showPay = showPay;
	}

	public String getShowLastPay() {
		return showLastPay;
	}

	public void setShowLastPay(String showLastPay) {
		this.showLastPay = showLastPay;
	}

	public String getShowComment() {
		return showComment;
	}

	public void setShowComment(String showComment) {
		this.showComment = showComment;
	}

	public String getShowChange() {
		return showChange;
	}

	public void setShowChange(String showChange) {
		this.showChange = showChange;
	}

	public String getIsOnlyYueBPay() {
		return isOnlyYueBPay;
	}

	public void setIsOnlyYueBPay(String isOnlyYueBPay) {
		this.isOnlyYueBPay = isOnlyYueBPay;
	}

	public String getOrderStatusCode() {
		return orderStatusCode;
	}

	public void setOrderStatusCode(String orderStatusCode) {
		this.orderStatusCode = orderStatusCode;
	}

	public MonthClubDetailBean getGetSubsyDtlOutputBean() {
		return getSubsyDtlOutputBean;
	}

	public void setGetSubsyDtlOutputBean(MonthClubDetailBean getSubsyDtlOutputBean) {
		this.getSubsyDtlOutputBean = getSubsyDtlOutputBean;
	}

	public MonthAuntDetailBean getMmatronDtlOutputBean() {
		return mmatronDtlOutputBean;
	}

	public void setMmatronDtlOutputBean(MonthAuntDetailBean mmatronDtlOutputBean) {
		this.mmatronDtlOutputBean = mmatronDtlOutputBean;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOrderPrice() {
		return orderPrice;
	}

	public void setOrderPrice(String orderPrice) {
		this.orderPrice = orderPrice;
	}

	public String getOrderStatusName() {
		return orderStatusName;
	}

	public void setOrderStatusName(String orderStatusName) {
		this.orderStatusName = orderStatusName;
	}

	public String getOrderTypeCode() {
		return orderTypeCode;
	}

	public void setOrderTypeCode(String orderTypeCode) {
		this.orderTypeCode = orderTypeCode;
	}

	public String getOrderTypeName() {
		return orderTypeName;
	}

	public void setOrderTypeName(String orderTypeName) {
		this.orderTypeName = orderTypeName;
	}

	public OrderProdListOutputBeanBean getOrderProdListOutputBean() {
		return orderProdListOutputBean;
	}

	public void setOrderProdListOutputBean(OrderProdListOutputBeanBean orderProdListOutputBean) {
		this.orderProdListOutputBean = orderProdListOutputBean;
	}

	public List<GetRetailProdDtlOutputBeanListBean> getGetRetailProdDtlOutputBeanList() {
		return getRetailProdDtlOutputBeanList;
	}

	public void setGetRetailProdDtlOutputBeanList(List<GetRetailProdDtlOutputBeanListBean> getRetailProdDtlOutputBeanList) {
		this.getRetailProdDtlOutputBeanList = getRetailProdDtlOutputBeanList;
	}

	/**
	 * Has the same fields as MonthRepairOrderDetailBean.OrderProdListOutputBeanBean but is a
	 * separate type, so values can move between the two only by copying field by field.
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
		private String prodAmt;
		private String thumbUrl;

		public String getProdDesc() {
			return prodDesc;
		}

		public void setProdDesc(String prodDesc) {
			this.prodDesc = prodDesc;
		}

		public String getThumbUrl() {
			return thumbUrl;
		}

		public void setThumbUrl(String thumbUrl) {
			this.thumbUrl = thumbUrl;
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
		 * Declared after its accessors, and its position in the class body has no effect on
		 * behavior.
		 */
		private String banrUrl;
	}

	/**
	 * Each element describes one retail product line. prodCount, prodAmt and prodFinalAmt are
	 * Strings stored independently, so nothing here derives the final amount from the count and
	 * amount.
	 */
	public static class GetRetailProdDtlOutputBeanListBean implements Serializable {
		private String labelDesc;

		public String getLabelDesc() {
			return labelDesc;
		}

		public void setLabelDesc(String labelDesc) {
			this.labelDesc = labelDesc;
		}

		public String getSmallPicUrl() {
			return smallPicUrl;
		}

		public void setSmallPicUrl(String smallPicUrl) {
			this.smallPicUrl = smallPicUrl;
		}

		/**
		 * This type's fields are split around its accessors. Java resolves them across the whole
		 * class body, so the split has no effect.
		 */
		private String smallPicUrl;
		private String retailProdDtlCode;

		public String getRetailProdDtlCode() {
			return retailProdDtlCode;
		}

		public void setRetailProdDtlCode(String retailProdDtlCode) {
			this.retailProdDtlCode = retailProdDtlCode;
		}

		public String getProdName() {
			return prodName;
		}

		public void setProdName(String prodName) {
			this.prodName = prodName;
		}

		public String getProdDesc() {
			return prodDesc;
		}

		public void setProdDesc(String prodDesc) {
			this.prodDesc = prodDesc;
		}

		public String getProdCount() {
			return prodCount;
		}

		public void setProdCount(String prodCount) {
			this.prodCount = prodCount;
		}

		public String getProdFinalAmt() {
			return prodFinalAmt;
		}

		public void setProdFinalAmt(String prodFinalAmt) {
			this.prodFinalAmt = prodFinalAmt;
		}

		public String getProdAmt() {
			return prodAmt;
		}

		public void setProdAmt(String prodAmt) {
			this.prodAmt = prodAmt;
		}

		private String prodName;
		private String prodDesc;
		private String prodCount;
		private String prodFinalAmt;
		private String prodAmt;
	}
}
