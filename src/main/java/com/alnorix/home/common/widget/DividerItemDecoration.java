/*
 * Draws the theme's list divider after each visible child of a RecyclerView, below it for a
 * vertical list or to its right for a horizontal one. It also reserves that much space per item so
 * the divider does not overlap the next item. The orientation chosen in the constructor drives
 * both the drawing in onDraw() and the offsets in getItemOffsets().
 */
package com.alnorix.home.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
	private static final int[] ATTRS = new int[] { android.R.attr.listDivider };
	public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
	public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;
	private Drawable mDivider;
	private int mOrientation;
	public DividerItemDecoration(Context context, int orientation) {
		// The drawable comes from android.R.attr.listDivider in the context's theme; the
		// TypedArray is recycled as soon as it is read.
		final TypedArray a = context.obtainStyledAttributes(ATTRS);
		mDivider = a.getDrawable(0);
		a.recycle();
		setOrientation(orientation);
	}
	public void setOrientation(int orientation) {
		// Only LinearLayoutManager.HORIZONTAL or VERTICAL are accepted; anything else throws
		// IllegalArgumentException.
		if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
			throw new IllegalArgumentException("invalid orientation");
		}
		mOrientation = orientation;
	}
	@Override
	public void onDraw(Canvas c, RecyclerView parent) {
		if (mOrientation == VERTICAL_LIST) {
			drawVertical(c, parent);
		} else {
			drawHorizontal(c, parent);
		}
	}
	public void drawVertical(Canvas c, RecyclerView parent) {
		final int left = parent.getPaddingLeft();
		final int right = parent.getWidth() - parent.getPaddingRight(); //计算分割线的顶点位置信息
		final int childCount = parent.getChildCount();
		//计算每个分割线的顶点位置信息
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
					.getLayoutParams();
			// Example: a child with bottom 100 and bottomMargin 4 and a 2px divider gets bounds
			// from top 104 to bottom 106, spanning the padded width.
			final int top = child.getBottom() + params.bottomMargin;
			final int bottom = top + mDivider.getIntrinsicHeight();
			mDivider.setBounds(left, top, right, bottom);
			mDivider.draw(c);
		}
	}
	public void drawHorizontal(Canvas c, RecyclerView parent) {
		final int top = parent.getPaddingTop();
		final int bottom = parent.getHeight() - parent.getPaddingBottom();
//计算分割线的顶点位置信息
		final int childCount = parent.getChildCount();
//计算每个分割线的顶点位置信息
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
					.getLayoutParams();
			// The same as drawVertical turned sideways: the divider starts after the child's right
			// edge plus its margin and spans the padded height.
			final int left = child.getRight() + params.rightMargin;
			final int right = left + mDivider.getIntrinsicWidth();
			mDivider.setBounds(left, top, right, bottom);
			mDivider.draw(c);
		}
	}
	@Override
	public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
//		view 上下左右移动的距离
//		left：左偏移的像素
//		top：顶部偏移的像素
//		right：右部偏移像素
//		bottom：底部偏移像素
		if (mOrientation == VERTICAL_LIST) {
			// The offset matches the divider's size so there is room for it; the last item gets
			// one too.
			outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
		} else {
			outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
		}
	}
}
