/*
 * Measures the children row by row in onMeasure, then places them in onLayout by repeating the
 * same wrap test. The two passes must agree on spacing, margins and the break rule, so a change to
 * one belongs in the other. Only MarginLayoutParams are accepted, which lets both passes read
 * child margins. GONE children take no space and no gap in either pass.
 */
package com.alnorix.home.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next child no longer fits the
 * width (tag labels of nannies, option chips of a flash-sale product). Children keep their own
 * margins, and a gap of 8 dp separates neighbours and rows, because the chips are added with plain
 * wrap_content layout params.
 */
public class FlowLayout extends ViewGroup {

    private final int horizontalSpacing;
    private final int verticalSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Spacing is a fixed 8 dp turned into pixels, e.g. 16 px at density 2.0; no attribute
        // changes it.
        horizontalSpacing = Math.round(8 * density);
        verticalSpacing = Math.round(8 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit every child stays on one row; otherwise a row may use the width
        // inside the padding.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;      // width used in the current row
        int lineHeight = 0;     // tallest child of the current row
        int usedHeight = 0;     // height of the finished rows, gaps included
        int widestLine = 0;
        boolean lineHasChild = false;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole width spec with nothing marked as used, so
            // a child is never narrowed to the space left in its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childW = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childH = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // A gap goes only between neighbours. With 300 px free and 16 px gaps, widths 120, 120
            // and 100 give 120, then 256, then 372; 372 breaks, so the third child opens row two.
            int needed = lineHasChild ? lineWidth + horizontalSpacing + childW : childW;
            // The lineHasChild test puts a child wider than the whole row on a row of its own,
            // instead of leaving an empty row before it.
            if (lineHasChild && needed > maxLineWidth) {
                // Row full: close it and start the next one with this child.
                widestLine = Math.max(widestLine, lineWidth);
                usedHeight += lineHeight + verticalSpacing;
                lineWidth = childW;
                lineHeight = childH;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, childH);
            }
            lineHasChild = true;
        }
        // The last row adds its height without a trailing gap; with no visible child the size is
        // just the padding.
        if (lineHasChild) {
            widestLine = Math.max(widestLine, lineWidth);
            usedHeight += lineHeight;
        }

        int width = widestLine + getPaddingLeft() + getPaddingRight();
        int height = usedHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The breaks match onMeasure even when wrap_content shrinks the width to the widest row,
        // because every measured row fits that width and every measured break exceeded it.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean lineHasChild = false;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childW = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childH = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            int start = lineHasChild ? x + horizontalSpacing : x;
            if (lineHasChild && start + childW > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
                start = x;
            }
            int left = start + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // x ends after the child's right margin, so the next gap is counted from there.
            x = start + childW;
            lineHeight = Math.max(lineHeight, childH);
            lineHasChild = true;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Children with other params are converted through generateLayoutParams, which keeps the
        // margins when the source already has them.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }
}
