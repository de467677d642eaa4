/*
 * Connects a HomeFragmentV2 to the views of an inflated layout and later disconnects it. The
 * constructor looks up each view by resource id under the given root, checks it against the
 * field's declared class and stores it straight into the fragment's fields. unbind sets those same
 * fields back to null. The binding keeps the fragment in its own target field between the two
 * calls, so unbind succeeds only once after construction.
 */
package com.alnorix.home.fetures.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.jude.rollviewpager.RollPagerView;

public class HomeFragmentV2_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind, which
   * treats null as meaning the bindings are already cleared.
   */
  private HomeFragmentV2 target;

  /**
   * Must run on the main thread after the layout under source is inflated. Each lookup throws an
   * exception naming the quoted field if its id is absent or the view has another class, so a
   * layout change that drops or retypes any of these ids breaks construction.
   */
  @UiThread
  public HomeFragmentV2_ViewBinding(HomeFragmentV2 target, View source) {
    this.target = target;

    // The quoted descriptions are used only in those error messages and do not change which view
    // is found.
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
    target.flFeaturedContent = Utils.findRequiredViewAsType(source, R.id.flFeaturedContent, "field 'flFeaturedContent'", FrameLayout.class);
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
   * Overriding classes must call this through super. Reading target into a local and resetting the
   * field at once makes a second call throw IllegalStateException instead of repeating silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the fragment keeps no reference
    // to the old view tree. Any binding added above needs a matching line here.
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
    target.flFeaturedContent = null;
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
