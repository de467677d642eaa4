/*
 * Holds one order's detail as a flat, serializable record. It carries the action flags, payment
 * figures, service dates and contact text, a holiday surcharge, and three nested objects: the
 * MonthAuntDetailBean, a points object and a lucky-draw reward. No accessor parses, validates,
 * defaults or derives anything; each one only reads or writes its own field. Any unset reference
 * field therefore reads null, and the two ints in the points object read 0. Callers can fill it
 * through the setters and read it back in any order, because no method depends on another.
 */
package com.alnorix.home.fetures.order.bean;

import com.alnorix.home.fetures.home.bean.MonthAuntDetailBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that value, and bytes written by the earlier shape then fail to read
 * back with InvalidClassException. Every object reachable from a field must also be Serializable
 * when the object is written, or ObjectOutputStream throws NotSerializableException. That includes
 * whatever MonthAuntDetailBean value is set here.
 */
public class MonthAuntOrderDetailBean implements Serializable {



    /**
     * The show* flags are Strings, not booleans, so readers must compare their text. A flag that
     * was never set reads null, so compare as "x".equals(flag) rather than flag.equals("x") to
     * avoid a NullPointerException.
     */
    private String showRefundDtl;   //显示退款金额，用于取消订单时单独显示该字段
    private String showCancel;      //显示退单动作
    private String showPay;         //显示支付动作
    private String showLastPay;     //尾款支付动作
    private String showComment;     //显示评价动作
    private String showChange;      //显示改单动作
    /**
     * Money values here are kept as text and nothing in this class adds or checks them. For
     * example, refundAmt is not computed from payAmt. Code that needs arithmetic must parse them:
     * new BigDecimal("12.50") gives 12.50, but a null value throws NullPointerException and text
     * with any non-numeric character throws NumberFormatException.
     */
    private String refundAmt;       //退款金额
    /**
     * payStatus and payStatusName are independent fields, as are statusName and
     * orderStatusCodeName. Setting a code does not update its matching name, so both must be set
     * together if they are to agree.
     */
    private String payStatus;       //支付状态
    private String downPayment;     //定金
    private String finalPayment;    //尾款
    private String payType;         //支付方式
    private String crtTime;  
    private String statusName;         //当前状态
    private String payAmt;          //已付金额
    private String  payStatusName;

    private String tipMsg;          //下单规则
    private String contractUrl;     //订单合同
    private String babyCount;       //关联宝宝数量
    private String serviceFee;      //服务费


    /**
     * mmatronBaseCode and resMmatronBaseCode are stored separately, and nothing here ties one to
     * the other.
     */
    private String mmatronBaseCode; //月嫂编号
    private String orderAddrDesc;   //"订单地址描述"
    private String orderAmt;        //"订单价格"
    private String orderCode;
    private String orderDesc;       //订单描述
    private String orderNo;         //订单号
    private String orderSignDate;   //"下单时间"
    private String orderStatusCodeName; //"订单状态"
    private String orderTypeCodeName; //订单类型
    private String resMmatronBaseCode;
    private String resvEndDate;     //"服务结束日期"
    private String resvMobNum;      //"联系人手机号"
    private String resvStartDate;   //"服务开始日期"
    /**
     * resvTotalDays is not recomputed from resvStartDate and resvEndDate. Changing either date
     * leaves the stored day count as it was, so a caller that edits the dates must also set the
     * count.
     */
    private String resvTotalDays;   //"预订天数"
    private String resvUserName;    //"预留人姓名"

    /**
     * holidaysDesc, holidays and holidaysPrice are three separate strings; none is derived from
     * the others.
     */
    private String holidaysDesc;    //节假日服务费
    private String holidays;        //节假日
    private String holidaysPrice;   //节假日服务费

    public String getHolidaysDesc() {
        return holidaysDesc;
    }

    public void setHolidaysDesc(String holidaysDesc) {
        this.holidaysDesc = holidaysDesc;
    }

    public String getHolidays() {
        return holidays;
    }

    public void setHolidays(String holidays) {
        this.holidays = holidays;
    }

    public String getHolidaysPrice() {
        return holidaysPrice;
    }

    public void setHolidaysPrice(String holidaysPrice) {
        this.holidaysPrice = holidaysPrice;
    }



    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * These nested objects stay null until set. Their getters return the held reference itself, so
     * any change made through a returned object is seen by this bean.
     */
    private OrderIntegralOutputBeanBean orderIntegralOutputBean;
    private OrderLuckDetailOutputBeanBean orderLuckDetailOutputBean;

    public String getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(String babyCount) {
        this.babyCount = babyCount;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    public String getShowRefundDtl() {
        return showRefundDtl;
    }

    public void setShowRefundDtl(String showRefundDtl) {
        this.showRefundDtl = showRefundDtl;
    }

    public String getShowCancel() {
        return showCancel;
    }

    public void setShowCancel(String showCancel) {
        this.showCancel = showCancel;
    }

    public String getShowPay() {
        return showPay;
    }

    public void setShowPay(String showPay) {
        this.showPay = showPay;
    }

    public String getShowLastPay() {
        return showLastPay;
    }

    public void setShowLastPay(String showLastPay) {
        this.showLastPay = showLastPay;
    }

    public String getShowComment() {
        return showComment;
    }

    public void setShowComment(String showComment) {
        this.showComment = showComment;
    }

    public String getShowChange() {
        return showChange;
    }

    public void setShowChange(String showChange) {
        this.showChange = showChange;
    }

    public String getRefundAmt() {
        return refundAmt;
    }

    public void setRefundAmt(String refundAmt) {
        this.refundAmt = refundAmt;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(String downPayment) {
        this.downPayment = downPayment;
    }

    public String getFinalPayment() {
        return finalPayment;
    }

    public void setFinalPayment(String finalPayment) {
        this.finalPayment = finalPayment;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * This getter reads discPrice, which is declared further down. Java allows methods to use
     * fields declared later in the class body.
     */
    public String getDiscPrice() {
        return discPrice;
    }

    public void setDiscPrice(String discPrice) {
        this.discPrice = discPrice;
    }

    public String getCampDesc() {
        return campDesc;
    }

    public void setCampDesc(String campDesc) {
        this.campDesc = campDesc;
    }

    public String getDiscAmt() {
        return discAmt;
    }

    public void setDiscAmt(String discAmt) {
        this.discAmt = discAmt;
    }

    /**
     * The field name itself begins with "get", so its accessors come out as
     * getGetMmatronDtlOutputBean and setGetMmatronDtlOutputBean. Any code that matches by field
     * name or by bean property must use these exact names. Renaming only the field or only the
     * accessors breaks that match.
     */
    private MonthAuntDetailBean getMmatronDtlOutputBean;
    private String discPrice;       //活动价
    private String campDesc;
    private String discAmt;         //优惠金额

    public MonthAuntDetailBean getGetMmatronDtlOutputBean() {
        return getMmatronDtlOutputBean;
    }

    public void setGetMmatronDtlOutputBean(MonthAuntDetailBean getMmatronDtlOutputBean) {
        this.getMmatronDtlOutputBean = getMmatronDtlOutputBean;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getOrderAddrDesc() {
        return orderAddrDesc;
    }

    public void setOrderAddrDesc(String orderAddrDesc) {
        this.orderAddrDesc = orderAddrDesc;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderSignDate() {
        return orderSignDate;
    }

    public void setOrderSignDate(String orderSignDate) {
        this.orderSignDate = orderSignDate;
    }

    public String getOrderStatusCodeName() {
        return orderStatusCodeName;
    }

    public void setOrderStatusCodeName(String orderStatusCodeName) {
        this.orderStatusCodeName = orderStatusCodeName;
    }

    public String getOrderTypeCodeName() {
        return orderTypeCodeName;
    }

    public void setOrderTypeCodeName(String orderTypeCodeName) {
        this.orderTypeCodeName = orderTypeCodeName;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public String getResMmatronBaseCode() {
        return resMmatronBaseCode;
    }

    public void setResMmatronBaseCode(String resMmatronBaseCode) {
        this.resMmatronBaseCode = resMmatronBaseCode;
    }

    public String getResvEndDate() {
        return resvEndDate;
    }

    public void setResvEndDate(String resvEndDate) {
        this.resvEndDate = resvEndDate;
    }

    public String getResvMobNum() {
        return resvMobNum;
    }

    public void setResvMobNum(String resvMobNum) {
        this.resvMobNum = resvMobNum;
    }

    public String getResvStartDate() {
        return resvStartDate;
    }

    public void setResvStartDate(String resvStartDate) {
        this.resvStartDate = resvStartDate;
    }

    public String getResvTotalDays() {
        return resvTotalDays;
    }

    public void setResvTotalDays(String resvTotalDays) {
        this.resvTotalDays = resvTotalDays;
    }

    public String getResvUserName() {
        return resvUserName;
    }

    public void setResvUserName(String resvUserName) {
        this.resvUserName = resvUserName;
    }

    public OrderIntegralOutputBeanBean getOrderIntegralOutputBean() {
        return orderIntegralOutputBean;
    }

    public void setOrderIntegralOutputBean(OrderIntegralOutputBeanBean orderIntegralOutputBean) {
        this.orderIntegralOutputBean = orderIntegralOutputBean;
    }

    public OrderLuckDetailOutputBeanBean getOrderLuckDetailOutputBean() {
        return orderLuckDetailOutputBean;
    }

    public void setOrderLuckDetailOutputBean(OrderLuckDetailOutputBeanBean orderLuckDetailOutputBean) {
        this.orderLuckDetailOutputBean = orderLuckDetailOutputBean;
    }

    /**
     * This class is static, so an instance holds no hidden reference to an outer bean. It can be
     * created and serialized on its own. Its two counts are ints, so a value that was never set
     * reads 0 and cannot be told apart from an explicit 0. The String fields elsewhere read null
     * instead.
     */
    public static class OrderIntegralOutputBeanBean implements Serializable{
        /**
         * integralPrice : 1000
         * integralAmount : 1000
         * integralPriceStr :
         */

        private int integralPrice;
        private int integralAmount;
        /**
         * integralPriceStr is kept apart from integralPrice and is not formatted from it. Calling
         * setIntegralPrice(1000) leaves integralPriceStr unchanged.
         */
        private String integralPriceStr;

        public String getIntegralPriceStr() {
            return integralPriceStr;
        }

        public void setIntegralPriceStr(String integralPriceStr) {
            this.integralPriceStr = integralPriceStr;
        }

        public int getIntegralPrice() {
            return integralPrice;
        }

        public void setIntegralPrice(int integralPrice) {
            this.integralPrice = integralPrice;
        }

        public int getIntegralAmount() {
            return integralAmount;
        }

        public void setIntegralAmount(int integralAmount) {
            this.integralAmount = integralAmount;
        }
    }

    /**
     * Every field here is a String, including the ids, amount, type and status. luckAmtStr is
     * stored separately from luckAmt and is never built from it. This class never compares
     * beginDate with expireDate, so a caller that needs to know whether the reward is current must
     * parse and compare both itself.
     */
    public static class OrderLuckDetailOutputBeanBean implements Serializable{
        /**
         * detailId : 300
         * activityId : 1
         * luckAmt : 20
         * luckName : 爱享孕恩惠
         * expireDate : 2016-11-24
         * luckDesc : 新用户专享好礼
         * beginDate : 2016-11-12
         * luckType : 4
         * luckStatus : 1
         * luckAmtStr : 惠币
         */

        private String detailId;
        private String activityId;
        private String luckAmt;
        private String luckName;
        private String expireDate;
        private String luckDesc;
        /**
         * imageUrl is held like the other fields: it reads null until its setter is called.
         */
        private String imageUrl;
        private String beginDate;
        private String luckType;
        private String luckStatus;
        private String luckAmtStr;

        public String getLuckAmtStr() {
            return luckAmtStr;
        }

        public void setLuckAmtStr(String luckAmtStr) {
            this.luckAmtStr = luckAmtStr;
        }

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

        public String getLuckName() {
            return luckName;
        }

        public void setLuckName(String luckName) {
            this.luckName = luckName;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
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

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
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
}
