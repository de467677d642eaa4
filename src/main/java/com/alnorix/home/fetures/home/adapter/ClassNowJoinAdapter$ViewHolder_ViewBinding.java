/*
 * Attaches the four views of a ClassNowJoinAdapter row holder to its fields, found by resource id,
 * and clears them again on unbind. The constructor stores the holder and fills its fields, and
 * unbind releases both.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class ClassNowJoinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassNowJoinAdapter.ViewHolder target;

  @UiThread
  public ClassNowJoinAdapter$ViewHolder_ViewBinding(ClassNowJoinAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the source view lacks the id or holds another view
    // type there, so the row layout must contain all four ids.
    target.rl_date = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rl_date'", RelativeLayout.class);
    target.rl_sex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rl_sex'", RelativeLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassNowJoinAdapter.ViewHolder target = this.target;
    // Unbinding works once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_date = null;
    target.rl_sex = null;
    target.date = null;
    target.sex = null;
  }
}
