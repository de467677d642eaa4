/*
 * Fills the seven view fields of a HouseServiceTestActivity from a root view and nulls them again
 * in unbind. The fields are the four title-bar views plus the item list, the bottom bar and the
 * remarks text. The superclass binds its own views first, and the activity's initViews depends on
 * all seven being set.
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

public class HouseServiceTestActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only so unbind can clear the activity's fields; null means the binding is already
     * released.
     */
    private HouseServiceTestActivity target;

    @UiThread
    public HouseServiceTestActivity_ViewBinding(HouseServiceTestActivity activity) {
        // The decor view covers the whole window, so the activity must have set its content view
        // before this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HouseServiceTestActivity_ViewBinding(HouseServiceTestActivity target, View source) {
        // The superclass binds first; if one of its lookups fails, none of the fields below is
        // assigned.
        super(target, source);
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);

        // The list, bottom bar and remarks text are needed by the activity: initViews configures
        // the list and bottom bar, and a submission reads the remarks text.
        target.root_review = Utils.findRequiredViewAsType(source, R.id.root_review, "field 'root_review'", RecyclerView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);

    }

    @Override
    public void unbind() {
        HouseServiceTestActivity target = this.target;
        // Guards against unbinding twice; the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;

        // Nulling these lets the activity's views be collected once the activity is gone.
        target.root_review = null;
        target.ll_bottom = null;
        target.tv_remarks = null;

        // The superclass clears its own bindings last, after this class is done.
        super.unbind();
    }
}
