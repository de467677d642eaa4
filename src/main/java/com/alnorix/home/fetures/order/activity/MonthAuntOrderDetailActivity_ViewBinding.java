/*
 * Binds the views of MonthAuntOrderDetailActivity's layout to its fields by resource id and nulls
 * them all on unbind. Each constructor lets the base class bind first, and unbind releases this
 * class's fields before calling super. The one-argument constructor looks views up under the
 * activity's window decor view, which requires the content view to be set already. Each field's
 * declared type in the activity must match the class passed to its lookup.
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

public class MonthAuntOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity; null means the bindings are already cleared.
   */
  private MonthAuntOrderDetailActivity target;

  @UiThread
  public MonthAuntOrderDetailActivity_ViewBinding(MonthAuntOrderDetailActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the layout, including the
    // shared title bar, are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthAuntOrderDetailActivity_ViewBinding(MonthAuntOrderDetailActivity target,
      View source) {
    // Binds BaseActivity's own fields before the ones below.
    super(target, source);

    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws at bind time and
    // names the field in the message. A layout change that drops any of these views therefore
    // fails as soon as the screen binds.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // tv_time and time are bound from different ids, as are name and tv_aunt_name, so each pair
    // refers to two separate views.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.babycount = Utils.findRequiredViewAsType(source, R.id.babycount, "field 'babycount'", TextView.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.tv_aunt_name = Utils.findRequiredViewAsType(source, R.id.tv_aunt_name, "field 'tv_aunt_name'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.yuanprice = Utils.findRequiredViewAsType(source, R.id.yuanprice, "field 'yuanprice'", TextView.class);
    target.zhekouprice = Utils.findRequiredViewAsType(source, R.id.zhekouprice, "field 'zhekouprice'", TextView.class);
    target.jifenreduce = Utils.findRequiredViewAsType(source, R.id.jifenreduce, "field 'jifenreduce'", TextView.class);
    target.youhuireduce = Utils.findRequiredViewAsType(source, R.id.youhuireduce, "field 'youhuireduce'", TextView.class);
    // Most fields are TextViews; ll_fenqi, ll_agree, rl_baoxian and rl_jiejiari are bound as their
    // container classes, and the activity fields must be declared with those same classes.
    target.ll_fenqi = Utils.findRequiredViewAsType(source, R.id.ll_fenqi, "field 'll_fenqi'", LinearLayout.class);
    target.statusone = Utils.findRequiredViewAsType(source, R.id.statusone, "field 'statusone'", TextView.class);
    target.fristprice = Utils.findRequiredViewAsType(source, R.id.fristprice, "field 'fristprice'", TextView.class);
    target.statustwo = Utils.findRequiredViewAsType(source, R.id.statustwo, "field 'statustwo'", TextView.class);
    target.weiprice = Utils.findRequiredViewAsType(source, R.id.weiprice, "field 'weiprice'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.ask = Utils.findRequiredViewAsType(source, R.id.ask, "field 'ask'", TextView.class);
    target.canceldetail = Utils.findRequiredViewAsType(source, R.id.canceldetail, "field 'canceldetail'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    target.evaluate = Utils.findRequiredViewAsType(source, R.id.evaluate, "field 'evaluate'", TextView.class);
    target.nowbuy = Utils.findRequiredViewAsType(source, R.id.nowbuy, "field 'nowbuy'", TextView.class);
    target.paywei = Utils.findRequiredViewAsType(source, R.id.paywei, "field 'paywei'", TextView.class);
    target.basecode = Utils.findRequiredViewAsType(source, R.id.basecode, "field 'basecode'", TextView.class);
    target.rl_baoxian = Utils.findRequiredViewAsType(source, R.id.rl_baoxian, "field 'rl_baoxian'", RelativeLayout.class);
    target.ll_agree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'll_agree'", LinearLayout.class);
    target.tvHolidaysDesc = Utils.findRequiredViewAsType(source, R.id.tvHolidaysDesc, "field 'tvHolidaysDesc'", TextView.class);
    target.tv_holidays = Utils.findRequiredViewAsType(source, R.id.tv_holidays, "field 'tv_holidays'", TextView.class);
    target.tv_holidaysPrice = Utils.findRequiredViewAsType(source, R.id.tv_holidaysPrice, "field 'tv_holidaysPrice'", TextView.class);
    // ConstraintLayout here is the support-library class imported above, so the activity field
    // must use android.support.constraint.ConstraintLayout as well.
    target.rl_jiejiari = Utils.findRequiredViewAsType(source, R.id.rl_jiejiari, "field 'rl_jiejiari'", ConstraintLayout.class);
    // The ids imv_agree_protocol and agree_protocol differ from their field names; the lookup goes
    // by id, and the quoted name only labels errors.
    target.mImvAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.imv_agree_protocol, "field 'mImvAgreeProtocol'", ImageView.class);
    target.mAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.agree_protocol, "field 'mAgreeProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthAuntOrderDetailActivity target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the guard above trips on any later call.
    this.target = null;

    // Fields are cleared in the same order they were bound. Each one the constructor sets must
    // also be cleared here, or the activity keeps pointing at its old view tree after unbind.
    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.tv_time = null;
    target.ordernum = null;
    target.status = null;
    target.name = null;
    target.number = null;
    target.address = null;
    target.babycount = null;
    target.iv_default = null;
    target.tv_aunt_name = null;
    target.level = null;
    target.time = null;
    target.day = null;
    target.money = null;
    target.yuanprice = null;
    target.zhekouprice = null;
    target.jifenreduce = null;
    target.youhuireduce = null;
    target.ll_fenqi = null;
    target.statusone = null;
    target.fristprice = null;
    target.statustwo = null;
    target.weiprice = null;
    target.tip = null;
    target.ask = null;
    target.canceldetail = null;
    target.cancel = null;
    target.change = null;
    target.evaluate = null;
    target.nowbuy = null;
    target.paywei = null;
    target.basecode = null;
    target.rl_baoxian = null;
    target.ll_agree = null;
    target.tvHolidaysDesc = null;
    target.tv_holidays = null;
    target.tv_holidaysPrice = null;
    target.rl_jiejiari = null;
    target.mImvAgreeProtocol = null;
    target.mAgreeProtocol = null;

    // Base-class bindings are released last.
    super.unbind();
  }
}
