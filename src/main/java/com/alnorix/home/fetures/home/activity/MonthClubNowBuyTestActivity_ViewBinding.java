/*
 * Connects the view fields of a MonthClubNowBuyTestActivity to the views of its layout through
 * ButterKnife, and later detaches them. The constructor looks up each view by resource id under a
 * root view and stores it on the activity, cast to the field's declared type. unbind reverses this
 * by nulling each of those fields. The base binding handles the superclass's fields, so
 * construction calls super first and unbind calls super last. The views must already exist under
 * the root when the binding is built, and unbind may succeed only once per instance.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * Each instance binds the one activity passed to its constructor, and only this class writes or
 * clears that activity's view fields listed below.
 */
public class MonthClubNowBuyTestActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can reach the same activity; a null value means the bindings were already
   * cleared.
   */
  private MonthClubNowBuyTestActivity target;

  @UiThread
  public MonthClubNowBuyTestActivity_ViewBinding(MonthClubNowBuyTestActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // can be found, including the title bar; the window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthClubNowBuyTestActivity_ViewBinding(MonthClubNowBuyTestActivity target, View source) {
    // The base binding resolves the superclass fields first; if it throws, none of the fields
    // below get set.
    super(target, source);

    // Saved before the lookups and read only by unbind.
    this.target = target;

    // Each lookup finds the view with the given id under source and casts it to the stated class.
    // If the id is absent or the view has another type, ButterKnife throws an
    // IllegalStateException whose message names the quoted field. A layout change that drops or
    // retypes any of these ids therefore fails here at bind time, not later when the field is
    // used.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.ll_manmsg = Utils.findRequiredViewAsType(source, R.id.ll_manmsg, "field 'll_manmsg'", LinearLayout.class);
    target.ll_basepro = Utils.findRequiredViewAsType(source, R.id.ll_basepro, "field 'll_basepro'", LinearLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.direction = Utils.findRequiredViewAsType(source, R.id.direction, "field 'direction'", ImageView.class);
    // The three PagerContainer views come from the coverflow library imported above; only their
    // presence and type are checked here.
    target.pc1 = Utils.findRequiredViewAsType(source, R.id.pc1, "field 'pc1'", PagerContainer.class);
    target.pc2 = Utils.findRequiredViewAsType(source, R.id.pc2, "field 'pc2'", PagerContainer.class);
    target.pc3 = Utils.findRequiredViewAsType(source, R.id.pc3, "field 'pc3'", PagerContainer.class);
    target.housename = Utils.findRequiredViewAsType(source, R.id.housename, "field 'housename'", TextView.class);
    target.auntname = Utils.findRequiredViewAsType(source, R.id.auntname, "field 'auntname'", TextView.class);
    target.foodname = Utils.findRequiredViewAsType(source, R.id.foodname, "field 'foodname'", TextView.class);
    target.houseprice = Utils.findRequiredViewAsType(source, R.id.houseprice, "field 'houseprice'", TextView.class);
    target.auntprice = Utils.findRequiredViewAsType(source, R.id.auntprice, "field 'auntprice'", TextView.class);
    target.foodprice = Utils.findRequiredViewAsType(source, R.id.foodprice, "field 'foodprice'", TextView.class);
    // For each of one, two and three there is a start and an end view of four kinds: container,
    // selectdate text, add image and tv_ text, 24 lookups in all. A further group would need
    // matching lines here and in unbind.
    target.ll_one_start = Utils.findRequiredViewAsType(source, R.id.ll_one_start, "field 'll_one_start'", LinearLayout.class);
    target.ll_one_end = Utils.findRequiredViewAsType(source, R.id.ll_one_end, "field 'll_one_end'", LinearLayout.class);
    target.ll_two_start = Utils.findRequiredViewAsType(source, R.id.ll_two_start, "field 'll_two_start'", LinearLayout.class);
    target.ll_two_end = Utils.findRequiredViewAsType(source, R.id.ll_two_end, "field 'll_two_end'", LinearLayout.class);
    target.ll_three_start = Utils.findRequiredViewAsType(source, R.id.ll_three_start, "field 'll_three_start'", LinearLayout.class);
    target.ll_three_end = Utils.findRequiredViewAsType(source, R.id.ll_three_end, "field 'll_three_end'", LinearLayout.class);
    target.one_start_selectdate = Utils.findRequiredViewAsType(source, R.id.one_start_selectdate, "field 'one_start_selectdate'", TextView.class);
    target.one_end_selectdate = Utils.findRequiredViewAsType(source, R.id.one_end_selectdate, "field 'one_end_selectdate'", TextView.class);
    target.two_start_selectdate = Utils.findRequiredViewAsType(source, R.id.two_start_selectdate, "field 'two_start_selectdate'", TextView.class);
    target.two_end_selectdate = Utils.findRequiredViewAsType(source, R.id.two_end_selectdate, "field 'two_end_selectdate'", TextView.class);
    target.three_start_selectdate = Utils.findRequiredViewAsType(source, R.id.three_start_selectdate, "field 'three_start_selectdate'", TextView.class);
    target.three_end_selectdate = Utils.findRequiredViewAsType(source, R.id.three_end_selectdate, "field 'three_end_selectdate'", TextView.class);
    target.one_start_add = Utils.findRequiredViewAsType(source, R.id.one_start_add, "field 'one_start_add'", ImageView.class);
    target.one_end_add = Utils.findRequiredViewAsType(source, R.id.one_end_add, "field 'one_end_add'", ImageView.class);
    target.two_start_add = Utils.findRequiredViewAsType(source, R.id.two_start_add, "field 'two_start_add'", ImageView.class);
    target.two_end_add = Utils.findRequiredViewAsType(source, R.id.two_end_add, "field 'two_end_add'", ImageView.class);
    target.three_start_add = Utils.findRequiredViewAsType(source, R.id.three_start_add, "field 'three_start_add'", ImageView.class);
    target.three_end_add = Utils.findRequiredViewAsType(source, R.id.three_end_add, "field 'three_end_add'", ImageView.class);
    target.tv_one_start = Utils.findRequiredViewAsType(source, R.id.tv_one_start, "field 'tv_one_start'", TextView.class);
    target.tv_one_end = Utils.findRequiredViewAsType(source, R.id.tv_one_end, "field 'tv_one_end'", TextView.class);
    target.tv_two_start = Utils.findRequiredViewAsType(source, R.id.tv_two_start, "field 'tv_two_start'", TextView.class);
    target.tv_two_end = Utils.findRequiredViewAsType(source, R.id.tv_two_end, "field 'tv_two_end'", TextView.class);
    target.tv_three_start = Utils.findRequiredViewAsType(source, R.id.tv_three_start, "field 'tv_three_start'", TextView.class);
    target.tv_three_end = Utils.findRequiredViewAsType(source, R.id.tv_three_end, "field 'tv_three_end'", TextView.class);
    target.houseday = Utils.findRequiredViewAsType(source, R.id.houseday, "field 'houseday'", TextView.class);
    target.auntday = Utils.findRequiredViewAsType(source, R.id.auntday, "field 'auntday'", TextView.class);
    target.foodday = Utils.findRequiredViewAsType(source, R.id.foodday, "field 'foodday'", TextView.class);
    // review is bound as a RecyclerView; this binding only stores it and attaches no adapter or
    // layout manager.
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // plus, count and reduce are plain TextViews; this binding registers no listeners on them or
    // on any other view, so click handling is left to the activity.
    target.plus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", TextView.class);
    target.rl_select_one = Utils.findRequiredViewAsType(source, R.id.rl_select_one, "field 'rl_select_one'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // remarks is the only EditText here. A field declared as TextView could still bind to it
    // because EditText extends TextView, but a field declared as EditText could not bind to a
    // plain TextView.
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.iv_select_agree = Utils.findRequiredViewAsType(source, R.id.iv_select_agree, "field 'iv_select_agree'", ImageView.class);
    target.noworder = Utils.findRequiredViewAsType(source, R.id.noworder, "field 'noworder'", TextView.class);
    target.protocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'protocol'", TextView.class);
    target.nestview = Utils.findRequiredViewAsType(source, R.id.nestview, "field 'nestview'", NestedScrollView.class);
  }

  /**
   * Detaches the activity's views so the activity no longer holds them after this call.
   */
  @Override
  public void unbind() {
    MonthClubNowBuyTestActivity target = this.target;
    // A second call finds target null and throws, so a double unbind shows up as an error instead
    // of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on every later call.
    this.target = null;

    // Clears the same 59 fields the constructor set, in the same order. A field added to the
    // constructor without a matching line here keeps its view after unbind.
    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.ll_manmsg = null;
    target.ll_basepro = null;
    target.rl_title = null;
    target.title = null;
    target.price = null;
    target.direction = null;
    // The three pager containers are released together with the other views, so no reference to
    // them stays on the activity.
    target.pc1 = null;
    target.pc2 = null;
    target.pc3 = null;
    target.housename = null;
    target.auntname = null;
    target.foodname = null;
    target.houseprice = null;
    target.auntprice = null;
    target.foodprice = null;
    target.ll_one_start = null;
    target.ll_one_end = null;
    target.ll_two_start = null;
    target.ll_two_end = null;
    target.ll_three_start = null;
    target.ll_three_end = null;
    target.one_start_selectdate = null;
    target.one_end_selectdate = null;
    target.two_start_selectdate = null;
    target.two_end_selectdate = null;
    target.three_start_selectdate = null;
    target.three_end_selectdate = null;
    target.one_start_add = null;
    target.one_end_add = null;
    target.two_start_add = null;
    target.two_end_add = null;
    target.three_start_add = null;
    target.three_end_add = null;
    target.tv_one_start = null;
    target.tv_one_end = null;
    target.tv_two_start = null;
    target.tv_two_end = null;
    target.tv_three_start = null;
    target.tv_three_end = null;
    target.houseday = null;
    target.auntday = null;
    target.foodday = null;
    target.review = null;
    target.tv_price = null;
    target.plus = null;
    target.count = null;
    target.reduce = null;
    target.rl_select_one = null;
    target.name = null;
    target.phone = null;
    target.remarks = null;
    target.iv_select_agree = null;
    target.noworder = null;
    target.protocol = null;
    target.nestview = null;

    // The base class clears its own fields last, mirroring the constructor, where they were bound
    // first.
    super.unbind();
  }
}
