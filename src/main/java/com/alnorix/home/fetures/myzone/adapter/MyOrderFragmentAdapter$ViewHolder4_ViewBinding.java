/*
 * Attaches the views of an order row of view type 3 to a ViewHolder4 by id; unbind releases them.
 * The ids and classes looked up match ViewHolder2's one for one, as do the two holders' fields.
 * ButterKnife.bind reaches this class through the holder's binary name plus _ViewBinding.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MyOrderFragmentAdapter$ViewHolder4_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind turns it to null, which is how a repeated unbind is
   * detected.
   */
  private MyOrderFragmentAdapter.ViewHolder4 target;

  @UiThread
  public MyOrderFragmentAdapter$ViewHolder4_ViewBinding(MyOrderFragmentAdapter.ViewHolder4 target,
      View source) {
    this.target = target;

    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.specialty = Utils.findRequiredViewAsType(source, R.id.specialty, "field 'specialty'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    // Found as a LinearLayout, so myorderfragment_type4_item must hold a LinearLayout, or a
    // subclass of it, under rl_action.
    target.rl_action = Utils.findRequiredViewAsType(source, R.id.rl_action, "field 'rl_action'", LinearLayout.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.tousu = Utils.findRequiredViewAsType(source, R.id.tousu, "field 'tousu'", TextView.class);
    target.nowpay = Utils.findRequiredViewAsType(source, R.id.nowpay, "field 'nowpay'", TextView.class);
    target.paywei = Utils.findRequiredViewAsType(source, R.id.paywei, "field 'paywei'", TextView.class);
    target.nowevalute = Utils.findRequiredViewAsType(source, R.id.nowevalute, "field 'nowevalute'", TextView.class);
    // fenqi is bound even though the adapter makes it visible only for orders whose payType is
    // "1".
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    target.fenqi = Utils.findRequiredViewAsType(source, R.id.fenqi, "field 'fenqi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the member be cleared before the field writes.
    MyOrderFragmentAdapter.ViewHolder4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.iv_icon = null;
    target.name = null;
    target.price = null;
    target.specialty = null;
    target.level = null;
    target.day = null;
    target.account = null;
    target.rl_action = null;
    target.cancel = null;
    target.tousu = null;
    target.nowpay = null;
    target.paywei = null;
    target.nowevalute = null;
    target.change = null;
    target.fenqi = null;
  }
}
