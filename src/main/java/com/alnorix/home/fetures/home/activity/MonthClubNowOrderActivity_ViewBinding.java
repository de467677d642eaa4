/*
 * Attaches MonthClubNowOrderActivity's 20 view fields to their layout views through ButterKnife,
 * and detaches them in unbind. The constructor lets the base binding handle the superclass fields,
 * then resolves each id under a root view and casts it to the field's type. unbind clears the same
 * fields and calls the base last. No listeners are registered here; the activity sets its own in
 * initViews.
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

public class MonthClubNowOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonthClubNowOrderActivity target;

  @UiThread
  public MonthClubNowOrderActivity_ViewBinding(MonthClubNowOrderActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthClubNowOrderActivity_ViewBinding(MonthClubNowOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each id must exist in the window's hierarchy with the stated type, or ButterKnife throws an
    // IllegalStateException naming the quoted field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'll_start'", LinearLayout.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    // start and tv_start are both required, even while one is hidden, because the activity
    // switches between them when a time is picked.
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.iv_startadd = Utils.findRequiredViewAsType(source, R.id.iv_startadd, "field 'iv_startadd'", ImageView.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.tv_club_name = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tv_club_name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.iv_select_agree = Utils.findRequiredViewAsType(source, R.id.iv_select_agree, "field 'iv_select_agree'", ImageView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.noworder = Utils.findRequiredViewAsType(source, R.id.noworder, "field 'noworder'", TextView.class);
    target.rl_select_one = Utils.findRequiredViewAsType(source, R.id.rl_select_one, "field 'rl_select_one'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.protocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'protocol'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthClubNowOrderActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 20 fields bound above; keep both lists in step when the layout changes.
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.ll_start = null;
    target.tv_start = null;
    target.start = null;
    target.iv_startadd = null;
    target.iv_default = null;
    target.tv_club_name = null;
    target.price = null;
    target.sign = null;
    target.remarks = null;
    target.iv_select_agree = null;
    target.ll_bottom = null;
    target.noworder = null;
    target.rl_select_one = null;
    target.name = null;
    target.phone = null;
    target.protocol = null;

    // The base clears its fields last, mirroring the constructor, where they were bound first.
    super.unbind();
  }
}
