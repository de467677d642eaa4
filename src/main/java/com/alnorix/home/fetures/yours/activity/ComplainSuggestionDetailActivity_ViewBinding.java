/*
 * Connects the detail activity's annotated view fields to the views in its layout and releases
 * them later. The constructor lets the base class bind its own views, then looks up each id in the
 * source view, which defaults to the window's decor view, and assigns the typed result to the
 * matching field. unbind clears the target reference first, then nulls every field, then lets the
 * base class release its bindings; calling it a second time throws IllegalStateException.
 */
package com.alnorix.home.fetures.yours.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class ComplainSuggestionDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind, which uses its null state to detect a repeated call.
   */
  private ComplainSuggestionDetailActivity target;

  @UiThread
  public ComplainSuggestionDetailActivity_ViewBinding(ComplainSuggestionDetailActivity target) {
    // The decor view lets ids anywhere in the activity window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainSuggestionDetailActivity_ViewBinding(ComplainSuggestionDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_complaintiem = Utils.findRequiredViewAsType(source, R.id.tv_complaintiem, "field 'tv_complaintiem'", TextView.class);
    target.tv_complaincontent = Utils.findRequiredViewAsType(source, R.id.tv_complaincontent, "field 'tv_complaincontent'", TextView.class);
    target.tv_evaluate_content = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tv_evaluate_content'", TextView.class);
    target.tv_evaluate_time = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tv_evaluate_time'", TextView.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.ll_evaluate_parent = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_parent, "field 'll_evaluate_parent'", LinearLayout.class);
    target.ll_deal = Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'll_deal'", LinearLayout.class);
    target.tv_button = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tv_button'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplainSuggestionDetailActivity target = this.target;
    // Because the reference is cleared right after this check, any later call fails here instead
    // of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.ll_content = null;
    target.tv_complaintiem = null;
    target.tv_complaincontent = null;
    target.tv_evaluate_content = null;
    target.tv_evaluate_time = null;
    target.ll_evaluate = null;
    target.ll_photo = null;
    target.ll_evaluate_parent = null;
    target.ll_deal = null;
    target.tv_button = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
