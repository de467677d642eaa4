/*
 * Lists YueCoinListBean entries in a RecyclerView, one row each, showing product name, points and
 * pay time. setSrc swaps the whole list and redraws every row. Each row view carries its holder as
 * a tag and shares one click handler, a MyCouponAdapter.OnClickListener, which turns a click into
 * a position and id for the MyCouponAdapter.OnItemClickListener given to setOnItemClickListener.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.myzone.bean.YueCoinListBean;

import java.util.List;

/*友币*/
public class MyYueCoinListAdapter extends RecyclerView.Adapter {

    private List<YueCoinListBean> list;


    private Context context;
    private YueCoinListBean bean;
    /**
     * Typed as MyCouponAdapter's listener interface, not this class's own OnItemClickListener, so
     * callers must pass that type.
     */
    private MyCouponAdapter.OnItemClickListener onItemClickListener = null;
    private View.OnClickListener onClickListener = null;


    public MyYueCoinListAdapter(Context context, List<YueCoinListBean> list) {
        // Kept by reference; changes to the list appear only after a notify call such as the one
        // in setSrc.
        this.list = list;
        this.context = context;
        initListener();
    }


    public void setOnItemClickListener(MyCouponAdapter.OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    private void initListener() {
        onClickListener = new MyCouponAdapter.OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };

    }

    /**
     * null is accepted here and shows zero rows, because getItemCount treats a null list as empty.
     */
    public void setSrc(List<YueCoinListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.myyuecoinlist_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The shared handler casts the clicked view's tag back to the holder to find its position,
        // so the tag must be set before the click listener can fire.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // No null check on list is needed here: with a null list getItemCount reports zero rows
        // and no bind is requested. A null entry returns early and leaves a recycled holder with
        // the previous row's texts.
        bean = list.get(position);
        if (bean == null) {
            return;
        }
        vh.tv_title.setText(StringToolKit.dealNullOrEmpty(bean.getProdName()));
        vh.count.setText(StringToolKit.dealNullOrEmpty(bean.getPoints()));
        vh.time.setText(StringToolKit.dealNullOrEmpty(bean.getPayTime()));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);

    }

    public static abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(final int position, final long id);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.count)
        TextView count;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
