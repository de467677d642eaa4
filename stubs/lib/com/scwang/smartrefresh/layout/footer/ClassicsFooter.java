// Stand-in for SmartRefreshLayout 1.x ClassicsFooter: a footer with a text line and an icon size. The
// SmartRefreshLayout stand-in loads more as soon as its content reaches the end, so it keeps this footer
// but does not lay it out.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    private float drawableSize;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("上拉加载更多");
    }

    /** Icon size in dp. */
    public ClassicsFooter setDrawableSize(float size) {
        drawableSize = size;
        return this;
    }
}
