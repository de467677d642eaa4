/*
 * Binds the four header and footer views of a BaseActivity with ButterKnife and clears them again.
 * The one-argument constructor looks the views up in the activity's window decor view, and unbind
 * nulls the target fields and can run only once.
 */
package com.alnorix.home.common.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Optional lookups leave a field null instead of throwing when a layout lacks that id.
    target.mIvBack = Utils.findOptionalViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findOptionalViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mlinearLayout = Utils.findOptionalViewAsType(source, R.id.ll_bottom_layout, "field 'mlinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mlinearLayout = null;
  }
}
