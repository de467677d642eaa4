/*
 * Binds the create button, the title layout and the empty-state image of RobOrderListActivity, and
 * routes clicks on the create button to its onClick. The button view is kept so unbind() can
 * detach its listener after the fields are nulled.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class RobOrderListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RobOrderListActivity target;

  /**
   * Holds the create button so unbind() can remove its click listener.
   */
  private View view2131296600;

  @UiThread
  public RobOrderListActivity_ViewBinding(RobOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RobOrderListActivity_ViewBinding(final RobOrderListActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // A single lookup serves both the field and the click binding, so the error text names both.
    view = Utils.findRequiredView(source, R.id.imv_create_rob, "field 'mImvCreateRob' and method 'onClick'");
    target.mImvCreateRob = Utils.castView(view, R.id.imv_create_rob, "field 'mImvCreateRob'", ImageView.class);
    view2131296600 = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.common_title_layout1, "field 'relativeLayout'", RelativeLayout.class);
    target.pagetatus = Utils.findRequiredViewAsType(source, R.id.pagetatus, "field 'pagetatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    RobOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImvCreateRob = null;
    target.relativeLayout = null;
    target.pagetatus = null;

    // Detaching the listener stops a later tap from calling into the unbound activity.
    view2131296600.setOnClickListener(null);
    view2131296600 = null;

    super.unbind();
  }
}
