/*
 * Holds one record as private String fields plus a list of nested image entries, read and written
 * through plain getters and setters with no checks or derived values. It repeats
 * ActiveDetailBean's fields and adds vipCourseFlg, courseDuration and isCanFinishCourse. It shares
 * no supertype with ActiveDetailBean, so code handling both must treat them as unrelated types.
 * Each field is null until its setter runs.
 */
package com.alnorix.home.fetures.home.bean;

import java.util.List;

public class ClassDetailBean {

    private String activAddress;
    private String subsyName;
    /**
     * Kept as a String flag, so its meaning rests on the exact text callers compare with; null is
     * stored as-is.
     */
    private String vipCourseFlg;
    /**
     * Text, not a number; parse it before arithmetic and handle null or non-numeric input.
     */
    private String activAttendMax;
    private String activCode;
    private String activDesc;
    private String activName;
    private String activTargetPopulationName;
    private String activTime;
    private String activTypeName;
    private String banrUrl;
    /**
     * Stored as free text with no unit or format enforced here; any conversion to a numeric
     * duration is left to the caller.
     */
    private String courseDuration;
    private String isCanCollect;
    /**
     * Another string flag; a bean on which it was never set returns null from its getter.
     */
    private String isCanFinishCourse;
    private String isCanPhoneQueryFlg;
    private String isCanSignUp;
    private String isCollect;
    private String isSignUp;
    private String subSyPhoneNo;
    /**
     * Null until setImgList is called, so absent and empty lists stay distinguishable to callers.
     */
    private List<ImgListBean> imgList;
    private String mediaUrl;

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getActivAddress() {
        return activAddress;
    }

    public void setActivAddress(String activAddress) {
        this.activAddress = activAddress;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getVipCourseFlg() {
        return vipCourseFlg;
    }

    public void setVipCourseFlg(String vipCourseFlg) {
        this.vipCourseFlg = vipCourseFlg;
    }

    public String getActivAttendMax() {
        return activAttendMax;
    }

    public void setActivAttendMax(String activAttendMax) {
        this.activAttendMax = activAttendMax;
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

    public String getActivName() {
        return activName;
    }

    public void setActivName(String activName) {
        this.activName = activName;
    }

    public String getActivTargetPopulationName() {
        return activTargetPopulationName;
    }

    public void setActivTargetPopulationName(String activTargetPopulationName) {
        this.activTargetPopulationName = activTargetPopulationName;
    }

    public String getActivTime() {
        return activTime;
    }

    public void setActivTime(String activTime) {
        this.activTime = activTime;
    }

    public String getActivTypeName() {
        return activTypeName;
    }

    public void setActivTypeName(String activTypeName) {
        this.activTypeName = activTypeName;
    }

    public String getBanrUrl() {
        return banrUrl;
    }

    public void setBanrUrl(String banrUrl) {
        this.banrUrl = banrUrl;
    }

    public String getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(String courseDuration) {
        this.courseDuration = courseDuration;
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

    public String getSubSyPhoneNo() {
        return subSyPhoneNo;
    }

    public void setSubSyPhoneNo(String subSyPhoneNo) {
        this.subSyPhoneNo = subSyPhoneNo;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    /**
     * Stores the caller's list reference itself, so changes made through that reference, or
     * through getImgList, are visible in this bean.
     */
    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    /**
     * Static nested type needing no enclosing instance; it is distinct from
     * ActiveDetailBean.ImgListBean despite the identical field, so a list of one cannot be passed
     * where a list of the other is expected.
     */
    public static class ImgListBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
