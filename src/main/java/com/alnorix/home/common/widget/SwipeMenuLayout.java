/*
 * Moves its own contents horizontally. getScrollX() is how much of the menu is showing, kept
 * between 0 and menuWidth, which onMeasure sums from the menu children. onInterceptTouchEvent
 * watches a gesture until a horizontal move passes the touch slop or a down lands on an open row's
 * content. onTouchEvent then drags by scrollTo and, on up or cancel, picks a target that
 * smoothScrollTo animates through the OverScroller and computeScroll. The drag and tap flags and
 * the velocity tracker last one gesture and are reset in endTouch.
 */
package com.alnorix.home.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * List row whose first child is the row's content, filling the width, and whose other children are
 * menu buttons placed past its right edge. Dragging the row to the left reveals the menu; on release
 * it snaps open when more than half of the menu is showing (or after a quick fling to the left) and
 * closed otherwise. A tap on the content of an open row closes it. setswipeEnble(false) closes the
 * menu and stops the row from swiping, so only its content is reachable.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Length of a snap animation in milliseconds.
     */
    private static final int SNAP_DURATION = 250;

    private final int touchSlop;
    private final int minFlingVelocity;
    private final OverScroller scroller;
    /**
     * Obtained lazily on the first touch event of a gesture and recycled in endTouch.
     */
    private VelocityTracker velocityTracker;

    private boolean swipeEnable = true;
    /**
     * Total width of the visible menu children with their margins, recomputed on every measure; it
     * is the upper bound for getScrollX().
     */
    private int menuWidth;
    private float downX, downY, lastX;
    private boolean dragging;
    /** Set when a down on the content of an open row is taken to close it. */
    private boolean closingTap;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        // Four times the system minimum, so only a decided flick overrides the half-open rule on
        // release.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 4;
        scroller = new OverScroller(context);
    }

    /** Turns swiping on or off; turning it off closes an open menu at once. */
    public void setswipeEnble(boolean enable) {
        swipeEnable = enable;
        if (!enable) {
            // Aborted first, otherwise a running snap would keep moving the row through
            // computeScroll after it is closed.
            scroller.abortAnimation();
            scrollTo(0, 0);
        }
    }

    /** Closes the menu with a short animation. */
    public void collapseSmooth() {
        smoothScrollTo(0);
    }

    private void expandSmooth() {
        smoothScrollTo(menuWidth);
    }

    private void smoothScrollTo(int x) {
        // Stopping any running snap makes the new animation start from the current scroll
        // position; a zero distance returns without starting anything.
        scroller.abortAnimation();
        int dx = x - getScrollX();
        if (dx == 0) {
            return;
        }
        scroller.startScroll(getScrollX(), 0, dx, 0, SNAP_DURATION);
        // The requested frame calls computeScroll, which steps the scroll and asks for the next
        // frame until the scroller finishes.
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    private boolean isOpen() {
        // Any nonzero scroll counts as open, even a partly shown menu.
        return getScrollX() > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
            return;
        }
        View content = getChildAt(0);
        // Only the content sizes the row; the menus lie past its right edge and are reached by
        // scrolling, so they add nothing to the measured width.
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams clp = (MarginLayoutParams) content.getLayoutParams();
        int width = content.getMeasuredWidth() + clp.leftMargin + clp.rightMargin
                + getPaddingLeft() + getPaddingRight();
        int height = content.getMeasuredHeight() + clp.topMargin + clp.bottomMargin
                + getPaddingTop() + getPaddingBottom();
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);

        // Menu buttons take the row's height and their own width.
        int menuHeight = height - getPaddingTop() - getPaddingBottom();
        menuWidth = 0;
        for (int i = 1; i < count; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            int childHeight = Math.max(0, menuHeight - lp.topMargin - lp.bottomMargin);
            // A fixed pixel width is used exactly; match_parent and wrap_content are negative
            // constants, so they measure unspecified, giving the menu's natural width.
            int childWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        View content = getChildAt(0);
        MarginLayoutParams clp = (MarginLayoutParams) content.getLayoutParams();
        int left = getPaddingLeft() + clp.leftMargin;
        int top = getPaddingTop() + clp.topMargin;
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());

        // Menus start after the content's right margin, which is just past the visible width while
        // the scroll is 0.
        int x = left + content.getMeasuredWidth() + clp.rightMargin;
        for (int i = 1; i < count; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            int ml = x + lp.leftMargin;
            int mt = getPaddingTop() + lp.topMargin;
            menu.layout(ml, mt, ml + menu.getMeasuredWidth(), mt + menu.getMeasuredHeight());
            x = ml + menu.getMeasuredWidth() + lp.rightMargin;
        }
        // If the menus got narrower, for example a button became GONE, the scroll is cut back so
        // no blank space shows past the last button.
        if (getScrollX() > menuWidth) {
            scrollTo(menuWidth, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Start point of a new gesture; lastX then follows the finger during a drag.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                closingTap = false;
                // A down during a snap stops it where it is, so the finger picks the row up
                // mid-way.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // A touch on the content of an open row closes the menu instead of reaching the
                // content. The content's visible part ends where the menu begins.
                if (isOpen() && ev.getX() < getWidth() - getScrollX()) {
                    // With a width of 400 and 120 px of menu showing, downs below x = 280 land
                    // here. Returning true sends the rest of the gesture, this down included, to
                    // onTouchEvent, where the up collapses the row unless a drag starts first.
                    closingTap = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // The move must pass the slop and be more horizontal than vertical, so vertical
                // scrolling of the list passes through to it.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startDrag(ev.getX());
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void startDrag(float x) {
        dragging = true;
        lastX = x;
        // Keeps the parent list from taking the rest of the gesture as a scroll.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While swiping is off, the default ViewGroup handling applies.
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The slop test is repeated here because a down no child claims comes straight to
                // onTouchEvent, and later moves then skip onInterceptTouchEvent.
                if (!dragging) {
                    float dx = ev.getX() - downX;
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                        startDrag(ev.getX());
                        closingTap = false;
                    }
                }
                if (dragging) {
                    // Moving the finger left raises the scroll and reveals the menu: scrollX 50,
                    // lastX 200, finger at 180 gives 70, clamped to 0 through menuWidth.
                    int target = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity in pixels per second; negative means a movement to the left.
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    if (vx < -minFlingVelocity) {
                        expandSmooth();
                    } else if (vx > minFlingVelocity) {
                        collapseSmooth();
                    } else if (getScrollX() > menuWidth / 2) {
                        expandSmooth();
                    } else {
                        collapseSmooth();
                    }
                } else if (closingTap) {
                    collapseSmooth();
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // On cancel, for example when an ancestor takes the gesture, the row snaps by
                // position alone, without velocity.
                if (getScrollX() > menuWidth / 2) {
                    expandSmooth();
                } else {
                    collapseSmooth();
                }
                endTouch();
                return true;
            default:
                return true;
        }
    }

    private void endTouch() {
        dragging = false;
        closingTap = false;
        if (velocityTracker != null) {
            // The tracker goes back to the pool and the field is cleared, so the next gesture
            // obtains a fresh one.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        scroller.abortAnimation();
        // Aborting first keeps an unfinished snap from moving the row again once it is drawn after
        // being reattached.
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // The measure and layout passes cast every child's params to MarginLayoutParams; params of
        // other types are converted by generateLayoutParams.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the width, which is what the content child needs.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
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
