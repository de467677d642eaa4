/*
 * Finds the icon, price and name views of a MonthClubDetailProductAdapter.ViewHolder in a product
 * row and clears them on unbind. A missing id or wrong view type makes the constructor throw. A
 * second unbind throws IllegalStateException.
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

public class MonthClubDetailProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthClubDetailProductAdapter.ViewHolder target;

  @UiThread
  public MonthClubDetailProductAdapter$ViewHolder_ViewBinding(MonthClubDetailProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthClubDetailProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a later unbind call detect that it already ran.
    this.target = null;

    target.icon = null;
    target.price = null;
    target.name = null;
  }
}
