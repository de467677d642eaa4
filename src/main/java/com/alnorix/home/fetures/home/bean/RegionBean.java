/*
 * Holds the province lookup answer: its status code and the list of regions, each with an id, a
 * name and a selection flag.
 */
package com.alnorix.home.fetures.home.bean;

import java.util.List;

/**
 * The whole region/getAllProvince answer: its code ("200" = success) and the regions.
 */
public class RegionBean {
    /**
     * A String, so the success check has to use equals("200"), not ==.
     */
    private String code;
    /**
     * Null when absent; the getter returns the stored list itself.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A region; selected is the picker's state.
     */
    public static class DataBean {
        private String regionId;
        private String regionName;
        /**
         * A boolean field, so every new DataBean starts unselected.
         */
        private boolean selected;

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
