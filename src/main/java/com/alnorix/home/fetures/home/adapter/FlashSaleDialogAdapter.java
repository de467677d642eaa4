/*
 * Lists a product's specification groups in a selection dialog: each row is one group, titled with
 * its first option's label name and filled with one chip per option in a FlowLayout. Tapping a
 * chip flips that option's select flag. A tap that selects an option clears the other options in
 * its group and copies the choice onto the attributelist entry with the same name, recording its
 * description and code. After every tap the OnWarnClickListener, if one is set, is notified. Both
 * lists are held by reference, so the caller sees the flags and attribute values that the chips
 * change.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.widget.FlowLayout;
import com.alnorix.home.fetures.home.bean.FlashSaleAttributeBean;
import com.alnorix.home.fetures.home.bean.FlashSaleDetailBean;

import java.util.List;

public class FlashSaleDialogAdapter extends RecyclerView.Adapter {

    /**
     * Outer list has one entry per row; each inner list holds one group's options, and the first
     * option's label name titles the row while each option's label name is matched against
     * attributelist.
     */
    private List<List<FlashSaleDetailBean.SpecificationsListBean>> list;
    /**
     * An entry whose name equals a tapped option's label name receives that option's selection;
     * entries with no matching option are left unchanged.
     */
    private List<FlashSaleAttributeBean> attributelist;
    private Context context;
    private OnClickListener onClickListener;
    private OnWarnClickListener onWarnClickListener;



    public void setOnWarnClickListener(OnWarnClickListener onWarnClickListener){
        this.onWarnClickListener = onWarnClickListener;
    }


    public FlashSaleDialogAdapter(Context context, List<List<FlashSaleDetailBean.SpecificationsListBean>> list,List<FlashSaleAttributeBean> attributelist) {
        this.list = list;
        this.attributelist = attributelist;
        this.context = context;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_flashsale_dialog,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.itemView.setTag(viewHolder);
        viewHolder.itemView.setOnClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        List<FlashSaleDetailBean.SpecificationsListBean> singleitemData = list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Chips and title from the recycled row's earlier binding are removed before the group is rebuilt.
        viewHolder.title.setText("");
        if (viewHolder.fl_layout.getChildCount() > 0) {
            viewHolder.fl_layout.removeAllViews();
        }
        if(singleitemData == null){
            return;
        }

        // An empty group has no first item for the title, so the row is left empty.
        if(singleitemData.size() == 0){
            return;
        }
        viewHolder.title.setText(singleitemData.get(0).getLabelName());

        // Chips are added in list order, so child i of fl_layout is the chip for option i, which
        // the click handler depends on when it restyles the group.
        for (FlashSaleDetailBean.SpecificationsListBean bean : singleitemData) {
            createItemFlashSaleView(context, viewHolder.fl_layout, bean,singleitemData);
        }

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0 ;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.fl_layout)
        FlowLayout fl_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ViewHolder viewHolder = (ViewHolder) v.getTag();
            onClick(viewHolder.getAdapterPosition());
        }

        public abstract void onClick(int position);

    }

    /**
     * Inflates one chip for an option into viewGroup and styles it from the option's select flag.
     * The layout params class follows the parent's type: RelativeLayout and LinearLayout parents
     * get a 12-pixel right margin, while any other ViewGroup gets plain wrap-content params with
     * no margin.
     */
    public void createItemFlashSaleView(final Context ctx, final ViewGroup viewGroup, final FlashSaleDetailBean.SpecificationsListBean bean, final List<FlashSaleDetailBean.SpecificationsListBean> itemdata){
        ViewGroup.LayoutParams itemLayoutParam = null;
        if (viewGroup instanceof RelativeLayout) {
            itemLayoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ((RelativeLayout.LayoutParams)
                    itemLayoutParam).rightMargin = 12;
        } else if (viewGroup instanceof LinearLayout) {
            itemLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams)
                    itemLayoutParam).rightMargin = 12;
        } else if (viewGroup instanceof ViewGroup) {
            itemLayoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        LayoutInflater inflater = LayoutInflater.from(ctx);
        final View view = inflater.inflate(R.layout.circular_item, viewGroup, false);
        final TextView tv = view.findViewById(R.id.circular_item);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first and its new value picks the branch: true means this
                // tap selects the option, false means it deselects it.
                bean.setSelect(!bean.isSelect());
                if(bean.isSelect()){
                    //如果是选择，那么其他的不能选
                    for(int i=0; i<itemdata.size(); i++){
                        itemdata.get(i).setSelect(false);
                        // getChildAt(i) relies on child i being the chip for itemdata.get(i), in
                        // the order onBindViewHolder added them.
                        viewGroup.getChildAt(i).setBackgroundResource(R.drawable.bg_gray26_square);
                        ((TextView)viewGroup.getChildAt(i)).setTextColor(ctx.getResources().getColor(R.color.black_7));
                    }

                    //如果是选择，那么就把 attributelist 里面相应的位置进行赋值
                    for(FlashSaleAttributeBean each : attributelist){
                        // Only the first attribute whose name equals the label name is updated;
                        // the search then stops.
                        if(each.getName().equals(bean.getLabelName())){
                            each.setSelect(true);
                            each.setSelectname(bean.getLabelDesc());
                            each.setCode(bean.getLabelCode());
                            break;
                        }
                    }
                    //自身更新
                    bean.setSelect(true);
                    view.setBackgroundResource(R.drawable.bg_red_circular_3);
                    tv.setTextColor(ctx.getResources().getColor(R.color.white));


                }else{
                    //如果是取消，那么就把 attributelist 里面相应的位置进行赋值
                    for(FlashSaleAttributeBean each : attributelist){
                        // Deselecting clears only the select flag; the attribute's stored select
                        // name and code stay as last set.
                        if(each.getName().equals(bean.getLabelName())){
                            each.setSelect(false);
                            break;
                        }
                    }
                    view.setBackgroundResource(R.drawable.bg_gray26_square);
                    tv.setTextColor(ctx.getResources().getColor(R.color.black_7));

                }
                // Runs after either branch, once per tap.
                if(onWarnClickListener != null){
                    onWarnClickListener.onWarnClClick();
                }
            }
        });

        // The initial style follows the option's current flag, so a row rebuilt after earlier taps
        // still shows the selected chip in the selected style.
        if(bean.isSelect()){
            view.setBackgroundResource(R.drawable.bg_red_circular_3);
            tv.setTextColor(ctx.getResources().getColor(R.color.white));
        }else{
            view.setBackgroundResource(R.drawable.bg_gray26_square);
            tv.setTextColor(ctx.getResources().getColor(R.color.black_7));
        }
        tv.setText(bean.getLabelDesc());
        view.setLayoutParams(itemLayoutParam);
        viewGroup.addView(view);
    }

    public interface OnWarnClickListener{
        public void onWarnClClick();
    }

}
