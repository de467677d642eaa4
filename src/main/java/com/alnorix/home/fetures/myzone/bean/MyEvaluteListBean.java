/*
 * Holds one entry of the user's review list. It carries the score, the grade, description and name
 * in the mmatron fields, product codes, amounts, name and description, the review date and
 * comment, organization and user details, and image links. It also holds two lists: label entries
 * of the nested LabelCommentDtlOutputBeanListBean type and attachment URLs. Every member is a
 * plain field with a getter and setter, and no method computes or checks anything. A value read
 * back is exactly the one last set, or null if it was never set.
 */
package com.alnorix.home.fetures.myzone.bean;

import java.util.List;

/**
 * 我的评价列表 bean
 */

public class MyEvaluteListBean {

    /**
     * score is a string, so averaging or comparing scores needs parsing by the caller.
     */
    private String score;
    private String mmatronGradeName;
    private String mmatronTranspeciDesc;
    private String mmatronName;
    private String userName;
    /**
     * retailProdBaseCode is its own field alongside prodCode below; neither accessor reads or sets
     * the other.
     */
    private String retailProdBaseCode;
    //产品实际金额
    private String prodActualAmt;
    //产品展示金额
    private String prodShowAmt;
    private String prodName;
    private String prodDesc;
    /**
     * The review date is a string, so any ordering of reviews by date needs parsing first.
     */
    private String evaluateDate;
    private String cityCode;
    private String subsyCode;
    //评价内容
    private String comment;
    //产品编码
    private String prodCode;
    private String url;
    /**
     * proUrl and url are separate fields, each with its own accessors.
     */
    private String proUrl;
    private String subsyDispName;
    private String subsyAddr;
    private String userNkName;
    private String orderTypeCode;
    /**
     * Both lists start null, not empty, so code that loops over them must check for null first.
     */
    private List<LabelCommentDtlOutputBeanListBean> labelCommentDtlOutputBeanList;
    private List<String> attachUrlList;

    /**
     * The actual and shown amounts are separate strings. Nothing here computes one from the other
     * or compares them.
     */
    public String getProdActualAmt() {
        return prodActualAmt;
    }

    public void setProdActualAmt(String prodActualAmt) {
        this.prodActualAmt = prodActualAmt;
    }

    public String getProdShowAmt() {
        return prodShowAmt;
    }

    public void setProdShowAmt(String prodShowAmt) {
        this.prodShowAmt = prodShowAmt;
    }

    public String getRetailProdBaseCode() {
        return retailProdBaseCode;
    }

    public void setRetailProdBaseCode(String retailProdBaseCode) {
        this.retailProdBaseCode = retailProdBaseCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it are seen by every
     * later reader of this bean.
     */
    public List<String> getAttachUrlList() {
        return attachUrlList;
    }

    public void setAttachUrlList(List<String> attachUrlList) {
        this.attachUrlList = attachUrlList;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getProUrl() {
        return proUrl;
    }

    public void setProUrl(String proUrl) {
        this.proUrl = proUrl;
    }

    public String getUserNkName() {
        return userNkName;
    }

    public void setUserNkName(String userNkName) {
        this.userNkName = userNkName;
    }

    public String getOrderTypeCode() {
        return orderTypeCode;
    }

    public void setOrderTypeCode(String orderTypeCode) {
        this.orderTypeCode = orderTypeCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEvaluateDate() {
        return evaluateDate;
    }

    public void setEvaluateDate(String evaluateDate) {
        this.evaluateDate = evaluateDate;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMmatronGradeName() {
        return mmatronGradeName;
    }

    public void setMmatronGradeName(String mmatronGradeName) {
        this.mmatronGradeName = mmatronGradeName;
    }

    public String getMmatronTranspeciDesc() {
        return mmatronTranspeciDesc;
    }

    public void setMmatronTranspeciDesc(String mmatronTranspeciDesc) {
        this.mmatronTranspeciDesc = mmatronTranspeciDesc;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getSubsyAddr() {
        return subsyAddr;
    }

    public void setSubsyAddr(String subsyAddr) {
        this.subsyAddr = subsyAddr;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }


    /**
     * Returns the stored label list itself, which is null if it was never set.
     */
    public List<LabelCommentDtlOutputBeanListBean> getLabelCommentDtlOutputBeanList() {
        return labelCommentDtlOutputBeanList;
    }

    public void setLabelCommentDtlOutputBeanList(List<LabelCommentDtlOutputBeanListBean> labelCommentDtlOutputBeanList) {
        this.labelCommentDtlOutputBeanList = labelCommentDtlOutputBeanList;
    }

    /**
     * One label entry of a review, one for each element of labelCommentDtlOutputBeanList. Being a
     * static nested class, it can be created without an outer MyEvaluteListBean.
     */
    public static class LabelCommentDtlOutputBeanListBean {
        //保姆编码
        private String mmatronBaseCode;
        //评论标签code
        private String mmatronCommentLabelCode;
        /**
         * The label name is stored next to its code with no lookup between them, so the two may
         * disagree if only one is set.
         */
        private String mmatronCommentLabelName;
        /**
         * labelCount is a string, so totals or sorting by count need parsing by the caller.
         */
        private String labelCount;

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
        }

        public String getMmatronCommentLabelCode() {
            return mmatronCommentLabelCode;
        }

        public void setMmatronCommentLabelCode(String mmatronCommentLabelCode) {
            this.mmatronCommentLabelCode = mmatronCommentLabelCode;
        }

        public String getMmatronCommentLabelName() {
            return mmatronCommentLabelName;
        }

        public void setMmatronCommentLabelName(String mmatronCommentLabelName) {
            this.mmatronCommentLabelName = mmatronCommentLabelName;
        }

        /**
         * Returns the raw count string, or null if it was never set.
         */
        public String getLabelCount() {
            return labelCount;
        }

        public void setLabelCount(String labelCount) {
            this.labelCount = labelCount;
        }
    }
}
