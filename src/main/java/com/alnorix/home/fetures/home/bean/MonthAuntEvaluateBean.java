/*
 * Carries one comment entry as plain mutable fields: the comment text and date, a score, a list of
 * attachment URLs, and the commenting user's code, names, nickname and avatar. Each accessor only
 * reads or replaces its own field, and every field is null until set.
 */
package com.alnorix.home.fetures.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, any change to the field set changes the derived value, and
 * instances serialized before the change can no longer be read back.
 */
public class MonthAuntEvaluateBean implements Serializable {

    /**
     * The getter and setter share the list reference itself. Edits through either one are seen by
     * the other.
     */
    private List<String> attachUrlList;
    private String comment;
    private String commentDate;
    private String exterUserAvtr;
    private String exterUserCode;
    private String exterUserFirstName;
    private String exterUserLastName;
    private String exterUserNickName;
    /**
     * The score is text, so it must be parsed before any averaging or comparison; a null or
     * non-numeric value makes the standard parse methods throw.
     */
    private String score;

    public List<String> getAttachUrlList() {
        return attachUrlList;
    }

    public void setAttachUrlList(List<String> attachUrlList) {
        this.attachUrlList = attachUrlList;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public String getExterUserAvtr() {
        return exterUserAvtr;
    }

    public void setExterUserAvtr(String exterUserAvtr) {
        this.exterUserAvtr = exterUserAvtr;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getExterUserFirstName() {
        return exterUserFirstName;
    }

    public void setExterUserFirstName(String exterUserFirstName) {
        this.exterUserFirstName = exterUserFirstName;
    }

    public String getExterUserLastName() {
        return exterUserLastName;
    }

    public void setExterUserLastName(String exterUserLastName) {
        this.exterUserLastName = exterUserLastName;
    }

    public String getExterUserNickName() {
        return exterUserNickName;
    }

    public void setExterUserNickName(String exterUserNickName) {
        this.exterUserNickName = exterUserNickName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
