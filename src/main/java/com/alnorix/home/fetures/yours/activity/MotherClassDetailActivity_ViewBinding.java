/*
 * Fills the four title-bar fields of a MotherClassDetailActivity from a root view and nulls them
 * in unbind. The one-argument constructor uses the decor view as the root and defers to the
 * two-argument one, which lets the superclass bind first. Unbind can run only once.
 */
package com.alnorix.home.fetures.yours.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MotherClassDetailActivity_ViewBinding  extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; the null check in unbind relies on this.
     */
    private MotherClassDetailActivity target;

    @UiThread
    public MotherClassDetailActivity_ViewBinding(MotherClassDetailActivity activity) {
        // Searches the whole window, so the content view must already be set on the activity.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MotherClassDetailActivity_ViewBinding(MotherClassDetailActivity target, View source) {
        // The superclass binds its views before the title-bar lookups below.
        super(target, source);
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MotherClassDetailActivity target = this.target;
        // A repeat unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;

        // Superclass bindings are released after this class's fields are cleared.
        super.unbind();
    }
}
