/*
 * Represents one selectable repair-order entry, with text identifiers, display fields and an
 * optional list of package sub-items that can each be selected. The outer bean keeps its selection
 * in the boolean selected, and each sub-item keeps its own in select. Both start false, and
 * nothing here links them, so selecting an entry does not select its sub-items unless a caller
 * does so. Unlike the detail bean, neither class implements Serializable.
 */
package com.alnorix.home.fetures.order.bean;

import java.util.List;

public class MonthRepairOrderOrderBean {
     private String orderProdCode;
    private String orderCode;
    private String orderNo;
    /**
     * isPackage is a String, not a boolean, and nothing here compares it with whether
     * prodPackageSubBean is set.
     */
    private String isPackage;
    /**
     * A count such as "3" is kept as text and must be parsed by the caller. Each sub-item keeps
     * its own separate surplusProdCount.
     */
    private String surplusProdCount;
    private boolean selected;
    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getSurplusProdCount() {
        return surplusProdCount;
    }

    public void setSurplusProdCount(String surplusProdCount) {
        this.surplusProdCount = surplusProdCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getOrderProdCode() {
        return orderProdCode;
    }

    public void setOrderProdCode(String orderProdCode) {
        this.orderProdCode = orderProdCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(String isPackage) {
        this.isPackage = isPackage;
    }



    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    private String thumbUrl;
    private String prodName;
    private String subsyDispName;

    /**
     * Null until setProdPackageSubBean is called. The setter keeps the list it is given, so later
     * changes to that list, or to the list the getter returns, show up here.
     */
    private List<ProdPackageSubBeanBean> prodPackageSubBean;

    public List<ProdPackageSubBeanBean> getProdPackageSubBean() {
        return prodPackageSubBean;
    }

    public void setProdPackageSubBean(List<ProdPackageSubBeanBean> prodPackageSubBean) {
        this.prodPackageSubBean = prodPackageSubBean;
    }

    /**
     * A static nested type, so it can be created without an outer instance. select defaults to
     * false, and prodCount and surplusProdCount are Strings.
     */
    public static class ProdPackageSubBeanBean {
        private String prodCode;
        private String prodCount;
        private String prodName;
        private String surplusProdCount;
        private boolean select;

        public String getSurplusProdCount() {
            return surplusProdCount;
        }

        public void setSurplusProdCount(String surplusProdCount) {
            this.surplusProdCount = surplusProdCount;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getProdCount() {
            return prodCount;
        }

        public void setProdCount(String prodCount) {
            this.prodCount = prodCount;
        }

        public String getProdCode() {
            return prodCode;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }
    }
}
