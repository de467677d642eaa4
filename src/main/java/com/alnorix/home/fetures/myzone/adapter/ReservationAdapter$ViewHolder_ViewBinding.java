/*
 * Looks up the six views of a ReservationAdapter.ViewHolder row (five text views and one image
 * view) by resource id and stores them in the holder, then sets all six back to null on unbind.
 * The binding works once, and a later unbind call throws IllegalStateException.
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

public class ReservationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReservationAdapter.ViewHolder target;

  @UiThread
  public ReservationAdapter$ViewHolder_ViewBinding(ReservationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when source lacks the id or the view
    // there is not of the requested class.
    target.mTvBookingTime = Utils.findRequiredViewAsType(source, R.id.tvBookingTime, "field 'mTvBookingTime'", TextView.class);
    target.mTvShowStatusName = Utils.findRequiredViewAsType(source, R.id.tvShowStatusName, "field 'mTvShowStatusName'", TextView.class);
    target.mImvUrl = Utils.findRequiredViewAsType(source, R.id.imvUrl, "field 'mImvUrl'", ImageView.class);
    target.mTvProdName = Utils.findRequiredViewAsType(source, R.id.tvProdName, "field 'mTvProdName'", TextView.class);
    target.mTvResvUserName = Utils.findRequiredViewAsType(source, R.id.tvResvUserName, "field 'mTvResvUserName'", TextView.class);
    target.mTvSubsyDispName = Utils.findRequiredViewAsType(source, R.id.tvSubsyDispName, "field 'mTvSubsyDispName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at the check above before
    // it touches the holder.
    this.target = null;

    target.mTvBookingTime = null;
    target.mTvShowStatusName = null;
    target.mImvUrl = null;
    target.mTvProdName = null;
    target.mTvResvUserName = null;
    target.mTvSubsyDispName = null;
  }
}
