/*
 * Connects MyScoreActivity's eight view fields to the views in its layout for Butterknife. The
 * constructor finds each id under the source view, checks its type and assigns it. The
 * one-argument constructor uses the activity window's decor view as the source. The base class
 * binds first in the constructor and unbinds last in unbind.
 */
package com.alnorix.home.fetures.yours.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MyScoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyScoreActivity target;

  @UiThread
  public MyScoreActivity_ViewBinding(MyScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreActivity_ViewBinding(MyScoreActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or has
    // another view type, so the layout must contain all eight ids.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.regular = Utils.findRequiredViewAsType(source, R.id.regular, "field 'regular'", ImageView.class);
    target.rl_zhuan = Utils.findRequiredViewAsType(source, R.id.rl_zhuan, "field 'rl_zhuan'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyScoreActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.review = null;
    target.price = null;
    target.regular = null;
    target.rl_zhuan = null;

    super.unbind();
  }
}
