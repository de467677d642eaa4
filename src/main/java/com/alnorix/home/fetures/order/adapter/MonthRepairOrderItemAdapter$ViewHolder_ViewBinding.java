/*
 * Attaches the name and count TextViews and the selection ImageView of an item view to a
 * MonthRepairOrderItemAdapter.ViewHolder, and nulls them on unbind.
 */
package com.alnorix.home.fetures.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MonthRepairOrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthRepairOrderItemAdapter.ViewHolder target;

  @UiThread
  public MonthRepairOrderItemAdapter$ViewHolder_ViewBinding(MonthRepairOrderItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.proname = Utils.findRequiredViewAsType(source, R.id.proname, "field 'proname'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // selectpro must be an ImageView in the layout, or this lookup throws when the holder is
    // built.
    target.selectpro = Utils.findRequiredViewAsType(source, R.id.selectpro, "field 'selectpro'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthRepairOrderItemAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proname = null;
    target.count = null;
    target.selectpro = null;
  }
}
