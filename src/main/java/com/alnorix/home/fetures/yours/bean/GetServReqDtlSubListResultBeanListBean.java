package com.alnorix.home.fetures.yours.bean;

/**
 * One handling step of a service request: the status it reached, what was done and when.
 */
public class GetServReqDtlSubListResultBeanListBean {
    private String reqStatusName;
    private String dealDesc;
    private String dealTime;

    public String getReqStatusName() {
        return reqStatusName;
    }

    public void setReqStatusName(String reqStatusName) {
        this.reqStatusName = reqStatusName;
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
