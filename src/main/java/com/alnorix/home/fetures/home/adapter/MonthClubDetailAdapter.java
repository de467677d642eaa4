/*
 * Shows a list of MonthClubCommentBean reviews in a RecyclerView, one row per bean. Each row has
 * the user name, comment text, time, a five-star score, an avatar and up to three attached image
 * thumbnails. The adapter keeps the list passed to its constructor, and setNewSrc clears and
 * refills that same list, so the caller and the adapter share it. Row clicks all go through one
 * OnClickListener instance, which reads the holder from the row view's tag and forwards position
 * and id to whatever OnItemClickListener is set at click time. Thumbnail taps open
 * UIHelper.toWatchPictureActivity with the tapped image's URL.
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
import com.alnorix.home.fetures.home.bean.MonthClubCommentBean;

import java.util.List;

/**
 * 月子服务机构详情页评价列表adapter
 */

public class MonthClubDetailAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list object, not a copy; it must be non-null before setNewSrc or
     * onBindViewHolder run.
     */
    private List<MonthClubCommentBean> list = null;
    private Context mContext = null;
    private OnItemClickListener onItemClickListener = null;
    /**
     * One instance, created in the constructor and attached to every row view.
     */
    private View.OnClickListener onClickListener = null;

    public MonthClubDetailAdapter(List<MonthClubCommentBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        // The listener built here looks up onItemClickListener only when a click happens, so
        // setOnItemClickListener may be called before or after construction.
        initListener();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;

    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long l) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, l);
                }
            }
        };
    }

    /**
     * Empties the held list and appends every element of src, then redraws all rows; src must be
     * non-null for addAll.
     */
    public void setNewSrc(List<MonthClubCommentBean> src) {
        if (list != null && list.size() > 0) {
            list.clear();
        }
        list.addAll(src);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.monthclub_detail_item, viewGroup, false);
        viewholder viewholder = new viewholder(view);
        // OnClickListener.onClick(View) gets the holder back from this tag, so every row view
        // needs it before the listener is attached.
        viewholder.itemView.setTag(viewholder);
        viewholder.itemView.setOnClickListener(onClickListener);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder1, int i) {
        viewholder viewholder = (viewholder) viewholder1;
        // A null entry returns before any view is touched, so the row keeps what its holder last
        // showed.
        final MonthClubCommentBean bean = list.get(i);
        if (bean == null) {
            return;
        }
        viewholder.name.setText(StringToolKit.dealNullOrEmpty(bean.getExterUserName()));
        // A null or empty comment hides the content view. The else branch makes it visible again,
        // which matters when a recycled holder was hidden by an earlier row.
        if (StringToolKit.dealNullOrEmpty(bean.getComment()).equals("")) {
            viewholder.content.setVisibility(View.GONE);
        } else {
            viewholder.content.setVisibility(View.VISIBLE);
            viewholder.content.setText(StringToolKit.dealNullOrEmpty(bean.getComment()));
        }
        viewholder.time.setText(StringToolKit.dealNullOrEmpty(bean.getCrtTime()));
        int score = 0;
        // Star views are added on each bind, so stars left from the holder's previous row are
        // removed first; otherwise they would pile up.
        if (viewholder.ll_evaluate.getChildCount() > 0) {
            viewholder.ll_evaluate.removeAllViews();
        }
        try {
            // For a score of "4", this passes 4 filled and 1 gray star count. If parsing fails,
            // score stays 0, which passes 0 and 5.
            score = Integer.parseInt(StringToolKit.dealNullOrEmpty(bean.getScore()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        WidgetUtil.createOneStarsView(mContext, viewholder.ll_evaluate, score);
        WidgetUtil.createGrayStarsView(mContext, viewholder.ll_evaluate, 5 - score);
        if (!StringToolKit.isNullOrEmpty(bean.getAvtrUrl())) {
            ImageLoader.load(mContext, bean.getAvtrUrl(), viewholder.iv_photo);
        } else {
            // With no avatar URL the image is cleared, so a recycled row does not keep another
            // user's avatar.
            viewholder.iv_photo.setImageDrawable(null);
        }
        // There are only three image slots. The first URL goes to icon1, the second to icon2 and
        // every later one to icon3. Tapping a slot opens the URL it shows (icon3: the last one).
        if (bean.getAttachUrlList() != null && bean.getAttachUrlList().size() > 0) {
            viewholder.ll_photo.setVisibility(View.VISIBLE);
            // Lists of one or two URLs never reach icon2 or icon3 in the loop. They are reset here
            // so a recycled row drops old images and click targets; icon1 is always overwritten at
            // k == 0.
            viewholder.icon2.setImageDrawable(null);
            viewholder.icon2.setOnClickListener(null);
            viewholder.icon3.setImageDrawable(null);
            viewholder.icon3.setOnClickListener(null);

            // With four URLs, k = 2 and k = 3 both load into icon3, so the fourth image is the one
            // icon3 ends up showing.
            for (int k = 0; k < bean.getAttachUrlList().size(); k++) {
                if (k == 0) {
                    ImageLoader.load(mContext, bean.getAttachUrlList().get(k), viewholder.icon1);
                    viewholder.icon1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The URL is read from the bean's list when the tap happens, not when
                            // the listener is made.
                            UIHelper.toWatchPictureActivity(mContext,bean.getAttachUrlList().get(0));
                        }
                    });
                } else if (k == 1) {
                    ImageLoader.load(mContext, bean.getAttachUrlList().get(k), viewholder.icon2);
                    viewholder.icon2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.toWatchPictureActivity(mContext,bean.getAttachUrlList().get(1));
                        }
                    });
                } else {
                    ImageLoader.load(mContext, bean.getAttachUrlList().get(k), viewholder.icon3);
                    viewholder.icon3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.toWatchPictureActivity(mContext,bean.getAttachUrlList().get(bean.getAttachUrlList().size() - 1));
                        }
                    });
                }
            }
        } else {
            // The photo strip is hidden for a null or empty list; the icons inside keep whatever
            // they last showed.
            viewholder.ll_photo.setVisibility(View.GONE);
        }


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
        return list != null && list.size() > 0 ? list.size() : 0;

    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through
     * MonthClubDetailAdapter$viewholder_ViewBinding.
     */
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

        public viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onClick(View) requires the view's tag to be a RecyclerView.ViewHolder. The position can be
     * RecyclerView.NO_POSITION if the row is no longer in the adapter.
     */
    public abstract static class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }

    /**
     * The id passed is RecyclerView.NO_ID, because getItemId keeps the default implementation.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }
}
