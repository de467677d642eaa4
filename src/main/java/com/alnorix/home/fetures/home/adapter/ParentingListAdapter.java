/*
 * Renders ParentingListBean rows showing name, price, code, grade and native place, photo, an
 * optional slf label and a star rating. It builds on BaseRecyclerAdapter, which decides when
 * onCreateDefaultViewHolder and onBindDefaultViewHolder run; binding reads the bean from mItems by
 * position. Both constructors call initListener, which wraps the callback from
 * setOnOrderClickListener in an OnOrderListener. That listener turns a clicked view into an
 * adapter position.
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
import com.alnorix.home.fetures.home.bean.ParentingListBean;

import java.util.ArrayList;
import java.util.List;

public class ParentingListAdapter extends BaseRecyclerAdapter {
    private Context mContext = null;
    private OnOrderClickListener onOrderClickListener = null;
    private View.OnClickListener onOrderListener = null;

    public ParentingListAdapter(Context context, int mode) {
        super(context, mode);
        mContext = context;
        initListener();
    }

    public ParentingListAdapter(Context context, List<ParentingListBean> list, int mode) {
        super(context, mode);
        mContext = context;
        // A null list becomes a new empty ArrayList; a non-null list is used as given, not copied.
        mItems = null == list ? new ArrayList() : list;
        initListener();
    }

    /**
     * 设置购买按钮监听器
     *
     * @param onOrderClickListener 购买按钮监听器
     */
    public void setOnOrderClickListener(OnOrderClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // The wrapper looks up the holder from the clicked view's tag, so any view it is set on
        // must carry its ViewHolder as tag; the id it receives is dropped and only the position
        // reaches OnOrderClickListener.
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
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.monthaunt_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        ParentingListBean parentingListBean = (ParentingListBean) mItems.get(position);
        if (null == parentingListBean) {
            return;
        }
        // GONE when slf is null or empty, so the label takes no space; it is set back to VISIBLE
        // otherwise because recycled rows keep their old visibility.
        viewHolder.tv_slf.setVisibility(TextUtils.isEmpty(parentingListBean.getSlf())? View.GONE: View.VISIBLE);
        viewHolder.tv_slf.setText(parentingListBean.getSlf());

        viewHolder.name.setText(StringToolKit.dealNullOrEmpty(parentingListBean.getMmatronLastName()));
        viewHolder.price.setText(StringToolKit.dealNullOrEmpty(parentingListBean.getMmatronServPrice()));
        viewHolder.tv_specialty.setText("编号："+StringToolKit.dealNullOrEmpty(parentingListBean.getMmatronBaseCode()));
        // Grade and native place are joined by "│".
        viewHolder.tv_level.setText(StringToolKit.dealNullOrEmpty(parentingListBean.getMmatronGradeName()) + "│" +
                StringToolKit.dealNullOrEmpty(parentingListBean.getMmatronNativeName()));
        ImageLoader.load(mContext, StringToolKit.dealNullOrEmpty(parentingListBean.getMmatronPicUrl()), viewHolder.iv_default,
                R.mipmap.ic_viewholder_default, position);
        // Both start at 0, so a score that cannot be parsed draws 0 full, 0 half and 5 gray stars.
        int score=0,half=0;
        try {
        // Splits on a literal dot: "4.5" gives score 4 and half 1, drawn as 4 full, 1 half, 0
        // gray. "4.05" gives half 0 because the fraction starts with "0". "4" has no fraction, so
        // half stays 0 and 5 - 4 - 0 = 1 gray star follows.
        String[] split = StringToolKit.dealNullOrEmpty(parentingListBean.getMmatronServScore()).split("\\.");
        if (split != null){
            score = Integer.parseInt(split[0]);
            if (split.length == 2 && !split[1].startsWith("0")){
                half = 1 ;
            }

        }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Old stars from a recycled row are removed before the new ones are added, so they do not
        // accumulate.
        if (viewHolder.ll_price.getChildCount() > 0) {
            viewHolder.ll_price.removeAllViews();
        }
        WidgetUtil.createOneStarsView(mContext, viewHolder.ll_price, score);
        WidgetUtil.createHalfStarsView(mContext,viewHolder.ll_price,half);
        WidgetUtil.createGrayStarsView(mContext, viewHolder.ll_price, 5 - score-half);

    }

    /**
     * 辅助类
     */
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
     * Static, so it depends only on the clicked view carrying a RecyclerView.ViewHolder as its
     * tag; getItemId is RecyclerView.NO_ID unless stable ids are enabled.
     */
    public abstract static class OnOrderListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)v.getTag();
            onClick(viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }
        public abstract void onClick(int position, long id);
    }

    /**
     * 点击列表中购买按钮监听器
     */
    public interface OnOrderClickListener {
        /**
         * Receives only the adapter position of the clicked row, which can be
         * RecyclerView.NO_POSITION while updates are pending.
         */
        void onOrderClick(int position);
    }
}
