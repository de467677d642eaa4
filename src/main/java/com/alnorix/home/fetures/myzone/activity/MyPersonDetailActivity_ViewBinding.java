/*
 * Looks up each view field of MyPersonDetailActivity by id in a source view and assigns it, then
 * nulls them again on unbind. The base binding handles its own fields first through super. Each
 * lookup uses findRequiredViewAsType, so a missing view, or one of the wrong type, fails the bind
 * with the field name in the message.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.home.common.widget.CircleImageView;

public class MyPersonDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyPersonDetailActivity target;

    @UiThread
    public MyPersonDetailActivity_ViewBinding(MyPersonDetailActivity target) {
        // With no explicit source, views are searched under the activity window's decor view, so
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPersonDetailActivity_ViewBinding(MyPersonDetailActivity target, View source) {
        super(target, source);

        // Kept so unbind knows which activity to clear.
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.tv_exit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tv_exit'", TextView.class);

        target.cview = Utils.findRequiredViewAsType(source, R.id.cview, "field 'cview'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", EditText.class);
        target.born = Utils.findRequiredViewAsType(source, R.id.born, "field 'born'", TextView.class);
        target.rl_cview = Utils.findRequiredViewAsType(source, R.id.rl_cview, "field 'rl_cview'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyPersonDetailActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.tv_exit = null;

        target.cview = null;
        target.name = null;
        target.phone = null;
        target.sign = null;
        target.born = null;
        target.rl_cview = null;
        // This class's fields are nulled before the base class clears its own.
        super.unbind();
    }
}
