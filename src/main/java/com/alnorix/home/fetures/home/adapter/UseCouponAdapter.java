/*
 * Lists coupon entries with amount, expiry date, name and description, plus a mark on entries
 * flagged as selected. A single click listener is built in the constructor and attached to every
 * row. Each row view carries its holder as a tag, so the listener can look up the row's current
 * adapter position and forward it to the OnItemClickListener set by the caller. The adapter never
 * changes a selected flag itself; the caller updates the beans and refreshes the list.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.home.bean.MonthAuntQueryDataBean;

import java.util.List;

/**
 * @描述 class 优惠券的适配器
 */

public class UseCouponAdapter extends RecyclerView.Adapter {
    private Context mcontext;
    private List<MonthAuntQueryDataBean.LuckInfoOutputBeanListBean> list;
    private OnClickListener onClickListener;
    private OnItemClickListener onItemClickListener;
    private MonthAuntQueryDataBean.LuckInfoOutputBeanListBean bean;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public UseCouponAdapter(Context mcontext, List<MonthAuntQueryDataBean.LuckInfoOutputBeanListBean> list) {
        this.mcontext = mcontext;
        this.list = list;
        // Must run before any holder is created, since onCreateViewHolder attaches whatever
        // onClickListener holds at that moment.
        initListener();
    }

    private void initListener() {
        // Reads onItemClickListener at click time, so setOnItemClickListener may be called after
        // rows exist; while it is null, taps are dropped.
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position);
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.use_coupon_item, parent, false);
        viewholder viewholder = new viewholder(inflate);
        // The tag is what OnClickListener.onClick reads back; without it, holder there is null and
        // the click throws a NullPointerException.
        viewholder.itemView.setTag(viewholder);
        viewholder.itemView.setOnClickListener(onClickListener);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bean = list.get(position);
        viewholder viewholder = (UseCouponAdapter.viewholder) holder;
        // A null entry returns early and leaves the row's views as they were from any earlier
        // bind.
        if (bean == null) {
            return;
        }
        viewholder.num.setText(StringToolKit.dealNullOrEmpty(bean.getLuckAmt()));
        viewholder.date.setText("有效期至：" + StringToolKit.dealNullOrEmpty(bean.getExpireDate()));
        viewholder.typename.setText(StringToolKit.dealNullOrEmpty(bean.getLuckName()));
        viewholder.limit.setText(StringToolKit.dealNullOrEmpty(bean.getLuckDesc()));
        viewholder.num.setTextColor(mcontext.getResources().getColor(R.color.yellow_8));
        // Both branches set visibility, so a recycled row does not keep the previous coupon's
        // mark.
        if (bean.isSelected()) {
            viewholder.status.setVisibility(View.VISIBLE);
        } else {
            viewholder.status.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView num;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.typename)
        TextView typename;
        @BindView(R.id.limit)
        TextView limit;
        @BindView(R.id.iv_status)
        ImageView status;

        public viewholder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    public static abstract class OnClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while an adapter change is
            // still waiting for layout, and that -1 is passed on unchanged.
            onClick(holder.getAdapterPosition(),holder.getItemId());
        }

        public abstract void onClick(int adapterPosition, long itemId);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
