/*
 * Connects the view fields of FlashSaleOrderDetailActivity to the views in its layout, in the
 * ButterKnife style, after the base class has bound its own views. The constructor looks up each
 * view by its resource id and assigns it to the matching field as the expected type. Later, unbind
 * releases every one of those references. Binding must come before unbind, and unbind may run only
 * once: a second call throws.
 */
package com.alnorix.home.fetures.order.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class FlashSaleOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private FlashSaleOrderDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public FlashSaleOrderDetailActivity_ViewBinding(FlashSaleOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view; every id looked up below must exist under source.
   */
  @UiThread
  public FlashSaleOrderDetailActivity_ViewBinding(FlashSaleOrderDetailActivity target,
      View source) {
    // The base binding runs first, so its views are set before this class's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field text, when the id is missing or the view has
    // another type, so a layout that lacks any of these ids fails at bind time rather than later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mrightleft = Utils.findRequiredViewAsType(source, R.id.iv_right_left, "field 'mrightleft'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // The title bar must be a RelativeLayout; changing the view type behind rl_common_title in the
    // layout breaks this cast.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.ll_part = Utils.findRequiredViewAsType(source, R.id.ll_part, "field 'll_part'", LinearLayout.class);
    target.titlepart = Utils.findRequiredViewAsType(source, R.id.titlepart, "field 'titlepart'", LinearLayout.class);
    // cs_part must be a ConstraintLayout, unlike the two LinearLayout parts above.
    target.cs_part = Utils.findRequiredViewAsType(source, R.id.cs_part, "field 'cs_part'", ConstraintLayout.class);
    // From here on, each lookup expects a TextView, except iv_icon, which is an ImageView.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.proname = Utils.findRequiredViewAsType(source, R.id.proname, "field 'proname'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.orgprice = Utils.findRequiredViewAsType(source, R.id.orgprice, "field 'orgprice'", TextView.class);
    target.allprice = Utils.findRequiredViewAsType(source, R.id.allprice, "field 'allprice'", TextView.class);
    target.yunshuprice = Utils.findRequiredViewAsType(source, R.id.yunshuprice, "field 'yunshuprice'", TextView.class);
    target.orderallprice = Utils.findRequiredViewAsType(source, R.id.orderallprice, "field 'orderallprice'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.crttime = Utils.findRequiredViewAsType(source, R.id.crttime, "field 'crttime'", TextView.class);
    target.canceltime = Utils.findRequiredViewAsType(source, R.id.canceltime, "field 'canceltime'", TextView.class);
    target.paytype = Utils.findRequiredViewAsType(source, R.id.paytype, "field 'paytype'", TextView.class);
    target.paytime = Utils.findRequiredViewAsType(source, R.id.paytime, "field 'paytime'", TextView.class);
    target.parttitle = Utils.findRequiredViewAsType(source, R.id.parttitle, "field 'parttitle'", TextView.class);
    target.partcontent = Utils.findRequiredViewAsType(source, R.id.partcontent, "field 'partcontent'", TextView.class);
    target.partone = Utils.findRequiredViewAsType(source, R.id.partone, "field 'partone'", TextView.class);
    target.parttwo = Utils.findRequiredViewAsType(source, R.id.parttwo, "field 'parttwo'", TextView.class);
    target.wuliustatus = Utils.findRequiredViewAsType(source, R.id.wuliustatus, "field 'wuliustatus'", TextView.class);
    target.wuliutype = Utils.findRequiredViewAsType(source, R.id.wuliutype, "field 'wuliutype'", TextView.class);
    target.wuliuid = Utils.findRequiredViewAsType(source, R.id.wuliuid, "field 'wuliuid'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.evaluate = Utils.findRequiredViewAsType(source, R.id.evaluate, "field 'evaluate'", TextView.class);
    target.nowbuy = Utils.findRequiredViewAsType(source, R.id.nowbuy, "field 'nowbuy'", TextView.class);
    target.lianxi = Utils.findRequiredViewAsType(source, R.id.lianxi, "field 'lianxi'", TextView.class);
    target.sureget = Utils.findRequiredViewAsType(source, R.id.sureget, "field 'sureget'", TextView.class);
    // labeldesc is the last field bound; a new view field on the activity needs a line here and a
    // matching one in unbind.
    target.labeldesc = Utils.findRequiredViewAsType(source, R.id.labeldesc, "field 'labeldesc'", TextView.class);
  }

  /**
   * Drops every view reference this binding set, so the activity stops holding views after it is
   * torn down.
   */
  @Override
  public void unbind() {
    FlashSaleOrderDetailActivity target = this.target;
    // Guards against a second call: target is cleared just below, so any repeat call finds null
    // and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard holds even if a later step throws.
    this.target = null;

    // Each line here mirrors one assignment in the constructor, in the same order, so every bound
    // field is released.
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mrightleft = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.ll_part = null;
    target.titlepart = null;
    target.cs_part = null;
    target.status = null;
    target.name = null;
    target.number = null;
    target.address = null;
    target.iv_icon = null;
    target.proname = null;
    target.price = null;
    target.count = null;
    target.orgprice = null;
    target.allprice = null;
    target.yunshuprice = null;
    target.orderallprice = null;
    target.remarks = null;
    target.no = null;
    target.crttime = null;
    target.canceltime = null;
    target.paytype = null;
    target.paytime = null;
    target.parttitle = null;
    target.partcontent = null;
    target.partone = null;
    target.parttwo = null;
    target.wuliustatus = null;
    target.wuliutype = null;
    target.wuliuid = null;
    target.copy = null;
    target.look = null;
    target.cancel = null;
    target.evaluate = null;
    target.nowbuy = null;
    target.lianxi = null;
    target.sureget = null;
    target.labeldesc = null;

    // The base class releases its own bindings last, the reverse of the constructor, which binds
    // the base first.
    super.unbind();
  }
}
