/*
 * Connects the eight view fields of MonthRepairOrderOrderAdapter.ViewHolder to views found by id
 * under one row's root view, and clears them again. The constructor fills every field at once, so
 * the holder can use its views right after it is built. unbind may then run only once, because it
 * marks itself done by dropping the target.
 */
package com.alnorix.home.fetures.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.gcssloop.widget.RCImageView;

public class MonthRepairOrderOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthRepairOrderOrderAdapter.ViewHolder target;

  @UiThread
  public MonthRepairOrderOrderAdapter$ViewHolder_ViewBinding(
      MonthRepairOrderOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing under source or
    // the view has another class, so a layout that lacks any of these ids cannot produce a
    // half-bound holder.
    target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", TextView.class);
    target.proname = Utils.findRequiredViewAsType(source, R.id.proname, "field 'proname'", TextView.class);
    target.proclub = Utils.findRequiredViewAsType(source, R.id.proclub, "field 'proclub'", TextView.class);
    target.iconselect = Utils.findRequiredViewAsType(source, R.id.iconselect, "field 'iconselect'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RCImageView.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.tvSurplusProdCount = Utils.findRequiredViewAsType(source, R.id.tvSurplusProdCount, "field 'tvSurplusProdCount'", TextView.class);
    target.clSurplusProdCount = Utils.findRequiredViewAsType(source, R.id.clSurplusProdCount, "field 'clSurplusProdCount'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthRepairOrderOrderAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordernum = null;
    target.proname = null;
    target.proclub = null;
    target.iconselect = null;
    target.icon = null;
    target.review = null;
    target.tvSurplusProdCount = null;
    target.clSurplusProdCount = null;
  }
}
