/*
 * Looks up each view the search-address screen needs in an inflated hierarchy and stores it in the
 * activity's package-visible fields, then clears those fields again on unbind. The base binding
 * runs first in the constructor and last in unbind, so its fields are set before these and
 * released after them.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class SearchAddressActivity_ViewBinding extends BaseActivity_ViewBinding {

    private SearchAddressActivity target;

    @UiThread
    public SearchAddressActivity_ViewBinding(SearchAddressActivity target){
        // Uses the window's decor view as the root, so every id below is searched across the whole
        // activity layout.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public SearchAddressActivity_ViewBinding(SearchAddressActivity target, View source){
        super(target,source);
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // field name is only used in that error message.
        target.mTvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'mTvTitle'",TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source,R.id.iv_right,"field 'mIvRight'", ImageView.class);
        target.mrightleft= Utils.findRequiredViewAsType(source,R.id.iv_right_left,"field 'mrightleft'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.review= Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
        target.re_key= Utils.findRequiredViewAsType(source, R.id.re_key, "field 're_key'", RecyclerView.class);
        target.et_key=Utils.findRequiredViewAsType(source, R.id.et_key, "field 'et_key'", EditText.class);
        target.close=Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.location= Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
        target.map= Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    }

    @Override
    public void unbind() {
        SearchAddressActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mrightleft=null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.review=null;
        target.re_key=null;
        target.et_key=null;
        target.close=null;
        target.location=null;
        target.map=null;

        super.unbind();
    }
}
