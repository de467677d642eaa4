// Stand-in for com.gcssloop.widget:rclayout RCImageView: an ImageView clipped to a circle or to rounded
// corners through the platform's outline clipping, as the optional layout attributes round_as_circle
// (boolean) and round_corner (dimension) say; without them it is a plain ImageView.
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * Clips through the view outline, where the library draws its own clip path. Only round_as_circle
 * and round_corner are read, matched by bare name in any namespace.
 */
public class RCImageView extends ImageView {
    private boolean roundAsCircle;
    private float radius;

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("round_as_circle".equals(name)) {
                roundAsCircle = attrs.getAttributeBooleanValue(i, false);
            } else if ("round_corner".equals(name)) {
                radius = dimension(attrs, i);
            }
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth(), h = view.getHeight();
                if (roundAsCircle) {
                    int d = Math.min(w, h);
                    outline.setOval((w - d) / 2, (h - d) / 2, (w + d) / 2, (h + d) / 2);
                } else {
                    outline.setRoundRect(0, 0, w, h, radius);
                }
            }
        });
        setClipToOutline(roundAsCircle || radius > 0);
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
            // The units pt, in and mm come out as the bare number, unlike the platform's dimension
            // conversion: "12pt" gives 12.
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
