/*
 * Finds the ten views of a MonthClubListAdapter.viewholder in a club row and clears them on
 * unbind. The constructor must finish before the holder's fields are used. Each lookup throws if
 * its id is missing, and all but view also throw if the view has another class. unbind runs once;
 * a second call throws IllegalStateException.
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

public class MonthClubListAdapter$viewholder_ViewBinding implements Unbinder {
  private MonthClubListAdapter.viewholder target;

  @UiThread
  public MonthClubListAdapter$viewholder_ViewBinding(MonthClubListAdapter.viewholder target,
      View source) {
    this.target = target;

    // The string is used only in the exception message when the lookup fails.
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.active_one = Utils.findRequiredViewAsType(source, R.id.active_one, "field 'active_one'", ImageView.class);
    target.active_two = Utils.findRequiredViewAsType(source, R.id.active_two, "field 'active_two'", ImageView.class);
    target.book = Utils.findRequiredViewAsType(source, R.id.book, "field 'book'", TextView.class);
    target.promotion = Utils.findRequiredViewAsType(source, R.id.promotion, "field 'promotion'", TextView.class);
    // findRequiredView with no type argument, since the field is a plain View and any view class
    // is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthClubListAdapter.viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a later unbind call is recognised as a repeat and rejected.
    this.target = null;

    target.ll_price = null;
    target.name = null;
    target.price = null;
    target.address = null;
    target.iv_default = null;
    target.active_one = null;
    target.active_two = null;
    target.book = null;
    target.promotion = null;
    target.view = null;
  }
}
