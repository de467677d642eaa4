/*
 * Shows one image per file entry of a month club detail bean in a RecyclerView. onCreateViewHolder
 * inflates a row whose ViewHolder binds its ImageView. onBindViewHolder loads the entry's URL into
 * that view through ImageLoader. getItemCount treats a null list as empty, so no rows are created.
 */
package com.alnorix.home.fetures.home.activity;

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
import com.alnorix.home.fetures.home.bean.MonthClubDetailBean;

import java.util.List;

public class MonthClubIntroduceAdapter extends RecyclerView.Adapter{
    private Context mcontext;
    private List<MonthClubDetailBean.ResoFileBeanBean> list;
    public MonthClubIntroduceAdapter (Context context, List<MonthClubDetailBean.ResoFileBeanBean> list){
        this.mcontext=context;
        this.list=list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mcontext).inflate(R.layout.monthclub_introduce_item,parent,false);
        ViewHolder holder=new ViewHolder(view);
        // Tagging the row view with its holder lets the holder be recovered from the view alone.
        holder.itemView.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder= (ViewHolder) holder;
        // Entries with a null URL are skipped, so a recycled row keeps whatever image it showed
        // before.
        if(list.get(position).getResoUrl()!=null){
            ImageLoader.load(mcontext,list.get(holder.getAdapterPosition()).getResoUrl(),mholder.iv_icon);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is never called and never
        // dereferences it.
        return list==null?0:list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        public ViewHolder(View view) {
            super(view);
            // Fills iv_icon from the row view; it must run before onBindViewHolder uses iv_icon.
            ButterKnife.bind(this, view);
        }
    }
}
