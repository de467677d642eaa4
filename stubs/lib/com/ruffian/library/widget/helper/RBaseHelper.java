// Stand-in for RWidgetHelper RBaseHelper: gives its view a background of one colour or of a left-to-right
// gradient of colours, with the view's corner radius.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBaseHelper {
    protected final View mView;
    private final float cornerRadius;

    public RBaseHelper(View view, float cornerRadius) {
        mView = view;
        this.cornerRadius = cornerRadius;
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        return apply(background);
    }

    public RBaseHelper setBackgroundColorNormalArray(int[] colors) {
        return apply(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
    }

    private RBaseHelper apply(GradientDrawable background) {
        background.setCornerRadius(cornerRadius);
        mView.setBackground(background);
        return this;
    }
}
