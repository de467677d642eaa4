/*
 * Shows a list of ClassListBean entries, each row giving a name, a display start date, a
 * description and a thumbnail, and reports taps on three areas of a row to callbacks that are set
 * separately. Three shared click objects are built once in initListener and attached to every new
 * holder. Each one reads the holder from the clicked view's tag and forwards the holder's adapter
 * position. Because the callbacks are looked up at click time, they can be set before or after the
 * rows are created.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.home.bean.ClassListBean;

import java.util.ArrayList;
import java.util.List;

public class ActiveFragmentAdapter extends BaseRecyclerAdapter {
    private Context mContext = null;
    private OnItemRLClickListener onItemRLClickListener = null;
    private OnItemClClickListener onItemClClickListener = null;
    private OnItemJnClickListener onItemJnClickListener = null;

    private ClassListBean bean;

    public ActiveFragmentAdapter(Context context,int mode) {
        super(context,mode);
        mContext = context;
        initListener();
    }
    public ActiveFragmentAdapter(Context context,List<ClassListBean> items,int mode) {
        super(context,mode);
        mContext = context;
        mItems = items == null ? new ArrayList<>() : items;
        initListener();
    }

    // 点击整个条目
    public interface OnItemRLClickListener {
        public void onItemRLClick(int position);
    }

    /**
     * Receives taps on the collect view of a row.
     */
    public interface OnItemClClickListener {
        public void onItemClClick(int position);
    }

    // 点击立即参加按钮
    public interface OnItemJnClickListener {
        public void onItemJnClick(int position);
    }

    public void setOnItemRLClickListener(OnItemRLClickListener onItemRLClickListener) {
        this.onItemRLClickListener = onItemRLClickListener;
    }

    public void setOnItemClClickListener(OnItemClClickListener onItemClClickListener) {
        this.onItemClClickListener = onItemClClickListener;
    }
    public void setOnItemJnClickListener(OnItemJnClickListener onItemJnClickListener) {
        this.onItemJnClickListener = onItemJnClickListener;
    }

    /**
     * Built once by initListener and shared by every holder; they stay null until then, so each
     * constructor must call initListener before any holder is created.
     */
    private OnClickListener onClickListener = null;
    private OnClickListener onClClickListener = null;
    private OnClickListener onJnClickListener = null;

    private void initListener() {
        // 创建点击监听器
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // A null callback makes the tap do nothing.
                if (onItemRLClickListener != null) {
                    onItemRLClickListener.onItemRLClick(position);
                }
            }
        };

        onClClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (onItemClClickListener != null) {
                    onItemClClickListener.onItemClClick(position);
                }
            }
        };

        onJnClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (onItemJnClickListener != null) {
                    onItemJnClickListener.onItemJnClick(position);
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
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.active_fragment_item,parent,false);
        viewHolder holder = new viewHolder(inflate);
        // The tags must be set before any click arrives, because OnClickListener.onClick casts the
        // clicked view's tag to viewHolder to find the row.
        holder.rl_active.setTag(holder);
        holder.join.setTag(holder);
        holder.collect.setTag(holder);
        holder.rl_active.setOnClickListener(onClickListener);
        holder.collect.setOnClickListener(onClClickListener);
        holder.join.setOnClickListener(onJnClickListener);
        return holder;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        viewHolder vh = (viewHolder)holder;
        // The row's bean goes into the shared bean field, which holds whichever row was bound
        // last; a null entry returns before any view is changed.
        bean = (ClassListBean)mItems.get(position);
        if(bean == null) return;

        vh.tv_repair.setText(bean.getActivName());
        // join and collect keep the text from the layout; only the name, date, description and
        // image change from row to row.
        vh.time.setText(bean.getActivDispStartDate());
        vh.content.setText(bean.getActivDesc());
        // With an empty thumb URL no load happens, and the image is cleared so a recycled holder
        // does not show the previous row's image.
        if (!StringToolKit.isNullOrEmpty(bean.getThumbUrl())) {
            ImageLoader.load(mContext, bean.getThumbUrl(), vh.iv_repair);
        } else {
            vh.iv_repair.setImageDrawable(null);
        }
    }


    public static class viewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_active)
        RelativeLayout rl_active;
        @BindView(R.id.iv_repair)
        ImageView iv_repair;
        @BindView(R.id.tv_repair)
        TextView tv_repair;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.join)
        TextView join;
        @BindView(R.id.collect)
        TextView collect;

        public viewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class; they are null
            // until this runs, and onCreateDefaultViewHolder uses them right after construction.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Turns a view click into a row position, which requires the view's tag to be the owning
     * viewHolder.
     */
    public static abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            viewHolder holder = (viewHolder)view.getTag();

            // The position reflects pending adapter updates and is RecyclerView.NO_POSITION if the
            // holder's item has been removed; that value is passed on unchanged.
            onClick(holder.getAdapterPosition());
        }

        public abstract void onClick(int position);
    }

}
