/*
 * Connects MonthAuntOrderEvaluateActivity to its layout by finding each required view by id and
 * storing it in the activity's fields, and later clears those fields. The one-argument constructor
 * uses the window's decor view as the search root and hands off to the two-argument constructor.
 * That constructor runs the base binding first, then binds this activity's own views. unbind
 * reverses the work in the opposite order, and a second call fails.
 */
package com.alnorix.home.fetures.order.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MonthAuntOrderEvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private MonthAuntOrderEvaluateActivity target;

  @UiThread
  public MonthAuntOrderEvaluateActivity_ViewBinding(MonthAuntOrderEvaluateActivity target) {
    // The whole window is searched, so this must run after the activity's layout is in place, or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthAuntOrderEvaluateActivity_ViewBinding(MonthAuntOrderEvaluateActivity target,
      View source) {
    // Base-class fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the given class; the
    // quoted text names the field in that error.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", RelativeLayout.class);
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MonthAuntOrderEvaluateActivity target = this.target;
    // A second unbind on the same binding ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marked cleared before the fields are nulled, so the instance cannot be unbound twice.
    this.target = null;

    target.relativeLayout = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.ll_evaluate = null;
    target.ll_bottom = null;
    target.ll_sign = null;
    target.tv_evaluate = null;
    target.iv_icon = null;
    target.type = null;
    target.count = null;
    target.price = null;
    target.name = null;
    target.et_remarks = null;
    target.ll_photo = null;

    // Base fields are released last, the reverse of the binding order.
    super.unbind();
  }
}
