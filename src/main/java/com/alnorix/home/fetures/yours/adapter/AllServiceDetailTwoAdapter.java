/*
 * Shows service evaluations in a RecyclerView, one row per MyAllServiceEvaulateBean. Each row
 * holds the reviewer's name, avatar, comment, time and a five-star rating. onCreateViewHolder
 * inflates a row and binds its views through ButterKnife, and onBindViewHolder fills them from
 * list at the given position. The list is kept by reference, so changes to it appear only after
 * the caller notifies the adapter.
 */
package com.alnorix.home.fetures.yours.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.WidgetUtil;
import com.alnorix.home.common.widget.CircleImageView;
import com.alnorix.home.fetures.yours.bean.MyAllServiceEvaulateBean;

import java.util.List;

public class AllServiceDetailTwoAdapter extends RecyclerView.Adapter{

    private Context mcontext;
    private List<MyAllServiceEvaulateBean> list;

    /**
     * Holds only the bean of the most recently bound row; every bind overwrites it.
     */
    private MyAllServiceEvaulateBean bean;


    public AllServiceDetailTwoAdapter(List<MyAllServiceEvaulateBean> list,Context mcontext) {
        super();
        this.list = list;
        this.mcontext = mcontext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view_content = LayoutInflater.from(mcontext).inflate(R.layout.allservicedetailtwo_item, parent, false);
        ViewHolder vh = new ViewHolder(view_content);
        vh.itemView.setTag(vh);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder nholder = (ViewHolder) holder;
        // When the entry is null, the row keeps whatever a recycled holder showed last.
        bean = list.get(position);
        if (bean == null) {
            return;
        }
        // The last name comes first with no separator; for example, last name "Wang" and first
        // name "Lei" show "WangLei".
        nholder.name.setText(StringToolKit.dealNullOrEmpty(bean.getExterUserLastName())+StringToolKit.dealNullOrEmpty(bean.getExterUserFirstName()));
        nholder.content.setText(StringToolKit.dealNullOrEmpty(bean.getCommentDesc()));
        nholder.date.setText(StringToolKit.dealNullOrEmpty(bean.getCommentTime()));
        if (!StringToolKit.isNullOrEmpty(bean.getResoUrl())){
            ImageLoader.load(mcontext, bean.getResoUrl(),nholder.iv_photo );
        } else {
            // Clearing the image stops a recycled row from showing an earlier reviewer's avatar.
            nholder.iv_photo.setImageDrawable(null);
        }
        // 渲染评价的星星
        int starUNum;
        try {
            // A score that is not numeric gives zero stars. A score of "3" gives three filled
            // stars and two gray ones.
            starUNum = Integer.parseInt(bean.getCommentScore());
        } catch (NumberFormatException e) {
            starUNum = 0;
        }
        // A recycled row still holds stars from an earlier bind, so they are removed before new
        // ones are added.
        if(nholder.ll_evaluate.getChildCount()>0){
            nholder.ll_evaluate.removeAllViews();
        }

        WidgetUtil.createOneStarsView(mcontext, nholder.ll_evaluate, starUNum);
        WidgetUtil.createGrayStarsView(mcontext, nholder.ll_evaluate, 5 - starUNum);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return list != null ? list.size():0;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_evaluate)
        LinearLayout ll_evaluate;

        @BindView(R.id.iv_photo)
        CircleImageView iv_photo;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.date)
        TextView date;
        
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
