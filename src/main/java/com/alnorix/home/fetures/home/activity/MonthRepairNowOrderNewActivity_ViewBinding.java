/*
 * Connects each bound view field of the order activity to its view, found by id in a source view,
 * and clears those fields again on unbind. The one-argument constructor uses the window's decor
 * view as the source. Each lookup is a required one, so a missing view or a view of the wrong type
 * fails with an exception while binding, and a field is never left null.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MonthRepairNowOrderNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null marks a binding that has already been cleared.
   */
  private MonthRepairNowOrderNewActivity target;

  @UiThread
  public MonthRepairNowOrderNewActivity_ViewBinding(MonthRepairNowOrderNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthRepairNowOrderNewActivity_ViewBinding(MonthRepairNowOrderNewActivity target,
      View source) {
    // The base binding runs first, and then this class assigns its own fields.
    super(target, source);

    this.target = target;

    // The description string names the field in the error that a failed lookup raises.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.iv_select_agree = Utils.findRequiredViewAsType(source, R.id.iv_select_agree, "field 'iv_select_agree'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", TextView.class);
    target.noworder = Utils.findRequiredViewAsType(source, R.id.noworder, "field 'noworder'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rl_select_one = Utils.findRequiredViewAsType(source, R.id.rl_select_one, "field 'rl_select_one'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.clubname = Utils.findRequiredViewAsType(source, R.id.clubname, "field 'clubname'", TextView.class);
    target.clubaddress = Utils.findRequiredViewAsType(source, R.id.clubaddress, "field 'clubaddress'", TextView.class);
    target.protocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'protocol'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthRepairNowOrderNewActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, and then each field the constructor assigned is set to null,
    // which lets the views be released.
    this.target = null;

    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.iv_select_agree = null;
    target.tv_name = null;
    target.price = null;
    target.desc = null;
    target.iv_default = null;
    target.et_remarks = null;
    target.reduce = null;
    target.count = null;
    target.plus = null;
    target.noworder = null;
    target.tv_price = null;
    target.rl_select_one = null;
    target.name = null;
    target.phone = null;
    target.clubname = null;
    target.clubaddress = null;
    target.protocol = null;

    // The base class clears its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
