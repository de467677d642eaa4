/*
 * Serializable holder for one comment record: six String fields and a list of attachment URL
 * strings, each behind a plain getter and setter with no checks.
 */
package com.alnorix.home.fetures.home.bean;

import java.io.Serializable;
import java.util.List;

public class MonthClubCommentBean implements Serializable {
    private String orderCode;
    private String avtrUrl;
    private String comment;
    private String crtTime;
    private String exterUserName;
    /**
     * score is a String here, not a number, so sorting or averaging scores needs parsing by the
     * caller.
     */
    private String score;

    /**
     * The getter returns this same list reference and the setter stores the caller's list as
     * given, so changes made on either side are shared. Java serialization of this bean succeeds
     * only if the stored List implementation is itself serializable.
     */
    private List<String> attachUrlList;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getAvtrUrl() {
        return avtrUrl;
    }

    public void setAvtrUrl(String avtrUrl) {
        this.avtrUrl = avtrUrl;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<String> getAttachUrlList() {
        return attachUrlList;
    }

    public void setAttachUrlList(List<String> attachUrlList) {
        this.attachUrlList = attachUrlList;
    }
}
