/*
 * Holds the detail of one order as a tree of plain mutable objects. The outer class carries
 * order-level prices, status, address, contact and display flags. One nested detail object carries
 * per-person fields and a further nested skill object, and a list carries per-holiday price rows.
 * None of the methods compute, validate or convert anything: each getter returns what the matching
 * setter last stored, or the field default (null for objects, 0 for int) if it was never set.
 * Setters keep the passed reference, so lists and nested objects stay shared with whoever set
 * them, and changing them later changes this bean.
 */
package com.alnorix.home.fetures.home.bean;

import java.util.List;

/**
 * Almost every value, including prices, counts and day totals, is kept as a String. Any arithmetic
 * or comparison therefore needs parsing first, and an unset field reads as null rather than an
 * empty string or zero.
 */
public class RobOrderDetailBean {

    /**
     * dailyAddPrice and dailyAddPriceStr are two independent fields; neither setter updates the
     * other, so they can disagree if only one is set.
     */
    private String dailyAddPrice;
    private String dailyAddPriceStr;
    private String statusCode;
    private String statusName;
    private String robOrderNo;
    private String robOrderCode;
    private String address;
    private String crtTimeStr;
    private String mmatronTypeName;
    /**
     * Like the daily pair, totalAddPrice/totalAddPriceStr and totalPrice/totalPriceStr are stored
     * separately and never derived from each other or from dailyAddPrice and totalDays. For
     * example, setting dailyAddPrice to "50" and totalDays to "3" leaves totalAddPrice unchanged,
     * and null if it was never set.
     */
    private String totalAddPrice;
    private String totalAddPriceStr;
    private String totalDays;
    /**
     * Nested detail object, null until setGetMmatronDtlOutputBean is called, so reading its fields
     * through this bean needs a null check first.
     */
    private GetMmatronDtlOutputBeanBean getMmatronDtlOutputBean;
    private String totalPrice;
    private String totalPriceStr;

    /**
     * Per-holiday rows, null until set. This class never sums the list into holidaysPrice or
     * holidaysPriceDecimal: two rows with holidayAmt 100 and 200 do not make holidaysPrice "300"
     * unless that value is set explicitly.
     */
    private List<GetMmatronOrdeHolidayPriceAdjustBeanListBean> getMmatronOrdeHolidayPriceAdjustBeanList;
    /**
     * This holidaysPrice is distinct from the field of the same name inside
     * GetMmatronDtlOutputBeanBean; setting one leaves the other unchanged.
     */
    private String holidaysPrice;
    private String holidaysPriceDecimal;


    /**
     * The show* fields, like dispGrade, are String rather than boolean. The class neither
     * restricts them to a set of values nor interprets them, so their meaning rests entirely on
     * what is stored.
     */
    private String showMsg;
    private String showAgree;
    private String showDisagree;
    private String serviceDuring;
    private String dispGrade;
    private String dispGradeName;
    private String showCancel;
    private String showAddPrice;

    public String getHolidaysPrice() {
        return holidaysPrice;
    }

    public void setHolidaysPrice(String holidaysPrice) {
        this.holidaysPrice = holidaysPrice;
    }

    public String getHolidaysPriceDecimal() {
        return holidaysPriceDecimal;
    }

    public void setHolidaysPriceDecimal(String holidaysPriceDecimal) {
        this.holidaysPriceDecimal = holidaysPriceDecimal;
    }

    /**
     * The accessor names double "get" because the field name itself starts with "get". By
     * JavaBeans naming, the property these accessors expose is
     * getMmatronOrdeHolidayPriceAdjustBeanList, which matches the field.
     */
    public List<GetMmatronOrdeHolidayPriceAdjustBeanListBean> getGetMmatronOrdeHolidayPriceAdjustBeanList() {
        return getMmatronOrdeHolidayPriceAdjustBeanList;
    }

    /**
     * Stores the passed list itself, not a copy, so later edits to that list show up through the
     * getter.
     */
    public void setGetMmatronOrdeHolidayPriceAdjustBeanList(List<GetMmatronOrdeHolidayPriceAdjustBeanListBean> getMmatronOrdeHolidayPriceAdjustBeanList) {
        this.getMmatronOrdeHolidayPriceAdjustBeanList = getMmatronOrdeHolidayPriceAdjustBeanList;
    }

    public String getDailyAddPrice() {
        return dailyAddPrice;
    }

    public void setDailyAddPrice(String dailyAddPrice) {
        this.dailyAddPrice = dailyAddPrice;
    }

    public String getDailyAddPriceStr() {
        return dailyAddPriceStr;
    }

    public void setDailyAddPriceStr(String dailyAddPriceStr) {
        this.dailyAddPriceStr = dailyAddPriceStr;
    }

    public String getShowMsg() {
        return showMsg;
    }

    public void setShowMsg(String showMsg) {
        this.showMsg = showMsg;
    }

    public String getShowAgree() {
        return showAgree;
    }

    public void setShowAgree(String showAgree) {
        this.showAgree = showAgree;
    }

    public String getShowDisagree() {
        return showDisagree;
    }

    public void setShowDisagree(String showDisagree) {
        this.showDisagree = showDisagree;
    }

    public String getServiceDuring() {
        return serviceDuring;
    }

    public void setServiceDuring(String serviceDuring) {
        this.serviceDuring = serviceDuring;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }

    public String getDispGrade() {
        return dispGrade;
    }

    public void setDispGrade(String dispGrade) {
        this.dispGrade = dispGrade;
    }


    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getDispGradeName() {
        return dispGradeName;
    }

    public void setDispGradeName(String dispGradeName) {
        this.dispGradeName = dispGradeName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPriceStr() {
        return totalPriceStr;
    }

    public void setTotalPriceStr(String totalPriceStr) {
        this.totalPriceStr = totalPriceStr;
    }

    public String getRobOrderNo() {
        return robOrderNo;
    }

    public void setRobOrderNo(String robOrderNo) {
        this.robOrderNo = robOrderNo;
    }

    public String getRobOrderCode() {
        return robOrderCode;
    }

    public void setRobOrderCode(String robOrderCode) {
        this.robOrderCode = robOrderCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCrtTimeStr() {
        return crtTimeStr;
    }

    public void setCrtTimeStr(String crtTimeStr) {
        this.crtTimeStr = crtTimeStr;
    }

    public String getMmatronTypeName() {
        return mmatronTypeName;
    }

    public void setMmatronTypeName(String mmatronTypeName) {
        this.mmatronTypeName = mmatronTypeName;
    }

    public String getTotalAddPrice() {
        return totalAddPrice;
    }

    public void setTotalAddPrice(String totalAddPrice) {
        this.totalAddPrice = totalAddPrice;
    }

    public String getTotalAddPriceStr() {
        return totalAddPriceStr;
    }

    public void setTotalAddPriceStr(String totalAddPriceStr) {
        this.totalAddPriceStr = totalAddPriceStr;
    }

    /**
     * Same doubled-prefix naming as the holiday-list accessors. Returns the stored nested object
     * itself, so edits made through it change this bean's state.
     */
    public GetMmatronDtlOutputBeanBean getGetMmatronDtlOutputBean() {
        return getMmatronDtlOutputBean;
    }

    public void setGetMmatronDtlOutputBean(GetMmatronDtlOutputBeanBean getMmatronDtlOutputBean) {
        this.getMmatronDtlOutputBean = getMmatronDtlOutputBean;
    }

    public String getShowCancel() {
        return showCancel;
    }

    public void setShowCancel(String showCancel) {
        this.showCancel = showCancel;
    }

    public String getShowAddPrice() {
        return showAddPrice;
    }

    public void setShowAddPrice(String showAddPrice) {
        this.showAddPrice = showAddPrice;
    }

    public String getCancelTimeStr() {
        return cancelTimeStr;
    }

    public void setCancelTimeStr(String cancelTimeStr) {
        this.cancelTimeStr = cancelTimeStr;
    }

    /**
     * Declared after its accessors. Field position has no effect on the getters and setters in
     * Java, so the scattered declarations here and below behave as if they were grouped at the
     * top.
     */
    private String cancelTimeStr;

    public String getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(String babyCount) {
        this.babyCount = babyCount;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getExterUserMobile() {
        return exterUserMobile;
    }

    public void setExterUserMobile(String exterUserMobile) {
        this.exterUserMobile = exterUserMobile;
    }

    /**
     * babyCount is a String like the other counts, so a value such as "2" must be parsed before it
     * is used as a number.
     */
    private String babyCount;
    private String exterUserName;
    private String exterUserMobile;
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Static nested class, so it can be created without an outer RobOrderDetailBean instance and
     * holds no reference to one.
     */
    public static class GetMmatronDtlOutputBeanBean {

        /**
         * mmatronServPrice, holidays and holidaysPrice are stored independently; holidays is a
         * String and is not used to compute holidaysPrice here.
         */
        private String mmatronServPrice;
        private String holidays;
        private String holidaysPrice;

        public String getMmatronServPrice() {
            return mmatronServPrice;
        }

        public void setMmatronServPrice(String mmatronServPrice) {
            this.mmatronServPrice = mmatronServPrice;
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

        /**
         * The remaining descriptive fields are all Strings with plain accessors and are never
         * parsed. For example, nothing checks that mmatronAge or servTimes is numeric, or that
         * birthday is a valid date.
         */
        private String mmatronBaseCode;
        private String mmatronServSpeciDesc;
        private String mmatronLastName;
        private String mmatronGradeName;
        private String mmatronGrade;
        private String mmatronStatusName;
        private String mmatronAge;
        private String mmatronNativeName;
        private String mmatronEducatName;
        private String mmatronPicUrl;
        private String mmatronMobNum;
        private String graduateFrom;
        private String constellation;
        private String zodiac;
        private String bloodType;
        private String introducer;
        private String politicalStatus;
        private String nation;
        private String ghetto;
        private String majored;
        private String maritalStatus;
        private String servTimes;
        private String mmatronSex;
        private String birthday;
        private String nativeName;
        private String holidaysDesc;
        /**
         * String flag; no fixed set of values is enforced here.
         */
        private String orderFlg;

        public String getOrderFlg() {
            return orderFlg;
        }

        public void setOrderFlg(String orderFlg) {
            this.orderFlg = orderFlg;
        }

        /**
         * Further nested skill object, null until setGetMmatronSkillInfoOutputBean is called.
         * Reaching it through RobOrderDetailBean therefore means guarding two levels of possible
         * null.
         */
        private GetMmatronSkillInfoOutputBeanBean getMmatronSkillInfoOutputBean;

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
        }

        public String getMmatronServSpeciDesc() {
            return mmatronServSpeciDesc;
        }

        public void setMmatronServSpeciDesc(String mmatronServSpeciDesc) {
            this.mmatronServSpeciDesc = mmatronServSpeciDesc;
        }

        public String getMmatronLastName() {
            return mmatronLastName;
        }

        public void setMmatronLastName(String mmatronLastName) {
            this.mmatronLastName = mmatronLastName;
        }

        public String getMmatronGradeName() {
            return mmatronGradeName;
        }

        public void setMmatronGradeName(String mmatronGradeName) {
            this.mmatronGradeName = mmatronGradeName;
        }

        public String getMmatronGrade() {
            return mmatronGrade;
        }

        public void setMmatronGrade(String mmatronGrade) {
            this.mmatronGrade = mmatronGrade;
        }

        public String getMmatronStatusName() {
            return mmatronStatusName;
        }

        public void setMmatronStatusName(String mmatronStatusName) {
            this.mmatronStatusName = mmatronStatusName;
        }

        public String getMmatronAge() {
            return mmatronAge;
        }

        public void setMmatronAge(String mmatronAge) {
            this.mmatronAge = mmatronAge;
        }

        public String getMmatronNativeName() {
            return mmatronNativeName;
        }

        public void setMmatronNativeName(String mmatronNativeName) {
            this.mmatronNativeName = mmatronNativeName;
        }

        public String getMmatronEducatName() {
            return mmatronEducatName;
        }

        public void setMmatronEducatName(String mmatronEducatName) {
            this.mmatronEducatName = mmatronEducatName;
        }

        public String getMmatronPicUrl() {
            return mmatronPicUrl;
        }

        public void setMmatronPicUrl(String mmatronPicUrl) {
            this.mmatronPicUrl = mmatronPicUrl;
        }

        public String getMmatronMobNum() {
            return mmatronMobNum;
        }

        public void setMmatronMobNum(String mmatronMobNum) {
            this.mmatronMobNum = mmatronMobNum;
        }

        public String getGraduateFrom() {
            return graduateFrom;
        }

        public void setGraduateFrom(String graduateFrom) {
            this.graduateFrom = graduateFrom;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getZodiac() {
            return zodiac;
        }

        public void setZodiac(String zodiac) {
            this.zodiac = zodiac;
        }

        public String getBloodType() {
            return bloodType;
        }

        public void setBloodType(String bloodType) {
            this.bloodType = bloodType;
        }

        public String getIntroducer() {
            return introducer;
        }

        public void setIntroducer(String introducer) {
            this.introducer = introducer;
        }

        public String getPoliticalStatus() {
            return politicalStatus;
        }

        public void setPoliticalStatus(String politicalStatus) {
            this.politicalStatus = politicalStatus;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getGhetto() {
            return ghetto;
        }

        public void setGhetto(String ghetto) {
            this.ghetto = ghetto;
        }

        public String getMajored() {
            return majored;
        }

        public void setMajored(String majored) {
            this.majored = majored;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getServTimes() {
            return servTimes;
        }

        public void setServTimes(String servTimes) {
            this.servTimes = servTimes;
        }

        public String getMmatronSex() {
            return mmatronSex;
        }

        public void setMmatronSex(String mmatronSex) {
            this.mmatronSex = mmatronSex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getNativeName() {
            return nativeName;
        }

        public void setNativeName(String nativeName) {
            this.nativeName = nativeName;
        }

        public String getHolidaysDesc() {
            return holidaysDesc;
        }

        public void setHolidaysDesc(String holidaysDesc) {
            this.holidaysDesc = holidaysDesc;
        }

        public GetMmatronSkillInfoOutputBeanBean getGetMmatronSkillInfoOutputBean() {
            return getMmatronSkillInfoOutputBean;
        }

        public void setGetMmatronSkillInfoOutputBean(GetMmatronSkillInfoOutputBeanBean getMmatronSkillInfoOutputBean) {
            this.getMmatronSkillInfoOutputBean = getMmatronSkillInfoOutputBean;
        }

        /**
         * Static nested class holding a name plus two lists, which it keeps side by side without
         * linking them.
         */
        public static class GetMmatronSkillInfoOutputBeanBean {

            private String name;
            /**
             * skillBaseOutputBeanList and scoreList are set separately, and nothing here keeps
             * their sizes equal or pairs entries by index. A list of 5 skills with 4 scores is
             * accepted as is.
             */
            private List<SkillBaseOutputBeanListBean> skillBaseOutputBeanList;
            /**
             * Boxed Integer elements can be null, and unboxing such an element to int throws
             * NullPointerException.
             */
            private List<Integer> scoreList;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<SkillBaseOutputBeanListBean> getSkillBaseOutputBeanList() {
                return skillBaseOutputBeanList;
            }

            public void setSkillBaseOutputBeanList(List<SkillBaseOutputBeanListBean> skillBaseOutputBeanList) {
                this.skillBaseOutputBeanList = skillBaseOutputBeanList;
            }

            public List<Integer> getScoreList() {
                return scoreList;
            }

            /**
             * Keeps the caller's list reference, as the other list setters do.
             */
            public void setScoreList(List<Integer> scoreList) {
                this.scoreList = scoreList;
            }

            /**
             * Static nested row type with a text label and an int max.
             */
            public static class SkillBaseOutputBeanListBean {

                private String text;
                /**
                 * An int, so it reads 0 when never set, unlike the String fields, which read null.
                 * This class never compares max with any entry of scoreList.
                 */
                private int max;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public int getMax() {
                    return max;
                }

                public void setMax(int max) {
                    this.max = max;
                }
            }
        }
    }

    /**
     * Static nested row type for the holiday list. Each instance is independent, and no ordering
     * or uniqueness of holidayDate across the list is enforced here.
     */
    public static class GetMmatronOrdeHolidayPriceAdjustBeanListBean {

        /**
         * holidayAmt is an int while holidayPrice is a String. An instance whose setHolidayAmt was
         * never called reports 0 while getHolidayPrice returns null, and nothing keeps the two in
         * agreement.
         */
        private int holidayAmt;
        /**
         * A String, not a date type, so no format is checked when it is set.
         */
        private String holidayDate;
        private String holidayPrice;

        public String getHolidayDate() {
            return holidayDate;
        }

        public void setHolidayDate(String holidayDate) {
            this.holidayDate = holidayDate;
        }

        public String getHolidayPrice() {
            return holidayPrice;
        }

        public void setHolidayPrice(String holidayPrice) {
            this.holidayPrice = holidayPrice;
        }

        public int getHolidayAmt() {
            return holidayAmt;
        }

        public void setHolidayAmt(int holidayAmt) {
            this.holidayAmt = holidayAmt;
        }
    }
}
