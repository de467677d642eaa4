/*
 * Looks up the views of MonthClubOrderDetailAcitivity by id and assigns them to the activity's
 * fields, then releases them on unbind. The one-argument constructor searches the window's decor
 * view and passes it to the two-argument constructor. That constructor runs the base binding first
 * and then binds the title bar, order fields, action button, product list and the two amount rows.
 * unbind nulls the same fields, calls the base unbind last, and refuses to run twice.
 */
package com.alnorix.home.fetures.order.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MonthClubOrderDetailAcitivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null once unbind has run, and unbind checks this to reject a second call.
   */
  private MonthClubOrderDetailAcitivity target;

  @UiThread
  public MonthClubOrderDetailAcitivity_ViewBinding(MonthClubOrderDetailAcitivity target) {
    // The activity's layout must already be set, because every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthClubOrderDetailAcitivity_ViewBinding(MonthClubOrderDetailAcitivity target,
      View source) {
    // The base binding runs first, so its fields exist before these are assigned.
    super(target, source);

    this.target = target;

    // A missing id or a view of another class throws at once, with the quoted field name in the
    // message, so the layout and these fields must change together.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.dazheaccount = Utils.findRequiredViewAsType(source, R.id.dazheaccount, "field 'dazheaccount'", TextView.class);
    target.trueaccount = Utils.findRequiredViewAsType(source, R.id.trueaccount, "field 'trueaccount'", TextView.class);
    target.ask = Utils.findRequiredViewAsType(source, R.id.ask, "field 'ask'", TextView.class);
    // The action view is bound as a TextView, and the activity sets its text and click listener.
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.babycount = Utils.findRequiredViewAsType(source, R.id.babycount, "field 'babycount'", TextView.class);
    // The product list is bound as a RecyclerView; the activity gives it a layout manager and an
    // adapter.
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.mRlZhekou = Utils.findRequiredViewAsType(source, R.id.rl_zhekou, "field 'mRlZhekou'", RelativeLayout.class);
    target.mRlShifu = Utils.findRequiredViewAsType(source, R.id.rl_shifu, "field 'mRlShifu'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MonthClubOrderDetailAcitivity target = this.target;
    // Rejects a repeated unbind on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding cleared before the fields are released.
    this.target = null;

    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.ordernum = null;
    target.status = null;
    target.tv_order_name = null;
    target.address = null;
    target.account = null;
    target.dazheaccount = null;
    target.trueaccount = null;
    target.ask = null;
    target.action = null;
    target.iv_default = null;
    target.name = null;
    target.number = null;
    target.babycount = null;
    target.review = null;
    target.mRlZhekou = null;
    target.mRlShifu = null;

    // Base fields are released after this class's own, the reverse of binding.
    super.unbind();
  }
}
