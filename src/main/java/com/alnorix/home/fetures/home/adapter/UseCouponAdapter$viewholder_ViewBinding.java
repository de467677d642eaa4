/*
 * Binds the five views of a UseCouponAdapter.viewholder by id at construction and clears them on
 * unbind. Each lookup is required, so a missing id or a wrong view type stops construction with an
 * exception naming the field. Note that tv_num fills num and iv_status fills status.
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

public class UseCouponAdapter$viewholder_ViewBinding implements Unbinder {
  private UseCouponAdapter.viewholder target;

  @UiThread
  public UseCouponAdapter$viewholder_ViewBinding(UseCouponAdapter.viewholder target, View source) {
    this.target = target;

    target.num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.typename = Utils.findRequiredViewAsType(source, R.id.typename, "field 'typename'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, R.id.limit, "field 'limit'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCouponAdapter.viewholder target = this.target;
    // Calling unbind a second time finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.date = null;
    target.typename = null;
    target.limit = null;
    target.status = null;
  }
}
