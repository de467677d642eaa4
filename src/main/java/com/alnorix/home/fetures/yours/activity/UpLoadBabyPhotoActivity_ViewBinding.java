/*
 * Connects UpLoadBabyPhotoActivity's annotated view fields to views in a layout and clears them
 * again. The constructor first lets BaseActivity_ViewBinding bind its fields, then finds each id
 * under source, checks its type and stores it on the activity. unbind nulls those fields before
 * calling the parent's unbind, and a second unbind throws.
 */
package com.alnorix.home.fetures.yours.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class UpLoadBabyPhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value signals that the bindings are already gone.
   */
  private UpLoadBabyPhotoActivity target;

  /**
   * Looks views up under the window's decor view, so setContentView has to have run first.
   */
  @UiThread
  public UpLoadBabyPhotoActivity_ViewBinding(UpLoadBabyPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadBabyPhotoActivity_ViewBinding(UpLoadBabyPhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type makes this lookup throw, naming the quoted field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.upload = Utils.findRequiredViewAsType(source, R.id.upload, "field 'upload'", TextView.class);
    target.see = Utils.findRequiredViewAsType(source, R.id.see, "field 'see'", TextView.class);
  }

  /**
   * Nulling the fields stops the activity from keeping references to views from a layout that has
   * been torn down.
   */
  @Override
  public void unbind() {
    UpLoadBabyPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.review = null;
    target.upload = null;
    target.see = null;

    super.unbind();
  }
}
