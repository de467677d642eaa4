package com.blankj.utilcode.util;

// Stand-in for com.blankj.utilcode.util.FragmentUtils (AndroidUtilCode), on the support library.

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** Adds fragment to containerId, tagged with its class name, hidden when isHide. */
    public static void add(FragmentManager fm, Fragment add, @IdRes int containerId, boolean isHide) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(containerId, add, add.getClass().getName());
        if (isHide) ft.hide(add);
        ft.commitAllowingStateLoss();
    }
}
