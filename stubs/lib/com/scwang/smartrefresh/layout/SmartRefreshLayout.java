// Stand-in for SmartRefreshLayout 1.x SmartRefreshLayout: the support library's SwipeRefreshLayout does the
// pull-to-refresh (its listener is handed on to the OnRefreshListener); load-more fires once each time the
// content (the child from the layout) scrolls to its end, until finishLoadMore; it watches the content
// through View.setOnScrollChangeListener. Header and footer are kept but the support spinner is what shows.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    /** The spinner the SwipeRefreshLayout adds itself (and brings to front); any other child is the content. */
    private final View spinner;
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private boolean disableContentWhenLoading;
    private boolean autoLoadMore = true;
    private boolean loading;
    private boolean blockingTouches;
    private boolean wasAtEnd = true;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinner = getChildCount() > 0 ? getChildAt(0) : null;
        super.setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        refreshHeader = header;
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        refreshFooter = footer;
        return this;
    }

    /** While loading more, touches that start on the content are swallowed. */
    public SmartRefreshLayout setDisableContentWhenLoading(boolean disable) {
        disableContentWhenLoading = disable;
        return this;
    }

    /** Whether reaching the end of the content loads more by itself. */
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enable) {
        autoLoadMore = enable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Shows the spinner and calls the refresh listener after {@code delayed} ms; false if already busy. */
    public boolean autoRefresh(int delayed) {
        if (isRefreshing() || loading) {
            return false;
        }
        postDelayed(() -> {
            if (!isRefreshing()) {
                setRefreshing(true);
                if (refreshListener != null) {
                    refreshListener.onRefresh(this);
                }
            }
        }, delayed);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            blockingTouches = loading && disableContentWhenLoading;
        }
        return blockingTouches || super.dispatchTouchEvent(ev);
    }

    /** Watches the content's scrolling (View's own listener, which NestedScrollView's listener leaves alone). */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View content = content();
        if (content != null) {
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> checkLoadMore());
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != spinner) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Fires load-more when the content goes from able to scroll down to at its end. */
    private void checkLoadMore() {
        View content = content();
        if (content == null) {
            return;
        }
        boolean atEnd = !content.canScrollVertically(1);
        boolean reached = atEnd && !wasAtEnd;
        wasAtEnd = atEnd;
        if (reached && autoLoadMore && loadMoreListener != null && !loading && !isRefreshing()) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }
}
