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
import com.alnorix.home.fetures.yours.activity.NewComplainSuggestionActivity;
import com.alnorix.home.fetures.yours.bean.ComplainItemBean;

import java.util.List;

/**
 * Two-level list of complaint categories. A row may hold a nested list of sub-items with its own
 * adapter. Selection state is kept on the beans in mlist, not only on the views.
 */
public class NewComplainSuggestionAdapter extends RecyclerView.Adapter {

    private List<ComplainItemBean> mlist=null;
    private Context mContext=null;
    private OnItemClickListener onItemClickListener=null;
    private View.OnClickListener onClickListener=null;

    private ComplainSuggestionItemAdapter mcomplainSuggestionItemAdapter;
    public NewComplainSuggestionAdapter(List<ComplainItemBean> list, Context context){
        mlist=list;
        mContext=context;

        initListener();
    }


    /**
     * Scans in list order and returns the first selected sub-item under any selected category, or
     * null if none is found. A selected category without a sub-item list is skipped.
     */
    public ComplainItemBean.GetComplItemSonListResultBeanListBean getdata(){

        for (ComplainItemBean bean : mlist) {

            if(bean.isSelect()&&bean.getGetComplItemSonListResultBeanList()!=null){
                for (ComplainItemBean.GetComplItemSonListResultBeanListBean son : bean.getGetComplItemSonListResultBeanList()) {

                    if(son.isSelect()){
                       return son;
                    }
                }
            }
        }


        return null;

    }

    /**
     * First selected category in list order, or null when none is selected.
     */
    public ComplainItemBean getParentdata(){

        for (ComplainItemBean bean : mlist) {

            if(bean.isSelect()){
               return bean;
            }
        }


        return null;

    }


    public void setOnItemClickListener(OnItemClickListener listener)
    {
        onItemClickListener=listener;
    }


    /**
     * The outer listener is looked up at click time, so it can be set after the view holders
     * already hold onClickListener. Clicks before that are ignored.
     */
    private void initListener()
    {
        onClickListener=new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(position,id);
                }
            }
        };
    }

    /**
     * 传入新数据 刷新UI的方法
     */
    public void setNewSrc(List<ComplainItemBean> newDatas){
        // The list given to the constructor is cleared and refilled in place, so that same list
        // object holds the new data. newDatas must not be null.
        if(mlist != null && mlist.size() > 0){
            mlist.clear();
        }
        mlist.addAll(newDatas);

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(mContext).inflate(R.layout.houseservicetest_item,parent,false);
        viewHolder viewholder=new viewHolder(view);
        // The holder is stored as the tag so OnClickListener.onClick(View) can recover it. One
        // listener instance serves every row.
        viewholder.itemView.setTag(viewholder);
        viewholder.itemView.setOnClickListener(onClickListener);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final viewHolder viewHolder=(com.alnorix.home.fetures.yours.adapter.NewComplainSuggestionAdapter.viewHolder) holder;
        // Backgrounds cycle through four selectors by position: row 5 gets selector_2 because 5 %
        // 4 = 1.
        switch (position%4) {
            case 0:
                viewHolder.iv_1.setBackgroundResource(R.drawable.bg_houseservice_selector_1);
                break;
            case 1:
                viewHolder.iv_1.setBackgroundResource(R.drawable.bg_houseservice_selector_2);
                break;
            case 2:
                viewHolder.iv_1.setBackgroundResource(R.drawable.bg_houseservice_selector_3);
                break;
            case 3:
                viewHolder.iv_1.setBackgroundResource(R.drawable.bg_houseservice_selector_4);
                break;
        }

        viewHolder.tv_title.setText(mlist.get(position).getComplItemName());

        boolean isSelect = mlist.get(position).isSelect();
        viewHolder.ll_tip.setBackgroundResource(isSelect ? R.drawable.bg_red_circular_5 : R.drawable.bg_houseservice_ll_selector);
        viewHolder.iv_select.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        viewHolder.ll_tip.setSelected(isSelect);

        // Rows without sub-items get no nested adapter. Their selection is toggled directly in
        // OnClickListener.
        if(mlist.get(position).getGetComplItemSonListResultBeanList()!=null&&mlist.get(position).getGetComplItemSonListResultBeanList().size()>0){

            GridLayoutManager managers = new GridLayoutManager(mContext,1);

            viewHolder.review.setLayoutManager(managers);

            mcomplainSuggestionItemAdapter = new ComplainSuggestionItemAdapter(mlist.get(position).getGetComplItemSonListResultBeanList(),mContext,mlist);

            mcomplainSuggestionItemAdapter.setOnItemClickListener(new ComplainSuggestionItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int positon, long id, boolean isOnclick, boolean isconflict) {

                    // A conflicting click leaves row state untouched and only posts message 5 to the
                    // activity handler while the activity instance exists.
                    if (isconflict) {
                       if(NewComplainSuggestionActivity.act!=null){
                           NewComplainSuggestionActivity.act.hd.sendEmptyMessage(5);
                       }
                    }else {
                        if(isOnclick){
                            viewHolder.ll_tip.setBackgroundResource(R.drawable.bg_red_circular_5);
                            viewHolder.iv_select.setVisibility(View.VISIBLE);
                        }else{
                            viewHolder.ll_tip.setBackgroundResource(R.drawable.bg_houseservice_ll_selector);
                            viewHolder.iv_select.setVisibility(View.GONE);

                        }
                        // The row's selected flag follows the latest sub-item click, which
                        // getParentdata and getdata read.
                        mlist.get(position).setSelect(isOnclick);
                    }
                }
            });
            viewHolder.review.setAdapter(mcomplainSuggestionItemAdapter);
            // Sub-items start shown, as in the layout, with the expand toggle unset.
            viewHolder.ll_tip.setSelected(false);
            viewHolder.review.setVisibility(View.VISIBLE);
        } else {
            viewHolder.review.setAdapter(null);
            viewHolder.review.setVisibility(View.GONE);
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
        // Zero for a null or empty list.
        return mlist!=null&&mlist.size()>0?mlist.size():0;
    }



    /**
     * Updates row state on the bean and views before forwarding position and id to the abstract
     * onClick.
     */
    public abstract class OnClickListener implements View.OnClickListener{

        public abstract void onClick(int position,long id );

        @Override
        public void onClick(View v) {
            viewHolder holder =(viewHolder) v.getTag();

            // Rows with sub-items only show or hide the nested list. Rows without sub-items toggle
            // their own selection.
            boolean isHasSub = mlist.get(holder.getAdapterPosition()).getGetComplItemSonListResultBeanList()!=null&&mlist.get(holder.getAdapterPosition()).getGetComplItemSonListResultBeanList().size()>0;

            // ll_tip's selected flag is flipped only after this branch, so the branch sees the
            // state from before this click.
            if(holder.ll_tip.isSelected()){
                if(!isHasSub){
                    mlist.get(holder.getAdapterPosition()).setSelect(false);
                    holder.ll_tip.setBackgroundResource(R.drawable.bg_houseservice_ll_selector);
                    holder.iv_select.setVisibility(View.GONE);
                }else {

                    holder.review.setVisibility(View.GONE);

                }
            }else{
                if(!isHasSub) {
                    mlist.get(holder.getAdapterPosition()).setSelect(true);
                    holder.ll_tip.setBackgroundResource(R.drawable.bg_red_circular_5);
                    holder.iv_select.setVisibility(View.VISIBLE);
                }else{

                    holder.review.setVisibility(View.VISIBLE);
                }
            }


            // true ^ x equals !x, so each click toggles the flag.
            holder.ll_tip.setSelected(true^holder.ll_tip.isSelected());

            onClick(holder.getAdapterPosition(),holder.getItemId());
        }
    }

    /**
     * Fields are filled by ButterKnife.bind from the item layout.
     */
    public class viewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_tip)
        public RelativeLayout ll_tip;

        @BindView(R.id.review)
        RecyclerView review;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_1)
        ImageView iv_1;





        public viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListener{

        public void onItemClick(int positon, long id);
    }
}
