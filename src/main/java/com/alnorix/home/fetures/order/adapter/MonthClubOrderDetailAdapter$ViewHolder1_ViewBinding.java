/*
 * Attaches the four TextViews of an inflated item view to a
 * MonthClubOrderDetailAdapter.ViewHolder1 and nulls them all on unbind, which may run only once.
 */
package com.alnorix.home.fetures.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MonthClubOrderDetailAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private MonthClubOrderDetailAdapter.ViewHolder1 target;

  @UiThread
  public MonthClubOrderDetailAdapter$ViewHolder1_ViewBinding(MonthClubOrderDetailAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting its field description, if its id is missing or is not a
    // TextView, so the item layout needs all four ids.
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tip_name = Utils.findRequiredViewAsType(source, R.id.tip_name, "field 'tip_name'", TextView.class);
    target.tip_content = Utils.findRequiredViewAsType(source, R.id.tip_content, "field 'tip_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthClubOrderDetailAdapter.ViewHolder1 target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tip = null;
    target.name = null;
    target.tip_name = null;
    target.tip_content = null;
  }
}
