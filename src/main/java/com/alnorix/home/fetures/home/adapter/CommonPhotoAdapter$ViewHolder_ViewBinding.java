/*
 * Attaches the single RCImageView of a CommonPhotoAdapter row holder by resource id and clears it
 * on unbind.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.gcssloop.widget.RCImageView;

public class CommonPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonPhotoAdapter.ViewHolder target;

  @UiThread
  public CommonPhotoAdapter$ViewHolder_ViewBinding(CommonPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks the id or holds another view type there.
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RCImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPhotoAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
  }
}
