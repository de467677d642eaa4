/*
 * Holds String fields, one int and a list of MonthRepairDetailBaseBean entries, each with a plain
 * getter and setter and no logic. The reference fields start as null and popul starts at 0.
 * Nothing here ties prodCount to the size of the list, so the two can disagree.
 */
package com.alnorix.home.fetures.home.bean;

import java.util.List;

public class ClubProductBean {

    private String subsyCode;
    private String prodCount;
    private String subsyDispName;
    private String subsyAddr;
    private String banrUrl;
    /**
     * Price is held as text, so formatting and any numeric parsing are up to the caller; no
     * decimal format is enforced.
     */
    private String price;
    /**
     * Primitive int, so a bean on which it was never set reports 0 rather than null.
     */
    private int popul;
    private String phoneNum;
    private List<MonthRepairDetailBaseBean> orderProdCbirthRepairOutputBeanList;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getProdCount() {
        return prodCount;
    }

    public void setProdCount(String prodCount) {
        this.prodCount = prodCount;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getSubsyAddr() {
        return subsyAddr;
    }

    public void setSubsyAddr(String subsyAddr) {
        this.subsyAddr = subsyAddr;
    }

    public String getBanrUrl() {
        return banrUrl;
    }

    public void setBanrUrl(String banrUrl) {
        this.banrUrl = banrUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPopul() {
        return popul;
    }

    public void setPopul(int popul) {
        this.popul = popul;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public List<MonthRepairDetailBaseBean> getOrderProdCbirthRepairOutputBeanList() {
        return orderProdCbirthRepairOutputBeanList;
    }

    /**
     * Keeps the caller's list reference, not a copy, so changes to that list show up here; the
     * field stays null until this is called.
     */
    public void setOrderProdCbirthRepairOutputBeanList(List<MonthRepairDetailBaseBean> orderProdCbirthRepairOutputBeanList) {
        this.orderProdCbirthRepairOutputBeanList = orderProdCbirthRepairOutputBeanList;
    }

}
