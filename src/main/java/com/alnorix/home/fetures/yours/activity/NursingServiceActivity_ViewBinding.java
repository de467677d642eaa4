/*
 * Binds the views of NursingServiceActivity's layout to its fields and releases them again. The
 * two-argument constructor first lets BaseActivity_ViewBinding bind the base fields. It then looks
 * up seven views in source by id and assigns each one to the matching field. The one-argument form
 * searches the window's decor view. unbind() reverses this and may run only once for each binding.
 */
package com.alnorix.home.fetures.yours.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class NursingServiceActivity_ViewBinding extends BaseActivity_ViewBinding {

    private NursingServiceActivity target;

    @UiThread
    public NursingServiceActivity_ViewBinding(NursingServiceActivity target) {
        // The decor view is the window's root, so every view in the activity's content can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NursingServiceActivity_ViewBinding(NursingServiceActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent from source
        // or the view is not of the given class. A layout that drops one of these ids therefore
        // fails when binding, not later.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.root_review = Utils.findRequiredViewAsType(source, R.id.root_review, "field 'root_review'", RecyclerView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    }

    @Override
    public void unbind() {
        NursingServiceActivity target = this.target;
        // A second unbind() call finds target already null and throws. Clearing this.target right
        // after the check is what makes that work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.root_review = null;
        target.ll_bottom = null;
        target.tv_remarks = null;

        // The base fields are cleared last, after this class's own fields, which mirrors the
        // constructor where super binds first.
        super.unbind();
    }
}
