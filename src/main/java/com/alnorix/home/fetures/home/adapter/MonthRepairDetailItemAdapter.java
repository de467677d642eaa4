/*
 * Shows comment entries in a RecyclerView, one row per bean with nickname, comment text, date and
 * a five-slot star row built from the score. The list passed to the constructor is kept and later
 * refilled in place by setNewSrc. A row click goes to the single View.OnClickListener set on every
 * item view. That listener gets the holder from the view's tag and passes the adapter position and
 * item id on to the optional OnItemClickListener.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.utils.WidgetUtil;
import com.alnorix.home.fetures.home.bean.MonthRepairDetailBean;

import java.util.List;

public class MonthRepairDetailItemAdapter extends RecyclerView.Adapter{
    private List<MonthRepairDetailBean.GetCbirthRepairCommentDtlOutputBeanListBean> list = null;
    private Context mContext = null;
    private OnItemClickListener onItemClickListener = null;
    private View.OnClickListener onClickListener = null;
    /**
     * Holds whichever item was bound last; it is reassigned on every onBindViewHolder call and
     * read only there.
     */
    private MonthRepairDetailBean.GetCbirthRepairCommentDtlOutputBeanListBean bean = null;

    public MonthRepairDetailItemAdapter(List<MonthRepairDetailBean.GetCbirthRepairCommentDtlOutputBeanListBean> list, Context context){
        this.list = list;
        mContext = context;
        // initListener has to run before any holder is created, because onCreateViewHolder
        // attaches onClickListener to each row.
        initListener();
    }

    /**
     * 设置监听器
     *
     * @param onItemClickListener 监听器
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // Created once and shared by all rows; onItemClickListener is checked at click time, so a
        // listener set after rows exist still receives clicks.
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }

    public void setNewSrc(List<MonthRepairDetailBean.GetCbirthRepairCommentDtlOutputBeanListBean> src) {
        // Clears and refills the list object given to the constructor rather than swapping the
        // reference, so whoever holds that list sees the new contents too.
        if (list != null && list.size() > 0) {
            list.clear();
        }
        list.addAll(src);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.monthaunt_detail_item, parent, false);
        ViewHolder viewholder = new ViewHolder(view);
        // The tag lets OnClickListener.onClick(View) recover this holder from the clicked view.
        viewholder.itemView.setTag(viewholder);
        viewholder.itemView.setOnClickListener(onClickListener);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        bean = list.get(position);
        if (bean == null) {
            return;
        }
        viewHolder.name.setText(bean.getExterUserNickName() == null ? "" : bean.getExterUserNickName());
        viewHolder.content.setText(bean.getComment());
        viewHolder.date.setText(bean.getCommentDate());
        int score;
        try {
            // A null score is read as "0" and a non-numeric one falls back to 0; a score of "3"
            // draws 3 full stars and then 5 - 3 = 2 gray stars.
            score = Integer.parseInt(bean.getScore() == null ? "0" :  bean.getScore());
        } catch (NumberFormatException e) {
            score = 0;
        }
        // Clearing first stops stars from a recycled row, including the five added in the
        // ViewHolder constructor, from piling up with the new ones.
        if (viewHolder.ll_evaluate.getChildCount() > 0) {
            viewHolder.ll_evaluate.removeAllViews();
        }
        WidgetUtil.createOneStarsView(mContext, viewHolder.ll_evaluate, score);
        WidgetUtil.createGrayStarsView(mContext, viewHolder.ll_evaluate, 5 - score);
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
        // A null or empty list gives 0 rows.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_evaluate)
        LinearLayout ll_evaluate;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.content)
        TextView content;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            // These initial stars (3 full, 1 half, 1 gray) are removed by onBindViewHolder before
            // the bean's score is drawn.
            WidgetUtil.createOneStarsView(mContext, ll_evaluate, 3);
            WidgetUtil.createHalfStarsView(mContext, ll_evaluate, 1);
            WidgetUtil.createGrayStarsView(mContext, ll_evaluate, 1);
        }
    }

    public abstract static class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) v.getTag();
            // getAdapterPosition can be RecyclerView.NO_POSITION while adapter updates are
            // pending, and getItemId is RecyclerView.NO_ID unless stable ids are turned on.
            onClick(viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }
}
