/*
 * Binds the 21 views of the MyZoneFragment layout to fields of the fragment and clears them again.
 * The constructor resolves each id against the root view it is given and assigns the typed result
 * directly, so the fragment's fields must not be private. Most rows here are bound as LinearLayout
 * containers (ll_*), where the V2 layout binds TextViews, so the layout must use that container
 * type for each of those ids. unbind() nulls all 21 fields after dropping the fragment reference.
 * A second unbind() call fails.
 */
package com.alnorix.home.fetures.myzone.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.widget.CircleImageView;

public class MyZoneFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set in the constructor and nulled by the first unbind().
     */
    private MyZoneFragment target;

    /**
     * UI thread only. findRequiredViewAsType throws IllegalStateException if an id is absent or
     * its view cannot be cast to the class given, and the quoted field name appears in that error.
     * Lookups run top to bottom, so a failure leaves the earlier fields filled.
     */
    @UiThread
    public MyZoneFragment_ViewBinding(MyZoneFragment target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
        // Every ll_* id must be a LinearLayout or a subclass of it in the layout. Changing one to
        // another layout type breaks this cast at bind time.
        target.ll_clear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'll_clear'", LinearLayout.class);
        target.ll_mycoupon = Utils.findRequiredViewAsType(source, R.id.ll_mycoupon, "field 'll_mycoupon'", LinearLayout.class);
        target.ll_myreservation = Utils.findRequiredViewAsType(source, R.id.ll_myreservation, "field 'll_myreservation'", LinearLayout.class);
        target.ll_collection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'll_collection'", LinearLayout.class);
        target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
        target.ll_about = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'll_about'", LinearLayout.class);
        target.ll_setting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
        target.ll_person = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'll_person'", LinearLayout.class);
        target.ll_tuijian = Utils.findRequiredViewAsType(source, R.id.ll_tuijian, "field 'll_tuijian'", LinearLayout.class);
        target.ll_yuecoin = Utils.findRequiredViewAsType(source, R.id.ll_yuecoin, "field 'll_yuecoin'", LinearLayout.class);
        target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
        target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        // cv_photo needs the app's CircleImageView type in the layout, not a plain ImageView.
        target.cv_photo = Utils.findRequiredViewAsType(source, R.id.cv_photo, "field 'cv_photo'", CircleImageView.class);
        target.iv_circle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'iv_circle'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyZoneFragment target = this.target;
        // Guards against a double release: the first call nulls target, so any later call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared so that the guard above trips on any repeat call.
        // The local variable still reaches the fragment.
        this.target = null;

        // Each field is nulled so no view stays reachable through the fragment after unbinding.
        // Reads after this point return null.
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.rl_bg = null;
        target.ll_clear = null;
        target.ll_mycoupon = null;
        target.ll_myreservation = null;
        target.ll_collection = null;
        target.ll_order = null;
        target.ll_about = null;
        target.ll_setting = null;
        target.ll_person = null;
        target.ll_tuijian = null;
        target.ll_yuecoin = null;
        target.ll_evaluate = null;
        target.ll_address = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.cv_photo = null;
        target.iv_circle = null;
    }
}
