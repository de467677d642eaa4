/*
 * Adapts MyServiceListBean service requests to rows showing department, request time, remark, up
 * to four service-item tags, an optional price and a status area. Data arrives through setNewData,
 * which hands it to BaseRecyclerAdapter's addNewAll, and each bind reads its row back from the
 * inherited mItems. Each item's status code decides whether the row shows a text button or a star
 * rating. Clicks on the button go through a shared OnClickListener, which resolves the row
 * position from the holder stored in the view's tag and forwards it to the registered
 * OnEvaluationClickListener, if any.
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
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.WidgetUtil;
import com.alnorix.home.fetures.yours.bean.MyServiceListBean;

import java.util.List;

/**
 * @desc: 我的服务适配器
 */
public class MyServiceFragmentAdapter extends BaseRecyclerAdapter {


    /**
     * Item from the latest bind; replaced on every onBindDefaultViewHolder call.
     */
    private MyServiceListBean bean;
    /**
     * One instance serves every row's tv_now_evaluation; it is created in the constructor, before
     * any holder exists.
     */
    private View.OnClickListener onClickListener = null;


    private OnEvaluationClickListener onEvaluationClickListener = null;

    public MyServiceFragmentAdapter(Context context, int mode){
        super(context, mode);
        initListener();
    }

    public void setNewData(List<MyServiceListBean> data) {
        addNewAll(data);
    }


    /**
     * 服务---立即评价点击监听
     */
    public interface OnEvaluationClickListener{
        void onEvaluationClick(int position);
    }

    /**
     * 服务--立即评价点击监听
     */
    public void setOnEvaluationClickListener(OnEvaluationClickListener listener){
        onEvaluationClickListener = listener;
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // A null callback means clicks are ignored. The field is read on each click, so
                // the callback may be set after rows are created.
                if (onEvaluationClickListener != null) {
                    onEvaluationClickListener.onEvaluationClick(position);
                }
            }
        };

    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myservicefragment_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The tag is how OnClickListener maps the clicked view back to its holder and position.
        holder.tv_now_evaluation.setTag(holder);
        holder.tv_now_evaluation.setOnClickListener(onClickListener);
        return holder;
    }


    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Object items, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        bean = (MyServiceListBean) mItems.get(position);
        if(bean == null){
            return;
        }
        itemHolder.tv_title.setText(StringToolKit.dealNullOrEmpty(bean.getReqDeptName()));
        itemHolder.tv_time.setText("请求时间："+StringToolKit.dealNullOrEmpty(bean.getReqTime()));
        itemHolder.tv_content.setText("特别备注："+ StringToolKit.dealNullOrEmpty(bean.getReqDesc()));

        // The list must not be null, since size() is called without a check.
        List<MyServiceListBean.TranCsItemDtlOutputBeanListBean> serviceItems = bean.getTranCsItemDtlOutputBeanList();
        int size = serviceItems.size();
        // At most the first four service items are shown; e.g. six items give tags for indexes 0
        // to 3 only.
        List<MyServiceListBean.TranCsItemDtlOutputBeanListBean> shownItems = size > 4 ? serviceItems.subList(0, 4) : serviceItems;
        // Recycled rows still hold the previous item's tags, so they are removed before new ones
        // are added.
        itemHolder.ll_sign.removeAllViews();
        for (MyServiceListBean.TranCsItemDtlOutputBeanListBean item : shownItems) {
            String str = item.getServItemName();
            // Names longer than four characters are cut to four characters plus "...", e.g. a
            // seven-character name becomes its first four characters followed by "...". Null names
            // are passed on as null.
            if (str != null && str.length() > 4) {
                str = str.substring(0, 4) + "...";
            }
            WidgetUtil.createItemView(mContext, itemHolder.ll_sign, str,
                    mContext.getResources().getColor(R.color.black_8),
                    mContext.getResources().getDrawable(R.drawable.bg_gray_circular_3));
        }
        // The price is shown only for the one category code checked here, only when it is not the
        // literal "¥0.00", and prefixed with " | ". Every other case writes an empty string, so no
        // price carries over from a recycled row.
        if(StringToolKit.dealNullOrEmpty(bean.getServCateCode()).equals("00290002")){
            if(!StringToolKit.dealNullOrEmpty(bean.getServReqPrice()).equals("¥0.00")){
                itemHolder.price.setText(" | "+StringToolKit.dealNullOrEmpty(bean.getServReqPrice()));
            }else {
                itemHolder.price.setText("");
            }
        }else {
            itemHolder.price.setText("");
        }
        // The status code picks the right-hand area. The first two codes show a plain white label,
        // the third a yellow button, and the fourth hides the button and shows a star rating in
        // ll_count instead.
        switch (StringToolKit.dealNullOrEmpty(bean.getReqStatusCode())){
            case "00150001":
            case "00150002":
                itemHolder.tv_now_evaluation.setVisibility(View.VISIBLE);
                itemHolder.ll_count.setVisibility(View.GONE);
                // Background and text color are set in every branch that shows the button, since a
                // recycled holder may carry the other style.
                itemHolder.tv_now_evaluation.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                itemHolder.tv_now_evaluation.setTextColor(mContext.getResources().getColor(R.color.black_8));
                itemHolder.tv_now_evaluation.setText("正在处理");
                break;
            case "00150003":
                itemHolder.tv_now_evaluation.setVisibility(View.VISIBLE);
                itemHolder.ll_count.setVisibility(View.GONE);
                itemHolder.tv_now_evaluation.setBackgroundResource(R.drawable.bg_yellow_circular);
                itemHolder.tv_now_evaluation.setTextColor(mContext.getResources().getColor(R.color.white));
                itemHolder.tv_now_evaluation.setText("立即评价");
                break;
            case "00150004":
                itemHolder.tv_now_evaluation.setVisibility(View.GONE);
                itemHolder.ll_count.setVisibility(View.VISIBLE);
                // Old stars are cleared so a recycled row does not add to its previous rating.
                if(itemHolder.ll_star.getChildCount()>0){
                    itemHolder.ll_star.removeAllViews();
                }
                int num = 0;
                // Integer.parseInt throws NumberFormatException for null or non-integer text, so
                // such a score leaves num at 0, which draws five gray stars.
                try {
                    num = Integer.parseInt(bean.getReqCommentScore());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Colored stars come first, then gray ones fill up to five; e.g. a score of "3"
                // gives three colored and two gray stars.
                WidgetUtil.createOneStarsView(mContext, itemHolder.ll_star, num);
                WidgetUtil.createGrayStarsView(mContext, itemHolder.ll_star, 5 - num);
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.tv_now_evaluation)
        TextView tv_now_evaluation;

        @BindView(R.id.ll_count)
        LinearLayout ll_count;
        @BindView(R.id.ll_star)
        LinearLayout ll_star;

        @BindView(R.id.ll_sign)
        LinearLayout ll_sign;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.price)
        TextView price;

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public ViewHolder (View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public static abstract class OnClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // Casts the tag to this adapter's ViewHolder, so it works only on views tagged in
            // onCreateDefaultViewHolder. getAdapterPosition may return RecyclerView.NO_POSITION
            // during updates, and that value is passed on as is.
            onClick(((ViewHolder) view.getTag()).getAdapterPosition());
        }

        public abstract void onClick(int position);
    }
}
