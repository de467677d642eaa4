/*
 * Binds the activity's view fields to views found by id and clears them again on unbind. The
 * two-argument constructor first lets the base binding set up its own fields, then looks up each
 * id in the given root and assigns it to the matching field. unbind nulls this class's fields,
 * then calls the base unbind.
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
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class ActiveDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActiveDetailActivity target;

  @UiThread
  public ActiveDetailActivity_ViewBinding(ActiveDetailActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveDetailActivity_ViewBinding(ActiveDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is not found or the view is not the
    // expected type. The text argument names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.defaulticon = Utils.findRequiredViewAsType(source, R.id.defaulticon, "field 'defaulticon'", ImageView.class);
    target.rv_ad = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rv_ad'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.clubname = Utils.findRequiredViewAsType(source, R.id.clubname, "field 'clubname'", TextView.class);
    target.clubaddress = Utils.findRequiredViewAsType(source, R.id.clubaddress, "field 'clubaddress'", TextView.class);
    target.activetype = Utils.findRequiredViewAsType(source, R.id.activetype, "field 'activetype'", TextView.class);
    target.targetPopulation = Utils.findRequiredViewAsType(source, R.id.targetPopulation, "field 'targetPopulation'", TextView.class);
    target.peoplecount = Utils.findRequiredViewAsType(source, R.id.peoplecount, "field 'peoplecount'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
    target.tv_order_watch = Utils.findRequiredViewAsType(source, R.id.tv_order_watch, "field 'tv_order_watch'", TextView.class);
    target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
    target.recview = Utils.findRequiredViewAsType(source, R.id.recview, "field 'recview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActiveDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbinding twice is treated as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.defaulticon = null;
    target.rv_ad = null;
    target.name = null;
    target.date = null;
    target.desc = null;
    target.clubname = null;
    target.clubaddress = null;
    target.activetype = null;
    target.targetPopulation = null;
    target.peoplecount = null;
    target.collect = null;
    target.phone = null;
    target.tv_order_watch = null;
    target.niceVideoPlayer = null;
    target.recview = null;

    // This class's fields are cleared first, then the base binding clears its own.
    super.unbind();
  }
}
