/*
 * Holds one coupon owned by the user: activity and detail ids, expiry date, image, threshold
 * price, amount, description, name, status and type. Each is kept as a plain string with a getter
 * and setter and no checks. A value read back is exactly the one last set, or null if it was never
 * set.
 */
package com.alnorix.home.fetures.myzone.bean;

/**
 * 我的优惠券bean
 */

public class MyCouponBean {
    private String activityId;
    private String detailId;
    /**
     * The expiry date is a string, not a parsed date, so comparing it with the current time needs
     * parsing first.
     */
    private String expireDate;
    private String imageUrl;
    /**
     * limitPrice and luckAmt are both strings, so checking an order total against the threshold,
     * or subtracting the amount, needs parsing first.
     */
    private String limitPrice;
    private String luckAmt;
    private String luckDesc;
    private String luckName;
    /**
     * Status and type are raw strings; no allowed values are checked or enforced here.
     */
    private String luckStatus;
    private String luckType;

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getLuckAmt() {
        return luckAmt;
    }

    public void setLuckAmt(String luckAmt) {
        this.luckAmt = luckAmt;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getLuckName() {
        return luckName;
    }

    public void setLuckName(String luckName) {
        this.luckName = luckName;
    }

    public String getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }

    public String getLuckDesc() {
        return luckDesc;
    }

    public void setLuckDesc(String luckDesc) {
        this.luckDesc = luckDesc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLuckType() {
        return luckType;
    }

    public void setLuckType(String luckType) {
        this.luckType = luckType;
    }

    public String getLuckStatus() {
        return luckStatus;
    }

    public void setLuckStatus(String luckStatus) {
        this.luckStatus = luckStatus;
    }
}
