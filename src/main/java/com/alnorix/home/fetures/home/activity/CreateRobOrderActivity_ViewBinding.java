/*
 * Binds the order-creation activity's views with ButterKnife. The constructor looks up each
 * required view by resource id under the source view and stores it in the matching activity field.
 * For clickable views it also attaches a debouncing listener that forwards to the activity's
 * single onClick(View). Each clickable view is kept in a private field here so that unbind() can
 * later detach its listener. unbind() nulls the activity's fields, clears those listeners and then
 * lets the base binding release its own, so it must run after construction and at most once.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

/**
 * Extends the base binding so that super(...) binds the base activity's views before this class
 * binds its own, and super.unbind() releases them last.
 */
public class CreateRobOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled in; unbind() sets it to null to mark this binding as
   * cleared.
   */
  private CreateRobOrderActivity target;

  /**
   * Views that were given a click listener, kept so unbind() can remove each one; ll_start appears
   * only here because the activity has no field for it.
   */
  private View rlNowOrderClickView;
  private View plusClickView;
  private View reduceClickView;
  private View llEndClickView;
  private View ivSelectAgreeClickView;
  private View llStartYuerClickView;
  private View llDaycountYuerClickView;
  private View tvAddPriceClickView;
  private View tvMatronTypeClickView;
  private View tvMatronLevelClickView;
  private View noworderClickView;
  private View protocolClickView;
  private View clAgeClickView;
  private View rlBaoxianClickView;
  private View clReginClickView;
  private View llStartClickView;

  /**
   * Uses the window's decor view as the search root, so every lookup succeeds only after the
   * activity's layout has been placed in its window.
   */
  @UiThread
  public CreateRobOrderActivity_ViewBinding(CreateRobOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same bindings work for any view tree that holds all of these
   * ids.
   */
  @UiThread
  public CreateRobOrderActivity_ViewBinding(final CreateRobOrderActivity target, View source) {
    // The base views are bound before this class's own fields.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, then cast into the
    // activity field and kept for listener removal, so both refer to the same instance.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the tree or
    // the view has another type; the quoted description names the field in that message.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_now_order, "field 'rl_now_order' and method 'onClick'");
    target.rl_now_order = Utils.castView(view, R.id.rl_now_order, "field 'rl_now_order'", RelativeLayout.class);
    rlNowOrderClickView = view;
    // Every listener here forwards to target.onClick, so that method must tell the views apart by
    // id, for example R.id.plus from R.id.reduce. DebouncingOnClickListener ignores a click that
    // arrives before it re-enables clicks, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which is the same instance stored in the field above.
        target.onClick(p0);
      }
    });
    target.layout_mmain = Utils.findRequiredViewAsType(source, R.id.layout_mmain, "field 'layout_mmain'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.plus, "field 'plus' and method 'onClick'");
    target.plus = Utils.castView(view, R.id.plus, "field 'plus'", TextView.class);
    plusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reduce, "field 'reduce' and method 'onClick'");
    target.reduce = Utils.castView(view, R.id.reduce, "field 'reduce'", TextView.class);
    reduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field startV is bound from R.id.start; the description string follows the field name,
    // not the id.
    target.startV = Utils.findRequiredViewAsType(source, R.id.start, "field 'startV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end, "field 'll_end' and method 'onClick'");
    target.ll_end = Utils.castView(view, R.id.ll_end, "field 'll_end'", LinearLayout.class);
    llEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    // The field endV is bound from R.id.end, and daycountT further down is bound from
    // R.id.daycount in the same way.
    target.endV = Utils.findRequiredViewAsType(source, R.id.end, "field 'endV'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.typetip = Utils.findRequiredViewAsType(source, R.id.typetip, "field 'typetip'", TextView.class);
    target.mTvMatronPrice = Utils.findRequiredViewAsType(source, R.id.tv_matron_price, "field 'mTvMatronPrice'", TextView.class);
    target.mTvMatronDesc = Utils.findRequiredViewAsType(source, R.id.tv_matron_desc, "field 'mTvMatronDesc'", TextView.class);
    target.mTvMatronLevelDesc = Utils.findRequiredViewAsType(source, R.id.tv_matron_level_desc, "field 'mTvMatronLevelDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_agree, "field 'iv_select_agree' and method 'onClick'");
    target.iv_select_agree = Utils.castView(view, R.id.iv_select_agree, "field 'iv_select_agree'", ImageView.class);
    ivSelectAgreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlZhujia = Utils.findRequiredViewAsType(source, R.id.ll_zhujia, "field 'mLlZhujia'", LinearLayout.class);
    target.mStartYuer = Utils.findRequiredViewAsType(source, R.id.start_yuer, "field 'mStartYuer'", TextView.class);
    // The message names the field mLlStartYuer rather than the id ll_start_yuer. The tap still
    // goes to the same onClick as every other clickable view.
    view = Utils.findRequiredView(source, R.id.ll_start_yuer, "field 'mLlStartYuer' and method 'onClick'");
    target.mLlStartYuer = Utils.castView(view, R.id.ll_start_yuer, "field 'mLlStartYuer'", LinearLayout.class);
    llStartYuerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDaycountYuer = Utils.findRequiredViewAsType(source, R.id.daycount_yuer, "field 'mDaycountYuer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_daycount_yuer, "field 'mLlDaycountYuer' and method 'onClick'");
    target.mLlDaycountYuer = Utils.castView(view, R.id.ll_daycount_yuer, "field 'mLlDaycountYuer'", LinearLayout.class);
    llDaycountYuerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEndYuer = Utils.findRequiredViewAsType(source, R.id.end_yuer, "field 'mEndYuer'", TextView.class);
    // This binding attaches no listener to mLlEndYuer, unlike the start and day-count rows above
    // it, so taps on it never reach onClick from here.
    target.mLlEndYuer = Utils.findRequiredViewAsType(source, R.id.ll_end_yuer, "field 'mLlEndYuer'", LinearLayout.class);
    target.mLlYuer = Utils.findRequiredViewAsType(source, R.id.ll_yuer, "field 'mLlYuer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAddPrice, "field 'mTvAddPrice' and method 'onClick'");
    target.mTvAddPrice = Utils.castView(view, R.id.tvAddPrice, "field 'mTvAddPrice'", TextView.class);
    tvAddPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHolidaysDesc = Utils.findRequiredViewAsType(source, R.id.tvHolidaysDesc, "field 'tvHolidaysDesc'", TextView.class);
    target.tv_holidays = Utils.findRequiredViewAsType(source, R.id.tv_holidays, "field 'tv_holidays'", TextView.class);
    target.tv_holidaysPrice = Utils.findRequiredViewAsType(source, R.id.tv_holidaysPrice, "field 'tv_holidaysPrice'", TextView.class);
    // rl_jiejiari is typed as a ConstraintLayout, so the view with this id in the layout must be a
    // ConstraintLayout or a subclass, or the lookup throws.
    target.rl_jiejiari = Utils.findRequiredViewAsType(source, R.id.rl_jiejiari, "field 'rl_jiejiari'", ConstraintLayout.class);
    target.orderprice = Utils.findRequiredViewAsType(source, R.id.orderprice, "field 'orderprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_matron_type, "field 'tv_matron_type' and method 'onClick'");
    target.tv_matron_type = Utils.castView(view, R.id.tv_matron_type, "field 'tv_matron_type'", TextView.class);
    tvMatronTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_matron_level, "field 'tv_matron_level' and method 'onClick'");
    target.tv_matron_level = Utils.castView(view, R.id.tv_matron_level, "field 'tv_matron_level'", TextView.class);
    tvMatronLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.daycountT = Utils.findRequiredViewAsType(source, R.id.daycount, "field 'daycountT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.noworder, "field 'noworder' and method 'onClick'");
    target.noworder = Utils.castView(view, R.id.noworder, "field 'noworder'", TextView.class);
    noworderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remarks input is bound as an EditText, so the view with this id must be an EditText or a
    // subclass of it.
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.protocol, "field 'protocol' and method 'onClick'");
    target.protocol = Utils.castView(view, R.id.protocol, "field 'protocol'", TextView.class);
    protocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tvRegion, "field 'tvRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clAge, "field 'clAge' and method 'onClick'");
    target.clAge = Utils.castView(view, R.id.clAge, "field 'clAge'", ConstraintLayout.class);
    clAgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_baoxian, "field 'rl_baoxian' and method 'onClick'");
    target.rl_baoxian = Utils.castView(view, R.id.rl_baoxian, "field 'rl_baoxian'", RelativeLayout.class);
    rlBaoxianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clRegin, "field 'clRegin' and method 'onClick'");
    target.clRegin = Utils.castView(view, R.id.clRegin, "field 'clRegin'", ConstraintLayout.class);
    clReginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // R.id.ll_start gets a click handler but no activity field, so there is no cast here, and
    // unbind() nulls nothing on the activity for it.
    view = Utils.findRequiredView(source, R.id.ll_start, "method 'onClick'");
    llStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind() has already run, and a second call throws instead of passing
    // silently.
    CreateRobOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the binding counts as released even if a later
    // step throws.
    this.target = null;

    // After these assignments, any code that reads a field such as target.name gets null, and
    // calling a method on it throws NullPointerException.
    target.relativeLayout = null;
    target.rl_now_order = null;
    target.layout_mmain = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.plus = null;
    target.count = null;
    target.reduce = null;
    target.startV = null;
    target.ll_end = null;
    target.tv_end = null;
    target.endV = null;
    target.tv_price = null;
    target.typetip = null;
    target.mTvMatronPrice = null;
    target.mTvMatronDesc = null;
    target.mTvMatronLevelDesc = null;
    target.iv_select_agree = null;
    target.mLlZhujia = null;
    target.mStartYuer = null;
    target.mLlStartYuer = null;
    target.mDaycountYuer = null;
    target.mLlDaycountYuer = null;
    target.mEndYuer = null;
    target.mLlEndYuer = null;
    target.mLlYuer = null;
    target.mTvAddPrice = null;
    target.tvHolidaysDesc = null;
    target.tv_holidays = null;
    target.tv_holidaysPrice = null;
    target.rl_jiejiari = null;
    target.orderprice = null;
    target.tv_matron_type = null;
    target.tv_matron_level = null;
    target.daycountT = null;
    target.noworder = null;
    target.et_remarks = null;
    target.protocol = null;
    target.tvRegion = null;
    target.clAge = null;
    target.tvAge = null;
    target.rl_baoxian = null;
    target.clRegin = null;

    // Each anonymous listener holds the activity through target, so detaching them stops these
    // views from calling onClick after unbind().
    rlNowOrderClickView.setOnClickListener(null);
    rlNowOrderClickView = null;
    plusClickView.setOnClickListener(null);
    plusClickView = null;
    reduceClickView.setOnClickListener(null);
    reduceClickView = null;
    llEndClickView.setOnClickListener(null);
    llEndClickView = null;
    ivSelectAgreeClickView.setOnClickListener(null);
    ivSelectAgreeClickView = null;
    llStartYuerClickView.setOnClickListener(null);
    llStartYuerClickView = null;
    llDaycountYuerClickView.setOnClickListener(null);
    llDaycountYuerClickView = null;
    tvAddPriceClickView.setOnClickListener(null);
    tvAddPriceClickView = null;
    tvMatronTypeClickView.setOnClickListener(null);
    tvMatronTypeClickView = null;
    tvMatronLevelClickView.setOnClickListener(null);
    tvMatronLevelClickView = null;
    noworderClickView.setOnClickListener(null);
    noworderClickView = null;
    protocolClickView.setOnClickListener(null);
    protocolClickView = null;
    clAgeClickView.setOnClickListener(null);
    clAgeClickView = null;
    rlBaoxianClickView.setOnClickListener(null);
    rlBaoxianClickView = null;
    clReginClickView.setOnClickListener(null);
    clReginClickView = null;
    llStartClickView.setOnClickListener(null);
    llStartClickView = null;

    // The base binding is released last, the reverse of the constructor, where super bound first.
    super.unbind();
  }
}
