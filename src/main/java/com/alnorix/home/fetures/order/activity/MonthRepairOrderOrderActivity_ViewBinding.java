/*
 * Binds the activity's views and releases them again. The constructor looks up each view by id
 * under a root view and assigns it to the matching field on the activity, after the base class
 * binds its own views. unbind sets those same fields back to null and then lets the base class
 * clear its part. After one unbind, a second call is an error.
 */
package com.alnorix.home.fetures.order.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MonthRepairOrderOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonthRepairOrderOrderActivity target;

  @UiThread
  public MonthRepairOrderOrderActivity_ViewBinding(MonthRepairOrderOrderActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthRepairOrderOrderActivity_ViewBinding(MonthRepairOrderOrderActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error text.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.sureorder = Utils.findRequiredViewAsType(source, R.id.sureorder, "field 'sureorder'", TextView.class);
    target.allselect = Utils.findRequiredViewAsType(source, R.id.allselect, "field 'allselect'", TextView.class);
    target.store = Utils.findRequiredViewAsType(source, R.id.store, "field 'store'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthRepairOrderOrderActivity target = this.target;
    // The cleared target marks the binding as spent, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.name = null;
    target.phone = null;
    target.time = null;
    target.review = null;
    target.remark = null;
    target.sureorder = null;
    target.allselect = null;
    target.store = null;

    // Subclass fields are cleared before the base class clears its own.
    super.unbind();
  }
}
