/*
 * Binds the views of one review row onto a MonthAuntDetailCommentAdapter.viewholder and later
 * releases them. The constructor finds each of the nine fields by id inside the row view and casts
 * it to that field's type. unbind nulls the same fields and may run only once per binding.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.widget.CircleImageView;

public class MonthAuntDetailCommentAdapter$viewholder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MonthAuntDetailCommentAdapter.viewholder target;

  @UiThread
  public MonthAuntDetailCommentAdapter$viewholder_ViewBinding(
      MonthAuntDetailCommentAdapter.viewholder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // the row layout or the view has another type. A layout change therefore shows up as soon as a
    // row is built.
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthAuntDetailCommentAdapter.viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields are, so any repeated call is stopped by the check above.
    this.target = null;

    target.ll_photo = null;
    target.ll_evaluate = null;
    target.iv_photo = null;
    target.name = null;
    target.content = null;
    target.time = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
  }
}
