/*
 * Binds MyMonthRepairMainActivity's annotated fields to views under its window or under a given
 * root, on top of the fields handled by BaseActivity_ViewBinding. The one-argument constructor
 * uses the window's decor view as the root, while the two-argument one lets the base class bind
 * first and then looks up nine ids. vp is absent here since the activity takes it from pc. unbind
 * clears these fields before handing off to the base unbind.
 */
package com.alnorix.home.fetures.yours;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class MyMonthRepairMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyMonthRepairMainActivity target;

  @UiThread
  public MyMonthRepairMainActivity_ViewBinding(MyMonthRepairMainActivity target) {
    // Delegates with the whole window's decor view, so every id is searched across the full
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMonthRepairMainActivity_ViewBinding(MyMonthRepairMainActivity target, View source) {
    // The base class binds its own fields first, before the subclass assigns those declared on
    // this activity.
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view is of a different
    // type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.pc = Utils.findRequiredViewAsType(source, R.id.pc, "field 'pc'", PagerContainer.class);
    target.tippos = Utils.findRequiredViewAsType(source, R.id.tippos, "field 'tippos'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.vipcard = Utils.findRequiredViewAsType(source, R.id.vipcard, "field 'vipcard'", ImageView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMonthRepairMainActivity target = this.target;
    // A repeated unbind fails here, before the base class is asked to unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.pc = null;
    target.tippos = null;
    target.ll_bottom = null;
    target.vipcard = null;
    target.no = null;

    // The base unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
