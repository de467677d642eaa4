/*
 * Binds the four title-bar views of AllActiveActivity by id and clears them again on unbind, with
 * the base binding handling its own views before and after. The one-argument constructor needs the
 * activity's window to exist, because it uses the decor view as the root for every lookup.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class AllActiveActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AllActiveActivity target;

    @UiThread
    public AllActiveActivity_ViewBinding(AllActiveActivity target) {
        // Using the decor view as the root means every id is looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllActiveActivity_ViewBinding(AllActiveActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails instead of returning null when an id is missing or has the
        // wrong type. The quoted text names the field in that error.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        AllActiveActivity target = this.target;
        // A second unbind throws, because target is cleared to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativeLayout = null;
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;

        super.unbind();
    }
}
