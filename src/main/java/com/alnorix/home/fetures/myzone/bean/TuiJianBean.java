/*
 * Mutable holder that pairs four String fields with two int counters. Each has a plain getter and
 * setter that store the value unchanged.
 */
package com.alnorix.home.fetures.myzone.bean;

public class TuiJianBean {


    private String activUrl;
    private String activQrCodeUrl;
    private String subsyCode;
    /**
     * This counter and recommdCount are primitive ints, so an unset one reads 0 rather than null
     * and cannot be told apart from a real zero. Their setters accept negatives without checking.
     */
    private int integralCount;
    private String activCode;
    private int recommdCount;

    public String getActivCode() {
        return activCode;
    }

    public void setActivCode(String activCode) {
        this.activCode = activCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getActivUrl() {
        return activUrl;
    }

    public void setActivUrl(String activUrl) {
        this.activUrl = activUrl;
    }

    public String getActivQrCodeUrl() {
        return activQrCodeUrl;
    }

    public void setActivQrCodeUrl(String activQrCodeUrl) {
        this.activQrCodeUrl = activQrCodeUrl;
    }

    public int getRecommdCount() {
        return recommdCount;
    }

    public void setRecommdCount(int recommdCount) {
        this.recommdCount = recommdCount;
    }

    public int getIntegralCount() {
        return integralCount;
    }

    public void setIntegralCount(int integralCount) {
        this.integralCount = integralCount;
    }
}
