// Stand-in for SmartRefreshLayout 1.x RefreshLayout: what refresh/load-more listeners are handed to end the work.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the pull-to-refresh spinner. */
    RefreshLayout finishRefresh();

    /** Ends a load-more, so the next time the content reaches its end loads more again. */
    RefreshLayout finishLoadMore();
}
