/*
 * Shows a pull-to-refresh, load-more list of featured articles fetched through
 * ClientApi.getArticleList, and opens a web view for a tapped article. initData and onRefreshing
 * ask for the first page with an empty cursor, while onLoadMore passes lastArticleCreateTime, the
 * cursor saved from the last successful response. Responses arrive in onSuccessResponse or
 * onErrorResponse. These update the shared list, the cursor, the empty-state image pagetatus and
 * the base class's refresh state through onComplete. The list reaches the screen through the
 * handler hd, which hands it to both the inner FeaturedContentAdapter and the wrapping mAdapter.
 */
package com.alnorix.home.fetures.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.base.fragment.BaseRefreshFragment;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.adapter.FeaturedContentAdapter;
import com.alnorix.home.fetures.home.bean.FeaturedContentBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FeaturedContentFragment extends BaseRefreshFragment implements UIDataListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Empty-state image, bound by the view binding class; after each response it is shown when
     * list is null or empty and hidden otherwise.
     */
    @BindView(R.id.pagetatus)
    ImageView pagetatus;
    /**
     * Message code posted to hd once a successful response has updated list.
     */
    private final int GET_DETAIL_SUCCESS = 0;
    /**
     * Paging cursor sent by onLoadMore; it stays null until the first successful response sets it.
     */
    String lastArticleCreateTime;
    private FeaturedContentAdapter adapter;
    private String mParam1;
    private String mParam2;
    /**
     * Shared article rows: onSuccessResponse fills it, hd hands it to both adapters, a connection
     * error clears it and onItemClick indexes it.
     */
    private List<FeaturedContentBean.ArticleItemBean> list;

    public FeaturedContentFragment() {
    }

    /**
     * Stores both parameters in the argument bundle so onCreate can read them back, including
     * after the fragment is recreated.
     */
    public static FeaturedContentFragment newInstance(String param1, String param2) {
        FeaturedContentFragment fragment = new FeaturedContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
        // An empty cursor asks for the first page, the same request initData makes.
        ClientApi.getInstance().getArticleList(getContext(), "", this);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Passes the cursor from the last successful response so the next page follows it; before
        // any success the cursor is null.
        ClientApi.getInstance().getArticleList(getContext(), lastArticleCreateTime, this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        return linearLayoutManager;
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // The rows are FeaturedContentAdapter's; the base adapter around it adds the load-more
        // footer and reports taps to onItemClick.
        adapter = new FeaturedContentAdapter(list, mActivity);
        // Taps arrive with only the adapter position, so it is forwarded as both position and id;
        // onItemClick ignores the id.
        adapter.setOnItemClickListener(new FeaturedContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int adapterPosition) {
                FeaturedContentFragment.this.onItemClick(adapterPosition, adapterPosition);
            }
        });
        return new BaseRecyclerAdapter<FeaturedContentBean.ArticleItemBean>(mActivity, BaseRecyclerAdapter.ONLY_FOOTER) {
            @Override
            protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
                return adapter.onCreateViewHolder(parent, type);
            }

            @Override
            protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
                adapter.onBindViewHolder(holder, position);
            }
        };
    }

    @Override
    public void onItemClick(int position, long id) {
        // Negative positions are dropped so list.get is never called with them.
        if (position < 0)
            return;
        // The position indexes list directly, so the shown rows and list must stay in the same
        // order.
        FeaturedContentBean.ArticleItemBean bean = list.get(position);
        UIHelper.toWebViewActivityV2(getActivity(), bean.getDetailUrl(), bean.getDetailShareUrl(), "精选内容详情", bean.getTitle(), bean.getContentTxt(),false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mRecyclerView.setVerticalScrollBarEnabled(false);

        // Starts with the no-data image; onErrorResponse swaps in the no-network image on a
        // connection error.
        pagetatus.setImageResource(R.mipmap.ic_nodingdan);
    }


    @Override
    protected void initData() {
        super.initData();
        // Loads the first page with an empty cursor, the same request as a pull-to-refresh.
        ClientApi.getInstance().getArticleList(getContext(), "", this);
    }


    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * creates the fragment, and the adapters are updated there rather than inside the response
     * callback.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == GET_DETAIL_SUCCESS) {
                adapter.setSrc(list);
                mAdapter.addNewAll(list);
            }
        }
    };

    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        try {
            // The code is compared as a string; any other value ends in onComplete(1) and a toast,
            // and a missing field throws into the catch block.
            if (jsonObject.getString("code").equals("200")) {
                // Results replace the list unless isPulling is set and a list already exists, in
                // which case they are appended; for example, 10 rows plus a pulled page of 10
                // gives 20.
                if (!isPulling || list == null)
                    list = new ArrayList<>();

                FeaturedContentBean bean = JSON.parseObject(jsonObject.getJSONObject("data").toString(), FeaturedContentBean.class);
                // Keeps the server's cursor for the next onLoadMore; when the response has none, a
                // fixed fallback timestamp is used instead of an empty string, which would request
                // the first page again.
                lastArticleCreateTime = TextUtils.isEmpty(bean.getLastArticleCreateTime()) ? "2000-01-01 12:00:00" : bean.getLastArticleCreateTime();
                list.addAll(bean.getArticleItem());

                // An empty page while isPulling is set reports state 2 to the base class; every
                // other success reports 0.
                if (bean.getArticleItem().size() == 0 && isPulling) {
                    onComplete(2);
                } else {
                    onComplete(0);
                }

                pagetatus.setImageResource(R.mipmap.ic_nodingdan);
                // At this point list is never null, so visibility depends only on whether it has
                // rows.
                if (list == null || list.size() == 0) {
                    pagetatus.setVisibility(View.VISIBLE);
                } else {
                    pagetatus.setVisibility(View.GONE);
                }
                // Posted last, so the adapters get the list after the cursor, refresh state and
                // empty-state image are set.
                hd.sendEmptyMessage(GET_DETAIL_SUCCESS);
            } else {
                // A non-200 code leaves list and the cursor unchanged and only updates the
                // empty-state image's visibility.
                if (list == null || list.size() == 0) {
                    pagetatus.setVisibility(View.VISIBLE);
                } else {
                    pagetatus.setVisibility(View.GONE);
                }
                onComplete(1);
                // Shows the server's msg, or a fixed message when msg is missing or empty.
                show(TextUtils.isEmpty(jsonObject.optString("msg")) ? "获取数据失败" : jsonObject.optString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parsing failures, such as a missing data object or article array, end the same way
            // as a non-200 code.
            onComplete(1);
            show("获取数据失败");
        }

    }

    @Override
    public void onErrorResponse(String errorStr) {
        // Only a message containing NoConnectionError switches to the no-network image and empties
        // the rows; other errors keep the rows and show the no-data image.
        if (errorStr.contains("NoConnectionError")) {
            pagetatus.setImageResource(R.mipmap.ic_nonetwork);
            if (list != null) {
                list.clear();
            }
            if (adapter != null) {
                // Redraws the wrapping adapter after the list is emptied.
                mAdapter.notifyDataSetChanged();
            }
        } else {
            pagetatus.setImageResource(R.mipmap.ic_nodingdan);
        }
        // Because the list was emptied above, a connection error always leaves the empty-state
        // image visible.
        if (list == null || list.size() == 0) {
            pagetatus.setVisibility(View.VISIBLE);
        } else {
            pagetatus.setVisibility(View.GONE);
        }
        // Every error path reports state 1, the same as a failed success response.
        onComplete(1);
        show("获取数据失败");
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_featured_content;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void onClick(View view) {

    }
}
