/*
 * Serializable holder for one list entry made of six String fields. All of them have plain getters
 * and setters, and the empty constructor leaves each field null.
 */
package com.alnorix.home.fetures.myzone.bean;

import java.io.Serializable;

/**
 * With no explicit serial version id, the runtime derives one from the class shape. Adding,
 * removing or retyping a field therefore makes previously serialized instances fail to
 * deserialize.
 */
public class YueCoinListBean implements Serializable {
    public YueCoinListBean(){

    }
    private String subsyDispName;
    private String remark;
    private String prodName;
    /**
     * Points are kept as text, so a caller summing them must parse each value first.
     */
    private String points;
    private String orderNo;
    private String payTime;


    public void setRemark(String remark) {this.remark = remark;}
    public String getRemark() {return remark;}

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }
    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }
    public String getProdName() {
        return prodName;
    }

    public void setPoints(String points) {
        this.points = points;
    }
    public String getPoints() {
        return points;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    public String getOrderNo() {
        return orderNo;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
    public String getPayTime() {
        return payTime;
    }
}
