/*
 * Connects MonthRepairServiceOrderActivity's fields to views and releases them. The
 * single-argument constructor uses the activity window's decor view as the search root. The
 * two-argument constructor runs the base binding first, then resolves each id to its view while
 * checking the expected class. unbind clears the fields bound here before the base class clears
 * its own, and it may run only once per binding.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MonthRepairServiceOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only between binding and unbind; it is null afterwards.
     */
    private MonthRepairServiceOrderActivity target;

    @UiThread
    public MonthRepairServiceOrderActivity_ViewBinding(MonthRepairServiceOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthRepairServiceOrderActivity_ViewBinding(MonthRepairServiceOrderActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        // name, phone and remark must be EditText views in the layout to match their field types,
        // while time, proname, proclub and sureorder are bound as TextView. A missing id or a
        // mismatched type raises an exception naming the field.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.proicon = Utils.findRequiredViewAsType(source, R.id.proicon, "field 'proicon'", ImageView.class);
        target.proname = Utils.findRequiredViewAsType(source, R.id.proname, "field 'proname'", TextView.class);
        target.proclub = Utils.findRequiredViewAsType(source, R.id.proclub, "field 'proclub'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
        target.sureorder = Utils.findRequiredViewAsType(source, R.id.sureorder, "field 'sureorder'", TextView.class);
    }

    @Override
    public void unbind() {
        MonthRepairServiceOrderActivity target = this.target;
        // Guards against unbinding twice. The target reference is cleared right after the check,
        // so any later call fails the same check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.name = null;
        target.phone = null;
        target.time = null;
        target.proicon = null;
        target.proname = null;
        target.proclub = null;
        target.remark = null;
        target.sureorder = null;

        super.unbind();
    }
}
