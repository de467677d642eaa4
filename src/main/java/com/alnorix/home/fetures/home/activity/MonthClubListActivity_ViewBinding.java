/*
 * Connects MonthClubListActivity's annotated view fields to the views in its layout and clears
 * them again on unbind. The two-argument constructor runs the base binding first and then looks up
 * each required view by id and type. The one-argument form uses the window's decor view as the
 * source.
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

public class MonthClubListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonthClubListActivity target;

  @UiThread
  public MonthClubListActivity_ViewBinding(MonthClubListActivity target) {
    // The whole window is searched, so every id must be in the activity's inflated view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthClubListActivity_ViewBinding(MonthClubListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.pagetatus = Utils.findRequiredViewAsType(source, R.id.pagetatus, "field 'pagetatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    MonthClubListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first. The fields are nulled before
    // the base binding is unbound.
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
