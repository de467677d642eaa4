/*
 * Holds eight String fields with plain getters and setters and no logic; nothing is parsed,
 * validated or derived, and each field is null until set.
 */
package com.alnorix.home.fetures.home.bean;

public class ClubDetailBean {

    private String loctAreaCode;
    private String loctCityCode;
    /**
     * loctLat and loctLon are stored as text, so any numeric use needs parsing by the caller,
     * which must handle null, empty or non-numeric strings; they are set independently, so one may
     * hold a value while the other is still null.
     */
    private String loctLat;
    private String loctLon;
    private String loctProvCode;
    /**
     * Code and name have separate setters with no link between them, so nothing here keeps the two
     * consistent.
     */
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
