/*
 * Binds the views of MyMemberActivity's layout to its fields and releases them again, on top of
 * the bindings BaseActivity_ViewBinding makes for the base class. The constructor looks up
 * thirteen views by id under a root view and stores each straight into the activity's field, and
 * unbind nulls the same thirteen fields. The constructor needs the activity's content view to be
 * set already, since the lookups search the live view tree. Unbind may be called only once per
 * binding.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MyMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind. A null value marks the binding as already released.
   */
  private MyMemberActivity target;

  @UiThread
  public MyMemberActivity_ViewBinding(MyMemberActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMemberActivity_ViewBinding(MyMemberActivity target, View source) {
    // The base binding runs first, so base-class fields are bound before this class's own.
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view is not of
    // the given class. A layout change therefore fails here rather than as a null later.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mTvUserName'", TextView.class);
    target.mTvMemberLevelName = Utils.findRequiredViewAsType(source, R.id.tvMemberLevelName, "field 'mTvMemberLevelName'", TextView.class);
    target.mTvMemberBarCodeNo = Utils.findRequiredViewAsType(source, R.id.tvMemberBarCodeNo, "field 'mTvMemberBarCodeNo'", TextView.class);
    target.mTvMemberBarCodeStr = Utils.findRequiredViewAsType(source, R.id.tvMemberBarCodeStr, "field 'mTvMemberBarCodeStr'", TextView.class);
    target.mImgBarCodeImgUrl = Utils.findRequiredViewAsType(source, R.id.imgBarCodeImgUrl, "field 'mImgBarCodeImgUrl'", ImageView.class);
    target.mTvMemberPoints = Utils.findRequiredViewAsType(source, R.id.tvMemberPoints, "field 'mTvMemberPoints'", TextView.class);
    target.mTvYuebPoints = Utils.findRequiredViewAsType(source, R.id.tvYuebPoints, "field 'mTvYuebPoints'", TextView.class);
    target.mTvMemberLevelNameS = Utils.findRequiredViewAsType(source, R.id.tvMemberLevelNameS, "field 'mTvMemberLevelNameS'", TextView.class);
    target.imgMemberBack = Utils.findRequiredViewAsType(source, R.id.imgMemberBack, "field 'imgMemberBack'", ImageView.class);
    target.imgZx = Utils.findRequiredViewAsType(source, R.id.imgZx, "field 'imgZx'", ImageView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", ImageView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyMemberActivity target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any use of these fields by the activity sees null.
    target.relativeLayout = null;
    target.mTvUserName = null;
    target.mTvMemberLevelName = null;
    target.mTvMemberBarCodeNo = null;
    target.mTvMemberBarCodeStr = null;
    target.mImgBarCodeImgUrl = null;
    target.mTvMemberPoints = null;
    target.mTvYuebPoints = null;
    target.mTvMemberLevelNameS = null;
    target.imgMemberBack = null;
    target.imgZx = null;
    target.imgHead = null;
    target.imageView5 = null;

    // The base class's bindings are released last, after this class's own.
    super.unbind();
  }
}
