/*
 * Mutable holder for a detailed reservation record, built as a three-level tree. The outer bean
 * holds sixteen String fields plus a list of ProdNameListBean. Each ProdNameListBean holds its own
 * String fields plus a list of ProdPackageSubBeanBean, whose only field is orderProdName. Every
 * level has plain getters and setters with no checks. No constructor is declared, so all fields
 * and both lists start null until set.
 */
package com.alnorix.home.fetures.myzone.bean;

import java.util.List;

public class ReservationDetailBean {

    private String mobNum;
    private String subsyAddr;
    private String subsyDispName;
    /**
     * crtTime and bookingTime are separate text fields. Neither is parsed or compared here, so any
     * date handling belongs to the caller.
     */
    private String crtTime;
    private String csRecvyBookingCode;
    private String bookingTime;
    private String resvMobNum;
    private String subsyCode;
    private String prodCode;
    private String prodName;
    private String resvUserName;
    private String remark;
    private String prodCount;
    private String status;
    private String showStatusName;
    /**
     * Held as a String rather than a boolean, so callers decide visibility by comparing text. An
     * unset value is null, not false.
     */
    private String isShowCancelButton;
    /**
     * Stays null when the setter is never called, so code that iterates it must check for null
     * before looping.
     */
    private List<ProdNameListBean> prodNameList;

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getSubsyAddr() {
        return subsyAddr;
    }

    public void setSubsyAddr(String subsyAddr) {
        this.subsyAddr = subsyAddr;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getCsRecvyBookingCode() {
        return csRecvyBookingCode;
    }

    public void setCsRecvyBookingCode(String csRecvyBookingCode) {
        this.csRecvyBookingCode = csRecvyBookingCode;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getResvMobNum() {
        return resvMobNum;
    }

    public void setResvMobNum(String resvMobNum) {
        this.resvMobNum = resvMobNum;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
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

    public String getResvUserName() {
        return resvUserName;
    }

    public void setResvUserName(String resvUserName) {
        this.resvUserName = resvUserName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProdCount() {
        return prodCount;
    }

    public void setProdCount(String prodCount) {
        this.prodCount = prodCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShowStatusName() {
        return showStatusName;
    }

    public void setShowStatusName(String showStatusName) {
        this.showStatusName = showStatusName;
    }

    public String getIsShowCancelButton() {
        return isShowCancelButton;
    }

    public void setIsShowCancelButton(String isShowCancelButton) {
        this.isShowCancelButton = isShowCancelButton;
    }

    public List<ProdNameListBean> getProdNameList() {
        return prodNameList;
    }

    /**
     * Stores the caller's list reference as is. Later adds or removes on that list show through
     * getProdNameList, and the getter hands back the same list for direct changes.
     */
    public void setProdNameList(List<ProdNameListBean> prodNameList) {
        this.prodNameList = prodNameList;
    }

    /**
     * Declared static, so an entry can be created with new
     * ReservationDetailBean.ProdNameListBean() without an outer instance.
     */
    public static class ProdNameListBean {

        private String packageOrderProdCode;
        private String packageOrderProdName;
        private String packageSubsyName;

        /**
         * These accessors sit above the url field they use. Java resolves fields regardless of
         * declaration order, so moving either one changes nothing.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private String url;
        private String orderNo;



        private List<ProdPackageSubBeanBean> prodPackageSubBean;

        public String getPackageOrderProdCode() {
            return packageOrderProdCode;
        }

        public void setPackageOrderProdCode(String packageOrderProdCode) {
            this.packageOrderProdCode = packageOrderProdCode;
        }

        public String getPackageOrderProdName() {
            return packageOrderProdName;
        }

        public void setPackageOrderProdName(String packageOrderProdName) {
            this.packageOrderProdName = packageOrderProdName;
        }

        public String getPackageSubsyName() {
            return packageSubsyName;
        }

        public void setPackageSubsyName(String packageSubsyName) {
            this.packageSubsyName = packageSubsyName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public List<ProdPackageSubBeanBean> getProdPackageSubBean() {
            return prodPackageSubBean;
        }

        /**
         * Keeps the passed list by reference, like setProdNameList. A null here leaves the entry
         * with no sub-items, and getProdPackageSubBean then returns null.
         */
        public void setProdPackageSubBean(List<ProdPackageSubBeanBean> prodPackageSubBean) {
            this.prodPackageSubBean = prodPackageSubBean;
        }

        /**
         * Innermost static level, holding a single text field for each sub-item of a package
         * entry.
         */
        public static class ProdPackageSubBeanBean {

            private String orderProdName;

            public String getOrderProdName() {
                return orderProdName;
            }

            public void setOrderProdName(String orderProdName) {
                this.orderProdName = orderProdName;
            }
        }
    }
}
