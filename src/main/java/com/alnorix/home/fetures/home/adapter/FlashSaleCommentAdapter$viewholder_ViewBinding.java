/*
 * Connects the comment row's view fields to the views inside an inflated row, and later clears
 * them. The constructor looks up each view by id in the source view and assigns it to the holder.
 * unbind releases the same nine fields and works only once per binding, because it drops the held
 * target first.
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

public class FlashSaleCommentAdapter$viewholder_ViewBinding implements Unbinder {
  private FlashSaleCommentAdapter.viewholder target;

  @UiThread
  public FlashSaleCommentAdapter$viewholder_ViewBinding(FlashSaleCommentAdapter.viewholder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view found is not of the
    // named class; the quoted field name goes into that error message.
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
    FlashSaleCommentAdapter.viewholder target = this.target;
    // A second unbind call finds the target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
