/*
 * Connects the five view fields of AllServiceDetailTwoAdapter.ViewHolder to views inside one row,
 * and sets them to null on unbind. Each lookup throws if the id is absent or the view is of
 * another type, so a row layout missing any of these ids fails as soon as the holder is built.
 * Calling unbind twice throws IllegalStateException, because target is cleared on the first call.
 */
package com.alnorix.home.fetures.yours.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.widget.CircleImageView;

public class AllServiceDetailTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllServiceDetailTwoAdapter.ViewHolder target;

  @UiThread
  public AllServiceDetailTwoAdapter$ViewHolder_ViewBinding(AllServiceDetailTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    // The view found here must be a CircleImageView; a plain ImageView fails the type check.
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllServiceDetailTwoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_evaluate = null;
    target.iv_photo = null;
    target.name = null;
    target.content = null;
    target.date = null;
  }
}
