/*
 * Connects the club-order evaluation activity's view fields to the views of its layout, and later
 * releases them. The one-argument constructor searches the window's decor view. The two-argument
 * one lets the superclass bind its own views first, then looks up each id and stores the typed
 * view in the activity's fields. unbind may run only once: it nulls every field it set, then lets
 * the superclass clear its part.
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

public class MonthClubOrderEvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private MonthClubOrderEvaluateActivity target;

  @UiThread
  public MonthClubOrderEvaluateActivity_ViewBinding(MonthClubOrderEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthClubOrderEvaluateActivity_ViewBinding(MonthClubOrderEvaluateActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the message quotes the field description, so layout ids and field types must stay in
    // step.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    // ll_bottom is fetched as a RelativeLayout, so the view with this id in this layout has to be
    // one.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", RelativeLayout.class);
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.price, "field 'tv_price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MonthClubOrderEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call fails the check
    // above instead of touching a released activity.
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
    target.address = null;
    target.tv_price = null;
    target.name = null;
    target.et_remarks = null;
    target.ll_photo = null;

    super.unbind();
  }
}
