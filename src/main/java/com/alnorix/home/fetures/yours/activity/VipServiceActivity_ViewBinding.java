/*
 * Connects each @BindView field of VipServiceActivity to its view by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view; the two-argument one
 * searches a given root after the base binding has set its own fields. findRequiredViewAsType
 * throws if an id is missing or the view has the wrong type, and names the field in its message.
 */
package com.alnorix.home.fetures.yours.activity;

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

public class VipServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VipServiceActivity target;

  @UiThread
  public VipServiceActivity_ViewBinding(VipServiceActivity target) {
    // Searching the window's decor view lets every view in the layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipServiceActivity_ViewBinding(VipServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.root_review = Utils.findRequiredViewAsType(source, R.id.root_review, "field 'root_review'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
  }

  @Override
  public void unbind() {
    VipServiceActivity target = this.target;
    // A second unbind call fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.root_review = null;
    target.ll_bottom = null;
    target.tv_remarks = null;

    // Called last, so the base class releases its fields after this class has released its own.
    super.unbind();
  }
}
