/*
 * Mutable holder of eight String fields, each with a plain getter and setter; nothing is computed,
 * validated or converted, so every value comes back exactly as it was set and stays null until
 * then. Unlike the comment and detail beans in this package, it does not implement Serializable.
 */
package com.alnorix.home.fetures.home.bean;

/**
 * 月子会所服务商的code实体类
 */

public class MonthClubCodeBean {
    /**
     * The three loct...Code fields are independent strings; nothing in this class keeps them
     * consistent with one another.
     */
    private String loctAreaCode;
    private String loctCityCode;
    /**
     * loctLat and loctLon are kept as text, so a caller that needs numbers must parse them itself
     * and handle null or non-numeric values; this class never checks them.
     */
    private String loctLat;
    private String loctLon;
    private String loctProvCode;
    private String pptmRecvyStoreCode;
    private String pptmRecvyStoreName;
    private String subsyAddr;

    public String getLoctAreaCode() {
        return loctAreaCode;
    }

    public void setLoctAreaCode(String loctAreaCode) {
        this.loctAreaCode = loctAreaCode;
    }

    public String getLoctCityCode() {
        return loctCityCode;
    }

    public void setLoctCityCode(String loctCityCode) {
        this.loctCityCode = loctCityCode;
    }

    public String getLoctLat() {
        return loctLat;
    }

    public void setLoctLat(String loctLat) {
        this.loctLat = loctLat;
    }

    public String getLoctLon() {
        return loctLon;
    }

    public void setLoctLon(String loctLon) {
        this.loctLon = loctLon;
    }

    public String getLoctProvCode() {
        return loctProvCode;
    }

    public void setLoctProvCode(String loctProvCode) {
        this.loctProvCode = loctProvCode;
    }

    public String getPptmRecvyStoreCode() {
        return pptmRecvyStoreCode;
    }

    public void setPptmRecvyStoreCode(String pptmRecvyStoreCode) {
        this.pptmRecvyStoreCode = pptmRecvyStoreCode;
    }

    public String getPptmRecvyStoreName() {
        return pptmRecvyStoreName;
    }

    public void setPptmRecvyStoreName(String pptmRecvyStoreName) {
        this.pptmRecvyStoreName = pptmRecvyStoreName;
    }

    public String getSubsyAddr() {
        return subsyAddr;
    }

    public void setSubsyAddr(String subsyAddr) {
        this.subsyAddr = subsyAddr;
    }
}
