/*
 * Builds each photo tile in code and keeps its two child views in a ViewHolder, so binding never
 * looks views up by id. The tile is a square frame with a full-size picture and a small delete
 * mark in its top-end corner. onCreateViewHolder creates the views and wires both click handlers
 * once per holder. onBindViewHolder only switches the picture, its scale type and the mark's
 * visibility, based on the slot's path. The list given to the constructor is stored as is, not
 * copied, so its contents at bind time decide what each tile shows.
 */
package com.alnorix.home.fetures.yours.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alnorix.home.R;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.fetures.yours.bean.UpLoadPhotoBean;

import java.util.List;

/**
 * The baby-photo slots of UpLoadBabyPhotoActivity, as square tiles. An empty slot (path "") shows
 * the upload icon; a filled one shows its picture with a delete mark in the corner. A tap on the
 * tile is reported through OnItemClickListener (the screen then picks a picture for that slot), a
 * tap on the delete mark through OnItemDeleteClickListener. No tile layout exists for it, so the
 * tile is built in code.
 */
public class UpLoadPhotoAdapter extends RecyclerView.Adapter<UpLoadPhotoAdapter.ViewHolder> {
    /**
     * Used to create the views, to convert dp to pixels and to pass on to ImageLoader.
     */
    private Context context;
    /**
     * May be null, and getItemCount then reports 0. A null element is bound as an empty slot.
     */
    private List<UpLoadPhotoBean> list;
    /**
     * Optional: while it is null, taps on the picture are ignored.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Optional: while it is null, taps on the delete mark are ignored.
     */
    private OnItemDeleteClickListener onItemDeleteClickListener;

    public UpLoadPhotoAdapter(List<UpLoadPhotoBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The height is forced to equal the width in SquareFrameLayout.onMeasure, so the
        // WRAP_CONTENT height below has no effect.
        SquareFrameLayout tile = new SquareFrameLayout(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // dp() truncates to whole pixels. At a density of 3, each 5dp margin is 15px, so
        // neighbouring tiles end up 30px apart.
        params.setMargins(dp(5), dp(5), dp(5), dp(5));
        tile.setLayoutParams(params);

        ImageView photo = new ImageView(context);
        tile.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The delete mark is added after the picture, so FrameLayout draws it on top and gives it
        // touches first within its 28dp corner.
        ImageView delete = new ImageView(context);
        delete.setImageResource(R.mipmap.ic_delete);
        delete.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The 4dp padding on each side of the 28dp box leaves a 20dp icon, while the whole 28dp
        // box stays tappable.
        delete.setPadding(dp(4), dp(4), dp(4), dp(4));
        tile.addView(delete, new FrameLayout.LayoutParams(dp(28), dp(28), Gravity.TOP | Gravity.END));

        // Declared final so both click handlers can read the holder's current position when a tap
        // happens.
        final ViewHolder holder = new ViewHolder(tile, photo, delete);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at creation, because
                // holders are recycled and items can move. It is NO_POSITION while the holder is
                // being removed or the adapter is being updated, and such taps are dropped.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    // getItemId is not overridden here, so the id passed on is RecyclerView's
                    // default, NO_ID.
                    onItemClickListener.onItemClick(position, getItemId(position));
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onItemDeleteClickListener != null) {
                    onItemDeleteClickListener.onItemDeleteClick(position, getItemId(position));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each branch below sets the scale type, the picture and the mark's visibility, because a
        // recycled holder that showed a photo can be rebound to an empty slot, and the reverse.
        UpLoadPhotoBean bean = list.get(position);
        String path = bean == null ? null : bean.getPath();
        // A null bean, a null path or "" all count as an empty slot: the upload icon is shown and
        // the delete mark is hidden, since there is nothing to delete.
        if (path == null || path.equals("")) {
            holder.photo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.photo.setImageResource(R.mipmap.ic_uppic);
            holder.delete.setVisibility(View.GONE);
        } else {
            // CENTER_CROP fills the whole square, cutting off whatever overflows. Example: a
            // 400x300 picture in a 300px tile is scaled to 400x300 and 50px are cut from each
            // side.
            holder.photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(context, path, holder.photo);
            holder.delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 tiles.
        return list != null ? list.size() : 0;
    }

    /**
     * applyDimension multiplies by the screen density and the cast truncates. Example: 5dp at a
     * density of 2.625 is 13.125, which becomes 13px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * As high as it is wide, so the grid shows square tiles at any column width.
     */
    private static class SquareFrameLayout extends FrameLayout {
        SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as the height spec measures the frame and its MATCH_PARENT
            // children against the same constraint on both axes. Example: an exact column width of
            // 360px gives a 360x360 tile.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    /**
     * Holds the picture and the delete mark created in onCreateViewHolder, since the views built
     * in code have no ids to look them up by.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        ImageView delete;

        public ViewHolder(View itemView, ImageView photo, ImageView delete) {
            super(itemView);
            this.photo = photo;
            this.delete = delete;
        }
    }

    /**
     * position is the adapter position read at tap time; id is the value returned by getItemId for
     * that position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(int position, long id);
    }
}
