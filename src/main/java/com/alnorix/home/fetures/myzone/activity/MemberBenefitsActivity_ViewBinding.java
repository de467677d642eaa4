/*
 * Connects MemberBenefitsActivity's title bar views and its empty-state image to views under a
 * root, and sets them to null on unbind. Every lookup is required and type-checked, so a missing
 * id or an unexpected view class fails with an exception that names the field.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MemberBenefitsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MemberBenefitsActivity target;

  @UiThread
  public MemberBenefitsActivity_ViewBinding(MemberBenefitsActivity target) {
    // Uses the decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberBenefitsActivity_ViewBinding(MemberBenefitsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    // pagetatus must be an ImageView, because the activity changes both its picture and its
    // visibility.
    target.pagetatus = Utils.findRequiredViewAsType(source, R.id.pagetatus, "field 'pagetatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberBenefitsActivity target = this.target;
    // Because target is cleared right after this check, unbinding a second time throws rather than
    // touching the fields again.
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
