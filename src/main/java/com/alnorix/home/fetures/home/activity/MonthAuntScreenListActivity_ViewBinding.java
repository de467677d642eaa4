/*
 * Binds the title bar views of MonthAuntScreenListActivity to its fields and clears them again, on
 * top of the base class binding, which is set up first and torn down last.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MonthAuntScreenListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonthAuntScreenListActivity target;

  @UiThread
  public MonthAuntScreenListActivity_ViewBinding(MonthAuntScreenListActivity target) {
    // With no explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthAuntScreenListActivity_ViewBinding(MonthAuntScreenListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the layout or if the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MonthAuntScreenListActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;

    // Base class bindings are released only after this class has nulled its own fields.
    super.unbind();
  }
}
