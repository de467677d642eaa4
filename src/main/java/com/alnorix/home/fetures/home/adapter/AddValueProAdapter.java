/*
 * Shows expandable groups of ClubElseProListBean rows; tapping a row flips its expanded state,
 * which turns the arrow and shows or hides a nested list. For the two matched codes, the nested
 * RecyclerView gets a new MonthClubNowBuyAdapter over vaplist or montherbabylist, and the nested
 * item listener from the constructor is passed down to it. Expanded state lives in a
 * SparseBooleanArray keyed by position, so recycled holders are redrawn from it on bind, and
 * setNewSrc clears it when the data is replaced.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.home.bean.ClubElseProListBean;
import com.alnorix.home.fetures.home.bean.ValueAddedProBean;

import java.util.ArrayList;
import java.util.List;

public class AddValueProAdapter extends RecyclerView.Adapter {
    private Context mContext = null;
    private List<ClubElseProListBean> list = null;
    private List<ValueAddedProBean> vaplist = null;
    private List<ValueAddedProBean> montherbabylist = null;

    private OnItemClickListener onItemClickListener = null;
    private ClubElseProListBean bean;
    private MonthClubNowBuyAdapter adapter;
    private MonthClubNowBuyAdapter.OnItemClickListener onItemItemClickListener;
    /**
     * Maps a position to its expanded flag; positions that are absent read as false, so every row
     * starts collapsed.
     */
    private final SparseBooleanArray expanded = new SparseBooleanArray();


    /**
     * The onItemClickListener passed here goes to each nested MonthClubNowBuyAdapter, not to the
     * group rows, whose listener is set through setOnItemClickListener.
     */
    public AddValueProAdapter(Context context, List<ClubElseProListBean> list, List<ValueAddedProBean> vaplist, List<ValueAddedProBean> montherbabylist, MonthClubNowBuyAdapter.OnItemClickListener onItemClickListener) {
        this.list = list;
        this.vaplist=vaplist;
        this.montherbabylist=montherbabylist;
        mContext = context;
        this.onItemItemClickListener = onItemClickListener;
        initListener();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnClickListener onClickListener = null;

    private void initListener() {
        // 创建点击监听器
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long itemId) {
                // The stored state is flipped before the callback runs, and
                // OnClickListener.onClick then flips the holder's selected flag, so the two stay
                // in step. For example, row 3 starts unset and reads false, becomes true, and its
                // view turns selected and shows the nested list.
                expanded.put(position, !expanded.get(position));
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, itemId);
                }
            }
        };

    }

    /**
     * Clears and refills the list given to the constructor, so the caller's list changes too. If
     * that list was null, a new list is used. If datas is that same list, it is kept as is.
     */
    public void setNewSrc(List<ClubElseProListBean> datas) {
        // datas must not be null, because addAll throws on a null argument.
        if (this.list == null) this.list = new ArrayList<>();
        if (datas != this.list) {
            this.list.clear();
            this.list.addAll(datas);
        }
        // Expanded flags are keyed by position, so they are dropped to keep an old row's state
        // from carrying over onto the new data.
        expanded.clear();
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.addvalue_pro_item, viewGroup, false);
        viewholder holder = new viewholder(inflate);
        // The tag lets the shared OnClickListener cast the clicked view back to its holder.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        viewholder holder = (viewholder) viewHolder;
        // bean and adapter are fields that hold only the values of the row bound last.
        bean = list.get(i);
        if (bean == null) return;
        holder.title.setText(StringToolKit.dealNullOrEmpty(bean.getType()));


        // The expanded state is kept per data row and copied to the item view's selected flag.
        // Bind re-applies the arrow and nested list visibility from it.
        holder.itemView.setSelected(expanded.get(i));
        // Bind and click follow the same rule: a selected row shows the down arrow with the nested
        // list visible, otherwise the right arrow with the list gone.
        if (holder.itemView.isSelected()) {
            holder.direction.setImageResource(R.mipmap.ic_select_down);
            holder.rcview_item.setVisibility(View.VISIBLE);
        } else {
            holder.direction.setImageResource(R.mipmap.ic_select_right);
            holder.rcview_item.setVisibility(View.GONE);
        }
        // Only the two matched codes set price, icon and a nested adapter. Other codes clear them.
        if (StringToolKit.dealNullOrEmpty(bean.getCode()).equals("00110006")) {
            if (!StringToolKit.isNullOrEmpty(bean.getPrice())) {
                // For example, a price of "128" shows as 小计：128, while an empty or null price
                // clears the text.
                holder.price.setText("小计：" + bean.getPrice());
            } else {
                holder.price.setText("");
            }
            holder.mIvTip.setImageResource(R.mipmap.ic_addservice);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            manager.setAutoMeasureEnabled(true);
            holder.rcview_item.setLayoutManager(manager);
            // A new nested adapter is made on every bind of such a row, so the nested list is
            // rebuilt from vaplist each time.
            adapter = new MonthClubNowBuyAdapter(vaplist, mContext);
            if (onItemItemClickListener != null) {
                adapter.setOnItemClickListener(onItemItemClickListener);
            }
            holder.rcview_item.setAdapter(adapter);
        } else if (StringToolKit.dealNullOrEmpty(bean.getCode()).equals("00110009")) {
            if (!StringToolKit.isNullOrEmpty(bean.getPrice())) {
                holder.price.setText("小计：" + bean.getPrice());
            } else {
                holder.price.setText("");
            }
            holder.mIvTip.setImageResource(R.mipmap.ic_mothergoods);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            manager.setAutoMeasureEnabled(true);
            holder.rcview_item.setLayoutManager(manager);
            adapter = new MonthClubNowBuyAdapter(montherbabylist, mContext);
            if (onItemItemClickListener != null) {
                adapter.setOnItemClickListener(onItemItemClickListener);
            }
            holder.rcview_item.setAdapter(adapter);
        } else {
            // Clearing these keeps a recycled holder from showing the previous row's price, icon
            // or nested list.
            holder.price.setText("");
            holder.mIvTip.setImageDrawable(null);
            holder.rcview_item.setAdapter(null);
        }
    }

    @Override
    public long getItemId(int position) {
        // The base adapter returns RecyclerView.NO_ID, so the itemId given to click callbacks is
        // always that value.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.direction)
        ImageView direction;
        @BindView(R.id.rcview_item)
        RecyclerView rcview_item;
        @BindView(R.id.iv_tip)
        ImageView mIvTip;

        public viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One click runs both the subclass callback and the in-place toggle: the callback comes first,
     * then the selected flag, the arrow and the nested list's visibility are flipped without a
     * rebind.
     */
    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            viewholder holder = (viewholder) view.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
            holder.itemView.setSelected(!holder.itemView.isSelected());
            if (holder.itemView.isSelected()) {
                holder.direction.setImageResource(R.mipmap.ic_select_down);
                holder.rcview_item.setVisibility(View.VISIBLE);
            } else {
                holder.direction.setImageResource(R.mipmap.ic_select_right);
                holder.rcview_item.setVisibility(View.GONE);
            }
        }

        public abstract void onClick(int position, long itemId);
    }

    // 创建回调接口
    public interface OnItemClickListener {
        public void onItemClick(int position, long l);
    }
}
