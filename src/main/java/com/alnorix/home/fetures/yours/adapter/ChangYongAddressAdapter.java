/*
 * Shows a list of saved contact addresses in a RecyclerView, one row per bean, with a name, a
 * phone number, an address, an optional label and a default marker. Each row's item view and its
 * edit view carry the row holder as their tag. Two shared click listeners, built once in the
 * constructor, read the holder's current adapter position from that tag and pass it to the item
 * callback or the edit callback. Callbacks can be set or replaced at any time, because the
 * listeners look them up on every click. setSrc swaps in a whole new list and redraws every row.
 */
package com.alnorix.home.fetures.yours.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.yours.bean.ChangYongBean;

import java.util.List;

public class ChangYongAddressAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * May be null, either from the constructor or from setSrc; getItemCount then reports zero
     * rows.
     */
    private List<ChangYongBean> list;
    private OnClickListener onClickListener;
    private OnClickListener onClickListener_item;
    private OnEditClickListener onEditClickListener;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ChangYongAddressAdapter(Context context, List<ChangYongBean> list) {
        this.context = context;
        this.list = list;
        // Builds the shared listeners before any holder exists, because onCreateViewHolder
        // attaches them to every new row.
        initlistener();
    }

    public void setSrc(List<ChangYongBean> addressBeanList) {
        this.list = addressBeanList;
        notifyDataSetChanged();
    }

    /**
     * Each listener checks its callback at click time, so a click made before a callback is
     * registered is ignored.
     */
    private void initlistener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int adapterPosition) {
                if (onEditClickListener != null) {
                    onEditClickListener.OnEditClick(adapterPosition);
                }
            }
        };

        onClickListener_item = new OnClickListener() {
            @Override
            public void onClick(int adapterPosition) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(adapterPosition);
                }
            }
        };
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_changyong_address, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemview);
        // Both tags point at the holder so that OnClickListener.onClick(View) can recover the
        // row's current position from whichever view was clicked.
        viewHolder.edit.setTag(viewHolder);
        viewHolder.itemView.setTag(viewHolder);
        viewHolder.itemView.setOnClickListener(onClickListener_item);
        viewHolder.edit.setOnClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry returns before any view is set, so the recycled row keeps the text it
        // showed for its previous position.
        ChangYongBean changYongBean = list.get(position);
        if (changYongBean == null) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.name.setText(changYongBean.getContactName());
        viewHolder.number.setText((changYongBean.getContactMobile()));
        viewHolder.address.setText(changYongBean.getAddressInformation());
        // The label is shown only for non-empty text. Otherwise it is set to GONE, so a recycled
        // row cannot keep a label left over from its last bean.
        if (!StringToolKit.isNullOrEmpty(changYongBean.getInfoLabelName())) {
            viewHolder.sign.setVisibility(View.VISIBLE);
            viewHolder.sign.setText(changYongBean.getInfoLabelName());
        } else {
            viewHolder.sign.setVisibility(View.GONE);
        }
        // The default marker appears only when the flag, after StringToolKit.dealNullOrEmpty,
        // equals "1". For example, "0" hides it.
        if (StringToolKit.dealNullOrEmpty(changYongBean.getDefaultFlg()).equals("1")) {
            viewHolder.flag.setVisibility(View.VISIBLE);

        } else {
            viewHolder.flag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Turns a plain view click into a position callback. The clicked view must carry a
     * ChangYongAddressAdapter.ViewHolder as its tag, or the cast fails.
     */
    public abstract static class OnClickListener implements View.OnClickListener {

        public abstract void onClick(int adapterPosition);

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is pending
            // removal, and that value is passed on unchanged.
            int adapterPosition = ((ChangYongAddressAdapter.ViewHolder) v.getTag()).getAdapterPosition();
            onClick(adapterPosition);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edit)
        TextView edit;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.sign)
        TextView sign;
        @BindView(R.id.flag)
        TextView flag;


        public ViewHolder(View itemview) {
            super(itemview);
            // Fills the @BindView fields through the matching ViewHolder_ViewBinding, which
            // requires every listed id to be present in the row layout.
            ButterKnife.bind(this, itemview);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public interface OnEditClickListener {
        void OnEditClick(int position);

    }
}
