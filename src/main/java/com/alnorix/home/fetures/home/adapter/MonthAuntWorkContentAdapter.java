/*
 * Shows a list of image URLs, one picture per row, loaded into each row's ImageView through
 * ImageLoader. A click on a row is mapped back to its adapter position and item ID and passed to
 * the listener set with setOnItemClickListener. setNewSrc swaps the shown images in place.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.thirdpart.ImageLoader;

import java.util.List;

/**
 * 工作内容图片adapter
 */

public class MonthAuntWorkContentAdapter extends RecyclerView.Adapter {
    private List<String> list = null;
    private Context mContext = null;
    /**
     * Read at click time, so it may be set after the adapter is created. A null listener means
     * clicks are ignored.
     */
    public OnItemClickListener onItemClickListener = null;
    private View.OnClickListener onClickListener = null;

    public MonthAuntWorkContentAdapter(List<String> list, Context context) {
        this.list = list;
        this.mContext = context;
        initListener();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position, id);
            }
        };
    }

    /**
     * Replaces the contents of the list held since construction, not the reference, so the
     * caller's original list object changes as well. The argument must not be null, because addAll
     * is called on it.
     */
    public void setNewSrc(List<String> list) {
        if (this.list != null && this.list.size() > 0) {
            this.list.clear();
        }
        this.list.addAll(list);
        notifyDataSetChanged();

    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_monthaunt_workcontent, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // Tagging the row with its holder lets the shared click listener recover the position from
        // the clicked view.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String item = list.get(position);
        // A null or empty URL clears the image, so a reused row doesn't keep a picture from
        // another position.
        if (TextUtils.isEmpty(item)) {
            viewHolder.iv_default.setImageDrawable(null);
            return;
        }
        ImageLoader.load(mContext, item, viewHolder.iv_default);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both report zero rows.
        return list != null && list.size()>0 ? list.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_default)
        ImageView iv_default;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // getAdapterPosition can return RecyclerView.NO_POSITION for a row being removed. That
            // value is passed on unchanged.
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }
}
