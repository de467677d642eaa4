/*
 * Connects each annotated view field of MonthAuntChangeActivity to the view with its id in the
 * layout, and clears those references when unbound. The constructor looks up every view through
 * ButterKnife, which throws if a view is missing or has the wrong type. unbind sets each field
 * back to null and can run only once.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.home.common.widget.calenderview.CirclePointCalendarView;

public class MonthAuntChangeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private MonthAuntChangeActivity target;

  @UiThread
  public MonthAuntChangeActivity_ViewBinding(MonthAuntChangeActivity target) {
    // Without an explicit root view, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthAuntChangeActivity_ViewBinding(MonthAuntChangeActivity target, View source) {
    // The base binding runs first, so fields declared in BaseActivity are bound before this
    // class's fields.
    super(target, source);

    this.target = target;

    // The description string names the field in ButterKnife's error message if the view cannot be
    // found or cast.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
    target.daycountT = Utils.findRequiredViewAsType(source, R.id.daycount, "field 'daycountT'", TextView.class);
    target.iv_select_agree = Utils.findRequiredViewAsType(source, R.id.iv_select_agree, "field 'iv_select_agree'", ImageView.class);
    target.rl_lookdate = Utils.findRequiredViewAsType(source, R.id.rl_lookdate, "field 'rl_lookdate'", RelativeLayout.class);
    target.tv_aunt_name = Utils.findRequiredViewAsType(source, R.id.tv_aunt_name, "field 'tv_aunt_name'", TextView.class);
    target.priceT = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceT'", TextView.class);
    target.specialty = Utils.findRequiredViewAsType(source, R.id.specialty, "field 'specialty'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.cv_calender = Utils.findRequiredViewAsType(source, R.id.cv_calender, "field 'cv_calender'", CirclePointCalendarView.class);
  }

  @Override
  public void unbind() {
    MonthAuntChangeActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer holds the activity.
    this.target = null;

    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.change = null;
    target.start = null;
    target.end = null;
    target.daycountT = null;
    target.iv_select_agree = null;
    target.rl_lookdate = null;
    target.tv_aunt_name = null;
    target.priceT = null;
    target.specialty = null;
    target.sign = null;
    target.et_remarks = null;
    target.address = null;
    target.name = null;
    target.phone = null;
    target.iv_default = null;
    target.cv_calender = null;

    // The base class clears its own bindings last, after this class's fields are null.
    super.unbind();
  }
}
