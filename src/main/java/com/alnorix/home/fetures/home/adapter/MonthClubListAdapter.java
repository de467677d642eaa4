/*
 * Fills monthclub_item rows from MonthClubListBean items for a list built on BaseRecyclerAdapter.
 * That base class holds mItems and the mode, and this class overrides its default holder creation
 * and binding. Each row shows the club name, price, address, a five-star service score in ll_price
 * and a banner image. It also shows a booking line and a promotion line, each only when its text
 * is non-empty. Every view is reset on each bind, because holders are recycled between clubs.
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
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.WidgetUtil;
import com.alnorix.home.fetures.home.bean.MonthClubListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 月子列表界面adapter
 */
public class MonthClubListAdapter extends BaseRecyclerAdapter {
    /**
     * Context used here for inflating rows and loading images.
     */
    private Context mContext = null;

    public MonthClubListAdapter(Context context, int mode) {
        super(context, mode);
        mContext=context;
    }

    public MonthClubListAdapter(Context context, List<MonthClubListBean> mItems, int mode) {
        super(context, mode);
        mContext=context;
        // A null list is replaced by an empty one, so this constructor never leaves mItems null.
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        this.mItems = mItems;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.monthclub_item,parent,false);
        return new viewholder(view);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        // The bean is read from mItems at position; a null entry returns before any view changes.
        MonthClubListBean bean = (MonthClubListBean) mItems.get(position);
        if(bean==null){
            return;
        }
        viewholder holder = (viewholder) viewHolder;
        holder.name.setText(StringToolKit.dealNullOrEmpty(bean.getSubsyDispName()));
        holder.price.setText(StringToolKit.dealNullOrEmpty(bean.getPrice()));
        holder.address.setText(StringToolKit.dealNullOrEmpty(bean.getSubsyAddr()));
        int score = 0;
        try {
            // On any exception, score stays 0.
            score = bean.getServScore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stars from the holder's previous bind are removed so the new ones do not stack after
        // them.
        if (holder.ll_price.getChildCount() > 0) {
            holder.ll_price.removeAllViews();
        }
        // A score of 3 passes 3 filled and 2 gray star counts.
        WidgetUtil.createOneStarsView(mContext, holder.ll_price, score);
        WidgetUtil.createGrayStarsView(mContext, holder.ll_price, 5 - score);
        ImageLoader.load(mContext, StringToolKit.dealNullOrEmpty(bean.getBanrUrl()), holder.iv_default, R.mipmap.ic_viewholder_default,position);

        // All booking and promotion views are first hidden and emptied, so a recycled row drops
        // the previous club's texts. Each description then shows its own icon and text, plus the
        // shared view. With only a promotion, view, active_two and promotion become visible and
        // book stays hidden.
        holder.view.setVisibility(View.GONE);
        holder.active_one.setVisibility(View.GONE);
        holder.book.setVisibility(View.GONE);
        holder.book.setText("");
        holder.active_two.setVisibility(View.GONE);
        holder.promotion.setVisibility(View.GONE);
        holder.promotion.setText("");
        if (!StringToolKit.isNullOrEmpty(bean.getBookDesc())) {
            holder.view.setVisibility(View.VISIBLE);
            holder.active_one.setVisibility(View.VISIBLE);
            holder.book.setVisibility(View.VISIBLE);
            holder.book.setText(StringToolKit.dealNullOrEmpty(bean.getBookDesc()));
        }
         if (!StringToolKit.isNullOrEmpty(bean.getPromotionDesc())) {
             holder.view.setVisibility(View.VISIBLE);
             holder.active_two.setVisibility(View.VISIBLE);
            holder.promotion.setVisibility(View.VISIBLE);
            holder.promotion.setText(StringToolKit.dealNullOrEmpty(bean.getPromotionDesc()));
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through
     * MonthClubListAdapter$viewholder_ViewBinding.
     */
    public class viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_price)
        LinearLayout ll_price;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.iv_default)
        ImageView iv_default;
        @BindView(R.id.active_one)
        ImageView active_one;
        @BindView(R.id.active_two)
        ImageView active_two;
        @BindView(R.id.book)
        TextView book;
        @BindView(R.id.promotion)
        TextView promotion;
        @BindView(R.id.view)
        View view;
        public viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
