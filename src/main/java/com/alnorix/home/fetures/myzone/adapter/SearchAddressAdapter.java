/*
 * Shows PoiItem search results one per row. onCreateViewHolder builds each row once, a vertical
 * LinearLayout with a title over an address, and gives both TextViews to the ViewHolder;
 * onBindViewHolder then only sets their text. The adapter keeps the caller's list itself rather
 * than a copy, so after changing that list the caller must call a notify method for the rows to
 * follow.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.home.R;
import com.alnorix.home.common.utils.StringToolKit;
import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * The places found by the map search of SearchAddressActivity: the place name over its address.
 * A tap reports the position. No row layout exists for it, so the row is built in code.
 */
public class SearchAddressAdapter extends RecyclerView.Adapter<SearchAddressAdapter.ViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount then returns 0, so onBindViewHolder never reads it.
     */
    private List<PoiItem> list;
    private OnItemClickListener onItemClickListener;

    public SearchAddressAdapter(Context context, List<PoiItem> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The minimum keeps a row with empty texts at a tappable height; taller content still
        // grows the row through WRAP_CONTENT.
        row.setMinimumHeight(dp(56));
        row.setPadding(dp(15), dp(8), dp(15), dp(8));

        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setTextColor(context.getResources().getColor(R.color.black_7));
        title.setSingleLine(true);
        row.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView address = new TextView(context);
        address.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        address.setTextColor(context.getResources().getColor(R.color.black_8));
        address.setSingleLine(true);
        address.setPadding(0, dp(4), 0, 0);
        row.addView(address, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The row has no view ids, so the holder takes its two TextViews directly instead of
        // finding them.
        final ViewHolder holder = new ViewHolder(row, title, address);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than at bind time so the position stays right after rows
                // move; NO_POSITION means the row is leaving or the data changed and is not laid
                // out yet.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    // getItemId is not overridden here, so the id passed is RecyclerView.NO_ID.
                    onItemClickListener.onItemClick(position, getItemId(position));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PoiItem item = list.get(position);
        // Both texts are cleared, since a recycled row still shows the place it last held.
        if (item == null) {
            holder.title.setText("");
            holder.address.setText("");
            return;
        }
        holder.title.setText(StringToolKit.dealNullOrEmpty(item.getTitle()));
        holder.address.setText(StringToolKit.dealNullOrEmpty(item.getSnippet()));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    private int dp(float value) {
        // For example 15dp at density 1.5 is 22.5 px, truncated by the cast to 22.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView address;

        public ViewHolder(View itemView, TextView title, TextView address) {
            super(itemView);
            this.title = title;
            this.address = address;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }
}
