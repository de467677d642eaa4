/*
 * Binds the order-detail activity's view fields to its layout and releases them again. The short
 * constructor uses the window's decor view as the search root. The long one lets the superclass
 * bind first, then resolves each id to a typed view and assigns it to the activity. That includes
 * the status text, bottom bar and button label, which the activity's handler fills and its click
 * handler reads. unbind may run once; it nulls the same fields, then lets the superclass finish.
 */
package com.alnorix.home.fetures.order.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MonthRepairOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity, kept only so that unbind can reach its fields; null once unbound.
   */
  private MonthRepairOrderDetailActivity target;

  @UiThread
  public MonthRepairOrderDetailActivity_ViewBinding(MonthRepairOrderDetailActivity target) {
    // Searches the decor view, so the activity's content view must already be set when this
    // constructor runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthRepairOrderDetailActivity_ViewBinding(MonthRepairOrderDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // A missing id, or a view of another class, stops binding with an exception carrying the
    // quoted field description, so layout ids and field types must agree.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", TextView.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.tv_aunt_name = Utils.findRequiredViewAsType(source, R.id.tv_aunt_name, "field 'tv_aunt_name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.storename = Utils.findRequiredViewAsType(source, R.id.storename, "field 'storename'", TextView.class);
    target.storeaddress = Utils.findRequiredViewAsType(source, R.id.storeaddress, "field 'storeaddress'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.ask = Utils.findRequiredViewAsType(source, R.id.ask, "field 'ask'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.ll_agree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'll_agree'", LinearLayout.class);
    // ll_bottom is looked up as a LinearLayout here, matching the field type the activity declares
    // and the view it registers its click listener on.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.noworder = Utils.findRequiredViewAsType(source, R.id.noworder, "field 'noworder'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthRepairOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind fails the null
    // check above.
    this.target = null;

    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.ordernum = null;
    target.iv_default = null;
    target.tv_aunt_name = null;
    target.price = null;
    target.count = null;
    target.account = null;
    target.type = null;
    target.storename = null;
    target.storeaddress = null;
    target.money = null;
    target.ask = null;
    target.status = null;
    target.name = null;
    target.number = null;
    target.ll_agree = null;
    target.ll_bottom = null;
    target.noworder = null;

    // Superclass cleanup runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
