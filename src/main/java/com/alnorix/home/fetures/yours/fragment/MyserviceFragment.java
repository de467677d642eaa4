/*
 * Shows a paged list of service requests for the current user, filtered by a status code that
 * newInstance stores as FRAGMENT_PARAM1 and setUserVisibleHint copies into type.
 * setUserVisibleHint, onRefreshing and onLoadMore each send the same ClientApi request with that
 * status and a page string, and name this fragment as the UIDataListener. onSuccessResponse parses
 * the reply into list and sends SUCCESS to the handler hd, which gives list to the adapter. Clicks
 * then look up list by position. The base class's isPulling flag decides whether a reply replaces
 * list or is appended to it.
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
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.yours.adapter.MyServiceFragmentAdapter;
import com.alnorix.home.fetures.yours.bean.MyServiceListBean;
import com.alnorix.home.fetures.yours.bean.TestData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyserviceFragment extends BaseRefreshFragment  implements MyServiceFragmentAdapter.OnEvaluationClickListener, UIDataListener {
    private List<MyServiceListBean> list;
    /**
     * Values for the what field of messages sent to hd.
     */
    private final int SUCCESS=0;
    private final int FAIL=1;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Vertical list with auto-measure on, so the RecyclerView can size itself to its content
        // when its parent measures it as wrap_content.
        LinearLayoutManager manager=new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        return manager;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
    }

    private MyServiceFragmentAdapter adapter;
    @Override
    protected BaseRecyclerAdapter<TestData> getRecyclerAdapter() {
        // The adapter is also built in the handler when this has not run yet. Both places must set
        // the same mode and evaluation listener.
        adapter=new MyServiceFragmentAdapter(mActivity,BaseRecyclerAdapter.ONLY_FOOTER);
        adapter.setOnEvaluationClickListener(this);
        mRecyclerView.setAdapter(adapter);
        return adapter;
    }

/**
 * Stores type, the status code that is read back as FRAGMENT_PARAM1, and mTypes under fixed
 * argument keys; only FRAGMENT_PARAM1 is read in this class.
 */
public static MyserviceFragment newInstance(String type,String mTypes){
    MyserviceFragment fragment=new MyserviceFragment();
    Bundle bundle=new Bundle();
    bundle.putString("FRAGMENT_PARAM1",type);
    bundle.putString("FRAGMENT_PARAM2",mTypes);
    fragment.setArguments(bundle);
    return fragment;
}

    @Override
    public void onRefreshing() {
        super.onRefreshing();
        // Reloads from page "0". type must already be set by setUserVisibleHint, because a switch
        // on a null String throws NullPointerException. A type other than "0", "1" or "2" sends no
        // request.
        switch (type) {
            case "0":
                ClientApi.getInstance().
                        getServiceReqListData(getActivity(), MainActivity.userCode,
                                MainActivity.subsyCode, 0,
                                "","0",this);
                break;
            case "1":
                ClientApi.getInstance().
                        getServiceReqListData(getActivity(), MainActivity.userCode,
                                MainActivity.subsyCode, 1,
                                "","0",this);
                break;
            case "2":
                ClientApi.getInstance().
                        getServiceReqListData(getActivity(), MainActivity.userCode,
                                MainActivity.subsyCode, 2,
                                "","0",this);
                break;
        }

    }
    @Override
    public void onLoadMore() {
        super.onLoadMore();

        // Sends the same request as onRefreshing but with the current page value as a string, so
        // page 2 is sent as "2". onSuccessResponse uses isPulling to decide whether the reply is
        // appended.
        switch (type) {
            case "0":
                ClientApi.getInstance().
                        getServiceReqListData(getActivity(), MainActivity.userCode,
                                MainActivity.subsyCode, 0,
                                "", page+"",this);
                break;
            case "1":
                ClientApi.getInstance().
                        getServiceReqListData(getActivity(), MainActivity.userCode,
                                MainActivity.subsyCode, 1,
                                "", page+"",this);
                break;
            case "2":
                ClientApi.getInstance().
                        getServiceReqListData(getActivity(), MainActivity.userCode,
                                MainActivity.subsyCode, 2,
                                "", page+"",this);
                break;
        }

    }
    String type;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // type is read on every visibility change, visible or not, so onRefreshing and onLoadMore
        // can switch on it afterwards.
        type = getArguments().getString("FRAGMENT_PARAM1");
        // Each time the page becomes visible it requests page "0" for its status, so returning to
        // this page reloads the first page.
        if (isVisibleToUser){
            switch (type) {
                case "0":
                    ClientApi.getInstance().
                            getServiceReqListData(getActivity(), MainActivity.userCode,
                                    MainActivity.subsyCode, 0,
                                    "","0",this);
                    break;
                case "1":
                    ClientApi.getInstance().
                            getServiceReqListData(getActivity(), MainActivity.userCode,
                                    MainActivity.subsyCode, 1,
                                    "","0",this);
                    break;
                case "2":
                    ClientApi.getInstance().
                            getServiceReqListData(getActivity(), MainActivity.userCode,
                                    MainActivity.subsyCode, 2,
                                    "","0",this);
                    break;
            }
        }
    }



    @Override
    public void initView(View view) {
        super.initView(view);

        mRecyclerView.setVerticalScrollBarEnabled(false);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onItemClick(int position, long id) {
        // position indexes list, which is the same list last passed to setNewData, so the row and
        // the bean match; list stays null until the first successful reply.
        UIHelper.toMyServiceReqDetailActivity(mActivity,list.get(position).getCsServReqCode());
    }

    @Override
    public int getResourceId() {
        return R.layout.myservice_refresh_list;
    }



    @Override
    public void onClick(View view) {

    }

    @Override
    public void setTitle() {

    }



    @Override
    public void onEvaluationClick(int position) {
        // Opens the evaluation screen for the request at position, using the same list lookup as
        // onItemClick.
        UIHelper.toServiceEvaluateActivity(mActivity,list.get(position).getCsServReqCode());
    }


    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // Only code "200" counts as success. Any other code completes with 1 and shows the
            // server's msg, or a generic failure text when msg is absent.
            if (response.getString("code").equals("200")) {
                // When isPulling is false the reply replaces the list; when it is true new items
                // are appended. For example, 10 existing rows plus 5 returned gives 15 rows passed
                // to setNewData.
                if (!isPulling) {
                    list = new ArrayList<>();
                }

                JSONArray array=response.getJSONArray("data");

                // An empty page while pulling completes with 2 and leaves list unchanged; every
                // other success, including an empty first page, completes with 0.
                if(array.length()==0&&isPulling){
                    onComplete(2);
                }else {
                    onComplete(0);
                }

                for (int i = 0; i < array.length(); i++) {
                    // Each element is turned back into a string and bound to MyServiceListBean by
                    // fastjson.
                    MyServiceListBean vo=JSON.parseObject(array.get(i).toString(),MyServiceListBean.class);
                    list.add(vo);

                }
                // The adapter update goes through hd instead of running here, so it runs on the
                // looper that hd was created on.
                hd.sendEmptyMessage(SUCCESS);


            } else {
                onComplete(1);
                show(response.optString("msg", null)==null?"获取数据失败":response.getString("msg"));

            }

        } catch (Exception e) {
            // A JSON or bean parse failure is printed and completes with 1.
            e.printStackTrace();
            onComplete(1);
            show("获取数据失败");
        }
    }

    /**
     * Network failures complete with 1 and show the same generic text as a parse failure.
     */
    @Override
    public void onErrorResponse(String error) {
        onComplete(1);
        show("获取数据失败");
    }
    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that creates the fragment.
     */
    Handler hd=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case SUCCESS:
                    // If getRecyclerAdapter has not run yet, this builds and attaches the adapter
                    // here with list as its first data.
                    if(adapter!=null){
                        adapter.setNewData(list);
                    }else{
                        adapter=new MyServiceFragmentAdapter(mActivity,BaseRecyclerAdapter.ONLY_FOOTER);
                        adapter.setNewData(list);
                        adapter.setOnEvaluationClickListener(MyserviceFragment.this);
                        mRecyclerView.setAdapter(adapter);
                    }
                    break;
                case FAIL:

                    break;
            }
        }
    };
}
