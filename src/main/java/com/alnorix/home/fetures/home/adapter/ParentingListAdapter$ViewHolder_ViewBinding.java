/*
 * Connects seven view fields of ParentingListAdapter.ViewHolder (the star container, name, price,
 * code, level, photo and slf text) to an inflated row, and nulls them in unbind. Lookup fails at
 * construction if any id is missing or has the wrong type. unbind throws on a second call because
 * target is cleared the first time.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class ParentingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParentingListAdapter.ViewHolder target;

  @UiThread
  public ParentingListAdapter$ViewHolder_ViewBinding(ParentingListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tv_specialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tv_specialty'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    // iv_default must be an ImageView and tv_slf a TextView, or construction fails with the field
    // named in the message.
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.tv_slf = Utils.findRequiredViewAsType(source, R.id.tv_slf, "field 'tv_slf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentingListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_price = null;
    target.name = null;
    target.price = null;
    target.tv_specialty = null;
    target.tv_level = null;
    target.iv_default = null;
    target.tv_slf = null;
  }
}
