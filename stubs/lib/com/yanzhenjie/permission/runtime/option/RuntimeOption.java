/*
 * Hands the activity and the permissions to a PermissionRequest; in the library, RuntimeOption is
 * an interface that also accepts permission groups as String[]... and offers setting(), which this
 * stub lacks.
 */
package com.yanzhenjie.permission.runtime.option;

// Stand-in for com.yanzhenjie.permission.runtime.option.RuntimeOption (AndPermission).

import android.app.Activity;

import com.yanzhenjie.permission.runtime.PermissionRequest;

public class RuntimeOption {

    private final Activity activity;

    public RuntimeOption(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest permission(String... permissions) {
        return new PermissionRequest(activity, permissions);
    }
}
