/*
 * Binds the views that MonthClubNowBuyActivity reads and writes, and releases them on unbind. Each
 * lookup goes through Utils.findRequiredViewAsType, which takes the source view, an id, a field
 * description used in its error text and the expected view class. The binding holds its target
 * from construction until unbind, and unbind may run only once.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MonthClubNowBuyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonthClubNowBuyActivity target;

  @UiThread
  public MonthClubNowBuyActivity_ViewBinding(MonthClubNowBuyActivity target) {
    // Looks up views in the window's decor view, so this must run after the activity has set its
    // layout; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthClubNowBuyActivity_ViewBinding(MonthClubNowBuyActivity target, View source) {
    // The base binding is set up first with the same target and source, and then this class fills
    // in its own fields.
    super(target, source);

    this.target = target;

    // Every view here is required. A missing id, or a view of another class, makes the lookup fail
    // and the constructor does not finish.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'll_start'", LinearLayout.class);
    target.iv_startadd = Utils.findRequiredViewAsType(source, R.id.iv_startadd, "field 'iv_startadd'", ImageView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    // The field names startV and endV differ from their ids start and end; the description string
    // names the field, not the id.
    target.startV = Utils.findRequiredViewAsType(source, R.id.start, "field 'startV'", TextView.class);
    target.ll_end = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'll_end'", LinearLayout.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.iv_endadd = Utils.findRequiredViewAsType(source, R.id.iv_endadd, "field 'iv_endadd'", ImageView.class);
    target.endV = Utils.findRequiredViewAsType(source, R.id.end, "field 'endV'", TextView.class);
    target.daycount = Utils.findRequiredViewAsType(source, R.id.daycount, "field 'daycount'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.noworder = Utils.findRequiredViewAsType(source, R.id.noworder, "field 'noworder'", TextView.class);
    target.housename = Utils.findRequiredViewAsType(source, R.id.housename, "field 'housename'", TextView.class);
    target.houseprice = Utils.findRequiredViewAsType(source, R.id.houseprice, "field 'houseprice'", TextView.class);
    target.auntname = Utils.findRequiredViewAsType(source, R.id.auntname, "field 'auntname'", TextView.class);
    target.auntprice = Utils.findRequiredViewAsType(source, R.id.auntprice, "field 'auntprice'", TextView.class);
    target.foodname = Utils.findRequiredViewAsType(source, R.id.foodname, "field 'foodname'", TextView.class);
    target.foodprice = Utils.findRequiredViewAsType(source, R.id.foodprice, "field 'foodprice'", TextView.class);
    target.rl_select_one = Utils.findRequiredViewAsType(source, R.id.rl_select_one, "field 'rl_select_one'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthClubNowBuyActivity target = this.target;
    // Copying target to a local and clearing the field first means a repeated unbind throws
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.review = null;
    target.ll_start = null;
    target.iv_startadd = null;
    target.tv_start = null;
    target.startV = null;
    target.ll_end = null;
    target.tv_end = null;
    target.iv_endadd = null;
    target.endV = null;
    target.daycount = null;
    target.tv_price = null;
    target.noworder = null;
    target.housename = null;
    target.houseprice = null;
    target.auntname = null;
    target.auntprice = null;
    target.foodname = null;
    target.foodprice = null;
    target.rl_select_one = null;
    target.name = null;
    target.phone = null;

    // The base binding is released only after this class's fields are nulled, the reverse of the
    // order used in the constructor.
    super.unbind();
  }
}
