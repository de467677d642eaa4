/*
 * Looks up the ImageView with id pagetatus in the given view and assigns it to the fragment's
 * pagetatus field; unbind sets that field back to null.
 */
package com.alnorix.home.fetures.myzone.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MyCollectionFragment_ViewBinding implements Unbinder {
  private MyCollectionFragment target;

  @UiThread
  public MyCollectionFragment_ViewBinding(MyCollectionFragment target, View source) {
    this.target = target;

    target.pagetatus = Utils.findRequiredViewAsType(source, R.id.pagetatus, "field 'pagetatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionFragment target = this.target;
    // target is set to null after the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagetatus = null;
  }
}
