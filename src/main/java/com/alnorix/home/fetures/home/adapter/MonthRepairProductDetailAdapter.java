/*
 * Lists MonthRepairDetailBaseBean products in a RecyclerView, each row showing a thumbnail, the
 * product name and the amount. The adapter keeps the list reference it is given and swaps it
 * wholesale in setSrc. Clicks flow from one shared click listener set on every row, through the
 * holder stored as the row's tag, to the optional onItemClickListener, with the adapter position
 * only.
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
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.home.bean.MonthRepairDetailBaseBean;

import java.util.List;

public class MonthRepairProductDetailAdapter extends RecyclerView.Adapter {
    private List<MonthRepairDetailBaseBean> list ;
    private Context context ;
    /**
     * Holds whichever item was bound last; it is overwritten on each onBindViewHolder call.
     */
    private MonthRepairDetailBaseBean bean;
    private onItemClickListener onItemClickListener;
    private onClickListener onClickListener;
    public MonthRepairProductDetailAdapter(Context context, List<MonthRepairDetailBaseBean> list){
        this.context = context ;
        this.list = list;
        // The listener must exist before onCreateViewHolder runs, because every new row gets it.
        initlistener();
    }

    public void setSrc(List<MonthRepairDetailBaseBean> src) {
        // Replaces the reference instead of copying, so later edits the caller makes to src show
        // up at the next bind; a null src makes getItemCount return 0.
        list = src;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(onItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    private void initlistener(){
        // One instance serves all rows, and onItemClickListener is checked when the click happens,
        // so setting it later still works.
        onClickListener = new onClickListener() {
            @Override
            public void onClick(int position) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position);
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(context).inflate(R.layout.clubproductlist_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        // Storing the holder as the tag is what lets onClickListener.onClick(View) find the
        // position.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bean = list.get(position);
        if (bean == null) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder)holder;
        //产品图片
        if (!StringToolKit.isNullOrEmpty(bean.getThumbUrl())) {
            ImageLoader.load(context, bean.getThumbUrl(), viewHolder.icon);
        } else {
            // Clearing the drawable stops a recycled row from keeping the previous product's
            // picture when this bean has no thumbnail URL.
            viewHolder.icon.setImageDrawable(null);
        }
        //加载产品名称
        viewHolder.name.setText(StringToolKit.dealNullOrEmpty(bean.getOrderProdName()));
        //加载现在的价格
        viewHolder.price.setText(StringToolKit.dealNullOrEmpty(bean.getProdAmt()));

    }
    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        return list != null ? list.size() : 0;
    }

    /**
     * As an inner class it casts the tag straight to this adapter's ViewHolder; the position it
     * forwards can be RecyclerView.NO_POSITION while updates are pending.
     */
    private abstract class onClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
           ViewHolder holder = (ViewHolder)v.getTag();
            onClick(holder.getAdapterPosition());
        }
        public abstract void onClick(int position);
    }
    public interface onItemClickListener{
        void onItemClick(int position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.name)
        TextView name;
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
