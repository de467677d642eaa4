/*
 * Binds the nine child views of one active-list row onto the fields of
 * AllActiveAdapter.ViewHolder, and clears them again. The constructor finds each view by id under
 * the given root and casts it to the field's type. unbind nulls those same fields and drops the
 * holder reference, so each binding can be released only once.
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
import com.alnorix.home.common.widget.SwipeMenuLayout;

public class AllActiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllActiveAdapter.ViewHolder target;

  @UiThread
  public AllActiveAdapter$ViewHolder_ViewBinding(AllActiveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws when the id is missing from the inflated layout or the view has
    // another type; the quoted field name is used in that error.
    target.rl_active = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'rl_active'", RelativeLayout.class);
    target.iv_repair = Utils.findRequiredViewAsType(source, R.id.iv_repair, "field 'iv_repair'", ImageView.class);
    target.tv_repair = Utils.findRequiredViewAsType(source, R.id.tv_repair, "field 'tv_repair'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.join = Utils.findRequiredViewAsType(source, R.id.join, "field 'join'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllActiveAdapter.ViewHolder target = this.target;
    // target is cleared just below, so a second unbind call fails here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_active = null;
    target.iv_repair = null;
    target.tv_repair = null;
    target.time = null;
    target.content = null;
    target.join = null;
    target.collect = null;
    target.status = null;
    target.swipeMenuLayout = null;
  }
}
