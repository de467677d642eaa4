/*
 * Holds a record of seven independent string fields (desc, interUserCode, mobNum, rollName,
 * userAvtr, userFirstName, userLastName), each read and written through a plain getter and setter
 * pair, with no shared state between fields and no required call order.
 */
package com.alnorix.home.fetures.yours.bean;

public class YoursCustomServiceBean {
    /**
     * Every field starts null; each getter returns whatever was last set, null included, and no
     * setter checks, trims or copies its argument.
     */
    private String desc;
    private String interUserCode;
    private String mobNum;
    private String rollName;
    private String userAvtr;
    private String userFirstName;
    private String userLastName;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getRollName() {
        return rollName;
    }

    public void setRollName(String rollName) {
        this.rollName = rollName;
    }

    public String getUserAvtr() {
        return userAvtr;
    }

    public void setUserAvtr(String userAvtr) {
        this.userAvtr = userAvtr;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }
}
