/*
 * Binds the six views MonthAuntCommentListActivity declares with @BindView, after the base class
 * binds its own, and nulls them on unbind. The one-argument constructor searches from the window's
 * decor view.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MonthAuntCommentListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonthAuntCommentListActivity target;

  @UiThread
  public MonthAuntCommentListActivity_ViewBinding(MonthAuntCommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthAuntCommentListActivity_ViewBinding(MonthAuntCommentListActivity target, View source) {
    // Base bindings run first, so BaseActivity's views are set before this class's fields.
    super(target, source);

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.ll_Keyword = Utils.findRequiredViewAsType(source, R.id.ll_Keyword, "field 'll_Keyword'", LinearLayout.class);
    // Every lookup is required: a layout missing any of these ids fails here rather than later
    // with a null field.
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonthAuntCommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of nulling them
    // twice.
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.ll_Keyword = null;
    target.review = null;

    // The base unbind runs last, after this class's fields are nulled.
    super.unbind();
  }
}
