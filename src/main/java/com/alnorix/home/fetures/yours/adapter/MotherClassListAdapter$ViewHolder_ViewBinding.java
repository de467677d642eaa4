/*
 * Connects each field of MotherClassListAdapter.ViewHolder to its view in the row layout and later
 * releases those fields again. The constructor looks up every id under source and assigns the
 * result to the holder. unbind does the reverse and can succeed only once per instance, because it
 * clears target before nulling the fields.
 */
package com.alnorix.home.fetures.yours.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.widget.SwipeMenuLayout;

public class MotherClassListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MotherClassListAdapter.ViewHolder target;

  @UiThread
  public MotherClassListAdapter$ViewHolder_ViewBinding(MotherClassListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an exception naming the quoted field if the id is absent
    // from source or the view is not of the given class. A layout missing any of these ten ids
    // therefore cannot produce a holder.
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeMenuLayout.class);
    target.rl_motherclass = Utils.findRequiredViewAsType(source, R.id.rl_motherclass, "field 'rl_motherclass'", RelativeLayout.class);
    target.iv_motherclass = Utils.findRequiredViewAsType(source, R.id.iv_motherclass, "field 'iv_motherclass'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    target.tv_motherclass = Utils.findRequiredViewAsType(source, R.id.tv_motherclass, "field 'tv_motherclass'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.joinin = Utils.findRequiredViewAsType(source, R.id.joinin, "field 'joinin'", TextView.class);
    target.join = Utils.findRequiredViewAsType(source, R.id.join, "field 'join'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MotherClassListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws here, so each binding instance can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw_layout = null;
    target.rl_motherclass = null;
    target.iv_motherclass = null;
    target.status = null;
    target.tv_motherclass = null;
    target.time = null;
    target.content = null;
    target.joinin = null;
    target.join = null;
    target.collect = null;
  }
}
