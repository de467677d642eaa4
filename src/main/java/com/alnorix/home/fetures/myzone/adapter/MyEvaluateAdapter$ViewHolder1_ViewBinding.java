/*
 * Connects the view fields of MyEvaluateAdapter.ViewHolder1 to the views inside one inflated club
 * row, and later lets them go. ButterKnife.bind in the holder's constructor creates this binding.
 * Its constructor looks up each id under source and stores the view in the holder, and unbind then
 * nulls the same fields. Construction must come first, and unbind may run only once, since a
 * second call throws.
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

public class MyEvaluateAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; null means the bindings are already
   * cleared.
   */
  private MyEvaluateAdapter.ViewHolder1 target;

  @UiThread
  public MyEvaluateAdapter$ViewHolder1_ViewBinding(MyEvaluateAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class,
    // and puts the quoted field name in that message, so a layout missing an id fails when the
    // holder is created.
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
    target.tv_club_name = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tv_club_name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluateAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes the null check above reject any repeated
    // call.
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
    target.tv_club_name = null;
    target.address = null;
  }
}
