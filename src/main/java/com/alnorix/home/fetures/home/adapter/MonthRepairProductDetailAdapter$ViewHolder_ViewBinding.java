/*
 * Connects the icon, price and name fields of MonthRepairProductDetailAdapter.ViewHolder to an
 * inflated row, and releases them in unbind. unbind may run only once, since it sets target to
 * null and a later call throws.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MonthRepairProductDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthRepairProductDetailAdapter.ViewHolder target;

  @UiThread
  public MonthRepairProductDetailAdapter$ViewHolder_ViewBinding(MonthRepairProductDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent or the view has another
    // type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthRepairProductDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.price = null;
    target.name = null;
  }
}
