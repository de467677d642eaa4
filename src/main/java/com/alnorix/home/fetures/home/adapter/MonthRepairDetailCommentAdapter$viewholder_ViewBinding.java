/*
 * Connects the row views of a MonthRepairDetailCommentAdapter.viewholder to its fields. The
 * constructor finds nine child views by id in the row's root view: two layouts, a round avatar,
 * three texts and three images. unbind sets all of them back to null and can run only once per
 * instance.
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

public class MonthRepairDetailCommentAdapter$viewholder_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which is how a repeated unbind is detected.
   */
  private MonthRepairDetailCommentAdapter.viewholder target;

  @UiThread
  public MonthRepairDetailCommentAdapter$viewholder_ViewBinding(MonthRepairDetailCommentAdapter.viewholder target,
      View source) {
    this.target = target;

    // Each lookup throws and names the field if the id is missing or the view has the wrong class.
    // The view with id iv_photo must be a CircleImageView.
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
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
    MonthRepairDetailCommentAdapter.viewholder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_evaluate = null;
    target.ll_photo = null;
    target.iv_photo = null;
    target.name = null;
    target.content = null;
    target.time = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
  }
}
