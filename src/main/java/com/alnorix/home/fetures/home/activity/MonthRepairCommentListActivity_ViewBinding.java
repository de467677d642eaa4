/*
 * Finds the title bar, keyword container and comment list of MonthRepairCommentListActivity by id
 * and stores them in its fields, then clears them on unbind. The base class binds its own views
 * first. Each lookup throws when an id is missing from the layout or the view has the wrong type.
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

public class MonthRepairCommentListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonthRepairCommentListActivity target;

  @UiThread
  public MonthRepairCommentListActivity_ViewBinding(MonthRepairCommentListActivity target) {
    // The activity's decor view is the search root, so its layout must be inflated before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthRepairCommentListActivity_ViewBinding(MonthRepairCommentListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.ll_Keyword = Utils.findRequiredViewAsType(source, R.id.ll_Keyword, "field 'll_Keyword'", LinearLayout.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonthRepairCommentListActivity target = this.target;
    // Unbinding twice is an error. The target reference is dropped right after this check, so any
    // repeat call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.ll_Keyword = null;
    target.review = null;

    // Base-class fields are cleared last, the reverse of the constructor, which binds them first.
    super.unbind();
  }
}
