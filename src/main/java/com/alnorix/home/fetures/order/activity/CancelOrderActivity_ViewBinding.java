/*
 * Binds CancelOrderActivity's 17 @BindView fields to views in its layout and clears them on
 * release. The base BaseActivity_ViewBinding runs first in the constructor and last in unbind(),
 * so its bindings wrap this class's bindings. Each id and type here matches one @BindView
 * annotation in the activity, so the two must change together.
 */
package com.alnorix.home.fetures.order.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class CancelOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept apart from the base class's own reference. It is nulled here, in unbind(), before the
     * base class clears its part.
     */
    private CancelOrderActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    @UiThread
    public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CancelOrderActivity_ViewBinding(CancelOrderActivity target, View source) {
        // Must come first, as Java requires. The base class binds its own views before these
        // assignments.
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or has the wrong view
        // type. The fields above a failing lookup are already set.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
        target.tv_aunt_name = Utils.findRequiredViewAsType(source, R.id.tv_aunt_name, "field 'tv_aunt_name'", TextView.class);
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
        target.trueprice = Utils.findRequiredViewAsType(source, R.id.trueprice, "field 'trueprice'", TextView.class);
        target.shouxuprice = Utils.findRequiredViewAsType(source, R.id.shouxuprice, "field 'shouxuprice'", TextView.class);
        target.refund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'refund'", TextView.class);
        target.tv_button = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tv_button'", TextView.class);
    }

    @Override
    public void unbind() {
        CancelOrderActivity target = this.target;
        // The first unbind() nulls target, so calling it a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativeLayout = null;
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.ordernum = null;
        target.status = null;
        target.name = null;
        target.number = null;
        target.address = null;
        target.iv_default = null;
        target.tv_aunt_name = null;
        target.level = null;
        target.reason = null;
        target.trueprice = null;
        target.shouxuprice = null;
        target.refund = null;
        target.tv_button = null;

        // Called last, after this class's fields are nulled, so the base class releases its views
        // only once the subclass's views are cleared.
        super.unbind();
    }
}
