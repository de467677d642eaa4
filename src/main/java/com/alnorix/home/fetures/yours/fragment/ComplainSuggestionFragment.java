/*
 * Shows the complaint and suggestion records of one type as a list, and opens a detail or
 * evaluation screen when a row is tapped. A request goes out through ClientApi when the fragment
 * becomes visible, on refresh and on load-more, each time with the type from the arguments and the
 * current page. The reply arrives in onSuccessResponse or onErrorResponse. A good reply is parsed
 * into list, and a SUCCESS message goes to hd, which either passes the list to the existing
 * adapter or builds and attaches a new one. list, adapter, type and page are shared between these
 * callbacks and the handler.
 */
package com.alnorix.home.fetures.yours.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.base.fragment.BaseRefreshFragment;
import com.alnorix.home.common.main.IFragment;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.yours.adapter.ComplainSuggestionFragmentAdapter;
import com.alnorix.home.fetures.yours.bean.ComplainListBean;
import com.alnorix.home.fetures.yours.bean.TestData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 投诉建议Fragment
 */
public class ComplainSuggestionFragment extends BaseRefreshFragment implements ComplainSuggestionFragmentAdapter.OnEvaluationClickListener,
        UIDataListener, IFragment {
    /**
     * Created in getRecyclerAdapter, and also in the SUCCESS branch of hd if it is still null when
     * data arrives; once set, later results reach it only through addNewAll.
     */
    private ComplainSuggestionFragmentAdapter adapter;

    /**
     * Passed as the type argument of every list request; it is read from FRAGMENT_PARAM1 on each
     * visibility change, so it stays null until setUserVisibleHint has run once.
     */
    private String type;
    /**
     * Rows on screen; a reply replaces it with a fresh list unless isPulling is set, in which case
     * new rows are appended. Row clicks index into it by adapter position.
     */
    private List<ComplainListBean> list;

    /**
     * Values of Message.what that hd switches on.
     */
    private final int SUCCESS = 0;
    private final int FAIL = 1;

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that constructs the fragment.
     */
    public Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    // With an adapter already in place, the whole current list goes to addNewAll
                    // and no listeners are registered again.
                    if (adapter != null) {
                        adapter.addNewAll(list);
                        return;
                    }
                    // First-data path: an adapter with only a footer is created over list, given
                    // click and evaluation listeners that look up complBillCode by position, and
                    // attached to mRecyclerView.
                    adapter = new ComplainSuggestionFragmentAdapter(mActivity, BaseRecyclerAdapter.ONLY_FOOTER, list);
                    adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, long itemId) {
                            // Taps at or past the end of list do nothing, e.g. position 5 with 5
                            // rows returns without navigating.
                            if (list == null || position >= list.size()) {
                                return;
                            }
                            UIHelper.toComplainSuggestionDetailActivity(mActivity, list.get(position).getComplBillCode());
                        }
                    });
                    adapter.setOnEvaluationClickListener(new ComplainSuggestionFragmentAdapter.OnEvaluationClickListener() {
                        @Override
                        public void onEvaluationClick(int position) {
                            UIHelper.toComplainEvaluateActivity(mActivity, list.get(position).getComplBillCode());
                        }
                    });
                    mRecyclerView.setAdapter(adapter);
                    break;
                case FAIL:
                    // A FAIL message carries its text in obj, and a null obj falls back to the
                    // default failure toast.
                    String result = (String) msg.obj;
                    if (result == null) {
                        ToastUtils.with(mActivity).show("获取数据失败");
                    } else {
                        ToastUtils.with(mActivity).show(result);
                    }
                    break;
            }

        }
    };

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Vertical list with auto-measure turned on, so the view can size itself to its rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        return linearLayoutManager;
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
        // Refresh starts again at page 0; the empty-string arguments are passed the same way on
        // every request in this class.
        page = 0;
        ClientApi.getInstance().getComplainListData(getActivity(), MainActivity.userCode, MainActivity.subsyCode, "", page + "", "",
                type, this);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Sends whatever value page holds now; this method does not change page.
        ClientApi.getInstance().getComplainListData(getActivity(), MainActivity.userCode, MainActivity.subsyCode, "", page + "", "",
                type, this);
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
    }

    @Override
    protected BaseRecyclerAdapter<TestData> getRecyclerAdapter() {
        // The adapter is built over list, which stays null until the first reply; evaluation taps
        // are routed to this fragment's onEvaluationClick.
        adapter = new ComplainSuggestionFragmentAdapter(mActivity, BaseRecyclerAdapter.ONLY_FOOTER, list);
        adapter.setOnEvaluationClickListener(this);
        return adapter;
    }


    public ComplainSuggestionFragment() {
        // Required empty public constructor
    }

    /**
     * param1 becomes the type filter, while param2 is stored under FRAGMENT_PARAM2 but never read
     * in this class.
     */
    public static ComplainSuggestionFragment newInstance(String param1, String param2) {
        ComplainSuggestionFragment fragment = new ComplainSuggestionFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setTitle() {
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getArguments() must not be null here, which holds for instances made by newInstance.
        type = getArguments().getString("FRAGMENT_PARAM1");
        // Each time the fragment becomes visible, the list is loaded again from page 0.
        if (isVisibleToUser) {
            page = 0;
            ClientApi.getInstance().getComplainListData(mActivity, MainActivity.userCode, MainActivity.subsyCode,
                    "", page + "", "", type, this);
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.myservice_refresh_list;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Runs after the base initView, which must already have set mRecyclerView.
        mRecyclerView.setVerticalScrollBarEnabled(false);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // With isPulling set, the reply's rows are appended to the existing list; otherwise
            // the reply replaces it.
            if (!isPulling) {
                list = new ArrayList<>();
            }
            // The code is compared as a string. A missing key throws, and the catch below
            // completes with 1.
            if (response.getString("code").equals("200")) {
                JSONArray jsonArray = response.getJSONArray("data");
                // An empty data array while pulling completes with 2; any other good reply, an
                // empty first page included, completes with 0 before its rows are parsed.
                if(jsonArray.length()==0&&isPulling){
                    onComplete(2);
                }else {
                    onComplete(0);
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // fastjson maps each element's JSON text onto ComplainListBean; a malformed
                    // element throws into the catch below, leaving rows already parsed in list.
                    ComplainListBean bean = JSON.parseObject(object.toString(), ComplainListBean.class);
                    list.add(bean);
                }
                // The adapter update is posted to hd rather than done inline.
                hd.sendEmptyMessage(SUCCESS);
            } else {
                onComplete(1);
                // A reply whose code is not 200 shows its msg text if present, and the default
                // failure text otherwise.
                show(response.optString("msg", null) == null ? "获取数据失败" : response.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onComplete(1);
            show("获取数据失败");
        }
    }

    @Override
    public void onErrorResponse(String msg) {
        // A network-level failure gives the same completion code and toast as a failed parse.
        onComplete(1);
        show("获取数据失败");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
    @Override
    public void onItemClick(int position, long itemId) {
        // Same bounds guard as the click listener attached in hd.
        if (list == null || position >= list.size()) {
            return;
        }
        UIHelper.toComplainSuggestionDetailActivity(mActivity, list.get(position).getComplBillCode());
    }

    @Override
    public void onEvaluationClick(int position) {
        // Opens the evaluation screen for the row's complBillCode; position has to be a valid
        // index into list.
        UIHelper.toComplainEvaluateActivity(mActivity, list.get(position).getComplBillCode());
    }
}
