/*
 * Mutable holder for one reservation record. It has fourteen private String fields, and each one
 * has a plain getter and setter that store or return the value with no checks or conversion. No
 * constructor is declared, so the implicit no-arg one leaves every field null until its setter
 * runs.
 */
package com.alnorix.home.fetures.myzone.bean;

public class ReservationBean {

    private String prodName;
    private String csRecvyBookingCode;
    private String bookingTime;
    private String resvMobNum;                              //会员手机号
    private String subsyCode;
    private String subsyDispName;
    private String resvUserName;
    private String remark;
    /**
     * Count is held as text, so a value such as "2" stays a String. Any arithmetic needs
     * Integer.parseInt by the caller, which throws on null or non-numeric text.
     */
    private String prodCount;
    /**
     * status and showStatusName are independent fields. Setting status does not update
     * showStatusName, so a caller that changes one must set the other itself.
     */
    private String status;
    private String showStatusName;
    /**
     * mobNum is stored apart from resvMobNum, and setting one never changes the other.
     */
    private String mobNum;
    private String subsyAddr;
    private String url;



    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getCsRecvyBookingCode() {
        return csRecvyBookingCode;
    }

    public void setCsRecvyBookingCode(String csRecvyBookingCode) {
        this.csRecvyBookingCode = csRecvyBookingCode;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getResvMobNum() {
        return resvMobNum;
    }

    public void setResvMobNum(String resvMobNum) {
        this.resvMobNum = resvMobNum;
    }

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

    public String getResvUserName() {
        return resvUserName;
    }

    public void setResvUserName(String resvUserName) {
        this.resvUserName = resvUserName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProdCount() {
        return prodCount;
    }

    public void setProdCount(String prodCount) {
        this.prodCount = prodCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShowStatusName() {
        return showStatusName;
    }

    public void setShowStatusName(String showStatusName) {
        this.showStatusName = showStatusName;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getSubsyAddr() {
        return subsyAddr;
    }

    public void setSubsyAddr(String subsyAddr) {
        this.subsyAddr = subsyAddr;
    }


}
