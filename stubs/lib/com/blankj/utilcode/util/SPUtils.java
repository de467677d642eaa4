package com.blankj.utilcode.util;

// Stand-in for com.blankj.utilcode.util.SPUtils (AndroidUtilCode): one SharedPreferences file per
// name, private to the app.

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class SPUtils {

    private static final Map<String, SPUtils> SP_MAP = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String spName) {
        if (spName == null || spName.trim().length() == 0) spName = "spUtils";
        synchronized (SP_MAP) {
            SPUtils spUtils = SP_MAP.get(spName);
            if (spUtils == null) {
                spUtils = new SPUtils(spName);
                SP_MAP.put(spName, spUtils);
            }
            return spUtils;
        }
    }

    /** A missing key reads as false. */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
