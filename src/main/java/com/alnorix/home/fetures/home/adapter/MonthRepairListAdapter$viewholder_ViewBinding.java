/*
 * Connects the four view fields of MonthRepairListAdapter.viewholder to an inflated row by id and
 * type, and nulls them again in unbind. The target is dropped on the first unbind, so a second
 * call throws IllegalStateException instead of clearing fields twice.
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

public class MonthRepairListAdapter$viewholder_ViewBinding implements Unbinder {
  private MonthRepairListAdapter.viewholder target;

  @UiThread
  public MonthRepairListAdapter$viewholder_ViewBinding(MonthRepairListAdapter.viewholder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // If iv_icon is missing from the layout or is not an ImageView, construction fails here with a
    // message naming the field.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthRepairListAdapter.viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.desc = null;
    target.address = null;
    target.iv_icon = null;
  }
}
