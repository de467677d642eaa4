/*
 * Binds SureQrPayActivity's sixteen annotated view fields to views under a root, and clears them
 * on unbind. The one-argument constructor uses the window's decor view as the root, and the
 * two-argument form accepts any root. Each lookup casts the view to the field's declared type, for
 * example ImageView for tip_success and LinearLayout for ll_unend.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class SureQrPayActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SureQrPayActivity target;

    @UiThread
    public SureQrPayActivity_ViewBinding(SureQrPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SureQrPayActivity_ViewBinding(SureQrPayActivity target, View source) {
        // The base binding runs first, so the base-class fields are in place before these.
        super(target, source);

        this.target = target;

        // Each lookup throws, naming the quoted field, when its id is missing or the view has
        // another type. Nothing catches this, so one failure stops the binding of every field
        // after it.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
        target.subsyName = Utils.findRequiredViewAsType(source, R.id.subsyName, "field 'subsyName'", TextView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
        target.success = Utils.findRequiredViewAsType(source, R.id.success, "field 'success'", TextView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.tip_success = Utils.findRequiredViewAsType(source, R.id.tip_success, "field 'tip_success'", ImageView.class);
        target.ll_unend = Utils.findRequiredViewAsType(source, R.id.ll_unend, "field 'll_unend'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SureQrPayActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the views so they are not held after unbind.
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.count = null;
        target.name = null;
        target.remarks = null;
        target.time = null;
        target.id = null;
        target.subsyName = null;
        target.cancel = null;
        target.sure = null;
        target.success = null;
        target.tv_tip = null;
        target.tip_success = null;
        target.ll_unend = null;

        // The base fields are cleared last, which reverses the order used when binding.
        super.unbind();
    }
}
