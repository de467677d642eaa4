/*
 * Binds fourteen view fields of ManageChangYongAddressActivity to views found by id under a root:
 * the title bar views, several text rows, a layout, a switch and two text actions. unbind sets
 * each one back to null. The superclass binding is created before these lookups and released after
 * they are cleared, so its views follow the same lifetime. The fields are assigned directly from
 * this class in the same package, so none of them can be private.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class ManageChangYongAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ManageChangYongAddressActivity target;

  @UiThread
  public ManageChangYongAddressActivity_ViewBinding(ManageChangYongAddressActivity target) {
    // The single-argument form searches the whole window's decor view. It depends on the
    // activity's content already being set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageChangYongAddressActivity_ViewBinding(ManageChangYongAddressActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType both finds the view and checks its class. A missing id, or a view
    // that is not the stated type, stops binding with an exception naming the field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mrightleft = Utils.findRequiredViewAsType(source, R.id.iv_right_left, "field 'mrightleft'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.louhao = Utils.findRequiredViewAsType(source, R.id.louhao, "field 'louhao'", TextView.class);
    target.areadetail = Utils.findRequiredViewAsType(source, R.id.areadetail, "field 'areadetail'", TextView.class);
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    // This lookup must find a Switch, and ll_sign above must be a LinearLayout; any other class in
    // the layout for these ids fails the type check.
    target.sw_push = Utils.findRequiredViewAsType(source, R.id.sw_push, "field 'sw_push'", Switch.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageChangYongAddressActivity target = this.target;
    // A binding can be released once. Because target is set to null here, any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mrightleft = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.name = null;
    target.phone = null;
    target.area = null;
    target.louhao = null;
    target.areadetail = null;
    target.ll_sign = null;
    target.sw_push = null;
    target.save = null;
    target.delete = null;

    super.unbind();
  }
}
