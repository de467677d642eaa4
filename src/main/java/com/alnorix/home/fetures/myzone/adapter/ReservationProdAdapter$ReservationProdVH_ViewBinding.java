/*
 * Looks up the five views of one reservation product row by id inside the given source view and
 * stores them in the ReservationProdVH fields, then sets those fields back to null on unbind. The
 * constructor has to run before the holder reads any of these fields. unbind works once only: a
 * second call finds the target already null and throws.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class ReservationProdAdapter$ReservationProdVH_ViewBinding implements Unbinder {
  private ReservationProdAdapter.ReservationProdVH target;

  @UiThread
  public ReservationProdAdapter$ReservationProdVH_ViewBinding(
      ReservationProdAdapter.ReservationProdVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the row layout
    // or its view has a different type. A layout edit that drops or retypes one of these ids fails
    // here, at row creation.
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'mTvOrderNo'", TextView.class);
    target.mImvUrl = Utils.findRequiredViewAsType(source, R.id.imvUrl, "field 'mImvUrl'", ImageView.class);
    target.mTvPackageOrderProdName = Utils.findRequiredViewAsType(source, R.id.tvPackageOrderProdName, "field 'mTvPackageOrderProdName'", TextView.class);
    target.mTvPackageSubsyName = Utils.findRequiredViewAsType(source, R.id.tvPackageSubsyName, "field 'mTvPackageSubsyName'", TextView.class);
    target.mRvProdPackageSub = Utils.findRequiredViewAsType(source, R.id.rvProdPackageSub, "field 'mRvProdPackageSub'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationProdAdapter.ReservationProdVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated unbind is caught by the
    // check above rather than running again.
    this.target = null;

    target.mTvOrderNo = null;
    target.mImvUrl = null;
    target.mTvPackageOrderProdName = null;
    target.mTvPackageSubsyName = null;
    target.mRvProdPackageSub = null;
  }
}
