/*
 * Resolves the seven views of a viewholder3 row from its inflated layout into the holder's fields,
 * and unbind releases them. The holder's fields are null until this constructor runs, so the
 * adapter's bind code can read them only after the holder is built. After unbind they are null
 * again.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MyCollectionFragmentAdapter$viewholder3_ViewBinding implements Unbinder {
  private MyCollectionFragmentAdapter.viewholder3 target;

  @UiThread
  public MyCollectionFragmentAdapter$viewholder3_ViewBinding(MyCollectionFragmentAdapter.viewholder3 target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not the stated class.
    // A layout without count, for instance, fails when the row is created rather than when it is
    // bound.
    target.ll_star = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'll_star'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionFragmentAdapter.viewholder3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_star = null;
    target.price = null;
    target.name = null;
    target.count = null;
    target.sign = null;
    target.iv_default = null;
    target.rl_all = null;
  }
}
