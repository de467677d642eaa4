package com.alnorix.home.fetures.home.bean;

/**
 * A priced extra-product group of a club order: group title, product code and price.
 */
public class ClubElseProListBean {
    private String type;
    private String code;
    private String price;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
