/*
 * Binds the title bar, keyword container and comment list of MonthClubCommentListActivity to its
 * fields and clears them on unbind; the base class binding is made first and released last.
 */
package com.alnorix.home.fetures.home.activity;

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

public class MonthClubCommentListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonthClubCommentListActivity target;

  @UiThread
  public MonthClubCommentListActivity_ViewBinding(MonthClubCommentListActivity target) {
    // The lookup root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthClubCommentListActivity_ViewBinding(MonthClubCommentListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each view must exist with the stated type, or binding stops with an exception that names the
    // field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.ll_Keyword = Utils.findRequiredViewAsType(source, R.id.ll_Keyword, "field 'll_Keyword'", LinearLayout.class);
    // review must be a RecyclerView, since the activity sets its layout manager and adapter on it
    // directly.
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonthClubCommentListActivity target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    // Fields are nulled so the activity no longer holds the views after unbind.
    target.ll_Keyword = null;
    target.review = null;

    // Base bindings are released last, mirroring the constructor order.
    super.unbind();
  }
}
