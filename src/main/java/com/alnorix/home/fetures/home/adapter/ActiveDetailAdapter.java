package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.fetures.home.bean.ActiveDetailBean;
import com.alnorix.home.fetures.home.bean.ClassDetailBean;
import com.alnorix.home.fetures.home.bean.MonthRepairDetailBean;

import java.util.List;

/**
 * The detail pictures under a detail page, one under the other at full width with their own aspect
 * ratio. The items are the ImgListBean of an activity, a course or a post-natal-repair product, or
 * plain picture URLs (flash sale, which also passes the width to draw them at). The row is a single
 * ImageView built in code.
 */
public class ActiveDetailAdapter extends RecyclerView.Adapter<ActiveDetailAdapter.ViewHolder> {
    private Context context;
    private List<?> list;
    /**
     * Width of each picture in pixels; 0 = as wide as the list.
     */
    private int width;

    public ActiveDetailAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    public ActiveDetailAdapter(Context context, List<String> list, int width) {
        this.context = context;
        this.list = list;
        this.width = width;
    }

    public void setSrc(List<?> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Keeps the picture's aspect ratio at the row's width instead of a fixed height.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String url = urlOf(list.get(position));
        if (url == null || url.length() == 0) {
            holder.imageView.setImageDrawable(null);
            return;
        }
        ImageLoader.load(context, url, holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * The picture URL of one item, whichever of the accepted kinds it is.
     */
    private static String urlOf(Object item) {
        if (item instanceof String) {
            return (String) item;
        } else if (item instanceof ActiveDetailBean.ImgListBean) {
            return ((ActiveDetailBean.ImgListBean) item).getImgUrl();
        } else if (item instanceof ClassDetailBean.ImgListBean) {
            return ((ClassDetailBean.ImgListBean) item).getImgUrl();
        } else if (item instanceof MonthRepairDetailBean.GetOrderProdListOutputBeanBean.ImgListBean) {
            return ((MonthRepairDetailBean.GetOrderProdListOutputBeanBean.ImgListBean) item).getImgUrl();
        }
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
        }
    }
}
