/*
 * Holds one club order's detail as serializable text fields: order identity, status, dates with
 * their display forms, the booker's contact details, amounts and visibility flags. It also holds
 * one nested subsidiary-detail object and a list of product lines. Each accessor only reads or
 * writes its own field, with no parsing, checking or derivation. Unset fields read null, including
 * the product list. Display values such as orderSignDateDisplay and resvStartDateDisplay are set
 * independently of orderSignDate and the other raw values, so keeping them consistent is up to the
 * caller.
 */
package com.alnorix.home.fetures.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the computed one changes whenever fields change, and data
 * written earlier then fails with InvalidClassException. prodList is declared as List, which is
 * not itself Serializable. Writing succeeds only if the list actually stored is serializable, as
 * ArrayList is; otherwise NotSerializableException is thrown.
 */
public class MonthClubOrderDetailBean implements Serializable{



    /**
     * discAmt, orderAmt and payAmt are plain text, and nothing here relates them. A discount is
     * never subtracted from the order amount in this class.
     */
    private String discAmt;
    private GetSubsyDtlOutputBeanBean getSubsyDtlOutputBean;
    private String exterUserName;
    private String resvStartDateDisplay;
    private String orderStatusName;
    private String interUserName;
    private String sleepDays;
    private String otherService;
    private String payAmt;
    private String crtTime;
    /**
     * isShowApprovBtn and isShowOrderDtlInfo are strings, not booleans, and read null when unset.
     * Compare them by putting the constant first, for example "1".equals(flag), rather than
     * calling a method on the field.
     */
    private String isShowApprovBtn;
    private String orderAmt;
    private String resvUserMob;
    /**
     * This order-level isShowOrderDtlInfo is a separate field from the one of the same name in
     * ProdListBean. Setting one leaves the other unchanged, so callers must choose which level
     * they mean.
     */
    private String isShowOrderDtlInfo;
    private String orderDesc;
    private String resvUserName;
    private String orderSignDate;
    private String orderCode;
    private String orderNo;
    private String orderSignDateDisplay;
    private List<ProdListBean> prodList;

    public String getDiscAmt() {
        return discAmt;
    }

    public void setDiscAmt(String discAmt) {
        this.discAmt = discAmt;
    }
    /**
     * babyCount is declared between methods. Its position makes no difference to Java; it behaves
     * like the other fields.
     */
    private String babyCount;

    public String getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(String babyCount) {
        this.babyCount = babyCount;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }


    public String getIsShowOrderDtlInfo() {
        return isShowOrderDtlInfo;
    }

    public void setIsShowOrderDtlInfo(String isShowOrderDtlInfo) {
        this.isShowOrderDtlInfo = isShowOrderDtlInfo;
    }

    /**
     * The field name starts with "get", which doubles the prefix in its accessor names. Name-based
     * matching must use getSubsyDtlOutputBean as the property, and renaming only one side breaks
     * that match.
     */
    public GetSubsyDtlOutputBeanBean getGetSubsyDtlOutputBean() {
        return getSubsyDtlOutputBean;
    }

    public void setGetSubsyDtlOutputBean(GetSubsyDtlOutputBeanBean getSubsyDtlOutputBean) {
        this.getSubsyDtlOutputBean = getSubsyDtlOutputBean;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getResvStartDateDisplay() {
        return resvStartDateDisplay;
    }

    public void setResvStartDateDisplay(String resvStartDateDisplay) {
        this.resvStartDateDisplay = resvStartDateDisplay;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getInterUserName() {
        return interUserName;
    }

    public void setInterUserName(String interUserName) {
        this.interUserName = interUserName;
    }

    public String getSleepDays() {
        return sleepDays;
    }

    public void setSleepDays(String sleepDays) {
        this.sleepDays = sleepDays;
    }

    public String getOtherService() {
        return otherService;
    }

    public void setOtherService(String otherService) {
        this.otherService = otherService;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getIsShowApprovBtn() {
        return isShowApprovBtn;
    }

    public void setIsShowApprovBtn(String isShowApprovBtn) {
        this.isShowApprovBtn = isShowApprovBtn;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getResvUserMob() {
        return resvUserMob;
    }

    public void setResvUserMob(String resvUserMob) {
        this.resvUserMob = resvUserMob;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getResvUserName() {
        return resvUserName;
    }

    public void setResvUserName(String resvUserName) {
        this.resvUserName = resvUserName;
    }

    public String getOrderSignDate() {
        return orderSignDate;
    }

    public void setOrderSignDate(String orderSignDate) {
        this.orderSignDate = orderSignDate;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderSignDateDisplay() {
        return orderSignDateDisplay;
    }

    public void setOrderSignDateDisplay(String orderSignDateDisplay) {
        this.orderSignDateDisplay = orderSignDateDisplay;
    }

    /**
     * The getter returns the stored list itself and the setter keeps the caller's list, with no
     * copy made on either side. Adding or removing items through either reference therefore
     * changes this bean. The value can be null, so iteration must check for it first.
     */
    public List<ProdListBean> getProdList() {
        return prodList;
    }

    public void setProdList(List<ProdListBean> prodList) {
        this.prodList = prodList;
    }

    /**
     * Static nested, so this object can be created and serialized without an outer bean instance.
     * Every field is a String, including price and servScore. Comparing them as text gives string
     * order, not numeric order: "9".compareTo("10") is positive, so "9" sorts after "10". Parse
     * the values before sorting or ranking by them.
     */
    public static class GetSubsyDtlOutputBeanBean implements Serializable{

        private String busiTimeDesc;
        private String isCollected;
        private String subsyDispName;
        private String resoFileBean;
        private String price; //月子会所的价格
        private String servScore;
        private String banrUrl;
        private String subsyName;
        private String brandCode;
        private String subsyCode;
        private String subsyAddr;
        private String subsyDesc;
        /**
         * mobNum and phoneNum are kept separately, and neither falls back to the other here.
         */
        private String mobNum;
        private String phoneNum;

        public String getBanrUrl() {
            return banrUrl;
        }

        public void setBanrUrl(String banrUrl) {
            this.banrUrl = banrUrl;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getBusiTimeDesc() {
            return busiTimeDesc;
        }

        public void setBusiTimeDesc(String busiTimeDesc) {
            this.busiTimeDesc = busiTimeDesc;
        }

        public String getIsCollected() {
            return isCollected;
        }

        public void setIsCollected(String isCollected) {
            this.isCollected = isCollected;
        }



        public String getMmatronLabelCommentDtlOutputBeanList() {
            return mmatronLabelCommentDtlOutputBeanList;
        }

        public void setMmatronLabelCommentDtlOutputBeanList(String mmatronLabelCommentDtlOutputBeanList) {
            this.mmatronLabelCommentDtlOutputBeanList = mmatronLabelCommentDtlOutputBeanList;
        }

        /**
         * This field is declared after its accessors, which Java allows because methods can use
         * fields declared anywhere in the class.
         */
        private String mmatronLabelCommentDtlOutputBeanList;

        public String getMobNum() {
            return mobNum;
        }

        public void setMobNum(String mobNum) {
            this.mobNum = mobNum;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getResoFileBean() {
            return resoFileBean;
        }

        public void setResoFileBean(String resoFileBean) {
            this.resoFileBean = resoFileBean;
        }

        public String getServScore() {
            return servScore;
        }

        public void setServScore(String servScore) {
            this.servScore = servScore;
        }

        public String getSubsyAddr() {
            return subsyAddr;
        }

        public void setSubsyAddr(String subsyAddr) {
            this.subsyAddr = subsyAddr;
        }

        public String getSubsyCode() {
            return subsyCode;
        }

        public void setSubsyCode(String subsyCode) {
            this.subsyCode = subsyCode;
        }

        public String getSubsyDesc() {
            return subsyDesc;
        }

        public void setSubsyDesc(String subsyDesc) {
            this.subsyDesc = subsyDesc;
        }

        public String getSubsyDispName() {
            return subsyDispName;
        }

        public void setSubsyDispName(String subsyDispName) {
            this.subsyDispName = subsyDispName;
        }

        public String getSubsyName() {
            return subsyName;
        }

        public void setSubsyName(String subsyName) {
            this.subsyName = subsyName;
        }
    }

    /**
     * One product line of the order. days is stored independently of startDate and endDate and is
     * never worked out from them, so changing a date leaves days unchanged.
     */
    public static class ProdListBean implements Serializable{

        private String days;
        private String startDate;
        private String orderProdCode;
        private String endDate;
        private String prodTypeCode;
        private String orderProdName;
        /**
         * prodQty is text, so a caller that needs a number must parse it. Integer.parseInt("2")
         * gives 2, while a null or non-numeric value throws NumberFormatException.
         */
        private String prodQty;
        private String orderProdDesc;
        private String isShowOrderDtlInfo;

        public String getIsShowOrderDtlInfo() {
            return isShowOrderDtlInfo;
        }

        public void setIsShowOrderDtlInfo(String isShowOrderDtlInfo) {
            this.isShowOrderDtlInfo = isShowOrderDtlInfo;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getOrderProdDesc() {
            return orderProdDesc;
        }

        public void setOrderProdDesc(String orderProdDesc) {
            this.orderProdDesc = orderProdDesc;
        }

        public String getOrderProdName() {
            return orderProdName;
        }

        public void setOrderProdName(String orderProdName) {
            this.orderProdName = orderProdName;
        }

        public String getProdQty() {
            return prodQty;
        }

        public void setProdQty(String prodQty) {
            this.prodQty = prodQty;
        }

        public String getProdTypeCode() {
            return prodTypeCode;
        }

        public void setProdTypeCode(String prodTypeCode) {
            this.prodTypeCode = prodTypeCode;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }
}
