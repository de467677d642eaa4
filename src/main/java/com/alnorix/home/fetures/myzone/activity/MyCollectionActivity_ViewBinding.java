/*
 * Connects the activity's annotated view fields to views found in the inflated layout, and clears
 * them again on unbind. The base binding runs first in both directions: it binds before these
 * fields are looked up, and it unbinds after they are cleared.
 */
package com.alnorix.home.fetures.myzone.activity;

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

public class MyCollectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCollectionActivity target;

  /**
   * With no explicit root, lookups search the whole window through its decor view.
   */
  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    // Binds the base class's fields against the same root before this class's own fields.
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has a different type, so
    // the layout must contain all six views.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'xTabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call reaches this check and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.xTabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
