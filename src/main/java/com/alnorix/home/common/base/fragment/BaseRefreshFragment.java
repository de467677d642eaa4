package com.alnorix.home.common.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.alnorix.home.R;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.widget.RecyclerViewRefreshLayout;

/**
 * Des:列表加刷新控件的Fragment的基类
 */
public abstract class BaseRefreshFragment<T> extends BaseFragment
        implements RecyclerViewRefreshLayout.SuperRefreshLayoutListener, BaseRecyclerAdapter.OnItemClickListener,View.OnClickListener {

    protected RecyclerView mRecyclerView = null;

    protected RecyclerViewRefreshLayout mRefreshLayout;
    protected BaseRecyclerAdapter<T> mAdapter;

    /**
     * Zero-based page index. It is reset to 0 by initView and every refresh, raised by one per
     * load-more, and stepped back in onComplete for resultCode 1 or 2.
     */
    protected int page = 0;

    /**
     * isRefreshing and isPulling act as a lock. While either is set, onRefreshing and onLoadMore
     * return early and show() drops messages. onComplete clears both.
     */
    protected boolean isRefreshing;

    protected boolean isPulling;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Default body: after 3000 ms it clears isRefreshing and stops the layout animation. It never
     * clears isPulling and never touches the adapter.
     */
    protected void requestData() {
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshing = false;
                Log.i("BaseRefreshFragment", "BaseRefreshFragment--->requestData start");
                mRefreshLayout.onComplete();
            }
        }, 3000);
    }

    @Override
    public void initView(View view) {
        //控件的绑定
        page = 0;
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
    }

    @Override
    protected void initData() {
        // The adapter is created before the refresh listener is attached, because onRefreshing and
        // onLoadMore dereference mAdapter.
        mAdapter = getRecyclerAdapter();
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        mRefreshLayout.setSuperRefreshLayoutListener(this);

        mRecyclerView.setLayoutManager(getLayoutManager());
        addItemDecoration();

        mRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1,
                R.color.swiperefresh_color2, R.color.swiperefresh_color3,
                R.color.swiperefresh_color4);
    }

    @Override
    public void onRefreshing() {
        if (isRefreshing || isPulling)
            return;
        page = 0;
        Log.i("BaseRefreshFragment", "BaseRefreshFragment--->onRefreshing,start");
        isRefreshing = true;
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
    }

    @Override
    public void onLoadMore() {
        if (isRefreshing || isPulling)
            return;

        page++;
        isPulling = true;
        // The guard above makes isRefreshing false here, so this always passes STATE_LOADING.
        mAdapter.setState(isRefreshing ? BaseRecyclerAdapter.STATE_HIDE : BaseRecyclerAdapter.STATE_LOADING, true);
    }

    protected void addItemDecoration() {

    }

    protected abstract BaseRecyclerAdapter<T> getRecyclerAdapter();

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * Call once per finished request. During a refresh only resultCode 0 versus non-zero matters.
     * During load-more, 1 and 2 undo the page step and pick different adapter states; other values
     * keep the page. The flags are cleared last, so messages here use super.show to get past the
     * override below.
     */
    public void onComplete(int resultCode) {
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
        mRefreshLayout.onComplete();
        if (isRefreshing) {
            if (resultCode == 0) {
                super.show("刷新成功");
            } else {
                super.show("刷新失败");
            }


        } else if (isPulling) {
            if (resultCode == 2) {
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

    /**
     * Messages are swallowed while a refresh or load-more is in flight.
     */
    @Override
    public void show(String s) {
        if (!(isRefreshing || isPulling)) {
            super.show(s);
        }
    }
}
