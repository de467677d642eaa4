/*
 * Models one entry of a list of service requests as twenty-three String fields plus a list of
 * nested item records, each behind a plain getter and setter. The key list in the class comment
 * names the same properties in the same order as the fields below. The nested
 * TranCsItemDtlOutputBeanListBean class holds per-item values and is reached only through the list
 * field. No setter validates, copies or trims its argument, so null, empty strings and shared list
 * references pass straight through.
 */
package com.alnorix.home.fetures.yours.bean;

import java.util.List;

public class MyServiceListBean {


    /**
     * csServReqCode : xxxxxxxxxx
     * reqExterUserCode : xxxxxxxxxx
     * reqExterUserLastName :
     * reqExterUserFirstName :
     * reqExterUserRoomNo : xxxxxxxxxx
     * reqDesc : xxxxxxxxxx
     * reqTime :
     * updTime :
     * exeInterUserCode : xxxxxxxxxx
     * exeInterUserLastName :
     * exeInterUserFirstName :
     * reqDeptCode : xxxxxxxxxx
     * reqDeptName : xxxxxxxxxx
     * reqDeptBrief : xxxxxxxxxx
     * reqStatusCode : xxxxxxxxxx
     * reqStatusName : xxxxxxxxxx
     * reqCommentScore : xxxxxxxxxx
     * taskReadFlg :
     * servItemCode : xxxxxxxxxx
     * servItemCodeName : xxxxxxxxxx
     * servCateCode : xxxxxxxxxx
     * servCateCodeName : xxxxxxxxxx
     * servReqPrice : xxxxxxxxxx
     * tranCsItemDtlOutputBeanList : [{"servItemCode":"xxxxxxxxxx","servItemName":"xxxxxxxxxx","servItemPrice":"xxxxxxxxxx","tranCsItemSonDtlOutputBeanList":"xxxxxxxxxx"}]
     */

    private String csServReqCode;
    /**
     * Requester details are separate code, last name, first name and room number strings; a
     * display name has to be joined by the caller, and any part stays null until its setter runs.
     */
    private String reqExterUserCode;
    private String reqExterUserLastName;
    private String reqExterUserFirstName;
    private String reqExterUserRoomNo;
    private String reqDesc;
    /**
     * reqTime and updTime are held as text, not as a date or epoch number, so ordering or
     * comparing them needs parsing first.
     */
    private String reqTime;
    private String updTime;
    /**
     * The exe group mirrors the requester group: a code plus last and first name, kept as three
     * independent strings with nothing tying them together.
     */
    private String exeInterUserCode;
    private String exeInterUserLastName;
    private String exeInterUserFirstName;
    private String reqDeptCode;
    private String reqDeptName;
    private String reqDeptBrief;
    /**
     * Status, like department, comes as a code paired with a display string; the pair is not kept
     * consistent here, so setting one does not update the other.
     */
    private String reqStatusCode;
    private String reqStatusName;
    /**
     * reqCommentScore is a String, so a score such as "10" must be parsed before numeric use, and
     * a null or empty value makes Integer.parseInt throw NumberFormatException.
     */
    private String reqCommentScore;
    private String taskReadFlg;
    private String servItemCode;
    private String servItemCodeName;
    private String servCateCode;
    private String servCateCodeName;
    /**
     * servReqPrice is text as well; summing it with the servItemPrice values of the nested list
     * requires parsing every string first.
     */
    private String servReqPrice;
    /**
     * The nested item list is stored by reference exactly as given and is null until set, so code
     * iterating it must check for null.
     */
    private List<TranCsItemDtlOutputBeanListBean> tranCsItemDtlOutputBeanList;

    public String getCsServReqCode() {
        return csServReqCode;
    }

    public void setCsServReqCode(String csServReqCode) {
        this.csServReqCode = csServReqCode;
    }

    public String getReqExterUserCode() {
        return reqExterUserCode;
    }

    public void setReqExterUserCode(String reqExterUserCode) {
        this.reqExterUserCode = reqExterUserCode;
    }

    public String getReqExterUserLastName() {
        return reqExterUserLastName;
    }

    public void setReqExterUserLastName(String reqExterUserLastName) {
        this.reqExterUserLastName = reqExterUserLastName;
    }

    public String getReqExterUserFirstName() {
        return reqExterUserFirstName;
    }

    public void setReqExterUserFirstName(String reqExterUserFirstName) {
        this.reqExterUserFirstName = reqExterUserFirstName;
    }

    public String getReqExterUserRoomNo() {
        return reqExterUserRoomNo;
    }

    public void setReqExterUserRoomNo(String reqExterUserRoomNo) {
        this.reqExterUserRoomNo = reqExterUserRoomNo;
    }

    public String getReqDesc() {
        return reqDesc;
    }

    public void setReqDesc(String reqDesc) {
        this.reqDesc = reqDesc;
    }

    public String getReqTime() {
        return reqTime;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public String getUpdTime() {
        return updTime;
    }

    public void setUpdTime(String updTime) {
        this.updTime = updTime;
    }

    public String getExeInterUserCode() {
        return exeInterUserCode;
    }

    public void setExeInterUserCode(String exeInterUserCode) {
        this.exeInterUserCode = exeInterUserCode;
    }

    public String getExeInterUserLastName() {
        return exeInterUserLastName;
    }

    public void setExeInterUserLastName(String exeInterUserLastName) {
        this.exeInterUserLastName = exeInterUserLastName;
    }

    public String getExeInterUserFirstName() {
        return exeInterUserFirstName;
    }

    public void setExeInterUserFirstName(String exeInterUserFirstName) {
        this.exeInterUserFirstName = exeInterUserFirstName;
    }

    public String getReqDeptCode() {
        return reqDeptCode;
    }

    public void setReqDeptCode(String reqDeptCode) {
        this.reqDeptCode = reqDeptCode;
    }

    public String getReqDeptName() {
        return reqDeptName;
    }

    public void setReqDeptName(String reqDeptName) {
        this.reqDeptName = reqDeptName;
    }

    public String getReqDeptBrief() {
        return reqDeptBrief;
    }

    public void setReqDeptBrief(String reqDeptBrief) {
        this.reqDeptBrief = reqDeptBrief;
    }

    public String getReqStatusCode() {
        return reqStatusCode;
    }

    public void setReqStatusCode(String reqStatusCode) {
        this.reqStatusCode = reqStatusCode;
    }

    public String getReqStatusName() {
        return reqStatusName;
    }

    public void setReqStatusName(String reqStatusName) {
        this.reqStatusName = reqStatusName;
    }

    public String getReqCommentScore() {
        return reqCommentScore;
    }

    public void setReqCommentScore(String reqCommentScore) {
        this.reqCommentScore = reqCommentScore;
    }

    public String getTaskReadFlg() {
        return taskReadFlg;
    }

    public void setTaskReadFlg(String taskReadFlg) {
        this.taskReadFlg = taskReadFlg;
    }

    public String getServItemCode() {
        return servItemCode;
    }

    public void setServItemCode(String servItemCode) {
        this.servItemCode = servItemCode;
    }

    public String getServItemCodeName() {
        return servItemCodeName;
    }

    public void setServItemCodeName(String servItemCodeName) {
        this.servItemCodeName = servItemCodeName;
    }

    public String getServCateCode() {
        return servCateCode;
    }

    public void setServCateCode(String servCateCode) {
        this.servCateCode = servCateCode;
    }

    public String getServCateCodeName() {
        return servCateCodeName;
    }

    public void setServCateCodeName(String servCateCodeName) {
        this.servCateCodeName = servCateCodeName;
    }

    public String getServReqPrice() {
        return servReqPrice;
    }

    public void setServReqPrice(String servReqPrice) {
        this.servReqPrice = servReqPrice;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this bean.
     */
    public List<TranCsItemDtlOutputBeanListBean> getTranCsItemDtlOutputBeanList() {
        return tranCsItemDtlOutputBeanList;
    }

    public void setTranCsItemDtlOutputBeanList(List<TranCsItemDtlOutputBeanListBean> tranCsItemDtlOutputBeanList) {
        this.tranCsItemDtlOutputBeanList = tranCsItemDtlOutputBeanList;
    }

    /**
     * Describes one service item inside the request as four Strings: code, name, price and a
     * fourth field whose name ends in List but whose type is String, so whatever arrives under
     * that key is held as text rather than as TranCsItemSonDtlOutputBeanListBean objects.
     */
    public static class TranCsItemDtlOutputBeanListBean {
        /**
         * servItemCode : xxxxxxxxxx
         * servItemName : xxxxxxxxxx
         * servItemPrice : xxxxxxxxxx
         * tranCsItemSonDtlOutputBeanList : xxxxxxxxxx
         */

        private String servItemCode;
        private String servItemName;
        /**
         * servItemPrice stays a String like the parent's servReqPrice, so a value such as "12.50"
         * has to be parsed, for example with BigDecimal, before prices are added.
         */
        private String servItemPrice;
        private String tranCsItemSonDtlOutputBeanList;

        public String getServItemCode() {
            return servItemCode;
        }

        public void setServItemCode(String servItemCode) {
            this.servItemCode = servItemCode;
        }

        public String getServItemName() {
            return servItemName;
        }

        public void setServItemName(String servItemName) {
            this.servItemName = servItemName;
        }

        public String getServItemPrice() {
            return servItemPrice;
        }

        public void setServItemPrice(String servItemPrice) {
            this.servItemPrice = servItemPrice;
        }

        public String getTranCsItemSonDtlOutputBeanList() {
            return tranCsItemSonDtlOutputBeanList;
        }

        public void setTranCsItemSonDtlOutputBeanList(String tranCsItemSonDtlOutputBeanList) {
            this.tranCsItemSonDtlOutputBeanList = tranCsItemSonDtlOutputBeanList;
        }
    }
}
