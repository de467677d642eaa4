// Stand-in for crosswall Android-Coverflow PagerContainer: a FrameLayout around a support ViewPager that
// lets the neighbouring pages show beside the current one. It uses a ViewPager child from the layout or
// makes one. A pager as wide as the container gets side padding of a fifth of the width each, where the
// neighbours show; touches beside a narrower pager are passed on to it. Taps report the page under them.
package me.crosswall.lib.coverflow.core;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class PagerContainer extends FrameLayout {
    private ViewPager pager;
    /** The pager spans the container, so it gets side padding for the neighbouring pages to show in. */
    private boolean padPager;
    private PageItemClickListener pageItemClickListener;
    private final GestureDetector tapDetector;

    public PagerContainer(Context context) {
        this(context, null);
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return false;
            }
        });
    }

    public ViewPager getViewPager() {
        if (pager == null) {
            for (int i = 0; i < getChildCount() && pager == null; i++) {
                if (getChildAt(i) instanceof ViewPager) {
                    pager = (ViewPager) getChildAt(i);
                }
            }
            if (pager == null) {
                pager = new ViewPager(getContext());
                pager.setId(View.generateViewId());
                addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            LayoutParams lp = (LayoutParams) pager.getLayoutParams();
            padPager = lp.width == LayoutParams.MATCH_PARENT && lp.leftMargin == 0 && lp.rightMargin == 0
                    && pager.getPaddingLeft() == 0 && pager.getPaddingRight() == 0;
            pager.setClipToPadding(!padPager);
            pager.setClipChildren(false);
        }
        return pager;
    }

    public void setPageItemClickListener(PageItemClickListener listener) {
        pageItemClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        getViewPager();
        if (padPager) {
            int side = MeasureSpec.getSize(widthMeasureSpec) / 5;
            if (pager.getPaddingLeft() != side) {
                pager.setPadding(side, 0, side, 0);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /** Touches that miss a narrower pager land here and are handed to it. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ViewPager vp = getViewPager();
        ev.offsetLocation(-vp.getLeft(), -vp.getTop());
        return vp.dispatchTouchEvent(ev);
    }

    private void onTap(float x, float y) {
        ViewPager vp = pager;
        if (pageItemClickListener == null || vp == null || vp.getAdapter() == null) {
            return;
        }
        float px = x - vp.getLeft() + vp.getScrollX(), py = y - vp.getTop();
        for (int i = 0; i < vp.getChildCount(); i++) {
            View page = vp.getChildAt(i);
            if (px >= page.getLeft() && px < page.getRight() && py >= page.getTop() && py < page.getBottom()) {
                int pageWidth = vp.getWidth() - vp.getPaddingLeft() - vp.getPaddingRight() + vp.getPageMargin();
                int position = pageWidth > 0 ? Math.round((float) (page.getLeft() - vp.getPaddingLeft()) / pageWidth) : vp.getCurrentItem();
                pageItemClickListener.onItemClick(page, position);
                return;
            }
        }
    }
}
