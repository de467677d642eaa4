/*
 * Holds one detail record as plain mutable state. It has a flat set of String, int and List
 * fields, plus four nested static types for the skill block, the presence block, the per-province
 * city list and the comment-label entries. Each accessor pair only reads or replaces its own
 * field, so no method depends on another and calls can come in any order. Every reference field
 * starts null and the two int fields start at 0 until a setter fills them. The outer class and all
 * four nested classes implement Serializable, so the whole graph can go through Java serialization
 * as long as the List instances placed in it are serializable as well.
 */
package com.alnorix.home.fetures.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and instances written before the change then fail to
 * deserialize with InvalidClassException.
 */
public class MonthAuntDetailBean implements Serializable {

    /**
     * The field name itself begins with get, so its bean-style accessors come out as
     * getGetMmatronSkillInfoOutputBean and setGetMmatronSkillInfoOutputBean. Renaming the field
     * without the accessors, or the reverse, leaves the field name and the property name out of
     * step.
     */
    private GetMmatronSkillInfoOutputBeanBean getMmatronSkillInfoOutputBean;
    private String holidaysDesc;
    private String orderFlg;
    private String identification;
    private String workingYearAndMonth;
    private String nativeName;
    private String mmatronBaseCode;
    private String mmatronServSpeciDesc;
    private String servCityNames;
    private String servCityCodes;
    private String mmatronLastName;
    private String mmatronGradeName;
    private String mmatronGrade;
    /**
     * Price, score and age are kept as text with no numeric check, so callers must parse them and
     * handle bad input. For example, Double.parseDouble(null) throws NullPointerException and
     * Double.parseDouble("abc") throws NumberFormatException.
     */
    private String mmatronServPrice;
    private String mmatronServScore;
    private String mmatronStatusName;
    private String mmatronBelongCorpName;
    private String mmatronAge;
    private String mmatronNativeName;
    private String mmatronEducatName;
    private String mmatronTranSpeciDesc;
    private String mmatronIndivSpeciDesc;
    private String mmatronPicUrl;
    private String mmatronMobNum;
    /**
     * The bank fields are plain Strings. None of the fields is marked transient, so all of them,
     * these included, are written out whenever the bean is serialized.
     */
    private String bankName;
    private String bankAccountName;
    private String bankCardNo;
    private String graduateFrom;
    private String constellation;
    private String zodiac;
    private String bloodType;
    private String urgentContact;
    private String urgentContactPhone;
    /**
     * height and weight are primitive int, so a value that was never set reads as 0 and cannot be
     * told apart from a real 0. This class does not fix a unit for either value.
     */
    private int height;
    private int weight;
    private String introducer;
    private String politicalStatus;
    private String nation;
    private String ghetto;
    private String majored;
    private String maritalStatus;
    private String servTimes;
    private String mmatronSex;
    private String birthday;
    private String mmatronLicenses;
    /**
     * isCollected is a String rather than a boolean. Any flag test has to compare text and allow
     * for null.
     */
    private String isCollected;
    /**
     * The list setters store the reference they are given, and the getters return that same
     * reference. A caller that changes a returned list therefore changes this bean's contents too.
     */
    private List<String> licenseImageUrlList;
    private MmatronPresenceOutputBeanBean mmatronPresenceOutputBean;
    private List<MmatronServCitiesOutputBeanListBean> mmatronServCitiesOutputBeanList;
    private List<MmatronLabelCommentDtlOutputBeanListBean> mmatronLabelCommentDtlOutputBeanList;

    public GetMmatronSkillInfoOutputBeanBean getGetMmatronSkillInfoOutputBean() {
        return getMmatronSkillInfoOutputBean;
    }

    public void setGetMmatronSkillInfoOutputBean(GetMmatronSkillInfoOutputBeanBean getMmatronSkillInfoOutputBean) {
        this.getMmatronSkillInfoOutputBean = getMmatronSkillInfoOutputBean;
    }


    public List<String> getLicenseImageUrlList() {
        return licenseImageUrlList;
    }

    public void setLicenseImageUrlList(List<String> licenseImageUrlList) {
        this.licenseImageUrlList = licenseImageUrlList;
    }

    public String getHolidaysDesc() {
        return holidaysDesc;
    }

    public void setHolidaysDesc(String holidaysDesc) {
        this.holidaysDesc = holidaysDesc;
    }

    public String getOrderFlg() {
        return orderFlg;
    }

    public void setOrderFlg(String orderFlg) {
        this.orderFlg = orderFlg;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getWorkingYearAndMonth() {
        return workingYearAndMonth;
    }

    public void setWorkingYearAndMonth(String workingYearAndMonth) {
        this.workingYearAndMonth = workingYearAndMonth;
    }

    public String getNativeName() {
        return nativeName;
    }

    public void setNativeName(String nativeName) {
        this.nativeName = nativeName;
    }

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

    public String getServCityNames() {
        return servCityNames;
    }

    public void setServCityNames(String servCityNames) {
        this.servCityNames = servCityNames;
    }

    public String getServCityCodes() {
        return servCityCodes;
    }

    public void setServCityCodes(String servCityCodes) {
        this.servCityCodes = servCityCodes;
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

    public String getMmatronServPrice() {
        return mmatronServPrice;
    }

    public void setMmatronServPrice(String mmatronServPrice) {
        this.mmatronServPrice = mmatronServPrice;
    }

    public String getMmatronServScore() {
        return mmatronServScore;
    }

    public void setMmatronServScore(String mmatronServScore) {
        this.mmatronServScore = mmatronServScore;
    }

    public String getMmatronStatusName() {
        return mmatronStatusName;
    }

    public void setMmatronStatusName(String mmatronStatusName) {
        this.mmatronStatusName = mmatronStatusName;
    }

    public String getMmatronBelongCorpName() {
        return mmatronBelongCorpName;
    }

    public void setMmatronBelongCorpName(String mmatronBelongCorpName) {
        this.mmatronBelongCorpName = mmatronBelongCorpName;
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

    public String getMmatronTranSpeciDesc() {
        return mmatronTranSpeciDesc;
    }

    public void setMmatronTranSpeciDesc(String mmatronTranSpeciDesc) {
        this.mmatronTranSpeciDesc = mmatronTranSpeciDesc;
    }

    public String getMmatronIndivSpeciDesc() {
        return mmatronIndivSpeciDesc;
    }

    public void setMmatronIndivSpeciDesc(String mmatronIndivSpeciDesc) {
        this.mmatronIndivSpeciDesc = mmatronIndivSpeciDesc;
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

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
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

    public String getUrgentContact() {
        return urgentContact;
    }

    public void setUrgentContact(String urgentContact) {
        this.urgentContact = urgentContact;
    }

    public String getUrgentContactPhone() {
        return urgentContactPhone;
    }

    public void setUrgentContactPhone(String urgentContactPhone) {
        this.urgentContactPhone = urgentContactPhone;
    }

    /**
     * getHeight returns 0 when setHeight was never called, the same result as an explicit
     * setHeight(0).
     */
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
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

    public String getMmatronLicenses() {
        return mmatronLicenses;
    }

    public void setMmatronLicenses(String mmatronLicenses) {
        this.mmatronLicenses = mmatronLicenses;
    }

    public String getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }

    /**
     * getMmatronServCitiesOutputBeanList returns null until the setter runs. A caller that loops
     * over the result must check for null first.
     */
    public List<MmatronServCitiesOutputBeanListBean> getMmatronServCitiesOutputBeanList() {
        return mmatronServCitiesOutputBeanList;
    }

    public void setMmatronServCitiesOutputBeanList(List<MmatronServCitiesOutputBeanListBean> mmatronServCitiesOutputBeanList) {
        this.mmatronServCitiesOutputBeanList = mmatronServCitiesOutputBeanList;
    }

    /**
     * Like the city list, the label-entry list may be null. An empty list and a null one mean
     * different states here, and callers have to handle both.
     */
    public List<MmatronLabelCommentDtlOutputBeanListBean> getMmatronLabelCommentDtlOutputBeanList() {
        return mmatronLabelCommentDtlOutputBeanList;
    }

    public void setMmatronLabelCommentDtlOutputBeanList(List<MmatronLabelCommentDtlOutputBeanListBean> mmatronLabelCommentDtlOutputBeanList) {
        this.mmatronLabelCommentDtlOutputBeanList = mmatronLabelCommentDtlOutputBeanList;
    }

    public MmatronPresenceOutputBeanBean getMmatronPresenceOutputBean() {
        return mmatronPresenceOutputBean;
    }

    public void setMmatronPresenceOutputBean(MmatronPresenceOutputBeanBean mmatronPresenceOutputBean) {
        this.mmatronPresenceOutputBean = mmatronPresenceOutputBean;
    }

    /**
     * As a static nested class, it holds no reference to an enclosing MonthAuntDetailBean. It can
     * therefore be created, stored and serialized on its own.
     */
    public static class GetMmatronSkillInfoOutputBeanBean implements Serializable {

        private String name;
        private List<SkillBaseOutputBeanListBean> skillBaseOutputBeanList;
        /**
         * scoreList holds boxed Integers, and a null element throws NullPointerException when
         * auto-unboxed to int. Nothing in this class requires its size to match
         * skillBaseOutputBeanList, so code that reads both lists side by side must check both
         * lengths.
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

        public void setScoreList(List<Integer> scoreList) {
            this.scoreList = scoreList;
        }

        public static class SkillBaseOutputBeanListBean implements Serializable {

            private String text;
            /**
             * max is a primitive int that defaults to 0. No code here compares it with any value
             * in scoreList or limits its range.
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

    /**
     * The description and the image list are set separately, so either one can be null while the
     * other has content.
     */
    public static class MmatronPresenceOutputBeanBean implements Serializable {

        private String presenceDesc;
        private List<String> presenceImgList;

        public String getPresenceDesc() {
            return presenceDesc;
        }

        public void setPresenceDesc(String presenceDesc) {
            this.presenceDesc = presenceDesc;
        }

        public List<String> getPresenceImgList() {
            return presenceImgList;
        }

        public void setPresenceImgList(List<String> presenceImgList) {
            this.presenceImgList = presenceImgList;
        }
    }

    /**
     * cityNames is a single String and not a list. Any splitting into single city names has to
     * happen outside this class.
     */
    public static class MmatronServCitiesOutputBeanListBean implements Serializable {

        private String provName;
        private String cityNames;

        public String getProvName() {
            return provName;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }

        public String getCityNames() {
            return cityNames;
        }

        public void setCityNames(String cityNames) {
            this.cityNames = cityNames;
        }
    }

    /**
     * Each label entry carries its own mmatronBaseCode. Nothing checks that this value matches the
     * outer bean's mmatronBaseCode, so a mixed list is accepted without complaint.
     */
    public static class MmatronLabelCommentDtlOutputBeanListBean implements Serializable {

        private String mmatronBaseCode;
        private String mmatronCommentLabelCode;
        private String mmatronCommentLabelName;
        /**
         * labelCount is text, so it must be parsed before any arithmetic or numeric sort. Compared
         * as strings, "9" sorts after "10".
         */
        private String labelCount;

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
        }

        public String getMmatronCommentLabelCode() {
            return mmatronCommentLabelCode;
        }

        public void setMmatronCommentLabelCode(String mmatronCommentLabelCode) {
            this.mmatronCommentLabelCode = mmatronCommentLabelCode;
        }

        public String getMmatronCommentLabelName() {
            return mmatronCommentLabelName;
        }

        public void setMmatronCommentLabelName(String mmatronCommentLabelName) {
            this.mmatronCommentLabelName = mmatronCommentLabelName;
        }

        public String getLabelCount() {
            return labelCount;
        }

        public void setLabelCount(String labelCount) {
            this.labelCount = labelCount;
        }
    }
}
