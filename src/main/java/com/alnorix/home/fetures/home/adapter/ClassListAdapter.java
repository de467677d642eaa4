/*
 * Lists class entries with a name, start date, description, thumbnail, signed-up badge and join
 * button. Taps on the row, collect and join views are forwarded by adapter position to listeners
 * the caller sets. Views are tagged with their holder at creation, and one abstract
 * OnClickListener type serves all three views, with no swipe menu to collapse. Join availability
 * follows sign-up state: a signed-up item shows the badge and has join disabled.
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

public class ClassListAdapter extends BaseRecyclerAdapter {

    private Context mContext = null;

    /**
     * mItems is left as the base constructor set it.
     */
    public ClassListAdapter(Context context, int mode) {
        super(context, mode);
        mContext = context;
        initListener();
    }

    public ClassListAdapter(Context context, List<ClassListBean> items, int mode) {
        super(context, mode);
        mContext = context;
        // A null list becomes an empty ArrayList, so position lookups never run on a null list.
        this.mItems = items == null ? new ArrayList() : items;
        initListener();
    }

    private ClassListAdapter.OnItemRLClickListener onItemRLClickListener = null;

    public void setOnItemRLClickListener(ClassListAdapter.OnItemRLClickListener listener) {
        onItemRLClickListener = listener;
    }

    private ClassListAdapter.OnItemClClickListener onItemClClickListener = null;

    public void setOnItemClClickListener(ClassListAdapter.OnItemClClickListener listener) {
        onItemClClickListener = listener;
    }

    private ClassListAdapter.OnItemJnClickListener onItemJnClickListener = null;

    public void setOnItemJnClickListener(OnItemJnClickListener listener) {
        onItemJnClickListener = listener;
    }

    public interface OnItemJnClickListener {
        void onItemJnClick(int position);
    }

    public interface OnItemClClickListener {
        void onItemClClick(int position);
    }

    public interface OnItemRLClickListener {
        void onItemRLClick(int position);
    }

    private View.OnClickListener onClickListener = null;
    private View.OnClickListener onClClickListener = null;
    private View.OnClickListener onJnClickListener = null;

    /**
     * All three instances share one base class and differ only in which item listener they call.
     * Each checks its field at tap time, so a null or not-yet-set listener makes the tap a no-op.
     */
    private void initListener() {
        onClickListener = new ClassListAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                if (onItemRLClickListener != null) {
                    onItemRLClickListener.onItemRLClick(position);
                }
            }
        };
        onClClickListener = new ClassListAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                if (onItemClClickListener != null) {
                    onItemClClickListener.onItemClClick(position);
                }
            }
        };
        onJnClickListener = new ClassListAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                if (onItemJnClickListener != null) {
                    onItemJnClickListener.onItemJnClick(position);
                }
            }
        };

    }

    /**
     * Both overrides only delegate to the base class, so view types and ids come from
     * BaseRecyclerAdapter.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Static, so holders keep no reference to the adapter; fields are filled by ButterKnife.bind
     * in the constructor.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {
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

        public viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, without attaching,
        // so the RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.classlist_item, parent, false);
        viewHolder viewHolder = new viewHolder(view);
        // OnClickListener casts getTag() back to viewHolder, so each view wired below needs this
        // tag.
        viewHolder.rl_active.setTag(viewHolder);
        viewHolder.join.setTag(viewHolder);
        viewHolder.collect.setTag(viewHolder);
        viewHolder.rl_active.setOnClickListener(onClickListener);
        // collect goes to the Cl listener and join to the Jn listener; swapping these would route
        // taps to the wrong callback.
        viewHolder.collect.setOnClickListener(onClClickListener);
        viewHolder.join.setOnClickListener(onJnClickListener);
        return viewHolder;
    }

    /**
     * Only the last bound item is kept, overwritten on each bind.
     */
    private ClassListBean bean;

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        viewHolder vh = (viewHolder) holder;
        bean = (ClassListBean) mItems.get(position);
        if (bean == null) return;

        // "1" means signed up: the badge shows and join is disabled and gray. Any other value
        // hides the badge and enables the red join. Since a disabled view gets no clicks, the join
        // callback fires only for items not yet signed up.
        if (bean.getIsSignUp().equals("1")) {
            vh.status.setVisibility(View.VISIBLE);
            vh.join.setEnabled(false);
            vh.join.setBackgroundResource(R.drawable.bg_gray_circular_7);
        } else {
            vh.status.setVisibility(View.GONE);
            vh.join.setEnabled(true);
            vh.join.setBackgroundResource(R.drawable.bg_red_circular_1);
        }
        // Unlike AllActiveAdapter, the texts are set from the bean as they are, without
        // StringToolKit handling.
        vh.tv_repair.setText(bean.getActivName());
        vh.time.setText(bean.getActivDispStartDate());
        vh.content.setText(bean.getActivDesc());
        if (!StringToolKit.isNullOrEmpty(bean.getThumbUrl())) {
            ImageLoader.load(mContext, bean.getThumbUrl(), vh.iv_repair);
        } else {
            // The old image is cleared when there is no URL, so recycled rows don't show a stale
            // thumbnail.
            vh.iv_repair.setImageDrawable(null);
        }
    }

    /**
     * Looks up the holder from the clicked view's tag and passes its adapter position. That
     * position may be RecyclerView.NO_POSITION (-1) if the item was removed before layout.
     */
    public abstract static class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            viewHolder holder = (viewHolder) v.getTag();
            onClick(holder.getAdapterPosition());
        }

        public abstract void onClick(int position);
    }

}
