/*
 * Binds the four views of a viewholder4 row into the holder and clears them in unbind. The adapter
 * uses this layout for row types 3 and 4.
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

public class MyCollectionFragmentAdapter$viewholder4_ViewBinding implements Unbinder {
  private MyCollectionFragmentAdapter.viewholder4 target;

  @UiThread
  public MyCollectionFragmentAdapter$viewholder4_ViewBinding(MyCollectionFragmentAdapter.viewholder4 target,
      View source) {
    this.target = target;

    // The root rl_all is bound as well because the adapter stores the holder as its tag right
    // after creating it.
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionFragmentAdapter.viewholder4 target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_default = null;
    target.name = null;
    target.content = null;
    target.rl_all = null;
  }
}
