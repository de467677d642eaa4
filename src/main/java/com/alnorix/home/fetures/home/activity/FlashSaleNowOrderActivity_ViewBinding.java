/*
 * Butter Knife binding for the flash-sale order screen. The constructor looks up each view by its
 * ID under a root view and assigns it to the matching field of the activity, after the parent
 * binding has run. unbind reverses this, nulling each field and then calling the parent.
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

public class FlashSaleNowOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Stays set from construction until unbind; being null afterwards is what makes a second unbind
   * throw.
   */
  private FlashSaleNowOrderActivity target;

  @UiThread
  public FlashSaleNowOrderActivity_ViewBinding(FlashSaleNowOrderActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content can be
    // found by ID.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashSaleNowOrderActivity_ViewBinding(FlashSaleNowOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the ID is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mrightleft = Utils.findRequiredViewAsType(source, R.id.iv_right_left, "field 'mrightleft'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.proname = Utils.findRequiredViewAsType(source, R.id.proname, "field 'proname'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.goodscount = Utils.findRequiredViewAsType(source, R.id.goodscount, "field 'goodscount'", TextView.class);
    // et_remarks is checked only as a TextView, so any TextView subclass in the layout satisfies
    // the lookup.
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.post = Utils.findRequiredViewAsType(source, R.id.post, "field 'post'", TextView.class);
    target.allprice = Utils.findRequiredViewAsType(source, R.id.allprice, "field 'allprice'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", TextView.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", TextView.class);
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.standard = Utils.findRequiredViewAsType(source, R.id.standard, "field 'standard'", TextView.class);
    target.noworder = Utils.findRequiredViewAsType(source, R.id.noworder, "field 'noworder'", TextView.class);
  }

  @Override
  public void unbind() {
    FlashSaleNowOrderActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first ensures that a later unbind hits the check above even though the work
    // below continues on the local copy.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so after unbind these
    // fields must not be used.
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mrightleft = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.iv_default = null;
    target.proname = null;
    target.price = null;
    target.goodscount = null;
    target.et_remarks = null;
    target.tv_price = null;
    target.post = null;
    target.allprice = null;
    target.count = null;
    target.reduce = null;
    target.plus = null;
    target.rl_address = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.standard = null;
    target.noworder = null;

    // The parent's unbind runs last, after this class's fields are cleared, mirroring the
    // constructor, which calls super first.
    super.unbind();
  }
}
