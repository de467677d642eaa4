/*
 * Binds MainActivity's views in the same way: the root is either the window's decor view or a view
 * passed in, and the base binding runs first. The four tab views must be present as
 * NavigationButtons, and a tap on any of them reaches target.onClick through a debouncing
 * listener. The container, the pager and the three guide or splash views are only looked up.
 * unbind reverses all of this once: fields first, then listeners, then the base; a second call
 * throws.
 */
package com.alnorix.home.common.main;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.home.common.widget.NavigationButton;

/**
 * Binds the four tab buttons, the fragment container and the welcome/splash/guide views, and
 * routes clicks on the tab buttons to the activity's onClick.
 */
public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; its being null is the only sign that this binding was already released.
   */
  private MainActivity target;

  /**
   * These references outlive the nulled target fields so the listeners can still be removed.
   */
  private View navHomeClickView;
  private View navYoursClickView;
  private View navOrderClickView;
  private View navMyzoneClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searching from the decor view means any id anywhere in the window can match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // A missing id or a view of another type stops binding with an exception whose text names
    // field 'home'.
    view = Utils.findRequiredView(source, R.id.nav_home, "field 'home' and method 'onClick'");
    target.home = Utils.castView(view, R.id.nav_home, "field 'home'", NavigationButton.class);
    navHomeClickView = view;
    // Repeated taps in quick succession are dropped before the forward to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four tabs call the same onClick with the tapped view as its argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_yours, "field 'yours' and method 'onClick'");
    target.yours = Utils.castView(view, R.id.nav_yours, "field 'yours'", NavigationButton.class);
    navYoursClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_order, "field 'order' and method 'onClick'");
    target.order = Utils.castView(view, R.id.nav_order, "field 'order'", NavigationButton.class);
    navOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_myzone, "field 'myzone' and method 'onClick'");
    target.myzone = Utils.castView(view, R.id.nav_myzone, "field 'myzone'", NavigationButton.class);
    navMyzoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required like the tabs, but with no click handling.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.guide = Utils.findRequiredView(source, R.id.guide, "field 'guide'");
    target.yoursguide = Utils.findRequiredView(source, R.id.yoursguide, "field 'yoursguide'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.yours = null;
    target.order = null;
    target.myzone = null;
    target.flContainer = null;
    target.view = null;
    target.vp = null;
    target.guide = null;
    target.yoursguide = null;

    // Removing the listener leaves the view with no reference back to the activity.
    navHomeClickView.setOnClickListener(null);
    navHomeClickView = null;
    navYoursClickView.setOnClickListener(null);
    navYoursClickView = null;
    navOrderClickView.setOnClickListener(null);
    navOrderClickView = null;
    navMyzoneClickView.setOnClickListener(null);
    navMyzoneClickView = null;

    // Runs after this class's fields and listeners are released.
    super.unbind();
  }
}
