/*
 * Holds one list row of eight fields behind plain getters and setters, with no checks and without
 * implementing Serializable.
 */
package com.alnorix.home.fetures.home.bean;

public class MonthRepairListBean {
    private String price;
    private String subsyAddr;
    /**
     * subsyCode is a plain String; nothing here links it to the same-named field of
     * MonthRepairDetailBean.
     */
    private String subsyCode;
    private String subsyDispName;
    /**
     * popul is the only int field and reads 0 when never set. The rest, including price and
     * prodCount, are Strings that read null until set, so numeric use needs parsing.
     */
    private int popul;
    private String phoneNum;
    private String prodCount;
    private String banrUrl;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getProdCount() {
        return prodCount;
    }

    public void setProdCount(String prodCount) {
        this.prodCount = prodCount;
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

    public String getBanrUrl() {
        return banrUrl;
    }

    public void setBanrUrl(String banrUrl) {
        this.banrUrl = banrUrl;
    }


    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPopul() {
        return popul;
    }

    public void setPopul(int popul) {
        this.popul = popul;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
