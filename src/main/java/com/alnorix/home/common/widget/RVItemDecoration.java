package com.alnorix.home.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Thin divider line between the rows of a list (comment lists, the city list of CommonAreaPanel).
 * The line runs under each row of a vertical list and right of each item of a horizontal one; the
 * last item gets none. The direction is taken from the list's LinearLayoutManager, so it follows
 * the list whatever the caller builds it with.
 */
public class RVItemDecoration extends RecyclerView.ItemDecoration {

    /** Light grey of the app's separators. */
    private static final int LINE_COLOR = Color.parseColor("#EEEEEE");

    private final Paint paint = new Paint();
    private final int lineSize;

    /**
     * @param type the divider style; every caller passes 0, the plain one-line divider, which is
     *             the only style there is
     */
    public RVItemDecoration(Context context, int type) {
        paint.setColor(LINE_COLOR);
        paint.setStyle(Paint.Style.FILL);
        // One line of about 0.5 dp, never thinner than a pixel.
        lineSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 0.5f));
    }

    private static boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return !(lm instanceof LinearLayoutManager)
                || ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.VERTICAL;
    }

    private static boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return adapter != null && position != RecyclerView.NO_POSITION
                && position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (isVertical(parent)) {
            outRect.set(0, 0, 0, lineSize);
        } else {
            outRect.set(0, 0, lineSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean vertical = isVertical(parent);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (vertical) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(left, top, right, top + lineSize, paint);
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, top, left + lineSize, bottom, paint);
            }
        }
    }
}
