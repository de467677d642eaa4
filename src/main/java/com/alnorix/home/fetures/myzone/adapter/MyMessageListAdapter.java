/*
 * Lists push messages in a RecyclerView on top of BaseRecyclerAdapter, one row per MessageListBean
 * showing the type name, description, creation time and an optional image. Each row's delete view
 * carries its holder as a tag and shares one click handler. The handler turns a click into an
 * adapter position and item id and passes them to the OnItemDeleteClickListener set through
 * setOnItemDeleteClickListener, if there is one. The adapter does not remove the item itself.
 */
package com.alnorix.home.fetures.myzone.adapter;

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
import com.alnorix.home.fetures.myzone.bean.MessageListBean;

import java.util.ArrayList;
import java.util.List;

/*推送消息管理*/
public class MyMessageListAdapter extends BaseRecyclerAdapter {
    private OnItemDeleteClickListener onItemDeleteClickListener = null;
    private View.OnClickListener mOnClickListener;
    private Context mContext = null;
    /**
     * A null list becomes a new empty ArrayList, so getCount returns 0 instead of throwing.
     */
    public MyMessageListAdapter(final Context context, final List<MessageListBean> list, final int mode) {
        super(context, mode);
        this.mContext = context;
        if (list == null) {
            this.mItems = new ArrayList<>();
        } else {
            this.mItems = list;
        }
        // Runs in the constructor so that mOnClickListener exists before any holder is created and
        // hooked up to it.
        initListener();
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener){
        this.onItemDeleteClickListener=onItemDeleteClickListener;
    }


    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.mymessage_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The shared handler reads the holder back from the clicked view's tag to find the row, so
        // this tag must be in place before any click.
        viewHolder.delete.setTag(viewHolder);
        viewHolder.delete.setOnClickListener(mOnClickListener);
        return viewHolder;
    }

    @Override
    protected void onBindDefaultViewHolder(final RecyclerView.ViewHolder holder, final Object item, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Takes the row from mItems at position and does not use the item argument.
        MessageListBean messageBean = (MessageListBean) mItems.get(position);
        viewHolder.tv_feedback.setText(messageBean.getMsgTypeName());
        viewHolder.content.setText(messageBean.getMsgDesc());
        viewHolder.tv_date.setText(messageBean.getCrtTime());
        // A null or empty URL skips loading, and iv_warn is cleared.
        if (messageBean.getRlatUrl() != null&&!messageBean.getRlatUrl().equals("")) {
            ImageLoader.load(mContext, messageBean.getRlatUrl(), viewHolder.iv_warn);
        } else {
            // Without this, a recycled holder would keep the image of an earlier message.
            viewHolder.iv_warn.setImageDrawable(null);
        }
    }

    private void initListener(){
        mOnClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                // The listener is read at click time, so it can be set or replaced after
                // construction; while it is null, delete clicks do nothing.
                if(onItemDeleteClickListener!=null){
                    onItemDeleteClickListener.onItemDeleteClick(position,id);
                }

            }
        };



    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(int position, long id);

    }

    public static abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // getAdapterPosition is RecyclerView.NO_POSITION (-1) while a data change is not yet
            // laid out, so the delete listener can receive -1.
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(final int position, final long id);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_warn)
        ImageView iv_warn;
        @BindView(R.id.tv_feedback)
        TextView tv_feedback;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.delete)
        TextView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
