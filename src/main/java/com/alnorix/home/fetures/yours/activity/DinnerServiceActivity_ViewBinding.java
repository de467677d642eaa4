/*
 * Binds each @BindView field of DinnerServiceActivity to the view with its id under the given
 * root, after the base class has done its own bindings. unbind later sets the same fields to null.
 */
package com.alnorix.home.fetures.yours.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class DinnerServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DinnerServiceActivity target;

  @UiThread
  public DinnerServiceActivity_ViewBinding(DinnerServiceActivity target) {
    // With no root given, the activity's window decor view is searched, so every bound id must be
    // inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DinnerServiceActivity_ViewBinding(DinnerServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.root_review = Utils.findRequiredViewAsType(source, R.id.root_review, "field 'root_review'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.selectfood = Utils.findRequiredViewAsType(source, R.id.selectfood, "field 'selectfood'", TextView.class);
    target.foodprice = Utils.findRequiredViewAsType(source, R.id.foodprice, "field 'foodprice'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.ll_foodarea = Utils.findRequiredViewAsType(source, R.id.ll_foodarea, "field 'll_foodarea'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DinnerServiceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that a repeat call hits the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.root_review = null;
    target.ll_bottom = null;
    target.tv_remarks = null;
    target.selectfood = null;
    target.foodprice = null;
    target.balance = null;
    target.ll_foodarea = null;

    // The base class releases its own bindings only after this class has released its fields.
    super.unbind();
  }
}
