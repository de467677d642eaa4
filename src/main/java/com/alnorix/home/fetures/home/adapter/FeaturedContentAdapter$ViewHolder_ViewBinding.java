/*
 * Attaches the title, praise count and review count text views and the three image views of a
 * FeaturedContentAdapter row holder to its fields by resource id. The constructor keeps the holder
 * and fills all six fields, and unbind nulls them again and drops the holder.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class FeaturedContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeaturedContentAdapter.ViewHolder target;

  @UiThread
  public FeaturedContentAdapter$ViewHolder_ViewBinding(FeaturedContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field, not the id, so an error for a missing or mistyped
    // view points to the holder member.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tvPraiseCount, "field 'mTvPraiseCount'", TextView.class);
    target.mTvReviewCount = Utils.findRequiredViewAsType(source, R.id.tvReviewCount, "field 'mTvReviewCount'", TextView.class);
    target.mImageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'mImageView1'", ImageView.class);
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'mImageView2'", ImageView.class);
    target.mImageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'mImageView3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedContentAdapter.ViewHolder target = this.target;
    // Unbind works once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPraiseCount = null;
    target.mTvReviewCount = null;
    target.mImageView1 = null;
    target.mImageView2 = null;
    target.mImageView3 = null;
  }
}
