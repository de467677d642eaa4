/*
 * Fills the seven view fields of an ActiveFragmentAdapter.viewHolder from its item view by id, and
 * nulls them on unbind so a released holder no longer holds its views. The lookups run once, when
 * the holder's constructor binds it.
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

public class ActiveFragmentAdapter$viewHolder_ViewBinding implements Unbinder {
  private ActiveFragmentAdapter.viewHolder target;

  @UiThread
  public ActiveFragmentAdapter$viewHolder_ViewBinding(ActiveFragmentAdapter.viewHolder target,
      View source) {
    // Kept only so that unbind can reach the holder and detect a repeated call.
    this.target = target;

    // Each required lookup throws if the id is absent from source or if its view is not of the
    // named class.
    target.rl_active = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'rl_active'", RelativeLayout.class);
    target.iv_repair = Utils.findRequiredViewAsType(source, R.id.iv_repair, "field 'iv_repair'", ImageView.class);
    target.tv_repair = Utils.findRequiredViewAsType(source, R.id.tv_repair, "field 'tv_repair'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.join = Utils.findRequiredViewAsType(source, R.id.join, "field 'join'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveFragmentAdapter.viewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_active = null;
    target.iv_repair = null;
    target.tv_repair = null;
    target.time = null;
    target.content = null;
    target.join = null;
    target.collect = null;
  }
}
