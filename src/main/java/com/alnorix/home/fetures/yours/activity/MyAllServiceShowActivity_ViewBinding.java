/*
 * Binds MyAllServiceShowActivity's title bar, bottom bar and ViewPager into its annotated fields,
 * and clears them on unbind; the base class handles the bindings it owns.
 */
package com.alnorix.home.fetures.yours.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MyAllServiceShowActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only until unbind, which uses null here to detect a repeated call.
     */
    private MyAllServiceShowActivity target;

    @UiThread
    public MyAllServiceShowActivity_ViewBinding(MyAllServiceShowActivity target) {
        // With no explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAllServiceShowActivity_ViewBinding(MyAllServiceShowActivity target, View source) {
        super(target, source);

        this.target = target;

        // The quoted field name is only used in the library's error text when a view is missing or
        // has the wrong type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        // ll_bottom must be bound before initViews runs, since initViews sets the activity as its
        // click listener.
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // The pager receives its fragment adapter later, from initFragment.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyAllServiceShowActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.ll_bottom = null;
        target.viewPager = null;

        // Own fields are cleared first, then the base class clears its bindings.
        super.unbind();
    }
}
