/*
 * Assigns ClassListActivity's ten view fields from a root view by id and type, and sets them back
 * to null on unbind. The single-argument constructor takes the decor view of the activity's window
 * as that root. Superclass bindings run before these lookups and are released after these fields
 * are cleared. A missing or wrongly typed view makes the constructor throw instead of leaving a
 * field null.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.home.common.widget.RecyclerViewRefreshLayout;
import com.jude.rollviewpager.RollPagerView;

public class ClassListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses it as the already-cleared flag.
   */
  private ClassListActivity target;

  @UiThread
  public ClassListActivity_ViewBinding(ClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassListActivity_ViewBinding(ClassListActivity target, View source) {
    super(target, source);

    this.target = target;

    // In this layout rv_ad must be a RollPagerView, and tl_common and tl_common_top must be the
    // two XTabLayout bars that the activity keeps in step.
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rollPagerView'", RollPagerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RecyclerViewRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'tabLayout'", XTabLayout.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tl_common_top, "field 'tabLayout1'", XTabLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.nsview = Utils.findRequiredViewAsType(source, R.id.nsview, "field 'nsview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ClassListActivity target = this.target;
    // Calling unbind a second time throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the activity no longer holds references to its views.
    target.rollPagerView = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tabLayout = null;
    target.tabLayout1 = null;
    target.relativeLayout = null;
    target.nsview = null;

    super.unbind();
  }
}
