/*
 * Shows article items as rows with a title, praise and review counts, and up to three preview
 * images. setSrc replaces the item list and redraws every row. Each bind clears the three image
 * slots, loads as many images as the item has up to three, and attaches a fresh click listener.
 * That listener reports the position given to that bind.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.fetures.home.bean.FeaturedContentBean;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class FeaturedContentAdapter extends RecyclerView.Adapter {

    private List<FeaturedContentBean.ArticleItemBean> mItems;
    /**
     * Set through setOnItemClickListener. The row handler calls it without a null check, so it
     * must be set before any row is tapped.
     */
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private Context context;
    public FeaturedContentAdapter(List<FeaturedContentBean.ArticleItemBean> mItems,Context context) {
        this.mItems = mItems;
        this.context = context;
    }

    /**
     * Only the reference is replaced. notifyDataSetChanged rebinds all rows, and a null list
     * yields zero rows.
     */
    public void setSrc(List<FeaturedContentBean.ArticleItemBean> datas){
        this.mItems = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the stored context is used only for image loading.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_content, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeaturedContentBean.ArticleItemBean item = mItems.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTvTitle.setText(item.getTitle());
        // Each count is followed by a fixed suffix; for example, a praise count of 12 shows "12赞"
        // and a review count of 3 shows "3评论".
        viewHolder.mTvPraiseCount.setText(item.getPraiseCount() + "赞");
        viewHolder.mTvReviewCount.setText(item.getReviewCount() + "评论");
        // Every slot is cleared first; lists of size 1 or 2 fill that many slots, and larger lists
        // fill the first three. An empty list loads nothing.
        viewHolder.mImageView1.setImageDrawable(null);
        viewHolder.mImageView2.setImageDrawable(null);
        viewHolder.mImageView3.setImageDrawable(null);
        if(ObjectUtils.isNotEmpty(item.getImages())){
            switch (item.getImages().size()){
                case 1:
                    ImageLoader.load(this.context,item.getImages().get(0),viewHolder.mImageView1);
                    break;
                case 2:
                    ImageLoader.load(this.context,item.getImages().get(0),viewHolder.mImageView1);
                    ImageLoader.load(this.context,item.getImages().get(1),viewHolder.mImageView2);
                    break;
                // Covers every size of three or more; images past index 2 are never loaded.
                default:
                    ImageLoader.load(this.context,item.getImages().get(0),viewHolder.mImageView1);
                    ImageLoader.load(this.context,item.getImages().get(1),viewHolder.mImageView2);
                    ImageLoader.load(this.context,item.getImages().get(2),viewHolder.mImageView3);
                    break;
            }
        }
        // A new listener replaces the previous one on this recycled row each bind. It captures
        // this bind's position, not the live adapter position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than throwing.
        return mItems == null ? 0 : mItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView mTvTitle;
        @BindView(R.id.tvPraiseCount)
        TextView mTvPraiseCount;
        @BindView(R.id.tvReviewCount)
        TextView mTvReviewCount;
        @BindView(R.id.imageView1)
        ImageView mImageView1;
        @BindView(R.id.imageView2)
        ImageView mImageView2;
        @BindView(R.id.imageView3)
        ImageView mImageView3;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the position the row was bound with.
     */
    public interface OnItemClickListener {
        void onItemClick(int adapterPosition);
    }
}
