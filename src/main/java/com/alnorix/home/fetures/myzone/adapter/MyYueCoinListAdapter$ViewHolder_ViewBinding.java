/*
 * Binds the title, time and count text views of a MyYueCoinListAdapter.ViewHolder by resource id
 * and sets them back to null on unbind. unbind works once: a second call throws
 * IllegalStateException because target is already cleared.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MyYueCoinListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyYueCoinListAdapter.ViewHolder target;

  @UiThread
  public MyYueCoinListAdapter$ViewHolder_ViewBinding(MyYueCoinListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw with the quoted field
    // name in its message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyYueCoinListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.time = null;
    target.count = null;
  }
}
