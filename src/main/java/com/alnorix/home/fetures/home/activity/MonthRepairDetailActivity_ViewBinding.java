/*
 * Connects each view field of MonthRepairDetailActivity to the view with the matching layout id,
 * and disconnects them again. The constructor first lets the base binding set the inherited views,
 * then looks up every field in the given root view and checks its type. unbind clears the fields
 * in the same order and then calls the base unbinding. A binding can be cleared only once: a
 * second call finds target null and throws.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.home.common.widget.CircleImageView;

/**
 * Holds the activity until unbind sets it to null.
 */
public class MonthRepairDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonthRepairDetailActivity target;

  @UiThread
  public MonthRepairDetailActivity_ViewBinding(MonthRepairDetailActivity target) {
    // With no root given, the search runs over the activity window's decor view, which contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthRepairDetailActivity_ViewBinding(MonthRepairDetailActivity target, View source) {
    // The base binding runs first, so inherited fields are set before this class's own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is not in the layout or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    target.fl_title = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'fl_title'", FrameLayout.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.nowbug = Utils.findRequiredViewAsType(source, R.id.nowbug, "field 'nowbug'", TextView.class);
    target.noworder = Utils.findRequiredViewAsType(source, R.id.noworder, "field 'noworder'", TextView.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.treatment_count = Utils.findRequiredViewAsType(source, R.id.treatment_count, "field 'treatment_count'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.rv_ad = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rv_ad'", ImageView.class);
    target.prodesc = Utils.findRequiredViewAsType(source, R.id.prodesc, "field 'prodesc'", TextView.class);
    target.recview = Utils.findRequiredViewAsType(source, R.id.recview, "field 'recview'", RecyclerView.class);
    target.tv_noreply = Utils.findRequiredViewAsType(source, R.id.tv_noreply, "field 'tv_noreply'", TextView.class);
    target.ll_reply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'll_reply'", LinearLayout.class);
    target.ciview = Utils.findRequiredViewAsType(source, R.id.ciview, "field 'ciview'", CircleImageView.class);
    target.evaluatename = Utils.findRequiredViewAsType(source, R.id.evaluatename, "field 'evaluatename'", TextView.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.evaluatelook = Utils.findRequiredViewAsType(source, R.id.evaluatelook, "field 'evaluatelook'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthRepairDetailActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on; code that
    // reads these fields afterwards gets null.
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.relativeLayout = null;
    target.fl_title = null;
    target.ll_price = null;
    target.nowbug = null;
    target.noworder = null;
    target.iv_collect = null;
    target.name = null;
    target.price = null;
    target.treatment_count = null;
    target.count = null;
    target.desc = null;
    target.rv_ad = null;
    target.prodesc = null;
    target.recview = null;
    target.tv_noreply = null;
    target.ll_reply = null;
    target.ciview = null;
    target.evaluatename = null;
    target.ll_evaluate = null;
    target.content = null;
    target.date = null;
    target.evaluatelook = null;

    // The base fields are cleared after this class's own, the reverse of the constructor's order.
    super.unbind();
  }
}
