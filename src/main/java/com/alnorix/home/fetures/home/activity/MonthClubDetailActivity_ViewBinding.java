/*
 * Binds the views of the month club detail screen into fields of a MonthClubDetailActivity when
 * constructed, and clears them again on unbind. The one-argument constructor uses the window's
 * decor view as the lookup root and hands off to the two-argument one. That constructor lets the
 * base binding run first, then stores the target and looks up each view by id, cast to the class
 * the field expects. unbind may run only once: it nulls the stored target before anything else, so
 * a second call throws. It then clears each field set in the constructor and calls the base unbind
 * last.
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

public class MonthClubDetailActivity_ViewBinding extends  BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled in; null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private MonthClubDetailActivity target;

  @UiThread
  public MonthClubDetailActivity_ViewBinding(MonthClubDetailActivity target) {
    // The decor view is the root of the whole window, so every id below must already be inflated
    // into the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthClubDetailActivity_ViewBinding(MonthClubDetailActivity target, View source) {
    // The base binding runs before this class's own lookups, so the fields it handles are filled
    // first.
    super(target,source);
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name only appears in that error message.
    target.rcview = Utils.findRequiredViewAsType(source, R.id.rcview, "field 'rcview'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.ll_star = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'll_star'", LinearLayout.class);
    target.tv_order_watch = Utils.findRequiredViewAsType(source, R.id.tv_order_watch, "field 'tv_order_watch'", TextView.class);
    target.tv_order_buy = Utils.findRequiredViewAsType(source, R.id.tv_order_buy, "field 'tv_order_buy'", TextView.class);
    target.rl_club_msg = Utils.findRequiredViewAsType(source, R.id.rl_club_msg, "field 'rl_club_msg'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.clubdesc = Utils.findRequiredViewAsType(source, R.id.clubdesc, "field 'clubdesc'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rv_ad = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rv_ad'", ImageView.class);
    target.iv_environment = Utils.findRequiredViewAsType(source, R.id.iv_environment, "field 'iv_environment'", ImageView.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    // These two are looked up without a class argument, so they are assigned as plain View with no
    // narrower cast.
    target.view_cuxiao = Utils.findRequiredView(source, R.id.view_cuxiao, "field 'view_cuxiao'");
    target.view_yuding = Utils.findRequiredView(source, R.id.view_yuding, "field 'view_yuding'");
    target.rl_cuxiao = Utils.findRequiredViewAsType(source, R.id.rl_cuxiao, "field 'rl_cuxiao'", RelativeLayout.class);
    target.rl_yuding = Utils.findRequiredViewAsType(source, R.id.rl_yuding, "field 'rl_yuding'", RelativeLayout.class);
    target.tv_cuxiao = Utils.findRequiredViewAsType(source, R.id.tv_cuxiao, "field 'tv_cuxiao'", TextView.class);
    target.tv_yuding = Utils.findRequiredViewAsType(source, R.id.tv_yuding, "field 'tv_yuding'", TextView.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.housercview = Utils.findRequiredViewAsType(source, R.id.housercview, "field 'housercview'", RecyclerView.class);
    target.auntrcview = Utils.findRequiredViewAsType(source, R.id.auntrcview, "field 'auntrcview'", RecyclerView.class);
    target.foodrcview = Utils.findRequiredViewAsType(source, R.id.foodrcview, "field 'foodrcview'", RecyclerView.class);
    target.addrcview = Utils.findRequiredViewAsType(source, R.id.addrcview, "field 'addrcview'", RecyclerView.class);
    target.motherrcview = Utils.findRequiredViewAsType(source, R.id.motherrcview, "field 'motherrcview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before clearing, so the clearing still
    // reaches the activity while any later unbind sees null and throws.
    MonthClubDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcview = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.ll_star = null;
    target.tv_order_watch = null;
    target.tv_order_buy = null;
    target.rl_club_msg = null;
    target.name = null;
    target.price = null;
    target.address = null;
    target.phone = null;
    target.clubdesc = null;
    target.time = null;
    target.rv_ad = null;
    target.iv_environment = null;
    target.iv_collect = null;
    target.view_cuxiao = null;
    target.view_yuding = null;
    target.rl_cuxiao = null;
    target.rl_yuding = null;
    target.tv_cuxiao = null;
    target.tv_yuding = null;
    target.ll_comment = null;
    target.housercview = null;
    target.auntrcview = null;
    target.foodrcview = null;
    target.addrcview = null;
    target.motherrcview = null;

    // The base unbind runs after this class has cleared its own fields, the reverse of the order
    // used in the constructor.
    super.unbind();
  }
}
