/*
 * Binds the evaluation screen's title views and RecyclerView from its layout, and clears them on
 * unbind. The base binding wraps this class's five fields: it binds before them and unbinds after
 * them.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MyEvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyEvaluateActivity target;

  /**
   * Falls back to the window's decor view as the root for view lookups.
   */
  @UiThread
  public MyEvaluateActivity_ViewBinding(MyEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluateActivity_ViewBinding(MyEvaluateActivity target, View source) {
    // Base fields are bound against the same root before this class's own.
    super(target, source);

    this.target = target;

    // Each lookup throws if the view is missing or of another type, so the layout must provide all
    // five.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.rcview = Utils.findRequiredViewAsType(source, R.id.rcview, "field 'rcview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyEvaluateActivity target = this.target;
    // Because the target is nulled before the fields, a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.rcview = null;

    super.unbind();
  }
}
