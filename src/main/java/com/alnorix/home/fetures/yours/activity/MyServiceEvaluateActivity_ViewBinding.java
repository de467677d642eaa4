/*
 * Connects MyServiceEvaluateActivity's nine view fields to its layout for Butterknife. The
 * constructor finds each id under the source view, checks its type and assigns it. unbind sets the
 * same fields back to null. The one-argument constructor uses the activity window's decor view as
 * the source. The base class binds first and unbinds last.
 */
package com.alnorix.home.fetures.yours.activity;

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

public class MyServiceEvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyServiceEvaluateActivity target;

  @UiThread
  public MyServiceEvaluateActivity_ViewBinding(MyServiceEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServiceEvaluateActivity_ViewBinding(MyServiceEvaluateActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or has another view
    // type, so the layout needs all nine ids, including ll_evaluate for the stars and et_remarks
    // for the remark.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
  }

  @Override
  public void unbind() {
    MyServiceEvaluateActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields so a repeated call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.ll_evaluate = null;
    target.tv_evaluate = null;
    target.ll_bottom = null;
    target.name = null;
    target.et_remarks = null;

    super.unbind();
  }
}
