package com.blankj.utilcode.util;

// Stand-in for com.blankj.utilcode.util.ScreenUtils (AndroidUtilCode).

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The full height of the screen in pixels (system bars included). */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return Utils.getApp().getResources().getDisplayMetrics().heightPixels;
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }
}
