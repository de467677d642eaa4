/*
 * Connects the views of ClassNowJoinActivity to its fields and releases them again. The
 * constructor first lets the base binding run, then looks up each id under source, checks its
 * class and stores the view in the matching field. unbind clears target, nulls each field and then
 * calls the base unbind, so a second unbind throws.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class ClassNowJoinActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared in unbind; null here means the bindings were already
   * released.
   */
  private ClassNowJoinActivity target;

  @UiThread
  public ClassNowJoinActivity_ViewBinding(ClassNowJoinActivity target) {
    // Uses the window's decor view as the search root, so each bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassNowJoinActivity_ViewBinding(ClassNowJoinActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // field name is what the error message names.
    target.fl_title = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'fl_title'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    target.rcview = Utils.findRequiredViewAsType(source, R.id.rcview, "field 'rcview'", RecyclerView.class);
    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.mode1 = Utils.findRequiredViewAsType(source, R.id.mode1, "field 'mode1'", TextView.class);
    target.mode2 = Utils.findRequiredViewAsType(source, R.id.mode2, "field 'mode2'", TextView.class);
    target.mode3 = Utils.findRequiredViewAsType(source, R.id.mode3, "field 'mode3'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.borndate = Utils.findRequiredViewAsType(source, R.id.borndate, "field 'borndate'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassNowJoinActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields are nulled, so the next
    // call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_title = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.et_remarks = null;
    target.rcview = null;
    target.fl_layout = null;
    target.rl_layout = null;
    target.ll_layout = null;
    target.mode1 = null;
    target.mode2 = null;
    target.mode3 = null;
    target.add = null;
    target.name = null;
    target.phone = null;
    target.borndate = null;
    target.tv_bottom = null;

    // The base class bindings are released last, after this class's own fields.
    super.unbind();
  }
}
