/*
 * Looks up the activity's title-bar views and status image by id and writes them into its fields,
 * then sets those fields back to null on unbind. The one-argument constructor uses the window's
 * decor view as the place to search. unbind clears this class's fields before calling the parent,
 * and a second unbind throws because target is already null.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MonthRepairListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonthRepairListActivity target;

  @UiThread
  public MonthRepairListActivity_ViewBinding(MonthRepairListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthRepairListActivity_ViewBinding(MonthRepairListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the view
    // has a different type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.pagetatus = Utils.findRequiredViewAsType(source, R.id.pagetatus, "field 'pagetatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    MonthRepairListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.pagetatus = null;

    super.unbind();
  }
}
