/*
 * Finds the nine views that MonthClubDetailAdapter.viewholder needs in a comment row's view tree
 * and stores them in that holder's fields. unbind sets the fields back to null. The constructor
 * runs before any field is read. Utils.findRequiredViewAsType throws if an id is missing or its
 * view has another class, so the row layout must hold all nine ids with matching view types. Only
 * one unbind call is allowed per binding, because the second call finds target already null and
 * throws IllegalStateException.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.widget.CircleImageView;

public class MonthClubDetailAdapter$viewholder_ViewBinding implements Unbinder {
  /**
   * The holder that was filled; unbind sets it to null, and that null is how a repeat unbind is
   * detected.
   */
  private MonthClubDetailAdapter.viewholder target;

  @UiThread
  public MonthClubDetailAdapter$viewholder_ViewBinding(MonthClubDetailAdapter.viewholder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the id is absent or the
    // view has another type.
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so the binding counts as cleared
    // even while the holder's views are still being released below.
    MonthClubDetailAdapter.viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_photo = null;
    target.ll_evaluate = null;
    target.iv_photo = null;
    target.name = null;
    target.content = null;
    target.time = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
  }
}
