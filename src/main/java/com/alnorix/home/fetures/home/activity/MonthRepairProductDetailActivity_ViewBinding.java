/*
 * Wires the views of MonthRepairProductDetailActivity to its fields and clears them again. The
 * one-argument constructor binds against the activity window's decor view. The two-argument
 * constructor lets the base binding set its own fields first, then looks up each id and casts the
 * view to the field's type. unbind nulls every field bound here and then lets the base class clear
 * its own fields.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MonthRepairProductDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null, which marks the binding as used.
     */
    private MonthRepairProductDetailActivity target;

    @UiThread
    public MonthRepairProductDetailActivity_ViewBinding(MonthRepairProductDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthRepairProductDetailActivity_ViewBinding(MonthRepairProductDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the field when the id is absent from the layout
        // or the view has another type. The ids and types here must therefore match both the
        // layout and the field declarations.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.rv_ad=Utils.findRequiredViewAsType(source,R.id.rv_ad,"field 'rv_ad'",ImageView.class);
        target.name=Utils.findRequiredViewAsType(source,R.id.name,"field 'name'",TextView.class);
        target.desc=Utils.findRequiredViewAsType(source,R.id.desc,"field 'desc'",TextView.class);
        target.address=Utils.findRequiredViewAsType(source,R.id.address,"field 'address'",TextView.class);
        target.phone=Utils.findRequiredViewAsType(source,R.id.phone,"field 'phone'",TextView.class);
        target.rcview=Utils.findRequiredViewAsType(source,R.id.rcview,"field 'rcview'",RecyclerView.class);
    }

    @Override
    public void unbind() {
        MonthRepairProductDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.rv_ad=null;
        target.name=null;
        target.desc=null;
        target.address=null;
        target.phone=null;
        target.rcview=null;

        super.unbind();
    }
}
