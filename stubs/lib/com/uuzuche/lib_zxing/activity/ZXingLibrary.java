package com.uuzuche.lib_zxing.activity;

// Stand-in for com.uuzuche.lib_zxing.activity.ZXingLibrary (lib_zxing): records the display
// metrics the library sizes its scanner view from. This stand-in's CaptureActivity has no camera
// view, so nothing reads them.

import android.content.Context;
import android.util.DisplayMetrics;

public final class ZXingLibrary {

    private static DisplayMetrics displayMetrics;

    private ZXingLibrary() {
    }

    public static void initDisplayOpinion(Context context) {
        if (context == null) return;
        displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
    }
}
