/*
 * Fills FlashSaleCommentListActivity's title-bar and RecyclerView fields by looking up each id
 * under the source view, and clears them again in unbind(). The base binding binds its views
 * before these fields and releases them after.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class FlashSaleCommentListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FlashSaleCommentListActivity target;

  @UiThread
  public FlashSaleCommentListActivity_ViewBinding(FlashSaleCommentListActivity target) {
    // The decor view is the search root, so the activity's layout must already be in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashSaleCommentListActivity_ViewBinding(FlashSaleCommentListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // and the message names the quoted field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlashSaleCommentListActivity target = this.target;
    // A second unbind() throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.review = null;

    super.unbind();
  }
}
