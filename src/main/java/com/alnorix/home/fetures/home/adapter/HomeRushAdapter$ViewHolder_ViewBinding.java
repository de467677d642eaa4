/*
 * Binds the icon, current price, original price and name views of a HomeRushAdapter.ViewHolder
 * from its item layout and nulls all four on unbind. The target is held until unbind, and a second
 * unbind throws because the target is already cleared.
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

public class HomeRushAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRushAdapter.ViewHolder target;

  @UiThread
  public HomeRushAdapter$ViewHolder_ViewBinding(HomeRushAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if source lacks the id or the view has another type, so the layout must
    // contain all four.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oriprice = Utils.findRequiredViewAsType(source, R.id.oriprice, "field 'oriprice'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRushAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.price = null;
    target.oriprice = null;
    target.name = null;
  }
}
