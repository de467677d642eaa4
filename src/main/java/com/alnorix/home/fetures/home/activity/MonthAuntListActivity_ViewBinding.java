/*
 * Binds the list activity's title views, a FrameLayout and two image views to the fields of
 * MonthAuntListActivity, and clears them in unbind. The constructors and unbind follow the same
 * order as the other bindings: base class first when binding, base class last when clearing.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

/**
 * 月嫂列表
 */
public class MonthAuntListActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and set to null by unbind, which throws if it is already null.
     */
    private MonthAuntListActivity target;

    @UiThread
    public MonthAuntListActivity_ViewBinding(MonthAuntListActivity target) {
        // Searches the whole decor view, so the layout must already be set or every lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthAuntListActivity_ViewBinding(MonthAuntListActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        // The id iv_right_left is stored in the field mrightleft; a missing or differently typed
        // view makes this throw with that field name in the message.
        target.mrightleft = Utils.findRequiredViewAsType(source, R.id.iv_right_left, "field 'mrightleft'", ImageView.class);

        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'",
                RelativeLayout.class);
        target.fl_mode = Utils.findRequiredViewAsType(source, R.id.fl_mode, "field 'fl_mode'", FrameLayout.class);
        // rv_ad is cast to ImageView here, so this layout's rv_ad may be any ImageView subclass.
        target.rv_ad = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rv_ad'", ImageView.class);
        target.pagetatus = Utils.findRequiredViewAsType(source, R.id.pagetatus, "field 'pagetatus'", ImageView.class);
    }

    @Override
    public void unbind() {
        MonthAuntListActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind fails at the null check above.
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mrightleft = null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.fl_mode = null;
        target.rv_ad = null;
        target.pagetatus = null;

        // Base fields are cleared after this class's fields.
        super.unbind();
    }
}
