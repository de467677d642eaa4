// Stand-in for RWidgetHelper RTextView: a TextView whose background is set through getHelper(). Reads an
// optional layout attribute corner_radius (dimension) for the background's corners.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.ruffian.library.widget.helper.RTextViewHelper;

public class RTextView extends TextView {
    private final RTextViewHelper helper;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float radius = 0;
        // Only corner_radius is read here, matched by attribute name in any namespace;
        // RWidgetHelper's RTextView reads its attributes through its own styleable set, which
        // includes others such as background_normal and border_width_normal.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("corner_radius".equals(attrs.getAttributeName(i))) {
                radius = dimension(attrs, i);
            }
        }
        helper = new RTextViewHelper(this, radius);
    }

    public RTextViewHelper getHelper() {
        return helper;
    }

    private float dimension(AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return getResources().getDimension(res);
        }
        String value = attrs.getAttributeValue(index);
        String number = value.replaceAll("[a-z]+$", "");
        DisplayMetrics dm = getResources().getDisplayMetrics();
        try {
            float n = Float.parseFloat(number);
            switch (value.substring(number.length())) {
                case "dp":
                case "dip":
                    return n * dm.density;
                case "sp":
                    return n * dm.scaledDensity;
                default:
                    return n;
            }
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
