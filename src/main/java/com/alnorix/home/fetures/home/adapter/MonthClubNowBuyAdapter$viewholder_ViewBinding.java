/*
 * Connects the row views of a MonthClubNowBuyAdapter.viewholder to its fields. The constructor
 * finds six child views by id in the row's root view and stores them in the holder, and unbind
 * sets those fields back to null. Each instance can be unbound only once.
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

public class MonthClubNowBuyAdapter$viewholder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Setting it to null in unbind is how a second unbind call is detected.
   */
  private MonthClubNowBuyAdapter.viewholder target;

  @UiThread
  public MonthClubNowBuyAdapter$viewholder_ViewBinding(MonthClubNowBuyAdapter.viewholder target,
      View source) {
    this.target = target;

    // Each lookup throws and names the field if the id is missing from source or the view has a
    // different class, so the row layout must contain all six ids.
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthClubNowBuyAdapter.viewholder target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_default = null;
    target.name = null;
    target.price = null;
    target.reduce = null;
    target.count = null;
    target.plus = null;
  }
}
