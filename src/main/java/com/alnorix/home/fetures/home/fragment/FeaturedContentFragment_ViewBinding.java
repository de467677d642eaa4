/*
 * Connects the fragment's pagetatus field to the layout view with id pagetatus when constructed,
 * and sets the field back to null on unbind.
 */
package com.alnorix.home.fetures.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class FeaturedContentFragment_ViewBinding implements Unbinder {
  private FeaturedContentFragment target;

  @UiThread
  public FeaturedContentFragment_ViewBinding(FeaturedContentFragment target, View source) {
    this.target = target;

    // Binding fails at once if the layout lacks this view or the view is not an ImageView.
    target.pagetatus = Utils.findRequiredViewAsType(source, R.id.pagetatus, "field 'pagetatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedContentFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagetatus = null;
  }
}
