/*
 * Fills the seven view fields of the complaint-row holder, five TextViews and two LinearLayouts,
 * from an inflated row, and clears them again. The constructor looks up each view by its id under
 * the source view. Because each lookup is required, a missing id or a view of another type fails
 * during holder creation instead of surfacing later as a null field. unbind drops the holder
 * reference first and then nulls every field it set, and it can succeed only once for each binding
 * instance.
 */
package com.alnorix.home.fetures.yours.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class ComplainSuggestionFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplainSuggestionFragmentAdapter.ViewHolder target;

  @UiThread
  public ComplainSuggestionFragmentAdapter$ViewHolder_ViewBinding(
      ComplainSuggestionFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_now_evaluation = Utils.findRequiredViewAsType(source, R.id.tv_now_evaluation, "field 'tv_now_evaluation'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
    target.ll_star = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'll_star'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainSuggestionFragmentAdapter.ViewHolder target = this.target;
    // A null target shows that unbind already ran, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_now_evaluation = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_status = null;
    target.ll_count = null;
    target.ll_star = null;
  }
}
