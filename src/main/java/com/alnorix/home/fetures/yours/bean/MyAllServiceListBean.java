/*
 * Holds one row of eleven text values, each read and written through a plain getter and setter
 * pair with no checks or conversion. Implementing Serializable lets an instance go through Java
 * serialization, and since every field is a String the whole object serializes with no extra work.
 * Fields start as null, and a setter stores whatever it is given, including null or an empty
 * string.
 */
package com.alnorix.home.fetures.yours.bean;

import java.io.Serializable;

public class MyAllServiceListBean implements Serializable {
    private String prodTypeName;
    private String compltFlg;
    /**
     * The accessors keep the doubled word in this name, so a mapper that works by property name
     * sees countCountStatisFlg exactly as written.
     */
    private String countCountStatisFlg;
    private String orderCode;
    private String orderProdCode;
    /**
     * Counts such as prodCount and sonsuCount are kept as String, so any arithmetic needs parsing
     * by the caller first; compared as text, "10" sorts before "9".
     */
    private String prodCount;
    private String prodName;
    private String prodTypeCode;
    private String salesOrderDtlCode;
    private String showCountStatis;
    private String sonsuCount;

    public String getProdTypeName() {
        return prodTypeName;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public String getCompltFlg() {
        return compltFlg;
    }

    public void setCompltFlg(String compltFlg) {
        this.compltFlg = compltFlg;
    }

    public String getCountCountStatisFlg() {
        return countCountStatisFlg;
    }

    public void setCountCountStatisFlg(String countCountStatisFlg) {
        this.countCountStatisFlg = countCountStatisFlg;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderProdCode() {
        return orderProdCode;
    }

    public void setOrderProdCode(String orderProdCode) {
        this.orderProdCode = orderProdCode;
    }

    public String getProdCount() {
        return prodCount;
    }

    public void setProdCount(String prodCount) {
        this.prodCount = prodCount;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdTypeCode() {
        return prodTypeCode;
    }

    public void setProdTypeCode(String prodTypeCode) {
        this.prodTypeCode = prodTypeCode;
    }

    public String getSalesOrderDtlCode() {
        return salesOrderDtlCode;
    }

    public void setSalesOrderDtlCode(String salesOrderDtlCode) {
        this.salesOrderDtlCode = salesOrderDtlCode;
    }

    public String getShowCountStatis() {
        return showCountStatis;
    }

    public void setShowCountStatis(String showCountStatis) {
        this.showCountStatis = showCountStatis;
    }

    public String getSonsuCount() {
        return sonsuCount;
    }

    public void setSonsuCount(String sonsuCount) {
        this.sonsuCount = sonsuCount;
    }
}
