/*
 * Holds a user's profile as twenty-five String fields, each with a getter and setter that store
 * and return the value unchanged. It implements Serializable, and since every field is a String
 * the object serializes with default Java serialization. Points, codes, links and values such as
 * the sample "Y" for isRecvyMember are all text, so any numeric or boolean meaning has to be
 * worked out by the caller. Nothing here fills defaults, so a field never set stays null.
 */
package com.alnorix.home.fetures.yours.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable{
    private String userFirstName;
    /**
     * This value is a String, not a boolean, so its getter is getIsShowCustomerSubsyCinNcareReport
     * rather than an is-prefixed one; test it with equals against the exact expected text.
     */
    private String isShowCustomerSubsyCinNcareReport;
    /**
     * The two EmptyMsg strings pair by name with the mom and baby report URL fields further down;
     * the class does not require one to be set when the other is empty.
     */
    private String momSubsyCinNcareReportEmptyMsg;
    private String babySubsyCinNcareReportEmptyMsg;
    private String userSign; //个人签名
    /**
     * userDob is kept as text, so age or date logic must parse it in whatever format the source
     * uses.
     */
    private String userDob;  //生日
    private String subsyCode; //附属码
    private String inhabFlg;
    /**
     * avtrUrl is not checked as a URL, so an empty or malformed value reaches whatever code loads
     * it.
     */
    private String avtrUrl; //用户头像
    private String userLastName;  //用户姓
    private String userNkName;  //用户昵称
    private String memberLevelName;   //等级名称
    private String memberLevelCode;
    private String memberCardNo;   //绑定会员Id
    /**
     * The bar code is held twice, as an image URL and as its content string; the two are set
     * independently and never checked against each other.
     */
    private String memberBarCodeImgUrl;   //会员卡二维码路径
    private String memberBarCodeStr;   //会员卡二维码内容
    /**
     * memberPoints and yuebPoints are Strings, so adding or comparing points needs parsing;
     * compared as text, "100" sorts before "99".
     */
    private String memberPoints;  //会员积分
    private String yuebPoints;  //悦币积分
    /**
     * mobNum is text, which preserves leading zeros and any plus sign a number may carry.
     */
    private String mobNum;
    /**
     * custStatusCode : xx
     * isRecvyMember : Y
     * monHealthReportUrl : http://xxxxxx
     * babyHealthReportUrl : http://xxxx
     * momSubsyCinNcareReportUrl : https://xxxxx
     * babySubsyCinNcareReportUrl : xxxxxxxx
     */

    private String custStatusCode;
    /**
     * isRecvyMember holds text such as the sample "Y"; "Y".equals(getIsRecvyMember()) tests it
     * without failing on null.
     */
    private String isRecvyMember;
    /**
     * Four report URL fields follow, each an independent string with no parsing or format check,
     * and each null until set.
     */
    private String monHealthReportUrl;
    private String babyHealthReportUrl;
    private String momSubsyCinNcareReportUrl;
    private String babySubsyCinNcareReportUrl;

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getIsShowCustomerSubsyCinNcareReport() {
        return isShowCustomerSubsyCinNcareReport;
    }

    public void setIsShowCustomerSubsyCinNcareReport(String isShowCustomerSubsyCinNcareReport) {
        this.isShowCustomerSubsyCinNcareReport = isShowCustomerSubsyCinNcareReport;
    }

    public String getMomSubsyCinNcareReportEmptyMsg() {
        return momSubsyCinNcareReportEmptyMsg;
    }

    public void setMomSubsyCinNcareReportEmptyMsg(String momSubsyCinNcareReportEmptyMsg) {
        this.momSubsyCinNcareReportEmptyMsg = momSubsyCinNcareReportEmptyMsg;
    }

    public String getBabySubsyCinNcareReportEmptyMsg() {
        return babySubsyCinNcareReportEmptyMsg;
    }

    public void setBabySubsyCinNcareReportEmptyMsg(String babySubsyCinNcareReportEmptyMsg) {
        this.babySubsyCinNcareReportEmptyMsg = babySubsyCinNcareReportEmptyMsg;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getInhabFlg() {
        return inhabFlg;
    }

    public void setInhabFlg(String inhabFlg) {
        this.inhabFlg = inhabFlg;
    }

    public String getAvtrUrl() {
        return avtrUrl;
    }

    public void setAvtrUrl(String avtrUrl) {
        this.avtrUrl = avtrUrl;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserNkName() {
        return userNkName;
    }

    public void setUserNkName(String userNkName) {
        this.userNkName = userNkName;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getMemberLevelCode() {
        return memberLevelCode;
    }

    public void setMemberLevelCode(String memberLevelCode) {
        this.memberLevelCode = memberLevelCode;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public String getMemberBarCodeImgUrl() {
        return memberBarCodeImgUrl;
    }

    public void setMemberBarCodeImgUrl(String memberBarCodeImgUrl) {
        this.memberBarCodeImgUrl = memberBarCodeImgUrl;
    }

    public String getMemberBarCodeStr() {
        return memberBarCodeStr;
    }

    public void setMemberBarCodeStr(String memberBarCodeStr) {
        this.memberBarCodeStr = memberBarCodeStr;
    }

    public String getMemberPoints() {
        return memberPoints;
    }

    public void setMemberPoints(String memberPoints) {
        this.memberPoints = memberPoints;
    }

    public String getYuebPoints() {
        return yuebPoints;
    }

    public void setYuebPoints(String yuebPoints) {
        this.yuebPoints = yuebPoints;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getCustStatusCode() {
        return custStatusCode;
    }

    public void setCustStatusCode(String custStatusCode) {
        this.custStatusCode = custStatusCode;
    }

    public String getIsRecvyMember() {
        return isRecvyMember;
    }

    public void setIsRecvyMember(String isRecvyMember) {
        this.isRecvyMember = isRecvyMember;
    }

    public String getMonHealthReportUrl() {
        return monHealthReportUrl;
    }

    public void setMonHealthReportUrl(String monHealthReportUrl) {
        this.monHealthReportUrl = monHealthReportUrl;
    }

    public String getBabyHealthReportUrl() {
        return babyHealthReportUrl;
    }

    public void setBabyHealthReportUrl(String babyHealthReportUrl) {
        this.babyHealthReportUrl = babyHealthReportUrl;
    }

    public String getMomSubsyCinNcareReportUrl() {
        return momSubsyCinNcareReportUrl;
    }

    public void setMomSubsyCinNcareReportUrl(String momSubsyCinNcareReportUrl) {
        this.momSubsyCinNcareReportUrl = momSubsyCinNcareReportUrl;
    }

    public String getBabySubsyCinNcareReportUrl() {
        return babySubsyCinNcareReportUrl;
    }

    public void setBabySubsyCinNcareReportUrl(String babySubsyCinNcareReportUrl) {
        this.babySubsyCinNcareReportUrl = babySubsyCinNcareReportUrl;
    }
}
