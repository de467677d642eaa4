package com.blankj.utilcode.util;

// Stand-in for com.blankj.utilcode.util.ColorUtils (AndroidUtilCode).

import android.graphics.Color;

public final class ColorUtils {

    private ColorUtils() {
    }

    /** "#RRGGBB" / "#AARRGGBB" (or a colour name Color knows) to a colour int. */
    public static int string2Int(String colorString) {
        return Color.parseColor(colorString);
    }
}
