/*
 * Displays flash-sale products in a list built on BaseRecyclerAdapter, overriding its default
 * create and bind hooks and reading items from its mItems field. Each row shows the product name,
 * first picture, current price, struck-through original price and an order button. The button's
 * background and label depend on whether the total stock parses to a number above zero. The
 * list-taking constructor puts an empty list in place of null, so mItems starts non-null when that
 * constructor is used.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.home.bean.FlashSaleListBean;
import com.gcssloop.widget.RCImageView;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleListAdapter extends BaseRecyclerAdapter {

    private Context mContext = null;

    public FlashSaleListAdapter(Context context, int mode) {
        super(context, mode);
        this.mContext = context;
    }

    public FlashSaleListAdapter(Context context, List<FlashSaleListBean.GetMstRetailProdBatchOperBeanListBean> list, int mode) {
        super(context, mode);
        this.mContext = context;
        // A null list becomes a new empty ArrayList; any other list is used directly, not copied.
        mItems = list == null ? new ArrayList<FlashSaleListBean.GetMstRetailProdBatchOperBeanListBean>() : list;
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
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_flashsale_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {

        FlashSaleListAdapter.ViewHolder viewHolder = (FlashSaleListAdapter.ViewHolder) holder;
        FlashSaleListBean.GetMstRetailProdBatchOperBeanListBean bean = (FlashSaleListBean.GetMstRetailProdBatchOperBeanListBean) mItems.get(position);

        // A null entry returns early, leaving the recycled row with its previous content.
        if (bean == null) {
            return;
        }

        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(35);
        SpannableString nowprice = new SpannableString(StringToolKit.dealNullOrEmpty(bean.getProdActualAmt()));
        if (nowprice.length() > 1)
            nowprice.setSpan(ass, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        else
            nowprice.setSpan(ass, 0, nowprice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        viewHolder.nowprice.setText(StringToolKit.dealRMBString(nowprice.toString()));
        SpannableString orgprice = new SpannableString(StringToolKit.dealNullOrEmpty(bean.getProdShowAmt()));
        if (orgprice.length() > 1)
            orgprice.setSpan(ass, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        else
            orgprice.setSpan(ass, 0, orgprice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        viewHolder.orgprice.setText(StringToolKit.dealRMBString(orgprice.toString()));

        viewHolder.name.setText(StringToolKit.dealNullOrEmpty(bean.getProdName()));
        // A picture loads only when the URL list exists and its first entry is non-empty;
        // otherwise the image is cleared so a recycled row does not keep an earlier product's
        // picture.
        if (bean.getPicUrl() != null && bean.getPicUrl().size() > 0 && !TextUtils.isEmpty(bean.getPicUrl().get(0))) {
            ImageLoader.load(mContext, bean.getPicUrl().get(0), viewHolder.icon);
        } else {
            viewHolder.icon.setImageDrawable(null);
        }
        // allstock stays 0 when the stock text does not parse as an integer, e.g. "12" gives 12
        // and the first branch below, while "12.5" throws, leaves 0 and takes the other branch.
        int allstock = 0;
        try {
            allstock = Integer.parseInt(StringToolKit.dealNullOrEmpty(bean.getAllStock()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (allstock > 0) {
            viewHolder.noworder.setBackgroundResource(R.drawable.bg_red_circular_3);
            viewHolder.noworder.setText("立即抢购");
        } else {
            viewHolder.noworder.setBackgroundResource(R.drawable.bg_gray_9c9c9c_4radius);
            viewHolder.noworder.setText("抢光啦");
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        RCImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.nowprice)
        TextView nowprice;
        @BindView(R.id.orgprice)
        TextView orgprice;
        @BindView(R.id.noworder)
        TextView noworder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The strike-through flag is OR-ed into the original-price paint's existing flags once
            // per holder, so every product later bound to this holder shows its original price
            // struck through.
            orgprice.getPaint().setFlags(orgprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
