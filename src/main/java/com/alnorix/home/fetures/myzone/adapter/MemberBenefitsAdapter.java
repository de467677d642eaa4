/*
 * RecyclerView adapter that renders a list of member benefit coupons, one item_benefit row per
 * BenefitsBean, and reports taps on a row's action label through OnRemarkClickListener. Each row
 * is drawn in one of three states chosen from the bean: already received, out of stock, or still
 * claimable with a claimed percentage. mContext and mItems come from the base adapter.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.fetures.myzone.bean.BenefitsBean;
import com.blankj.utilcode.util.ColorUtils;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RBaseHelper;

import java.util.ArrayList;
import java.util.List;

public class MemberBenefitsAdapter extends BaseRecyclerAdapter {

    private OnRemarkClickListener mOnRemarkClickListener = null;

    public MemberBenefitsAdapter(Context mContext, List<BenefitsBean> list, int mode) {
        super(mContext, mode);
        this.mContext = mContext;
        // A null list becomes an empty one, so mItems is never null after construction.
        mItems = list == null ? new ArrayList<>() : list;
    }


    public void setOnRemarkClickListener(OnRemarkClickListener onRemarkClickListener) {
        this.mOnRemarkClickListener = onRemarkClickListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the RecyclerView can add and recycle the
        // row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_benefit, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Object obj,
                                           final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final BenefitsBean bean = (BenefitsBean) mItems.get(position);

        viewHolder.mTvCouponName.setText(bean.getCouponName());
        viewHolder.mTvCouponUseRemark.setText(bean.getCouponUseRemark());
        viewHolder.mTvCouponPar.setText(bean.getCouponPar());

        // The RTextView's helper sets the label background, either a gradient from array_l_r or a
        // single colour.
        RBaseHelper helper = viewHolder.mTvRemark.getHelper();

        // Received is checked first, so a received coupon shows that state even when isStock is
        // "0". Every branch sets the visibility, image, label and colours, because a recycled
        // holder still carries whatever the previous row set.
        if("1".equals(bean.getIsReceive())) {
            viewHolder.mTvReceivePercent.setVisibility(View.INVISIBLE);
            viewHolder.mPbReceivePercent.setVisibility(View.INVISIBLE);
            viewHolder.mTvCouponPar.setTextColor(ColorUtils.string2Int("#FE335D"));
            viewHolder.mImgStock.setImageResource(R.mipmap.ic_hyfl_yilingqu);
            viewHolder.mTvRemark.setText("去查看");
            helper.setBackgroundColorNormalArray(mContext.getResources().getIntArray(R.array.array_l_r));
        } else if("0".equals(bean.getIsStock())) {
            //已经抢光
            viewHolder.mTvReceivePercent.setVisibility(View.INVISIBLE);
            viewHolder.mPbReceivePercent.setVisibility(View.INVISIBLE);
            viewHolder.mTvCouponPar.setTextColor(ColorUtils.string2Int("#D5D5D5"));
            viewHolder.mImgStock.setImageResource(R.mipmap.ic_hyfl_yiqiangguang);
            viewHolder.mTvRemark.setText("抢光啦");
            helper.setBackgroundColorNormal(ColorUtils.string2Int("#D5D5D5"));
        } else {
            // The percent string is read as a fraction: "0.35" gives 35.0, and intValue truncates,
            // so "0.357" shows 35% and a progress of 35.
            Double mPercent = Double.valueOf(bean.getReceivePercent()) * 100;
            viewHolder.mTvRemark.setText("立即领券");
            helper.setBackgroundColorNormalArray(mContext.getResources().getIntArray(R.array.array_l_r));
            viewHolder.mTvReceivePercent.setVisibility(View.VISIBLE);
            viewHolder.mPbReceivePercent.setVisibility(View.VISIBLE);
            viewHolder.mTvReceivePercent.setText("已领"+mPercent.intValue()+"%");
            viewHolder.mPbReceivePercent.setProgress(mPercent.intValue());
            // Clears any received or out-of-stock badge left on a recycled holder.
            viewHolder.mImgStock.setImageDrawable(null);
            viewHolder.mTvCouponPar.setTextColor(ColorUtils.string2Int("#FE335D"));
        }

        // position and bean are captured at bind time and passed to the listener as they are.
        viewHolder.mTvRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRemarkClickListener.onRemarkClick(position, bean);
            }
        });
    }

    public interface OnRemarkClickListener {

        /**
         * Receives the row position and the bean the row showed when its label was tapped.
         */
        void onRemarkClick(int position, BenefitsBean bean);
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvCouponName)
        TextView mTvCouponName;
        @BindView(R.id.tvCouponUseRemark)
        TextView mTvCouponUseRemark;
        @BindView(R.id.tvCouponPar)
        TextView mTvCouponPar;
        @BindView(R.id.pbReceivePercent)
        ProgressBar mPbReceivePercent;
        @BindView(R.id.tvReceivePercent)
        TextView mTvReceivePercent;
        @BindView(R.id.imgStock)
        ImageView mImgStock;
        @BindView(R.id.tvRemark)
        RTextView mTvRemark;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields right away, so they are set before
            // onBindDefaultViewHolder uses them.
            butterknife.ButterKnife.bind(this, itemView);
        }
    }
}
