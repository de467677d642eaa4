/*
 * Binds the 22 views of the MyZoneFragmentV2 layout to fields of the fragment and later clears
 * them. The constructor finds each id inside the given root view and writes the typed view
 * straight into a fragment field. Those fields therefore cannot be private and must be reachable
 * from this package. unbind() reverses the work: it nulls the same 22 fields and drops the
 * fragment reference. A binding can be released only once.
 */
package com.alnorix.home.fetures.myzone.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.widget.CircleImageView;

public class MyZoneFragmentV2_ViewBinding implements Unbinder {
  /**
   * The bound fragment until unbind() runs. Afterwards it is null, and that null is what marks
   * this binding as cleared.
   */
  private MyZoneFragmentV2 target;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException when the id is missing
   * from source or the view is not of the stated class, and the quoted field text names the
   * culprit in that message. The lookups run in order, so if one fails, the fields above it are
   * already assigned.
   */
  @UiThread
  public MyZoneFragmentV2_ViewBinding(MyZoneFragmentV2 target, View source) {
    this.target = target;

    target.tv_my_vip = Utils.findRequiredViewAsType(source, R.id.tv_my_vip, "field 'tv_my_vip'", TextView.class);
    target.tv_vip_fuli = Utils.findRequiredViewAsType(source, R.id.tv_vip_fuli, "field 'tv_vip_fuli'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.tv_mycoupon = Utils.findRequiredViewAsType(source, R.id.tv_mycoupon, "field 'tv_mycoupon'", TextView.class);
    target.tv_myreservation = Utils.findRequiredViewAsType(source, R.id.tv_myreservation, "field 'tv_myreservation'", TextView.class);
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
    target.tv_setting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_tuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tv_tuijian'", TextView.class);
    target.tv_yuecoin = Utils.findRequiredViewAsType(source, R.id.tv_yuecoin, "field 'tv_yuecoin'", TextView.class);
    target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // The layout must supply the app's CircleImageView, or a subclass of it, for this id. A plain
    // ImageView fails the type check.
    target.cv_photo = Utils.findRequiredViewAsType(source, R.id.cv_photo, "field 'cv_photo'", CircleImageView.class);
    target.iv_circle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'iv_circle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZoneFragmentV2 target = this.target;
    // On a second call target is already null, so the call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above rejects every later call. The fields below are
    // reached through the local copy.
    this.target = null;

    // After unbind() each of these fields reads null, so fragment code must not touch them once
    // its view is gone.
    target.tv_my_vip = null;
    target.tv_vip_fuli = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.rl_bg = null;
    target.tv_mycoupon = null;
    target.tv_myreservation = null;
    target.tv_collection = null;
    target.tv_order = null;
    target.tv_about = null;
    target.tv_setting = null;
    target.tv_person = null;
    target.tv_tuijian = null;
    target.tv_yuecoin = null;
    target.tv_evaluate = null;
    target.tv_address = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.cv_photo = null;
    target.iv_circle = null;
  }
}
