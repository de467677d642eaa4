/*
 * Groups amount figures held as String properties, most paired by name with a separate int
 * companion, plus a list whose element type is left open. The bean only stores and returns values,
 * and no method derives one field from another. Keeping a String amount consistent with its int
 * partner is therefore up to whoever fills the bean.
 */
package com.alnorix.home.fetures.home.bean;

import java.util.List;

public class QuoteRobOrderBean {

    private String holidaysDesc;
    private String orderAmt;
    /**
     * Primitive int, so it is 0 rather than null when never set, and a reader cannot tell an unset
     * value from a real zero. The same holds for the other two int fields.
     */
    private int orderAmtDecimal;
    private String mmatronAmt;
    private int mmatronAmtDecimal;
    private String holidays;
    private String holidaysPrice;
    private int holidaysPriceDecimal;
    /**
     * Typed List<?>, so elements come back as Object and must be cast by the caller. The field
     * starts as null, not as an empty list, so iterate only after a null check.
     */
    private List<?> getMmatronOrdeHolidayPriceAdjustBeanList;

    public String getHolidaysDesc() {
        return holidaysDesc;
    }

    public void setHolidaysDesc(String holidaysDesc) {
        this.holidaysDesc = holidaysDesc;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public int getOrderAmtDecimal() {
        return orderAmtDecimal;
    }

    public void setOrderAmtDecimal(int orderAmtDecimal) {
        this.orderAmtDecimal = orderAmtDecimal;
    }

    public String getMmatronAmt() {
        return mmatronAmt;
    }

    public void setMmatronAmt(String mmatronAmt) {
        this.mmatronAmt = mmatronAmt;
    }

    public int getMmatronAmtDecimal() {
        return mmatronAmtDecimal;
    }

    public void setMmatronAmtDecimal(int mmatronAmtDecimal) {
        this.mmatronAmtDecimal = mmatronAmtDecimal;
    }

    public String getHolidays() {
        return holidays;
    }

    public void setHolidays(String holidays) {
        this.holidays = holidays;
    }

    public String getHolidaysPrice() {
        return holidaysPrice;
    }

    public void setHolidaysPrice(String holidaysPrice) {
        this.holidaysPrice = holidaysPrice;
    }

    public int getHolidaysPriceDecimal() {
        return holidaysPriceDecimal;
    }

    public void setHolidaysPriceDecimal(int holidaysPriceDecimal) {
        this.holidaysPriceDecimal = holidaysPriceDecimal;
    }

    /**
     * Returns the stored reference itself rather than a copy, so another holder of the same list
     * sees any change made to it.
     */
    public List<?> getGetMmatronOrdeHolidayPriceAdjustBeanList() {
        return getMmatronOrdeHolidayPriceAdjustBeanList;
    }

    public void setGetMmatronOrdeHolidayPriceAdjustBeanList(List<?> getMmatronOrdeHolidayPriceAdjustBeanList) {
        this.getMmatronOrdeHolidayPriceAdjustBeanList = getMmatronOrdeHolidayPriceAdjustBeanList;
    }
}
