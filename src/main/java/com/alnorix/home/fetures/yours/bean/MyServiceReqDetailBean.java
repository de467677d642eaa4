/*
 * Models the detail view of one service request as twenty-one String fields, one list of
 * GetServReqDtlSubListResultBeanListBean records and one list of HouseServiceItemBean records, all
 * behind plain accessors. Two accessor pairs share one field:
 * getHouseServiceItemBeen/setHouseServiceItemBeen and
 * getTranCsItemDtlOutputBeanList/setTranCsItemDtlOutputBeanList both read and write
 * houseServiceItemBeen, so a value set through either name is returned by both. Setters store
 * arguments unchanged, with no copy and no null check.
 */
package com.alnorix.home.fetures.yours.bean;

import java.util.List;

public class MyServiceReqDetailBean {
    /**
     * allocaFlg : 1
     * exeFlg : 0
     * getServReqDtlSubListResultBeanList : [{"csServReqCode":"123123444","reqExterUserFirstName":"第一名","reqExterUserLastName":"第二名","crtTime":"","reqStatusCode":"A","reqStatusName":"A","rcvTime":"","finTime":"","reqExterUserCode":"123","reqExterUserLabelAvtr":"http:www.baidu.com","opeContent":"nicain","reqExterUserPhone":"xxxxxxxxxxx"}]
     * reqComment : 这里是评论
     * reqCommentScore : 10
     * reqCommentTime :
     * reqDeptBrief : xxxxxxxxx
     * reqDeptCode : xxxxxxxxxx
     * reqDeptName : xxxxxxxxx
     * reqDesc : xxxxxx
     * reqExterUserAvtrUrl : http:404
     * reqExterUserFirstName : xxxxxxx
     * reqExterUserLastName : xxxxx
     * reqExterUserRoomNo : xxxxxxxx
     * reqStatusCode : 1
     * reqStatusName : 已订单
     * reqTime :
     * servCateCodeName :
     * servItemCode : xxxxxxx
     * servItemName : 恩恩恩
     * taskCode : 2464
     * tranCsItemDtlOutputBeanList : [{"servItemCode":"xxxxxxxxxx","servItemName":"xxxxxxxxxx","servItemPrice":"xxxxxxxxxx","tranCsItemSonDtlOutputBeanList":"xxxxxxxxxx"}]
     */

    private String allocaFlg;
    /**
     * allocaFlg and exeFlg are Strings, so a check must compare the exact text, for instance
     * "1".equals(getExeFlg()), which returns false rather than throwing when the value is null.
     */
    private String exeFlg;
    private String reqComment;
    /**
     * reqCommentScore is text here too, so the sample "10" needs parsing before numeric use, and
     * an empty value would make Integer.parseInt throw.
     */
    private String reqCommentScore;
    private String reqCommentTime;
    private String reqDeptBrief;
    private String reqDeptCode;
    private String reqDeptName;
    private String reqDesc;
    private String reqExterUserAvtrUrl;
    private String reqExterUserFirstName;
    private String reqExterUserLastName;
    private String reqExterUserRoomNo;
    private String reqStatusCode;
    private String reqStatusName;
    /**
     * reqTime and reqCommentTime are plain strings, and the sample leaves them empty, so code
     * formatting them must handle an empty string as well as null.
     */
    private String reqTime;
    private String servCateCodeName;
    private String servItemCode;
    private String servItemName;
    /**
     * taskCode is a String even though the sample value is all digits, which keeps any leading
     * zeros intact.
     */
    private String taskCode;
    /**
     * servReqPrice has accessors but no entry in the key list above, unlike the other String
     * fields.
     */
    private String servReqPrice;
    /**
     * Its getter is spelled getGetServReqDtlSubListResultBeanList because the field name itself
     * starts with get; a mapper that derives property names from accessors sees
     * getServReqDtlSubListResultBeanList.
     */
    private List<GetServReqDtlSubListResultBeanListBean> getServReqDtlSubListResultBeanList;
    /**
     * houseServiceItemBeen is the one field behind two accessor pairs; the key list names
     * tranCsItemDtlOutputBeanList, which has no field of its own and is served from this list.
     */
    private List<HouseServiceItemBean> houseServiceItemBeen;

    public List<HouseServiceItemBean> getHouseServiceItemBeen() {
        return houseServiceItemBeen;
    }

    public void setHouseServiceItemBeen(List<HouseServiceItemBean> houseServiceItemBeen) {
        this.houseServiceItemBeen = houseServiceItemBeen;
    }

    public String getServReqPrice() {
        return servReqPrice;
    }

    public void setServReqPrice(String servReqPrice) {
        this.servReqPrice = servReqPrice;
    }

    public String getAllocaFlg() {
        return allocaFlg;
    }

    public void setAllocaFlg(String allocaFlg) {
        this.allocaFlg = allocaFlg;
    }

    public String getExeFlg() {
        return exeFlg;
    }

    public void setExeFlg(String exeFlg) {
        this.exeFlg = exeFlg;
    }

    public String getReqComment() {
        return reqComment;
    }

    public void setReqComment(String reqComment) {
        this.reqComment = reqComment;
    }

    public String getReqCommentScore() {
        return reqCommentScore;
    }

    public void setReqCommentScore(String reqCommentScore) {
        this.reqCommentScore = reqCommentScore;
    }

    public String getReqCommentTime() {
        return reqCommentTime;
    }

    public void setReqCommentTime(String reqCommentTime) {
        this.reqCommentTime = reqCommentTime;
    }

    public String getReqDeptBrief() {
        return reqDeptBrief;
    }

    public void setReqDeptBrief(String reqDeptBrief) {
        this.reqDeptBrief = reqDeptBrief;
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

    public String getReqDesc() {
        return reqDesc;
    }

    public void setReqDesc(String reqDesc) {
        this.reqDesc = reqDesc;
    }

    public String getReqExterUserAvtrUrl() {
        return reqExterUserAvtrUrl;
    }

    public void setReqExterUserAvtrUrl(String reqExterUserAvtrUrl) {
        this.reqExterUserAvtrUrl = reqExterUserAvtrUrl;
    }

    public String getReqExterUserFirstName() {
        return reqExterUserFirstName;
    }

    public void setReqExterUserFirstName(String reqExterUserFirstName) {
        this.reqExterUserFirstName = reqExterUserFirstName;
    }

    public String getReqExterUserLastName() {
        return reqExterUserLastName;
    }

    public void setReqExterUserLastName(String reqExterUserLastName) {
        this.reqExterUserLastName = reqExterUserLastName;
    }

    public String getReqExterUserRoomNo() {
        return reqExterUserRoomNo;
    }

    public void setReqExterUserRoomNo(String reqExterUserRoomNo) {
        this.reqExterUserRoomNo = reqExterUserRoomNo;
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

    public String getReqTime() {
        return reqTime;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public String getServCateCodeName() {
        return servCateCodeName;
    }

    public void setServCateCodeName(String servCateCodeName) {
        this.servCateCodeName = servCateCodeName;
    }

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

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public List<GetServReqDtlSubListResultBeanListBean> getGetServReqDtlSubListResultBeanList() {
        return getServReqDtlSubListResultBeanList;
    }

    public void setGetServReqDtlSubListResultBeanList(List<GetServReqDtlSubListResultBeanListBean> getServReqDtlSubListResultBeanList) {
        this.getServReqDtlSubListResultBeanList = getServReqDtlSubListResultBeanList;
    }

    /**
     * Reads houseServiceItemBeen, the same list getHouseServiceItemBeen returns, so both names
     * give the same reference.
     */
    public List<HouseServiceItemBean> getTranCsItemDtlOutputBeanList() {
        return houseServiceItemBeen;
    }

    /**
     * Overwrites houseServiceItemBeen, replacing whatever setHouseServiceItemBeen stored earlier;
     * the last call through either name wins.
     */
    public void setTranCsItemDtlOutputBeanList(List<HouseServiceItemBean> houseServiceItemBeen) {
        this.houseServiceItemBeen = houseServiceItemBeen;
    }

}
