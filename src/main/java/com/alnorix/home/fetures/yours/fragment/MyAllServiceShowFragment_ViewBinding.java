/*
 * Binds MyAllServiceShowFragment's rcview field to the RecyclerView with id rcview in the given
 * view, throwing if it is missing or of another class. unbind clears the field again, and a second
 * unbind throws IllegalStateException.
 */
package com.alnorix.home.fetures.yours.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MyAllServiceShowFragment_ViewBinding implements Unbinder {
  private MyAllServiceShowFragment target;

  @UiThread
  public MyAllServiceShowFragment_ViewBinding(MyAllServiceShowFragment target, View source) {
    this.target = target;

    target.rcview = Utils.findRequiredViewAsType(source, R.id.rcview, "field 'rcview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAllServiceShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcview = null;
  }
}
