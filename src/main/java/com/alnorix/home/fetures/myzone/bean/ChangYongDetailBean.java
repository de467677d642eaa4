/*
 * Plain holder for one saved address: every field is a String with a getter and setter and no
 * checks, so any of them may be null until set, and all parsing or validation is left to the code
 * that reads them.
 */
package com.alnorix.home.fetures.myzone.bean;

/**
 * A saved postal address as the edit screen loads it.
 */
public class ChangYongDetailBean {
    private String mstExterUserPostInfoCode;
    private String regionCode;
    private String provName;
    /**
     * Province and city come as names, and the city also as cityCode; there is no province code
     * field, only regionCode.
     */
    private String cityName;
    private String cityCode;
    private String townShip;
    private String addrDesc;
    private String roomNo;
    private String contactName;
    /**
     * Contact name and mobile are stored as given, with no format check on the number.
     */
    private String contactMobile;
    private String infoLabelName;
    /**
     * A String rather than a boolean, so the default state is read by comparing text.
     */
    private String defaultFlg;
    /**
     * Longitude and latitude are text too; Double.parseDouble on them throws NullPointerException
     * when unset and NumberFormatException on text that is not a number.
     */
    private String lng;
    private String lat;

    /**
     * Each getter returns the stored reference, null if its setter was never called.
     */
    public String getMstExterUserPostInfoCode() {
        return mstExterUserPostInfoCode;
    }

    public void setMstExterUserPostInfoCode(String mstExterUserPostInfoCode) {
        this.mstExterUserPostInfoCode = mstExterUserPostInfoCode;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getTownShip() {
        return townShip;
    }

    public void setTownShip(String townShip) {
        this.townShip = townShip;
    }

    public String getAddrDesc() {
        return addrDesc;
    }

    public void setAddrDesc(String addrDesc) {
        this.addrDesc = addrDesc;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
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

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
