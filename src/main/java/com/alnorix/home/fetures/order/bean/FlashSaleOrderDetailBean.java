/*
 * Holds one retail order's detail as plain serializable fields, with three nested types and a list
 * of product lines. The fields are filled through setters and read through getters that return the
 * stored references directly, with no copying, checks or derived values. Apart from nowTime and
 * endTime, every top-level scalar is a String, so prices, counts and show flags must be parsed by
 * whoever reads them. Every nested type also implements Serializable, so an instance can pass
 * whole through Java serialization when its list holds serializable elements.
 */
package com.alnorix.home.fetures.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it and stops older serialized copies from being read.
 */
public class FlashSaleOrderDetailBean implements Serializable {

    /**
     * Unset String fields stay null, so readers must handle null as well as empty text.
     */
    private String paySuccessTime;
    private String payType;
    /**
     * The top-level carrier and postNo are separate from the fields of the same names in
     * GetRetailOrderPostInfoOutputBeanBean, and nothing here keeps the two pairs equal.
     */
    private String carrier;
    private String postNo;
    /**
     * The field starts with a capital letter, unlike its accessors. A serializer that reads fields
     * sees the key OperDesc, while accessor-based property lookup sees operDesc.
     */
    private String OperDesc;
    private String cancelTime;
    /**
     * These are primitive longs, so an unset value reads as 0 rather than null, and callers cannot
     * tell "not sent" from zero.
     */
    private long nowTime;
    private long endTime;

    private String orderNo;
    private String orderCode;
    private String orderStatusName;
    private String orderStatusCode;
    private String orderTypeName;
    /**
     * All four amounts are Strings with no numeric relation enforced between them; any sum or
     * comparison needs parsing first.
     */
    private String orderPrice;
    private String discPrice;
    private String payPrice;
    private String postPrice;
    private String crtTime;
    private String payFlg;
    /**
     * The show flags are Strings, and the values that mean "show" are decided by the code reading
     * them, not here.
     */
    private String showCancel;
    private String showPay;
    private String orderDesc;
    private String customerServiceCallNo;
    private String showCustomerService;
    private String showReceived;
    private String showComment;
    private String refundStatusName;
    /**
     * Each nested object stays null until its setter runs, so readers must null-check before going
     * deeper.
     */
    private GetRetailOrderPostInfoOutputBeanBean getRetailOrderPostInfoOutputBean;
    private OrderIntegralOutputBeanBean orderIntegralOutputBean;
    private OrderLuckDetailOutputBeanBean orderLuckDetailOutputBean;
    /**
     * The getter returns this same list, so changes made through it change the bean's state.
     */
    private List<GetRetailProdDtlOutputBeanListBean> getRetailProdDtlOutputBeanList;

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

    public String getRefundStatusName() {
        return refundStatusName;
    }

    public void setRefundStatusName(String refundStatusName) {
        this.refundStatusName = refundStatusName;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getOperDesc() {
        return OperDesc;
    }

    public void setOperDesc(String operDesc) {
        // The parameter name differs in case from the field, so the assignment needs no this
        // prefix.
        OperDesc = operDesc;
    }

    public String getShowComment() {
        return showComment;
    }

    public void setShowComment(String showComment) {
        this.showComment = showComment;
    }

    public String getPostNo() {
        return postNo;
    }

    public void setPostNo(String postNo) {
        this.postNo = postNo;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPaySuccessTime() {
        return paySuccessTime;
    }

    public void setPaySuccessTime(String paySuccessTime) {
        this.paySuccessTime = paySuccessTime;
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

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getDiscPrice() {
        return discPrice;
    }

    public void setDiscPrice(String discPrice) {
        this.discPrice = discPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getPostPrice() {
        return postPrice;
    }

    public void setPostPrice(String postPrice) {
        this.postPrice = postPrice;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getPayFlg() {
        return payFlg;
    }

    public void setPayFlg(String payFlg) {
        this.payFlg = payFlg;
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

    /**
     * The doubled Get comes from the field name, so property lookup by accessor still maps to
     * getRetailOrderPostInfoOutputBean.
     */
    public GetRetailOrderPostInfoOutputBeanBean getGetRetailOrderPostInfoOutputBean() {
        return getRetailOrderPostInfoOutputBean;
    }

    public void setGetRetailOrderPostInfoOutputBean(GetRetailOrderPostInfoOutputBeanBean getRetailOrderPostInfoOutputBean) {
        this.getRetailOrderPostInfoOutputBean = getRetailOrderPostInfoOutputBean;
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

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public OrderIntegralOutputBeanBean getOrderIntegralOutputBean() {
        return orderIntegralOutputBean;
    }

    public void setOrderIntegralOutputBean(OrderIntegralOutputBeanBean orderIntegralOutputBean) {
        this.orderIntegralOutputBean = orderIntegralOutputBean;
    }

    public OrderLuckDetailOutputBeanBean getOrderLuckDetailOutputBean() {
        return orderLuckDetailOutputBean;
    }

    public void setOrderLuckDetailOutputBean(OrderLuckDetailOutputBeanBean orderLuckDetailOutputBean) {
        this.orderLuckDetailOutputBean = orderLuckDetailOutputBean;
    }

    public List<GetRetailProdDtlOutputBeanListBean> getGetRetailProdDtlOutputBeanList() {
        return getRetailProdDtlOutputBeanList;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show through the getter.
     */
    public void setGetRetailProdDtlOutputBeanList(List<GetRetailProdDtlOutputBeanListBean> getRetailProdDtlOutputBeanList) {
        this.getRetailProdDtlOutputBeanList = getRetailProdDtlOutputBeanList;
    }

    /**
     * Shipping record. It holds only Strings and has no link back to the order that owns it.
     */
    public static class GetRetailOrderPostInfoOutputBeanBean implements Serializable{

        private String postNo;
        private String carrier;
        private String address;
        private String userName;
        private String userMobile;

        public String getPostNo() {
            return postNo;
        }

        public void setPostNo(String postNo) {
            this.postNo = postNo;
        }

        public String getCarrier() {
            return carrier;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }
    }

    /**
     * This type has no fields, so an instance records nothing beyond being present or null.
     */
    public static class OrderIntegralOutputBeanBean implements Serializable{
    }

    /**
     * This type is also empty, and any data it might carry is not kept in this type.
     */
    public static class OrderLuckDetailOutputBeanBean implements Serializable{
    }

    /**
     * One product line of the order. Every field is a String, prodCount included, so counts and
     * amounts need parsing before use.
     */
    public static class GetRetailProdDtlOutputBeanListBean implements Serializable{

        private String labelDesc;

        /**
         * The spelling ratil is kept in the field and accessor names, and property lookups use
         * that spelling.
         */
        private String ratilProdBaseCode;
        private String retailProdDtlCode;
        private String prodCount;
        private String prodDesc;
        private String prodName;
        /**
         * prodFinalAmt and prodAmt are stored independently, and no rule here ties one to the
         * other.
         */
        private String prodFinalAmt;
        private String prodAmt;
        private String smallPicUrl;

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

        public String getRatilProdBaseCode() {
            return ratilProdBaseCode;
        }

        public void setRatilProdBaseCode(String ratilProdBaseCode) {
            this.ratilProdBaseCode = ratilProdBaseCode;
        }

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
    }
}
