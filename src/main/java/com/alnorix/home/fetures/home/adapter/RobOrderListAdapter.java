/*
 * Renders RobOrderBean entries as cards in a RecyclerView built on BaseRecyclerAdapter, showing
 * type, grade, time, address, day count, prices and status, with up to four action buttons. The
 * constructor hands the list to mItems; onCreateDefaultViewHolder inflates item_rob_order and
 * onBindDefaultViewHolder fills it. A status code chooses between a countdown and a plain status
 * label, and "1" flags on each entry decide which buttons appear. Button clicks go out through
 * three listener interfaces carrying the entry's robOrderCode.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.widget.TimeTextView;
import com.alnorix.home.fetures.home.bean.RobOrderBean;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @描述 class 抢单信息的适配器
 */

public class RobOrderListAdapter extends BaseRecyclerAdapter {

    /**
     * Read at click time, not at bind time, so a setter called after rows are bound still takes
     * effect; while a field is null, the matching click does nothing.
     */
    private RobOrderListAdapter.OnItemCancelClickListener onItemCancelClickListener = null;
    private RobOrderListAdapter.OnItemAgreeClickListener onItemAgreeClickListener = null;
    private RobOrderListAdapter.OnItemAddPriceClickListener onItemAddPriceClickListener = null;

    public RobOrderListAdapter(Context context, List<RobOrderBean> data, int mode) {
        super(context, mode);
        mContext = context;
        // A null list becomes an empty one, so mItems is never null after construction; a non-null
        // list is kept by reference.
        mItems = data == null ? new ArrayList<RobOrderBean>() : data;
    }

    public void setOnItemAddPriceClickListener(OnItemAddPriceClickListener onItemAddPriceClickListener) {
        this.onItemAddPriceClickListener = onItemAddPriceClickListener;
    }

    public void setOnItemCancelClickListener(OnItemCancelClickListener onItemCancelClickListener) {
        this.onItemCancelClickListener = onItemCancelClickListener;
    }

    public void setOnItemAgreeClickListener(OnItemAgreeClickListener onItemAgreeClickListener) {
        this.onItemAgreeClickListener = onItemAgreeClickListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rob_order, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Object o, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Reads the entry from mItems by position and casts it to RobOrderBean; an item of any
        // other type there throws ClassCastException.
        final RobOrderBean robOrderBean = (RobOrderBean) mItems.get(position);
        viewHolder.mTvMmatronTypeName.setText(robOrderBean.getMmatronTypeName());
        viewHolder.mTvDispGradeName.setText("星级：" + robOrderBean.getDispGradeName());
        viewHolder.mTvServiceDuring.setText("时间：" + robOrderBean.getServiceDuring());
        viewHolder.mTvAddress.setText("地点：" + robOrderBean.getAddress());
        // For example, a bean with 30 total days shows "共计：30天".
        viewHolder.mTvTotalDays.setText("共计：" + robOrderBean.getTotalDays() + "天");
        viewHolder.mTvTotalPriceStr.setText(robOrderBean.getTotalPriceStr());
        // The surcharge amount is wrapped in full-width parentheses and shown under the total
        // price.
        viewHolder.mTvTotalAddPriceStr.setText("（含加价金额" + robOrderBean.getTotalAddPriceStr() + "）");
        // Only this exact status code shows the countdown and the distance-end label and hides
        // mTvStatusName; any other code, null included, shows the status name instead. Both
        // branches set all three visibilities because holders are recycled and would otherwise
        // keep the previous entry's state.
        if ("01330001".equals(robOrderBean.getStatusCode())) {
            viewHolder.mTvDistanceEnd.setVisibility(View.VISIBLE);
            viewHolder.mTvStatusName.setVisibility(View.GONE);
            viewHolder.mTvStatusNameOrCountDown.setVisibility(View.VISIBLE);
            // The cancel time string must match yyyy-MM-dd HH:mm:ss and is read in the device's
            // default time zone; the resulting epoch milliseconds go to the TimeTextView.
            long milliseconds = TimeUtils.string2Millis(robOrderBean.getCancelTimeStr(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
            viewHolder.mTvStatusNameOrCountDown.setTimes(milliseconds);
        } else {
            viewHolder.mTvDistanceEnd.setVisibility(View.GONE);
            viewHolder.mTvStatusNameOrCountDown.setVisibility(View.GONE);
            viewHolder.mTvStatusName.setVisibility(View.VISIBLE);
            viewHolder.mTvStatusName.setText(robOrderBean.getStatusName());
        }
        // A button shows only when its flag is exactly the string "1"; "0", an empty string or
        // null hide it. Visibility is set on every bind, again because holders are recycled.
        viewHolder.mTvShowAddPrice.setVisibility("1".equals(robOrderBean.getShowAddPrice()) ? View.VISIBLE : View.GONE);
        viewHolder.mTvShowCancel.setVisibility("1".equals(robOrderBean.getShowCancel()) ? View.VISIBLE : View.GONE);
        viewHolder.mTvShowAgree.setVisibility("1".equals(robOrderBean.getShowAgree()) ? View.VISIBLE : View.GONE);
        viewHolder.mTvShowDisagree.setVisibility("1".equals(robOrderBean.getShowDisagree()) ? View.VISIBLE : View.GONE);

        // Listeners are replaced on every bind, so each closure captures the bean now shown in
        // this recycled row and reports that bean's robOrderCode.
        viewHolder.mTvShowAddPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onItemAddPriceClickListener) {
                    onItemAddPriceClickListener.onItemAddPriceClick(robOrderBean.getRobOrderCode());
                }
            }
        });

        viewHolder.mTvShowCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onItemCancelClickListener) {
                    onItemCancelClickListener.onItemCancelClick(robOrderBean.getRobOrderCode());
                }
            }
        });

        viewHolder.mTvShowAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onItemAgreeClickListener) {
                    onItemAgreeClickListener.onItemAgreeClick(robOrderBean.getRobOrderCode());
                }
            }
        });
        viewHolder.mTvShowDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onItemCancelClickListener) {
                    onItemCancelClickListener.onItemCancelClick(robOrderBean.getRobOrderCode());
                }
            }
        });
    }

    /**
     * Callback for the add-price button, receiving the code of the tapped entry.
     */
    public interface OnItemAddPriceClickListener {
        void onItemAddPriceClick(String robOrderCode);
    }

    public interface OnItemAgreeClickListener {
        void onItemAgreeClick(String robOrderCode);
    }

    public interface OnItemCancelClickListener {
        void onItemCancelClick(String robOrderCode);
    }

    /**
     * Holds the row views, each field filled by the binding class during construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMmatronTypeName)
        TextView mTvMmatronTypeName;
        @BindView(R.id.tvDispGradeName)
        TextView mTvDispGradeName;
        @BindView(R.id.tvServiceDuring)
        TextView mTvServiceDuring;
        @BindView(R.id.tvAddress)
        TextView mTvAddress;
        @BindView(R.id.tvTotalDays)
        TextView mTvTotalDays;
        @BindView(R.id.tvTotalPriceStr)
        TextView mTvTotalPriceStr;
        @BindView(R.id.tvTotalAddPriceStr)
        TextView mTvTotalAddPriceStr;
        @BindView(R.id.tvStatusNameOrCountDown)
        TimeTextView mTvStatusNameOrCountDown;
        @BindView(R.id.tvDistanceEnd)
        TextView mTvDistanceEnd;
        @BindView(R.id.tvShowAddPrice)
        TextView mTvShowAddPrice;
        @BindView(R.id.tvShowCancel)
        TextView mTvShowCancel;
        @BindView(R.id.tvShowAgree)
        TextView mTvShowAgree;
        @BindView(R.id.tvShowDisagree)
        TextView mTvShowDisagree;
        @BindView(R.id.tvStatusName)
        TextView mTvStatusName;

        public ViewHolder(View view) {
            super(view);
            // itemView is the view just passed to super, so binding against it is the same as
            // binding against view.
            ButterKnife.bind(this, itemView);
        }
    }


}
