/*
 * Lists products with a thumbnail, a name and an amount, and turns row taps into position
 * callbacks. One click handler, built in the constructor, is attached to every row. It reads the
 * holder back from the row's tag and forwards the current adapter position to the outer listener,
 * if one is set.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.alnorix.home.fetures.home.bean.ValueAddedProBean;

import java.util.List;

public class ClubProductListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ValueAddedProBean> list;
    private onItemClickListener onItemClickListener;
    /**
     * Reassigned on every bind, so it only ever holds the item bound most recently.
     */
    private ValueAddedProBean bean;

    public void setOnItemClickListener(ClubProductListAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ClubProductListAdapter(Context context, List<ValueAddedProBean> list) {
        this.context = context;
        this.list = list;
        // Must run before any onCreateViewHolder call so that every row gets a non-null handler.
        initlistener();
    }
    private onClickListener onClickListener;
    private void initlistener(){
        onClickListener =new onClickListener() {
            @Override
            public void onClick(int position) {
               if ( onItemClickListener!=null){
                   onItemClickListener.onItemClick(position);
               }
            }
        };
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.clubproductlist_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Storing the holder as the tag lets the shared handler find it from the tapped view.
        viewHolder.itemView.setTag(viewHolder);
        viewHolder.itemView.setOnClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bean = list.get(position);
        // A null entry leaves the row's views exactly as they were before this bind.
        if (bean == null) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // An empty or null thumbnail URL skips loading and clears the image view.
        if (!StringToolKit.isNullOrEmpty(bean.getThumbUrl())) {
            ImageLoader.load(context, bean.getThumbUrl(), viewHolder.icon);
        } else {
            viewHolder.icon.setImageDrawable(null);
        }
        viewHolder.name.setText(StringToolKit.dealNullOrEmpty(bean.getOrderProdName()));
        viewHolder.price.setText(StringToolKit.dealNullOrEmpty(bean.getProdAmt()));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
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
            ButterKnife.bind(this,itemView);
        }
    }


    private abstract class onClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            // The position is read at tap time, so it reflects the row's current place in the
            // adapter.
            onClick(holder.getAdapterPosition());
        }
        /**
         * Receives the tapped row's adapter position.
         */
        public abstract void onClick(int position);
    }

    /**
     * The outer callback; the adapter checks it for null before each call.
     */
    public interface onItemClickListener{
        void onItemClick(int adapterPosition);
    }
}
