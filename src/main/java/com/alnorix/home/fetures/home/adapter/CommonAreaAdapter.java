package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.home.R;
import com.yangchangfu.pickview_lib.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of the area panel (CommonAreaPanel): the provinces (type PROVINCE) or the cities of
 * the chosen province (type CITY). The tapped row is highlighted and reported by position.
 * <p>
 * With isAllArea the column starts with an "all" row: "全部区域" among the provinces, "全部" among
 * the cities. The row is put into the given list itself (the panel hands over its own copy of the
 * area tree), so that a position reported here indexes the panel's list directly; a null list
 * becomes a list holding that row alone. No row layout exists for it, so the row is built in code.
 */
public class CommonAreaAdapter extends RecyclerView.Adapter<CommonAreaAdapter.ViewHolder> {
    public static final int PROVINCE = 0;
    public static final int CITY = 1;

    private Context context;
    private List<Item> list;
    private int type;
    private OnItemClickListener onItemClickListener;
    /**
     * The highlighted row. The province column opens on its first row, whose cities the panel shows
     * first; the city column opens with none.
     */
    private int selectPos;

    public CommonAreaAdapter(Context context, List<Item> list, int type, boolean isAllArea) {
        this.context = context;
        this.type = type;
        if (isAllArea) {
            if (list == null) {
                list = new ArrayList<>();
            }
            // A list that already went through here (the same province tapped again) keeps its
            // single "all" row.
            if (list.isEmpty() || !(list.get(0) instanceof AllItem)) {
                list.add(0, new AllItem(type == PROVINCE ? "全部区域" : "全部"));
            }
        }
        this.list = list;
        this.selectPos = type == PROVINCE ? 0 : -1;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(context);
        name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        name.setGravity(Gravity.CENTER_VERTICAL);
        name.setPadding(dp(15), 0, dp(15), 0);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        name.setSingleLine(true);
        final ViewHolder holder = new ViewHolder(name);
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                selectPos = position;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Item item = list.get(position);
        String text = item == null ? null : item.getName();
        if (text == null && item != null) {
            text = item.getRegionName();
        }
        holder.name.setText(text == null ? "" : text);
        boolean selected = position == selectPos;
        holder.name.setTextColor(context.getResources().getColor(selected ? R.color.red_12 : R.color.black_7));
        if (type == PROVINCE) {
            // The chosen province sits on white like the city column next to it.
            holder.name.setBackgroundColor(context.getResources().getColor(selected ? R.color.white : R.color.gray_19));
        } else {
            holder.name.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * The "all" row: no region id of its own, so the panel reports the province around it (or none).
     */
    private static class AllItem extends Item {
        AllItem(String name) {
            super(name);
            setRegionId("");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
