/*
 * Binds the single image view of an introduction list row into its ViewHolder and clears it on
 * unbind. Unlike the activity bindings it has no base class and implements Unbinder directly. The
 * target is nulled first, so a second unbind throws.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MonthClubIntroduceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthClubIntroduceAdapter.ViewHolder target;

  @UiThread
  public MonthClubIntroduceAdapter$ViewHolder_ViewBinding(MonthClubIntroduceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthClubIntroduceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
  }
}
