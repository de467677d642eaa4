/*
 * Holds the data for one flash-sale product detail as plain mutable properties. Each private field
 * is read and written only through its matching getter and setter, with no validation, conversion
 * or derived values. Every scalar, including the amount, stock and time fields, is kept as a
 * String, so arithmetic, comparison or countdowns must parse it first, and an unset value reads
 * back as null. The class and its nested specification type implement Serializable, and Java
 * serialization succeeds only if the runtime lists stored in the fields are serializable too.
 */
package com.alnorix.home.fetures.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Most fields here are followed, not preceded, by the block comment that describes them; keep each
 * field and the comment below it together when adding or moving fields.
 */
public class FlashSaleDetailBean implements Serializable {
    private String panicFlg;
    /*
    是否可购买
     */

    private String postAmt;
    /*
    邮费
     */

    private String limtCountInValidPeriod;
    /*
    活动期间内、会员可购买的数量（有限购相关的活动、无限购无该字段、不需要返回；）
     */

    private String bigThumbnailPic;
    /**
     * Stock is text, so a sold-out or limit check must parse both it and limtCountInValidPeriod,
     * and must handle that limit being null when it is not sent.
     */
    private String allStock;
    /*
    商品总共库存
     */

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

    private String retailProdBaseCode;
    /*
    商品ID
     */

    private String prodName;
    /*
    商品名称
     */

    private String brandName;
    /*
    品牌名称
     */

    private String prodDesc;
    /*
    商品描述
     */

    private String prodActualAmt;
    /*
    商品当前售价
     */

    private String prodShowAmt;
    /*
    商品吊牌价
     */

    private List<String> showPicUrl;
    /*
    商品轮播图
     */

    private List<String> detailsPicUrl;
    /*
    商品详情图
     */

    private List<List<SpecificationsListBean>> specificationsList;
    /*
    商品规格模块
     */

    public String getPanicFlg() {
        return panicFlg;
    }

    public void setPanicFlg(String panicFlg) {
        this.panicFlg = panicFlg;
    }

    public String getPostAmt() {
        return postAmt;
    }

    public void setPostAmt(String postAmt) {
        this.postAmt = postAmt;
    }

    public String getLimtCountInValidPeriod() {
        return limtCountInValidPeriod;
    }

    public void setLimtCountInValidPeriod(String limtCountInValidPeriod) {
        this.limtCountInValidPeriod = limtCountInValidPeriod;
    }

    public String getBigThumbnailPic() {
        return bigThumbnailPic;
    }

    public void setBigThumbnailPic(String bigThumbnailPic) {
        this.bigThumbnailPic = bigThumbnailPic;
    }

    public String getAllStock() {
        return allStock;
    }

    public void setAllStock(String allStock) {
        this.allStock = allStock;
    }

    /**
     * The three time values arrive unparsed. A countdown works only after nowTime and endTime are
     * parsed to the same unit: for example, parsed milliseconds of 1000 and 61000 leave 60000 ms.
     */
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

    public String getRetailProdBaseCode() {
        return retailProdBaseCode;
    }

    public void setRetailProdBaseCode(String retailProdBaseCode) {
        this.retailProdBaseCode = retailProdBaseCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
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
     * Returns the stored list itself, so adding or removing URLs through it changes this bean.
     */
    public List<String> getShowPicUrl() {
        return showPicUrl;
    }

    public void setShowPicUrl(List<String> showPicUrl) {
        this.showPicUrl = showPicUrl;
    }

    public List<String> getDetailsPicUrl() {
        return detailsPicUrl;
    }

    public void setDetailsPicUrl(List<String> detailsPicUrl) {
        this.detailsPicUrl = detailsPicUrl;
    }

    /**
     * Two levels: the outer list holds rows and each inner list holds SpecificationsListBean
     * entries. Both levels are returned by reference, so toggling an entry's select flag through
     * this getter changes the stored data.
     */
    public List<List<SpecificationsListBean>> getSpecificationsList() {
        return specificationsList;
    }

    public void setSpecificationsList(List<List<SpecificationsListBean>> specificationsList) {
        this.specificationsList = specificationsList;
    }

    /**
     * In this nested class, each block comment sits above the field it describes, which is the
     * opposite of the outer class.
     */
    public static class SpecificationsListBean implements Serializable{

        /**
         * Primitive fields default to false and 0, not null, so an entry that was never set reads
         * as unselected with timestamp 0.
         */
        private boolean isSelect;
        private long timestamp;
        private String prodModelCode;
        /*
         预售商品编码
         */
        private String retailProdBaseCode;
        /*
         标签区分
         */
        private String labelType;
        /*
         标签值
         */
        private String labelCode;
        /*
         标签值名称
         */
        private String labelName;
        /*
         标签说明
         */
        private String labelDesc;

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Paired with isSelect(), this setter makes bean introspection see a boolean property
         * named select, not isSelect.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getProdModelCode() {
            return prodModelCode;
        }

        public void setProdModelCode(String prodModelCode) {
            this.prodModelCode = prodModelCode;
        }

        public String getRetailProdBaseCode() {
            return retailProdBaseCode;
        }

        public void setRetailProdBaseCode(String retailProdBaseCode) {
            this.retailProdBaseCode = retailProdBaseCode;
        }

        public String getLabelType() {
            return labelType;
        }

        public void setLabelType(String labelType) {
            this.labelType = labelType;
        }

        public String getLabelCode() {
            return labelCode;
        }

        public void setLabelCode(String labelCode) {
            this.labelCode = labelCode;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getLabelDesc() {
            return labelDesc;
        }

        public void setLabelDesc(String labelDesc) {
            this.labelDesc = labelDesc;
        }
    }
}
