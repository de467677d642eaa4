/*
 * Assigns AppIntroductionActivity's four title bar views and its privacy policy row from the given
 * root, and sets them back to null on unbind. Each lookup is required and type-checked, so a
 * missing id or a mismatched view class throws an exception that names the field.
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

public class AppIntroductionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AppIntroductionActivity target;

  @UiThread
  public AppIntroductionActivity_ViewBinding(AppIntroductionActivity target) {
    // The decor view is the root, so the content layout has to be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppIntroductionActivity_ViewBinding(AppIntroductionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
  }

  @Override
  public void unbind() {
    AppIntroductionActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.tvPrivacyPolicy = null;

    super.unbind();
  }
}
