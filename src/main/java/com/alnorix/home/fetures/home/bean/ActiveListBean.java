/*
 * Carries a shorter set of String fields with plain getters and setters and no logic. Unlike
 * ActiveDetailBean it has no image list, and it adds a display start date and a thumbnail URL
 * field. Each field is null until set, and no value is parsed or validated.
 */
package com.alnorix.home.fetures.home.bean;

public class ActiveListBean {

    private String activCode;
    private String activDesc;
    /**
     * Kept as raw text with no date format enforced or parsed here, so sorting or comparing these
     * values as strings gives date order only if the stored format makes text order match it.
     */
    private String activDispStartDate;
    private String activName;
    /**
     * As in the detail bean, these flags are strings, so callers compare exact text and must allow
     * for null.
     */
    private String isCanCollect;
    private String isCanPhoneQueryFlg;
    private String isCanSignUp;
    private String isCollect;
    private String isSignUp;
    private String thumbUrl;

    public String getActivCode() {
        return activCode;
    }

    public void setActivCode(String activCode) {
        this.activCode = activCode;
    }

    public String getActivDesc() {
        return activDesc;
    }

    public void setActivDesc(String activDesc) {
        this.activDesc = activDesc;
    }

    public String getActivDispStartDate() {
        return activDispStartDate;
    }

    public void setActivDispStartDate(String activDispStartDate) {
        this.activDispStartDate = activDispStartDate;
    }

    public String getActivName() {
        return activName;
    }

    public void setActivName(String activName) {
        this.activName = activName;
    }

    public String getIsCanCollect() {
        return isCanCollect;
    }

    public void setIsCanCollect(String isCanCollect) {
        this.isCanCollect = isCanCollect;
    }

    public String getIsCanPhoneQueryFlg() {
        return isCanPhoneQueryFlg;
    }

    public void setIsCanPhoneQueryFlg(String isCanPhoneQueryFlg) {
        this.isCanPhoneQueryFlg = isCanPhoneQueryFlg;
    }

    public String getIsCanSignUp() {
        return isCanSignUp;
    }

    public void setIsCanSignUp(String isCanSignUp) {
        this.isCanSignUp = isCanSignUp;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getIsSignUp() {
        return isSignUp;
    }

    public void setIsSignUp(String isSignUp) {
        this.isSignUp = isSignUp;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
