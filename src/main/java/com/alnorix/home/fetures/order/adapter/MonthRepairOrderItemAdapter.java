/*
 * Lists the sub-products of one package bean, each with a name, a remaining-count line and a check
 * icon that toggles on tap. Toggling writes isSelect straight into the sub-product bean and keeps
 * the package bean's selected flag in step. The flag becomes true when the last unselected item is
 * checked and false when any item is unchecked. Each change of that flag is reported to the
 * OnSelectListener, if one is set.
 */
package com.alnorix.home.fetures.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.order.bean.MonthRepairOrderOrderBean;

public class MonthRepairOrderItemAdapter extends RecyclerView.Adapter {

    private Context mcontext;
    private MonthRepairOrderOrderBean monthRepairOrderOrderBean;
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public MonthRepairOrderItemAdapter(Context mcontext, MonthRepairOrderOrderBean monthRepairOrderOrderBean) {
        this.mcontext = mcontext;
        this.monthRepairOrderOrderBean = monthRepairOrderOrderBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_item_monthrepair_order_order_2, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.itemView.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // Reads from the package bean's live sub-product list, so any change to that list needs a
        // notify call to stay in line with getItemCount.
        final MonthRepairOrderOrderBean.ProdPackageSubBeanBean bean = monthRepairOrderOrderBean.getProdPackageSubBean().get(position);
        if (bean == null) return;
        holder.proname.setText(StringToolKit.dealNullOrEmpty(bean.getProdName()));
        // Wraps the remaining count in fixed prefix and suffix text, so a count of "3" renders as
        // 剩3次.
        holder.count.setText("剩" + StringToolKit.dealNullOrEmpty(bean.getSurplusProdCount()) + "次");
        if (bean.isSelect()) {
            holder.selectpro.setImageResource(R.mipmap.ic_chanhouxiufu_do);
        } else {
            holder.selectpro.setImageResource(R.mipmap.ic_chanhouxiufu_undo);
        }
        // Each bind attaches a new listener that replaces the one from the holder's previous row,
        // so a tap always acts on the bean bound last.
        holder.selectpro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bean.setSelect(!bean.isSelect());
                if (bean.isSelect()) {
                    holder.selectpro.setImageResource(R.mipmap.ic_chanhouxiufu_do);
                    // Example: with three items, two already selected, checking the third finds no
                    // unselected item, marks the package selected and reports true. If only one
                    // had been selected, flag ends false and nothing is reported.
                    boolean flag = true;
                    for (MonthRepairOrderOrderBean.ProdPackageSubBeanBean itembean : monthRepairOrderOrderBean.getProdPackageSubBean()) {
                        if (!itembean.isSelect()) {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        monthRepairOrderOrderBean.setSelected(true);
                        if (onSelectListener != null)
                            onSelectListener.onSelected(true);
                    }
                } else {
                    // Unchecking reports false only when the package was marked selected, so
                    // repeated unchecks send no extra callbacks.
                    if (monthRepairOrderOrderBean.isSelected()) {
                        monthRepairOrderOrderBean.setSelected(false);
                        if (onSelectListener != null)
                            onSelectListener.onSelected(false);
                    }
                    holder.selectpro.setImageResource(R.mipmap.ic_chanhouxiufu_undo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when either the package bean or its sub-product list is null.
        return monthRepairOrderOrderBean != null && monthRepairOrderOrderBean.getProdPackageSubBean() != null ? monthRepairOrderOrderBean.getProdPackageSubBean().size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.proname)
        TextView proname;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.selectpro)
        ImageView selectpro;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSelectListener {
        public void onSelected(boolean selected);
    }
}
