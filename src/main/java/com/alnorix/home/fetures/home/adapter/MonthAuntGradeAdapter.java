/*
 * Shows a list of grade options as round labels that can be toggled. A click flips that grade's
 * selected flag in the held list and then redraws every row. Selected grades get the red
 * background and red text; the rest get the white background and dark text. Only the clicked item
 * changes, so several grades can be selected at once.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.home.bean.MonthAuntConfigBean;

import java.util.List;

public class MonthAuntGradeAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MonthAuntConfigBean.DispGradeListBean> list;
    private OnClickListener onClickListener;

    public MonthAuntGradeAdapter(Context context, List<MonthAuntConfigBean.DispGradeListBean> list) {
        this.context = context;
        this.list = list;
        initlistener();
    }

    private void initlistener() {
        // The position hook is empty. The toggle and the redraw both happen in
        // OnClickListener.onClick(View), around this call.
        onClickListener = new OnClickListener() {
            @Override
            void onClick(int position) {
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_montaunt_grade, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.itemView.setTag(viewHolder);
        viewHolder.itemView.setOnClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonthAuntConfigBean.DispGradeListBean bean = list.get(position);
        if (null == bean)
            return;
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.grade.setText(StringToolKit.dealNullOrEmpty(bean.getName()));
        // The style follows the bean's selected flag, which the click handler flips.
        if (bean.isSelected()) {
            viewHolder.grade.setBackgroundResource(R.drawable.bg_red_circular);
            viewHolder.grade.setTextColor(context.getResources().getColor(R.color.red_12));
        } else {
            viewHolder.grade.setBackgroundResource(R.drawable.bg_white_circular_1);
            viewHolder.grade.setTextColor(context.getResources().getColor(R.color.black_7));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    public abstract class OnClickListener implements View.OnClickListener {
        abstract void onClick(int position);

        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            // getAdapterPosition returns RecyclerView.NO_POSITION while the row is detached or its
            // data is changing. Returning early keeps that value out of list.get.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            list.get(holder.getAdapterPosition()).setSelected(!list.get(holder.getAdapterPosition()).isSelected());
            onClick(holder.getAdapterPosition());
            // The full redraw lets the clicked row's background and text color follow its new
            // flag.
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.grade)
        TextView grade;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the grade field from itemView before onBindViewHolder uses it.
            ButterKnife.bind(this, itemView);
        }
    }
}
