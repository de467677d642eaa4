/*
 * Lists house service sub-items as rows with a title, an optional price and a check icon, storing
 * selection on each bean so rebinding restores it. Any number of rows can be selected, and a tap
 * toggles only the tapped row. The shared click listener set up in the constructor flips the row,
 * then tells the OnItemClickListener the position, id and whether any row is still selected;
 * getSelectedlist turns the current selection into a list of sub-item codes.
 */
package com.alnorix.home.fetures.yours.adapter;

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
import com.alnorix.home.fetures.yours.bean.TranCsItemSonDtlOutputBeanListBean;

import java.util.ArrayList;
import java.util.List;

public class HouseServiceAdapter extends RecyclerView.Adapter {
    private List<TranCsItemSonDtlOutputBeanListBean> list = null;
    private Context mContext = null;
    private HouseServiceAdapter.OnItemClickListener onItemClickListener = null;
    private View.OnClickListener onClickListener = null;
    /**
     * When false, the price view is hidden on every row.
     */
    private boolean HavePrice = false;

    public HouseServiceAdapter(List<TranCsItemSonDtlOutputBeanListBean> list, Context context, boolean HavePrice) {
        this.list = list;
        this.HavePrice = HavePrice;
        this.mContext = context;
        initListener();
    }

    /**
     * Stops at the first selected bean; an empty list gives false.
     */
    public boolean getSelected() {
        for (TranCsItemSonDtlOutputBeanListBean bean : this.list) {
            if (bean.isSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Codes come back in list order, and an empty result means nothing is selected. Example: with
     * rows A, B and C where only A and C are selected, the result is A's code then C's.
     */
    public List<String> getSelectedlist() {
        List<String> result = new ArrayList<>();
        for (TranCsItemSonDtlOutputBeanListBean bean : this.list) {
            if (bean.isSelect()) {
                result.add(bean.getServSonItemCode());
            }
        }
        return result;
    }

    public void setOnItemClickListener(HouseServiceAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void initListener() {
        // A single instance serves all rows and does nothing until setOnItemClickListener gives it
        // a receiver.
        onClickListener = new OnClickListener() {

            @Override
            public void onClick(int pos, long id, boolean isSelect) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(pos, id, isSelect);

                }
            }
        };


    }


    public void setNewSrc(List<TranCsItemSonDtlOutputBeanListBean> mlist) {

        // The held list is cleared and refilled in place, so the caller's list object changes too
        // and must be mutable.
        if (this.list != null && this.list.size() > 0) {
            this.list.clear();
        }
        this.list.addAll(mlist);
        this.notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {


        View view = LayoutInflater.from(mContext).inflate(R.layout.houseservice_item, container, false);

        HouseServiceAdapter.viewHolder viewHolder = new HouseServiceAdapter.viewHolder(view);
        // Stored so the click handler can get from the clicked view to its holder.
        viewHolder.itemView.setTag(viewHolder);
        viewHolder.itemView.setOnClickListener(onClickListener);

        return viewHolder;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder absHolder, int position) {
        HouseServiceAdapter.viewHolder holder = ((HouseServiceAdapter.viewHolder) absHolder);
        holder.tv_title.setText(list.get(position).getServSonItemName());
        boolean select = list.get(position).isSelect();
        // State is rebuilt from the bean on every bind because holders are reused; the selected
        // flag set here is what the next tap toggles.
        holder.itemView.setSelected(select);
        holder.iv_selected.setVisibility(select ? View.VISIBLE : View.GONE);
        // Title and price share one color: red_12 when selected, black_7 otherwise.
        int color = mContext.getResources().getColor(select ? R.color.red_12 : R.color.black_7);
        holder.tv_title.setTextColor(color);
        holder.tv_price.setTextColor(color);
        if (HavePrice) {
            holder.tv_price.setVisibility(View.VISIBLE);
            holder.tv_price.setText(list.get(position).getServSonItemPrice());
        } else {
            holder.tv_price.setVisibility(View.GONE);

        }


    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The base class yields RecyclerView.NO_ID unless stable ids are turned on, and that is
        // the id listeners receive.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        if (list != null && list.size() > 0) {

            return list.size();
        } else {

            return 0;
        }
    }

    public class viewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.iv_selected)
        public ImageView iv_selected;


        public viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }


    public interface OnItemClickListener {
        public void onItemClick(int pos, long id, boolean isSelect);
    }

    public abstract class OnClickListener implements View.OnClickListener {


        public abstract void onClick(int pos, long id, boolean isSelect);

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // The view flag is flipped first, so the branch below applies the new state: an
            // unselected row becomes selected and the reverse.
            holder.itemView.setSelected(!holder.itemView.isSelected());
            if (holder.itemView.isSelected()) {
                list.get(holder.getAdapterPosition()).setSelect(true);
                ((HouseServiceAdapter.viewHolder) holder).iv_selected.setVisibility(View.VISIBLE);
                ((HouseServiceAdapter.viewHolder) holder).tv_title.setTextColor(mContext.getResources().getColor(R.color.red_12));
                ((HouseServiceAdapter.viewHolder) holder).tv_price.setTextColor(mContext.getResources().getColor(R.color.red_12));


            } else {


                list.get(holder.getAdapterPosition()).setSelect(false);
                ((HouseServiceAdapter.viewHolder) holder).iv_selected.setVisibility(View.GONE);
                ((HouseServiceAdapter.viewHolder) holder).tv_title.setTextColor(mContext.getResources().getColor(R.color.black_7));
                ((HouseServiceAdapter.viewHolder) holder).tv_price.setTextColor(mContext.getResources().getColor(R.color.black_7));
            }
            // getSelected() runs after the bean changed, so unselecting the only selected row
            // reports false.
            onClick(holder.getAdapterPosition(), holder.getItemId(), getSelected());
        }

    }


}
