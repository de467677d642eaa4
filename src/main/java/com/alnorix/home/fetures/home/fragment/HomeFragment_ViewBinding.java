/*
 * Binds the many view fields of a HomeFragment to an inflated layout and clears them on unbind.
 * The constructor resolves each resource id under source, checks the view against the class each
 * field declares and assigns it directly into the fragment. Several sections come in fixed sets of
 * three (class images with their containers, and tiles with tips and rounded images), so the
 * layout must provide all three ids of each set. unbind nulls every field the constructor set. The
 * stored target is shared state between the two calls: construct once, unbind once.
 */
package com.alnorix.home.fetures.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.gcssloop.widget.RCImageView;
import com.jude.rollviewpager.RollPagerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It stays non-null until unbind, and a null value marks the bindings as
   * already cleared.
   */
  private HomeFragment target;

  /**
   * Must run on the main thread with the layout already inflated. The lookups run in order and
   * stop at the first missing id or wrong view class, throwing an exception that carries the
   * quoted field text. With this many ids, one renamed view in the layout stops every later field
   * from being assigned.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rollPagerView'", RollPagerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // Both iv_active and rcview are required. rcview must be a RecyclerView, like rcRush further
    // down.
    target.iv_active = Utils.findRequiredViewAsType(source, R.id.iv_active, "field 'iv_active'", ImageView.class);
    target.rcview = Utils.findRequiredViewAsType(source, R.id.rcview, "field 'rcview'", RecyclerView.class);
    target.ll_monthclub = Utils.findRequiredViewAsType(source, R.id.ll_monthclub, "field 'll_monthclub'", RelativeLayout.class);
    target.ll_parenting = Utils.findRequiredViewAsType(source, R.id.ll_parenting, "field 'll_parenting'", RelativeLayout.class);
    target.ll_monthaunt = Utils.findRequiredViewAsType(source, R.id.ll_monthaunt, "field 'll_monthaunt'", RelativeLayout.class);
    target.ll_monthrepair = Utils.findRequiredViewAsType(source, R.id.ll_monthrepair, "field 'll_monthrepair'", RelativeLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.tv_moreclass = Utils.findRequiredViewAsType(source, R.id.tv_moreclass, "field 'tv_moreclass'", TextView.class);
    target.tv_moreclub = Utils.findRequiredViewAsType(source, R.id.tv_moreclub, "field 'tv_moreclub'", TextView.class);
    // The three class images are ImageViews, and their rl_class_* containers below are
    // RelativeLayouts. All six ids must exist, even if fewer items are shown.
    target.class_one = Utils.findRequiredViewAsType(source, R.id.class_one, "field 'class_one'", ImageView.class);
    target.class_two = Utils.findRequiredViewAsType(source, R.id.class_two, "field 'class_two'", ImageView.class);
    target.class_three = Utils.findRequiredViewAsType(source, R.id.class_three, "field 'class_three'", ImageView.class);
    target.rl_class_one = Utils.findRequiredViewAsType(source, R.id.rl_class_one, "field 'rl_class_one'", RelativeLayout.class);
    target.rl_class_two = Utils.findRequiredViewAsType(source, R.id.rl_class_two, "field 'rl_class_two'", RelativeLayout.class);
    target.rl_class_three = Utils.findRequiredViewAsType(source, R.id.rl_class_three, "field 'rl_class_three'", RelativeLayout.class);
    target.rl_flashsale = Utils.findRequiredViewAsType(source, R.id.rl_flashsale, "field 'rl_flashsale'", RelativeLayout.class);
    // Rl_startaunt is checked as a RelativeLayout, but rl_staraunt_one to three are checked as
    // LinearLayouts despite the prefix. The class argument, not the name, decides the check, so a
    // layout using RelativeLayout for those three would fail here.
    target.Rl_startaunt = Utils.findRequiredViewAsType(source, R.id.Rl_startaunt, "field 'Rl_startaunt'", RelativeLayout.class);
    target.rl_staraunt_one = Utils.findRequiredViewAsType(source, R.id.rl_staraunt_one, "field 'rl_staraunt_one'", LinearLayout.class);
    target.rl_staraunt_two = Utils.findRequiredViewAsType(source, R.id.rl_staraunt_two, "field 'rl_staraunt_two'", LinearLayout.class);
    target.rl_staraunt_three = Utils.findRequiredViewAsType(source, R.id.rl_staraunt_three, "field 'rl_staraunt_three'", LinearLayout.class);
    target.staraunt_tip1 = Utils.findRequiredViewAsType(source, R.id.staraunt_tip1, "field 'staraunt_tip1'", TextView.class);
    target.staraunt_tip2 = Utils.findRequiredViewAsType(source, R.id.staraunt_tip2, "field 'staraunt_tip2'", TextView.class);
    target.staraunt_tip3 = Utils.findRequiredViewAsType(source, R.id.staraunt_tip3, "field 'staraunt_tip3'", TextView.class);
    // These three must be RCImageView instances from the imported widget library. A plain
    // ImageView under these ids fails the type check.
    target.staraunt_one = Utils.findRequiredViewAsType(source, R.id.staraunt_one, "field 'staraunt_one'", RCImageView.class);
    target.staraunt_two = Utils.findRequiredViewAsType(source, R.id.staraunt_two, "field 'staraunt_two'", RCImageView.class);
    target.staraunt_three = Utils.findRequiredViewAsType(source, R.id.staraunt_three, "field 'staraunt_three'", RCImageView.class);
    target.tv_morestaraunt = Utils.findRequiredViewAsType(source, R.id.tv_morestaraunt, "field 'tv_morestaraunt'", TextView.class);
    // day, hh, mm and ss are all plain TextViews and are all required.
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.hh = Utils.findRequiredViewAsType(source, R.id.hh, "field 'hh'", TextView.class);
    target.mm = Utils.findRequiredViewAsType(source, R.id.mm, "field 'mm'", TextView.class);
    target.ss = Utils.findRequiredViewAsType(source, R.id.ss, "field 'ss'", TextView.class);
    target.tv_push_more = Utils.findRequiredViewAsType(source, R.id.tv_push_more, "field 'tv_push_more'", TextView.class);
    target.rcRush = Utils.findRequiredViewAsType(source, R.id.rc_rush, "field 'rcRush'", RecyclerView.class);
    target.imgZxkf = Utils.findRequiredViewAsType(source, R.id.imgZxkf, "field 'imgZxkf'", ImageView.class);
    target.mImvRob = Utils.findRequiredViewAsType(source, R.id.imv_rob, "field 'mImvRob'", ImageView.class);
  }

  /**
   * Subclasses overriding this must call super. The local copy and immediate reset of target make
   * any second call throw IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields assigned in the constructor, in the same order, so the fragment
    // holds no view from the old tree. A field added to the constructor without a reset here would
    // keep that view reachable after unbind.
    target.rollPagerView = null;
    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.tv_back = null;
    target.iv_active = null;
    target.rcview = null;
    target.ll_monthclub = null;
    target.ll_parenting = null;
    target.ll_monthaunt = null;
    target.ll_monthrepair = null;
    target.tv_more = null;
    target.tv_moreclass = null;
    target.tv_moreclub = null;
    target.class_one = null;
    target.class_two = null;
    target.class_three = null;
    target.rl_class_one = null;
    target.rl_class_two = null;
    target.rl_class_three = null;
    target.rl_flashsale = null;
    target.Rl_startaunt = null;
    target.rl_staraunt_one = null;
    target.rl_staraunt_two = null;
    target.rl_staraunt_three = null;
    target.staraunt_tip1 = null;
    target.staraunt_tip2 = null;
    target.staraunt_tip3 = null;
    target.staraunt_one = null;
    target.staraunt_two = null;
    target.staraunt_three = null;
    target.tv_morestaraunt = null;
    target.day = null;
    target.hh = null;
    target.mm = null;
    target.ss = null;
    target.tv_push_more = null;
    target.rcRush = null;
    target.imgZxkf = null;
    target.mImvRob = null;
  }
}
