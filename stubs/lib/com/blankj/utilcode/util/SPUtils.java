package com.blankj.utilcode.util;

// Stand-in for com.blankj.utilcode.util.SPUtils (AndroidUtilCode): one SharedPreferences file per
// name, private to the app.

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The named file of the current Application (the platform keeps one instance per name). */
    public static SPUtils getInstance(String spName) {
        if (spName == null || spName.trim().length() == 0) spName = "spUtils";
        return new SPUtils(spName);
    }

    /** A missing key reads as false. */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
