/*
 * Shows a paged, refreshable list of activities fetched through ClientApi and routes taps on each
 * row to the detail screen, the join screen or a collect request. The initial view setup, refresh
 * and load-more all call getAllActiveListData with this activity as the listener.
 * onSuccessResponse parses the "data" array into the shared list field and then posts GET_SUCCESS,
 * and the handler pushes that list into the adapter. Every click callback reads list by index, so
 * rows in the adapter must line up with positions in list.
 */
package com.alnorix.home.fetures.home.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseRefreshActivity;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.adapter.AllActiveAdapter;
import com.alnorix.home.fetures.home.bean.ActiveListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllActiveActivity extends BaseRefreshActivity
        implements
        AllActiveAdapter.OnItemRlClickListener,
        AllActiveAdapter.onItemCLClickListener,
        AllActiveAdapter.OnItemJNClickListener,
        UIDataListener {
    /**
     * Message code the handler switches on; it is the only value this class ever sends to hd.
     */
    private final int GET_SUCCESS = 0;
    private AllActiveAdapter adapter;
    /**
     * Rows currently shown. It is built up in onSuccessResponse and read by position in every
     * click callback, and only onItemClick checks it for null or for a position past its end.
     */
    private List<ActiveListBean> list;

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_allactive;
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // The same mode, ONLY_FOOTER, is passed in the handler's fallback constructor; keep both
        // in step.
        adapter = new AllActiveAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        // Each of the three row regions calls back into this activity; the handler's fallback
        // branch registers the same three listeners.
        adapter.setOnItemRLClickListener(this);
        adapter.setOnItemCLClickListener(this);
        adapter.setOnItemJNClickListener(this);
        return adapter;
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
        // The assignment inside the argument resets page to 0 before it is sent, so a refresh
        // always asks for page "0".
        ClientApi.getInstance().getAllActiveListData(this, "", (page = 0) + "", this);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Sends page as it currently stands; nothing in this class advances it.
        ClientApi.getInstance().getAllActiveListData(this, "", page + "", this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        mTvTitle.setText(getString(R.string.allactive));
        mIvRight.setImageResource(R.mipmap.ic_search);
        // The first request goes out as soon as the views are set up, with page reset to 0 just as
        // in onRefreshing.
        ClientApi.getInstance().getAllActiveListData(this, "", (page = 0) + "", this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Adapter changes happen here rather than inside onSuccessResponse. The Handler is built
     * without a Looper argument, so it processes messages on the thread that constructed the
     * activity.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_SUCCESS:
                    // Normally the adapter already exists from getRecyclerAdapter. The else branch
                    // builds one around list and attaches it to the RecyclerView directly.
                    if (adapter != null) {
                        adapter.addNewAll(list);
                    } else {
                        adapter = new AllActiveAdapter(AllActiveActivity.this, list, BaseRecyclerAdapter.ONLY_FOOTER);
                        adapter.setOnItemRLClickListener(AllActiveActivity.this);
                        adapter.setOnItemCLClickListener(AllActiveActivity.this);
                        adapter.setOnItemJNClickListener(AllActiveActivity.this);
                        mRecyclerView.setAdapter(adapter);
                    }
                    break;
            }
        }
    };


    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // When isPulling is false the list starts fresh. When it is true, the new rows are
            // appended to the existing list and the whole list is then passed to addNewAll.
            if (!isPulling)
                list = new ArrayList<>();
            if (response.getString("code").equals("200")) {
                JSONArray array = response.getJSONArray("data");
                // Picks the completion code: 2 only when a pulling request returns no rows, 0
                // otherwise; both failure paths pass 1. For example, an empty array on a refresh,
                // when isPulling is false, still gives 0.
                if (array.length() == 0 && isPulling) {
                    onComplete(2);
                } else {
                    onComplete(0);
                }
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is turned back into text and parsed by fastjson into an
                    // ActiveListBean.
                    ActiveListBean activeBean = JSON.parseObject(array.get(i).toString(), ActiveListBean.class);
                    list.add(activeBean);
                }
                // Posted only after the whole array has been parsed, so the handler always sees
                // the complete list.
                hd.sendEmptyMessage(GET_SUCCESS);
            } else {
                onComplete(1);
                // Shows the server's msg when there is one, and otherwise a fixed failure text.
                show(response.optString("msg", null) == null ? "获取数据失败" : response.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A response missing its code or data field ends up here and is reported the same way
            // as a network error.
            onComplete(1);
            show("获取数据失败");
        }
    }

    @Override
    public void onErrorResponse(String error) {
        onComplete(1);
        show("获取数据失败");
    }

    @Override
    public void onItemJnClick(int i) {
        // Position i indexes list directly, so it must match the adapter's row order.
        UIHelper.toClassNowJoinActivity(AllActiveActivity.this, list.get(i).getActivCode());
    }

    @Override
    public void onItemClClick(final int i) {
        // The fourth argument is always "0", the same value ClassDetailActivity sends when setting
        // a collection. No local state changes; the outcome is only shown as a message.
        ClientApi.getInstance().saveOrCancelCollectData(AllActiveActivity.this, list.get(i).getActivCode(),
                ClientApi.getInstance().COLLECTTYPE_ACTIVE,
                "0",
                new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        try {
                            if (response.getString("code").equals("200")) {
                                show("收藏成功");
                            } else {
                                show("收藏失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        show("收藏失败");
                    }
                });
    }

    @Override
    public void onItemRlClick(int i) {
        UIHelper.toActiveDetailActivity(AllActiveActivity.this, list.get(i).getActivCode());
    }

    @Override
    public void onItemClick(int position, long id) {
        // Returns quietly when no data has arrived yet or when the position lies beyond the loaded
        // rows.
        if (list == null || position >= list.size()) {
            return;
        }
        UIHelper.toActiveDetailActivity(AllActiveActivity.this, list.get(position).getActivCode());
    }

}
