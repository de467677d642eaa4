/*
 * Binds the title bar, list, empty-state image and add button of ChangYongAddressActivity into its
 * fields by id and releases them on unbind, extending BaseActivity_ViewBinding for shared
 * bindings. Lookups search the decor view by default, so binding must come after the content view
 * is set.
 */
package com.alnorix.home.fetures.yours.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class ChangYongAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangYongAddressActivity target;

  @UiThread
  public ChangYongAddressActivity_ViewBinding(ChangYongAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangYongAddressActivity_ViewBinding(ChangYongAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is missing or the view's
    // class differs, so renaming an id in the layout requires changing it here too.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mrightleft = Utils.findRequiredViewAsType(source, R.id.iv_right_left, "field 'mrightleft'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.pagetatus = Utils.findRequiredViewAsType(source, R.id.pagetatus, "field 'pagetatus'", ImageView.class);
    target.addchangyong = Utils.findRequiredViewAsType(source, R.id.addchangyong, "field 'addchangyong'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangYongAddressActivity target = this.target;
    // Throws on a second unbind, because the first one sets target to null just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mrightleft = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.review = null;
    target.pagetatus = null;
    target.addchangyong = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
