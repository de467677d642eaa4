/*
 * Lists the sub-items of one reservation product, one text row each. ReservationProdAdapter drives
 * it by calling setSrc every time an outer row is bound, so this adapter's list changes whenever
 * its outer row is reused. Each row is inflated once per holder, and each bind only refreshes the
 * name text.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.fetures.myzone.bean.ReservationDetailBean;

import java.util.List;

//预约详情子adapter
public class ReservationProdPackageSubAdapter extends RecyclerView.Adapter<ReservationProdPackageSubAdapter.ViewHolder> {

    /**
     * Null until setSrc is first called, and setSrc may store null again. getItemCount reports
     * zero rows for null, so no row is bound from a null list.
     */
    private List<ReservationDetailBean.ProdNameListBean.ProdPackageSubBeanBean> mProdPackageSubBeanBeanList;

    public void setSrc(List<ReservationDetailBean.ProdNameListBean.ProdPackageSubBeanBean> mProdPackageSubBeanBeanList){
        this.mProdPackageSubBeanBeanList = mProdPackageSubBeanBeanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prod_package_sub,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty or null name is set as "", so a recycled row does not keep an earlier
        // sub-item's name.
        ReservationDetailBean.ProdNameListBean.ProdPackageSubBeanBean bean = mProdPackageSubBeanBeanList.get(position);
        //原预约子项目名称
        holder.mTvOrderProdName.setText(TextUtils.isEmpty(bean.getOrderProdName()) ? "" : bean.getOrderProdName());
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0 rows; otherwise this is the list size.
        return null != mProdPackageSubBeanBeanList && mProdPackageSubBeanBeanList.size() > 0 ? mProdPackageSubBeanBeanList.size() : 0;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvOrderProdName)
        TextView mTvOrderProdName;

        private ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

    }
}
