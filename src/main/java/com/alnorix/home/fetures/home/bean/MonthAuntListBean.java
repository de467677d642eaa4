/*
 * Holds one list row as fourteen String fields, each with a getter and a setter. No method reads
 * another field, so the calls can come in any order, and every field stays null until its setter
 * is called.
 */
package com.alnorix.home.fetures.home.bean;

/**
 * Unlike the other beans beside it, this class does not implement Serializable. Writing an
 * instance with ObjectOutputStream, directly or inside a serializable container, throws
 * NotSerializableException. It also does not override equals or hashCode, so two rows with
 * identical field values still count as different objects to List.contains or a HashSet.
 */
public class MonthAuntListBean {
    /**
     * slf is stored and returned exactly as given. This class places no format, length or null
     * rule on it.
     */
    private String slf;
    private String cityCode;
    private String mmatronNativeName;
    /**
     * Nothing here enforces that mmatronBaseCode is unique across rows, so a list of these rows
     * can hold two entries with the same code.
     */
    private String mmatronBaseCode;
    private String mmatronGrade;
    private String mmatronGradeName;
    private String mmatronIndivSpeciDesc;
    private String mmatronLastName;
    private String mmatronPicUrl;
    /**
     * mmatronPopulVal, mmatronServPrice and mmatronServScore are text. Sorting rows by them
     * without parsing compares character by character, so "9" ranks above "10", and a null or
     * non-numeric value makes a numeric parse throw.
     */
    private String mmatronPopulVal;
    private String mmatronServPrice;
    private String mmatronServScore;
    private String mmatronStatusName;
    private String mmatronTranSpeciDesc;

    public String getSlf() {
        return slf;
    }

    public void setSlf(String slf) {
        this.slf = slf;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getMmatronNativeName() {
        return mmatronNativeName;
    }

    public void setMmatronNativeName(String mmatronNativeName) {
        this.mmatronNativeName = mmatronNativeName;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getMmatronGrade() {
        return mmatronGrade;
    }

    public void setMmatronGrade(String mmatronGrade) {
        this.mmatronGrade = mmatronGrade;
    }

    public String getMmatronGradeName() {
        return mmatronGradeName;
    }

    public void setMmatronGradeName(String mmatronGradeName) {
        this.mmatronGradeName = mmatronGradeName;
    }

    public String getMmatronIndivSpeciDesc() {
        return mmatronIndivSpeciDesc;
    }

    public void setMmatronIndivSpeciDesc(String mmatronIndivSpeciDesc) {
        this.mmatronIndivSpeciDesc = mmatronIndivSpeciDesc;
    }

    public String getMmatronLastName() {
        return mmatronLastName;
    }

    public void setMmatronLastName(String mmatronLastName) {
        this.mmatronLastName = mmatronLastName;
    }

    public String getMmatronPicUrl() {
        return mmatronPicUrl;
    }

    public void setMmatronPicUrl(String mmatronPicUrl) {
        this.mmatronPicUrl = mmatronPicUrl;
    }

    public String getMmatronPopulVal() {
        return mmatronPopulVal;
    }

    public void setMmatronPopulVal(String mmatronPopulVal) {
        this.mmatronPopulVal = mmatronPopulVal;
    }

    public String getMmatronServPrice() {
        return mmatronServPrice;
    }

    public void setMmatronServPrice(String mmatronServPrice) {
        this.mmatronServPrice = mmatronServPrice;
    }

    public String getMmatronServScore() {
        return mmatronServScore;
    }

    public void setMmatronServScore(String mmatronServScore) {
        this.mmatronServScore = mmatronServScore;
    }

    public String getMmatronStatusName() {
        return mmatronStatusName;
    }

    public void setMmatronStatusName(String mmatronStatusName) {
        this.mmatronStatusName = mmatronStatusName;
    }

    public String getMmatronTranSpeciDesc() {
        return mmatronTranSpeciDesc;
    }

    public void setMmatronTranSpeciDesc(String mmatronTranSpeciDesc) {
        this.mmatronTranSpeciDesc = mmatronTranSpeciDesc;
    }
}
