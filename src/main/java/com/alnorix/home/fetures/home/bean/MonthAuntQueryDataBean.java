/*
 * Groups two parts of a query result. One part is a single IntegralOutputBeanBean with int totals,
 * an int amount, a double price and an int rule id. The other is a list of
 * LuckInfoOutputBeanListBean entries made of String fields plus a boolean Selected flag. Accessors
 * only read or replace their own field, and Selected is the one value that nothing in this file
 * ever sets. Every class here implements Serializable, so the whole object can be serialized as
 * long as its List instance is serializable.
 */
package com.alnorix.home.fetures.home.bean;

import java.io.Serializable;
import java.util.List;

public class MonthAuntQueryDataBean implements Serializable {

    /**
     * Stays null until setIntegralOutputBean is called, so callers must check for null before
     * reading its numbers.
     */
    private IntegralOutputBeanBean integralOutputBean;
    private List<LuckInfoOutputBeanListBean> luckInfoOutputBeanList;

    public IntegralOutputBeanBean getIntegralOutputBean() {
        return integralOutputBean;
    }

    public void setIntegralOutputBean(IntegralOutputBeanBean integralOutputBean) {
        this.integralOutputBean = integralOutputBean;
    }

    public List<LuckInfoOutputBeanListBean> getLuckInfoOutputBeanList() {
        return luckInfoOutputBeanList;
    }

    public void setLuckInfoOutputBeanList(List<LuckInfoOutputBeanListBean> luckInfoOutputBeanList) {
        this.luckInfoOutputBeanList = luckInfoOutputBeanList;
    }

    /**
     * Static nested, so instances exist without an outer MonthAuntQueryDataBean and can be passed
     * or serialized on their own.
     */
    public static class IntegralOutputBeanBean implements Serializable {

        /**
         * These int fields default to 0 when never set, so an absent value and a real 0 look the
         * same. Sums past 2147483647 wrap to negative numbers.
         */
        private int totalIntegralAmt;
        private int integralAmount;
        /**
         * integralPrice is a binary double, so decimal amounts may not be exact. For example, 0.1
         * + 0.2 evaluates to 0.30000000000000004, so any display or money arithmetic has to round
         * explicitly.
         */
        private double integralPrice;
        private int ruleId;

        public int getTotalIntegralAmt() {
            return totalIntegralAmt;
        }

        public void setTotalIntegralAmt(int totalIntegralAmt) {
            this.totalIntegralAmt = totalIntegralAmt;
        }

        public int getIntegralAmount() {
            return integralAmount;
        }

        public void setIntegralAmount(int integralAmount) {
            this.integralAmount = integralAmount;
        }

        public double getIntegralPrice() {
            return integralPrice;
        }

        public void setIntegralPrice(double integralPrice) {
            this.integralPrice = integralPrice;
        }

        public int getRuleId() {
            return ruleId;
        }

        public void setRuleId(int ruleId) {
            this.ruleId = ruleId;
        }
    }

    /**
     * Holds one list entry: an activity id, a detail id, amounts, text, an image URL, type and
     * status codes, a begin and an expire date, and a Selected flag kept outside those data
     * fields.
     */
    public static class LuckInfoOutputBeanListBean implements Serializable {

        private String activityId;
        private String detailId;
        /**
         * luckAmt and limitPrice are strings, so they must be parsed before they are compared. As
         * text, "100" sorts before "20".
         */
        private String luckAmt;
        private String luckName;
        private String limitPrice;
        private String luckDesc;
        private String imageUrl;
        private String luckType;
        /**
         * The dates are free-form strings. String compareTo matches date order only when both
         * values use the same zero-padded, year-first format.
         */
        private String expireDate;
        private String beginDate;
        private String luckStatus;

        /**
         * Returns false until setSelected(true) is called, because a boolean field defaults to
         * false.
         */
        public boolean isSelected() {
            return Selected;
        }

        public void setSelected(boolean selected) {
            // The assignment needs no this prefix because the field is the capitalised Selected
            // and the parameter is the lowercase selected, and Java names are case-sensitive.
            Selected = selected;
        }

        /**
         * The field is declared after the accessors that use it, which Java allows for instance
         * fields. Since it is not transient, its current value is also written out with the entry.
         */
        private boolean Selected;

        public String getDetailId() {
            return detailId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getLuckAmt() {
            return luckAmt;
        }

        public void setLuckAmt(String luckAmt) {
            this.luckAmt = luckAmt;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getLuckName() {
            return luckName;
        }

        public void setLuckName(String luckName) {
            this.luckName = luckName;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
        }

        public String getLuckDesc() {
            return luckDesc;
        }

        public void setLuckDesc(String luckDesc) {
            this.luckDesc = luckDesc;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLuckType() {
            return luckType;
        }

        public void setLuckType(String luckType) {
            this.luckType = luckType;
        }

        public String getLuckStatus() {
            return luckStatus;
        }

        public void setLuckStatus(String luckStatus) {
            this.luckStatus = luckStatus;
        }
    }
}
