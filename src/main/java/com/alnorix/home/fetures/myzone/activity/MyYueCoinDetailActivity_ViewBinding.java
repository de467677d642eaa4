/*
 * Connects MyYueCoinDetailActivity's view fields to the views of its layout and releases them
 * later. The one-argument constructor searches the window's decor view. The two-argument
 * constructor lets the base class bind first, then looks up each id in the given source view and
 * casts it to the field's type. unbind reverses this: it works only once, drops the activity
 * reference, nulls every field and then lets the base class clean up.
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

public class MyYueCoinDetailActivity_ViewBinding extends BaseActivity_ViewBinding
{
    private MyYueCoinDetailActivity target;

    @UiThread
    public MyYueCoinDetailActivity_ViewBinding(MyYueCoinDetailActivity target)
    {
        // Uses the activity window's decor view as the root, so every id must be somewhere in the
        // content the activity has already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyYueCoinDetailActivity_ViewBinding(MyYueCoinDetailActivity target, View source)
    {
        super(target, source);

        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is absent from source or
        // belongs to another view type, so every id here must exist in activity_myyuecoin_detail.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
        target.subys = Utils.findRequiredViewAsType(source, R.id.subys, "field 'subys'", TextView.class);
        target.rl_remarks = Utils.findRequiredViewAsType(source, R.id.rl_remarks, "field 'rl_remarks'", RelativeLayout.class);
        target.rl_subysname = Utils.findRequiredViewAsType(source, R.id.rl_subysname, "field 'rl_subysname'", RelativeLayout.class);
    }

    @Override
    public void unbind()
    {
        MyYueCoinDetailActivity target = this.target;
        if(target == null)
        {
            // A second unbind call ends here, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields are nulled, so any later call is caught by the guard above.
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.name = null;
        target.count = null;
        target.remarks = null;
        target.time = null;
        target.id = null;
        target.subys = null;
        target.rl_remarks = null;
        target.rl_subysname = null;

        // The base class is released last, the reverse of the constructor, where it binds first.
        super.unbind();
    }
}
