/*
 * Binds ReservationDetailActivity's annotated view fields to views in its layout and releases them
 * again. The base class binds its own fields first, then each field of this activity is looked up
 * by id and cast to its declared type. unbind reverses this, clearing the activity's fields before
 * handing off to the base class.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class ReservationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, which lets a second unbind be detected.
   */
  private ReservationDetailActivity target;

  @UiThread
  public ReservationDetailActivity_ViewBinding(ReservationDetailActivity target) {
    // Uses the activity window's decor view as the root, so the lookups search the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationDetailActivity_ViewBinding(ReservationDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is absent or the view has a different type, and the quoted
    // description names the field in the error. The layout and the field declarations must
    // therefore stay in step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvCrtTime = Utils.findRequiredViewAsType(source, R.id.tvCrtTime, "field 'mTvCrtTime'", TextView.class);
    target.mTvShowStatusName = Utils.findRequiredViewAsType(source, R.id.tvShowStatusName, "field 'mTvShowStatusName'", TextView.class);
    target.mTvResvUserName = Utils.findRequiredViewAsType(source, R.id.tvResvUserName, "field 'mTvResvUserName'", TextView.class);
    target.mTvBookingTime = Utils.findRequiredViewAsType(source, R.id.tvBookingTime, "field 'mTvBookingTime'", TextView.class);
    target.mTvMobNum = Utils.findRequiredViewAsType(source, R.id.tvMobNum, "field 'mTvMobNum'", TextView.class);
    target.mTvSubsyDispName = Utils.findRequiredViewAsType(source, R.id.tvSubsyDispName, "field 'mTvSubsyDispName'", TextView.class);
    target.mTvSubsyAddr = Utils.findRequiredViewAsType(source, R.id.tvSubsyAddr, "field 'mTvSubsyAddr'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvShowCancel = Utils.findRequiredViewAsType(source, R.id.tvShowCancel, "field 'mTvShowCancel'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'mTvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationDetailActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.mTvCrtTime = null;
    target.mTvShowStatusName = null;
    target.mTvResvUserName = null;
    target.mTvBookingTime = null;
    target.mTvMobNum = null;
    target.mTvSubsyDispName = null;
    target.mTvSubsyAddr = null;
    target.mRecyclerView = null;
    target.mTvShowCancel = null;
    target.mTvRemark = null;

    // The base class's fields are released last, the reverse of the constructor, which binds them
    // first.
    super.unbind();
  }
}
