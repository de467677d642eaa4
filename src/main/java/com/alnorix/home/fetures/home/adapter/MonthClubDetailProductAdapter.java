/*
 * Shows product beans of four classes in a RecyclerView: HouseProBean, AuntProBean,
 * MonthFoodProBean and ValueAddedProBean. With type 1 the adapter is a preview: it shows at most
 * the first five products, then one extra row from a second layout, held by ViewHolder1, at
 * position list.size(). With any other type it shows the whole list and no extra row. Clicks on
 * both kinds of row pass through one private onClickListener, which reads the holder from the view
 * tag and gives the adapter position to the onItemClickListener.
 */
package com.alnorix.home.fetures.home.adapter;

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
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.home.bean.AuntProBean;
import com.alnorix.home.fetures.home.bean.HouseProBean;
import com.alnorix.home.fetures.home.bean.MonthFoodProBean;
import com.alnorix.home.fetures.home.bean.ValueAddedProBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 月子服务机构详情页产品中心列表adapter
 * 例：母婴服务、居家护理、月子餐、增值服务
 */
public class MonthClubDetailProductAdapter extends RecyclerView.Adapter {
    /**
     * Element class is not fixed; onBindViewHolder chooses a branch with instanceof.
     */
    private List<?> list = null;
    private Context context = null;
    private onItemClickListener onItemClickListener = null;
    private onClickListener onClickListener = null;
    /**
     * 1 selects the five-item preview with a trailing extra row; every other value shows the full
     * list.
     */
    private int type = 0;

    public void setOnItemClickListener(onItemClickListener l) {
        this.onItemClickListener = l;
    }

    public MonthClubDetailProductAdapter(Context context, List<?> list, int type) {
        this.type = type;
        // A null argument becomes an empty list, so this.list is never null after construction.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (this.type == 1) {
            // subList gives a view backed by the caller's list. With 8 products, positions 0–4 are
            // products, position 5 is the extra row, and getItemCount returns 6. With an empty
            // list, the extra row is the only row.
            this.list = list.size() > 5 ? list.subList(0, 5) : list;
        } else {//查看更多界面
            this.list = list;
        }
        this.context = context;
        initlistener();
    }

    private void initlistener() {
        onClickListener = new onClickListener() {
            @Override
            public void onClick(int postion) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(postion);
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 for a product row, 1 for the extra row.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.monthclubdetail_product_item, parent, false);
            ViewHolder holder = new ViewHolder(view);
            // The click listener reads this tag to find the holder and its position.
            holder.itemView.setTag(holder);
            holder.itemView.setOnClickListener(onClickListener);
            return holder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.monthclubdetail_product_item_2, parent, false);
            ViewHolder1 holder = new ViewHolder1(view);
            holder.itemView.setTag(holder);
            holder.itemView.setOnClickListener(onClickListener);
            return holder;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hold, int position) {
        // The extra row sits at position list.size() and has no bean. Its holder is a ViewHolder1,
        // so returning here keeps the cast below from running on it.
        if (list.size() == position) {
            return;
        }
        ViewHolder holder = (ViewHolder) hold;
        Object ob = list.get(position);
        // Cleared before the branches so a product with no thumbnail URL does not keep a recycled
        // image.
        holder.icon.setImageDrawable(null);
        // All four branches fill the same three views the same way. An object of any other class
        // leaves price and name as the holder last had them.
        if (ob instanceof HouseProBean) {
            HouseProBean m = (HouseProBean) ob;
            if (!StringToolKit.isNullOrEmpty(m.getThumbUrl())) {
                ImageLoader.load(context, m.getThumbUrl(), holder.icon);
            }
            holder.price.setText(StringToolKit.dealNullOrEmpty(m.getProdAmt()));
            holder.name.setText(StringToolKit.dealNullOrEmpty(m.getOrderProdName()));
        } else if (ob instanceof AuntProBean) {
            AuntProBean m = (AuntProBean) ob;
            if (!StringToolKit.isNullOrEmpty(m.getThumbUrl())) {
                ImageLoader.load(context, m.getThumbUrl(), holder.icon);
            }
            holder.price.setText(StringToolKit.dealNullOrEmpty(m.getProdAmt()));
            holder.name.setText(StringToolKit.dealNullOrEmpty(m.getOrderProdName()));
        } else if (ob instanceof MonthFoodProBean) {
            MonthFoodProBean m = (MonthFoodProBean) ob;
            if (!StringToolKit.isNullOrEmpty(m.getThumbUrl())) {
                ImageLoader.load(context, m.getThumbUrl(), holder.icon);
            }
            holder.price.setText(StringToolKit.dealNullOrEmpty(m.getProdAmt()));
            holder.name.setText(StringToolKit.dealNullOrEmpty(m.getOrderProdName()));
        } else if (ob instanceof ValueAddedProBean) {
            ValueAddedProBean m = (ValueAddedProBean) ob;
            if (!StringToolKit.isNullOrEmpty(m.getThumbUrl())) {
                ImageLoader.load(context, m.getThumbUrl(), holder.icon);
            }
            holder.price.setText(StringToolKit.dealNullOrEmpty(m.getProdAmt()));
            holder.name.setText(StringToolKit.dealNullOrEmpty(m.getOrderProdName()));
        }


    }

    @Override
    public int getItemCount() {
        if (type == 1) {
            // The extra one is the trailing row that only type 1 shows.
            return list != null ? list.size() + 1 : 0;
        } else {
            return list != null ? list.size() : 0;
        }


    }

    @Override
    public int getItemViewType(int position) {
        if (type == 1) {
            // Only the position one past the last product gets view type 1.
            return list.size() == position ? 1 : 0;//全部
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the type 1 extra row; it binds no fields.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {

        public ViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * For a type 1 adapter, a position equal to the shown product count means the extra row was
     * tapped.
     */
    public interface onItemClickListener {
        void onItemClick(int position);
    }

    private abstract class onClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The tag may hold either holder class, so it is checked before the cast. Both
            // branches forward only the adapter position.
            if (v.getTag() instanceof ViewHolder1) {
                ViewHolder1 n = (ViewHolder1) v.getTag();
                onClick(n.getAdapterPosition());
            } else {
                ViewHolder n = (ViewHolder) v.getTag();
                onClick(n.getAdapterPosition());
            }


        }

        public abstract void onClick(int position);
    }
}
