/*
 * Shows regions as checkable rows whose checked state lives in each RegionBean.DataBean, not in
 * the views. onBindViewHolder copies the bean's name and selected flag into the row's CheckBox and
 * stores the bean on the holder. The holder's click handler then flips that same bean's flag and
 * the box together, so a recycled row bound again later shows the stored choice.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.fetures.home.bean.RegionBean;

import java.util.List;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.ViewHolder> {

    private List<RegionBean.DataBean> data;
    private TextView tvSelectAll;

    public TextView getTvSelectAll() {
        return tvSelectAll;
    }

    public void setTvSelectAll(TextView tvSelectAll) {
        this.tvSelectAll = tvSelectAll;
    }

    public RegionAdapter(TextView tvSelectAll) {
        this.tvSelectAll = tvSelectAll;
    }

    public List<RegionBean.DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference and does not notify the RecyclerView, so callers
     * refresh it themselves after replacing the list.
     */
    public void setData(List<RegionBean.DataBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RegionBean.DataBean dataBean = data.get(position);
        holder.mDataBean = dataBean;
        holder.mTvName.setText(dataBean.getRegionName());
        holder.mTvName.setChecked(dataBean.isSelected());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder, which reads data without a check,
        // is not reached before setData.
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        CheckBox mTvName;
        RegionBean.DataBean mDataBean;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles from the bean, not the box: tapping a row whose bean is unselected
                    // checks the box and marks the bean selected.
                    boolean checked = !mDataBean.isSelected();
                    mTvName.setChecked(checked);
                    mDataBean.setSelected(checked);
                }
            });
        }
    }
}
