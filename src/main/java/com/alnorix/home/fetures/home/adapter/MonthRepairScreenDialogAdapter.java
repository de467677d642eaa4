package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.home.R;
import com.alnorix.home.common.CommonRepairCodeBean;
import com.alnorix.home.common.utils.StringToolKit;

import java.util.List;

/**
 * The category grid of the post-natal-repair filter panel (CommonScreenDialogPanel). One category
 * can be chosen at a time: a tap marks that chip and reports its position; resetPos clears the
 * choice. The chip is the grade chip of the nanny filter (item_montaunt_grade, TextView grade).
 */
public class MonthRepairScreenDialogAdapter extends RecyclerView.Adapter<MonthRepairScreenDialogAdapter.ViewHolder> {
    private Context context;
    private List<CommonRepairCodeBean> list;
    private OnItemClickListener onItemClickListener;
    /**
     * The chosen chip, -1 = none.
     */
    private int selectPos = -1;

    public MonthRepairScreenDialogAdapter(Context context, List<CommonRepairCodeBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Clears the choice (the panel's reset button).
     */
    public void resetPos() {
        selectPos = -1;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_montaunt_grade, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                selectPos = position;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, getItemId(position));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommonRepairCodeBean bean = list.get(position);
        holder.grade.setText(bean == null ? "" : StringToolKit.dealNullOrEmpty(bean.getName()));
        // Both states set background and colour, so a recycled chip never keeps the other look.
        if (position == selectPos) {
            holder.grade.setBackgroundResource(R.drawable.bg_red_circular);
            holder.grade.setTextColor(context.getResources().getColor(R.color.red_12));
        } else {
            holder.grade.setBackgroundResource(R.drawable.bg_white_circular_1);
            holder.grade.setTextColor(context.getResources().getColor(R.color.black_7));
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView grade;

        public ViewHolder(View itemView) {
            super(itemView);
            grade = itemView.findViewById(R.id.grade);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }
}
