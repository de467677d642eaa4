/*
 * Assigns the eight views of a service row to the fields of MyServiceFragmentAdapter.ViewHolder by
 * looking up each id under source. unbind releases them again by nulling every field, and it is
 * allowed only once per instance.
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

public class MyServiceFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyServiceFragmentAdapter.ViewHolder target;

  @UiThread
  public MyServiceFragmentAdapter$ViewHolder_ViewBinding(MyServiceFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view is
    // of another class, so the row layout must contain all eight ids.
    target.tv_now_evaluation = Utils.findRequiredViewAsType(source, R.id.tv_now_evaluation, "field 'tv_now_evaluation'", TextView.class);
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
    target.ll_star = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'll_star'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServiceFragmentAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a repeat call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_now_evaluation = null;
    target.ll_sign = null;
    target.ll_count = null;
    target.ll_star = null;
    target.tv_title = null;
    target.price = null;
    target.tv_time = null;
    target.tv_content = null;
  }
}
