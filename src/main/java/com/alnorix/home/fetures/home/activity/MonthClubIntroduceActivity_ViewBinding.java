/*
 * Binds the seven views of the club introduction screen into a MonthClubIntroduceActivity and
 * clears them on unbind. The one-argument constructor looks views up from the window's decor view.
 * The base binding runs first, then each id is found and cast to the field's class, with the
 * introduction text required to be a LetterSpacingTextView. unbind nulls the stored target first,
 * so a second call throws, then clears all seven fields before calling the base unbind.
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
import com.alnorix.home.common.widget.LetterSpacingTextView;

public class MonthClubIntroduceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; null after unbind.
   */
  private MonthClubIntroduceActivity target;

  @UiThread
  public MonthClubIntroduceActivity_ViewBinding(MonthClubIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthClubIntroduceActivity_ViewBinding(MonthClubIntroduceActivity target, View source) {
    super(target,source);
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.rcview = Utils.findRequiredViewAsType(source, R.id.rcview, "field 'rcview'", RecyclerView.class);
    // Lookup fails with an exception if the view with this id is not a LetterSpacingTextView.
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", LetterSpacingTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    MonthClubIntroduceActivity target = this.target;
    // Nulling the field before clearing means any repeated unbind hits the null check above and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.rcview = null;
    target.introduce = null;
    target.time = null;
    target.mIvBack = null;

    super.unbind();
  }
}
