/*
 * Finds the views of MonthClubProDetailActivity by id and stores them in its fields, on top of the
 * binding done by BaseActivity_ViewBinding. The fields are set to null again on unbind. The
 * binding keeps the target until unbind, which may run only once.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MonthClubProDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonthClubProDetailActivity target;

  @UiThread
  public MonthClubProDetailActivity_ViewBinding(MonthClubProDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthClubProDetailActivity_ViewBinding(MonthClubProDetailActivity target, View source) {
    // The superclass binds its own fields first.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class. The quoted field name goes into that error message.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.rcview = Utils.findRequiredViewAsType(source, R.id.rcview, "field 'rcview'", RecyclerView.class);
    target.rv_ad = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rv_ad'", ImageView.class);
  }

  @Override
  public void unbind() {
    MonthClubProDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target was set to null
    // by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.name = null;
    target.price = null;
    target.desc = null;
    target.rcview = null;
    target.rv_ad = null;

    // Superclass bindings are released after this class's own fields.
    super.unbind();
  }
}
