/*
 * Binds the single grade TextView of a grade row onto MonthAuntGradeAdapter.ViewHolder by id, and
 * nulls it once in unbind.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MonthAuntGradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthAuntGradeAdapter.ViewHolder target;

  @UiThread
  public MonthAuntGradeAdapter$ViewHolder_ViewBinding(MonthAuntGradeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthAuntGradeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grade = null;
  }
}
