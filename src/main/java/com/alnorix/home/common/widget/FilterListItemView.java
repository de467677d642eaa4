/*
 * A single text row in a filter list, which the owning list fills through bind with a label and a
 * flag saying whether it is the current choice. bind always sets the text, and in both branches of
 * the flag it clears the compound drawables, so the row shows no icon.
 */
package com.alnorix.home.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.alnorix.home.R;

public class FilterListItemView extends AppCompatTextView {
    /**
     * The shorter constructors chain to the three-argument one with null attributes and default
     * style 0.
     */
    public FilterListItemView(Context context) {
        this(context, null);
    }

    public FilterListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(CharSequence text, boolean isCurr) {
        setText(text);
        if (isCurr) {
            getResources().getDrawable(R.mipmap.ic_task_status_list_check);
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
