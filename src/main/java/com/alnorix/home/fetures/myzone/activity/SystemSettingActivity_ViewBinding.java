/*
 * Wires the settings activity's views from the inflated layout and routes clicks on the cache row
 * to the activity's onClick, then undoes both on unbind. Unlike the other views, the cache row is
 * also kept here in rlCacheView so its listener can be removed later.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class SystemSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SystemSettingActivity target;

    private View rlCacheView;

    @UiThread
    public SystemSettingActivity_ViewBinding(SystemSettingActivity target){
        // Searches the whole activity window, starting from the decor view.
        this(target,target.getWindow().getDecorView());
    }
    @UiThread
    public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source){
        super(target,source);
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'mTvTitle'",TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source,R.id.iv_right,"field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.sw_push= Utils.findRequiredViewAsType(source, R.id.sw_push, "field 'sw_push'", Switch.class);
        target.sw_disturb= Utils.findRequiredViewAsType(source, R.id.sw_disturb, "field 'sw_disturb'", Switch.class);
        target.tvCache= Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        View view;
        // The row is looked up once as a plain View, so the same instance serves as the rlCache
        // field, through castView which checks its class, and as the click source.
        view =Utils.findRequiredView(source,R.id.rl_cache,"field 'rlCache' and method 'onClick'");
        target.rlCache= Utils.castView(view,R.id.rl_cache,"field 'rlCache'",RelativeLayout.class);
        rlCacheView=view;
        // The debouncing listener ignores further clicks until a reset posted to the main thread
        // has run, which limits rapid taps on the cache row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SystemSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.sw_push=null;
        target.sw_disturb=null;
        target.tvCache=null;
        target.rlCache=null;

        // Detaching the listener drops its reference to the target, which this binding no longer
        // holds.
        rlCacheView.setOnClickListener(null);
        rlCacheView=null;

        super.unbind();
    }
}
