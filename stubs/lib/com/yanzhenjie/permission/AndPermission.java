package com.yanzhenjie.permission;

// Stand-in for com.yanzhenjie.permission.AndPermission: runtime permission requests through the
// support library (ContextCompat / ActivityCompat).

import android.app.Activity;

import com.yanzhenjie.permission.option.Option;

public final class AndPermission {

    private AndPermission() {
    }

    public static Option with(Activity activity) {
        return new Option(activity);
    }
}
