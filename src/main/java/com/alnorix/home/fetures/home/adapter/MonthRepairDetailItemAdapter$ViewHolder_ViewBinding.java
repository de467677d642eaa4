/*
 * Connects the four view fields of MonthRepairDetailItemAdapter.ViewHolder to the views of an
 * inflated row, and later releases them. The constructor looks each view up by id in source and
 * stores it in target. unbind nulls the same fields and may run only once per binding, because a
 * second call finds target already null and throws.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MonthRepairDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthRepairDetailItemAdapter.ViewHolder target;

  @UiThread
  public MonthRepairDetailItemAdapter$ViewHolder_ViewBinding(MonthRepairDetailItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source has no view with that id or the view is not
    // of the given class.
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthRepairDetailItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_evaluate = null;
    target.name = null;
    target.date = null;
    target.content = null;
  }
}
