/*
 * Attaches the views of an order row of view type 4 to a ViewHolder5 by id; unbind releases them.
 * Its set differs from the other holders: product fields such as orgprice, count, goods and
 * labeldesc, and lianxi and sureget among the buttons. The class is found by the holder's binary
 * name plus _ViewBinding.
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

public class MyOrderFragmentAdapter$ViewHolder5_ViewBinding implements Unbinder {
  private MyOrderFragmentAdapter.ViewHolder5 target;

  @UiThread
  public MyOrderFragmentAdapter$ViewHolder5_ViewBinding(MyOrderFragmentAdapter.ViewHolder5 target,
      View source) {
    this.target = target;

    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // orgprice must be bound here, because ViewHolder5's constructor changes this view's paint
    // flags right after ButterKnife.bind returns.
    target.orgprice = Utils.findRequiredViewAsType(source, R.id.orgprice, "field 'orgprice'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.rl_action = Utils.findRequiredViewAsType(source, R.id.rl_action, "field 'rl_action'", LinearLayout.class);
    // cancel, lianxi, nowpay, nowevalute and sureget receive the adapter's click wrappers;
    // labeldesc and the text fields do not.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.lianxi = Utils.findRequiredViewAsType(source, R.id.lianxi, "field 'lianxi'", TextView.class);
    target.nowpay = Utils.findRequiredViewAsType(source, R.id.nowpay, "field 'nowpay'", TextView.class);
    target.nowevalute = Utils.findRequiredViewAsType(source, R.id.nowevalute, "field 'nowevalute'", TextView.class);
    target.sureget = Utils.findRequiredViewAsType(source, R.id.sureget, "field 'sureget'", TextView.class);
    target.labeldesc = Utils.findRequiredViewAsType(source, R.id.labeldesc, "field 'labeldesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragmentAdapter.ViewHolder5 target = this.target;
    // Throws IllegalStateException on a second call, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views once the binding is
    // released.
    target.status = null;
    target.iv_icon = null;
    target.name = null;
    target.price = null;
    target.orgprice = null;
    target.count = null;
    target.goods = null;
    target.account = null;
    target.rl_action = null;
    target.cancel = null;
    target.lianxi = null;
    target.nowpay = null;
    target.nowevalute = null;
    target.sureget = null;
    target.labeldesc = null;
  }
}
