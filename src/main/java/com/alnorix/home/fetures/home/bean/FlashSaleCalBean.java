/*
 * Groups four String fields with one nested IntegralOutputBeanBean holding numeric fields, all
 * reached through plain getters and setters. Nothing here computes, formats or checks any value,
 * and the nested object is null until set.
 */
package com.alnorix.home.fetures.home.bean;

public class FlashSaleCalBean {
    public String getShowPriceStr() {
        return showPriceStr;
    }

    public void setShowPriceStr(String showPriceStr) {
        this.showPriceStr = showPriceStr;
    }

    /**
     * These four are already text, so whatever formatting they carry comes from whoever sets them;
     * no rounding or parsing happens here.
     */
    private String showPriceStr;
    private String actualPriceStr;
    private String postPriceStr;
    private String totalWeightStr;
    /**
     * Null until setIntegralOutputBean runs, so callers must check it before reading the nested
     * numbers.
     */
    private IntegralOutputBeanBean integralOutputBean;

    public String getActualPriceStr() {
        return actualPriceStr;
    }

    public void setActualPriceStr(String actualPriceStr) {
        this.actualPriceStr = actualPriceStr;
    }

    public String getPostPriceStr() {
        return postPriceStr;
    }

    public void setPostPriceStr(String postPriceStr) {
        this.postPriceStr = postPriceStr;
    }

    public String getTotalWeightStr() {
        return totalWeightStr;
    }

    public void setTotalWeightStr(String totalWeightStr) {
        this.totalWeightStr = totalWeightStr;
    }

    public IntegralOutputBeanBean getIntegralOutputBean() {
        return integralOutputBean;
    }

    public void setIntegralOutputBean(IntegralOutputBeanBean integralOutputBean) {
        this.integralOutputBean = integralOutputBean;
    }

    /**
     * Static nested type, created without an outer instance; its int fields start at 0 and
     * integralPrice at 0.0, so an unset field looks the same as a real zero.
     */
    public static class IntegralOutputBeanBean {

        private int totalIntegralAmt;
        private int integralAmount;
        /**
         * A double, so a value such as 0.1 is held in binary floating point and may not be exact,
         * which matters for equality checks or display without rounding.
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
}
