/*
 * Binds ReservationActivity's title bar views and its pagetatus image to the views of its layout,
 * and clears them in unbind. The one-argument constructor searches the window's decor view. The
 * base class binds first and is released last, so the activity's fields are set only after the
 * base bindings succeed.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class ReservationActivity_ViewBinding extends BaseActivity_ViewBinding
{
    private ReservationActivity target;

    @UiThread
    public ReservationActivity_ViewBinding(ReservationActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReservationActivity_ViewBinding(ReservationActivity target, View source)
    {
        super(target, source);

        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        // Throws, naming 'pagetatus', if the layout has no ImageView under that id.
        target.pagetatus = Utils.findRequiredViewAsType(source, R.id.pagetatus, "field 'pagetatus'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        ReservationActivity target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so a later unbind call fails at the guard above.
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.pagetatus = null;

        super.unbind();
    }
}
