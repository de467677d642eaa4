/*
 * Finds the five views of a MyMessageListAdapter.ViewHolder row by resource id and writes them
 * into its fields, then sets those fields back to null on unbind. unbind works once per binding:
 * the second call finds target already null and throws IllegalStateException.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MyMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMessageListAdapter.ViewHolder target;

  @UiThread
  public MyMessageListAdapter$ViewHolder_ViewBinding(MyMessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup fails with an exception naming the quoted field if source lacks the id or holds a
    // view of another class there.
    target.iv_warn = Utils.findRequiredViewAsType(source, R.id.iv_warn, "field 'iv_warn'", ImageView.class);
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_warn = null;
    target.tv_feedback = null;
    target.tv_date = null;
    target.content = null;
    target.delete = null;
  }
}
