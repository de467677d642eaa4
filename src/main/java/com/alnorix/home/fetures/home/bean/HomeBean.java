/*
 * Collects the home-screen sections into one object: five lists of section entries, one
 * customer-service link, and a single flash-sale block that carries its own time window and
 * product list. Each nested static class models one kind of entry and, like the outer class, only
 * stores values through getters and setters, with no checks or conversions. Unlike
 * FlashSaleDetailBean, neither this class nor its nested classes implement Serializable, so Java
 * serialization of them would throw NotSerializableException.
 */
package com.alnorix.home.fetures.home.bean;

import java.util.List;

/**
 * As in the detail bean, the block comments here follow the field they describe; courseList has
 * none.
 */
public class HomeBean {

    /**
     * Every list field starts as null, not empty, until its setter runs, so code that iterates a
     * section must check for null first. The getters hand back the stored list itself, not a copy.
     */
    private List<ActivListBean> activList;
    /*
    首页广告区域
     */

    private List<BeanListBean> beanList;
    /*
    课程活动
     */

    private List<CourseListBean> courseList;

    private String onlineCustomerServiceUrl;
    /*
    客服
     */

    private List<SubsyListBean> subsyList;
    /*
    导航专区
     */

    private List<StarMmatronListBean> starMmatronList;
    /*
    优质月嫂
     */

    private GetMstRetailProdBatchOperListBeanBean getMstRetailProdBatchOperListBean;
    /*
    限时秒杀
     */

    public String getOnlineCustomerServiceUrl() {
        return onlineCustomerServiceUrl;
    }

    public void setOnlineCustomerServiceUrl(String onlineCustomerServiceUrl) {
        this.onlineCustomerServiceUrl = onlineCustomerServiceUrl;
    }

    public List<ActivListBean> getActivList() {
        return activList;
    }

    public void setActivList(List<ActivListBean> activList) {
        this.activList = activList;
    }

    public List<BeanListBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<BeanListBean> beanList) {
        this.beanList = beanList;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        this.courseList = courseList;
    }

    public List<SubsyListBean> getSubsyList() {
        return subsyList;
    }

    public void setSubsyList(List<SubsyListBean> subsyList) {
        this.subsyList = subsyList;
    }

    public List<StarMmatronListBean> getStarMmatronList() {
        return starMmatronList;
    }

    public void setStarMmatronList(List<StarMmatronListBean> starMmatronList) {
        this.starMmatronList = starMmatronList;
    }

    /**
     * The doubled Get in this accessor name comes from the field name starting with get; renaming
     * either one changes the accessor that callers use.
     */
    public GetMstRetailProdBatchOperListBeanBean getGetMstRetailProdBatchOperListBean() {
        return getMstRetailProdBatchOperListBean;
    }

    public void setGetMstRetailProdBatchOperListBean(GetMstRetailProdBatchOperListBeanBean getMstRetailProdBatchOperListBean) {
        this.getMstRetailProdBatchOperListBean = getMstRetailProdBatchOperListBean;
    }

    /**
     * ActivListBean, BeanListBean and SubsyListBean each declare their own banrUrl and share no
     * type, so moving data between them must be done field by field.
     */
    public static class ActivListBean {
        private String activCode;
        /*
        活动编号
         */

        private String banrUrl;
        /*
        首页广告区域banner
         */

        public String getActivCode() {
            return activCode;
        }

        public void setActivCode(String activCode) {
            this.activCode = activCode;
        }

        public String getBanrUrl() {
            return banrUrl;
        }

        public void setBanrUrl(String banrUrl) {
            this.banrUrl = banrUrl;
        }
    }

    public static class BeanListBean {
        private String banrCode;
        /*
        课程活动编号
         */
        private String banrName;
        /*
         课程活动名称
         */
        private String banrUrl;
        /*
         课程活动banne
         */
        private String jumpUrl;
        /*
         课程活动跳转路径
         */

        public String getBanrCode() {
            return banrCode;
        }

        public void setBanrCode(String banrCode) {
            this.banrCode = banrCode;
        }

        public String getBanrName() {
            return banrName;
        }

        public void setBanrName(String banrName) {
            this.banrName = banrName;
        }

        public String getBanrUrl() {
            return banrUrl;
        }

        public void setBanrUrl(String banrUrl) {
            this.banrUrl = banrUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }

    /**
     * homeDispResvFlg is text, not a boolean, so a check must compare strings. For example,
     * "Y".equals(flag) is true only for "Y", and it also treats null as false without throwing.
     */
    public static class CourseListBean {

        private String activCode;
        /*
         课程活动活动编号
         */
        private String activUrl;
        /*
         课程活动活动链接
         */
        private String homeDispResvFlg;
        /*
         简单点击就可以预约 Y:可以 N:不可以
         */

        public String getActivCode() {
            return activCode;
        }

        public void setActivCode(String activCode) {
            this.activCode = activCode;
        }

        public String getActivUrl() {
            return activUrl;
        }

        public void setActivUrl(String activUrl) {
            this.activUrl = activUrl;
        }

        public String getHomeDispResvFlg() {
            return homeDispResvFlg;
        }

        public void setHomeDispResvFlg(String homeDispResvFlg) {
            this.homeDispResvFlg = homeDispResvFlg;
        }
    }

    public static class SubsyListBean {
        private String banrUrl;
        /*
        banner
         */
        private String subsyCode;
        /*
        跳转路径
         */

        public String getBanrUrl() {
            return banrUrl;
        }

        public void setBanrUrl(String banrUrl) {
            this.banrUrl = banrUrl;
        }

        public String getSubsyCode() {
            return subsyCode;
        }

        public void setSubsyCode(String subsyCode) {
            this.subsyCode = subsyCode;
        }
    }

    /**
     * All eight fields are Strings, including mmatronAge and mmatronGrade. If they hold digits,
     * sorting by them needs parsing first: a text sort puts "10" before "9".
     */
    public static class StarMmatronListBean {
        private String cityCode;
        /*城市编码
         */
        private String mmatronBaseCode;
        /*
         月嫂编码
         */
        private String mmatronGradeName;
        /*
         月嫂等级名称
         */
        private String mmatronGrade;
        /*
         月嫂层级
         */
        private String mmatronAge;
        /*
         月嫂年龄
         */
        private String mmatronPicUrl;
        /*
         月嫂上传图片
         */
        private String mmatronSex;
        /*
         月嫂性别  Y:女  N:男
         */
        private String nickname;
        /*
         月嫂昵称
         */

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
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

        public String getMmatronAge() {
            return mmatronAge;
        }

        public void setMmatronAge(String mmatronAge) {
            this.mmatronAge = mmatronAge;
        }

        public String getMmatronPicUrl() {
            return mmatronPicUrl;
        }

        public void setMmatronPicUrl(String mmatronPicUrl) {
            this.mmatronPicUrl = mmatronPicUrl;
        }

        /**
         * This is the same letter-flag pattern as homeDispResvFlg; compare it as text with the
         * constant first, so an unset null value does not throw.
         */
        public String getMmatronSex() {
            return mmatronSex;
        }

        public void setMmatronSex(String mmatronSex) {
            this.mmatronSex = mmatronSex;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

        /**
         * The flash-sale block is one object, not a list. Its time window and batchCode apply to
         * every product in getMstRetailProdBatchOperBeanList, since the items carry no times of
         * their own. The remaining time comes from parsing endTime and nowTime: for example,
         * parsed seconds of 3600 and 3000 leave 600.
         */
        public static class GetMstRetailProdBatchOperListBeanBean {
        private String nowTime;
        /*
         当前时间
         */
        private String beginTime;
        /*
         开始时间
         */
        private String endTime;
        /*
         结束时间
         */
        private String batchCode;
        /*
         批次编码
         */
        private List<GetMstRetailProdBatchOperBeanListBean> getMstRetailProdBatchOperBeanList;

        public String getNowTime() {
            return nowTime;
        }

        public void setNowTime(String nowTime) {
            this.nowTime = nowTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        /**
         * This getter returns the stored item list by reference, and it is null until
         * setGetMstRetailProdBatchOperBeanList runs.
         */
        public List<GetMstRetailProdBatchOperBeanListBean> getGetMstRetailProdBatchOperBeanList() {
            return getMstRetailProdBatchOperBeanList;
        }

        public void setGetMstRetailProdBatchOperBeanList(List<GetMstRetailProdBatchOperBeanListBean> getMstRetailProdBatchOperBeanList) {
            this.getMstRetailProdBatchOperBeanList = getMstRetailProdBatchOperBeanList;
        }

        /**
         * Each item is a product summary with one picture list, not separate carousel and detail
         * lists. Its code field is named mstRetailProdBaseCode, while FlashSaleDetailBean uses
         * retailProdBaseCode, and nothing here maps one name to the other.
         */
        public static class GetMstRetailProdBatchOperBeanListBean {

            private String mstRetailProdBaseCode;
            /*
             商品ID
             */
            private String prodName;
            /*
             商品名称
             */
            private String prodActualAmt;
            /*
             商品当前售价
             */
            private String prodShowAmt;
            /*
             商品吊牌价
             */
            private String allStock;
            /*
             商品总共库存
             */
            private List<String> picUrl;
            /*
             商品图片集合
             */

            public String getMstRetailProdBaseCode() {
                return mstRetailProdBaseCode;
            }

            public void setMstRetailProdBaseCode(String mstRetailProdBaseCode) {
                this.mstRetailProdBaseCode = mstRetailProdBaseCode;
            }

            public String getProdName() {
                return prodName;
            }

            public void setProdName(String prodName) {
                this.prodName = prodName;
            }

            public String getProdActualAmt() {
                return prodActualAmt;
            }

            public void setProdActualAmt(String prodActualAmt) {
                this.prodActualAmt = prodActualAmt;
            }

            public String getProdShowAmt() {
                return prodShowAmt;
            }

            public void setProdShowAmt(String prodShowAmt) {
                this.prodShowAmt = prodShowAmt;
            }

            /**
             * Stock is text, so a sold-out check must parse it. Integer.parseInt throws
             * NumberFormatException for both null and "", so guard against those before parsing.
             */
            public String getAllStock() {
                return allStock;
            }

            public void setAllStock(String allStock) {
                this.allStock = allStock;
            }

            /**
             * The picture list is returned by reference and is null until it is set, so check it
             * before reading the first image.
             */
            public List<String> getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(List<String> picUrl) {
                this.picUrl = picUrl;
            }
        }
    }
}
