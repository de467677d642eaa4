/*
 * Lists complaint and suggestion records, each row showing a department, a time, a description and
 * one of three status areas chosen from the record's status code. It builds on BaseRecyclerAdapter
 * and supplies default-row holder creation and binding, while mItems, mContext and the mode passed
 * to super come from that base. Only the evaluate view in a row takes clicks here. A shared
 * listener reads the holder from that view's tag and passes its adapter position to the registered
 * evaluation callback, if there is one. Both the constructor and setNewSrc turn a null list into
 * an empty one, so neither leaves mItems null.
 */
package com.alnorix.home.fetures.yours.adapter;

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
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.utils.WidgetUtil;
import com.alnorix.home.fetures.yours.bean.ComplainListBean;

import java.util.ArrayList;
import java.util.List;

public class ComplainSuggestionFragmentAdapter extends BaseRecyclerAdapter {

    private View.OnClickListener onClickListener = null;
    private OnEvaluationClickListener onEvaluationClickListener = null;

    public ComplainSuggestionFragmentAdapter(Context context,
                                             int mode, List<ComplainListBean> items) {
        super(context, mode);
        // Builds the shared listener before any holder is created, because
        // onCreateDefaultViewHolder attaches it to each row.
        initListener();
        if (items == null) {
            this.mItems = new ArrayList<>();
        } else {
            this.mItems = items;
        }
    }

    public void setNewSrc(List<ComplainListBean> complainListBeanList) {
        if (complainListBeanList == null) {
            this.mItems = new ArrayList<>();
        } else {
            this.mItems = complainListBeanList;
        }
        // Redraws every row, since the whole list may have been replaced.
        notifyDataSetChanged();
    }

    public void setOnEvaluationClickListener(OnEvaluationClickListener onEvaluationClickListener) {
        this.onEvaluationClickListener = onEvaluationClickListener;
    }

    private void initListener() {
        // One instance serves all rows. The callback is looked up at click time, so one set later
        // still receives clicks.
        this.onClickListener = new OnClickListener() {
            @Override
            public void onClick(int adapterPosition) {
                if (onEvaluationClickListener != null) {
                    onEvaluationClickListener.onEvaluationClick(adapterPosition);
                }
            }
        };
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.complainsuggestionfragment_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // The tag lets OnClickListener.onClick(View) find the holder, and so the row position,
        // from the clicked evaluate view.
        viewHolder.tv_now_evaluation.setTag(viewHolder);
        viewHolder.tv_now_evaluation.setOnClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The bean is read from mItems at the holder's current adapter position, and the item
        // argument is left aside.
        ComplainListBean complainListBean = (ComplainListBean) mItems.get(viewHolder.getAdapterPosition());
        viewHolder.tv_name.setText(complainListBean.getComplDeptName());
        // The prefixes are fixed Chinese labels meaning "Complaint time:" and
        // "Complaint/suggestion:".
        viewHolder.tv_time.setText("投诉时间：" + complainListBean.getComplTime());
        viewHolder.tv_content.setText("投诉建议：" + complainListBean.getComplDesc());
        // Exactly one of the status text, the evaluate button and the score row is made visible. A
        // switch on a String needs a non-null code. A code that is not listed changes no
        // visibility, so the row keeps what it last showed.
        switch (complainListBean.getComplStatusCode()) {
            case "00200001":
            case "00200002":
                viewHolder.tv_status.setVisibility(View.VISIBLE);
                viewHolder.tv_now_evaluation.setVisibility(View.GONE);
                viewHolder.ll_count.setVisibility(View.GONE);
                break;
            case "00200003":
                viewHolder.tv_status.setVisibility(View.GONE);
                viewHolder.tv_now_evaluation.setVisibility(View.VISIBLE);
                viewHolder.ll_count.setVisibility(View.GONE);
                break;
            case "00200004":
                viewHolder.tv_status.setVisibility(View.GONE);
                viewHolder.tv_now_evaluation.setVisibility(View.GONE);
                viewHolder.ll_count.setVisibility(View.VISIBLE);
                // A recycled row may still hold stars from its previous bean, and they are cleared
                // so that new stars are not appended to old ones.
                if (viewHolder.ll_star.getChildCount() > 0) {
                    viewHolder.ll_star.removeAllViews();
                }
                // A null score counts as "0". Text that is not an integer makes Integer.parseInt
                // throw NumberFormatException. For example, "4" passes 4 to createOneStarsView.
                WidgetUtil.createOneStarsView(mContext, viewHolder.ll_star, Integer.parseInt(complainListBean.getComplCommentScore() != null ? complainListBean.getComplCommentScore() : "0"));
                break;
        }
    }


    /**
     * Turns a view click into a position callback. The clicked view must carry this adapter's
     * ViewHolder as its tag.
     */
    public abstract static class OnClickListener implements View.OnClickListener {

        public abstract void onClick(int adapterPosition);

        @Override
        public void onClick(View v) {
            // During removal this can be RecyclerView.NO_POSITION (-1), which is passed through
            // unchanged.
            int adapterPosition = ((ViewHolder) v.getTag()).getAdapterPosition();
            onClick(adapterPosition);
        }

    }

    public interface OnEvaluationClickListener {
        void onEvaluationClick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_now_evaluation)
        TextView tv_now_evaluation;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.ll_count)
        LinearLayout ll_count;
        @BindView(R.id.ll_star)
        LinearLayout ll_star;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewHolder_ViewBinding, which
            // requires all seven ids in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
