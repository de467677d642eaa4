/*
 * Wires the activity's annotated view fields to views found under a given root, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root. After
 * the base binding runs, each field gets the view with its id, cast to the field's type. unbind
 * may be called at most once, because it drops the target reference first.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class SelectClubOrderManActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectClubOrderManActivity target;

    @UiThread
    public SelectClubOrderManActivity_ViewBinding(SelectClubOrderManActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectClubOrderManActivity_ViewBinding(SelectClubOrderManActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and it
        // puts the quoted field name in the message. A layout lacking any of these seven ids
        // therefore fails here.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    }

    @Override
    public void unbind() {
        SelectClubOrderManActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativeLayout = null;
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.ll_bottom = null;
        target.name = null;
        target.phone = null;

        // The subclass fields are nulled before super.unbind clears the fields that the base
        // binding set.
        super.unbind();
    }
}
