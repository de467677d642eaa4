/*
 * Carries two String values, servDate and servInterUserCode, through plain accessors; servDate
 * stays text, so any date parsing happens outside this class.
 */
package com.alnorix.home.fetures.yours.bean;

public class MyAllServiceRecordBean {
    private String servDate;
    private String servInterUserCode;

    public String getServDate() {
        return servDate;
    }

    public void setServDate(String servDate) {
        this.servDate = servDate;
    }

    public String getServInterUserCode() {
        return servInterUserCode;
    }

    public void setServInterUserCode(String servInterUserCode) {
        this.servInterUserCode = servInterUserCode;
    }
}
