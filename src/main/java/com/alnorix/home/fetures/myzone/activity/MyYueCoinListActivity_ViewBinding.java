/*
 * Binds MyYueCoinListActivity's title bar views and its RecyclerView to the views of its layout,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as the search root. The base class binds first and unbinds last.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MyYueCoinListActivity_ViewBinding extends BaseActivity_ViewBinding
{
    private MyYueCoinListActivity target;

    @UiThread
    public MyYueCoinListActivity_ViewBinding(MyYueCoinListActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyYueCoinListActivity_ViewBinding(MyYueCoinListActivity target, View source)
    {
        super(target, source);

        this.target = target;

        // Throws with the quoted field name if an id is absent from source or holds another view
        // type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.rcview = Utils.findRequiredViewAsType(source, R.id.rcview, "field 'rcview'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        MyYueCoinListActivity target = this.target;
        if(target == null)
        {
            // unbind works only once, so a repeat call fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.rcview = null;

        super.unbind();
    }
}
