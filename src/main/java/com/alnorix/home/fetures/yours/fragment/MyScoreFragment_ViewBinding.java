/*
 * Binds MyScoreFragment's review field to the RecyclerView with id review, throwing if it is
 * missing or of another class. unbind clears the fragment reference and the field, and a second
 * call throws IllegalStateException.
 */
package com.alnorix.home.fetures.yours.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MyScoreFragment_ViewBinding implements Unbinder {
  private MyScoreFragment target;

  @UiThread
  public MyScoreFragment_ViewBinding(MyScoreFragment target, View source) {
    this.target = target;

    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.review = null;
  }
}
