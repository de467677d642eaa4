/*
 * Looks up the six views a viewholder1 row needs and stores them on that holder's fields. The
 * constructor finds each id in the source view and casts it to the field's widget type, and it
 * fails if a view is missing. unbind nulls the same fields so the holder no longer points at the
 * row's views, and it may run only once per binding.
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

public class MyCollectionFragmentAdapter$viewholder1_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the binding as already cleared.
   */
  private MyCollectionFragmentAdapter.viewholder1 target;

  @UiThread
  public MyCollectionFragmentAdapter$viewholder1_ViewBinding(MyCollectionFragmentAdapter.viewholder1 target,
      View source) {
    this.target = target;

    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionFragmentAdapter.viewholder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_default = null;
    target.name = null;
    target.price = null;
    target.address = null;
    target.ll_price = null;
    target.rl_all = null;
  }
}
