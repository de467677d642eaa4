/*
 * Connects MyServiceReqActivity's six view fields, including the tab layout and the pager, to its
 * layout for Butterknife. The constructor finds each id under the source view and assigns it, and
 * unbind sets them back to null. The one-argument constructor uses the activity window's decor
 * view. The base class binds first and unbinds last.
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

public class MyServiceReqActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyServiceReqActivity target;

  @UiThread
  public MyServiceReqActivity_ViewBinding(MyServiceReqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServiceReqActivity_ViewBinding(MyServiceReqActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    // The view with id tl_common must be an XTabLayout and viewPager must be a ViewPager,
    // otherwise the lookup throws an exception naming the field.
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'xTabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyServiceReqActivity target = this.target;
    // A repeated unbind throws, because target is cleared before the fields.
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
