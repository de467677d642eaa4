/*
 * Binds the image view of a HomeFragAdapter.ViewHolder from its item layout and nulls that field
 * on unbind, holding the holder only until unbind runs.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class HomeFragAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFragAdapter.ViewHolder target;

  @UiThread
  public HomeFragAdapter$ViewHolder_ViewBinding(HomeFragAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragAdapter.ViewHolder target = this.target;
    // Clearing target next makes a second unbind find null and throw, so each binding unbinds only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_default = null;
  }
}
