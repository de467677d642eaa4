/*
 * Holds one service item: code, name and price as text, a list of sub-item beans and a select
 * flag. The fields are plain getter/setter pairs with no logic, and each stays null until set, the
 * flag excepted.
 */
package com.alnorix.home.fetures.yours.bean;

import java.util.List;

/**
 * A bookable in-club service item with its sub-items; select is the screen's state.
 */
public class HouseServiceItemBean {
    private String servItemCode;
    private String servItemName;
    /**
     * The price is text, so any sum or comparison needs parsing, and a null value has to be
     * allowed for.
     */
    private String servItemPrice;
    /**
     * Null until set. The getter hands back the stored list itself.
     */
    private List<TranCsItemSonDtlOutputBeanListBean> tranCsItemSonDtlOutputBeanList;
    /**
     * false when the bean is created. Nothing here keeps it in step with other items' flags.
     */
    private boolean select;

    public String getServItemCode() {
        return servItemCode;
    }

    public void setServItemCode(String servItemCode) {
        this.servItemCode = servItemCode;
    }

    public String getServItemName() {
        return servItemName;
    }

    public void setServItemName(String servItemName) {
        this.servItemName = servItemName;
    }

    public String getServItemPrice() {
        return servItemPrice;
    }

    public void setServItemPrice(String servItemPrice) {
        this.servItemPrice = servItemPrice;
    }

    public List<TranCsItemSonDtlOutputBeanListBean> getTranCsItemSonDtlOutputBeanList() {
        return tranCsItemSonDtlOutputBeanList;
    }

    public void setTranCsItemSonDtlOutputBeanList(List<TranCsItemSonDtlOutputBeanListBean> tranCsItemSonDtlOutputBeanList) {
        this.tranCsItemSonDtlOutputBeanList = tranCsItemSonDtlOutputBeanList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
