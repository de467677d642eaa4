/*
 * Finds the seven views of a viewholder2 row and writes them into the holder's fields, and unbind
 * later nulls the same fields. The adapter also uses this layout as the fallback for row types
 * without their own layout. Each lookup uses an id in the source view. The quoted field name is
 * used only in the error raised when a view is absent or of another type.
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

public class MyCollectionFragmentAdapter$viewholder2_ViewBinding implements Unbinder {
  private MyCollectionFragmentAdapter.viewholder2 target;

  @UiThread
  public MyCollectionFragmentAdapter$viewholder2_ViewBinding(MyCollectionFragmentAdapter.viewholder2 target,
      View source) {
    this.target = target;

    target.ll_star = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'll_star'", LinearLayout.class);
    target.tv_aunt_name = Utils.findRequiredViewAsType(source, R.id.tv_aunt_name, "field 'tv_aunt_name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.specialty = Utils.findRequiredViewAsType(source, R.id.specialty, "field 'specialty'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionFragmentAdapter.viewholder2 target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the check above trips on any
    // later call.
    this.target = null;

    target.ll_star = null;
    target.tv_aunt_name = null;
    target.price = null;
    target.specialty = null;
    target.sign = null;
    target.rl_all = null;
    target.iv_default = null;
  }
}
