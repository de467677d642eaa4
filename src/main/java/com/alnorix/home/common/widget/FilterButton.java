/*
 * A RelativeLayout tab showing a text label with a sort icon on its left; checking it changes only
 * the label color. Every constructor ends in init, which inflates filter_tab_item into this view
 * and keeps its label.
 */
package com.alnorix.home.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnorix.home.R;

public class FilterButton extends RelativeLayout {

    /**
     * Set in init, so setText and setChecked work right after construction.
     */
    TextView mTvTabName;

    public FilterButton(Context context) {
        this(context, null);
    }

    public FilterButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true, the inflated layout becomes children of this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.filter_tab_item, this, true);
        mTvTabName = (TextView) view.findViewById(R.id.tv_tab_name);
    }

    public void setText(CharSequence text) {
        mTvTabName.setText(text);
    }

    /**
     * Both states use the same icon; only the text color tells them apart.
     */
    public void setChecked(boolean checked) {
        Drawable drawable;
        if (checked) {
            drawable = getResources().getDrawable(R.mipmap.ic_sort);
            mTvTabName.setTextColor(getResources().getColor(R.color.green_3));
        } else {
            drawable = getResources().getDrawable(R.mipmap.ic_sort);
            mTvTabName.setTextColor(getResources().getColor(R.color.blue_2));
        }
        mTvTabName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

}
