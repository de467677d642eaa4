/*
 * Groups one MotherInfoBean with a list of BabyInfoListBean rows. The two nested static classes
 * hold only String fields with plain accessors, and none of the three classes implements
 * Serializable.
 */
package com.alnorix.home.fetures.home.bean;

import java.util.List;

public class MotherAndBabyBean {

    private MotherInfoBean motherInfo;
    /**
     * babyInfoList is null until set and its getter returns the stored reference, so callers must
     * null-check it, and their changes to the returned list change this bean.
     */
    private List<BabyInfoListBean> babyInfoList;

    public MotherInfoBean getMotherInfo() {
        return motherInfo;
    }

    public void setMotherInfo(MotherInfoBean motherInfo) {
        this.motherInfo = motherInfo;
    }

    public List<BabyInfoListBean> getBabyInfoList() {
        return babyInfoList;
    }

    public void setBabyInfoList(List<BabyInfoListBean> babyInfoList) {
        this.babyInfoList = babyInfoList;
    }

    public static class MotherInfoBean {
        /**
         * edd here and dob in BabyInfoListBean are held as unparsed Strings, so any date
         * arithmetic requires the caller to parse them first.
         */
        private String edd;
        private String motherName;

        public String getEdd() {
            return edd;
        }

        public void setEdd(String edd) {
            this.edd = edd;
        }

        public String getMotherName() {
            return motherName;
        }

        public void setMotherName(String motherName) {
            this.motherName = motherName;
        }
    }

    public static class BabyInfoListBean {
        private String babyCode;
        private String dob;
        private String sex;

        public String getBabyCode() {
            return babyCode;
        }

        public void setBabyCode(String babyCode) {
            this.babyCode = babyCode;
        }

        public String getDob() {
            return dob;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
