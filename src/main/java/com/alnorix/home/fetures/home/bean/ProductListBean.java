/*
 * Carries one product line as four String properties with plain getters and setters. The two dates
 * and the quantity are stored as text, with no parsing, no check that the second date follows the
 * first, and no range check on the quantity.
 */
package com.alnorix.home.fetures.home.bean;

public class ProductListBean {

    private String orderProdCode;
    private String expectCinDate;
    private String expectCoutDate;
    private String prodQty;

    public String getOrderProdCode() {
        return orderProdCode;
    }

    public void setOrderProdCode(String orderProdCode) {
        this.orderProdCode = orderProdCode;
    }

    public String getExpectCinDate() {
        return expectCinDate;
    }

    public void setExpectCinDate(String expectCinDate) {
        this.expectCinDate = expectCinDate;
    }

    public String getExpectCoutDate() {
        return expectCoutDate;
    }

    public void setExpectCoutDate(String expectCoutDate) {
        this.expectCoutDate = expectCoutDate;
    }

    public String getProdQty() {
        return prodQty;
    }

    public void setProdQty(String prodQty) {
        this.prodQty = prodQty;
    }
}
