/*
 * Attaches the service category row holder to its views: ll_tip, the nested list review, the
 * selection icon, the title and iv_1 are each looked up by id in the row and stored on the holder,
 * with an exception if a view is absent or of another type. unbind clears all five fields.
 */
package com.alnorix.home.fetures.yours.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class HouserServiceTestAdapter$viewHolder_ViewBinding implements Unbinder {
  private HouserServiceTestAdapter.viewHolder target;

  @UiThread
  public HouserServiceTestAdapter$viewHolder_ViewBinding(HouserServiceTestAdapter.viewHolder target,
      View source) {
    this.target = target;

    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", RelativeLayout.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouserServiceTestAdapter.viewHolder target = this.target;
    // The holder reference is dropped before the fields, so a second unbind finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tip = null;
    target.review = null;
    target.iv_select = null;
    target.tv_title = null;
    target.iv_1 = null;
  }
}
