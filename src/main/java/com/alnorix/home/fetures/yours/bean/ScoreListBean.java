/*
 * Holds one score entry as five Strings and one long crtTime, each with a plain getter and setter.
 * crtTime is numeric while updTime is text, so the two times need different handling; an unset
 * crtTime reads as 0, whereas unset String fields read as null.
 */
package com.alnorix.home.fetures.yours.bean;

public class ScoreListBean {
    private String integralAmt;
    /**
     * The field name already begins with get, so its accessors are getGetTypeName and
     * setGetTypeName.
     */
    private String getTypeName;
    private String getType;
    private String updTime;
    private long crtTime;
    private String valid;

    public String getIntegralAmt() {
        return integralAmt;
    }

    public void setIntegralAmt(String integralAmt) {
        this.integralAmt = integralAmt;
    }

    public String getGetTypeName() {
        return getTypeName;
    }

    public void setGetTypeName(String getTypeName) {
        this.getTypeName = getTypeName;
    }

    public String getGetType() {
        return getType;
    }

    public void setGetType(String getType) {
        this.getType = getType;
    }

    public String getUpdTime() {
        return updTime;
    }

    public void setUpdTime(String updTime) {
        this.updTime = updTime;
    }

    public long getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(long crtTime) {
        this.crtTime = crtTime;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }
}
