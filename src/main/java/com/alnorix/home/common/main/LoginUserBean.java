/*
 * Holds the user fields of a login reply as plain strings with getters and setters. LoginActivity
 * builds it with JSON.parseObject from the reply's data object, which fills the fields through the
 * setters by property name. A key absent from the reply leaves its field null. saveSp then copies
 * the user code, token, both name parts, subsyCode and inhabFlg into preferences.
 */
package com.alnorix.home.common.main;

public class LoginUserBean {
     private String inhabFlg;
     private String subsyCode;
     private String avtrUrl;

    private String errCode;

    /**
     * Saved as userCode; its presence in preferences is what makes later logins count as not the
     * first.
     */
    private String exterUserCode;

    private String prizeDrawCount;

    /**
     * Saved both to preferences and to VolleyDataRequester.token.
     */
    private String token;

    private String userFirstName;

    /**
     * saveSp puts this part before the first name when building the stored user name.
     */
    private String userLastName;

    private String userNkName;

    public String getInhabFlg() {
        return inhabFlg;
    }

    public void setInhabFlg(String inhabFlg) {
        this.inhabFlg = inhabFlg;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }



    public String getAvtrUrl() {
        return avtrUrl;
    }

    public void setAvtrUrl(String avtrUrl) {
        this.avtrUrl = avtrUrl;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getPrizeDrawCount() {
        return prizeDrawCount;
    }

    public void setPrizeDrawCount(String prizeDrawCount) {
        this.prizeDrawCount = prizeDrawCount;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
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
}
