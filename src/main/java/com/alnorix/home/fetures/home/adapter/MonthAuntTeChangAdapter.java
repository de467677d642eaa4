/*
 * Shows specialty options as toggleable chips. Each row displays an item's name and is drawn red
 * when the item is selected and white otherwise. Clicks flip the selected flag stored on the items
 * themselves, so the caller reads the current choices back from the same list it passed in. Each
 * click toggles one item and then redraws every row.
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

/**
 * 月嫂特长adapter
 */

public class MonthAuntTeChangAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, so selection changes made here are visible to whoever passed the list in.
     * A null list shows zero rows.
     */
    private List<MonthAuntConfigBean.TranSpeciComboListBean> list;
    private OnClickListener onClickListener;

    public MonthAuntTeChangAdapter(Context context, List<MonthAuntConfigBean.TranSpeciComboListBean> list) {
        this.context = context;
        this.list = list;
        initlistener();
    }

    private void initlistener() {
        // The position hook is empty, so a click only toggles the selection and refreshes the
        // list.
        onClickListener = new OnClickListener() {
            @Override
            void onClick(int position) {

            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_montaunt_grade, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // The tag lets the shared click listener find which holder was tapped.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        ViewHolder holder = (ViewHolder) h;
        MonthAuntConfigBean.TranSpeciComboListBean item = list.get(position);
        if (item == null) {
            return;
        }
        holder.grade.setText(StringToolKit.dealNullOrEmpty(item.getName()));
        if (item.isSelected()) {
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
        @BindView(R.id.grade)
        TextView grade;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Declared as an inner class rather than a static one so that it can reach the adapter's list
     * and notifyDataSetChanged.
     */
    public abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            MonthAuntTeChangAdapter.ViewHolder holder = (MonthAuntTeChangAdapter.ViewHolder) v.getTag();
            // A row being removed or not yet laid out has no position, and the click is ignored.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            list.get(holder.getAdapterPosition()).setSelected(!list.get(holder.getAdapterPosition()).isSelected());
            onClick(holder.getAdapterPosition());
            // The whole list is rebound, so the tapped chip's background and text color follow its
            // new selected state.
            notifyDataSetChanged();
        }

        abstract void onClick(int position);


    }
}
