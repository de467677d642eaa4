/*
 * Shows a list of comment entries in a RecyclerView. Each row has a nickname, an avatar, the
 * comment text, a date, a five-star score and up to three attachment thumbnails that open a
 * picture viewer when tapped. onBindViewHolder fills a row from a
 * MonthRepairDetailBean.GetCbirthRepairCommentDtlOutputBeanListBean and resets every view it may
 * have changed for an earlier item, because holders are recycled. Row clicks go through the static
 * OnClickListener, which gets the holder back from the row's tag and passes its adapter position
 * and item id to the registered OnItemClickListener.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.utils.WidgetUtil;
import com.alnorix.home.common.widget.CircleImageView;
import com.alnorix.home.fetures.home.bean.MonthRepairDetailBean;

import java.util.List;

public class MonthRepairDetailCommentAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and mutated in place by setNewSrc.
     */
    private List<MonthRepairDetailBean.GetCbirthRepairCommentDtlOutputBeanListBean> list = null;
    private Context mContext = null;
    private OnItemClickListener onItemClickListener = null;
    /**
     * Created once in the constructor and set on every row in onCreateViewHolder.
     */
    private View.OnClickListener onClickListener = null;

    public MonthRepairDetailCommentAdapter(List<MonthRepairDetailBean.GetCbirthRepairCommentDtlOutputBeanListBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        initListener();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                // Clicks are ignored until setOnItemClickListener has been called.
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, id);
            }
        };
    }

    /**
     * Clears and refills the same list object, then redraws all rows.
     */
    public void setNewSrc(List<MonthRepairDetailBean.GetCbirthRepairCommentDtlOutputBeanListBean> newlist) {
        if (this.list != null && this.list.size() > 0) this.list.clear();
        this.list.addAll(newlist);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.monthclub_detail_item, parent, false);
        viewholder viewholder = new viewholder(view);
        // The row's tag carries its holder, so OnClickListener can find the adapter position of
        // the clicked view.
        viewholder.itemView.setTag(viewholder);
        viewholder.itemView.setOnClickListener(onClickListener);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final viewholder viewholder1 = (viewholder) holder;
        final MonthRepairDetailBean.GetCbirthRepairCommentDtlOutputBeanListBean bean = list.get(position);
        // A null bean returns early, so a recycled row keeps its previous content.
        if (bean == null) return;
        viewholder1.name.setText(StringToolKit.dealNullOrEmpty(bean.getExterUserNickName()));
        // Both branches set visibility, so a row hidden for a comment with no text becomes visible
        // again when it is reused for one that has text.
        if(StringToolKit.dealNullOrEmpty(bean.getComment()).equals("")){
            viewholder1.content.setVisibility(View.GONE);
        }else{
            viewholder1.content.setVisibility(View.VISIBLE);
            viewholder1.content.setText(StringToolKit.dealNullOrEmpty(bean.getComment()));
        }
        viewholder1.time.setText(StringToolKit.dealNullOrEmpty(bean.getCommentDate()));
        //渲染评价星级
        if (viewholder1.ll_evaluate.getChildCount() > 0) viewholder1.ll_evaluate.removeAllViews();
        int stars = 0;
        // A score that does not parse leaves stars at 0, and the row then shows five gray stars.
        try {
            stars = Integer.parseInt(StringToolKit.dealNullOrEmpty(bean.getScore()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The filled and gray counts always add up to 5. For example, a score of "3" gives three
        // filled stars followed by two gray ones.
        WidgetUtil.createOneStarsView(mContext, viewholder1.ll_evaluate, stars);
        WidgetUtil.createGrayStarsView(mContext, viewholder1.ll_evaluate, 5 - stars);
        // Clearing the avatar when there is no URL stops the previous item's picture from staying
        // on a reused row.
        if(!StringToolKit.isNullOrEmpty(bean.getExterUserAvtr()))
            ImageLoader.load(mContext, bean.getExterUserAvtr(), viewholder1.iv_photo);
        else
            viewholder1.iv_photo.setImageDrawable(null);
        if (bean.getAttachUrlList() != null && bean.getAttachUrlList().size() > 0) {
            viewholder1.ll_photo.setVisibility(View.VISIBLE);
            // All three images and their click handlers are reset first. For example, if the row
            // last showed three attachments and now has one, icon2 and icon3 end up empty and
            // inert.
            viewholder1.icon1.setImageDrawable(null);
            viewholder1.icon2.setImageDrawable(null);
            viewholder1.icon3.setImageDrawable(null);
            viewholder1.icon1.setOnClickListener(null);
            viewholder1.icon2.setOnClickListener(null);
            viewholder1.icon3.setOnClickListener(null);
            // Only three image slots exist. Index 0 and 1 fill icon1 and icon2, and every later
            // index loads into icon3, and a click on icon3 opens that last one.
            for (int i = 0; i < bean.getAttachUrlList().size(); ++i) {
                if (i == 0) {
                    ImageLoader.load(mContext, bean.getAttachUrlList().get(i), viewholder1.icon1);
                    viewholder1.icon1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The URL is read from the bean when the click happens, not when the
                            // row is bound.
                            UIHelper.toWatchPictureActivity(mContext, bean.getAttachUrlList().get(0));
                        }
                    });
                } else if (i == 1) {
                    ImageLoader.load(mContext, bean.getAttachUrlList().get(i), viewholder1.icon2);
                    viewholder1.icon2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.toWatchPictureActivity(mContext, bean.getAttachUrlList().get(1));
                        }
                    });
                } else {
                    ImageLoader.load(mContext, bean.getAttachUrlList().get(i), viewholder1.icon3);
                    viewholder1.icon3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This always opens the last attachment. With five URLs, indexes 2, 3
                            // and 4 are all loaded into icon3, and a tap opens index 4.
                            UIHelper.toWatchPictureActivity(mContext, bean.getAttachUrlList().get(bean.getAttachUrlList().size() - 1));
                        }
                    });
                }
            }
        }else
            viewholder1.ll_photo.setVisibility(View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every row uses the monthclub_detail_item layout.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return (this.list != null && this.list.size() > 0) ? this.list.size() : 0;
    }

    public class viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_evaluate)
        LinearLayout ll_evaluate;
        @BindView(R.id.ll_photo)
        LinearLayout ll_photo;
        @BindView(R.id.iv_photo)
        CircleImageView iv_photo;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.icon1)
        ImageView icon1;
        @BindView(R.id.icon2)
        ImageView icon2;
        @BindView(R.id.icon3)
        ImageView icon3;

        public viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Static, so it needs no adapter reference. Everything it passes on comes from the holder
     * stored in the clicked view's tag.
     */
    public abstract static class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // The position is passed on unchecked and may be RecyclerView.NO_POSITION. Because the
            // adapter does not replace getItemId, the base implementation gives RecyclerView.NO_ID
            // as the id.
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        abstract public void onClick(int position, long id);
    }

    public interface OnItemClickListener {
        /**
         * Receives the clicked row's adapter position and the holder's item id.
         */
        void onItemClick(int position, long id);
    }
}
