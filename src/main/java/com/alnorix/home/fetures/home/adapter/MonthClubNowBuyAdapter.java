/*
 * Shows a list of ValueAddedProBean items in a RecyclerView, one row per item with a thumbnail, a
 * name, a price and a count that the reduce and plus views change. The count is stored in the bean
 * as a string. Each button press therefore updates both the row text and the bean, then asks the
 * static MonthClubNowBuyTestActivity.act, when set, to recompute the subtotal for the bean's type
 * and then the overall price. Row clicks go through the inner OnClickListener, which turns the
 * item's product type config code into a type number for the registered OnItemClickListener.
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
import com.alnorix.home.fetures.home.activity.MonthClubNowBuyTestActivity;
import com.alnorix.home.fetures.home.bean.ValueAddedProBean;

import java.util.List;

public class MonthClubNowBuyAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and mutated in place by setNewSrc, so the caller's list changes along with
     * the adapter.
     */
    private List<ValueAddedProBean> list = null;
    private Context mContext = null;
    private OnItemClickListener onItemClickListener = null;
    /**
     * A single instance is created in the constructor and shared by every row, so it exists before
     * onCreateViewHolder runs.
     */
    private View.OnClickListener onClickListener = null;

    public MonthClubNowBuyAdapter(List<ValueAddedProBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        initListener();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, int type) {
                // Clicks that arrive before a listener is registered are dropped.
                if (onItemClickListener != null) onItemClickListener.onItemItemClick(position, type);
            }
        };
    }

    /**
     * Empties and refills the existing list object instead of replacing the reference, then
     * redraws every row.
     */
    public void setNewSrc(List<ValueAddedProBean> newlist) {
        if (this.list != null && this.list.size() > 0) this.list.clear();
        this.list.addAll(newlist);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.monthclub_nowbuy_item, parent, false);
        viewholder viewholder = new viewholder(view);
        // Storing the holder as the row's tag lets OnClickListener.onClick get it back from the
        // clicked view.
        viewholder.itemView.setTag(viewholder);
        viewholder.itemView.setOnClickListener(onClickListener);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final viewholder viewHolder = (viewholder) holder;
        final ValueAddedProBean bean = list.get(position);
        // A null bean returns early, leaving whatever a recycled holder last showed.
        if (bean == null) return;
        viewHolder.name.setText(StringToolKit.dealNullOrEmpty(bean.getOrderProdName()));
        viewHolder.price.setText(StringToolKit.dealNullOrEmpty(bean.getProdAmt())+"/次");
        viewHolder.name.setText(StringToolKit.dealNullOrEmpty(bean.getOrderProdName()));
        // A null or empty default count is shown as "0".
        viewHolder.count.setText(StringToolKit.isNullOrEmpty(bean.getProdDfltCount())?"0":bean.getProdDfltCount());

        // Clearing the drawable when there is no URL stops a recycled row from keeping the
        // previous item's thumbnail.
        if(!StringToolKit.isNullOrEmpty(bean.getThumbUrl()))
            ImageLoader.load(mContext, bean.getThumbUrl(), viewHolder.iv_default);
        else
            viewHolder.iv_default.setImageDrawable(null);

        // Both listeners are replaced on every bind and capture this row's bean, so a recycled
        // holder always changes the item it currently shows.
        viewHolder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is read from the bean, not from the text view. For example, "2"
                // becomes 1, while at "0" nothing happens, so the count never drops below zero.
                int count = Integer.parseInt(StringToolKit.isNullOrEmpty(bean.getProdDfltCount())?"0":bean.getProdDfltCount());
                if (count > 0) {
                    count -= 1;
                    viewHolder.count.setText(count + "");
                    bean.setProdDfltCount(count + "");
                    if(MonthClubNowBuyTestActivity.act != null) {
                        // A type equal to this fixed label recomputes one subtotal; any other type
                        // recomputes the other one.
                        if (bean.getType().equals("增值服务"))
                            MonthClubNowBuyTestActivity.act.getItemvapPrice();
                        else
                            MonthClubNowBuyTestActivity.act.getItemmontherbabyPrice();
                    }
                    // The overall price is recomputed after the subtotal has been updated.
                    if(MonthClubNowBuyTestActivity.act != null) {
                        MonthClubNowBuyTestActivity.act.getPrice();
                    }
                }
            }
        });
        viewHolder.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no upper limit here. An empty count becomes 1, and "4" becomes 5.
                int count = Integer.parseInt(StringToolKit.isNullOrEmpty(bean.getProdDfltCount())?"0":bean.getProdDfltCount());
                count += 1;
                viewHolder.count.setText(count + "");
                bean.setProdDfltCount(count + "");
                if(MonthClubNowBuyTestActivity.act != null) {
                    if (bean.getType().equals("增值服务"))
                        MonthClubNowBuyTestActivity.act.getItemvapPrice();
                    else
                        MonthClubNowBuyTestActivity.act.getItemmontherbabyPrice();
                }
                if(MonthClubNowBuyTestActivity.act != null) {
                    MonthClubNowBuyTestActivity.act.getPrice();
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every row uses the single layout inflated in
        // onCreateViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return (this.list != null && this.list.size() > 0) ? this.list.size() : 0;
    }

    public class viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_default)
        ImageView iv_default;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.reduce)
        TextView reduce;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.plus)
        TextView plus;

        public viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This is a non-static inner class, so it reads the adapter's list directly to find the
     * clicked item's code.
     */
    public abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // The adapter position is NO_POSITION while the row is being removed or before a data
            // change is laid out. Returning here avoids calling list.get(-1).
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // One code maps to type 3 and the other to type 4. An item with any other code
            // produces no callback.
            if(list.get(holder.getAdapterPosition()).getProdTypeConfigCode().equals("00110006"))
                onClick(holder.getAdapterPosition(), 3);
            else if(list.get(holder.getAdapterPosition()).getProdTypeConfigCode().equals("00110009"))
                onClick(holder.getAdapterPosition(), 4);
        }

        /**
         * Receives the row's adapter position and the type number chosen above.
         */
        abstract public void onClick(int position, int type);
    }

    public interface OnItemClickListener {
        void onItemItemClick(int position, int type);

    }
}
