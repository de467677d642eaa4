/*
 * Lists the products of an order in two row layouts, chosen for each item by its product type
 * code. getItemViewType maps the codes 00110006 and 00110009 to type 1 and every other case,
 * including null beans and out-of-range positions, to type 0. onCreateViewHolder inflates the
 * layout for that type, and onBindViewHolder recomputes the same type to decide which holder cast
 * is valid. Type 1 rows show a name, a description and a quantity. Type 0 rows show a label, a
 * name, a description, a start-to-end period and a day count. Every displayed string goes through
 * StringToolKit.dealNullOrEmpty first.
 */
package com.alnorix.home.fetures.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.order.bean.MonthClubOrderDetailBean;

import java.util.List;

public class MonthClubOrderDetailAdapter extends RecyclerView.Adapter {

    private Context mcontext;
    private List<MonthClubOrderDetailBean.ProdListBean> list;
    /**
     * Holds the bean from the most recent onBindViewHolder call; each bind overwrites it, and it
     * is read only within that call.
     */
    private MonthClubOrderDetailBean.ProdListBean bean;

    public MonthClubOrderDetailAdapter(Context context, List<MonthClubOrderDetailBean.ProdListBean> list) {
        this.mcontext = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 1 falls to the default branch, so the method returns a
        // ViewHolder2 rather than null.
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(mcontext).inflate(R.layout.monthclub_orderdetail_item_1, parent, false);
                holder = new ViewHolder1(view);
                holder.itemView.setTag(holder);
                break;
            case 0:
            default:
                view = LayoutInflater.from(mcontext).inflate(R.layout.monthclub_orderdetail_item_2, parent, false);
                holder = new ViewHolder2(view);
                holder.itemView.setTag(holder);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the end of the list yields type 0 instead of throwing
        // IndexOutOfBoundsException.
        if (list.size() <= position) return 0;
        MonthClubOrderDetailBean.ProdListBean bean = list.get(position);
        if (bean == null) return 0;
        if (StringToolKit.dealNullOrEmpty(bean.getProdTypeCode()).equals("00110006")) return 1;
        // Example: code 00110009 fails the first test, passes this one and yields 1, while code
        // 00110008 fails both tests and yields 0.
        if (StringToolKit.dealNullOrEmpty(bean.getProdTypeCode()).equals("00110009")) return 1;
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bean = list.get(position);
        // A null entry returns early and leaves the recycled holder showing the previous row's
        // text.
        if (this.bean == null) return;
        // Recomputing the type with the same rule used at creation keeps the casts below in line
        // with the holder that RecyclerView supplied.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                ViewHolder1 holder1 = (ViewHolder1) holder;
                holder1.name.setText(StringToolKit.dealNullOrEmpty(this.bean.getOrderProdName()));
                holder1.tip_name.setText(StringToolKit.dealNullOrEmpty(this.bean.getOrderProdDesc()));
                switch (StringToolKit.dealNullOrEmpty(this.bean.getProdTypeCode())) {
                    case "00110001":
                        holder1.tip.setText("入住房型：");
                        holder1.tip_content.setVisibility(View.GONE);
                        break;
                    case "00110002":
                        holder1.tip.setText("月嫂服务：");
                        holder1.tip_content.setVisibility(View.GONE);
                        break;
                    case "00110003":
                        holder1.tip.setText("月子餐：");
                        holder1.tip_content.setVisibility(View.GONE);
                        break;
                    case "00110004":
                        holder1.tip.setText("妈妈护理：");
                        holder1.tip_content.setVisibility(View.GONE);
                        break;
                    case "00110005":
                        holder1.tip.setText("宝宝护理：");
                        holder1.tip_content.setVisibility(View.GONE);
                        break;
                    case "00110006":
                        holder1.tip.setText("增值服务：");
                        // These two codes make tip_content visible and show the quantity, with a
                        // null quantity shown as 0 (a getProdQty() of 3 shows "3"). Visibility is
                        // set on every bind because holders are recycled.
                        holder1.tip_content.setVisibility(View.VISIBLE);
                        holder1.tip_content.setText("" + (this.bean.getProdQty() == null ? 0 : this.bean.getProdQty()));
                        break;
                    case "00110009":
                        holder1.tip.setText("母婴服务：");
                        holder1.tip_content.setVisibility(View.VISIBLE);
                        holder1.tip_content.setText("" + (this.bean.getProdQty() == null ? 0 : this.bean.getProdQty()));
                        break;
                }
                break;
            case 0:
            default:
                ViewHolder2 holder2 = (ViewHolder2) holder;
                switch (StringToolKit.dealNullOrEmpty(this.bean.getProdTypeCode())) {
                    case "00110001":
                        holder2.tip.setText("入住房型：");
                        break;
                    case "00110002":
                        holder2.tip.setText("月嫂服务：");
                        break;
                    case "00110003":
                        holder2.tip.setText("餐饮服务：");
                        break;
                    case "00110008":
                        holder2.tip.setText("住家月嫂：");
                        break;
                    // Codes without a label clear tip, so a recycled holder does not keep the
                    // previous row's label.
                    default:
                        holder2.tip.setText("");
                        break;
                }
                // The service-time block is hidden only when getIsShowOrderDtlInfo() is exactly
                // "0"; a null or any other value shows it, and the visibility is reset on every
                // bind.
                holder2.rl_fuwushijian.setVisibility("0".equals(this.bean.getIsShowOrderDtlInfo()) ? View.GONE : View.VISIBLE);
                holder2.name.setText(StringToolKit.dealNullOrEmpty(this.bean.getOrderProdName()));
                holder2.price.setText(StringToolKit.dealNullOrEmpty(this.bean.getOrderProdDesc()));
                // Builds the period as start, the fixed separator, then end, so a start of A and
                // an end of B display as "A 至 B".
                holder2.time.setText(StringToolKit.dealNullOrEmpty(this.bean.getStartDate()) + " 至 " + StringToolKit.dealNullOrEmpty(this.bean.getEndDate()));
                holder2.day.setText("" + StringToolKit.dealNullOrEmpty(this.bean.getDays()));
                break;
        }

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Holder for type 0 rows. ButterKnife.bind fills its fields in the constructor, so they are
     * usable as soon as onCreateViewHolder returns.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {

        @BindView(R.id.tip)
        TextView tip;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.day)
        TextView day;
        @BindView(R.id.rl_fuwushijian)
        RelativeLayout rl_fuwushijian;

        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 1 rows. tip_content carries the quantity and is shown or hidden on each
     * bind.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {

        @BindView(R.id.tip)
        TextView tip;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tip_name)
        TextView tip_name;
        @BindView(R.id.tip_content)
        TextView tip_content;

        public ViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
