/*
 * Binds the repair-order evaluation activity's fields to its layout views and clears them again.
 * The single-argument constructor searches the decor view. The two-argument one binds the
 * superclass views first, then resolves each id into a typed field of the activity, including the
 * remarks input, the photo row and the price, count and name texts. unbind can run once, nulling
 * each of those fields before the superclass unbinds.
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

public class MonthRepairOrderEvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between binding and unbind; its null state is what rejects a second unbind.
   */
  private MonthRepairOrderEvaluateActivity target;

  @UiThread
  public MonthRepairOrderEvaluateActivity_ViewBinding(MonthRepairOrderEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthRepairOrderEvaluateActivity_ViewBinding(MonthRepairOrderEvaluateActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws, naming the field in its message, if the id is missing or the
    // view has a different class.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    // In this layout the view with id ll_bottom has to be a RelativeLayout, unlike on the detail
    // screen, where it is a LinearLayout.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", RelativeLayout.class);
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MonthRepairOrderEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call stops at the check above.
    this.target = null;

    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.ll_evaluate = null;
    target.ll_bottom = null;
    target.ll_sign = null;
    target.tv_evaluate = null;
    target.iv_icon = null;
    target.count = null;
    target.price = null;
    target.name = null;
    target.et_remarks = null;
    target.ll_photo = null;

    super.unbind();
  }
}
