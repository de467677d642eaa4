/*
 * Lists babies in a selection dialog; each row shows a fixed icon and the baby's nickname. One
 * click listener, created in the constructor, is attached to every row. It reads the holder stored
 * in the row's tag and reports that holder's current adapter position to the registered
 * OnItemClickListener. Clicks made before a listener is set are ignored.
 */
package com.alnorix.home.fetures.yours.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.home.R;
import com.alnorix.home.fetures.yours.bean.BabyHealthBean;

import java.util.List;

public class BabySelectDialogAdapter extends RecyclerView.Adapter {
    public Context mContext = null;
    private OnItemClickListener onItemClickListener;
    public List<BabyHealthBean> list;
    private View.OnClickListener onClickListener;

    public BabySelectDialogAdapter(Context context, List<BabyHealthBean> list) {
        this.mContext = context;
        this.list = list;
        initListener();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder nholder = null;
        View layout = LayoutInflater.from(mContext).inflate(R.layout.babyselect_dialog_item, parent, false);
        nholder = new ViewHolder(layout);
        // The tag lets the shared listener find this row's holder and, through it, the row's
        // position.
        nholder.itemView.setTag(nholder);
        nholder.itemView.setOnClickListener(onClickListener);
        return nholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder nholder = (ViewHolder) holder;
        nholder.iv_icon.setImageResource(R.mipmap.ic_baby_change);
        // Reads the nickname from the live list, so list must hold more than position entries.
        nholder.tv_name.setText(list.get(position).getBabyNkName());
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_icon, sign;
        public TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_common_head_list_item_icon);
            sign = (ImageView) itemView.findViewById(R.id.sign);
            tv_name = (TextView) itemView.findViewById(R.id.tv_common_head_list_item_str);
        }
    }

    private void initListener() {
        onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    ViewHolder holder = (ViewHolder) v.getTag();
                    // The adapter position reflects pending updates; it is
                    // RecyclerView.NO_POSITION (-1) while a row is being removed, and that value
                    // is passed on unchanged.
                    int position = holder.getAdapterPosition();
                    // The second argument is the clicked view's resource id, not a data id.
                    onItemClickListener.onItemClick(position, v.getId());
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }
}
