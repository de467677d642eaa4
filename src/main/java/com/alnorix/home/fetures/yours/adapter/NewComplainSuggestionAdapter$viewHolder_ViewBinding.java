/*
 * Binds and releases the five view fields of the adapter's row holder. The constructor looks up
 * each view by id in the inflated row and stores it on the holder, and unbind clears those fields
 * again. Each binding is built once per holder and may be unbound only once.
 */
package com.alnorix.home.fetures.yours.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class NewComplainSuggestionAdapter$viewHolder_ViewBinding implements Unbinder {
  private NewComplainSuggestionAdapter.viewHolder target;

  @UiThread
  public NewComplainSuggestionAdapter$viewHolder_ViewBinding(NewComplainSuggestionAdapter.viewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view has another type.
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", RelativeLayout.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewComplainSuggestionAdapter.viewHolder target = this.target;
    // A second unbind gets here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tip = null;
    target.review = null;
    target.iv_select = null;
    target.tv_title = null;
    target.iv_1 = null;
  }
}
