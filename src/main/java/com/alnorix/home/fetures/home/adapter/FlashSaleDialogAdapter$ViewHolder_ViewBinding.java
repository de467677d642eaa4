/*
 * Connects the dialog row's title text and its flow layout of option chips to the views of an
 * inflated row, and clears both on unbind. Each lookup throws an exception naming the field if the
 * id is missing or the view has another type, and unbind may run only once per binding.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.widget.FlowLayout;

public class FlashSaleDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlashSaleDialogAdapter.ViewHolder target;

  @UiThread
  public FlashSaleDialogAdapter$ViewHolder_ViewBinding(FlashSaleDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashSaleDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.fl_layout = null;
  }
}
