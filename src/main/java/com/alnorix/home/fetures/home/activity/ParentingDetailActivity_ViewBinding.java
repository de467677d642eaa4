/*
 * Binds the detail screen's views into fields of ParentingDetailActivity and releases them again.
 * The constructor lets the base binding run first, then finds each view by resource id under a
 * root view, casts it to the field's type and stores it on the activity. unbind() reverses this by
 * nulling the same fields and then delegating to the base. Construction must come after the
 * activity's layout is attached, because every lookup is required and throws if its id is absent,
 * and a binding instance can be unbound only once.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.home.common.widget.CircleImageView;
import com.alnorix.home.common.widget.FlowLayout;
import com.gcssloop.widget.RCImageView;

/**
 * Every field assigned below lives on the activity and is written from this class, so none of
 * those activity fields can be private.
 */
public class ParentingDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Holds the bound activity until unbind() and is null afterwards, which is how a repeated
	 * unbind() is detected.
	 */
	private ParentingDetailActivity target;

	@UiThread
	public ParentingDetailActivity_ViewBinding(ParentingDetailActivity target) {
		// Uses the window's decor view as the search root, so views anywhere in the window can be
		// found; it works only once the content view holding these required ids has been set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ParentingDetailActivity_ViewBinding(ParentingDetailActivity target,
	                                           View source) {
		// The base binding is built first with the same target and root, before any field of this
		// class is assigned.
		super(target, source);

		// Kept so unbind() knows which activity's fields to clear.
		this.target = target;

		// Each lookup finds the view by id under source, casts it to the given class and assigns
		// it; a missing id or a view of another type throws IllegalStateException, and the quoted
		// field text goes into that error message.
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
		target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
		// The title container is stored in the field relativeLayout although its id is
		// rl_common_title; field names and ids need not match.
		target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);

		target.fl_title = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'fl_title'", FrameLayout.class);
		// rv_ad is cast to RCImageView here, so the view with this id in this layout must be an
		// RCImageView or a subclass of it.
		target.rv_ad = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rv_ad'", RCImageView.class);
		target.bannername = Utils.findRequiredViewAsType(source, R.id.bannername, "field 'bannername'", TextView.class);
		target.bannersign = Utils.findRequiredViewAsType(source, R.id.bannersign, "field 'bannersign'", TextView.class);
		target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
		target.noworder = Utils.findRequiredViewAsType(source, R.id.noworder, "field 'noworder'", TextView.class);
		target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
		target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
		target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
		target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
		target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
		target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
		target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
		// ciview and fl_layout are cast to this app's own CircleImageView and FlowLayout widgets
		// rather than platform classes.
		target.ciview = Utils.findRequiredViewAsType(source, R.id.ciview, "field 'ciview'", CircleImageView.class);
		target.evaluatename = Utils.findRequiredViewAsType(source, R.id.evaluatename, "field 'evaluatename'", TextView.class);
		target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
		target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
		target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
		target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FlowLayout.class);
		target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
		target.nativename = Utils.findRequiredViewAsType(source, R.id.nativename, "field 'nativename'", TextView.class);
		target.degree = Utils.findRequiredViewAsType(source, R.id.degree, "field 'degree'", TextView.class);
		target.workyears = Utils.findRequiredViewAsType(source, R.id.workyears, "field 'workyears'", TextView.class);
		target.techang = Utils.findRequiredViewAsType(source, R.id.techang, "field 'techang'", TextView.class);
		target.techangdinner = Utils.findRequiredViewAsType(source, R.id.techangdinner, "field 'techangdinner'", TextView.class);
		target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
		// remark is cast to ImageView, unlike the TextView fields around it, so the layout's
		// remark view must be an image view.
		target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", ImageView.class);

		target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
		target.ivLiucheng = Utils.findRequiredViewAsType(source, R.id.iv_liucheng, "field 'ivLiucheng'", ImageView.class);
		target.ivServercontent = Utils.findRequiredViewAsType(source, R.id.iv_servercontent, "field 'ivServercontent'", ImageView.class);
		target.workcontent = Utils.findRequiredViewAsType(source, R.id.workcontent, "field 'workcontent'", TextView.class);
		target.ll_workcontent = Utils.findRequiredViewAsType(source, R.id.ll_workcontent, "field 'll_workcontent'", LinearLayout.class);
		// rcworkcontent and rc_license are RecyclerViews; binding assigns only the view, and
		// nothing here sets an adapter or layout manager on them.
		target.rcworkcontent = Utils.findRequiredViewAsType(source, R.id.rcworkcontent, "field 'rcworkcontent'", RecyclerView.class);

		// tvBack and ivRightLeft are separate fields from mIvBack and mIvRight, each tied to its
		// own id.
		target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
		target.identification = Utils.findRequiredViewAsType(source, R.id.identification, "field 'identification'", TextView.class);
		target.ivRightLeft = Utils.findRequiredViewAsType(source, R.id.iv_right_left, "field 'ivRightLeft'", ImageView.class);
		target.tv_noreply = Utils.findRequiredViewAsType(source, R.id.tv_noreply, "field 'tv_noreply'", TextView.class);
		target.ll_reply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'll_reply'", LinearLayout.class);
		// The rl_liucheng, rl_servercontent and rl_area containers are bound separately from the
		// ivLiucheng, ivServercontent and ivArea image fields.
		target.rl_liucheng = Utils.findRequiredViewAsType(source, R.id.rl_liucheng, "field 'rl_liucheng'", RelativeLayout.class);
		target.rl_servercontent = Utils.findRequiredViewAsType(source, R.id.rl_servercontent, "field 'rl_servercontent'", RelativeLayout.class);
		target.rl_area = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'rl_area'", RelativeLayout.class);
		target.evaluatelook = Utils.findRequiredViewAsType(source, R.id.evaluatelook, "field 'evaluatelook'", TextView.class);
		// server1, server2 and server3 are three separate ImageView fields, each with its own id.
		target.server1 = Utils.findRequiredViewAsType(source, R.id.server1, "field 'server1'", ImageView.class);
		target.server2 = Utils.findRequiredViewAsType(source, R.id.server2, "field 'server2'", ImageView.class);
		target.server3 = Utils.findRequiredViewAsType(source, R.id.server3, "field 'server3'", ImageView.class);
		target.ll_license = Utils.findRequiredViewAsType(source, R.id.ll_license, "field 'll_license'", LinearLayout.class);
		target.rc_license = Utils.findRequiredViewAsType(source, R.id.rc_license, "field 'rc_license'", RecyclerView.class);

		// The field mWebview is bound to R.id.webview.
		target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
		target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
	}

	/**
	 * Clears every field the constructor set, then lets the base binding clear its own part.
	 */
	@Override
	public void unbind() {
		ParentingDetailActivity target = this.target;
		// A second unbind() finds target already null and throws IllegalStateException rather than
		// returning quietly.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared up front so the binding counts as unbound from this point on.
		this.target = null;

		// Nulling each field drops the activity's references to the views after unbinding; this
		// list has to stay in step with the constructor whenever a field is added or removed.
		target.mTvTitle = null;
		target.mIvRight = null;
		target.mIvBack = null;
		target.relativeLayout = null;

		target.fl_title = null;
		target.rv_ad = null;
		target.bannername = null;
		target.bannersign = null;
		target.ivCollect = null;
		target.noworder = null;
		target.name = null;
		target.level = null;
		target.price = null;
		target.ll_price = null;
		target.rlPrice = null;
		target.tvCount = null;
		target.tv_num = null;
		target.ciview = null;
		target.evaluatename = null;
		target.ll_evaluate = null;
		target.content = null;
		target.date = null;
		target.fl_layout = null;
		target.age = null;
		target.nativename = null;
		target.degree = null;
		target.workyears = null;
		target.techang = null;
		target.techangdinner = null;
		target.area = null;
		target.remark = null;

		target.ivArea = null;
		target.ivLiucheng = null;
		target.ivServercontent = null;
		target.workcontent = null;
		target.ll_workcontent = null;
		target.rcworkcontent = null;
		target.tvBack = null;
		target.identification = null;
		target.ivRightLeft = null;
		target.tv_noreply = null;
		target.ll_reply = null;
		target.rl_liucheng = null;
		target.rl_servercontent = null;
		target.rl_area = null;
		target.evaluatelook = null;
		target.server1 = null;
		target.server2 = null;
		target.server3 = null;
		target.ll_license = null;
		target.rc_license = null;

		target.mWebview = null;
		target.mLlBottom = null;

		// The base unbind runs last, the reverse of construction, where the base ran first.
		super.unbind();
	}
}
