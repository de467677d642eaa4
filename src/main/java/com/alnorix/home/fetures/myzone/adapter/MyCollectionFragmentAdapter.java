/*
 * Shows a list of CollectionListBean items in a RecyclerView and picks one of five row layouts
 * from each bean's type. getItemViewType reads the type from the bean at a position.
 * onCreateDefaultViewHolder inflates the layout and holder for that type and tags the holder's
 * root view with the holder. onBindDefaultViewHolder then copies the bean's text, score stars and
 * images into the holder. The list lives in the base class's mItems, which the constructor and
 * setNewSrc replace, and every bind overwrites the fields bean and type.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.WidgetUtil;
import com.alnorix.home.fetures.myzone.bean.CollectionListBean;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionFragmentAdapter extends BaseRecyclerAdapter {

    /**
     * Item and row type of the most recent bind. Bind calls share them, and they are meaningful
     * only while one bind runs.
     */
    private CollectionListBean bean;
    private int type;

    /**
     * A null list becomes an empty one so the size checks below work. A non-null list is kept by
     * reference, not copied.
     */
    public MyCollectionFragmentAdapter(Context context, int mode, List<CollectionListBean> datas) {
        super(context, mode);
        if (datas == null) {
            mItems = new ArrayList<>();
        } else {
            mItems = datas;
        }
    }

    /**
     * Replaces the whole list and redraws every row, and a null argument empties it. The new list
     * is stored as given, so the caller's later edits to it show up only after another notify.
     */
    public void setNewSrc(List<CollectionListBean> newsrc) {
        if (newsrc == null) {
            this.mItems = new ArrayList<>();
        } else {
            this.mItems = newsrc;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to the list size lies past the last item, so that slot and an empty
        // list use the base class's type. With three items, positions 0 to 2 return their bean's
        // type and position 3 goes to super.
        if (mItems.size() > 0 && mItems.size() != position) {
            return ((CollectionListBean) mItems.get(position)).getType();
        }
        return super.getItemViewType(position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Types map as 0 to viewholder1, 1 to viewholder2, 2 to viewholder3, 3 and 4 to
        // viewholder4, and 6 to viewholder6. Every other value, including 5, reaches the
        // viewholder2 row at the end.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.mycollection_three_item, parent, false);
            viewholder1 holder = new viewholder1(view);
            // Each holder is stored as the tag of its root view, so code that has only that view
            // can get back to the holder.
            holder.rl_all.setTag(holder);
            return holder;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.mycollection_one_item, parent, false);
            viewholder2 holder = new viewholder2(view);
            holder.rl_all.setTag(holder);
            return holder;
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.mycollection_two_item, parent, false);
            viewholder3 holder = new viewholder3(view);
            holder.rl_all.setTag(holder);
            return holder;
        } else if (viewType == 3 || viewType == 4) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.mycollection_four_item, parent, false);
            viewholder4 holder = new viewholder4(view);
            holder.rl_all.setTag(holder);
            return holder;
        }else if (viewType ==6){  /**精品内容*/
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_featured_content_shoucang, parent, false);
            viewholder6 holder = new viewholder6(view);
            holder.rl_all.setTag(holder);
            return holder;
        }
        // Fallback for unlisted types. Type 5 depends on it, since the bind code treats 5 like 1
        // and casts to viewholder2. Other unlisted types also get this row, but the bind switch
        // leaves it unfilled.
        View view = LayoutInflater.from(mContext).inflate(R.layout.mycollection_one_item, parent, false);
        viewholder2 holder = new viewholder2(view);
        holder.rl_all.setTag(holder);
        return holder;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {

        // The type is recomputed from the position, so the switch below casts the holder to the
        // class that onCreateDefaultViewHolder built for it.
        type = getItemViewType(position);

        // The bean is read at the holder's adapter position rather than taken from the item
        // argument.
        bean = (CollectionListBean) mItems.get(holder.getAdapterPosition());

        // A null entry returns before anything is set, so a recycled row keeps what it showed
        // last.
        if (bean == null) {
            return;
        }

        switch (type) {
            case 0:
                viewholder1 holder1 = (viewholder1) holder;

                holder1.name.setText(StringToolKit.dealNullOrEmpty(bean.getBizName()));
                holder1.price.setText(StringToolKit.dealNullOrEmpty(bean.getPrice()));
                holder1.address.setText(StringToolKit.dealNullOrEmpty(bean.getSubsyAddr()));

                // The score string is parsed as a float and truncated. "4.7" gives 4 filled stars
                // and 5 - 4 = 1 gray star. A string that does not parse leaves the score at 0,
                // which asks for 0 filled and 5 gray stars.
                int score1 = 0;
                try {
                    score1 = (int) Float.parseFloat(StringToolKit.dealNullOrEmpty(bean.getScore()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Recycled holders still hold the previous item's stars, so those are removed
                // before the new ones are added. Otherwise the container would hold both sets.
                if (holder1.ll_price.getChildCount() > 0) {
                    holder1.ll_price.removeAllViews();
                }
                WidgetUtil.createOneStarsView(mContext, holder1.ll_price, score1);
                WidgetUtil.createGrayStarsView(mContext, holder1.ll_price, 5 - score1);

                // With no picture URL the image is cleared; otherwise a recycled row would keep
                // the previous item's picture.
                if (!StringToolKit.isNullOrEmpty(bean.getPicUrl()))
                    ImageLoader.load(mContext, bean.getPicUrl(), holder1.iv_default);
                else
                    holder1.iv_default.setImageDrawable(null);
                break;
            case 1:
            // Type 5 shares this layout and fill logic with type 1.
            case 5:
                viewholder2 holder2 = (viewholder2) holder;
                holder2.tv_aunt_name.setText(StringToolKit.dealNullOrEmpty(bean.getBizName()));
                holder2.price.setText(StringToolKit.dealNullOrEmpty(bean.getPrice()));
                holder2.specialty.setText("业务特长：" + StringToolKit.dealNullOrEmpty(bean.getMmDesc()));
                holder2.sign.setText(StringToolKit.dealNullOrEmpty(bean.getMmGradeName()));

                int score2 = 0;
                try {
                    score2 = (int) Float.parseFloat(StringToolKit.dealNullOrEmpty(bean.getScore()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (holder2.ll_star.getChildCount() > 0) {
                    holder2.ll_star.removeAllViews();
                }
                WidgetUtil.createOneStarsView(mContext, holder2.ll_star, score2);
                WidgetUtil.createGrayStarsView(mContext, holder2.ll_star, 5 - score2);

                if (!StringToolKit.isNullOrEmpty(bean.getPicUrl()))
                    ImageLoader.load(mContext, bean.getPicUrl(), holder2.iv_default);
                else
                    holder2.iv_default.setImageDrawable(null);
                break;
            case 2:
                viewholder3 holder3 = (viewholder3) holder;
                holder3.name.setText(StringToolKit.dealNullOrEmpty(bean.getBizName()));
                holder3.price.setText(StringToolKit.dealNullOrEmpty(bean.getPrice()));
                holder3.count.setText("疗程/次：" + StringToolKit.dealNullOrEmpty(bean.getPptmServCount()));
                holder3.sign.setText(StringToolKit.dealNullOrEmpty(bean.getPptmRecvyProdTypeName()));

                int score = 0;
                try {
                    score = (int) Float.parseFloat(StringToolKit.dealNullOrEmpty(bean.getScore()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (holder3.ll_star.getChildCount() > 0) {
                    holder3.ll_star.removeAllViews();
                }
                WidgetUtil.createOneStarsView(mContext, holder3.ll_star, score);
                WidgetUtil.createGrayStarsView(mContext, holder3.ll_star, 5 - score);
                if (bean.getPicUrl() != null && !bean.getPicUrl().equals(""))
                    ImageLoader.load(mContext, bean.getPicUrl(), holder3.iv_default);
                else
                    holder3.iv_default.setImageDrawable(null);


                break;
            case 3:
            case 4:
                viewholder4 holder4 = (viewholder4) holder;
                // These two fields take the bean's values as they are, without the dealNullOrEmpty
                // step the other rows use.
                holder4.name.setText(bean.getBizName());
                holder4.content.setText(bean.getMmDesc());
                if (!StringToolKit.isNullOrEmpty(bean.getPicUrl()))
                    ImageLoader.load(mContext, bean.getPicUrl(), holder4.iv_default);
                else
                    holder4.iv_default.setImageDrawable(null);
                break;
            case 6:
                viewholder6 holder6 = (viewholder6) holder;
                holder6.name.setText(StringToolKit.dealNullOrEmpty(bean.getBizName()));
                // All three images are cleared first, so with fewer than three URLs the unused
                // views stay blank instead of showing a recycled row's pictures.
                holder6.mImageView1.setImageDrawable(null);
                holder6.mImageView2.setImageDrawable(null);
                holder6.mImageView3.setImageDrawable(null);
                // A null or empty picture list skips loading and leaves all three images blank.
                if (ObjectUtils.isNotEmpty(bean.getPicListUrl())) {
                    // Each URL goes to the image view at the same index. Lists of three or more
                    // URLs load their first three.
                    switch (bean.getPicListUrl().size()) {
                        // The emptiness check above keeps size 0 out of this branch, which calls
                        // get(0) through get(2).
                        default:
                            ImageLoader.load(mContext, bean.getPicListUrl().get(0), holder6.mImageView1);
                            ImageLoader.load(mContext, bean.getPicListUrl().get(1), holder6.mImageView2);
                            ImageLoader.load(mContext, bean.getPicListUrl().get(2), holder6.mImageView3);
                            break;
                        case 2:
                            ImageLoader.load(mContext, bean.getPicListUrl().get(0), holder6.mImageView1);
                            ImageLoader.load(mContext, bean.getPicListUrl().get(1), holder6.mImageView2);

                            break;
                        case 1:
                            ImageLoader.load(mContext, bean.getPicListUrl().get(0), holder6.mImageView1);

                            break;
                    }
                }

                break;
            // Types without a case, including any that got the fallback holder, leave the row
            // untouched.
            default:
                break;
        }
    }

    /**
     * Type 0 row. ll_price holds the rating stars, and the price text goes into price.
     */
    public class viewholder1 extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_default)
        ImageView iv_default;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.ll_price)
        LinearLayout ll_price;
        @BindView(R.id.rl_all)
        RelativeLayout rl_all;

        public viewholder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for types 1 and 5 and for any type without its own layout.
     */
    public class viewholder2 extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_star)
        LinearLayout ll_star;
        @BindView(R.id.tv_aunt_name)
        TextView tv_aunt_name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.specialty)
        TextView specialty;
        @BindView(R.id.sign)
        TextView sign;
        @BindView(R.id.rl_all)
        RelativeLayout rl_all;
        @BindView(R.id.iv_default)
        ImageView iv_default;

        public viewholder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Type 2 row. Besides the star rating it shows a count and a type name.
     */
    public class viewholder3 extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_star)
        LinearLayout ll_star;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.sign)
        TextView sign;
        @BindView(R.id.iv_default)
        ImageView iv_default;
        @BindView(R.id.rl_all)
        RelativeLayout rl_all;

        public viewholder3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for types 3 and 4, showing only an image, a name and a description.
     */
    public class viewholder4 extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_default)
        ImageView iv_default;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.rl_all)
        RelativeLayout rl_all;

        public viewholder4(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 精品内容
     */
    public class viewholder6 extends RecyclerView.ViewHolder {

        /**
         * The title field is bound from tvTitle, not from an id called name.
         */
        @BindView(R.id.tvTitle)
        TextView name;
        @BindView(R.id.rl_all)
        ConstraintLayout rl_all;
        @BindView(R.id.imageView1)
        ImageView mImageView1;
        @BindView(R.id.imageView2)
        ImageView mImageView2;
        @BindView(R.id.imageView3)
        ImageView mImageView3;

        public viewholder6(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
