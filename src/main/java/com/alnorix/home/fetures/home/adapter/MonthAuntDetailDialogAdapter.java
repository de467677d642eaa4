/*
 * Builds the service-area list of a nanny detail dialog, one two-line row per bean: a bold
 * province name above a smaller line of its cities. onCreateViewHolder assembles each row in code
 * and passes both TextViews straight to the holder, so binding needs no view lookups and only sets
 * text. The list is kept by reference with no setter, so the rows follow whatever the caller
 * supplied at construction.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.home.R;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.home.bean.MonthAuntDetailBean;

import java.util.List;

/**
 * The cities a nanny serves, in MonthAuntDetailDialog: one row per province, its name over the
 * names of its cities. No row layout exists for it, so the row is built in code.
 */
public class MonthAuntDetailDialogAdapter extends RecyclerView.Adapter<MonthAuntDetailDialogAdapter.ViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never called against a
     * null list.
     */
    private List<MonthAuntDetailBean.MmatronServCitiesOutputBeanListBean> list;

    public MonthAuntDetailDialogAdapter(Context context, List<MonthAuntDetailBean.MmatronServCitiesOutputBeanListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root takes RecyclerView.LayoutParams because it is the item view itself;
        // WRAP_CONTENT height lets a long city line wrap and make the row taller.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding goes through dp so it scales with screen density, e.g. 15 dp on a 2.0-density
        // screen is 30 px.
        row.setPadding(dp(15), dp(8), dp(15), dp(8));

        TextView province = new TextView(context);
        province.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        province.setTextColor(context.getResources().getColor(R.color.black_7));
        province.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(province, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cities = new TextView(context);
        cities.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        cities.setTextColor(context.getResources().getColor(R.color.black_8));
        // Only a top gap, which separates the city line from the province name above it.
        cities.setPadding(0, dp(4), 0, 0);
        row.addView(cities, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The holder gets the two TextViews directly instead of finding them by id, since views
        // built in code have none.
        return new ViewHolder(row, province, cities);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MonthAuntDetailBean.MmatronServCitiesOutputBeanListBean bean = list.get(position);
        // A null entry clears both lines instead of throwing; without the clearing, a recycled row
        // would still show the previous province.
        if (bean == null) {
            holder.province.setText("");
            holder.cities.setText("");
            return;
        }
        // Both names pass through StringToolKit.dealNullOrEmpty before they are shown.
        holder.province.setText(StringToolKit.dealNullOrEmpty(bean.getProvName()));
        holder.cities.setText(StringToolKit.dealNullOrEmpty(bean.getCityNames()));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    private int dp(float value) {
        // applyDimension returns a float and the cast truncates, e.g. 8 dp at density 1.33 gives
        // 10.64, which becomes 10 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Both fields are set once in the constructor and never reassigned, so a holder always refers
     * to its own row's views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView province;
        TextView cities;

        public ViewHolder(View itemView, TextView province, TextView cities) {
            super(itemView);
            this.province = province;
            this.cities = cities;
        }
    }
}
