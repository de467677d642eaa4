/*
 * Shows complaint sub-items as rows with a title and a check icon, keeping each row's selection on
 * its bean so rebinding restores it. One click listener built in the constructor serves every row:
 * it finds the holder through the view tag, flips the bean and the row's look, then passes
 * position, id, whether any row is selected and a conflict flag to the OnItemClickListener set
 * from outside. While any bean in mlist is selected, tapping an unselected row changes nothing and
 * reports the conflict flag true.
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
import com.alnorix.home.fetures.yours.bean.ComplainItemBean;
import com.alnorix.home.fetures.yours.bean.ComplainItemBean.GetComplItemSonListResultBeanListBean;

import java.util.List;

public class ComplainSuggestionItemAdapter extends RecyclerView.Adapter {
    /**
     * Row beans; read by position in binding and clicks, and emptied and refilled in place by
     * setNewSrc.
     */
    private List<GetComplItemSonListResultBeanListBean> list = null;
    /**
     * Only consulted on click, where any selected bean in it blocks selecting a row.
     */
    private List<ComplainItemBean> mlist = null;
    private Context mContext = null;
    private OnItemClickListener onItemClickListener = null;
    private View.OnClickListener onClickListener = null;

    public ComplainSuggestionItemAdapter(List<GetComplItemSonListResultBeanListBean> list, Context context, List<ComplainItemBean> mlist) {
        this.list = list;
        this.mlist = mlist;
        this.mContext = context;
        initListener();
    }

    /**
     * True as soon as one row bean is selected; several can be selected at once, because selecting
     * a row never clears the others.
     */
    public boolean getSelected() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                return true;
            }
        }
        return false;
    }

    public GetComplItemSonListResultBeanListBean getSelectedBean() {

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                return list.get(i);
            }
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void initListener() {
        // One instance is shared by all rows and stays silent until setOnItemClickListener
        // supplies a receiver.
        onClickListener = new OnClickListener() {

            @Override
            public void onClick(int pos, long id, boolean isSelect, boolean isConflict) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(pos, id, isSelect, isConflict);

                }
            }
        };


    }


    public void setNewSrc(List<GetComplItemSonListResultBeanListBean> newList) {

        // The held list is cleared and refilled rather than replaced, so it must be mutable;
        // notifyDataSetChanged then rebinds every row.
        if (this.list != null && this.list.size() > 0) {
            this.list.clear();
        }
        this.list.addAll(newList);
        this.notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {


        View view = LayoutInflater.from(mContext).inflate(R.layout.houseservice_item, container, false);

        viewHolder viewHolder = new viewHolder(view);
        // The tag lets the shared click listener get from the clicked view back to its holder.
        viewHolder.itemView.setTag(viewHolder);
        viewHolder.itemView.setOnClickListener(onClickListener);

        return viewHolder;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder absHolder, int position) {
        viewHolder holder = ((viewHolder) absHolder);
        holder.tv_title.setText(list.get(position).getComplItemName());
        boolean select = list.get(position).isSelect();
        // Binding resets selected state, icon and color from the bean, because recycled holders
        // keep what a previous row left; the click handler reads itemView.isSelected() to choose
        // between select and deselect.
        holder.itemView.setSelected(select);
        holder.iv_selected.setVisibility(select ? View.VISIBLE : View.GONE);
        holder.tv_title.setTextColor(mContext.getResources().getColor(select ? R.color.red_12 : R.color.black_7));


    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Defers to the base class, so holder.getItemId() reports RecyclerView.NO_ID to listeners
        // unless stable ids are turned on.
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
        @BindView(R.id.iv_selected)
        public ImageView iv_selected;


        public viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }


    public interface OnItemClickListener {
        public void onItemClick(int pos, long id, boolean isSelect, boolean isconflict);
    }

    public abstract class OnClickListener implements View.OnClickListener {


        public abstract void onClick(int pos, long id, boolean isSelect, boolean isConflict);

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // Only an unselected row is checked against mlist; deselecting is always allowed.
            if (!holder.itemView.isSelected()) {
                for (int i = 0; i < mlist.size(); i++) {
                    if (mlist.get(i).isSelect()) {
                        // a parent item is already selected: report the conflict without selecting this one
                        onClick(holder.getAdapterPosition(), holder.getItemId(),getSelected(),true);


                        return;
                    }
                }
                // Example: with no bean in mlist selected, tapping unselected row 2 marks
                // list.get(2) selected, shows the icon and turns the title red_12.
                list.get(holder.getAdapterPosition()).setSelect(true);
                ((viewHolder) holder).iv_selected.setVisibility(View.VISIBLE);
                ((viewHolder) holder).tv_title.setTextColor(mContext.getResources().getColor(R.color.red_12));


            } else {


                list.get(holder.getAdapterPosition()).setSelect(false);
                ((viewHolder) holder).iv_selected.setVisibility(View.GONE);
                ((viewHolder) holder).tv_title.setTextColor(mContext.getResources().getColor(R.color.black_7));

            }
            // The view flag is flipped only after the branch, since the branch above tested its
            // old value.
            holder.itemView.setSelected(!holder.itemView.isSelected());
            // getSelected() runs after the change, so deselecting the last selected row reports
            // false.
            onClick(holder.getAdapterPosition(), holder.getItemId(), getSelected(), false);
        }

    }


}
