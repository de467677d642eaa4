/*
 * Lists rush-sale products in a RecyclerView, each item showing an image, current and original
 * price, and name from one GetMstRetailProdBatchOperBeanListBean. A null list is replaced by an
 * empty one, so counting and binding never dereference null. Item clicks pass through a single
 * shared View.OnClickListener that reads the holder from the view tag and reports the adapter
 * position to the optional onItemClickListener. The original price is struck through once per
 * holder, when it is created.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.alnorix.home.fetures.home.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

public class HomeRushAdapter extends RecyclerView.Adapter {
    private onItemClickListener onItemClickListener;
    /**
     * Held by reference; the adapter never adds to, removes from or copies it.
     */
    private List<HomeBean.GetMstRetailProdBatchOperListBeanBean.GetMstRetailProdBatchOperBeanListBean> list;
    private Context context;
    private onClickListener onClickListener;
    private int type;

    public void setOnItemClickListener(HomeRushAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    public HomeRushAdapter(Context context, List<HomeBean.GetMstRetailProdBatchOperListBeanBean.GetMstRetailProdBatchOperBeanListBean> list) {
        this.type = type;
        // Replacing a null argument keeps list non-null for getItemCount and onBindViewHolder.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.context = context;
        this.list = list;
        initlistener();
    }

    private void initlistener() {
        onClickListener = new onClickListener() {
            @Override
            public void onClick(int position) {
                // Checked per click, so the listener may be set after items exist; without one the
                // click is dropped.
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(position);
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_rush, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The tag lets the shared listener find this holder from the clicked view.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeBean.GetMstRetailProdBatchOperListBeanBean.GetMstRetailProdBatchOperBeanListBean bean = list.get(position);
        // A null entry returns before any view is touched, so the holder keeps its previous
        // contents.
        if (bean == null) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        AbsoluteSizeSpan bigspan = new AbsoluteSizeSpan(30);
        SpannableString nowspan = new SpannableString(StringToolKit.dealNullOrEmpty(bean.getProdActualAmt()));
        // The span ends at 1 for text longer than one character, else at its length: "12.5" spans
        // 0 to 1 and "" spans 0 to 0, keeping the range inside the text.
        nowspan.setSpan(bigspan, 0, nowspan.length() > 1 ? 1 : nowspan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The text set is the string form, prefixed with the fullwidth yen sign U+FFE5 and passed
        // through dealRMBString.
        viewHolder.price.setText("\uffe5" + StringToolKit.dealRMBString(nowspan.toString()));
        SpannableString oldspan = new SpannableString(StringToolKit.dealNullOrEmpty(bean.getProdShowAmt()));
        oldspan.setSpan(bigspan, 0, oldspan.length() > 1 ? 1 : oldspan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.oriprice.setText("\uffe5" + StringToolKit.dealRMBString(oldspan.toString()));
        viewHolder.name.setText(StringToolKit.dealNullOrEmpty(bean.getProdName()));
        // Cleared first so a recycled holder shows no old image when the URL list is null or empty
        // or its first URL is empty; only that first URL is loaded.
        viewHolder.icon.setImageDrawable(null);
        if (bean.getPicUrl() != null && bean.getPicUrl().size() > 0) {
            if (!TextUtils.isEmpty(bean.getPicUrl().get(0))) {
                ImageLoader.load(context, bean.getPicUrl().get(0), viewHolder.icon);
            }
        }


    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    private abstract class onClickListener implements View.OnClickListener {
        public abstract void onClick(int position);

        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) for an item removed before
            // layout updates, and that value is passed on unchanged.
            onClick(holder.getAdapterPosition());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;//图标
        @BindView(R.id.price)
        TextView price;//现价
        @BindView(R.id.oriprice)
        TextView oriprice;//原价
        @BindView(R.id.name)
        TextView name;//名称

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ORing keeps the existing paint flags while adding strikethrough; holders are reused,
            // so this runs once per holder rather than per bind.
            oriprice.getPaint().setFlags(oriprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }
    }
}
