package com.alnorix.home.common.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pull-to-refresh around the RecyclerView it holds: pulling down calls onRefreshing(), scrolling
 * the list down to its end calls onLoadMore(). onComplete() ends the refresh or load; until then no
 * second load-more is reported.
 */
public class RecyclerViewRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView mRecycleView;
    private SuperRefreshLayoutListener listener;
    private boolean mIsOnLoading;

    public RecyclerViewRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findRecyclerView();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        findRecyclerView();
    }

    private void findRecyclerView() {
        if (mRecycleView != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                mRecycleView = (RecyclerView) child;
                mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && isScrolledToEnd(recyclerView)) {
                            loadMore();
                        }
                    }
                });
                return;
            }
        }
    }

    /**
     * True when the end of the list is on screen: its last row is visible, or, when the last row
     * has no height (the empty footer of BaseRecyclerAdapter), the row before it ends on screen.
     */
    private static boolean isScrolledToEnd(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        if (!(manager instanceof LinearLayoutManager)) {
            return !recyclerView.canScrollVertically(1);
        }
        int count = adapter.getItemCount();
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        if (last == RecyclerView.NO_POSITION) {
            return false;
        }
        if (last >= count - 1) {
            return true;
        }
        if (last == count - 2) {
            View lastView = manager.findViewByPosition(last);
            View after = manager.findViewByPosition(count - 1);
            return lastView != null
                    && lastView.getBottom() <= recyclerView.getHeight() - recyclerView.getPaddingBottom()
                    && (after == null || after.getHeight() == 0);
        }
        return false;
    }

    private void loadMore() {
        if (mIsOnLoading || isRefreshing() || listener == null) {
            return;
        }
        mIsOnLoading = true;
        // Posted: the list must not be changed from inside its own scroll callback.
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadMore();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        if (listener != null) {
            listener.onRefreshing();
        } else {
            setRefreshing(false);
        }
    }

    public void setSuperRefreshLayoutListener(SuperRefreshLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Ends the refresh animation and allows the next load-more.
     */
    public void onComplete() {
        mIsOnLoading = false;
        setRefreshing(false);
    }

    public interface SuperRefreshLayoutListener {
        void onRefreshing();

        void onLoadMore();
    }
}
