/*
 * Binds the views of FlashSaleOrderEvaluateActivity's layout to that activity's fields by resource
 * id, and clears them again on unbind. The base class handles the fields BaseActivity declares, so
 * each constructor calls super first and unbind calls super last. The one-argument constructor
 * searches the activity's window decor view.
 */
package com.alnorix.home.fetures.order.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;
import com.gcssloop.widget.RCImageView;

public class FlashSaleOrderEvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Bound activity, set by the constructor and nulled by unbind, which uses null to detect a
   * second call.
   */
  private FlashSaleOrderEvaluateActivity target;

  @UiThread
  public FlashSaleOrderEvaluateActivity_ViewBinding(FlashSaleOrderEvaluateActivity target) {
    // Searches the whole window, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashSaleOrderEvaluateActivity_ViewBinding(FlashSaleOrderEvaluateActivity target,
      View source) {
    // Base bindings run before this class writes its own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mrightleft = Utils.findRequiredViewAsType(source, R.id.iv_right_left, "field 'mrightleft'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    // RCImageView comes from the gcssloop widget library, so the activity's ivIcon field must be
    // declared with that type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RCImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.orgprice = Utils.findRequiredViewAsType(source, R.id.orgprice, "field 'orgprice'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    // The three RecyclerViews are only looked up here; adapters and layout managers are left to
    // the activity.
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.review_evaluate = Utils.findRequiredViewAsType(source, R.id.review_evaluate, "field 'review_evaluate'", RecyclerView.class);
    target.review_wuliu = Utils.findRequiredViewAsType(source, R.id.review_wuliu, "field 'review_wuliu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlashSaleOrderEvaluateActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, so the binding keeps no view references
    // after unbind.
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mrightleft = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.commit = null;
    target.ivIcon = null;
    target.name = null;
    target.price = null;
    target.orgprice = null;
    target.tvEvaluate = null;
    target.etRemarks = null;
    target.review = null;
    target.review_evaluate = null;
    target.review_wuliu = null;

    // Base fields are released after this class's own, the reverse of the constructor's order.
    super.unbind();
  }
}
