/*
 * Wires the complaint row holder to its views: the constructor finds the title text and selection
 * icon by id in the row and stores them on the holder, and unbind nulls both fields and forgets
 * the holder.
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

public class ComplainSuggestionItemAdapter$viewHolder_ViewBinding implements Unbinder {
  private ComplainSuggestionItemAdapter.viewHolder target;

  @UiThread
  public ComplainSuggestionItemAdapter$viewHolder_ViewBinding(ComplainSuggestionItemAdapter.viewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainSuggestionItemAdapter.viewHolder target = this.target;
    // A second unbind call throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_selected = null;
  }
}
