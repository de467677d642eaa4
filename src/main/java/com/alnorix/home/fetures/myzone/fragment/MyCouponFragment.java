/*
 * Shows the user's coupons for one status as a refreshable list. The status string comes from
 * FRAGMENT_PARAM1 and is copied into type when the fragment becomes visible; each request sends it
 * with the current page value. onSuccessResponse builds or extends list from the reply's data
 * array and posts GET_DETAIL_SUCCESS to hd, which fills or creates the adapter. Item clicks do
 * nothing.
 */
package com.alnorix.home.fetures.myzone.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.base.fragment.BaseRefreshFragment;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.fetures.home.bean.ClubBean;
import com.alnorix.home.fetures.myzone.adapter.MyCouponAdapter;
import com.alnorix.home.fetures.myzone.bean.MyCouponBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:优惠券fragment
 */
public class MyCouponFragment extends BaseRefreshFragment implements BaseRecyclerAdapter.OnItemClickListener, UIDataListener {

    private final int GET_DETAIL_SUCCESS = 0;
    /**
     * Rows given to the adapter; replaced on a refresh and appended to while isPulling is set.
     */
    private List<MyCouponBean> list;
    private MyCouponAdapter adapter;
    /**
     * Coupon status sent with each request. It stays empty until setUserVisibleHint runs with the
     * fragment visible, so a refresh before that sends an empty status.
     */
    private String type="";
    private Context mContext;
    @BindView(R.id.pagetatus)
    ImageView pagetatus;

    /**
     * Fills the existing adapter with list, or on the first load builds one over list with a
     * footer only and attaches it.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_DETAIL_SUCCESS:
                    if (adapter != null) {
                        adapter.addNewAll(list);
                        return;
                    }
                    adapter = new MyCouponAdapter(mActivity, BaseRecyclerAdapter.ONLY_FOOTER, list);
                    mRecyclerView.setAdapter(adapter);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        return linearLayoutManager;
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
        // Requests with the current page value and type; page is not reset here.
        ClientApi.getInstance().getExterUserCouponByStatus(mActivity, page + "", type, this);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        ClientApi.getInstance().getExterUserCouponByStatus(mActivity, page + "", type, this);
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
    }

    @Override
    protected BaseRecyclerAdapter<ClubBean> getRecyclerAdapter() {
        // Builds the adapter with no rows; hd later fills it through addNewAll.
        adapter = new MyCouponAdapter(mActivity, BaseRecyclerAdapter.ONLY_FOOTER);
        return adapter;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyCouponFragment.
     */
    public static MyCouponFragment newInstance(Context context,String param1, String param2) {
        // param1 is stored under FRAGMENT_PARAM1 and read back as the coupon status; the context
        // is kept in mContext.
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.mContext = context;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // type is only reread while the fragment is visible, and then the page named by the
        // current page value is requested.
        if (isVisibleToUser) {
            type = getArguments().getString("FRAGMENT_PARAM1");
            ClientApi.getInstance().getExterUserCouponByStatus(mActivity, page + "", type, this);
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.myservice_refresh_list;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mRecyclerView.setVerticalScrollBarEnabled(false);
        // Default empty-state picture; its visibility is set once data or an error arrives.
        pagetatus.setImageResource(R.mipmap.ic_noyouhuiquan);
    }

    @Override
    public void onItemClick(int position, long id) {
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // Here data is the coupon array itself. A refresh replaces list before rows are added,
            // and a load-more appends to it.
            if (response.getString("code").equals("200")) {
                if(!isPulling)
                    list =new ArrayList<>();

                JSONArray array = response.getJSONArray("data");
                // Status passed to onComplete: 2 for an empty load-more page, 0 for any other
                // success, 1 for the failures below.
                if (array.length() == 0 && isPulling ) {
                    onComplete(2);
                } else {
                    onComplete(0);
                }

                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    MyCouponBean bean = JSON.parseObject(object.toString(), MyCouponBean.class);
                    list.add(bean);
                }
                // Resets the picture in case a connection error switched it to the no-network
                // icon, then shows it only when no rows remain.
                pagetatus.setImageResource(R.mipmap.ic_noyouhuiquan);
                if (list == null || list.size() == 0) {
                    pagetatus.setVisibility(View.VISIBLE);
                } else {
                    pagetatus.setVisibility(View.GONE);
                }
                hd.sendEmptyMessage(GET_DETAIL_SUCCESS);
            } else {
                if (list == null || list.size() == 0) {
                    pagetatus.setVisibility(View.VISIBLE);
                } else {
                    pagetatus.setVisibility(View.GONE);
                }
                onComplete(1);
                // optString uses the default text only when msg is absent.
                show(response.optString("msg", "获取数据失败"));
            }
        } catch (JSONException | com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
            onComplete(1);
            show("获取数据失败");
        }
    }

    @Override
    public void onErrorResponse(String error) {
        // A connection failure clears the rows and empties the adapter so the no-network image
        // shows alone. Other errors keep the rows and the no-coupon image.
        if (error.contains("NoConnectionError")) {
            pagetatus.setImageResource(R.mipmap.ic_nonetwork);
            if (list != null)
                list.clear();

            if (adapter != null)
                adapter.addNewAll(list);
        } else {
            pagetatus.setImageResource(R.mipmap.ic_noyouhuiquan);
        }
        if (list == null || list.size() == 0) {
            pagetatus.setVisibility(View.VISIBLE);
        } else {
            pagetatus.setVisibility(View.GONE);
        }
        onComplete(1);
        show("获取数据失败");
    }
}
