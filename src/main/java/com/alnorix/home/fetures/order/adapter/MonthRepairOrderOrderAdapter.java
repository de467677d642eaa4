/*
 * Shows a list of MonthRepairOrderOrderBean rows in a RecyclerView, and each row can hold a nested
 * list of package sub-items drawn by MonthRepairOrderItemAdapter. onBindViewHolder copies bean
 * data into the reused holder and wires the select icon. A click flips the bean's selected flag,
 * copies that flag to every sub-item, redraws the nested list, and tells the registered
 * OnSelectListener whether every row is now selected. Changes reported by the nested adapter
 * trigger the same whole-list check. Selection lives only in the shared bean list, and the views
 * mirror it on each bind.
 */
package com.alnorix.home.fetures.order.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.order.bean.MonthRepairOrderOrderBean;
import com.gcssloop.widget.RCImageView;

import java.util.List;

public class MonthRepairOrderOrderAdapter extends RecyclerView.Adapter {

    private Context mcontext;
    /**
     * The list is kept by reference, not copied, so the all-selected checks and getItemCount
     * always see the caller's current entries.
     */
    private List<MonthRepairOrderOrderBean> list;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * This may stay null, so every call through it is guarded.
     */
    private OnSelectListener onSelectListener;

    public MonthRepairOrderOrderAdapter(Context context, List<MonthRepairOrderOrderBean> list) {
        this.mcontext = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it, which RecyclerView does itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_monthrepair_order_order,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Lets the holder be recovered from the row view through getTag.
        viewHolder.itemView.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        final MonthRepairOrderOrderBean bean = list.get(position);

        // A null entry returns early, so the recycled row keeps the texts, icon and nested adapter
        // it showed before.
        if (bean==null) {
            return;
        }
        //订单编号
        viewHolder.ordernum.setText("订单编号："+StringToolKit.dealNullOrEmpty(bean.getOrderNo()));
        //商品名称
        viewHolder.proname.setText(StringToolKit.dealNullOrEmpty(bean.getProdName()));
        //会所
        viewHolder.proclub.setText(StringToolKit.dealNullOrEmpty(bean.getSubsyDispName()));

        // The remaining-count block is hidden only when isPackage is exactly "1"; null or any
        // other value shows it. With surplusProdCount "3" the next line shows 剩3次, and with null
        // or "" it shows nothing.
        viewHolder.clSurplusProdCount.setVisibility("1".equals(bean.getIsPackage())?View.GONE:View.VISIBLE);
        //剩余次数
        viewHolder.tvSurplusProdCount.setText(TextUtils.isEmpty(bean.getSurplusProdCount())?"":"剩"+bean.getSurplusProdCount()+"次");

        // The icon is reset on every bind because holders are reused across rows with different
        // flags.
        if (bean.isSelected()) {
            //选中
            viewHolder.iconselect.setImageResource(R.mipmap.ic_chanhouxiufu_do);
        } else {
            //未选中
            viewHolder.iconselect.setImageResource(R.mipmap.ic_chanhouxiufu_undo);
        }

        // A new listener replaces the previous one on each bind, so a click always acts on the
        // bean now shown in this holder.
        viewHolder.iconselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setSelected(!bean.isSelected());
                if (bean.isSelected()) {
                    //选中
                    viewHolder.iconselect.setImageResource(R.mipmap.ic_chanhouxiufu_do);
                } else {
                    //未选中
                    viewHolder.iconselect.setImageResource(R.mipmap.ic_chanhouxiufu_undo);
                }

                // Sub-items simply follow the parent flag, so selecting a row selects all of its
                // package parts and clearing it clears them.
                if(bean.getProdPackageSubBean()!=null){
                    for (MonthRepairOrderOrderBean.ProdPackageSubBeanBean subBeanBean: bean.getProdPackageSubBean()){
                        subBeanBean.setSelect(bean.isSelected());
                    }
                }
                // This is the nested adapter set at the end of this bind, so the sub-item marks
                // redraw with the flags just copied.
                if(viewHolder.adapter != null){
                    viewHolder.adapter.notifyDataSetChanged();
                }

                // The check stops at the first unselected row. With flags true, false, true it
                // breaks at the second entry and reports false. An empty list reports true.
                boolean isAllSelect = true;
                for (MonthRepairOrderOrderBean orderBean:list) {
                    if (!orderBean.isSelected()){
                        isAllSelect = false;
                        break;
                    }
                }
                if (onSelectListener!=null) {
                    onSelectListener.onSelected(isAllSelect);
                }

            }
        });
        //图片
        ImageLoader.load(mcontext, StringToolKit.dealNullOrEmpty(bean.getThumbUrl()), viewHolder.icon);

        // A fresh nested adapter is built for each bind from the current bean, so it never shows
        // another row's sub-items.
        if(bean.getProdPackageSubBean()!=null){
            viewHolder.adapter = new MonthRepairOrderItemAdapter(mcontext,bean);
            // The icon follows the value the nested adapter passes, while the whole-list check
            // reads each bean's own selected flag.
            viewHolder.adapter.setOnSelectListener(new MonthRepairOrderItemAdapter.OnSelectListener() {
                @Override
                public void onSelected(boolean selected) {
                    if (selected) {
                        //选中
                        viewHolder.iconselect.setImageResource(R.mipmap.ic_chanhouxiufu_do);
                    } else {
                        //未选中
                        viewHolder.iconselect.setImageResource(R.mipmap.ic_chanhouxiufu_undo);
                    }

                    boolean isAllSelect = true;
                    for (MonthRepairOrderOrderBean orderBean:list) {
                        if (!orderBean.isSelected()){
                            isAllSelect = false;
                            break;
                        }
                    }
                    if (onSelectListener!=null) {
                        onSelectListener.onSelected(isAllSelect);
                    }
                }
            });
            viewHolder.review.setAdapter(viewHolder.adapter);
        } else {
            // Clearing both the field and the RecyclerView keeps a reused holder from showing the
            // previous row's sub-items and makes the click skip the redraw.
            viewHolder.adapter = null;
            viewHolder.review.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list==null?0:list.size();
    }

 /**
  * Inner, not static, because the constructor reads the outer adapter's mcontext.
  */
 public class ViewHolder extends RecyclerView.ViewHolder {

     @BindView(R.id.ordernum)
     TextView ordernum;
     @BindView(R.id.proname)
     TextView proname;
     @BindView(R.id.proclub)
     TextView proclub;
     @BindView(R.id.iconselect)
     ImageView iconselect;
     @BindView(R.id.icon)
     RCImageView icon;
     @BindView(R.id.review)
     RecyclerView review;
     @BindView(R.id.tvSurplusProdCount)
     TextView tvSurplusProdCount;
     @BindView(R.id.clSurplusProdCount)
     ConstraintLayout clSurplusProdCount;

        /**
         * Replaced on every bind and reached by the click listener, which redraws it after
         * changing sub-item flags.
         */
        private MonthRepairOrderItemAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the setup below, since review is null until it is bound.
            ButterKnife.bind(this,itemView);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Auto-measure lets the nested list size itself to its content inside the row.
            layoutManager.setAutoMeasureEnabled(true);

            review.setLayoutManager(layoutManager);
            // With nested scrolling off, the inner list does not take scroll gestures from the
            // outer list.
            review.setNestedScrollingEnabled(false);
            review.setHasFixedSize(true);
        }
    }

    /**
     * selectAll is true only when every bean in the adapter's list is selected.
     */
    public interface OnSelectListener{
        void onSelected(boolean selectAll);
    }

}
