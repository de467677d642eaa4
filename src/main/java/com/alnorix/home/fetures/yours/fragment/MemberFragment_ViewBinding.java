/*
 * Connects MemberFragment's view fields to the views of an inflated layout, and later disconnects
 * them. The constructor looks up each id in source and writes the result straight into the
 * matching field of target, so those fields must be reachable from this package. unbind nulls the
 * same fields. Binding and unbinding must come in that order and only once, since a second unbind
 * throws.
 */
package com.alnorix.home.fetures.yours.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.widget.CircleImageView;

/**
 * Holds the fragment between binding and unbind; null means the bindings have been cleared.
 */
public class MemberFragment_ViewBinding implements Unbinder {
  private MemberFragment target;

  @UiThread
  public MemberFragment_ViewBinding(MemberFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcview, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.day_one = Utils.findRequiredViewAsType(source, R.id.day_one, "field 'day_one'", TextView.class);
    target.day_three = Utils.findRequiredViewAsType(source, R.id.day_three, "field 'day_three'", TextView.class);
    target.day_two = Utils.findRequiredViewAsType(source, R.id.day_two, "field 'day_two'", TextView.class);
    target.date_two = Utils.findRequiredViewAsType(source, R.id.date_two, "field 'date_two'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.ml = Utils.findRequiredViewAsType(source, R.id.ml, "field 'ml'", TextView.class);
    target.ll_babydate = Utils.findRequiredViewAsType(source, R.id.ll_babydate, "field 'll_babydate'", LinearLayout.class);
    target.rl_babydata = Utils.findRequiredViewAsType(source, R.id.rl_babydata, "field 'rl_babydata'", RelativeLayout.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.img_mamapinggu = Utils.findRequiredViewAsType(source, R.id.img_mamapinggu, "field 'img_mamapinggu'", ImageView.class);
    target.img_baobaopinggu = Utils.findRequiredViewAsType(source, R.id.img_baobaopinggu, "field 'img_baobaopinggu'", ImageView.class);
    // cview must be a CircleImageView; a plain ImageView under that id fails the type check.
    target.cview = Utils.findRequiredViewAsType(source, R.id.cview, "field 'cview'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nstview = Utils.findRequiredViewAsType(source, R.id.nstview, "field 'nstview'", NestedScrollView.class);
    // guide is bound as a plain View, so only its presence is checked, not its class.
    target.guide = Utils.findRequiredView(source, R.id.guide, "field 'guide'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberFragment target = this.target;
    // Stops a second unbind from running against a fragment that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // fragment alive.
    this.target = null;

    // Nulling every bound field lets the old views be collected while the fragment object lives
    // on; reading any of them after this gives a NullPointerException.
    target.recyclerView = null;
    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.day_one = null;
    target.day_three = null;
    target.day_two = null;
    target.date_two = null;
    target.content = null;
    target.length = null;
    target.weight = null;
    target.ml = null;
    target.ll_babydate = null;
    target.rl_babydata = null;
    target.ll_one = null;
    target.ll_two = null;
    target.ll_three = null;
    target.img_mamapinggu = null;
    target.img_baobaopinggu = null;
    target.cview = null;
    target.name = null;
    target.nstview = null;
    target.guide = null;
  }
}
