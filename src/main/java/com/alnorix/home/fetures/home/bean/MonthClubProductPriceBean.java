/*
 * Pairs a prodCode with its totalAmt, both plain Strings set and read without checks.
 */
package com.alnorix.home.fetures.home.bean;

/**
 * 服务价格
 */

public class MonthClubProductPriceBean {

    private String prodCode;
    /**
     * totalAmt is text, so any arithmetic on it needs parsing by the caller.
     */
    private String totalAmt;

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }
}
