/*
 * Shows one image per row for each URL in the given list, loading it into the row's ImageView
 * through ImageLoader. The list is kept by reference, and a null list shows no rows.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.thirdpart.ImageLoader;

import java.util.List;

public class MonthCLubProDetailAdapter extends RecyclerView.Adapter {
    private List<String> list;
    private Context mcontext;

    public MonthCLubProDetailAdapter(Context context, List<String> list) {
        this.mcontext = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.monthclub_introduce_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The holder is stored as the row's tag, although this adapter sets no click listener of
        // its own.
        viewHolder.itemView.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null entry skips loading, which leaves the ImageView as the reused row last had it.
        if (list.get(position) == null)
            return;
        ImageLoader.load(mcontext, list.get(position), viewHolder.iv_icon);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
