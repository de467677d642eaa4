/*
 * Holds one complaint's details as plain fields with getter/setter pairs and no logic. Status,
 * time and score are all kept as text, and the handling steps and pictures are two lists of the
 * nested types. Every field stays null until it is set, both lists included. The getters return
 * the stored lists themselves, so changes made through them change this bean.
 */
package com.alnorix.home.fetures.yours.bean;

import java.util.List;

/**
 * A complaint with its handling steps, pictures and the user's evaluation (compl/getComplDtl).
 */
public class ComplainDetailBean {
    /**
     * The same field name as in ComplainListBean, so a list row and its detail can be matched on
     * this value.
     */
    private String complBillCode;
    private String complItemName;
    private String complDeptName;
    private String complDesc;
    private String complTime;
    /**
     * Kept as a code. Nothing here maps it to a name; the handling steps carry their status as a
     * name in complStatusName instead.
     */
    private String complStatusCode;
    private String complComment;
    /**
     * Text, not a number. It stays null until set, so any caller that parses it has to allow for
     * null.
     */
    private String complCommentScore;
    private String complCommentTime;
    /**
     * The handling steps in the order they were set; this class does not sort them. Null until
     * set.
     */
    private List<ComplDtlResultBeanListBean> complDtlResultBeanList;
    /**
     * The pictures. Its element type differs from MyAllServiceDetailBean's class of the same name,
     * and unlike that one it does not implement Serializable.
     */
    private List<ResoFileBeanListBean> resoFileBeanList;

    public String getComplBillCode() {
        return complBillCode;
    }

    public void setComplBillCode(String complBillCode) {
        this.complBillCode = complBillCode;
    }

    public String getComplItemName() {
        return complItemName;
    }

    public void setComplItemName(String complItemName) {
        this.complItemName = complItemName;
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

    public String getComplComment() {
        return complComment;
    }

    public void setComplComment(String complComment) {
        this.complComment = complComment;
    }

    public String getComplCommentScore() {
        return complCommentScore;
    }

    public void setComplCommentScore(String complCommentScore) {
        this.complCommentScore = complCommentScore;
    }

    public String getComplCommentTime() {
        return complCommentTime;
    }

    public void setComplCommentTime(String complCommentTime) {
        this.complCommentTime = complCommentTime;
    }

    public List<ComplDtlResultBeanListBean> getComplDtlResultBeanList() {
        return complDtlResultBeanList;
    }

    public void setComplDtlResultBeanList(List<ComplDtlResultBeanListBean> complDtlResultBeanList) {
        this.complDtlResultBeanList = complDtlResultBeanList;
    }

    public List<ResoFileBeanListBean> getResoFileBeanList() {
        return resoFileBeanList;
    }

    public void setResoFileBeanList(List<ResoFileBeanListBean> resoFileBeanList) {
        this.resoFileBeanList = resoFileBeanList;
    }

    /**
     * One handling step of the complaint: the status it reached, what was done and when.
     */
    public static class ComplDtlResultBeanListBean {
        /**
         * Named text, whereas the parent keeps only a status code.
         */
        private String complStatusName;
        private String dealDesc;
        /**
         * A time kept as text, with no parsing or formatting done here.
         */
        private String dealTime;

        public String getComplStatusName() {
            return complStatusName;
        }

        public void setComplStatusName(String complStatusName) {
            this.complStatusName = complStatusName;
        }

        public String getDealDesc() {
            return dealDesc;
        }

        public void setDealDesc(String dealDesc) {
            this.dealDesc = dealDesc;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }
    }

    /**
     * An attached picture.
     */
    public static class ResoFileBeanListBean {
        /**
         * Only a URL is kept, so loading and showing the picture is left to the caller.
         */
        private String resoUrl;

        public String getResoUrl() {
            return resoUrl;
        }

        public void setResoUrl(String resoUrl) {
            this.resoUrl = resoUrl;
        }
    }
}
