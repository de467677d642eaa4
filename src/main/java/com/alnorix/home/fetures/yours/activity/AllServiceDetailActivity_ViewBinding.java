/*
 * Binds the views of AllServiceDetailActivity by id into its fields and clears them on unbind, on
 * top of what BaseActivity_ViewBinding binds. The single-argument constructor searches the
 * window's decor view, so the content view must be set before binding. unbind may be called only
 * once.
 */
package com.alnorix.home.fetures.yours.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class AllServiceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AllServiceDetailActivity target;

  @UiThread
  public AllServiceDetailActivity_ViewBinding(AllServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllServiceDetailActivity_ViewBinding(AllServiceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the bound layout or the view has another type, so every id listed here must exist
    // there.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'xTabLayout'", XTabLayout.class);
    target.nowevaluate = Utils.findRequiredViewAsType(source, R.id.nowevaluate, "field 'nowevaluate'", TextView.class);
    target.review1 = Utils.findRequiredViewAsType(source, R.id.review1, "field 'review1'", RecyclerView.class);
    target.review2 = Utils.findRequiredViewAsType(source, R.id.review2, "field 'review2'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.rv_ad = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rv_ad'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllServiceDetailActivity target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that later unbind calls fail fast; nulling each field
    // drops the activity's references to its views.
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.xTabLayout = null;
    target.nowevaluate = null;
    target.review1 = null;
    target.review2 = null;
    target.name = null;
    target.count = null;
    target.tv_count = null;
    target.desc = null;
    target.rv_ad = null;

    // super.unbind runs last, so the base class clears its own bindings after these.
    super.unbind();
  }
}
