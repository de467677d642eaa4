// Stand-in for UnionPay's mobile payment SDK entry point (com.unionpay.UPPayAssistEx).
// No payment can be made here: the user never pays, so the calling activity gets back, through its
// onActivityResult, the "pay_result" extra "cancel" ("fail" when no order number was given).
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    /** Request code of the result handed back to the calling activity. */
    public static final int REQUEST_CODE = 10;
    /** The last order number and mode given to startPay, for an observer. */
    public static String lastOrderInfo, lastMode;

    /** Returns 0 when the payment screen was "opened" (a result will follow), -1 without an activity. */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        lastOrderInfo = orderInfo;
        lastMode = mode;
        if (!(context instanceof Activity)) return -1;
        final Activity activity = (Activity) context;
        final Intent data = new Intent();
        data.putExtra("pay_result", orderInfo == null || orderInfo.isEmpty() ? "fail" : "cancel");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isDestroyed()) return;
                try {
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, REQUEST_CODE, Activity.RESULT_CANCELED, data);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        return 0;
    }
}
