/*
 * Finds the one order-product name TextView of a ReservationProdPackageSubAdapter row by id and
 * stores it in the holder, then sets it back to null on unbind. A second unbind throws, because
 * the target reference is already cleared. A missing or retyped id fails at row creation.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class ReservationProdPackageSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReservationProdPackageSubAdapter.ViewHolder target;

  @UiThread
  public ReservationProdPackageSubAdapter$ViewHolder_ViewBinding(
      ReservationProdPackageSubAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvOrderProdName = Utils.findRequiredViewAsType(source, R.id.tvOrderProdName, "field 'mTvOrderProdName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationProdPackageSubAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderProdName = null;
  }
}
