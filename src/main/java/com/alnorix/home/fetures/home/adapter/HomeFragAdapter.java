/*
 * Feeds a RecyclerView with banner images, one item per SubsyListBean, loading each entry's banner
 * URL into the item's image view. The adapter keeps the caller's list object and refills it in
 * setNewSrc. Clicks go through one shared View.OnClickListener, which reads the holder stored as
 * the item view's tag and reports its adapter position and item id to the optional
 * OnItemClickListener.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.fetures.home.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description   : 主页轮播图adapter
 * PackageName   : com.alnorix.home.fetures.home.adapter
 */
public class HomeFragAdapter extends RecyclerView.Adapter{
    /**
     * The list given to the constructor, held by reference and not copied; setNewSrc clears and
     * refills this same object.
     */
    private List<HomeBean.SubsyListBean>list;
    private Context mContext;
    //item监听
    public OnItemClickListener onItemClickListener;
    /**
     * One instance, built in initListener, is shared by every item view.
     */
    private View.OnClickListener onClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 条目点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    /**
     * 初始化数据
     */
    public HomeFragAdapter(List<HomeBean.SubsyListBean>mList, Context context){
        list = mList;
        mContext = context;
        initListener();
    }

    private void initListener() {
        // The listener field is read at click time, so one set after items exist still gets
        // clicks, and with none set the click is ignored.
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(position,id);
                }
            }
        };
    }

    /**
     * 更新数据
     * */
    public void setNewSrc(List<HomeBean.SubsyListBean> list) {
        // Copying first matters when the argument is this.list itself: clear would otherwise empty
        // the source before addAll, leaving zero items.
        List<HomeBean.SubsyListBean> src = new ArrayList<>(list);
        if(this.list!=null&&this.list.size()>0){
            this.list.clear();
        }
        this.list.addAll(src);
        notifyDataSetChanged();
    }
    public abstract static  class OnClickListener implements View.OnClickListener{
        public abstract void onClick(int position, long id);

        @Override
        public void onClick(View view) {
            // Relies on onCreateViewHolder storing the holder as the item view's tag.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }
    }
    /**
     * 创建view
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View view = LayoutInflater.from(mContext).inflate(R.layout.home_fragment_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    /**
     * 数据绑定view上
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HomeFragAdapter.ViewHolder holder = (HomeFragAdapter.ViewHolder) viewHolder;
        // A null URL clears the image, so a recycled holder does not keep the previous item's
        // banner.
        if (list.get(i).getBanrUrl()!=null){
            ImageLoader.load(mContext,list.get(i).getBanrUrl(),holder.iv_default);
        } else {
            holder.iv_default.setImageDrawable(null);
        }
    }

    /**
     * @param position 位置
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    /**
     * @param position 位置
     */
    @Override
    public long getItemId(int position) {
        // The base adapter returns RecyclerView.NO_ID here, so onItemClick receives -1 as id.
        return super.getItemId(position);
    }

    /**
     * 返回长度
     */
    @Override
    public int getItemCount() {
        // A null or empty list gives zero items.
        return list!=null&&list.size()>0?list.size():0;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_default)
        ImageView iv_default;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,itemView);
        }
    }


}
