/*
 * Binds the five views of a simpler review row onto a MonthAuntDetailItemAdapter.ViewHolder by id
 * and type, then nulls them again in unbind. unbind may run only once per binding.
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
import com.alnorix.home.common.widget.CircleImageView;

public class MonthAuntDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthAuntDetailItemAdapter.ViewHolder target;

  @UiThread
  public MonthAuntDetailItemAdapter$ViewHolder_ViewBinding(
      MonthAuntDetailItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws an exception naming the quoted field, at the
    // moment the row is built.
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.ciview = Utils.findRequiredViewAsType(source, R.id.ciview, "field 'ciview'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthAuntDetailItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a second unbind fails the check above.
    this.target = null;

    target.ll_evaluate = null;
    target.name = null;
    target.date = null;
    target.content = null;
    target.ciview = null;
  }
}
