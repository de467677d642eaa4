/*
 * Binds the title, price, arrow, nested list and tip icon of an AddValueProAdapter.viewholder from
 * its item view, and clears them on unbind so the holder drops its view references.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class AddValueProAdapter$viewholder_ViewBinding implements Unbinder {
  private AddValueProAdapter.viewholder target;

  @UiThread
  public AddValueProAdapter$viewholder_ViewBinding(AddValueProAdapter.viewholder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this lookup throw with the quoted field
    // name.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.direction = Utils.findRequiredViewAsType(source, R.id.direction, "field 'direction'", ImageView.class);
    // This nested RecyclerView is the one that later receives a per-row adapter during binding.
    target.rcview_item = Utils.findRequiredViewAsType(source, R.id.rcview_item, "field 'rcview_item'", RecyclerView.class);
    target.mIvTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'mIvTip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddValueProAdapter.viewholder target = this.target;
    // A repeated unbind throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.price = null;
    target.direction = null;
    target.rcview_item = null;
    target.mIvTip = null;
  }
}
