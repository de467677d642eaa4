/*
 * Shows icon-and-caption entries from two parallel arrays, an image resource and a text per
 * position, with the row count taken from the image array. The constructor decides how clicks
 * behave. The three-argument form only reports the clicked position and view id. The four-argument
 * form also flips a per-row sign image and records the flip. Recorded positions are kept in a set,
 * so onBindViewHolder can reapply the flipped state when rows are recycled or rebound. Every click
 * goes through one shared listener, which finds the row holder through the tag set on each item
 * view.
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

import java.util.HashSet;
import java.util.Set;

public class CommonHeadAdapter extends RecyclerView.Adapter {
    public Context mContext = null;
    public int[] mImgRes = new int[0];
    public String[] mTextRes = new String[0];
    private OnItemClickListener onItemClickListener;
    private View.OnClickListener onClickListener;
    /**
     * Positions whose sign is currently flipped away from the layout's default visibility. Only
     * the sign-toggling listener changes this set.
     */
    private final Set<Integer> mToggledSigns = new HashSet<Integer>();

    public CommonHeadAdapter(Context context, int[] data, String[] string) {
        this.mContext = context;
        this.mImgRes = data;
        this.mTextRes = string;
        initListener();
    }

    /**
     * The toggle runs only when an item listener is registered. Without one, clicking changes
     * neither the sign nor the recorded set.
     */
    private void initListenershowok() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    CommonHeadListVH vh = (CommonHeadListVH) v.getTag();
                    if (vh.sign.getVisibility() == View.GONE) {
                        vh.sign.setVisibility(View.VISIBLE);
                    } else {
                        vh.sign.setVisibility(View.GONE);
                    }
                    int adapterPosition = vh.getAdapterPosition();
                    // remove returns false when the position was absent, so membership flips on
                    // each click. For example, clicking position 2 twice adds 2 and then removes
                    // it.
                    if (!mToggledSigns.remove(adapterPosition)) {
                        mToggledSigns.add(adapterPosition);
                    }
                    // v is the clicked item view, so the id reported is the item view's own id.
                    onItemClickListener.onItemClick(adapterPosition, v.getId());
                }
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * This overload installs the sign-toggling click listener in place of the plain reporting one.
     */
    public CommonHeadAdapter(Context context, int[] data, String[] string, boolean ishowok) {
        this.mContext = context;
        this.mImgRes = data;
        this.mTextRes = string;
        initListenershowok();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_head_list_item, parent, false);
        CommonHeadListVH vh = new CommonHeadListVH(view);
        // Tagging the item view with its holder lets the shared listener get the holder's adapter
        // position at click time.
        vh.itemView.setTag(vh);
        vh.itemView.setOnClickListener(onClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CommonHeadListVH vh = (CommonHeadListVH) holder;
        // Assumes the text array has at least as many entries as the image array, since the image
        // array sets the row count.
        vh.iv_icon.setImageResource(mImgRes[position]);
        vh.tv_name.setText(mTextRes[position]);
        // Layouts without a sign view skip this block.
        if (vh.sign != null) {
            // Starts from the visibility the layout gave the sign and flips it for toggled
            // positions. For example, a default of GONE with position 3 in the set gives VISIBLE.
            int visibility = vh.signDefaultVisibility;
            if (mToggledSigns.contains(position)) {
                visibility = visibility == View.GONE ? View.VISIBLE : View.GONE;
            }
            vh.sign.setVisibility(visibility);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty image array yields zero rows.
        if (mImgRes != null && mImgRes.length > 0) {
            return mImgRes.length;
        }
        return 0;
    }

    public class CommonHeadListVH extends RecyclerView.ViewHolder {
        public ImageView iv_icon;
        public ImageView sign;
        public TextView tv_name;
        private final int signDefaultVisibility;

        public CommonHeadListVH(View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_common_head_list_item_icon);
            sign = (ImageView) itemView.findViewById(R.id.sign);
            tv_name = (TextView) itemView.findViewById(R.id.tv_common_head_list_item_str);
            // Captured right after inflation, before any bind changes it, so it stays the layout's
            // own default for this holder. When there is no sign view, it is GONE.
            signDefaultVisibility = sign != null ? sign.getVisibility() : View.GONE;
        }
    }

    /**
     * Plain mode reports the position and the view id without touching the sign or the toggle set.
     */
    private void initListener() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    CommonHeadListVH vh = (CommonHeadListVH) v.getTag();
                    int adapterPosition = vh.getAdapterPosition();
                    onItemClickListener.onItemClick(adapterPosition, v.getId());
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
