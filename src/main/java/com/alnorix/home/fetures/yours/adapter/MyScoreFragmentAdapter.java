/*
 * Shows a list of ScoreListBean records, one row per item with title, time and amount texts. The
 * adapter keeps the list reference it is given and reads from it on every count and bind. setSrc
 * swaps in a new list and asks RecyclerView to redraw every row. Null or empty fields display
 * whatever StringToolKit.dealNullOrEmpty returns for them.
 */
package com.alnorix.home.fetures.yours.adapter;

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
import com.alnorix.home.fetures.yours.bean.ScoreListBean;

import java.util.List;

/**
 * @desc: 积分记录适配器
 */

public class MyScoreFragmentAdapter extends RecyclerView.Adapter{

    /**
     * Last item bound; overwritten on each onBindViewHolder call.
     */
    private ScoreListBean bean;
    private Context mcontext;
    private List<ScoreListBean> list;

    public MyScoreFragmentAdapter(Context context, List<ScoreListBean> newlist){
        mcontext = context;
        list = newlist;
    }
    public void setSrc(List<ScoreListBean> src) {
        list = src;
        // Needed because the list reference is replaced; without it RecyclerView would keep
        // showing rows built from the old list.
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_my_score_fragment, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.itemView.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        bean = list.get(position);
        if (bean == null) {
            return;
        }
        itemHolder.title.setText(StringToolKit.dealNullOrEmpty(bean.getGetTypeName()));
        itemHolder.time.setText(StringToolKit.dealNullOrEmpty(bean.getUpdTime()));
        itemHolder.price.setText(StringToolKit.dealNullOrEmpty(bean.getIntegralAmt()));

    }

    @Override
    public long getItemId(int position) {
        // Delegates to the default, which returns RecyclerView.NO_ID, so rows have no stable ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows; otherwise the count is the list's size.
        return list == null ? 0 : (list.size() > 0 ? list.size() : 0);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
         TextView title;
        @BindView(R.id.time)
         TextView time;
        @BindView(R.id.price)
         TextView price;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
