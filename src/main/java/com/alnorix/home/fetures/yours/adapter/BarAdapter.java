/*
 * Supplies the row of day tabs for an AutoLocateHorizontalView, one tab per BabyData showing its
 * born-day and date text. Each tab stores its holder as a tag, and one shared listener turns a tap
 * into that holder's adapter position and item id for the registered OnItemClickListener. The host
 * view calls onViewSelected to restyle a holder as selected (red, date shown) or unselected (gray,
 * date hidden). It calls getItemView to get a row view.
 */
package com.alnorix.home.fetures.yours.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.home.R;
import com.alnorix.home.common.widget.AutoLocateHorizontalView;
import com.alnorix.home.fetures.yours.bean.BabyData;

import java.util.List;

public class BarAdapter extends RecyclerView.Adapter implements AutoLocateHorizontalView.IAutoLocateHorizontalView {

    private int maxHeight = 200;
    List<BabyData> ages;
    /**
     * Overwritten by each onCreateViewHolder call, so getItemView returns the most recently
     * inflated row.
     */
    private View itemView;
    private Context context;
    private View.OnClickListener onClickListener = null;
    private OnItemClickListener onItemClickListener = null;

    public BarAdapter(Context context, List<BabyData> ages) {
        this.ages = ages;
        this.context = context;
        initListener();
    }

    public void setOnItemClickListener(
                                       OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void initListener() {
        // Built once in the constructor and shared by every tab; taps made before a listener is
        // registered are dropped.
        onClickListener = new OnClickListener(){

            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }

        };
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        itemView = LayoutInflater.from(context).inflate(R.layout.item_bar, viewGroup, false);

        ViewHolder holder = new ViewHolder(itemView);
        holder.ll_tab.setTag(holder);
        // Only the tab layout is clickable, and its tag must be the holder for
        // OnClickListener.onClick(View) to work.
        holder.ll_tab.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BabyData age = ages.get(i);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.day.setText(age.getBornDay());
        holder.date.setText(age.getDate());
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so ages must be non-null whenever the list lays out.
        return ages.size();
    }

    /**
     * Reads the RecyclerView.ViewHolder from the clicked view's tag and passes its adapter
     * position and item id to the abstract onClick. Any view using this listener needs a holder as
     * its tag, or the cast fails.
     */
    public abstract static class OnClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            RecyclerView.ViewHolder scHolder = (RecyclerView.ViewHolder) view.getTag();
            // The item id is RecyclerView.NO_ID unless stable ids are enabled on the adapter.
            onClick(scHolder.getAdapterPosition(), scHolder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout ll_tab;
        public TextView day;
        public TextView date;

        public ViewHolder(View v){
            super(v);
            ll_tab = (LinearLayout) v.findViewById(R.id.ll_tab);
            day =  (TextView) v.findViewById(R.id.day);
            date =  (TextView) v.findViewById(R.id.date);
        }
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onViewSelected(boolean selected, int index, RecyclerView.ViewHolder holder, int type) {
        // The cast assumes the host passes only holders created by this adapter.
        ViewHolder barViewHodler = (ViewHolder) holder;
        if(selected){
            barViewHodler.ll_tab.setBackgroundResource(R.drawable.bg_red_circular_2);
            // A selected tab shows its date with red text. An unselected tab hides the date, so
            // only the day remains visible.
            barViewHodler.date.setVisibility(View.VISIBLE);
            barViewHodler.day.setTextColor(context.getResources().getColor(R.color.red_8));
            barViewHodler.date.setTextColor(context.getResources().getColor(R.color.red_8));
        }else{
            barViewHodler.ll_tab.setBackgroundResource(R.color.gray_19);
            barViewHodler.date.setVisibility(View.GONE);
            barViewHodler.day.setTextColor(context.getResources().getColor(R.color.black_8));
            barViewHodler.date.setTextColor(context.getResources().getColor(R.color.black_8));
        }
    }
}
