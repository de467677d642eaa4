/*
 * Base for list screens that pull to refresh and load more pages into a RecyclerView. initViews
 * wires the adapter, layout manager and refresh layout. The refresh layout then calls onRefreshing
 * or onLoadMore, which set the page counter and the busy flags isRefreshing and isPulling. A
 * subclass fetches the data and calls onComplete with a result code, which clears the flags, so
 * only one request runs at a time.
 */
package com.alnorix.home.common.base.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnorix.home.R;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.widget.RecyclerViewRefreshLayout;

/**
 * 没有处理Item的头部和尾部
 */
public abstract class BaseRefreshActivity<T> extends BaseActivity implements RecyclerViewRefreshLayout.SuperRefreshLayoutListener, BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener {

    protected RecyclerView mRecyclerView = null;

    protected RecyclerViewRefreshLayout mRefreshLayout;

    protected BaseRecyclerAdapter<T> mAdapter;
    protected int page = 0;
    protected boolean isRefreshing;
    protected boolean isPulling;

    /**
     * 延迟3秒，并触发完成事件
     */
    protected void requestData() {

        // After 3000 ms it only stops the refresh layout's spinner; flags and page stay set, so
        // later refresh or load-more calls are ignored until onComplete(int) runs.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 测试代码
                mRefreshLayout.onComplete();
            }
        }, 3000);
    }


    @Override
    protected void initViews() {
        page = 0;
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRefreshLayout = (RecyclerViewRefreshLayout) findViewById(R.id.refreshLayout);

        mAdapter = getRecyclerAdapter();
        // The footer starts hidden so no loading indicator shows before the first request.
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, false);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);
        mRefreshLayout.setSuperRefreshLayoutListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        addItemDecoration();

        mRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1,
                R.color.swiperefresh_color2,
                R.color.swiperefresh_color3,
                R.color.swiperefresh_color4);
    }

    @Override
    protected void initData() {
    }

    protected abstract BaseRecyclerAdapter<T> getRecyclerAdapter();

    protected void addItemDecoration() {

    }

    @Override
    public void onRefreshing() {
        // Ignored while any request is in flight, so a refresh cannot overlap a load-more.
        if (isRefreshing || isPulling) {
            return;
        }
        page = 0;
        isRefreshing = true;
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);//拉取的时候显示一个圈圈
    }

    @Override
    public void onLoadMore() {
        if (isRefreshing || isPulling) {
            return;
        }
        // Advances page before the request; onComplete steps it back on failure or when there is
        // no more data.
        page++;
        isPulling = true;
        mAdapter.setState(isRefreshing ? BaseRecyclerAdapter.STATE_HIDE : BaseRecyclerAdapter.STATE_LOADING, true);//只是启动那个拉动加载内容
    }


    /**
     * @param resultCode 刷新时 0 成功，其他失败；加载更多时 2 加载出错，1 没有更多数据
     */
    public void onComplete(int resultCode) {
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);

        // 触发完成
        mRefreshLayout.onComplete();

        if (isRefreshing) {// 刷新完成
            if (resultCode==0) {
                // Calls super.show directly because this class's show override would drop the
                // message while isRefreshing is still true.
                super.show("刷新成功");
            } else {
                super.show("刷新失败");
            }
        } else if (isPulling) { // 加载更多完成
            if (resultCode == 2) {// 加载失败
                // Example: page 2 after a failed load-more returns to 1, so the next load-more
                // asks for page 2 again.
                page--;
                mAdapter.setState(BaseRecyclerAdapter.STATE_LOAD_ERROR, true);
            } else if (resultCode == 1) {
                page--;
                mAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
            }
        }

        isRefreshing = false;
        isPulling = false;
    }

    @Override
    public void show(String s){
        if (!isRefreshing && !isPulling){
            super.show(s);
        }
    }
}
