/*
 * Looks up each view that ClassDetailActivity's fields need in a root view and assigns it, then
 * clears those fields again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root, so the content view must already be set when it runs. The superclass
 * binding is set up first and torn down last, around this class's own fields. Each lookup is
 * required: a missing id or a view of another type makes the constructor throw instead of leaving
 * a field null.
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
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class ClassDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set only between construction and unbind; a null value marks the binding as already cleared.
   */
  private ClassDetailActivity target;

  @UiThread
  public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDetailActivity_ViewBinding(ClassDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each field is matched to an id and an expected type; here rv_ad is bound as a plain
    // ImageView, while the list screen binds the same id as a RollPagerView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.rv_ad = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rv_ad'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.style = Utils.findRequiredViewAsType(source, R.id.style, "field 'style'", TextView.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.clubname = Utils.findRequiredViewAsType(source, R.id.clubname, "field 'clubname'", TextView.class);
    target.clubaddress = Utils.findRequiredViewAsType(source, R.id.clubaddress, "field 'clubaddress'", TextView.class);
    target.defaulticon = Utils.findRequiredViewAsType(source, R.id.defaulticon, "field 'defaulticon'", ImageView.class);
    target.tv_order_watch = Utils.findRequiredViewAsType(source, R.id.tv_order_watch, "field 'tv_order_watch'", TextView.class);
    target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
    target.recview = Utils.findRequiredViewAsType(source, R.id.recview, "field 'recview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding references to the views after unbind.
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.rv_ad = null;
    target.name = null;
    target.time = null;
    target.style = null;
    target.length = null;
    target.count = null;
    target.collect = null;
    target.desc = null;
    target.clubname = null;
    target.clubaddress = null;
    target.defaulticon = null;
    target.tv_order_watch = null;
    target.niceVideoPlayer = null;
    target.recview = null;

    // Superclass fields are released after this class's own fields, the reverse of the order in
    // the constructor.
    super.unbind();
  }
}
