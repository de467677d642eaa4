/*
 * Binds LineTouSuActivity's title bar, photo row, submit button and remark field to its fields by
 * id, and nulls them on unbind. Base fields are bound by super before these and released after
 * them. The one-argument constructor searches the window decor view, so the content view must be
 * set first.
 */
package com.alnorix.home.fetures.order.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class LineTouSuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LineTouSuActivity target;

  @UiThread
  public LineTouSuActivity_ViewBinding(LineTouSuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineTouSuActivity_ViewBinding(LineTouSuActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    // ll_photo is bound as a LinearLayout, so the activity's add method takes its LinearLayout
    // branch for tiles.
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
  }

  @Override
  public void unbind() {
    LineTouSuActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor.
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.ll_photo = null;
    target.commit = null;
    target.remark = null;

    super.unbind();
  }
}
