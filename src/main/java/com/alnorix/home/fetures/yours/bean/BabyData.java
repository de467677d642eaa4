/*
 * Holds two strings, bornDay and Date, which the constructor sets together and the setters can
 * change later; neither value is parsed or checked.
 */
package com.alnorix.home.fetures.yours.bean;

public class BabyData {

    private String bornDay;
    private String Date;

    public BabyData(String bornDay, String date) {
        this.bornDay = bornDay;
        Date = date;
    }

    public String getBornDay() {
        return bornDay;
    }

    public void setBornDay(String bornDay) {
        this.bornDay = bornDay;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }
}
