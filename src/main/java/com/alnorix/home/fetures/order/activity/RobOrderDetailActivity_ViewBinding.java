/*
 * Wires RobOrderDetailActivity's order detail layout to the activity. The constructor finds each
 * view by id and stores it in the matching field, and for seven of them it also installs a click
 * listener that forwards to the activity's single onClick(View). Those seven views are also kept
 * in private fields here, because unbind must detach their listeners after nulling the activity's
 * fields. The base binding is built first and torn down last, and unbind may run only once per
 * binding.
 */
package com.alnorix.home.fetures.order.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.home.common.widget.TimeTextView;

public class RobOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RobOrderDetailActivity target;

  /**
   * Clickable views held only so unbind can remove their listeners; each is set once in the
   * constructor and nulled in unbind.
   */
  private View showAddPriceView;
  private View showCancelView;
  private View showAgreeView;
  private View showDisagreeView;
  private View mmatronInfoView;
  private View youhuiquanView;
  private View baoxianView;

  @UiThread
  public RobOrderDetailActivity_ViewBinding(RobOrderDetailActivity target) {
    // Delegates with the decor view as root, so lookups search the whole window; the content view
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RobOrderDetailActivity_ViewBinding(final RobOrderDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused holder for each clickable view: it keeps the plain View for listener setup while
    // castView yields the typed field.
    View view;
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvAddPrice = Utils.findRequiredViewAsType(source, R.id.tvAddPrice, "field 'mTvAddPrice'", TextView.class);
    // findRequiredView followed by castView is the two-step form used for views that are both a
    // field and a click source. Both steps throw if the id is absent or the view is not a
    // TextView, and the message names the field and method involved.
    view = Utils.findRequiredView(source, R.id.tvShowAddPrice, "field 'mTvShowAddPrice' and method 'onClick'");
    target.mTvShowAddPrice = Utils.castView(view, R.id.tvShowAddPrice, "field 'mTvShowAddPrice'", TextView.class);
    showAddPriceView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before it re-enables itself on
    // the main thread, so a quick double tap triggers onClick once. The target is declared final
    // so this inner class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click calls the same onClick, so the activity must tell sources apart by the
        // view passed in, for example by its id R.id.tvShowAddPrice.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShowCancel, "field 'mTvShowCancel' and method 'onClick'");
    target.mTvShowCancel = Utils.castView(view, R.id.tvShowCancel, "field 'mTvShowCancel'", TextView.class);
    showCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShowAgree, "field 'mTvShowAgree' and method 'onClick'");
    target.mTvShowAgree = Utils.castView(view, R.id.tvShowAgree, "field 'mTvShowAgree'", TextView.class);
    showAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShowDisagree, "field 'mTvShowDisagree' and method 'onClick'");
    target.mTvShowDisagree = Utils.castView(view, R.id.tvShowDisagree, "field 'mTvShowDisagree'", TextView.class);
    showDisagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvExterUserName = Utils.findRequiredViewAsType(source, R.id.tvExterUserName, "field 'mTvExterUserName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'mTvAddress'", TextView.class);
    target.mTvExterUserMobile = Utils.findRequiredViewAsType(source, R.id.tvExterUserMobile, "field 'mTvExterUserMobile'", TextView.class);
    target.mTvRobOrderNo = Utils.findRequiredViewAsType(source, R.id.tvRobOrderNo, "field 'mTvRobOrderNo'", TextView.class);
    target.mTvBabyCount = Utils.findRequiredViewAsType(source, R.id.tvBabyCount, "field 'mTvBabyCount'", TextView.class);
    target.mTvMmatronTypeName = Utils.findRequiredViewAsType(source, R.id.tvMmatronTypeName, "field 'mTvMmatronTypeName'", TextView.class);
    target.mImvMmatronPicUrl = Utils.findRequiredViewAsType(source, R.id.imvMmatronPicUrl, "field 'mImvMmatronPicUrl'", ImageView.class);
    target.mTvMmatronServSpeciDesc = Utils.findRequiredViewAsType(source, R.id.tvMmatronServSpeciDesc, "field 'mTvMmatronServSpeciDesc'", TextView.class);
    target.mTvMmatronBaseCode = Utils.findRequiredViewAsType(source, R.id.tvMmatronBaseCode, "field 'mTvMmatronBaseCode'", TextView.class);
    target.mTvMmatronGradeName = Utils.findRequiredViewAsType(source, R.id.tvMmatronGradeName, "field 'mTvMmatronGradeName'", TextView.class);
    target.mTvMmatronServPrice = Utils.findRequiredViewAsType(source, R.id.tvMmatronServPrice, "field 'mTvMmatronServPrice'", TextView.class);
    // Same pattern for the info link: the field, the stored view and the listener all refer to one
    // view.
    view = Utils.findRequiredView(source, R.id.tvMmatronInfo, "field 'mTvMmatronInfo' and method 'onClick'");
    target.mTvMmatronInfo = Utils.castView(view, R.id.tvMmatronInfo, "field 'mTvMmatronInfo'", TextView.class);
    mmatronInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvServiceDuring = Utils.findRequiredViewAsType(source, R.id.tvServiceDuring, "field 'mTvServiceDuring'", TextView.class);
    target.mTvHolidaysDesc = Utils.findRequiredViewAsType(source, R.id.tvHolidaysDesc, "field 'mTvHolidaysDesc'", TextView.class);
    target.mTvTotalDays = Utils.findRequiredViewAsType(source, R.id.tvTotalDays, "field 'mTvTotalDays'", TextView.class);
    target.mTvJiejiariDesc = Utils.findRequiredViewAsType(source, R.id.tv_jiejiariDesc, "field 'mTvJiejiariDesc'", TextView.class);
    target.mTvHolidaysPrice = Utils.findRequiredViewAsType(source, R.id.tv_holidaysPrice, "field 'mTvHolidaysPrice'", TextView.class);
    target.mTvHolidays = Utils.findRequiredViewAsType(source, R.id.tv_holidays, "field 'mTvHolidays'", TextView.class);
    target.mTvShowMsg = Utils.findRequiredViewAsType(source, R.id.tvShowMsg, "field 'mTvShowMsg'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'mTvRemark'", TextView.class);
    target.mClJiejiari = Utils.findRequiredViewAsType(source, R.id.cl_jiejiari, "field 'mClJiejiari'", ConstraintLayout.class);
    // The cast target is TimeTextView, so the layout must declare that type for this id or binding
    // throws.
    target.mTvStatusNameOrCountDown = Utils.findRequiredViewAsType(source, R.id.tvStatusNameOrCountDown, "field 'mTvStatusNameOrCountDown'", TimeTextView.class);
    target.mTvTotalPriceStr = Utils.findRequiredViewAsType(source, R.id.tvTotalPriceStr, "field 'mTvTotalPriceStr'", TextView.class);
    target.mDailiprice = Utils.findRequiredViewAsType(source, R.id.dailiprice, "field 'mDailiprice'", TextView.class);
    target.mSwJifen = Utils.findRequiredViewAsType(source, R.id.sw_jifen, "field 'mSwJifen'", Switch.class);
    // A whole ConstraintLayout row is clickable here, not just a text view; clicks anywhere inside
    // it reach onClick unless a child consumes them.
    view = Utils.findRequiredView(source, R.id.cl_youhuiquan, "field 'mClYouhuiquan' and method 'onClick'");
    target.mClYouhuiquan = Utils.castView(view, R.id.cl_youhuiquan, "field 'mClYouhuiquan'", ConstraintLayout.class);
    youhuiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mClJifen = Utils.findRequiredViewAsType(source, R.id.cl_jifen, "field 'mClJifen'", ConstraintLayout.class);
    target.mTvStatusName = Utils.findRequiredViewAsType(source, R.id.tvStatusName, "field 'mTvStatusName'", TextView.class);
    // castView requires the view at rl_baoxian to be a ConstraintLayout, whatever its id suggests.
    view = Utils.findRequiredView(source, R.id.rl_baoxian, "field 'rl_baoxian' and method 'onClick'");
    target.rl_baoxian = Utils.castView(view, R.id.rl_baoxian, "field 'rl_baoxian'", ConstraintLayout.class);
    baoxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RobOrderDetailActivity target = this.target;
    // Guards against a second unbind: after the first call target is null, so this throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means any later access from the activity sees null rather than a view
    // from the old layout.
    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.mTvAddPrice = null;
    target.mTvShowAddPrice = null;
    target.mTvShowCancel = null;
    target.mTvShowAgree = null;
    target.mTvShowDisagree = null;
    target.mTvExterUserName = null;
    target.mTvAddress = null;
    target.mTvExterUserMobile = null;
    target.mTvRobOrderNo = null;
    target.mTvBabyCount = null;
    target.mTvMmatronTypeName = null;
    target.mImvMmatronPicUrl = null;
    target.mTvMmatronServSpeciDesc = null;
    target.mTvMmatronBaseCode = null;
    target.mTvMmatronGradeName = null;
    target.mTvMmatronServPrice = null;
    target.mTvMmatronInfo = null;
    target.mTvServiceDuring = null;
    target.mTvHolidaysDesc = null;
    target.mTvTotalDays = null;
    target.mTvJiejiariDesc = null;
    target.mTvHolidaysPrice = null;
    target.mTvHolidays = null;
    target.mTvShowMsg = null;
    target.tv_jifen = null;
    target.mTvRemark = null;
    target.mClJiejiari = null;
    target.mTvStatusNameOrCountDown = null;
    target.mTvTotalPriceStr = null;
    target.mDailiprice = null;
    target.mSwJifen = null;
    target.mClYouhuiquan = null;
    target.mClJifen = null;
    target.mTvStatusName = null;
    target.rl_baoxian = null;

    // Removing each listener breaks the link from the view back to the activity captured in the
    // anonymous class; the private reference is then nulled.
    showAddPriceView.setOnClickListener(null);
    showAddPriceView = null;
    showCancelView.setOnClickListener(null);
    showCancelView = null;
    showAgreeView.setOnClickListener(null);
    showAgreeView = null;
    showDisagreeView.setOnClickListener(null);
    showDisagreeView = null;
    mmatronInfoView.setOnClickListener(null);
    mmatronInfoView = null;
    youhuiquanView.setOnClickListener(null);
    youhuiquanView = null;
    baoxianView.setOnClickListener(null);
    baoxianView = null;

    // Base teardown runs last, mirroring the constructor, where super ran first.
    super.unbind();
  }
}
