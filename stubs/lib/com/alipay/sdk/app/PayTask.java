// Stand-in for Alipay's app payment task (com.alipay.sdk.app.PayTask).
// No payment can be made here: pay() returns at once with status 6001 (the user cancelled), or 4000
// (the order could not be paid) when no order string was given. The result is written
// "{memo=…;resultStatus=…;result={}}", which the app's callers read both as JSON (org.json accepts
// '=' and ';') and as ';'-separated "key=value" pairs.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private final Activity activity;
    /** The last order string given to pay, for an observer. */
    public static String lastOrderInfo;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        lastOrderInfo = orderInfo;
        boolean noOrder = orderInfo == null || orderInfo.trim().isEmpty();
        return "{memo=" + (noOrder ? "订单支付失败" : "用户中途取消") + ";resultStatus=" + (noOrder ? "4000" : "6001") + ";result={}}";
    }
}
