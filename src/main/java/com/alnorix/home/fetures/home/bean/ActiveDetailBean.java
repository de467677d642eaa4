/*
 * Holds one record as private String fields plus a list of nested image entries, each read and
 * written through a matching getter and setter with no checks, conversion or derived values. Every
 * field starts as null and keeps whatever the last setter call stored, so callers may read in any
 * order but must handle null for anything never set. Flags and counts are kept as text, so any
 * parsing or comparison is left to the code that reads them.
 */
package com.alnorix.home.fetures.home.bean;

import java.util.List;

public class ActiveDetailBean {

    private String mediaUrl;
    private String activAddress;
    private String subsyName;
    /**
     * Stored as a String, so a value such as "20" is never checked or turned into a number here; a
     * caller needing arithmetic must parse it and handle non-numeric text or null.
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
     * The is-prefixed fields are text rather than boolean, so their meaning depends on the exact
     * string the caller compares against; no value is defaulted or normalised here.
     */
    private String isCanCollect;
    private String isCanPhoneQueryFlg;
    private String isCanSignUp;
    private String isCollect;
    private String isSignUp;
    private String subSyPhoneNo;
    /**
     * Null until setImgList runs, so to callers an absent list and an empty one stay distinct.
     */
    private List<ImgListBean> imgList;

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
     * Keeps the given list reference rather than a copy, so later changes to that list, or to the
     * one returned by getImgList, show up in this bean.
     */
    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    /**
     * Static nested type, so instances need no enclosing ActiveDetailBean; it is a separate type
     * from ClassDetailBean.ImgListBean even though both hold one imgUrl, so one cannot be assigned
     * to the other.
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
