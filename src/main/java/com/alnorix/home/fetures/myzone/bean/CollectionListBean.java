/*
 * Carries one entry of the favorites list: text, share and detail links, image URLs, city and
 * organization codes, plus extra fields used by the selected-mall list and by nanny favorites.
 * Every member is a private field or its getter and setter, with no logic in between. A value read
 * back is the one last set. Strings and lists are null if never set, and type is 0.
 */
package com.alnorix.home.fetures.myzone.bean;

import java.util.List;

/**
 * 收藏列表 bean
 */

public class CollectionListBean {
    private String contentTxt;
    private String detailShareUrl;
    private String detailUrl;
    /**
     * A list of image URLs, separate from the single picUrl below. The setter stores the caller's
     * list reference.
     */
    private List<String> picListUrl;
    private  String cityCode;//城市code
    private  String subsyCode;//机构code

    /**
     * 针对精选商城有其他参数变量
     */
    private String actvDesc;

    /**
     * 精选商城接口需要传此值
     */
    private int type;
    /**
     * activDesc and actvDesc are two separate fields whose names differ by one letter, and each
     * has its own getter and setter. A caller must use the one its data fills.
     */
    private String activDesc;
    /*账户名称*/
    private String bizName;
    /* 保姆收藏代码 */
    private String  collecMngCode;
    /**
     * 保姆介绍
     */
    private String mmDesc;
    /**
     * 保姆等级显示
     */
    private String mmGradeName;
    /**
     * 图片路径
     */
    private String picUrl;
    /**
     *服务品类code
     */
    private String pptmRecvyProdTypeCode;
    /**
     *服务品类code name
     */
    private String pptmRecvyProdTypeName;
    /**
     * 服务人次
     */
    private String  pptmServCount;
    /**
     * 服务价格
     */
    private String  price;
    /**
     * 保姆评分
     */
    private String score;
    /**
     *子机构地址
     */
    private String subsyAddr;


    public String getContentTxt() {
        return contentTxt;
    }

    public void setContentTxt(String contentTxt) {
        this.contentTxt = contentTxt;
    }

    public String getDetailShareUrl() {
        return detailShareUrl;
    }

    public void setDetailShareUrl(String detailShareUrl) {
        this.detailShareUrl = detailShareUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public List<String> getPicListUrl() {
        return picListUrl;
    }

    public void setPicListUrl(List<String> picListUrl) {
        this.picListUrl = picListUrl;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    /**
     * type is an int, so an unset value reads 0 rather than null.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getActivDesc() {
        return activDesc;
    }

    public void setActivDesc(String activDesc) {
        this.activDesc = activDesc;
    }

    public String getActvDesc() {
        return actvDesc;
    }

    public void setActvDesc(String actvDesc) {
        this.actvDesc = actvDesc;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    /**
     * bizCode is declared after its accessors, but like the other string fields it starts null.
     */
    private String bizCode;

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public String getCollecMngCode() {
        return collecMngCode;
    }

    public void setCollecMngCode(String collecMngCode) {
        this.collecMngCode = collecMngCode;
    }

    public String getMmDesc() {
        return mmDesc;
    }

    public void setMmDesc(String mmDesc) {
        this.mmDesc = mmDesc;
    }

    public String getMmGradeName() {
        return mmGradeName;
    }

    public void setMmGradeName(String mmGradeName) {
        this.mmGradeName = mmGradeName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * The product type code and its display name are separate strings, so nothing here keeps the
     * two in step.
     */
    public String getPptmRecvyProdTypeCode() {
        return pptmRecvyProdTypeCode;
    }

    public void setPptmRecvyProdTypeCode(String pptmRecvyProdTypeCode) {
        this.pptmRecvyProdTypeCode = pptmRecvyProdTypeCode;
    }

    public String getPptmRecvyProdTypeName() {
        return pptmRecvyProdTypeName;
    }

    public void setPptmRecvyProdTypeName(String pptmRecvyProdTypeName) {
        this.pptmRecvyProdTypeName = pptmRecvyProdTypeName;
    }

    /**
     * Service count, price and score are strings, so sorting or summing them needs parsing by the
     * caller first.
     */
    public String getPptmServCount() {
        return pptmServCount;
    }

    public void setPptmServCount(String pptmServCount) {
        this.pptmServCount = pptmServCount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * subsyAddr is independent of subsyCode; setting one does not change the other.
     */
    public String getSubsyAddr() {
        return subsyAddr;
    }

    public void setSubsyAddr(String subsyAddr) {
        this.subsyAddr = subsyAddr;
    }
}
