/*
 * Renders MonthRepairListBean rows with a name, a summary line of item count and per-person price,
 * an address and a banner image. It does this inside the list handling of BaseRecyclerAdapter,
 * which calls onCreateDefaultViewHolder and onBindDefaultViewHolder. This class only inflates the
 * row layout and copies bean fields into the views. Binding reads the bean from mItems by position
 * rather than using the item argument.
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
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.home.bean.MonthRepairListBean;

import java.util.ArrayList;
import java.util.List;

public class MonthRepairListAdapter extends BaseRecyclerAdapter{
    private Context mContext = null;

    public MonthRepairListAdapter(Context context, int mode) {
        super(context, mode);
        mContext = context;
    }

    public MonthRepairListAdapter(Context context, List<MonthRepairListBean> list, int mode) {
        super(context, mode);
        mContext = context;
        // A null list becomes a new empty ArrayList, so mItems is not null after this constructor;
        // a non-null list is used as given.
        mItems = list == null ? new ArrayList<>() : list;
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.monthrepair_list_item, parent, false);
        return new viewholder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        viewholder viewHolder = (viewholder)holder;
        MonthRepairListBean bean = (MonthRepairListBean) mItems.get(position);
        // A null entry leaves the recycled row showing whatever it last displayed.
        if (bean == null) {
            return;
        }
        viewHolder.name.setText(StringToolKit.dealNullOrEmpty(bean.getSubsyDispName()));
        // Builds the text "共N件宝贝  ︱ 人均 P"; when the cleaned product count equals the empty string,
        // "0" is used for N.
        viewHolder.desc.setText("共" + (StringToolKit.dealNullOrEmpty(bean.getProdCount()).equals("") ?
                "0" : StringToolKit.dealNullOrEmpty(bean.getProdCount())) + "件宝贝" +
                "  ︱ 人均 " + StringToolKit.dealNullOrEmpty(bean.getPrice()));
        viewHolder.address.setText(StringToolKit.dealNullOrEmpty(bean.getSubsyAddr()));
        // The default mipmap and the row position are handed to ImageLoader along with the cleaned
        // banner URL.
        ImageLoader.load(mContext, StringToolKit.dealNullOrEmpty(bean.getBanrUrl()), viewHolder.iv_icon,
                R.mipmap.ic_viewholder_default, position);
    }

    public class viewholder extends RecyclerView.ViewHolder{
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.name)
        TextView name;
        public viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
