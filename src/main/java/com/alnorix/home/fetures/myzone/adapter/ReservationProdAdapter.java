/*
 * Shows each product entry of a reservation as one RecyclerView row, and each row holds a nested
 * vertical list of that product's sub-items. setSrc swaps in the whole list and redraws it.
 * onCreateViewHolder inflates a row, and its holder builds the nested list with its own
 * ReservationProdPackageSubAdapter once. onBindViewHolder then fills the texts, loads the image
 * and gives that product's sub-item list to the nested adapter. Holders are recycled, so one
 * nested adapter serves many products in turn, and its data is replaced on every bind.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.fetures.myzone.bean.ReservationDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约详情prod adapter
 */
public class ReservationProdAdapter extends RecyclerView.Adapter<ReservationProdAdapter.ReservationProdVH> {

    /**
     * Starts as an empty list, so there are zero rows before setSrc is called. setSrc stores the
     * caller's list reference as given and may also store null, which getItemCount counts as zero
     * rows.
     */
    private List<ReservationDetailBean.ProdNameListBean> mProdNameListBeanList = new ArrayList<>();//预约prodAdapter src


    public void setSrc(List<ReservationDetailBean.ProdNameListBean> mProdNameListBeanList) {
        this.mProdNameListBeanList = mProdNameListBeanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReservationProdVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservation_detail_prod, parent, false);
        return new ReservationProdVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReservationProdVH holder, int position) {
        // The texts below always set a value. An empty order number leaves just the label prefix,
        // and empty names become "". A recycled row therefore never shows the previous product's
        // text.
        ReservationDetailBean.ProdNameListBean bean = mProdNameListBeanList.get(position);
        //订单编号
        holder.mTvOrderNo.setText(TextUtils.isEmpty(bean.getOrderNo()) ? "订单编号：" : "订单编号：" + bean.getOrderNo());
        //产品名称
        holder.mTvPackageOrderProdName.setText(TextUtils.isEmpty(bean.getPackageOrderProdName()) ? "" : bean.getPackageOrderProdName());
        //预约项目
        holder.mTvPackageSubsyName.setText(TextUtils.isEmpty(bean.getPackageSubsyName()) ? "" : bean.getPackageSubsyName());
        ImageLoader.load(holder.itemView.getContext(),bean.getUrl(),holder.mImvUrl);
        // Runs on every bind, because this holder and its nested adapter may have shown a
        // different product before.
        holder.mAdapter.setSrc(bean.getProdPackageSubBean());
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0; any other list gives its own size.
        return null != mProdNameListBeanList && mProdNameListBeanList.size() > 0 ? mProdNameListBeanList.size() : 0;
    }

    protected class ReservationProdVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tvOrderNo)
        TextView mTvOrderNo;
        @BindView(R.id.imvUrl)
        ImageView mImvUrl;
        @BindView(R.id.tvPackageOrderProdName)
        TextView mTvPackageOrderProdName;
        @BindView(R.id.tvPackageSubsyName)
        TextView mTvPackageSubsyName;
        @BindView(R.id.rvProdPackageSub)
        RecyclerView mRvProdPackageSub;
        ReservationProdPackageSubAdapter mAdapter;

        /**
         * ButterKnife.bind must come first, because the lines after it use mRvProdPackageSub.
         */
        private ReservationProdVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
            LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
            mRvProdPackageSub.setLayoutManager(manager);
            // Nested scrolling is turned off for the inner list, so its scroll gestures are not
            // passed on as nested scroll events to a parent.
            mRvProdPackageSub.setNestedScrollingEnabled(false);
            mAdapter = new ReservationProdPackageSubAdapter();
            mRvProdPackageSub.setAdapter(mAdapter);
        }
    }


}
