/*
 * Connects FlashSaleDetailActivity's @BindView fields to their views and later releases them. The
 * constructor looks up each id under a root view and assigns the result to the matching activity
 * field. unbind nulls every field and can run only once per binding.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.home.common.widget.CircleImageView;

public class FlashSaleDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null in unbind; that null marks the binding as cleared.
   */
  private FlashSaleDetailActivity target;

  @UiThread
  public FlashSaleDetailActivity_ViewBinding(FlashSaleDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashSaleDetailActivity_ViewBinding(FlashSaleDetailActivity target, View source) {
    // The base class binds its own fields before this class binds the activity's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mrightleft = Utils.findRequiredViewAsType(source, R.id.iv_right_left, "field 'mrightleft'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.noworder = Utils.findRequiredViewAsType(source, R.id.noworder, "field 'noworder'", TextView.class);
    target.rvAd = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rvAd'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.orgprice = Utils.findRequiredViewAsType(source, R.id.orgprice, "field 'orgprice'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.hh = Utils.findRequiredViewAsType(source, R.id.hh, "field 'hh'", TextView.class);
    target.mm = Utils.findRequiredViewAsType(source, R.id.mm, "field 'mm'", TextView.class);
    target.ss = Utils.findRequiredViewAsType(source, R.id.ss, "field 'ss'", TextView.class);
    target.evaluatelook = Utils.findRequiredViewAsType(source, R.id.evaluatelook, "field 'evaluatelook'", TextView.class);
    // Bound as CircleImageView to match the field's declared type.
    target.ciview = Utils.findRequiredViewAsType(source, R.id.ciview, "field 'ciview'", CircleImageView.class);
    target.evaluatename = Utils.findRequiredViewAsType(source, R.id.evaluatename, "field 'evaluatename'", TextView.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.tvNoreply = Utils.findRequiredViewAsType(source, R.id.tv_noreply, "field 'tvNoreply'", TextView.class);
    target.proname = Utils.findRequiredViewAsType(source, R.id.proname, "field 'proname'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.Type = Utils.findRequiredViewAsType(source, R.id.Type, "field 'Type'", TextView.class);
    target.recview = Utils.findRequiredViewAsType(source, R.id.recview, "field 'recview'", RecyclerView.class);
    target.post = Utils.findRequiredViewAsType(source, R.id.post, "field 'post'", TextView.class);
    target.nstview = Utils.findRequiredViewAsType(source, R.id.nstview, "field 'nstview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    FlashSaleDetailActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled.
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mrightleft = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.noworder = null;
    target.rvAd = null;
    target.name = null;
    target.price = null;
    target.orgprice = null;
    target.day = null;
    target.hh = null;
    target.mm = null;
    target.ss = null;
    target.evaluatelook = null;
    target.ciview = null;
    target.evaluatename = null;
    target.llEvaluate = null;
    target.content = null;
    target.date = null;
    target.llReply = null;
    target.tvNoreply = null;
    target.proname = null;
    target.brand = null;
    target.Type = null;
    target.recview = null;
    target.post = null;
    target.nstview = null;

    // The base fields are released last, after this class has nulled its own.
    super.unbind();
  }
}
