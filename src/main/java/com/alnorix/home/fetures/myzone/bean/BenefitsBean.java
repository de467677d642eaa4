/*
 * Holds one benefit coupon's data in plain fields, each with a getter and setter and no checks or
 * conversions. The stock flag, the received flag and the receive percent are raw strings. Callers
 * compare or parse them, using the values given in the field comments.
 */
package com.alnorix.home.fetures.myzone.bean;

/**
 * 福利券
 */

public class BenefitsBean {

    private String couponLibraryCode;
    private String couponName;
    /**
     * The par value is a string, so any arithmetic on it needs parsing by the caller.
     */
    private String couponPar;
    private String couponUseRemark;
    /**
     * Start and end times are longs that default to 0 when never set. Nothing here fixes their
     * unit or checks that start comes before end.
     */
    private long couponStartTime;
    private long couponEndTime;
    //  是否有库存，1-有，0-无
    private String isStock;
    //   0或null 未领取 1 已领取
    private String isReceive;
    /**
     * Kept as a string like the flags above; nothing here parses it as a number or limits its
     * range.
     */
    private String receivePercent;

    public String getCouponLibraryCode() {
        return couponLibraryCode;
    }

    public void setCouponLibraryCode(String couponLibraryCode) {
        this.couponLibraryCode = couponLibraryCode;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponPar() {
        return couponPar;
    }

    public void setCouponPar(String couponPar) {
        this.couponPar = couponPar;
    }

    public String getCouponUseRemark() {
        return couponUseRemark;
    }

    public void setCouponUseRemark(String couponUseRemark) {
        this.couponUseRemark = couponUseRemark;
    }

    public long getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(long couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public long getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(long couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    /**
     * Returns the raw string. A caller comparing it with "1" treats null and every other value as
     * not in stock.
     */
    public String getIsStock() {
        return isStock;
    }

    public void setIsStock(String isStock) {
        this.isStock = isStock;
    }

    /**
     * Both null and "0" mean not received, so a check against "1" is the one that covers both
     * cases.
     */
    public String getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(String isReceive) {
        this.isReceive = isReceive;
    }

    public String getReceivePercent() {
        return receivePercent;
    }

    public void setReceivePercent(String receivePercent) {
        this.receivePercent = receivePercent;
    }
}
