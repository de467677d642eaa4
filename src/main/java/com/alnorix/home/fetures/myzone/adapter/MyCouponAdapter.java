/*
 * Shows coupons in a RecyclerView, one row per MyCouponBean, by overriding BaseRecyclerAdapter's
 * default create and bind hooks. Each row shows the amount, expiry date, name and description, and
 * the coupon's status code chooses the status icon and the amount's color. initListener builds a
 * click handler that forwards a position and id to the OnItemClickListener given to
 * setOnItemClickListener, if one is set.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.myzone.bean.MyCouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class MyCouponAdapter extends BaseRecyclerAdapter {

    /**
     * Rows are always inflated from R.layout.mycoupon_item.
     */
    private Context mContext = null;
    /**
     * Holds whichever item was bound most recently; every bind overwrites it, so it only has
     * meaning during onBindDefaultViewHolder.
     */
    private MyCouponBean bean;
    /**
     * Stays null until setOnItemClickListener is called; the handler reads it at click time, so it
     * can be set after construction.
     */
    private OnItemClickListener  onItemClickListener=null;
    private View.OnClickListener onClickListener = null;

    /**
     * Unlike the three-argument constructor, this one does not assign mItems.
     */
    public MyCouponAdapter(final Context context, final int mode) {
        super(context, mode);
        this.mContext = context;
        initListener();
    }

    public MyCouponAdapter(final Context context, final int mode, List<MyCouponBean> items) {
        super(context, mode);
        this.mContext = context;
        initListener();
        // A null list becomes a new empty ArrayList, so later size and remove calls on mItems do
        // not hit null.
        if (items==null) {
            this.mItems=new ArrayList<>();
        }else {
            this.mItems=items;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(position,id);
                }
            }
        };

    }


    /**
     * Removes by index and then redraws every row; a position outside the list's range makes the
     * list's remove throw.
     */
    public void removeData(int position) {
        mItems.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefaultViewHolder(final ViewGroup parent, final int viewType) {
        // Inflating with parent but attachToRoot false gives the row its layout params from the
        // parent without adding it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.mycoupon_item, parent, false);
        return new viewholder(view);
    }

    @Override
    public void onBindDefaultViewHolder(final RecyclerView.ViewHolder holder, final Object item, final int position) {
        viewholder vh = (viewholder) holder;
        // A null item returns before any view is touched, so a recycled holder keeps the texts of
        // the row it showed before.
        bean = (MyCouponBean) item;
        if (bean == null) {
            return;
        }

        vh.num.setText(StringToolKit.dealNullOrEmpty(bean.getLuckAmt()));
        vh.date.setText("有效期至："+StringToolKit.dealNullOrEmpty(bean.getExpireDate()));
        // Names longer than six characters get 18sp and all others 24sp, so a 7-character name
        // gets 18sp and a 6-character one 24sp. Both branches set a size because a recycled holder
        // keeps the size from its previous row.
        if (bean.getLuckName() != null && bean.getLuckName().length()>6) {
            vh.typename.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        }else {
            vh.typename.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        }
        vh.typename.setText(StringToolKit.dealNullOrEmpty(bean.getLuckName()));
        vh.limit.setText(StringToolKit.dealNullOrEmpty(bean.getLuckDesc()));


        // Any status other than these three matches no case and changes nothing, so the holder
        // keeps the icon and amount color it last had. The first case sets the amount color, the
        // others restore the layout's original amount color.
        switch (StringToolKit.dealNullOrEmpty(bean.getLuckStatus())){
            //未使用 / 已使用 / 已过期
            case "01070001":
                // Hiding the icon here also clears the stamp that a holder recycled from a used or
                // expired row would otherwise still show.
                vh.status.setVisibility(View.GONE);
                vh.num.setTextColor(mContext.getResources().getColor(R.color.yellow_8));
                break;
            case "01070002":
                vh.status.setVisibility(View.VISIBLE);
                vh.status.setImageResource(R.mipmap.ic_used_coupon);
                vh.num.setTextColor(vh.numColors);
                break;
            case "01070003":
                vh.status.setVisibility(View.VISIBLE);
                vh.status.setImageResource(R.mipmap.ic_dated_coupon);
                vh.num.setTextColor(vh.numColors);
                break;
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


    public interface OnItemClickListener {
        void onItemClick(int position, long id);

    }
    /**
     * Expects the clicked view's tag to be the row's RecyclerView.ViewHolder; a view without that
     * tag leaves holder null and the call below throws NullPointerException.
     */
    public static abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a data change is not
            // yet laid out, so a listener can receive -1.
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(final int position, final long id);

    }


    public class viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView num;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.typename)
        TextView typename;
        @BindView(R.id.limit)
        TextView limit;
        @BindView(R.id.iv_status)
        ImageView status;
        /**
         * The amount's colors as inflated from the layout, read once before any bind can recolor
         * num.
         */
        final ColorStateList numColors;

        public viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must come after ButterKnife.bind, because num is null until bind fills it.
            numColors = num.getTextColors();
        }
    }


}
