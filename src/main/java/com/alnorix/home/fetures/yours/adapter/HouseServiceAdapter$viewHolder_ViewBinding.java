/*
 * Connects the house service row holder to its title, price and selection icon views: each is
 * found by id in the row, checked against its declared type and stored on the holder, and unbind
 * sets the three fields back to null.
 */
package com.alnorix.home.fetures.yours.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class HouseServiceAdapter$viewHolder_ViewBinding implements Unbinder {
  private HouseServiceAdapter.viewHolder target;

  @UiThread
  public HouseServiceAdapter$viewHolder_ViewBinding(HouseServiceAdapter.viewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseServiceAdapter.viewHolder target = this.target;
    // unbind may run once; a repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_price = null;
    target.iv_selected = null;
  }
}
