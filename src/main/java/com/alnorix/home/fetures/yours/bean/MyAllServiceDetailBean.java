/*
 * Holds a purchased service item and its pictures as plain fields. Both classes implement
 * Serializable so the bean can be written out whole, but the list is serialized only if its
 * runtime implementation is serializable, as ArrayList is. Neither class declares a
 * serialVersionUID, so Java derives one from the class's members, and adding or removing a member
 * changes it.
 */
package com.alnorix.home.fetures.yours.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A purchased service item (mserv/getProdServDtl); handed on in an Intent, so Serializable.
 */
public class MyAllServiceDetailBean implements Serializable {
    /**
     * The same field name as MyAllServiceEvaulateBean.salesOrderDtlCode.
     */
    private String salesOrderDtlCode;
    private String prodName;
    private String prodDesc;
    /**
     * Text, null until set.
     */
    private String showCountStatis;
    /**
     * Null until set. The getter returns the stored list itself.
     */
    private List<ResoFileBeanListBean> resoFileBeanList;

    public String getSalesOrderDtlCode() {
        return salesOrderDtlCode;
    }

    public void setSalesOrderDtlCode(String salesOrderDtlCode) {
        this.salesOrderDtlCode = salesOrderDtlCode;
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

    public String getShowCountStatis() {
        return showCountStatis;
    }

    public void setShowCountStatis(String showCountStatis) {
        this.showCountStatis = showCountStatis;
    }

    public List<ResoFileBeanListBean> getResoFileBeanList() {
        return resoFileBeanList;
    }

    public void setResoFileBeanList(List<ResoFileBeanListBean> resoFileBeanList) {
        this.resoFileBeanList = resoFileBeanList;
    }

    /**
     * A picture of the service.
     */
    public static class ResoFileBeanListBean implements Serializable {
        private String resoUrl;

        public String getResoUrl() {
            return resoUrl;
        }

        public void setResoUrl(String resoUrl) {
            this.resoUrl = resoUrl;
        }
    }
}
