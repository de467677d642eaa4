/*
 * Connects ParentingNowOrderActivity's fields to the views of its layout and disconnects them
 * again. The constructor runs the base binding first, then resolves each id under the root view,
 * casts it to the field's declared type and assigns it; unbind() nulls the same fields and calls
 * the base unbind last. Every lookup is required, so building the binding before the layout is
 * attached, or against a layout lacking one of these ids, throws. A binding instance can be
 * unbound only once.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

/**
 * The activity fields written below cannot be private, since this class assigns them directly.
 */
public class ParentingNowOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Non-null from construction until unbind(), which uses the null value to reject a second
	 * call.
	 */
	private ParentingNowOrderActivity target;

	@UiThread
	public ParentingNowOrderActivity_ViewBinding(ParentingNowOrderActivity target) {
		// Uses the window's decor view as root, so it must be called after the activity's content
		// view is in place.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ParentingNowOrderActivity_ViewBinding(ParentingNowOrderActivity target,
	                                             View source) {
		// The base binding runs first with the same target and root.
		super(target, source);

		this.target = target;

		// Each call finds the view by id under source and casts it; a missing id or wrong view
		// type throws IllegalStateException naming the quoted field.
		target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
		target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
		// noworder, name and the title ids are also bound on the detail screen, but each binding
		// resolves them only within its own root view.
		target.noworder = Utils.findRequiredViewAsType(source, R.id.noworder, "field 'noworder'", TextView.class);

		target.ll_fenqi = Utils.findRequiredViewAsType(source, R.id.ll_fenqi, "field 'll_fenqi'", LinearLayout.class);
		target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'll_start'", LinearLayout.class);
		target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
		target.ll_daycount = Utils.findRequiredViewAsType(source, R.id.ll_daycount, "field 'll_daycount'", LinearLayout.class);
		target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
		target.daycount = Utils.findRequiredViewAsType(source, R.id.daycount, "field 'daycount'", TextView.class);

		target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
		target.orderprice = Utils.findRequiredViewAsType(source, R.id.orderprice, "field 'orderprice'", TextView.class);
		target.remainprice = Utils.findRequiredViewAsType(source, R.id.remainprice, "field 'remainprice'", TextView.class);
		target.fengqiprice = Utils.findRequiredViewAsType(source, R.id.fengqiprice, "field 'fengqiprice'", TextView.class);
		target.xiaoji = Utils.findRequiredViewAsType(source, R.id.xiaoji, "field 'xiaoji'", TextView.class);

		target.iv_select_agree = Utils.findRequiredViewAsType(source, R.id.iv_select_agree, "field 'iv_select_agree'", ImageView.class);

		target.rl_now_order = Utils.findRequiredViewAsType(source, R.id.rl_now_order, "field 'rl_now_order'", RelativeLayout.class);
		target.rl_lookdate = Utils.findRequiredViewAsType(source, R.id.rl_lookdate, "field 'rl_lookdate'", RelativeLayout.class);
		target.tv_aunt_name = Utils.findRequiredViewAsType(source, R.id.tv_aunt_name, "field 'tv_aunt_name'", TextView.class);
		// priceT is bound to R.id.price; the field name differs from the id.
		target.priceT = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceT'", TextView.class);
		target.specialty = Utils.findRequiredViewAsType(source, R.id.specialty, "field 'specialty'", TextView.class);
		target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
		// et_remarks is cast only to TextView, so any TextView subclass with this id passes the
		// cast.
		target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", TextView.class);
		target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
		target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
		target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
		target.protocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'protocol'", TextView.class);
		target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
		target.plus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", TextView.class);
		target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
		target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", TextView.class);
		target.typetip = Utils.findRequiredViewAsType(source, R.id.typetip, "field 'typetip'", TextView.class);

		// sw_all, sw_part and sw_jifen are cast to android.widget.Switch, so the views with these
		// ids must be Switch or a subclass of it.
		target.sw_all = Utils.findRequiredViewAsType(source, R.id.sw_all, "field 'sw_all'", Switch.class);
		target.sw_part = Utils.findRequiredViewAsType(source, R.id.sw_part, "field 'sw_part'", Switch.class);

		target.rl_baoxian = Utils.findRequiredViewAsType(source, R.id.rl_baoxian, "field 'rl_baoxian'", RelativeLayout.class);

		target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
		target.sw_jifen = Utils.findRequiredViewAsType(source, R.id.sw_jifen, "field 'sw_jifen'", Switch.class);
		target.rl_jifen = Utils.findRequiredViewAsType(source, R.id.rl_jifen, "field 'rl_jifen'", RelativeLayout.class);

		target.dailiprice = Utils.findRequiredViewAsType(source, R.id.dailiprice, "field 'dailiprice'", TextView.class);
		target.rl_youhui = Utils.findRequiredViewAsType(source, R.id.rl_youhui, "field 'rl_youhui'", RelativeLayout.class);
		target.tvHolidaysDesc = Utils.findRequiredViewAsType(source, R.id.tvHolidaysDesc, "field 'tvHolidaysDesc'", TextView.class);

		target.tv_holidays = Utils.findRequiredViewAsType(source, R.id.tv_holidays, "field 'tv_holidays'", TextView.class);
		target.tv_holidaysPrice = Utils.findRequiredViewAsType(source, R.id.tv_holidaysPrice, "field 'tv_holidaysPrice'", TextView.class);
		// rl_jiejiari is cast to the support library's ConstraintLayout, unlike the RelativeLayout
		// containers bound above.
		target.rl_jiejiari = Utils.findRequiredViewAsType(source, R.id.rl_jiejiari, "field 'rl_jiejiari'", ConstraintLayout.class);
		// mTvInviteCode and mTvSubsyName are bound to tv_invite_code and tv_subsy_name.
		target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
		target.mTvSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_subsy_name, "field 'mTvSubsyName'", TextView.class);
	}

	@Override
	public void unbind() {
		ParentingNowOrderActivity target = this.target;
		// Rejects a second unbind(), since the first one left target null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so the binding counts as unbound from here on.
		this.target = null;

		// Each field set in the constructor is nulled so the activity no longer references its
		// views; this list has to match the constructor whenever fields change.
		target.relativeLayout = null;
		target.mTvTitle = null;
		target.mIvRight = null;
		target.mIvBack = null;
		target.noworder = null;

		target.ll_fenqi = null;
		target.ll_start = null;
		target.start = null;
		target.ll_daycount = null;
		target.end = null;
		target.daycount = null;

		target.tv_price = null;
		target.orderprice = null;
		target.remainprice = null;
		target.fengqiprice = null;
		target.xiaoji = null;

		target.iv_select_agree = null;

		target.rl_now_order = null;
		target.rl_lookdate = null;
		target.tv_aunt_name = null;
		target.priceT = null;
		target.specialty = null;
		target.sign = null;
		target.et_remarks = null;
		target.name = null;
		target.phone = null;
		target.address = null;
		target.protocol = null;
		target.iv_default = null;
		target.plus = null;
		target.count = null;
		target.reduce = null;
		target.typetip = null;

		target.sw_all = null;
		target.sw_part = null;

		target.rl_baoxian = null;
		target.tv_jifen = null;
		target.sw_jifen = null;
		target.rl_jifen = null;

		target.dailiprice = null;
		target.rl_youhui = null;
		target.tvHolidaysDesc = null;
		target.tv_holidays = null;
		target.tv_holidaysPrice = null;
		target.rl_jiejiari = null;
		target.mTvInviteCode = null;
		target.mTvSubsyName = null;

		// The base unbind runs last, mirroring construction where the base ran first.
		super.unbind();
	}
}
