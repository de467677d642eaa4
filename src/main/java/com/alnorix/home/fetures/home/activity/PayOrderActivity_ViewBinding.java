/*
 * Binds twenty views of the pay-order screen into PayOrderActivity fields by id, and releases them
 * again. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor runs the base binding first and then does its own lookups. unbind() may run once: it
 * clears these fields and then hands back to the base class.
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

public class PayOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind() can reach the activity; unbind() sets it to null, which marks the binding as
   * cleared.
   */
  private PayOrderActivity target;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Uses the whole window hierarchy as the search root, so this form works only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target, View source) {
    // The base binding runs first, so any fields it handles are set before the lookups below.
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is not in the layout or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.iv_select_yuebi = Utils.findRequiredViewAsType(source, R.id.iv_select_yuebi, "field 'iv_select_yuebi'", ImageView.class);
    target.iv_select_1 = Utils.findRequiredViewAsType(source, R.id.iv_select_1, "field 'iv_select_1'", ImageView.class);
    target.iv_select_2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'iv_select_2'", ImageView.class);
    target.iv_select_3 = Utils.findRequiredViewAsType(source, R.id.iv_select_3, "field 'iv_select_3'", ImageView.class);
    target.rl_pay1 = Utils.findRequiredViewAsType(source, R.id.rl_pay1, "field 'rl_pay1'", RelativeLayout.class);
    target.rl_pay2 = Utils.findRequiredViewAsType(source, R.id.rl_pay2, "field 'rl_pay2'", RelativeLayout.class);
    target.rl_pay3 = Utils.findRequiredViewAsType(source, R.id.rl_pay3, "field 'rl_pay3'", RelativeLayout.class);
    target.rl_yuebi = Utils.findRequiredViewAsType(source, R.id.rl_yuebi, "field 'rl_yuebi'", RelativeLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.mintue = Utils.findRequiredViewAsType(source, R.id.mintue, "field 'mintue'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
    target.orderprice = Utils.findRequiredViewAsType(source, R.id.orderprice, "field 'orderprice'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.surepay = Utils.findRequiredViewAsType(source, R.id.surepay, "field 'surepay'", TextView.class);
  }

  @Override
  public void unbind() {
    PayOrderActivity target = this.target;
    // A second unbind() ends here and throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released even while the nulling below is
    // still running.
    this.target = null;

    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.iv_select_yuebi = null;
    target.iv_select_1 = null;
    target.iv_select_2 = null;
    target.iv_select_3 = null;
    target.rl_pay1 = null;
    target.rl_pay2 = null;
    target.rl_pay3 = null;
    target.rl_yuebi = null;
    target.code = null;
    target.hour = null;
    target.mintue = null;
    target.second = null;
    target.orderprice = null;
    target.tv_price = null;
    target.tv_name = null;
    target.surepay = null;

    // The base binding is released last, after this class's own fields are cleared.
    super.unbind();
  }
}
