/*
 * Fills the benefit row's view holder fields from its item view and clears them on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary class name
 * with _ViewBinding appended, which is why the name contains the dollar sign.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.ruffian.library.widget.RTextView;

public class MemberBenefitsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MemberBenefitsAdapter.ViewHolder target;

    @UiThread
    public MemberBenefitsAdapter$ViewHolder_ViewBinding(MemberBenefitsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the row or the view has another
        // class; tvRemark must be an RTextView for getHelper to work in the adapter.
        target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.tvCouponName, "field 'mTvCouponName'", TextView.class);
        target.mTvCouponUseRemark = Utils.findRequiredViewAsType(source, R.id.tvCouponUseRemark, "field 'mTvCouponUseRemark'", TextView.class);
        target.mTvCouponPar = Utils.findRequiredViewAsType(source, R.id.tvCouponPar, "field 'mTvCouponPar'", TextView.class);
        target.mPbReceivePercent = Utils.findRequiredViewAsType(source, R.id.pbReceivePercent, "field 'mPbReceivePercent'", ProgressBar.class);
        target.mTvReceivePercent = Utils.findRequiredViewAsType(source, R.id.tvReceivePercent, "field 'mTvReceivePercent'", TextView.class);
        target.mImgStock = Utils.findRequiredViewAsType(source, R.id.imgStock, "field 'mImgStock'", ImageView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'mTvRemark'", RTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberBenefitsAdapter.ViewHolder target = this.target;
        // Clearing twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCouponName = null;
        target.mTvCouponUseRemark = null;
        target.mTvCouponPar = null;
        target.mPbReceivePercent = null;
        target.mTvReceivePercent = null;
        target.mImgStock = null;
        target.mTvRemark = null;
    }
}
