/*
 * Connects RefundDetailActivity's refund detail layout to the activity's fields. The constructor
 * looks up twelve views by id and stores each one in the matching field, and unbind later sets all
 * of them back to null. Lookups run after the base binding's constructor, and unbind clears this
 * class's fields before handing off to the base unbind, so teardown mirrors setup in reverse.
 */
package com.alnorix.home.fetures.order.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class RefundDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RefundDetailActivity target;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // stated class; the quoted text names the field in that error message.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.trueprice = Utils.findRequiredViewAsType(source, R.id.trueprice, "field 'trueprice'", TextView.class);
    target.shouxuprice = Utils.findRequiredViewAsType(source, R.id.shouxuprice, "field 'shouxuprice'", TextView.class);
    target.refund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'refund'", TextView.class);
    target.refunded = Utils.findRequiredViewAsType(source, R.id.refunded, "field 'refunded'", TextView.class);
    target.applytime = Utils.findRequiredViewAsType(source, R.id.applytime, "field 'applytime'", TextView.class);
    target.refundtime = Utils.findRequiredViewAsType(source, R.id.refundtime, "field 'refundtime'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail fast here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.status = null;
    target.reason = null;
    target.trueprice = null;
    target.shouxuprice = null;
    target.refund = null;
    target.refunded = null;
    target.applytime = null;
    target.refundtime = null;

    // The base binding releases its own part last, after this class's fields are cleared.
    super.unbind();
  }
}
