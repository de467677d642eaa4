/*
 * Holds one evaluation as seven text fields, each with a getter and setter and null until set.
 * Nothing here combines or converts them: the author's name stays in two parts, and the time and
 * score stay text.
 */
package com.alnorix.home.fetures.yours.bean;

/**
 * An evaluation of a service item: author, text, time, score (integer text) and avatar URL.
 */
public class MyAllServiceEvaulateBean {
    /**
     * The same field name as MyAllServiceDetailBean.salesOrderDtlCode.
     */
    private String salesOrderDtlCode;
    /**
     * Kept apart from the first name. Nothing here joins the two parts, so callers choose the
     * order.
     */
    private String exterUserLastName;
    private String exterUserFirstName;
    private String commentDesc;
    private String commentTime;
    /**
     * Parsing it with Integer.parseInt turns "4" into 4, but throws NumberFormatException for null
     * or for text that is not an integer.
     */
    private String commentScore;
    /**
     * Null until set, so callers showing it need a fallback picture.
     */
    private String resoUrl;

    public String getSalesOrderDtlCode() {
        return salesOrderDtlCode;
    }

    public void setSalesOrderDtlCode(String salesOrderDtlCode) {
        this.salesOrderDtlCode = salesOrderDtlCode;
    }

    public String getExterUserLastName() {
        return exterUserLastName;
    }

    public void setExterUserLastName(String exterUserLastName) {
        this.exterUserLastName = exterUserLastName;
    }

    public String getExterUserFirstName() {
        return exterUserFirstName;
    }

    public void setExterUserFirstName(String exterUserFirstName) {
        this.exterUserFirstName = exterUserFirstName;
    }

    public String getCommentDesc() {
        return commentDesc;
    }

    public void setCommentDesc(String commentDesc) {
        this.commentDesc = commentDesc;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentScore() {
        return commentScore;
    }

    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    public String getResoUrl() {
        return resoUrl;
    }

    public void setResoUrl(String resoUrl) {
        this.resoUrl = resoUrl;
    }
}
