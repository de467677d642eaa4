/*
 * Connects the view fields of MyEvaluateAdapter.ViewHolder3 to the views of one inflated repair
 * row, and later releases them. The constructor resolves each id under source with a type check
 * and stores the view in the holder; unbind sets the same fields back to null. Its field set adds
 * tv_repair_name, price and type to the shared avatar, star, comment and attachment views, and the
 * call order is construct first, then unbind once.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.widget.CircleImageView;

public class MyEvaluateAdapter$ViewHolder3_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here makes a second unbind throw IllegalStateException.
   */
  private MyEvaluateAdapter.ViewHolder3 target;

  @UiThread
  public MyEvaluateAdapter$ViewHolder3_ViewBinding(MyEvaluateAdapter.ViewHolder3 target,
      View source) {
    this.target = target;

    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.ll_star = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'll_star'", LinearLayout.class);
    target.pingjia = Utils.findRequiredViewAsType(source, R.id.pingjia, "field 'pingjia'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    // A missing id or a view of another class makes this lookup throw with the quoted field name,
    // which stops holder creation for a layout that lacks the id.
    target.tv_repair_name = Utils.findRequiredViewAsType(source, R.id.tv_repair_name, "field 'tv_repair_name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluateAdapter.ViewHolder3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before touching the fields, so the binding counts as cleared from this point on.
    this.target = null;

    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
    target.ll_photo = null;
    target.photo = null;
    target.name = null;
    target.time = null;
    target.ll_star = null;
    target.pingjia = null;
    target.remarks = null;
    target.iv_default = null;
    target.tv_repair_name = null;
    target.price = null;
    target.type = null;
  }
}
