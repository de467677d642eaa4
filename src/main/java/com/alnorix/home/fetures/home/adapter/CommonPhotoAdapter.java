/*
 * Shows a list of photos, loading each entry's path into a rounded image view. Entries flagged as
 * header get a fixed upload icon instead. setSrc swaps the backing list and redraws every row.
 * Taps go through one shared handler that reads the holder from the row tag and passes the adapter
 * position to the optional outer listener.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.order.adapter.CommonPhotoBean;
import com.gcssloop.widget.RCImageView;

import java.util.List;

public class CommonPhotoAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CommonPhotoBean> list;
    private OnItemClickListener onItemClickListener;

    public CommonPhotoAdapter(Context context, List<CommonPhotoBean> list) {
        this.context = context;
        this.list = list;
        initlistener();
    }

    /**
     * Only the reference is replaced. notifyDataSetChanged rebinds every visible row, and a null
     * list gives zero rows through getItemCount.
     */
    public void setSrc(List<CommonPhotoBean> datas){
        this.list = datas;
        notifyDataSetChanged();
    }
    private void initlistener() {
        // Built in the constructor so onCreateViewHolder attaches a ready handler; the outer
        // listener is looked up at tap time.
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClClick(position);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnClickListener onClickListener;
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photoimage, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.itemView.setTag(viewHolder);
        viewHolder.itemView.setOnClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommonPhotoBean photoBean = list.get(position);
        if (photoBean ==null){
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only a non-empty path is handed to the loader; otherwise the view keeps its current
        // image.
        if (!StringToolKit.isNullOrEmpty(photoBean.getPath())){
           ImageLoader.load(context,photoBean.getPath(),viewHolder.item);
        }
        // For header entries, the fixed upload icon is set after any load request made above.
        if (photoBean.isHeader()){
            viewHolder.item.setImageResource(R.mipmap.ic_uppic);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        RCImageView item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

   /**
    * Static, so it holds no reference to the adapter. It needs only the tagged holder on the
    * tapped view.
    */
   public abstract static class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            onClick(holder.getAdapterPosition());

        }

        /**
         * Receives the tapped row's adapter position, read at tap time.
         */
        public abstract void onClick(int adapterPosition);
    }

    public interface OnItemClickListener {
        void onItemClClick(int position);
    }
}
