/*
 * Holds one row of 13 fields, each behind a plain getter and setter with no logic. The fields are
 * exactly MonthClubDetailBean's scalar fields minus brandCode and isCollected, and it has none of
 * that bean's lists. It does not implement Serializable, unlike the detail bean, so it cannot go
 * where Java serialization of the object is required.
 */
package com.alnorix.home.fetures.home.bean;

public class MonthClubListBean {

    private String promotionDesc;
    private String bookDesc;
    private String banrUrl;
    private String busiTimeDesc;
    /**
     * mobNum and phoneNum are separate String fields; nothing here falls back from one to the
     * other when one is null.
     */
    private String mobNum;
    private String phoneNum;
    /**
     * price is a String while servScore is an int. An unset servScore reads 0 and an unset price
     * reads null, so "no score" and "score 0" cannot be told apart.
     */
    private String price;
    private int servScore;
    private String subsyAddr;
    private String subsyCode;
    private String subsyDesc;
    private String subsyDispName;
    private String subsyName;

    public String getPromotionDesc() {
        return promotionDesc;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public String getBookDesc() {
        return bookDesc;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
    }

    public String getBanrUrl() {
        return banrUrl;
    }

    public void setBanrUrl(String banrUrl) {
        this.banrUrl = banrUrl;
    }

    public String getBusiTimeDesc() {
        return busiTimeDesc;
    }

    public void setBusiTimeDesc(String busiTimeDesc) {
        this.busiTimeDesc = busiTimeDesc;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getServScore() {
        return servScore;
    }

    public void setServScore(int servScore) {
        this.servScore = servScore;
    }

    public String getSubsyAddr() {
        return subsyAddr;
    }

    public void setSubsyAddr(String subsyAddr) {
        this.subsyAddr = subsyAddr;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyDesc() {
        return subsyDesc;
    }

    public void setSubsyDesc(String subsyDesc) {
        this.subsyDesc = subsyDesc;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }
}
