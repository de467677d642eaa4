/*
 * Binds the list screen's eight views into fields of ParentingListActivity after the base binding
 * has run, and nulls them again in unbind() before the base unbinds.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class ParentingListActivity_ViewBinding extends BaseActivity_ViewBinding {
	private ParentingListActivity target;

	@UiThread
	public ParentingListActivity_ViewBinding(ParentingListActivity target) {
		// Searches the whole window's decor view, so it works only once the content view holding
		// these required ids has been set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ParentingListActivity_ViewBinding(ParentingListActivity target,
	                                         View source) {
		super(target, source);

		this.target = target;

		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
		// mrightleft is bound to R.id.iv_right_left.
		target.mrightleft = Utils.findRequiredViewAsType(source, R.id.iv_right_left, "field 'mrightleft'", ImageView.class);
		target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
		target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
		target.fl_mode = Utils.findRequiredViewAsType(source, R.id.fl_mode, "field 'fl_mode'", FrameLayout.class);

		// Here rv_ad is cast to a plain ImageView, so any ImageView subclass with this id in this
		// layout satisfies the cast.
		target.rv_ad = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rv_ad'", ImageView.class);
		target.pagetatus = Utils.findRequiredViewAsType(source, R.id.pagetatus, "field 'pagetatus'", ImageView.class);
	}

	@Override
	public void unbind() {
		ParentingListActivity target = this.target;
		// A second unbind() throws because the first one already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
		target.mIvRight = null;
		target.mrightleft = null;
		target.mIvBack = null;
		target.relativeLayout = null;
		target.fl_mode = null;
		target.rv_ad = null;
		target.pagetatus = null;

		super.unbind();
	}
}
