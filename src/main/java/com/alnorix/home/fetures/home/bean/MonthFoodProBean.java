package com.alnorix.home.fetures.home.bean;

/**
 * A confinement-meal (00110003) product of a month club (group key of sales/getOrderProdListByGroup). The product
 * fields and ImgListBean are those of MonthRepairDetailBean.GetOrderProdListOutputBeanBean; type is
 * the group title the screen sets after parsing. A class of its own, because the adapters tell the
 * groups apart with instanceof.
 */
public class MonthFoodProBean extends MonthRepairDetailBean.GetOrderProdListOutputBeanBean {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
