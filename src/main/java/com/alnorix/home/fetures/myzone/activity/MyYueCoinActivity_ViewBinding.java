/*
 * Binds the activity's annotated view fields: each view is looked up in the source view by id,
 * checked against its declared type and assigned. unbind clears the fields again. The one-argument
 * constructor uses the window's decor view as the source, so the activity's content must already
 * be set. Lookups go through findRequiredViewAsType, which fails when a view is missing instead of
 * leaving the field null.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MyYueCoinActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyYueCoinActivity target;

  @UiThread
  public MyYueCoinActivity_ViewBinding(MyYueCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyYueCoinActivity_ViewBinding(MyYueCoinActivity target, View source) {
    // The superclass binds its own fields before this class binds the activity's fields.
    super(target, source);

    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rl_common_title = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'rl_common_title'", RelativeLayout.class);
    target.yuebi = Utils.findRequiredViewAsType(source, R.id.yuebi, "field 'yuebi'", TextView.class);
    target.iv_select_1 = Utils.findRequiredViewAsType(source, R.id.iv_select_1, "field 'iv_select_1'", ImageView.class);
    target.iv_select_2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'iv_select_2'", ImageView.class);
    target.iv_select_3 = Utils.findRequiredViewAsType(source, R.id.iv_select_3, "field 'iv_select_3'", ImageView.class);
    target.rl_pay1 = Utils.findRequiredViewAsType(source, R.id.rl_pay1, "field 'rl_pay1'", RelativeLayout.class);
    target.rl_pay2 = Utils.findRequiredViewAsType(source, R.id.rl_pay2, "field 'rl_pay2'", RelativeLayout.class);
    target.rl_pay3 = Utils.findRequiredViewAsType(source, R.id.rl_pay3, "field 'rl_pay3'", RelativeLayout.class);
    target.buyregular = Utils.findRequiredViewAsType(source, R.id.buyregular, "field 'buyregular'", ImageView.class);
    target.surepay = Utils.findRequiredViewAsType(source, R.id.surepay, "field 'surepay'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.et_jine = Utils.findRequiredViewAsType(source, R.id.et_jine, "field 'et_jine'", EditText.class);
  }

  @Override
  public void unbind() {
    MyYueCoinActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.rl_common_title = null;
    target.yuebi = null;
    target.iv_select_1 = null;
    target.iv_select_2 = null;
    target.iv_select_3 = null;
    target.rl_pay1 = null;
    target.rl_pay2 = null;
    target.rl_pay3 = null;
    target.buyregular = null;
    target.surepay = null;
    target.tv_price = null;
    target.et_jine = null;

    // Superclass bindings are released after this class's own fields.
    super.unbind();
  }
}
