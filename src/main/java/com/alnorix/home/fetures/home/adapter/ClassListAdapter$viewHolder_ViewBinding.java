/*
 * Binds the eight row views of a class-list item onto ClassListAdapter.viewHolder's fields, and
 * releases them again. The constructor resolves each view by id from source. unbind clears the
 * holder reference first and then nulls every field, so a binding can be released once. Unlike the
 * active-list binding, no swipe menu is bound.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class ClassListAdapter$viewHolder_ViewBinding implements Unbinder {
  private ClassListAdapter.viewHolder target;

  @UiThread
  public ClassListAdapter$viewHolder_ViewBinding(ClassListAdapter.viewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, naming the
    // quoted field.
    target.rl_active = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'rl_active'", RelativeLayout.class);
    target.iv_repair = Utils.findRequiredViewAsType(source, R.id.iv_repair, "field 'iv_repair'", ImageView.class);
    target.tv_repair = Utils.findRequiredViewAsType(source, R.id.tv_repair, "field 'tv_repair'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    target.join = Utils.findRequiredViewAsType(source, R.id.join, "field 'join'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListAdapter.viewHolder target = this.target;
    // Because target was nulled on the first call, repeating unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_active = null;
    target.iv_repair = null;
    target.tv_repair = null;
    target.time = null;
    target.content = null;
    target.status = null;
    target.join = null;
    target.collect = null;
  }
}
