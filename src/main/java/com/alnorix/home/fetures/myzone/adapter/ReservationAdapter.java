/*
 * Lists reservations in a RecyclerView on top of BaseRecyclerAdapter, one row per ReservationBean.
 * Each row shows the booking time, status name, product name, booking person and store, with a
 * Chinese label in front of the time, person and store values. It also loads an image through
 * ImageLoader. Empty values show as empty text with no label.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.fetures.myzone.bean.ReservationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约
 */
public class ReservationAdapter extends BaseRecyclerAdapter {
    private Context mContext = null;
    private View.OnClickListener mOnClickListener;


    /**
     * A null list becomes a new empty list. Rows always inflate R.layout.item_reservation.
     */
    public ReservationAdapter(final Context context, final List<ReservationBean> list, final int mode) {
        super(context, mode);
        this.mContext = context;
        if (list == null) {
            this.mItems = new ArrayList<>();
        } else {
            this.mItems = list;
        }
    }

    @Override
    public int getCount() {
        // Counts mItems directly; the constructor has already replaced a null list with an empty
        // one.
        return mItems.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.item_reservation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(final RecyclerView.ViewHolder holder, final Object item, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Takes the row from mItems at position and ignores the item argument.
        ReservationBean reservationBean = (ReservationBean) mItems.get(position);

        // Every field gets set on every bind, empty ones included, so a recycled holder never
        // keeps an older row's text. For example, an empty booking time gives "", while "10:00"
        // gives "预约时间：10:00". TextUtils.isEmpty is true for both null and zero-length strings.
        viewHolder.mTvBookingTime.setText(TextUtils.isEmpty(reservationBean.getBookingTime()) ? "" : "预约时间：" + reservationBean.getBookingTime());
        viewHolder.mTvShowStatusName.setText(TextUtils.isEmpty(reservationBean.getShowStatusName()) ? "" : reservationBean.getShowStatusName());
        viewHolder.mTvProdName.setText(TextUtils.isEmpty(reservationBean.getProdName()) ? "" : reservationBean.getProdName());
        viewHolder.mTvResvUserName.setText(TextUtils.isEmpty(reservationBean.getResvUserName()) ? "" : "预约人：" + reservationBean.getResvUserName());
        viewHolder.mTvSubsyDispName.setText(TextUtils.isEmpty(reservationBean.getSubsyDispName()) ? "" : "门店：" + reservationBean.getSubsyDispName());
        // Unlike the text fields, the URL is passed on with no emptiness check.
        ImageLoader.load(mContext, reservationBean.getUrl(), viewHolder.mImvUrl);
    }

    /**
     * Expects the clicked view's tag to hold the row's ViewHolder. It reports getAdapterPosition,
     * which is RecyclerView.NO_POSITION (-1) while a data change is not yet laid out, together
     * with getItemId.
     */
    public static abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(final int position, final long id);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBookingTime)
        TextView mTvBookingTime;
        @BindView(R.id.tvShowStatusName)
        TextView mTvShowStatusName;
        @BindView(R.id.imvUrl)
        ImageView mImvUrl;
        @BindView(R.id.tvProdName)
        TextView mTvProdName;
        @BindView(R.id.tvResvUserName)
        TextView mTvResvUserName;
        @BindView(R.id.tvSubsyDispName)
        TextView mTvSubsyDispName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
