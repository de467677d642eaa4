package com.alnorix.home.common.widget;

import android.content.Context;
import android.view.View;

/**
 * Asks the member to confirm the quantities of the services of their package
 * (MyAllServiceShowActivity). "确定" runs the sure listener, which sends the confirmation, and then
 * closes the dialog (the screen only toasts the outcome); "取消" closes it, or runs the cancel
 * listener when one is set.
 */
public class SureServiceDialog extends SureGetDialog {

    public SureServiceDialog(Context context) {
        super(context, "确认服务", "请确认以上服务项目及次数无误。");
    }

    /** Runs on "确定", after which the dialog closes. */
    @Override
    public void setOnSureListener(final View.OnClickListener listener) {
        super.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
    }
}
