/*
 * Binds the title bar, the contact and address fields and the bottom button of
 * MonthAuntSelectAddressActivity to its fields, and nulls them on unbind, around the base class
 * binding.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MonthAuntSelectAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonthAuntSelectAddressActivity target;

  @UiThread
  public MonthAuntSelectAddressActivity_ViewBinding(MonthAuntSelectAddressActivity target) {
    // When no root is given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthAuntSelectAddressActivity_ViewBinding(MonthAuntSelectAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes binding fail at once,
    // with the field name in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // phone must be an EditText in the layout, unlike the other text fields, which are bound as
    // TextView.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.areadetail = Utils.findRequiredViewAsType(source, R.id.areadetail, "field 'areadetail'", TextView.class);
    // ll_bottom is bound as a plain LinearLayout; the activity attaches its click listener in
    // initViews.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MonthAuntSelectAddressActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.name = null;
    target.phone = null;
    target.area = null;
    target.areadetail = null;
    // Every field set in the constructor is nulled here, so the activity no longer holds the
    // views.
    target.ll_bottom = null;

    // Base class bindings are released after this class has cleared its own fields, the reverse of
    // the constructor order.
    super.unbind();
  }
}
