/*
 * Connects TuiJianActivity's annotated view fields to views in a layout and clears them again. The
 * two-argument constructor first lets BaseActivity_ViewBinding bind the base-class fields, then
 * looks up each id in source and assigns the typed view to the activity's field. unbind reverses
 * this: it nulls the activity's fields, then calls the parent's unbind.
 */
package com.alnorix.home.fetures.yours.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class TuiJianActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private TuiJianActivity target;

  /**
   * Uses the window's decor view as root, so the content view must already be set or the required
   * lookups below fail.
   */
  @UiThread
  public TuiJianActivity_ViewBinding(TuiJianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiJianActivity_ViewBinding(TuiJianActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.iv_active = Utils.findRequiredViewAsType(source, R.id.iv_active, "field 'iv_active'", ImageView.class);
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.iv_regular = Utils.findRequiredViewAsType(source, R.id.iv_regular, "field 'iv_regular'", ImageView.class);
    target.tuijiancount = Utils.findRequiredViewAsType(source, R.id.tuijiancount, "field 'tuijiancount'", TextView.class);
    target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
  }

  /**
   * A second call throws instead of clearing twice; nulling the fields stops the activity from
   * holding the views after unbind.
   */
  @Override
  public void unbind() {
    TuiJianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.iv_active = null;
    target.iv_qrcode = null;
    target.iv_regular = null;
    target.tuijiancount = null;
    target.jifen = null;

    super.unbind();
  }
}
