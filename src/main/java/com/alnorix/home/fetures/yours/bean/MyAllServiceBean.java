/*
 * Holds three text fields of an order, each null until set.
 */
package com.alnorix.home.fetures.yours.bean;

/**
 * The order whose services are shown: its code, description and completed flag.
 */
public class MyAllServiceBean {
    private String orderCode;
    private String orderDesc;
    /**
     * A flag kept as text. This class defines no values for it.
     */
    private String compltFlg;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getCompltFlg() {
        return compltFlg;
    }

    public void setCompltFlg(String compltFlg) {
        this.compltFlg = compltFlg;
    }
}
