/*
 * Binds the nine views of the service-address screen into RobOrderSelectAddressActivity fields by
 * id, and clears them on unbind. No click listeners are set here; the activity attaches its own in
 * initViews.
 */
package com.alnorix.home.fetures.home.activity;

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

public class RobOrderSelectAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound. unbind() sets it to null and uses that to refuse a second call.
   */
  private RobOrderSelectAddressActivity target;

  @UiThread
  public RobOrderSelectAddressActivity_ViewBinding(RobOrderSelectAddressActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RobOrderSelectAddressActivity_ViewBinding(RobOrderSelectAddressActivity target,
      View source) {
    // The base binding runs before the lookups below.
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is not in the layout or its view is not of the named class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.areadetail = Utils.findRequiredViewAsType(source, R.id.areadetail, "field 'areadetail'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RobOrderSelectAddressActivity target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.name = null;
    target.phone = null;
    target.area = null;
    target.areadetail = null;
    target.ll_bottom = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
