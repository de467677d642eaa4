/*
 * Connects the view fields of MyEvaluateAdapter.ViewHolder2 to the views of one inflated row of
 * view type 1, and later releases them. The constructor resolves each id under source, casts it
 * and writes it into the holder; unbind empties those fields again. Besides the shared avatar,
 * star, comment and attachment views, it fills tv_aunt_name, price, specialty and sign, so the
 * layout inflated for this holder must contain all of those ids.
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

public class MyEvaluateAdapter$ViewHolder2_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses its null state to detect a repeated
   * call.
   */
  private MyEvaluateAdapter.ViewHolder2 target;

  @UiThread
  public MyEvaluateAdapter$ViewHolder2_ViewBinding(MyEvaluateAdapter.ViewHolder2 target,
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
    // Each lookup throws an exception naming the quoted field when source has no such id or the
    // view has another class, so missing ids show up at holder creation instead of at bind time.
    target.tv_aunt_name = Utils.findRequiredViewAsType(source, R.id.tv_aunt_name, "field 'tv_aunt_name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.specialty = Utils.findRequiredViewAsType(source, R.id.specialty, "field 'specialty'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluateAdapter.ViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views once the binding is
    // cleared.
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
    target.tv_aunt_name = null;
    target.price = null;
    target.specialty = null;
    target.sign = null;
  }
}
