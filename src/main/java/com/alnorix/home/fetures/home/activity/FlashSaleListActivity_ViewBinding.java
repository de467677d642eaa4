/*
 * Butter Knife binding for FlashSaleListActivity: after the base binding runs, the constructor
 * looks up each required view by id in the source view and assigns it to the matching field, and
 * unbind reverses this by nulling those fields. The one-argument constructor uses the window's
 * decor view as source, so it must run after the layout is set. unbind works once; a second call
 * finds target null and throws.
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

public class FlashSaleListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind and null afterward, which is how a repeated unbind is detected.
   */
  private FlashSaleListActivity target;

  @UiThread
  public FlashSaleListActivity_ViewBinding(FlashSaleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashSaleListActivity_ViewBinding(FlashSaleListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mrightleft = Utils.findRequiredViewAsType(source, R.id.iv_right_left, "field 'mrightleft'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.hh = Utils.findRequiredViewAsType(source, R.id.hh, "field 'hh'", TextView.class);
    target.mm = Utils.findRequiredViewAsType(source, R.id.mm, "field 'mm'", TextView.class);
    target.ss = Utils.findRequiredViewAsType(source, R.id.ss, "field 'ss'", TextView.class);
  }

  @Override
  public void unbind() {
    FlashSaleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mrightleft = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.day = null;
    target.hh = null;
    target.mm = null;
    target.ss = null;

    // Base bindings are cleared after this class's own fields.
    super.unbind();
  }
}
