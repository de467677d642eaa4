/*
 * Holds a baby's profile strings and two lists of nested records, and each list has its own static
 * nested class as its type. Every accessor simply reads or writes a field with no copying, parsing
 * or checks. The list fields therefore stay null until a setter assigns them, and callers get back
 * the very list object that was stored. The getter and setter names follow the field names, so the
 * list accessors begin with getGet and setGet.
 */
package com.alnorix.home.fetures.yours.bean;

import java.util.List;

public class BabyHealthBean {

    /**
     * avterUrl and babyAvterUrl are separate fields with separate accessors, and nothing ties one
     * to the other.
     */
    private String avterUrl;
    private String babyAvterUrl;
    private String babyCode;
    private String babyDesc;
    private String babyDob;
    private String babyNkName;
    /**
     * Each entry carries a baby code, an item code and name, a value with a unit code and unit
     * name, a type, and record and creation times, all kept as strings.
     */
    private List<GetBabyNcareInfoOutputBeanListBean> getBabyNcareInfoOutputBeanList;
    /**
     * Each entry pairs a query date string with a show time string.
     */
    private List<GetBabyNcareInfoShowTimeOutputBeanListBean> getBabyNcareInfoShowTimeOutputBeanList;

    public String getAvterUrl() {
        return avterUrl;
    }

    public void setAvterUrl(String avterUrl) {
        this.avterUrl = avterUrl;
    }

    public String getBabyAvterUrl() {
        return babyAvterUrl;
    }

    public void setBabyAvterUrl(String babyAvterUrl) {
        this.babyAvterUrl = babyAvterUrl;
    }

    public String getBabyCode() {
        return babyCode;
    }

    public void setBabyCode(String babyCode) {
        this.babyCode = babyCode;
    }

    public String getBabyDesc() {
        return babyDesc;
    }

    public void setBabyDesc(String babyDesc) {
        this.babyDesc = babyDesc;
    }

    public String getBabyDob() {
        return babyDob;
    }

    public void setBabyDob(String babyDob) {
        this.babyDob = babyDob;
    }

    public String getBabyNkName() {
        return babyNkName;
    }

    public void setBabyNkName(String babyNkName) {
        this.babyNkName = babyNkName;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<GetBabyNcareInfoOutputBeanListBean> getGetBabyNcareInfoOutputBeanList() {
        return getBabyNcareInfoOutputBeanList;
    }

    public void setGetBabyNcareInfoOutputBeanList(List<GetBabyNcareInfoOutputBeanListBean> getBabyNcareInfoOutputBeanList) {
        this.getBabyNcareInfoOutputBeanList = getBabyNcareInfoOutputBeanList;
    }

    public List<GetBabyNcareInfoShowTimeOutputBeanListBean> getGetBabyNcareInfoShowTimeOutputBeanList() {
        return getBabyNcareInfoShowTimeOutputBeanList;
    }

    public void setGetBabyNcareInfoShowTimeOutputBeanList(List<GetBabyNcareInfoShowTimeOutputBeanListBean> getBabyNcareInfoShowTimeOutputBeanList) {
        this.getBabyNcareInfoShowTimeOutputBeanList = getBabyNcareInfoShowTimeOutputBeanList;
    }

    /**
     * Being static, this class can be instantiated without an enclosing BabyHealthBean.
     */
    public static class GetBabyNcareInfoShowTimeOutputBeanListBean {

        private String queryDate;
        private String showTime;

        public String getQueryDate() {
            return queryDate;
        }

        public void setQueryDate(String queryDate) {
            this.queryDate = queryDate;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }
    }

    /**
     * Every value is a String, including ncareItemVal and the date and time fields, so any
     * conversion to numbers or dates is left to callers.
     */
    public static class GetBabyNcareInfoOutputBeanListBean {

        /**
         * This field has the same name as the outer bean's babyCode, but the two are set
         * independently and nothing keeps them equal.
         */
        private String babyCode;
        private String ncareCrtTime;
        private String ncareItemCode;
        private String ncareItemName;
        private String ncareItemVal;
        private String ncareType;
        private String recordDate;
        private String unitCode;
        private String unitName;

        public String getBabyCode() {
            return babyCode;
        }

        public void setBabyCode(String babyCode) {
            this.babyCode = babyCode;
        }

        public String getNcareCrtTime() {
            return ncareCrtTime;
        }

        public void setNcareCrtTime(String ncareCrtTime) {
            this.ncareCrtTime = ncareCrtTime;
        }

        public String getNcareItemCode() {
            return ncareItemCode;
        }

        public void setNcareItemCode(String ncareItemCode) {
            this.ncareItemCode = ncareItemCode;
        }

        public String getNcareItemName() {
            return ncareItemName;
        }

        public void setNcareItemName(String ncareItemName) {
            this.ncareItemName = ncareItemName;
        }

        public String getNcareItemVal() {
            return ncareItemVal;
        }

        public void setNcareItemVal(String ncareItemVal) {
            this.ncareItemVal = ncareItemVal;
        }

        public String getNcareType() {
            return ncareType;
        }

        public void setNcareType(String ncareType) {
            this.ncareType = ncareType;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
}
