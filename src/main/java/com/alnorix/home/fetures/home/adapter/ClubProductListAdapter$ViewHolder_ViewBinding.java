/*
 * Attaches the icon, price and name views of a ClubProductListAdapter row holder to its fields by
 * resource id, and sets them back to null on unbind.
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

public class ClubProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClubProductListAdapter.ViewHolder target;

  @UiThread
  public ClubProductListAdapter$ViewHolder_ViewBinding(ClubProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view there is of another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubProductListAdapter.ViewHolder target = this.target;
    // Unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.price = null;
    target.name = null;
  }
}
