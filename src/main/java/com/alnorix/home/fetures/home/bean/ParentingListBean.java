/*
 * Holds one list entry's text fields as plain mutable properties, each read and written through a
 * matching getter and setter with no checks or conversion. Every field is kept as a String,
 * including ones named like numbers such as mmatronServPrice, mmatronServScore and mmatronGrade.
 * Callers that need arithmetic, sorting or comparison on them must parse the text themselves and
 * handle null or malformed values.
 */
package com.alnorix.home.fetures.home.bean;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs. There is no equals or hashCode override, so two instances with identical text still
 * compare by identity, and a collection will not merge them as duplicates.
 */
public class ParentingListBean{

    /**
     * Setters store whatever they are given, including null or empty text, and the getters return
     * it unchanged.
     */
    private String slf;
    private String cityCode;
    private String mmatronNativeName;
    private String mmatronBaseCode;
    private String mmatronGrade;
    private String mmatronGradeName;
    private String mmatronIndivSpeciDesc;
    private String mmatronLastName;
    /**
     * Stored as given; nothing here checks that the text is a well-formed URL, so any loader that
     * uses it must cope with bad or missing values.
     */
    private String mmatronPicUrl;
    private String mmatronPopulVal;
    /**
     * Price kept as text, so summing or comparing prices needs parsing first. Comparing the
     * strings directly orders them character by character: "100" sorts before "99".
     */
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
