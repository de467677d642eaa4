/*
 * Attaches the fourteen row views of a RobOrderListAdapter.ViewHolder by id when the holder is
 * created, and detaches all of them on unbind. Every lookup is required: a missing id or a view of
 * another type stops construction with an exception whose message names the field.
 * tvStatusNameOrCountDown is looked up as the project's TimeTextView, while the other thirteen are
 * plain TextViews. unbind clears the stored target first and then nulls each field, so the holder
 * no longer keeps its views alive.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.widget.TimeTextView;

public class RobOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RobOrderListAdapter.ViewHolder target;

  @UiThread
  public RobOrderListAdapter$ViewHolder_ViewBinding(RobOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvMmatronTypeName = Utils.findRequiredViewAsType(source, R.id.tvMmatronTypeName, "field 'mTvMmatronTypeName'", TextView.class);
    target.mTvDispGradeName = Utils.findRequiredViewAsType(source, R.id.tvDispGradeName, "field 'mTvDispGradeName'", TextView.class);
    target.mTvServiceDuring = Utils.findRequiredViewAsType(source, R.id.tvServiceDuring, "field 'mTvServiceDuring'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'mTvAddress'", TextView.class);
    target.mTvTotalDays = Utils.findRequiredViewAsType(source, R.id.tvTotalDays, "field 'mTvTotalDays'", TextView.class);
    target.mTvTotalPriceStr = Utils.findRequiredViewAsType(source, R.id.tvTotalPriceStr, "field 'mTvTotalPriceStr'", TextView.class);
    target.mTvTotalAddPriceStr = Utils.findRequiredViewAsType(source, R.id.tvTotalAddPriceStr, "field 'mTvTotalAddPriceStr'", TextView.class);
    // Typed as TimeTextView because the adapter calls setTimes on this field; a plain TextView at
    // this id would fail the typed lookup.
    target.mTvStatusNameOrCountDown = Utils.findRequiredViewAsType(source, R.id.tvStatusNameOrCountDown, "field 'mTvStatusNameOrCountDown'", TimeTextView.class);
    target.mTvDistanceEnd = Utils.findRequiredViewAsType(source, R.id.tvDistanceEnd, "field 'mTvDistanceEnd'", TextView.class);
    target.mTvShowAddPrice = Utils.findRequiredViewAsType(source, R.id.tvShowAddPrice, "field 'mTvShowAddPrice'", TextView.class);
    target.mTvShowCancel = Utils.findRequiredViewAsType(source, R.id.tvShowCancel, "field 'mTvShowCancel'", TextView.class);
    target.mTvShowAgree = Utils.findRequiredViewAsType(source, R.id.tvShowAgree, "field 'mTvShowAgree'", TextView.class);
    target.mTvShowDisagree = Utils.findRequiredViewAsType(source, R.id.tvShowDisagree, "field 'mTvShowDisagree'", TextView.class);
    target.mTvStatusName = Utils.findRequiredViewAsType(source, R.id.tvStatusName, "field 'mTvStatusName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RobOrderListAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here match the fields assigned in the constructor one for one; a view
    // added to the holder needs a line in both places.
    target.mTvMmatronTypeName = null;
    target.mTvDispGradeName = null;
    target.mTvServiceDuring = null;
    target.mTvAddress = null;
    target.mTvTotalDays = null;
    target.mTvTotalPriceStr = null;
    target.mTvTotalAddPriceStr = null;
    target.mTvStatusNameOrCountDown = null;
    target.mTvDistanceEnd = null;
    target.mTvShowAddPrice = null;
    target.mTvShowCancel = null;
    target.mTvShowAgree = null;
    target.mTvShowDisagree = null;
    target.mTvStatusName = null;
  }
}
