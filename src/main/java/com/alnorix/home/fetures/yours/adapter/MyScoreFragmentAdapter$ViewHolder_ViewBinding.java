/*
 * Looks up the title, time and price views under source and assigns them to
 * MyScoreFragmentAdapter.ViewHolder. A lookup fails with an exception naming the field if an id is
 * missing or the view is of another class. unbind nulls the fields and throws if it is called a
 * second time on the same instance.
 */
package com.alnorix.home.fetures.yours.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MyScoreFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyScoreFragmentAdapter.ViewHolder target;

  @UiThread
  public MyScoreFragmentAdapter$ViewHolder_ViewBinding(MyScoreFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreFragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.price = null;
  }
}
