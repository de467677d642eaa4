/*
 * Drives the demo user's message list against the backend to check paging. The first page holds
 * ten entries. Loading more appends the next page and sets page to 1. A further load that brings
 * nothing keeps both page and count and shows the load-error footer. A pull to refresh sets page
 * back to 0 and the list back to ten entries.
 */
package com.alnorix.home.common.base.activity;

import static org.junit.Assert.assertEquals;

import com.alnorix.home.Backend;
import com.alnorix.home.Screen;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.fetures.myzone.activity.MyMessageListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Paging of the list screens (BaseRefreshActivity), through the message list of the demo user. */
@RunWith(RobolectricTestRunner.class)
public class BaseRefreshActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void loadMoreAppendsTheNextPageAndAnEmptyPageRollsThePageBack() {
        Backend.loginDemo();
        MyMessageListActivity screen = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        BaseRecyclerAdapter<?> adapter = (BaseRecyclerAdapter<?>) screen.mRecyclerView.getAdapter();
        // The first page arrives asynchronously, so the test waits for its ten entries before
        // paging.
        Screen.waitFor(() -> adapter.getCount() == 10);

        screen.onLoadMore();
        // This is checked right after the call and before any answer, so the footer must switch to
        // loading synchronously.
        assertEquals(BaseRecyclerAdapter.STATE_LOADING, adapter.getState());
        Screen.waitFor(() -> adapter.getCount() > 10);
        // Page 0 plus one load gives 1.
        assertEquals(1, screen.page);
        assertEquals(BaseRecyclerAdapter.STATE_HIDE, adapter.getState());

        int all = adapter.getCount();
        screen.onLoadMore();
        // The count does not change on an empty page, so the test waits on the pulling flag
        // instead. Page stays at 1 afterwards, so a page that brought nothing is not counted.
        Screen.waitFor(() -> !screen.isPulling);
        assertEquals(1, screen.page);
        assertEquals(all, adapter.getCount());
        assertEquals(BaseRecyclerAdapter.STATE_LOAD_ERROR, adapter.getState());

        screen.onRefreshing();
        Screen.waitFor(() -> !screen.isRefreshing);
        assertEquals(0, screen.page);
        // A refresh replaces the appended entries rather than adding to them.
        assertEquals(10, adapter.getCount());
    }
}
