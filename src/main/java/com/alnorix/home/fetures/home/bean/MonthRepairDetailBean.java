/*
 * Serializable holder for one detail record: five String fields, one nested product object, and
 * two lists of comment rows and label rows, each behind a plain getter and setter. Three nested
 * static classes describe those parts, and the product class nests a fourth for image entries. All
 * of them implement Serializable, so the whole graph can go through Java serialization, provided
 * the lists set into it are serializable too. Nothing is computed or validated, and unset
 * references are null.
 */
package com.alnorix.home.fetures.home.bean;

import java.io.Serializable;
import java.util.List;

public class MonthRepairDetailBean implements Serializable {
    private String subsyCode;
    /**
     * prodDesc also exists inside GetOrderProdListOutputBeanBean; the two are separate fields and
     * nothing copies one into the other.
     */
    private String prodDesc;
    /**
     * isCollected is text, as in MonthClubDetailBean, and no accepted values are checked here.
     */
    private String isCollected;
    private String subsyDispName;
    private String subsyAddr;
    /**
     * The field name begins with "get", so its accessors are getGetOrderProdListOutputBean and
     * setGetOrderProdListOutputBean. Under JavaBeans naming the property they define is
     * getOrderProdListOutputBean, which matches the field; renaming only the field or only the
     * accessors breaks that match.
     */
    private GetOrderProdListOutputBeanBean getOrderProdListOutputBean;
    /**
     * Both lists start null. Their accessors pass the same list reference in both directions, so a
     * caller's changes to a returned list change this bean.
     */
    private List<GetCbirthRepairCommentDtlOutputBeanListBean> getCbirthRepairCommentDtlOutputBeanList;
    private List<LabelCommentDtlOutputBeanListBean> labelCommentDtlOutputBeanList;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public String getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getSubsyAddr() {
        return subsyAddr;
    }

    public void setSubsyAddr(String subsyAddr) {
        this.subsyAddr = subsyAddr;
    }

    public GetOrderProdListOutputBeanBean getGetOrderProdListOutputBean() {
        return getOrderProdListOutputBean;
    }

    public void setGetOrderProdListOutputBean(GetOrderProdListOutputBeanBean getOrderProdListOutputBean) {
        this.getOrderProdListOutputBean = getOrderProdListOutputBean;
    }

    public List<GetCbirthRepairCommentDtlOutputBeanListBean> getGetCbirthRepairCommentDtlOutputBeanList() {
        return getCbirthRepairCommentDtlOutputBeanList;
    }

    public void setGetCbirthRepairCommentDtlOutputBeanList(List<GetCbirthRepairCommentDtlOutputBeanListBean> getCbirthRepairCommentDtlOutputBeanList) {
        this.getCbirthRepairCommentDtlOutputBeanList = getCbirthRepairCommentDtlOutputBeanList;
    }

    public List<LabelCommentDtlOutputBeanListBean> getLabelCommentDtlOutputBeanList() {
        return labelCommentDtlOutputBeanList;
    }

    public void setLabelCommentDtlOutputBeanList(List<LabelCommentDtlOutputBeanListBean> labelCommentDtlOutputBeanList) {
        this.labelCommentDtlOutputBeanList = labelCommentDtlOutputBeanList;
    }

    /**
     * One product entry: codes, names, flags, counts, an amount, two image URLs, source,
     * description, orderCode and a list of image entries. Every value, including the flag, count
     * and amount fields, is stored as a String and none is parsed here.
     */
    public static class GetOrderProdListOutputBeanBean implements Serializable {

        private String orderProdCode;
        private String orderProdName;
        private String prodTypeConfigCode;
        private String prodTypeConfigName;
        private String prodQtyFlg;
        /**
         * prodQtyFlg, prodDfltCount and prodCountConfigFlg are all strings. A caller that needs a
         * number from prodDfltCount must parse it, and nothing here ties the flags to the count.
         */
        private String prodDfltCount;
        private String prodCountConfigFlg;
        /**
         * prodAmt is text, so comparing amounts without parsing puts "10" before "9.9", because
         * '1' compares below '9'.
         */
        private String prodAmt;
        private String thumbUrl;
        private String banrUrl;
        private String source;
        private String prodDesc;
        private String orderCode;//doc_no

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getProdDesc() {
            return prodDesc;
        }

        public void setProdDesc(String prodDesc) {
            this.prodDesc = prodDesc;
        }

        /**
         * imgList is declared after the first accessors, but field order in the source does not
         * change behaviour. Like the other lists it starts null.
         */
        private List<ImgListBean> imgList;

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getOrderProdName() {
            return orderProdName;
        }

        public void setOrderProdName(String orderProdName) {
            this.orderProdName = orderProdName;
        }

        public String getProdTypeConfigCode() {
            return prodTypeConfigCode;
        }

        public void setProdTypeConfigCode(String prodTypeConfigCode) {
            this.prodTypeConfigCode = prodTypeConfigCode;
        }

        public String getProdTypeConfigName() {
            return prodTypeConfigName;
        }

        public void setProdTypeConfigName(String prodTypeConfigName) {
            this.prodTypeConfigName = prodTypeConfigName;
        }

        public String getProdQtyFlg() {
            return prodQtyFlg;
        }

        public void setProdQtyFlg(String prodQtyFlg) {
            this.prodQtyFlg = prodQtyFlg;
        }

        public String getProdDfltCount() {
            return prodDfltCount;
        }

        public void setProdDfltCount(String prodDfltCount) {
            this.prodDfltCount = prodDfltCount;
        }

        public String getProdCountConfigFlg() {
            return prodCountConfigFlg;
        }

        public void setProdCountConfigFlg(String prodCountConfigFlg) {
            this.prodCountConfigFlg = prodCountConfigFlg;
        }

        public String getProdAmt() {
            return prodAmt;
        }

        public void setProdAmt(String prodAmt) {
            this.prodAmt = prodAmt;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getBanrUrl() {
            return banrUrl;
        }

        public void setBanrUrl(String banrUrl) {
            this.banrUrl = banrUrl;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        /**
         * Wraps a single imgUrl string so each image is an object in imgList rather than a bare
         * String. It implements Serializable so imgList can be serialized with its owner.
         */
        public static class ImgListBean implements Serializable {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }

    /**
     * One comment row: comment text, commentDate, score, orderCode, fields identifying the
     * commenter, and a list of attachment URLs. It carries values similar to MonthClubCommentBean
     * under different field names, such as commentDate instead of crtTime and exterUserAvtr
     * instead of avtrUrl, so converting between the two means mapping field by field.
     */
    public static class GetCbirthRepairCommentDtlOutputBeanListBean implements Serializable {

        private String commentDate;
        private String exterUserNickName;
        private String score;
        private String userCode;
        private String exterUserAvtr;
        private String exterName;
        private String comment;
        private String orderCode;
        /**
         * attachUrlList has no default list and stays null until set, so readers must null-check
         * it.
         */
        private List<String> attachUrlList;

        public String getExterUserNickName() {
            return exterUserNickName;
        }

        public void setExterUserNickName(String exterUserNickName) {
            this.exterUserNickName = exterUserNickName;
        }

        public List<String> getAttachUrlList() {
            return attachUrlList;
        }

        public void setAttachUrlList(List<String> attachUrlList) {
            this.attachUrlList = attachUrlList;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getExterUserAvtr() {
            return exterUserAvtr;
        }

        public void setExterUserAvtr(String exterUserAvtr) {
            this.exterUserAvtr = exterUserAvtr;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public void setCommentDate(String commentDate) {
            this.commentDate = commentDate;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getExterName() {
            return exterName;
        }

        public void setExterName(String exterName) {
            this.exterName = exterName;
        }
    }

    /**
     * Same four String fields as MmatronLabelCommentDtlOutputBeanListBean in MonthClubDetailBean,
     * but declared as a separate type, so converting between them means copying each field.
     */
    public static class LabelCommentDtlOutputBeanListBean implements Serializable {

        private String mmatronBaseCode;
        private String mmatronCommentLabelCode;
        private String mmatronCommentLabelName;
        /**
         * labelCount is a String, so without parsing "10" sorts before "9".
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
