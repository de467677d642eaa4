/*
 * Carries one list entry as String fields plus an int classtype, through plain getters and setters
 * with no logic. It has ActiveListBean's fields plus isCanFinishCourse and classtype, without
 * sharing a type with it. The String fields start as null, while classtype starts at 0.
 */
package com.alnorix.home.fetures.home.bean;

public class ClassListBean {

    /**
     * A primitive int, so it can never be null and reads 0 until set; a caller cannot tell an
     * explicit 0 from an unset value.
     */
    private int classtype;
    private String activCode;
    private String activDesc;
    /**
     * Raw text with no date parsing or format check here.
     */
    private String activDispStartDate;
    private String activName;
    private String isCanCollect;
    /**
     * Flags are strings; callers compare exact text and should allow for null.
     */
    private String isCanFinishCourse;
    private String isCanPhoneQueryFlg;
    private String isCanSignUp;
    private String isCollect;
    private String isSignUp;
    /**
     * Only the URL text is held; nothing here loads or checks it.
     */
    private String thumbUrl;

    public int getClasstype() {
        return classtype;
    }

    public void setClasstype(int classtype) {
        this.classtype = classtype;
    }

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

    public String getIsCanFinishCourse() {
        return isCanFinishCourse;
    }

    public void setIsCanFinishCourse(String isCanFinishCourse) {
        this.isCanFinishCourse = isCanFinishCourse;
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
