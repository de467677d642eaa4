/*
 * Passes the activity on to runtime(); in the library, Option is an interface that also offers
 * install, overlay, notification and setting requests, which this stub lacks.
 */
package com.yanzhenjie.permission.option;

// Stand-in for com.yanzhenjie.permission.option.Option (AndPermission).

import android.app.Activity;

import com.yanzhenjie.permission.runtime.option.RuntimeOption;

public class Option {

    private final Activity activity;

    public Option(Activity activity) {
        this.activity = activity;
    }

    public RuntimeOption runtime() {
        return new RuntimeOption(activity);
    }
}
