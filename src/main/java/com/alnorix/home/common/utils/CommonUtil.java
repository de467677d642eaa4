package com.alnorix.home.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * 通用工具：unit conversion, screen size and a short log call.
 */
public class CommonUtil {

    private static final String TAG = "CommonUtil";

    private CommonUtil() {
    }

    /**
     * sp to pixels, rounded, for setTextSize(TypedValue.COMPLEX_UNIT_PX, ...). Follows the user's
     * font scale, as sp does.
     */
    public static int sp2px(Context context, float spValue) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }

    /**
     * dp to pixels, rounded: 44dp at density 3 gives 132.
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * The screen size in pixels: [0] width, [1] height.
     */
    public static int[] getScreenWidthHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * Logs msg at the level named by one letter, as android.util.Log does: 'v', 'd', 'i', 'w' or
     * 'e'. Any other letter logs at debug level.
     */
    public static void Log(char level, String msg) {
        if (msg == null) {
            msg = "null";
        }
        switch (level) {
            case 'v':
                Log.v(TAG, msg);
                break;
            case 'i':
                Log.i(TAG, msg);
                break;
            case 'w':
                Log.w(TAG, msg);
                break;
            case 'e':
                Log.e(TAG, msg);
                break;
            default:
                Log.d(TAG, msg);
                break;
        }
    }
}
