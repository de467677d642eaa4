package com.blankj.utilcode.util;

// Stand-in for com.blankj.utilcode.util.Utils (AndroidUtilCode): holds the Application the other
// utils use as their Context.

import android.annotation.SuppressLint;
import android.app.Application;

public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        if (app != null) sApp = app;
    }

    /** The Application given to init; before init, the process's current Application. */
    public static Application getApp() {
        if (sApp != null) return sApp;
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) sApp = (Application) app;
        } catch (Exception ignored) {
        }
        if (sApp == null) throw new NullPointerException("Utils.init(Application) has not been called");
        return sApp;
    }
}
