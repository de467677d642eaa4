package com.alnorix.home.fetures.yours.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.yours.activity.DinnerServiceActivity;
import com.alnorix.home.fetures.yours.bean.HouseServiceItemBean;
import com.alnorix.home.fetures.yours.bean.TranCsItemSonDtlOutputBeanListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer list of service items. An item with children shows a nested two-column HouseServiceAdapter
 * grid. An item without children is selected directly on its own row.
 */
public class HouserServiceTestAdapter extends RecyclerView.Adapter {
    private List<HouseServiceItemBean> mlist = null;
    private Context mContext = null;
    private OnGetPriceClickListener onGetPriceClickListener = null;
    private View.OnClickListener onClickListener = null;
    private boolean HavePrice = false;
    /**
     * Holds only the nested adapter created by the most recent bind. Adapters from earlier rows
     * are not reachable through this field.
     */
    private HouseServiceAdapter adapter;

    public HouserServiceTestAdapter(List<HouseServiceItemBean> mlist, Context context, boolean HavePrice) {
        this.mlist = mlist;
        this.HavePrice = HavePrice;
        this.mContext = context;

        initListener();
    }




    /**
     * Codes of chosen services. Each selected child adds its code. A parent adds its own code only
     * when it is selected and none of its children are. Example: parent A selected, children B and
     * C with C selected, gives ["C"]. An item without a child list counts as having none.
     */
    public  List<String> getdata(){
        List<String> result = new ArrayList<>();
        for(HouseServiceItemBean bean : mlist){
            boolean has =false;
            if (bean.getTranCsItemSonDtlOutputBeanList() != null)
            for (TranCsItemSonDtlOutputBeanListBean ben:bean.getTranCsItemSonDtlOutputBeanList()) {
                if (ben.isSelect()){
                    result.add(ben.getServSonItemCode());
                    has = true;
                }
            }
            if (bean.isSelect()&&!has){
                result.add(bean.getServItemCode());
            }
        }
        return result;
    }

    /**
     * Same selection rule as getdata, but returns the beans themselves. The result mixes
     * HouseServiceItemBean and TranCsItemSonDtlOutputBeanListBean, so callers must check types.
     */
    public  List<Object> getlist(){
        List<Object> result = new ArrayList<>();
        for(HouseServiceItemBean bean : mlist){
            boolean has =false;
            if (bean.getTranCsItemSonDtlOutputBeanList() != null)
            for (TranCsItemSonDtlOutputBeanListBean ben:bean.getTranCsItemSonDtlOutputBeanList()) {
                if (ben.isSelect()){
                    result.add(ben);
                    has = true;
                }
            }
            if (bean.isSelect()&&!has){
                result.add(bean);
            }
        }
        return result;
    }

    public void setOnGetPriceClickListener(OnGetPriceClickListener onGetPriceClickListener) {
        this.onGetPriceClickListener = onGetPriceClickListener;
    }

    private boolean hasRemarkItem() {
        for (HouseServiceItemBean bean : mlist) {
            if (bean.isSelect() && StringToolKit.dealNullOrEmpty(bean.getServItemPrice()).equals("-1")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Row clicks only fire onGetPriceClick. Position and id are dropped.
     */
    private void initListener() {
        onClickListener = new OnClickListener() {

            @Override
            public void onClick(int pos, long id) {
                if (onGetPriceClickListener != null) {
                    onGetPriceClickListener.onGetPriceClick();

                }
            }
        };


    }


    /**
     * Clears and refills the constructor's list object in place, then redraws every row.
     */
    public void setNewSrc(List<HouseServiceItemBean> mlist) {

        if (this.mlist != null && this.mlist.size() > 0) {
            this.mlist.clear();
        }
        this.mlist.addAll(mlist);
        this.notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {


        View view = LayoutInflater.from(mContext).inflate(R.layout.houseservicetest_item, container, false);

        viewHolder viewHolder = new viewHolder(view);
        viewHolder.itemView.setTag(viewHolder);
        viewHolder.itemView.setOnClickListener(onClickListener);

        return viewHolder;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder absHolder, int position) {
        final viewHolder holder = ((viewHolder) absHolder);
        // Backgrounds cycle every four rows. Position 5 gives 5 % 4 = 1, which uses selector_2.
        switch (position % 4) {
            case 0:
                holder.iv_1.setBackgroundResource(R.drawable.bg_houseservice_selector_1);
                break;
            case 1:
                holder.iv_1.setBackgroundResource(R.drawable.bg_houseservice_selector_2);
                break;
            case 2:
                holder.iv_1.setBackgroundResource(R.drawable.bg_houseservice_selector_3);
                break;
            case 3:
                holder.iv_1.setBackgroundResource(R.drawable.bg_houseservice_selector_4);
                break;

        }
        holder.tv_title.setText(mlist.get(position).getServItemName());
        List<TranCsItemSonDtlOutputBeanListBean> sons = mlist.get(position).getTranCsItemSonDtlOutputBeanList();
        boolean leaf = sons == null || sons.size() == 0;
        boolean shown = leaf && mlist.get(position).isSelect();
        if (!leaf) {
            for (TranCsItemSonDtlOutputBeanListBean son : sons) {
                if (son.isSelect()) {
                    shown = true;
                }
            }
        }
        holder.ll_tip.setSelected(leaf && mlist.get(position).isSelect());
        holder.ll_tip.setBackgroundResource(shown ? R.drawable.bg_red_circular_5 : R.drawable.bg_houseservice_ll_selector);
        holder.iv_select.setVisibility(shown ? View.VISIBLE : View.GONE);
        // Sub-items start shown, as in the layout; a leaf row hides a recycled row's grid.
        holder.review.setVisibility(leaf ? View.GONE : View.VISIBLE);
        if (mlist.get(position).getTranCsItemSonDtlOutputBeanList() != null &&
                mlist.get(position).getTranCsItemSonDtlOutputBeanList().size() > 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
            holder.review.setLayoutManager(layoutManager);
            // The nested adapter shares this item's child list. Child selections therefore land on
            // the beans that getdata and getlist read.
            adapter = new HouseServiceAdapter(mlist.get(position).getTranCsItemSonDtlOutputBeanList(), mContext, HavePrice);
            adapter.setOnItemClickListener(new HouseServiceAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pos, long id, boolean isSelect) {
                    if (onGetPriceClickListener != null) {
                        onGetPriceClickListener.onGetPriceClick();
                    }
                    // isSelect means any child of this item is selected, so the parent highlight
                    // follows "any child selected".
                    if (isSelect) {
                        holder.ll_tip.setBackgroundResource(R.drawable.bg_red_circular_5);
                        holder.iv_select.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_tip.setBackgroundResource(R.drawable.bg_houseservice_ll_selector);
                        holder.iv_select.setVisibility(View.GONE);

                    }

                }
            });
            holder.review.setAdapter(adapter);
        }
    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        if (mlist != null && mlist.size() > 0) {

            return mlist.size();
        } else {

            return 0;
        }
    }

    public class viewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.review)
        RecyclerView review;
        @BindView(R.id.ll_tip)
        public RelativeLayout ll_tip;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_1)
        ImageView iv_1;

        public viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }


    public interface OnGetPriceClickListener {
        public void onGetPriceClick();
    }

    /**
     * Outer row click handler. ll_tip's selected flag records the row's toggled state.
     */
    public abstract class OnClickListener implements View.OnClickListener {


        public abstract void onClick(int pos, long id);

        @Override
        public void onClick(View v) {
            viewHolder holder = ((viewHolder) v.getTag());
            boolean ishasitemadapter = false;
            if (mlist.get(holder.getAdapterPosition()).getTranCsItemSonDtlOutputBeanList() != null &&
                    mlist.get(holder.getAdapterPosition()).getTranCsItemSonDtlOutputBeanList().size() > 0) {
                ishasitemadapter = true;
            }
            // For a leaf item this marks selection. For an item with children it only shows or
            // hides the nested grid, and the parent bean is not changed.
            if (!holder.ll_tip.isSelected()) {
                if (!ishasitemadapter) {
                    mlist.get(holder.getAdapterPosition()).setSelect(true);
                    holder.ll_tip.setBackgroundResource(R.drawable.bg_red_circular_5);
                    holder.iv_select.setVisibility(View.VISIBLE);
                    // A leaf item whose price, after StringToolKit.dealNullOrEmpty, equals "-1"
                    // sets the static DinnerServiceActivity.HavetoRemark flag.
                    if (StringToolKit.dealNullOrEmpty(mlist.get(holder.getAdapterPosition()).getServItemPrice()).equals("-1")) {
                        DinnerServiceActivity.HavetoRemark = true;

                    }
                } else {
                    holder.review.setVisibility(View.VISIBLE);
                }
            } else {

                if (!ishasitemadapter) {
                    mlist.get(holder.getAdapterPosition()).setSelect(false);
                    holder.ll_tip.setBackgroundResource(R.drawable.bg_houseservice_ll_selector);
                    holder.iv_select.setVisibility(View.GONE);
                    if (StringToolKit.dealNullOrEmpty(mlist.get(holder.getAdapterPosition()).getServItemPrice()).equals("-1")) {
                        // Deselecting such an item clears the same static flag unless another selected item still needs it.
                        DinnerServiceActivity.HavetoRemark = hasRemarkItem();

                    }

                } else {
                    holder.review.setVisibility(View.GONE);
                }

            }
            // Flipped after branching, so both branches above read the pre-click state.
            holder.ll_tip.setSelected(!holder.ll_tip.isSelected());
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

    }


}
