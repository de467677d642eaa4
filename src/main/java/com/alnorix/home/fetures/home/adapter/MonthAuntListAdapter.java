/*
 * Renders each MonthAuntListBean in the base adapter's item list as a row with a name, a price, a
 * numbered code label, a grade and native name, a photo and a five-slot star rating built from the
 * service score. Rows are inflated in onCreateDefaultViewHolder and filled in
 * onBindDefaultViewHolder through the nested ViewHolder. OnOrderListener maps a clicked view back
 * to its holder's position and forwards it to the listener set with setOnOrderClickListener.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.alnorix.home.fetures.home.bean.MonthAuntListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 月嫂预约
 */
public class MonthAuntListAdapter extends BaseRecyclerAdapter {
    private Context mContext = null;
    private OnOrderClickListener onOrderClickListener = null;
    /**
     * Built in initListener. It reads onOrderClickListener at click time, so a listener set later
     * still receives positions, and a null one drops them.
     */
    private View.OnClickListener onOrderListener = null;

    public MonthAuntListAdapter(Context mContext, int mode) {
        super(mContext, mode);
        this.mContext = mContext;
        initListener();
    }

    public MonthAuntListAdapter(Context mContext, List<MonthAuntListBean> list, int mode) {
        super(mContext, mode);
        this.mContext = mContext;
        // A null list is replaced with an empty one, so later reads of mItems never start from
        // null.
        mItems = list == null ? new ArrayList() : list;
        initListener();
    }

    public interface OnOrderClickListener {
        void onOrderClick(int position);
    }

    public void setOnOrderClickListener(OnOrderClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    private void initListener() {
        onOrderListener = new OnOrderListener() {
            @Override
            public void onClick(int position, long id) {
                if (onOrderClickListener != null) {
                    onOrderClickListener.onOrderClick(position);
                }
            }
        };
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
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.monthaunt_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Object items, int positon) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Counts of full, half and gray stars for the rating row. Both full and half stay 0 if the
        // score can't be parsed.
        int full = 0;
        int half = 0;
        int drak = 0;
        MonthAuntListBean monthAuntListBean = (MonthAuntListBean) mItems.get(positon);
        if (monthAuntListBean == null) {
            return;
        }
        // The extra label is hidden when its text is null or empty.
        viewHolder.tv_slf.setVisibility(TextUtils.isEmpty(monthAuntListBean.getSlf()) ?
                View.GONE : View.VISIBLE);
        viewHolder.tv_slf.setText(monthAuntListBean.getSlf());
        viewHolder.name.setText(StringToolKit.dealNullOrEmpty(monthAuntListBean.getMmatronLastName()));
        viewHolder.price.setText(StringToolKit.dealNullOrEmpty(monthAuntListBean.getMmatronServPrice()));
        viewHolder.tv_specialty.setText("编号：" + StringToolKit.dealNullOrEmpty(monthAuntListBean.getMmatronBaseCode()));

        viewHolder.tv_level.setText(StringToolKit.dealNullOrEmpty(monthAuntListBean.getMmatronGradeName()) + "│" +
                StringToolKit.dealNullOrEmpty(monthAuntListBean.getMmatronNativeName()));
        ImageLoader.load(mContext, StringToolKit.dealNullOrEmpty(monthAuntListBean.getMmatronPicUrl()), viewHolder.iv_default,
                R.mipmap.ic_viewholder_default, positon);
        try {
            // The score is split at the decimal point. "4.5" gives full 4 and half 1. "3.0" gives
            // full 3 and half 0, because its fraction starts with 0. "4" has no fraction, so half
            // stays 0.
            String[] array = StringToolKit.dealNullOrEmpty(monthAuntListBean.getMmatronServScore()).split("\\.");
            if (array != null) {
                full = Integer.parseInt(array[0]);
                if (array.length == 2 && !array[1].startsWith("0")) {
                    half = 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Holders are reused, so the previous row's stars are removed first. Otherwise each bind
        // would append another set.
        if (viewHolder.ll_price.getChildCount() > 0) {
            viewHolder.ll_price.removeAllViews();
        }
        WidgetUtil.createOneStarsView(mContext, viewHolder.ll_price, full);
        WidgetUtil.createHalfStarsView(mContext, viewHolder.ll_price, half);
        // Gray stars fill the rest of five: "4.5" gives 4 full, 1 half and 0 gray.
        drak = 5 - full - half;
        WidgetUtil.createGrayStarsView(mContext, viewHolder.ll_price, drak);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_price)
        LinearLayout ll_price;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.tv_specialty)
        TextView tv_specialty;
        @BindView(R.id.tv_level)
        TextView tv_level;
        @BindView(R.id.iv_default)
        ImageView iv_default;
        @BindView(R.id.tv_slf)
        TextView tv_slf;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The clicked view's tag must hold its RecyclerView.ViewHolder. The position passed on is the
     * holder's adapter position, which can be RecyclerView.NO_POSITION while a row is being
     * removed.
     */
    public static abstract class OnOrderListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }
}
