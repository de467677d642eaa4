/*
 * Shows activity entries as RecyclerView rows with a name, start date, description, thumbnail,
 * signed-up badge and join button, and reports taps on the row, join and collect views by adapter
 * position. At creation, each clickable view is tagged with its ViewHolder. Three shared click
 * listeners read that tag, collapse the row's swipe menu and forward the position to whichever
 * item listener the caller has set. initListener runs in both constructors, before any holder
 * exists, because onCreateDefaultViewHolder attaches those shared listeners.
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
import com.alnorix.home.common.widget.SwipeMenuLayout;
import com.alnorix.home.fetures.home.bean.ActiveListBean;

import java.util.ArrayList;
import java.util.List;

public class AllActiveAdapter extends BaseRecyclerAdapter {
    private Context mContext = null;

    /**
     * mItems is not touched here, so it keeps whatever the base constructor gave it.
     */
    public AllActiveAdapter(Context context, int mode) {
        super(context, mode);
        mContext = context;
        initListener();
    }


    public AllActiveAdapter(Context context, List<ActiveListBean> items, int mode) {
        super(context, mode);
        mContext = context;
        // A null list is replaced by an empty ArrayList, so later lookups in mItems work on an
        // empty list rather than null.
        this.mItems = items == null ? new ArrayList() : items;
        initListener();
    }

    private OnItemRlClickListener onItemRlClickListener = null;

    public void setOnItemRLClickListener(OnItemRlClickListener listener) {
        onItemRlClickListener = listener;
    }

    private OnItemJNClickListener onItemJNClickListener = null;

    public void setOnItemJNClickListener(OnItemJNClickListener listener) {
        onItemJNClickListener = listener;
    }

    private onItemCLClickListener onItemCLClickListener = null;

    public void setOnItemCLClickListener(onItemCLClickListener listener) {
        onItemCLClickListener = listener;
    }

    private View.OnClickListener onRLClickListener = null;
    private View.OnClickListener onJNClickListener = null;
    private View.OnClickListener onCLClickListener = null;

    /**
     * Each listener is built once and shared by every row, since the row is recovered from the
     * clicked view's tag. The null checks read the item listener fields at tap time, so a setter
     * called after rows exist still takes effect. Without a listener, a tap only collapses the
     * swipe menu.
     */
    private void initListener() {
        onRLClickListener = new OnRLClickListener() {
            @Override
            public void onClick(int position) {
                if (onItemRlClickListener != null) {
                    onItemRlClickListener.onItemRlClick(position);
                }
            }
        };

        onJNClickListener = new OnJNClickListener() {
            @Override
            public void onClick(int position) {
                if (onItemJNClickListener != null) {
                    onItemJNClickListener.onItemJnClick(position);
                }
            }
        };
        onCLClickListener = new OnCLClickListener() {
            @Override
            public void onClick(int position) {
                if (onItemCLClickListener != null) {
                    onItemCLClickListener.onItemClClick(position);
                }
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.status)
        ImageView status;
        @BindView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout params come from the RecyclerView
        // while leaving attachment to it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.active_fragment_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // The click listener classes cast getTag() to ViewHolder, so every view given one of them
        // must carry this tag.
        viewHolder.rl_active.setTag(viewHolder);
        viewHolder.join.setTag(viewHolder);
        viewHolder.collect.setTag(viewHolder);
        viewHolder.rl_active.setOnClickListener(onRLClickListener);
        viewHolder.join.setOnClickListener(onJNClickListener);
        viewHolder.collect.setOnClickListener(onCLClickListener);
        return viewHolder;
    }

    /**
     * Holds only the most recently bound item; every bind overwrites it.
     */
    private ActiveListBean bean;

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The item is read from mItems by position; the item parameter is not used.
        bean = (ActiveListBean) mItems.get(position);
        if (bean == null) return;

        // Only the exact string "1" shows the badge. Both branches set visibility, so a recycled
        // row never keeps the previous item's state.
        if (bean.getIsSignUp().equals("1")) {
            vh.status.setVisibility(View.VISIBLE);
        } else {
            vh.status.setVisibility(View.GONE);
        }

        // Join is enabled with the red background only when sign-up is allowed ("1"); any other
        // value disables it and turns it gray. Setting both states matters for recycled holders.
        if (bean.getIsCanSignUp().equals("1")) {
            vh.join.setEnabled(true);
            vh.join.setBackgroundResource(R.drawable.bg_red_circular_1);
        } else {
            vh.join.setEnabled(false);
            vh.join.setBackgroundResource(R.drawable.bg_gray_circular_7);

        }

        vh.tv_repair.setText(StringToolKit.dealNullOrEmpty(bean.getActivName()));
        vh.time.setText(StringToolKit.dealNullOrEmpty(bean.getActivDispStartDate()));
        vh.content.setText(StringToolKit.dealNullOrEmpty(bean.getActivDesc()));
        // Clearing the drawable when there is no URL stops a recycled row from showing the
        // previous item's thumbnail.
        if (!StringToolKit.isNullOrEmpty(bean.getThumbUrl())) {
            ImageLoader.load(mContext, bean.getThumbUrl(), vh.iv_repair);
        } else {
            vh.iv_repair.setImageDrawable(null);
        }
    }

    /**
     * Callbacks receive the adapter position of the tapped row, taken when the tap happens.
     */
    public interface OnItemRlClickListener {
        void onItemRlClick(int position);
    }

    public interface OnItemJNClickListener {
        void onItemJnClick(int position);
    }

    public interface onItemCLClickListener {
        void onItemClClick(int position);
    }

    /**
     * Base for the row-tap listener: it recovers the holder from the clicked view's tag, smoothly
     * collapses that row's swipe menu, then hands on the position.
     */
    public abstract static class OnRLClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            holder.swipeMenuLayout.collapseSmooth();
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the item has been
            // removed or a layout is pending, and that value is passed on unchanged.
            onClick(holder.getAdapterPosition());
        }

        public abstract void onClick(int position);
    }

    /**
     * Same steps as OnRLClickListener, used for the join view.
     */
    public abstract static class OnJNClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            holder.swipeMenuLayout.collapseSmooth();
            onClick(holder.getAdapterPosition());
        }

        public abstract void onClick(int position);
    }

    /**
     * Same steps as OnRLClickListener, used for the collect view.
     */
    public abstract static class OnCLClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            holder.swipeMenuLayout.collapseSmooth();
            onClick(holder.getAdapterPosition());
        }

        public abstract void onClick(int position);
    }

}
