/*
 * Shows the user's reservation bookings in a pull-to-refresh list with paging, built on
 * BaseRefreshActivity's mRecyclerView and refresh callbacks. initViews styles the title bar and
 * fetches the first page. onRefreshing resets page to 0 and fetches again, and onLoadMore fetches
 * the current page. Each reply reaches onSuccessResponse or onErrorResponse, which rebuild or
 * extend list, show the pagetatus image when list is empty, report the outcome through onComplete
 * and, on success, post SUCCESS to hd so the adapter receives the list. A tapped row opens the
 * detail screen for that booking's code.
 */
package com.alnorix.home.fetures.myzone.activity;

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
import com.alnorix.home.fetures.myzone.adapter.ReservationAdapter;
import com.alnorix.home.fetures.myzone.bean.ReservationBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约服务
 */
public class ReservationActivity extends BaseRefreshActivity implements UIDataListener {
    /**
     * Static handle to the live screen. It is set in initViews and cleared in onDestroy, so other
     * classes can reach it only while the screen exists.
     */
    public static ReservationActivity act;

    private List<ReservationBean> list;
    private final int SUCCESS = 0;
    private final int DELETE_SUCCESS = 2;
    private ReservationAdapter adapter;
    @BindView(R.id.pagetatus)
    ImageView pagetatus;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // The adapter is kept in the field so the handler and the failure paths can push the
        // shared list into it later.
        adapter = new ReservationAdapter(this, list,BaseRecyclerAdapter.ONLY_FOOTER);
        return adapter;
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
        // page is reset to 0, and that value is sent as text, e.g. "0".
        ClientApi.getInstance().getRecvyBookingList(this,"" +  (page = 0), this);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Sends the current page value as text, unlike onRefreshing, which resets it first.
        ClientApi.getInstance().getRecvyBookingList(this, "" + page, this);
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        act = null;// 释放界面
    }

    @Override
    protected boolean StatusBarColor() {
        return true;
    }

    @Override
    protected void initViews() {
        // Assigned before super.initViews(), so act is already set while the base class
        // initialises.
        act = this;
        super.initViews();
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setTextColor(getResources().getColor(R.color.black_7));
        mIvBack.setImageResource(R.mipmap.ic_left_black);
        mTvTitle.setText("预约服务");
        // The first load passes an empty string as the page argument, not "0" as onRefreshing
        // does.
        ClientApi.getInstance().getRecvyBookingList(this, "", this);
    }

    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    if (adapter != null) {
                        // addNewAll receives the whole list, which onSuccessResponse has either
                        // rebuilt or extended.
                        adapter.addNewAll(list);
                    } else {
                        adapter = new ReservationAdapter(ReservationActivity.this, list,BaseRecyclerAdapter.ONLY_FOOTER);
                        mRecyclerView.setAdapter(adapter);
                    }
                    break;
            }
        }
    };

    @Override
    public void onItemClick(int position, long id) {
        UIHelper.toReservationDetailActivity(mContext,list.get(position).getCsRecvyBookingCode());
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // Outside a pull the list restarts from empty, and during one the new records are
            // appended. This happens before the code check, so a non-200 reply outside a pull also
            // empties list.
            if (!isPulling) {
                list = new ArrayList<>();
            }
            if (response.getString("code").equals("200")) {
                JSONArray array = response.getJSONArray("data");
                // Example: a pull that returns data [] calls onComplete(2). Any other 200 reply,
                // including an empty first page, calls onComplete(0). The failure paths use
                // onComplete(1).
                if(array.length() == 0 && isPulling){
                    onComplete(2);
                }else {
                    onComplete(0);
                }
                for (int i = 0; i < array.length(); i++) {
                    // fastjson parses the string form of each element into a ReservationBean.
                    ReservationBean temp = JSON.parseObject(array.get(i).toString(), ReservationBean.class);
                    list.add(temp);
                }
                // pagetatus is the empty-state image: it is visible exactly when list holds no
                // bookings.
                if (list == null || list.size() == 0) {
                    pagetatus.setVisibility(View.VISIBLE);
                } else {
                    pagetatus.setVisibility(View.GONE);
                }
                hd.sendEmptyMessage(SUCCESS);
            } else {

                if (list == null || list.size() == 0) {
                    pagetatus.setVisibility(View.VISIBLE);
                } else {
                    pagetatus.setVisibility(View.GONE);
                }
                // On a non-200 reply the adapter is refreshed directly, not through hd, so a list
                // that was just reset clears the rows at once.
                if (adapter != null) {
                    adapter.addNewAll(list);
                }
                onComplete(1);
                show(response.optString("msg", null) == null ? "获取数据失败" : response.getString("msg"));
            }
        } catch (JSONException e) {
            // A JSONException, for example from a missing "code" or "data", ends the load with
            // onComplete(1) and the generic failure text. list keeps any records added before the
            // exception.
            e.printStackTrace();
            onComplete(1);
            show("获取数据失败");
        }
    }

    @Override
    public void onErrorResponse(String error) {
        // Matches on the error text. A message containing "NoConnectionError" switches the
        // empty-state image to the no-network icon and clears all rows, so the list then counts as
        // empty.
        if (error.contains("NoConnectionError")) {
            pagetatus.setImageResource(R.mipmap.ic_nonetwork);
            if (list != null) {
                list.clear();
            }
            if (adapter != null) {
                adapter.addNewAll(list);
            }

        }
        if (list == null || list.size() == 0) {
            pagetatus.setVisibility(View.VISIBLE);
        } else {
            pagetatus.setVisibility(View.GONE);
        }

        // Every error path finishes the refresh or load with onComplete(1).
        onComplete(1);
        show("获取数据失败");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reservation;
    }
}
