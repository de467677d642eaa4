/*
 * Attaches the star ImageView of an inflated item view to a CommonStarAdapter.ViewHolder and
 * clears it on unbind, which may run only once per binding.
 */
package com.alnorix.home.fetures.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class CommonStarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonStarAdapter.ViewHolder target;

  @UiThread
  public CommonStarAdapter$ViewHolder_ViewBinding(CommonStarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, quoting the field description, if R.id.iv_star is missing from the view or is not an
    // ImageView.
    target.iv_star = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'iv_star'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonStarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_star = null;
  }
}
