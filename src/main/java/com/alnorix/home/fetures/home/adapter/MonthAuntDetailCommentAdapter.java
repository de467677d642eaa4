/*
 * Shows a list of MonthAuntEvaluateBean reviews in a RecyclerView, one row per bean. Each row has
 * the reviewer's name and avatar, the comment, its date, a five-star score strip and up to three
 * attached photos. onCreateViewHolder inflates a row, tags its root with its holder and attaches
 * one shared click listener; onBindViewHolder fills the row from the bean at that position. A row
 * click passes through the tag to the holder's position and on to an optional OnItemClickListener.
 * A photo click opens the picture viewer with that photo's URL.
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
import com.alnorix.home.fetures.home.bean.MonthAuntEvaluateBean;

import java.util.List;

public class MonthAuntDetailCommentAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied. setNewSrc clears and refills this same object, so whoever
     * passed it to the constructor sees the change.
     */
    private List<MonthAuntEvaluateBean> list = null;
    private Context mContext = null;
    private OnItemClickListener onItemClickListener = null;
    /**
     * Built once in the constructor and shared by every row. It finds the clicked row through the
     * holder stored in the view's tag.
     */
    private View.OnClickListener onClickListener = null;

    public MonthAuntDetailCommentAdapter(List<MonthAuntEvaluateBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        initListener();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void initListener() {
        // Forwards the click only when onItemClickListener has been set, so row clicks made before
        // setOnItemClickListener do nothing.
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }

    public void setNewSrc(List<MonthAuntEvaluateBean> srcList) {
        // The held list is emptied and refilled rather than replaced. notifyDataSetChanged then
        // rebinds every row, since no finer change information is kept.
        if (list != null && list.size() > 0) {
            list.clear();
        }
        list.addAll(srcList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.monthclub_detail_item, parent, false);
        viewholder holder = new viewholder(view);
        // The tag lets the shared OnClickListener get this holder back, and from it the row's
        // current adapter position, when the row is clicked.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final viewholder viewHolder = (viewholder) holder;
        final MonthAuntEvaluateBean bean = list.get(position);
        // A null entry leaves the row's views as they are.
        if (null == bean)
            return;
        viewHolder.name.setText(StringToolKit.dealNullOrEmpty(bean.getExterUserNickName()));
        // When the comment text comes back empty, the view is set to GONE so the row keeps no
        // blank line.
        if (StringToolKit.dealNullOrEmpty(bean.getComment()).equals("")) {
            viewHolder.content.setVisibility(View.GONE);
        } else {
            viewHolder.content.setVisibility(View.VISIBLE);
            viewHolder.content.setText(StringToolKit.dealNullOrEmpty(bean.getComment()));
        }
        viewHolder.time.setText(StringToolKit.dealNullOrEmpty(bean.getCommentDate()));
        // A recycled row still holds the stars of its earlier bean. Removing them first keeps the
        // strip to exactly the stars added below.
        if (viewHolder.ll_evaluate.getChildCount() > 0) {
            viewHolder.ll_evaluate.removeAllViews();
        }

        /**
         * 如果评分为3.5则产生3个红星 一个绿星 一个灰星
         */
        int redStars = 0;
        int greenStars = 0;
        int grayStars = 0;
        int intStars = 0;
        boolean isHalf = false;
        try {
            // The dot is escaped because split takes a regular expression, and a bare "." would
            // match every character. "3.5" gives ["3","5"]: 3 red stars, 1 half star and 5-3-1 = 1
            // gray. "4.0" gives ["4","0"]; the fraction starts with "0", so it counts as whole: 4
            // red, 0 half, 1 gray. "3.05" is likewise whole. A score with no dot, such as "4",
            // yields one part and no half star.
            String[] temps = StringToolKit.dealNullOrEmpty(bean.getScore()).split("\\.");
            intStars = Integer.parseInt(temps[0]);
            if (temps.length == 2) {
                if (!temps[1].startsWith("0")) {
                    isHalf = true;
                }
            }
        } catch (NumberFormatException e) {
            // If the first part is not an integer, intStars stays 0 and isHalf stays false, so the
            // row shows five gray stars.
            e.printStackTrace();
        }
        //红星
        redStars = intStars;
        //是否有绿星
        if (isHalf) {
            greenStars = 1;
        }
        //灰星
        grayStars = 5 - redStars - greenStars;

        //红星
        WidgetUtil.createOneStarsView(mContext, viewHolder.ll_evaluate, redStars);
        //绿星
        WidgetUtil.createHalfStarsView(mContext, viewHolder.ll_evaluate, greenStars);
        //灰星
        WidgetUtil.createGrayStarsView(mContext, viewHolder.ll_evaluate, grayStars);

        // When there is no avatar URL the image is cleared, so a recycled row does not keep the
        // previous reviewer's picture.
        if (!StringToolKit.isNullOrEmpty(bean.getExterUserAvtr())) {
            ImageLoader.load(mContext, bean.getExterUserAvtr(), viewHolder.iv_photo);
        } else {
            viewHolder.iv_photo.setImageDrawable(null);
        }
        // The photo strip is shown only when the bean has at least one attachment URL. Otherwise
        // it is hidden.
        if (null != bean.getAttachUrlList() && bean.getAttachUrlList().size() > 0) {
            viewHolder.ll_photo.setVisibility(View.VISIBLE);
            // A recycled row may still hold the images and click handlers of an earlier bean with
            // more photos, so icon2 and icon3 are reset first. icon1 needs no reset here, because
            // index 0 always exists in this branch.
            viewHolder.icon2.setImageDrawable(null);
            viewHolder.icon2.setOnClickListener(null);
            viewHolder.icon3.setImageDrawable(null);
            viewHolder.icon3.setOnClickListener(null);
            for (int j = 0; j < bean.getAttachUrlList().size(); j++) {
                if (j == 0) {
                    ImageLoader.load(mContext, bean.getAttachUrlList().get(j), viewHolder.icon1);
                    viewHolder.icon1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UIHelper.toWatchPictureActivity(mContext, bean.getAttachUrlList().get(0));
                        }
                    });
                } else if (j == 1) {
                    ImageLoader.load(mContext, bean.getAttachUrlList().get(j), viewHolder.icon2);
                    viewHolder.icon2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UIHelper.toWatchPictureActivity(mContext, bean.getAttachUrlList().get(1));
                        }
                    });
                } else {
                    // Every index from 2 up loads into icon3, so with four or more photos icon3
                    // ends up showing the last one. Its click handler opens that same last URL.
                    ImageLoader.load(mContext, bean.getAttachUrlList().get(j), viewHolder.icon3);
                    viewHolder.icon3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UIHelper.toWatchPictureActivity(mContext, bean.getAttachUrlList().get(bean.getAttachUrlList().size() - 1));
                        }
                    });
                }
            }
        } else {
            viewHolder.ll_photo.setVisibility(View.GONE);
        }
    }

    /**
     * Both overrides keep the defaults: one view type for every row, and getItemId returns
     * RecyclerView.NO_ID unless stable ids are enabled.
     */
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
        // A null list counts as zero rows.
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    public abstract static class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Reads the holder stored by onCreateViewHolder. getAdapterPosition returns
            // RecyclerView.NO_POSITION while the row's data is changing, and that value is passed
            // on unchanged; getItemId is RecyclerView.NO_ID unless stable ids are enabled.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }

    public class viewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_photo)
        LinearLayout ll_photo;
        @BindView(R.id.ll_evaluate)
        LinearLayout ll_evaluate;
        @BindView(R.id.iv_photo)
        CircleImageView iv_photo;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.icon1)
        ImageView icon1;
        @BindView(R.id.icon2)
        ImageView icon2;
        @BindView(R.id.icon3)
        ImageView icon3;


        public viewholder(View view) {
            super(view);
            // Fills the @BindView fields from itemView, which onBindViewHolder relies on.
            ButterKnife.bind(this, itemView);
        }
    }
}
