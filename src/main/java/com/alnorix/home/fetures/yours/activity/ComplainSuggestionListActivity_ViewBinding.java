/*
 * Binds the list activity's title bar views, tab layout and ViewPager from the window's decor view
 * after the base class binds its own views, and nulls them again on unbind. Each lookup throws if
 * its id is missing or has the wrong type, and unbind throws IllegalStateException on a second
 * call.
 */
package com.alnorix.home.fetures.yours.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class ComplainSuggestionListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ComplainSuggestionListActivity target;

  @UiThread
  public ComplainSuggestionListActivity_ViewBinding(ComplainSuggestionListActivity target) {
    // The decor view lets ids anywhere in the activity window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainSuggestionListActivity_ViewBinding(ComplainSuggestionListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    // The tab layout and pager are looked up like the title views, so a layout lacking tl_common
    // or viewPager fails at bind time.
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'xTabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ComplainSuggestionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes the check above catch any later call.
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.xTabLayout = null;
    target.viewPager = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
