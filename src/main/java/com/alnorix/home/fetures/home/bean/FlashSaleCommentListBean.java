/*
 * Holds one record of String fields and a list of strings, with plain getters and setters and no
 * logic. It implements Serializable, so instances can go through Java object serialization. Each
 * field is null until set.
 */
package com.alnorix.home.fetures.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization succeeds only if every stored value is serializable; the String fields are, so the
 * object behind attachUrlList decides it.
 */
public class FlashSaleCommentListBean implements Serializable {

    private String retailOrdeProdCommentCode;
    private String orderCode;
    private String exterUserAvtr;
    private String exterUserNickName;
    private String retailProdDtlCode;
    private String retailProdBaseCode;
    private String exteruserCode;
    private String comment;
    /**
     * Held as text, so the score is neither parsed nor range-checked here.
     */
    private String score;
    /**
     * Raw text; no date format is enforced.
     */
    private String commentDate;
    /**
     * Declared as List, which is not itself Serializable, so serializing this bean works only when
     * the assigned list is a serializable implementation such as ArrayList; a null list serializes
     * as null.
     */
    private List<String> attachUrlList;


    public String getRetailOrdeProdCommentCode() {
        return retailOrdeProdCommentCode;
    }

    public void setRetailOrdeProdCommentCode(String retailOrdeProdCommentCode) {
        this.retailOrdeProdCommentCode = retailOrdeProdCommentCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getExterUserAvtr() {
        return exterUserAvtr;
    }

    public void setExterUserAvtr(String exterUserAvtr) {
        this.exterUserAvtr = exterUserAvtr;
    }

    public String getExterUserNickName() {
        return exterUserNickName;
    }

    public void setExterUserNickName(String exterUserNickName) {
        this.exterUserNickName = exterUserNickName;
    }

    public String getRetailProdDtlCode() {
        return retailProdDtlCode;
    }

    public void setRetailProdDtlCode(String retailProdDtlCode) {
        this.retailProdDtlCode = retailProdDtlCode;
    }

    public String getRetailProdBaseCode() {
        return retailProdBaseCode;
    }

    public void setRetailProdBaseCode(String retailProdBaseCode) {
        this.retailProdBaseCode = retailProdBaseCode;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }


    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getExteruserCode() {
        return exteruserCode;
    }

    public void setExteruserCode(String exteruserCode) {
        this.exteruserCode = exteruserCode;
    }

    public List<String> getAttachUrlList() {
        return attachUrlList;
    }

    public void setAttachUrlList(List<String> attachUrlList) {
        // Stores the caller's list, not a copy, so later changes to it are seen by this bean and
        // carried into any serialized form written afterwards.
        this.attachUrlList = attachUrlList;
    }
}
