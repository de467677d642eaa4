/*
 * Attaches five TextViews and the RelativeLayout rl_fuwushijian of an inflated item view to a
 * MonthClubOrderDetailAdapter.ViewHolder2 and nulls all six on unbind. The ids tip and name are
 * also looked up for ViewHolder1, so both item layouts must define them.
 */
package com.alnorix.home.fetures.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MonthClubOrderDetailAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private MonthClubOrderDetailAdapter.ViewHolder2 target;

  @UiThread
  public MonthClubOrderDetailAdapter$ViewHolder2_ViewBinding(MonthClubOrderDetailAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    // rl_fuwushijian is looked up as a RelativeLayout, so if the layout changes that view's type,
    // this lookup throws when the holder is created.
    target.rl_fuwushijian = Utils.findRequiredViewAsType(source, R.id.rl_fuwushijian, "field 'rl_fuwushijian'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthClubOrderDetailAdapter.ViewHolder2 target = this.target;
    // Clearing target before the fields makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tip = null;
    target.name = null;
    target.price = null;
    target.time = null;
    target.day = null;
    target.rl_fuwushijian = null;
  }
}
