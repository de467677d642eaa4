// Stand-in for SmartRefreshHeader 1.x MaterialHeader. The SmartRefreshLayout stand-in draws the support
// library's material spinner itself, so this header is only the marker that asks for that look.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends View implements RefreshHeader {
    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
