/*
 * Looks up the five views of ClubProductListActivity under the given root, stores them in its
 * fields and clears them in unbind. The one-argument constructor uses the window's decor view as
 * root; unbind nulls target first, so a second call throws.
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

public class ClubProductListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClubProductListActivity target;

  @UiThread
  public ClubProductListActivity_ViewBinding(ClubProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubProductListActivity_ViewBinding(ClubProductListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the error
    // names the quoted field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.rcview = Utils.findRequiredViewAsType(source, R.id.rcview, "field 'rcview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClubProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.rcview = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
