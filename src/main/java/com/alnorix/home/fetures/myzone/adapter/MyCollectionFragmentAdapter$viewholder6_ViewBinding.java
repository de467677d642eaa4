/*
 * Binds the title, the root layout and three image views of a viewholder6 row into the holder, and
 * unbind clears them. Unlike the other row bindings, this root is a ConstraintLayout, and the
 * title view's id differs from its field name.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MyCollectionFragmentAdapter$viewholder6_ViewBinding implements Unbinder {
  private MyCollectionFragmentAdapter.viewholder6 target;

  @UiThread
  public MyCollectionFragmentAdapter$viewholder6_ViewBinding(MyCollectionFragmentAdapter.viewholder6 target,
      View source) {
    this.target = target;

    // The field name is filled from the tvTitle id. The quoted text names the field, so a missing
    // tvTitle is reported as field 'name'.
    target.name = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'name'", TextView.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", ConstraintLayout.class);
    target.mImageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'mImageView1'", ImageView.class);
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'mImageView2'", ImageView.class);
    target.mImageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'mImageView3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionFragmentAdapter.viewholder6 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind throw.
    this.target = null;

    target.name = null;
    target.rl_all = null;
    target.mImageView1 = null;
    target.mImageView2 = null;
    target.mImageView3 = null;
  }
}
