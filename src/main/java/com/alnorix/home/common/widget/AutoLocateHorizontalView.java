package com.alnorix.home.common.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal strip whose items snap to its centre; the item at the centre is the selected one.
 * The adapter implements IAutoLocateHorizontalView: getItemView() gives a row the strip measures to
 * pad its ends (so the first and last item can reach the centre too), and onViewSelected restyles
 * each shown row as selected or not whenever rows are laid out or a scroll comes to rest.
 */
public class AutoLocateHorizontalView extends RecyclerView {

    private final LinearLayoutManager layoutManager;
    private int selectedPosition = 0;

    public AutoLocateHorizontalView(Context context) {
        this(context, null);
    }

    public AutoLocateHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLocateHorizontalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setClipToPadding(false);
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateEndPadding();
        applySelection();
    }

    /**
     * Pads both ends by half the free width around one item. The new padding is applied after the
     * current layout pass, which then lays the strip out again.
     */
    private void updateEndPadding() {
        Adapter adapter = getAdapter();
        if (!(adapter instanceof IAutoLocateHorizontalView)) {
            return;
        }
        View item = ((IAutoLocateHorizontalView) adapter).getItemView();
        int itemWidth = item != null ? item.getWidth() : 0;
        if (itemWidth <= 0 || getWidth() <= 0) {
            return;
        }
        final int pad = Math.max(0, (getWidth() - itemWidth) / 2);
        if (getPaddingLeft() == pad && getPaddingRight() == pad) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            View centre = findChildViewUnder(getWidth() / 2f, getHeight() / 2f);
            if (centre != null) {
                int position = getChildAdapterPosition(centre);
                if (position != NO_POSITION) {
                    selectedPosition = position;
                }
            }
            applySelection();
        }
    }

    /** Tells the adapter, row by row, which shown row is the selected one. */
    private void applySelection() {
        Adapter adapter = getAdapter();
        if (!(adapter instanceof IAutoLocateHorizontalView)) {
            return;
        }
        IAutoLocateHorizontalView listener = (IAutoLocateHorizontalView) adapter;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewHolder holder = getChildViewHolder(child);
            int position = holder.getAdapterPosition();
            if (position == NO_POSITION) {
                continue;
            }
            listener.onViewSelected(position == selectedPosition, position, holder, child.getWidth());
        }
    }

    public interface IAutoLocateHorizontalView {
        /** A row of the adapter, measured to centre the items. */
        View getItemView();

        /** Restyles the row at pos as selected or not; itemWidth is the row's width. */
        void onViewSelected(boolean isSelected, int pos, ViewHolder holder, int itemWidth);
    }
}
