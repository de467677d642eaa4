/*
 * Fills the view fields of a HomeFragmentV3 from an inflated layout and empties them again on
 * unbind. The constructor resolves every id under source, checks each view against its field's
 * class, including the SmartRefreshLayout and the RecyclerView, and writes it directly into the
 * fragment. unbind reverses exactly those assignments. The stored target ties the two calls
 * together and is the only state the binding keeps, so the required order is construct once, then
 * unbind once.
 */
package com.alnorix.home.fetures.home.fragment;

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
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragmentV3_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is what the guard in unbind checks.
   */
  private HomeFragmentV3 target;

  /**
   * Expected on the UI thread. Lookups run top to bottom and stop at the first missing or mistyped
   * view by throwing with the quoted field text. Fields set before that failure stay assigned, and
   * later ones are left untouched.
   */
  @UiThread
  public HomeFragmentV3_ViewBinding(HomeFragmentV3 target, View source) {
    this.target = target;

    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rollPagerView'", RollPagerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.llTopContent = Utils.findRequiredViewAsType(source, R.id.llTopContent, "field 'llTopContent'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.ll_monthclub = Utils.findRequiredViewAsType(source, R.id.ll_monthclub, "field 'll_monthclub'", RelativeLayout.class);
    target.ll_parenting = Utils.findRequiredViewAsType(source, R.id.ll_parenting, "field 'll_parenting'", RelativeLayout.class);
    target.ll_monthaunt = Utils.findRequiredViewAsType(source, R.id.ll_monthaunt, "field 'll_monthaunt'", RelativeLayout.class);
    target.ll_monthrepair = Utils.findRequiredViewAsType(source, R.id.ll_monthrepair, "field 'll_monthrepair'", RelativeLayout.class);
    // The view under this id must be a SmartRefreshLayout. Any other class fails the type check
    // and aborts the rest of the binding.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rl_flashsale = Utils.findRequiredViewAsType(source, R.id.rl_flashsale, "field 'rl_flashsale'", RelativeLayout.class);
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
   * Subclasses that override this must call super. Nulling the stored target before clearing
   * fields means a repeated call finds null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentV3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each assignment made by the constructor has a matching reset here. Keep the two lists in
    // step when ids are added or removed, or a stale view reference remains on the fragment.
    target.rollPagerView = null;
    target.relativeLayout = null;
    target.llTopContent = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.tv_back = null;
    target.ll_monthclub = null;
    target.ll_parenting = null;
    target.ll_monthaunt = null;
    target.ll_monthrepair = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.scrollView = null;
    target.rl_flashsale = null;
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
