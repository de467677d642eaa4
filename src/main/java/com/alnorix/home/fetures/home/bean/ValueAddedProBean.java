package com.alnorix.home.fetures.home.bean;

/**
 * A value-added or mother-and-baby (00110006 / 00110009) product of a month club (group key of sales/getOrderProdListByGroup). The product
 * fields and ImgListBean are those of MonthRepairDetailBean.GetOrderProdListOutputBeanBean; type is
 * the group title the screen sets after parsing. A class of its own, because the adapters tell the
 * groups apart with instanceof.
 */
public class ValueAddedProBean extends MonthRepairDetailBean.GetOrderProdListOutputBeanBean {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
