/*
 * Holds one complaint-list row: six text fields, each with a getter and setter and null until set.
 * The fields are a subset of ComplainDetailBean's, with the same names, but without the item name,
 * the comment text, the times of the comment or either nested list.
 */
package com.alnorix.home.fetures.yours.bean;

/**
 * A row of the complaint list.
 */
public class ComplainListBean {
    /**
     * Matches ComplainDetailBean.complBillCode by name and type.
     */
    private String complBillCode;
    private String complDeptName;
    private String complDesc;
    private String complTime;
    private String complStatusCode;
    /**
     * Text, so a row that has no score returns null.
     */
    private String complCommentScore;

    public String getComplBillCode() {
        return complBillCode;
    }

    public void setComplBillCode(String complBillCode) {
        this.complBillCode = complBillCode;
    }

    public String getComplDeptName() {
        return complDeptName;
    }

    public void setComplDeptName(String complDeptName) {
        this.complDeptName = complDeptName;
    }

    public String getComplDesc() {
        return complDesc;
    }

    public void setComplDesc(String complDesc) {
        this.complDesc = complDesc;
    }

    public String getComplTime() {
        return complTime;
    }

    public void setComplTime(String complTime) {
        this.complTime = complTime;
    }

    public String getComplStatusCode() {
        return complStatusCode;
    }

    public void setComplStatusCode(String complStatusCode) {
        this.complStatusCode = complStatusCode;
    }

    public String getComplCommentScore() {
        return complCommentScore;
    }

    public void setComplCommentScore(String complCommentScore) {
        this.complCommentScore = complCommentScore;
    }
}
