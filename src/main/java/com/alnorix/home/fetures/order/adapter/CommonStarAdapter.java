/*
 * Shows a row of star icons, one per StarBean, using the red icon when the bean is selected and
 * the gray one otherwise. Each item view stores its holder as its tag and shares one click
 * listener built in the constructor. That listener reads the holder back from the tag, takes its
 * adapter position and forwards it to whichever OnItemClickListener is set at click time. The
 * adapter never changes isSelect itself, so a caller that toggles a bean must notify the adapter
 * before the icon redraws.
 */
package com.alnorix.home.fetures.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.fetures.order.bean.StarBean;

import java.util.List;

public class CommonStarAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<StarBean> list;
    private OnClickListener onClickListener;
    private OnItemClickListener onItemClickListener;

    public CommonStarAdapter(Context context, List<StarBean> list) {
        this.context = context;
        this.list = list;
        initlistener();
    }

    /**
     * The single listener is built once and reads onItemClickListener on each click, so
     * setOnItemClickListener still takes effect after views already exist.
     */
    private void initlistener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClClick(position);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_star, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        // The tag must hold the holder, because OnClickListener.onClick(View) casts the tag back
        // to ViewHolder.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        final StarBean bean = list.get(i);
        // A null entry returns early and leaves the recycled view showing whatever star icon it
        // last had.
        if (bean==null)return;
        final ViewHolder viewHolder = (ViewHolder) holder;
        if (bean.isSelect()){
            viewHolder.iv_star.setImageResource(R.mipmap.ic_bigstar_red);
        }else {
            viewHolder.iv_star.setImageResource(R.mipmap.ic_bigstar_gray);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_star)
        ImageView iv_star;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public static abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no
            // adapter position, and that value is passed on unchanged.
            onClick(holder.getAdapterPosition());
        }

        public abstract void onClick(int position);
    }
    public interface OnItemClickListener{
        public void onItemClClick(int position);
    }



}
