/*
 * Shows MonthAuntEvaluateBean reviews in a row with avatar, nickname, comment, date and a
 * five-star score strip, without photos. onCreateViewHolder inflates the row, tags it with its
 * holder and attaches a shared listener that reports position and id to an optional
 * OnItemClickListener. onBindViewHolder reads the bean at the position and redraws the stars from
 * its score. Each holder starts with a 3-1-1 star strip, which every bind clears and replaces.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.WidgetUtil;
import com.alnorix.home.common.widget.CircleImageView;
import com.alnorix.home.fetures.home.bean.MonthAuntEvaluateBean;

import java.util.List;

public class MonthAuntDetailItemAdapter extends RecyclerView.Adapter {
    private List<MonthAuntEvaluateBean> list = null;
    private Context mContext = null;
    private OnItemClickListener onItemClickListener = null;
    private View.OnClickListener onClickListener = null;
    /**
     * Holds the bean of the latest onBindViewHolder call. It is overwritten on each bind, and no
     * other method reads it.
     */
    private MonthAuntEvaluateBean bean;

    public MonthAuntDetailItemAdapter(List<MonthAuntEvaluateBean> list, Context mContext) {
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
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }

    /**
     * The held list, which is the caller's own object, is cleared and refilled, and then every row
     * is rebound.
     */
    public void setNewSrc(List<MonthAuntEvaluateBean> srcList) {
        if (list != null && list.size() > 0) {
            list.clear();
        }
        list.addAll(srcList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.monthaunt_detail_item, parent, false);
        MonthAuntDetailItemAdapter.ViewHolder holder = new MonthAuntDetailItemAdapter.ViewHolder(view);
        // The tag lets the shared listener get this holder, and its position, back from the
        // clicked view.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MonthAuntDetailItemAdapter.ViewHolder viewHolder = (MonthAuntDetailItemAdapter.ViewHolder) holder;
        bean = list.get(position);
        if (null == bean)
            return;
        if (!StringToolKit.isNullOrEmpty(bean.getExterUserAvtr())) {
            ImageLoader.load(mContext, bean.getExterUserAvtr(), viewHolder.ciview);
        } else {
            // The avatar is cleared when no URL is present, so a recycled row drops the earlier
            // picture.
            viewHolder.ciview.setImageDrawable(null);
        }
        viewHolder.name.setText(StringToolKit.dealNullOrEmpty(bean.getExterUserNickName()));

        // The comment is hidden when it is null or empty, and shown with its text otherwise.
        if (StringToolKit.isNullOrEmpty(bean.getComment())) {
            viewHolder.content.setVisibility(View.GONE);
        } else {
            viewHolder.content.setVisibility(View.VISIBLE);
            viewHolder.content.setText(StringToolKit.dealNullOrEmpty(bean.getComment()));
        }
        viewHolder.date.setText(StringToolKit.dealNullOrEmpty(bean.getCommentDate()));

        /**
         * 如果评分为3.5则产生3个红星 一个绿星 一个灰星
         */
        int redStars = 0;
        int greenStars = 0;
        int grayStars = 0;
        int intStars = 0;
        boolean isHalf = false;
        try {
            // Same parsing as the comment rows. "3.5" gives 3 red, 1 half and 1 gray; "4.0" counts
            // as whole because its fraction starts with "0", giving 4 red and 1 gray.
            String[] temps = StringToolKit.dealNullOrEmpty(bean.getScore()).split("\\.");
            if (null != temps) {
                intStars = Integer.parseInt(temps[0]);
                if (temps.length == 2 && !temps[1].startsWith("0")) {
                    isHalf = true;
                }
            } else {
                intStars = 0;
            }

        } catch (Exception e) {
            // Any exception is caught here, not just a parse failure. intStars then stays 0 and
            // the row shows five gray stars.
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
        // This removes the stars from the previous bind, or the 3-1-1 set placed by the
        // constructor, before the bean's own stars are drawn.
        if (viewHolder.ll_evaluate.getChildCount() > 0) {
            viewHolder.ll_evaluate.removeAllViews();
        }
        //红星
        WidgetUtil.createOneStarsView(mContext, viewHolder.ll_evaluate, redStars);
        //绿星
        WidgetUtil.createHalfStarsView(mContext, viewHolder.ll_evaluate, greenStars);
        //灰星
        WidgetUtil.createGrayStarsView(mContext, viewHolder.ll_evaluate, grayStars);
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
        // A null list counts as zero rows.
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    public abstract static class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // The position may be RecyclerView.NO_POSITION while data is changing, and the id is
            // RecyclerView.NO_ID unless stable ids are enabled. Both are passed on as they are.
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_evaluate)
        LinearLayout ll_evaluate;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.ciview)
        CircleImageView ciview;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            // Pre-fills the strip with 3 full, 1 half and 1 gray star before any bind. As an inner
            // class, the holder uses the adapter's mContext.
            WidgetUtil.createOneStarsView(mContext, ll_evaluate, 3);
            WidgetUtil.createHalfStarsView(mContext, ll_evaluate, 1);
            WidgetUtil.createGrayStarsView(mContext, ll_evaluate, 1);
        }
    }
}
