/*
 * Supplies rows for a RecyclerView, one per entry in the given YueCoinListBean list, each inflated
 * from R.layout.myyuecoin_detail_item with its holder stored in the row view's tag.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnorix.home.R;
import com.alnorix.home.fetures.myzone.bean.YueCoinListBean;

import java.util.List;

/*友币明细*/
public class MyYueCoinDetailAdapter extends RecyclerView.Adapter {
    private List<YueCoinListBean> list;


    private Context context;



    public MyYueCoinDetailAdapter(Context context, List<YueCoinListBean> list){
        this.context=context;
        // The list is stored by reference, so entries added to it later change the row count
        // reported by getItemCount.
        this.list=list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.myyuecoin_detail_item,parent,false);
        ViewHolder holder=new ViewHolder(view);
        // The tag lets code that has only the row view get back to its holder.
        holder.itemView.setTag(holder);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of causing a NullPointerException.
        return list!=null?list.size():0;
    }

    private class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);


        }

    }
}
