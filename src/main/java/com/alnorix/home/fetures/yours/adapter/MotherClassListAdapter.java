package com.alnorix.home.fetures.yours.adapter;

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
import com.alnorix.home.fetures.home.bean.ClassListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists classes. Each row's view type comes from its bean's class type, and row clicks go through
 * holder tags to listeners set from outside.
 */
public class MotherClassListAdapter extends BaseRecyclerAdapter {
    private ClassListBean bean;
    private View.OnClickListener onRlClickListener = null;
    private View.OnClickListener onJoinClickListener = null;


    private OnItemRlClickListener onItemRlClickListener = null;
    private OnItemJoinClickListener onItemJoinClickListener = null;

    public MotherClassListAdapter(Context context, List<ClassListBean> newsData, int mode){
        super(context, mode);
        // A null list becomes an empty one, so getItemViewType and binding can call size() and
        // get() without a null check.
        this.mItems = newsData == null ? new ArrayList<>() : newsData;
        initListener();
    }

    /**
     * 父布局item点击监听
     */
    public interface OnItemRlClickListener{
        void onItemRlClick(int position);
    }

    /**
     * 参加课程点击监听
     */
    public interface OnItemJoinClickListener{
        void onItemJoinClick(int position);
    }

    /**
     * 父布局item点击监听
     */
    public void setOnItemRLClickListener(OnItemRlClickListener listener){
        onItemRlClickListener = listener;
    }

    /**
     * 参加课程点击监听
     */
    public void setOnItemJoinClickListener(OnItemJoinClickListener listener){
        onItemJoinClickListener = listener;
    }

    /**
     * Both click listeners are made once and shared by every row. The position is read from the
     * holder tag when the click happens, so it follows items that have moved.
     */
    private void initListener() {
        onRlClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (onItemRlClickListener != null) {
                    onItemRlClickListener.onItemRlClick(position);
                }
            }
        };
        onJoinClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (onItemJoinClickListener != null) {
                    onItemJoinClickListener.onItemJoinClick(position);
                }
            }
        };
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.motherclass_item, parent, false);
        ViewHolder holder = new ViewHolder(view);

        // Type 0 shows join and collect and hides joinin; any other type shows only joinin. This
        // is set per holder rather than per bind, which holds because RecyclerView reuses a holder
        // only for the same view type.
        if (viewType == 0) {
            holder.join.setVisibility(View.VISIBLE);
            holder.collect.setVisibility(View.VISIBLE);
            holder.joinin.setVisibility(View.GONE);
        } else {
            holder.join.setVisibility(View.GONE);
            holder.collect.setVisibility(View.GONE);
            holder.joinin.setVisibility(View.VISIBLE);
        }

        // The tag must be the holder itself, because OnClickListener casts view.getTag() to
        // ViewHolder.
        holder.rl_motherclass.setTag(holder);
        holder.joinin.setTag(holder);
        holder.join.setTag(holder);
        holder.rl_motherclass.setOnClickListener(onRlClickListener);
        holder.joinin.setOnClickListener(onJoinClickListener);
        holder.join.setOnClickListener(onJoinClickListener);
        return holder;
    }



    @Override
    public int getItemViewType(int position) {
        // Positions past the end of the list, and items that are not ClassListBean, get the base
        // adapter's view type.
        if (mItems.size() > 0 && position < mItems.size()) {
            if (mItems.get(position) instanceof ClassListBean){
                return ((ClassListBean)mItems.get(position)).getClasstype();
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Object items, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        bean = (ClassListBean)mItems.get(position);
        // A null entry is skipped, so the reused row keeps what it showed before.
        if(bean == null){
            return;
        }
        itemHolder.tv_motherclass.setText(StringToolKit.dealNullOrEmpty(bean.getActivName()));
        itemHolder.time.setText(StringToolKit.dealNullOrEmpty(bean.getActivDispStartDate()));
        itemHolder.content.setText(StringToolKit.dealNullOrEmpty(bean.getActivDesc()));
        if(!StringToolKit.isNullOrEmpty(bean.getThumbUrl())){
            ImageLoader.load(mContext,bean.getThumbUrl(),itemHolder.iv_motherclass);
        }else {
            itemHolder.iv_motherclass.setImageDrawable(null);
        }
        // Only the string "1" enables joinin and swiping. Null, empty or any other value disables
        // both, greys the button and shows the status icon.
        if(StringToolKit.dealNullOrEmpty(bean.getIsCanFinishCourse()).equals("1")){
            itemHolder.joinin.setEnabled(true);
            itemHolder.sw_layout.setswipeEnble(true);
            itemHolder.joinin.setBackgroundResource(R.drawable.bg_red_circular_7);
            itemHolder.status.setVisibility(View.GONE);
        }else {
            itemHolder.joinin.setEnabled(false);
            itemHolder.sw_layout.setswipeEnble(false);
            itemHolder.joinin.setBackgroundResource(R.drawable.bg_gray_circular_6);
            itemHolder.status.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swiping is turned on when the holder is created, then set again for each item in
     * onBindDefaultViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.sw_layout)
        SwipeMenuLayout sw_layout;

        @BindView(R.id.rl_motherclass)
        RelativeLayout rl_motherclass;
        @BindView(R.id.iv_motherclass)
        ImageView iv_motherclass;
        @BindView(R.id.status)
        ImageView status;

        @BindView(R.id.tv_motherclass)
        TextView tv_motherclass;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content)
        TextView content;

        @BindView(R.id.joinin)
        TextView joinin;

        @BindView(R.id.join)
        TextView join;
        @BindView(R.id.collect)
        TextView collect;




        public ViewHolder (View view) {
            super(view);
            ButterKnife.bind(this, view);
            sw_layout.setswipeEnble(true);
        }
    }



    /**
     * Finds the clicked view's holder through its tag and passes getAdapterPosition(). That is
     * RecyclerView.NO_POSITION (-1) if the row was removed but not yet laid out again.
     */
    public static abstract class OnClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            onClick(((ViewHolder) view.getTag()).getAdapterPosition());
        }

        public abstract void onClick(int position);
    }
}
