/*
 * Holds one message list entry: creation time, message code, description, type name and a related
 * URL. Each is a string field with a getter and setter and no logic. crtTime stays a string, so
 * any date parsing or ordering by time is up to the caller.
 */
package com.alnorix.home.fetures.myzone.bean;

/**
 * 消息列表 bean
 */

public class MessageListBean {

    private String crtTime;
    private String exterUserMsgCode;
    private String msgDesc;
    private String msgTypeName;
    private String rlatUrl;

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getExterUserMsgCode() {
        return exterUserMsgCode;
    }

    public void setExterUserMsgCode(String exterUserMsgCode) {
        this.exterUserMsgCode = exterUserMsgCode;
    }

    public String getMsgDesc() {
        return msgDesc;
    }

    public void setMsgDesc(String msgDesc) {
        this.msgDesc = msgDesc;
    }

    public String getMsgTypeName() {
        return msgTypeName;
    }

    public void setMsgTypeName(String msgTypeName) {
        this.msgTypeName = msgTypeName;
    }

    public String getRlatUrl() {
        return rlatUrl;
    }

    public void setRlatUrl(String rlatUrl) {
        this.rlatUrl = rlatUrl;
    }
}
