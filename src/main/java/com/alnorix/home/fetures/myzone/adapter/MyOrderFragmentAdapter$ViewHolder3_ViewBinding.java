/*
 * Attaches the views of an order row of view type 2, or of any view type the adapter does not
 * list, to a ViewHolder3 by id; unbind releases them. ButterKnife.bind finds this class by the
 * holder's binary name plus _ViewBinding.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MyOrderFragmentAdapter$ViewHolder3_ViewBinding implements Unbinder {
  private MyOrderFragmentAdapter.ViewHolder3 target;

  @UiThread
  public MyOrderFragmentAdapter$ViewHolder3_ViewBinding(MyOrderFragmentAdapter.ViewHolder3 target,
      View source) {
    this.target = target;

    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // desc is the one view only this holder has, so a layout without the desc id cannot serve this
    // holder.
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    // Here, as for ViewHolder1, rl_action must be a RelativeLayout; the other three holders use a
    // LinearLayout under the same id.
    target.rl_action = Utils.findRequiredViewAsType(source, R.id.rl_action, "field 'rl_action'", RelativeLayout.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragmentAdapter.ViewHolder3 target = this.target;
    // Only the first unbind gets past this check; target is null after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.iv_icon = null;
    target.name = null;
    target.price = null;
    target.desc = null;
    target.day = null;
    target.account = null;
    target.rl_action = null;
    target.action = null;
  }
}
