/*
 * Looks up the five row views of a MyCouponAdapter.viewholder by resource id and stores them in
 * its fields, then sets those fields back to null on unbind. The binding works once: unbind clears
 * target, so a second unbind call throws IllegalStateException.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MyCouponAdapter$viewholder_ViewBinding implements Unbinder {
  private MyCouponAdapter.viewholder target;

  @UiThread
  public MyCouponAdapter$viewholder_ViewBinding(MyCouponAdapter.viewholder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.typename = Utils.findRequiredViewAsType(source, R.id.typename, "field 'typename'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, R.id.limit, "field 'limit'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponAdapter.viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.date = null;
    target.typename = null;
    target.limit = null;
    target.status = null;
  }
}
