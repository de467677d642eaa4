/*
 * Ties the flash-sale list row's image, name, current price, original price and order-button views
 * to an inflated row, and releases them on unbind. Each lookup needs the id to exist with the
 * given view class, or it throws an exception naming the field. A second unbind throws because the
 * first one clears the target reference.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.gcssloop.widget.RCImageView;

public class FlashSaleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlashSaleListAdapter.ViewHolder target;

  @UiThread
  public FlashSaleListAdapter$ViewHolder_ViewBinding(FlashSaleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RCImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nowprice = Utils.findRequiredViewAsType(source, R.id.nowprice, "field 'nowprice'", TextView.class);
    target.orgprice = Utils.findRequiredViewAsType(source, R.id.orgprice, "field 'orgprice'", TextView.class);
    target.noworder = Utils.findRequiredViewAsType(source, R.id.noworder, "field 'noworder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashSaleListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.nowprice = null;
    target.orgprice = null;
    target.noworder = null;
  }
}
