package com.alnorix.home.fetures.yours.bean;

import java.io.Serializable;

/**
 * A product-type heading of the all-service pages; titlelength is how many service rows follow
 * it. Serializable, as the pages receive their rows in the fragment arguments.
 */
public class MyAllServiceItemBean implements Serializable {
    private String prodTypeCode;
    private String prodTypeName;
    private int titlelength;

    public MyAllServiceItemBean() {
    }

    public MyAllServiceItemBean(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public MyAllServiceItemBean(String prodTypeCode, String prodTypeName) {
        this.prodTypeCode = prodTypeCode;
        this.prodTypeName = prodTypeName;
    }

    public String getProdTypeCode() {
        return prodTypeCode;
    }

    public void setProdTypeCode(String prodTypeCode) {
        this.prodTypeCode = prodTypeCode;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public int getTitlelength() {
        return titlelength;
    }

    public void setTitlelength(int titlelength) {
        this.titlelength = titlelength;
    }
}
