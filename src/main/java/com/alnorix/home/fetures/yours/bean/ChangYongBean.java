/*
 * Holds one contact entry as strings with plain getters and setters: address text, city code,
 * contact name and mobile, a default flag, a label name and an entry code. Because it implements
 * Serializable and every field is a String, Java object serialization can write an instance whole,
 * for example into an Intent extra.
 */
package com.alnorix.home.fetures.yours.bean;

import java.io.Serializable;

public class ChangYongBean implements Serializable{

    private String addressInformation;
    private String cityCode;
    private String contactMobile;
    private String contactName;
    /**
     * defaultFlg is a string rather than a boolean, so callers must compare its text to decide
     * what it means.
     */
    private String defaultFlg;
    private String infoLabelName;
    private String mstExterUserPostInfoCode;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getMstExterUserPostInfoCode() {
        return mstExterUserPostInfoCode;
    }

    public void setMstExterUserPostInfoCode(String mstExterUserPostInfoCode) {
        this.mstExterUserPostInfoCode = mstExterUserPostInfoCode;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getInfoLabelName() {
        return infoLabelName;
    }

    public void setInfoLabelName(String infoLabelName) {
        this.infoLabelName = infoLabelName;
    }

    public String getDefaultFlg() {
        return defaultFlg;
    }

    public void setDefaultFlg(String defaultFlg) {
        this.defaultFlg = defaultFlg;
    }

    public String getAddressInformation() {
        return addressInformation;
    }

    public void setAddressInformation(String addressInformation) {
        this.addressInformation = addressInformation;
    }
}
