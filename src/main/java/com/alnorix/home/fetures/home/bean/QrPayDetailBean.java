/*
 * Plain holder for the order details shown for a QR payment: order number, product name,
 * sub-system name, amount, creation time and remark, each kept as a String with a getter and
 * setter.
 */
package com.alnorix.home.fetures.home.bean;

/**
 * The order behind a merchant pay QR code, shown before the user confirms paying.
 */
public class QrPayDetailBean {
    private String orderNo;
    private String prodName;
    private String subsyName;
    /**
     * Kept as a String, so showing it needs no conversion, but comparing or adding amounts needs
     * parsing first.
     */
    private String payAmt;
    /**
     * Stored as given; nothing here parses or formats the time.
     */
    private String crtTime;
    private String remark;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
