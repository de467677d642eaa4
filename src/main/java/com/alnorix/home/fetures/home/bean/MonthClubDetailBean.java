/*
 * Serializable holder for one detail record: fifteen scalar fields plus two lists of nested row
 * types, all reached through plain getters and setters with no logic. It carries every scalar
 * field of MonthClubListBean and adds brandCode and isCollected, while the two nested static
 * classes describe resource-file rows and label-count rows. The outer class and both nested
 * classes implement Serializable, so a whole instance with its lists can go through Java
 * serialization, provided the list implementations set into it are serializable as well.
 */
package com.alnorix.home.fetures.home.bean;

import java.io.Serializable;
import java.util.List;

public class MonthClubDetailBean implements Serializable {

    private String brandCode;//品牌(网点所属服务竖类 01 月子会所 02 产后恢复)


    private String bookDesc;
    private String promotionDesc;
    /**
     * isCollected is a String rather than a boolean, so callers decide which text values mean
     * collected; no value is defined or checked here.
     */
    private String isCollected;
    private String mobNum;
    private String phoneNum;
    private String price;
    /**
     * servScore is an int that reads 0 when never set, which looks the same as a real score of 0,
     * whereas the neighbouring price is text that reads null when unset.
     */
    private int servScore;
    private String subsyAddr;
    private String subsyCode;
    private String subsyDesc;
    private String subsyDispName;
    private String subsyName;
    private String busiTimeDesc;
    private String banrUrl;

    /**
     * Both list fields start as null, not empty, so code reading them must null-check before
     * iterating.
     */
    private List<ResoFileBeanBean> resoFileBean;

    private List<MmatronLabelCommentDtlOutputBeanListBean> mmatronLabelCommentDtlOutputBeanList;

    public String getBookDesc() {
        return bookDesc;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
    }

    public String getPromotionDesc() {
        return promotionDesc;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public String getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }

    public String getBanrUrl() {
        return banrUrl;
    }

    public void setBanrUrl(String banrUrl) {
        this.banrUrl = banrUrl;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBusiTimeDesc() {
        return busiTimeDesc;
    }

    public void setBusiTimeDesc(String busiTimeDesc) {
        this.busiTimeDesc = busiTimeDesc;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getServScore() {
        return servScore;
    }

    public void setServScore(int servScore) {
        this.servScore = servScore;
    }

    public String getSubsyAddr() {
        return subsyAddr;
    }

    public void setSubsyAddr(String subsyAddr) {
        this.subsyAddr = subsyAddr;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyDesc() {
        return subsyDesc;
    }

    public void setSubsyDesc(String subsyDesc) {
        this.subsyDesc = subsyDesc;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    /**
     * Returns the whole stored list itself, in the order the setter's list held, not a copy.
     */
    public List<ResoFileBeanBean> getResoFileBean() {
        return resoFileBean;
    }

    public void setResoFileBean(List<ResoFileBeanBean> resoFileBean) {
        this.resoFileBean = resoFileBean;
    }

    public List<MmatronLabelCommentDtlOutputBeanListBean> getMmatronLabelCommentDtlOutputBeanList() {
        return mmatronLabelCommentDtlOutputBeanList;
    }

    public void setMmatronLabelCommentDtlOutputBeanList(List<MmatronLabelCommentDtlOutputBeanListBean> mmatronLabelCommentDtlOutputBeanList) {
        this.mmatronLabelCommentDtlOutputBeanList = mmatronLabelCommentDtlOutputBeanList;
    }

    /**
     * One resource-file row holding a name, both resoUrl and resoFileBase64Str, an id and a size.
     * width and height are ints that default to 0 and keepAspectRatio defaults to false, so a row
     * built without them reports a zero-by-zero size; nothing here keeps those three values
     * consistent.
     */
    public static class ResoFileBeanBean implements Serializable {
        private String fileName;
        private int height;
        private boolean keepAspectRatio;
        private String resoFileBase64Str;
        private String resoUrl;
        private String tranResoFileMngId;
        private int width;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public boolean isKeepAspectRatio() {
            return keepAspectRatio;
        }

        public void setKeepAspectRatio(boolean keepAspectRatio) {
            this.keepAspectRatio = keepAspectRatio;
        }

        public String getResoFileBase64Str() {
            return resoFileBase64Str;
        }

        public void setResoFileBase64Str(String resoFileBase64Str) {
            this.resoFileBase64Str = resoFileBase64Str;
        }

        public String getResoUrl() {
            return resoUrl;
        }

        public void setResoUrl(String resoUrl) {
            this.resoUrl = resoUrl;
        }

        public String getTranResoFileMngId() {
            return tranResoFileMngId;
        }

        public void setTranResoFileMngId(String tranResoFileMngId) {
            this.tranResoFileMngId = tranResoFileMngId;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * One label row with the same four String fields as LabelCommentDtlOutputBeanListBean in
     * MonthRepairDetailBean; the two are distinct types, so a list of one cannot be assigned to a
     * field of the other without copying each field.
     */
    public static class MmatronLabelCommentDtlOutputBeanListBean implements Serializable {

        private String mmatronCommentLabelCode;
        private String mmatronBaseCode;
        private String mmatronCommentLabelName;
        /**
         * labelCount is text, so sorting by it without parsing puts "12" before "9", because '1'
         * compares below '9'.
         */
        private String labelCount;

        public String getLabelCount() {
            return labelCount;
        }

        public void setLabelCount(String labelCount) {
            this.labelCount = labelCount;
        }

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
    }
}
