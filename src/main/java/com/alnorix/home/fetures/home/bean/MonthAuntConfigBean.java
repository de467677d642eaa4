/*
 * Holds the option lists a filter panel offers for the nanny and baby-care lists, each option
 * pairing a code with a name. Grade and speciality options also carry a selected flag, so one
 * instance serves as both the choices and the panel's current state; native-place options have no
 * such flag. Getters return the stored lists themselves, so a flag set on an element obtained
 * through them stays in this object.
 */
package com.alnorix.home.fetures.home.bean;

import java.util.List;

/**
 * Filter choices of the nanny and baby-care lists (mmatron/mmatronInfoComboParam).
 */
public class MonthAuntConfigBean {
    private List<DispGradeListBean> dispGradeList;
    /**
     * Reuses DispGradeListBean, so baby-care options have the same code, name and selected shape
     * as the grades and can be handled by the same code.
     */
    private List<DispGradeListBean> babyCareDispComboList;
    private List<TranSpeciComboListBean> tranSpeciComboList;
    /**
     * Its element type has no selected field, so any choice among native places has to be tracked
     * outside this bean.
     */
    private List<MmatronNativeComboListBean> mmatronNativeComboList;

    public List<DispGradeListBean> getDispGradeList() {
        return dispGradeList;
    }

    public void setDispGradeList(List<DispGradeListBean> dispGradeList) {
        this.dispGradeList = dispGradeList;
    }

    public List<DispGradeListBean> getBabyCareDispComboList() {
        return babyCareDispComboList;
    }

    public void setBabyCareDispComboList(List<DispGradeListBean> babyCareDispComboList) {
        this.babyCareDispComboList = babyCareDispComboList;
    }

    public List<TranSpeciComboListBean> getTranSpeciComboList() {
        return tranSpeciComboList;
    }

    public void setTranSpeciComboList(List<TranSpeciComboListBean> tranSpeciComboList) {
        this.tranSpeciComboList = tranSpeciComboList;
    }

    public List<MmatronNativeComboListBean> getMmatronNativeComboList() {
        return mmatronNativeComboList;
    }

    public void setMmatronNativeComboList(List<MmatronNativeComboListBean> mmatronNativeComboList) {
        this.mmatronNativeComboList = mmatronNativeComboList;
    }

    /**
     * A grade option; selected is the filter panel's state, not a backend key.
     */
    public static class DispGradeListBean {
        private String code;
        private String name;
        /**
         * A boolean field, so it is false on every new instance and each option starts unchosen
         * until the panel sets it.
         */
        private boolean selected;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A speciality option; selected is the filter panel's state.
     */
    public static class TranSpeciComboListBean {
        private String code;
        private String name;
        /**
         * Also false by default; it changes only through setSelected.
         */
        private boolean selected;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A native-place option.
     */
    public static class MmatronNativeComboListBean {
        /**
         * Only code and name, with no state of its own.
         */
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
