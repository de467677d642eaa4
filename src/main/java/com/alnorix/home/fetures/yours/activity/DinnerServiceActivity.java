/*
 * Runs the dinner-service screen, where the user picks dishes, sees their names and a
 * server-computed price, adds remarks and submits an order. initViews starts two requests: the
 * item list, handled by this class's own onSuccessResponse, and the deposit balance, handled by an
 * anonymous listener. The parsed items go into the list field, and a GET_ITEM_SUCCESS message to
 * hd builds the adapter on the main thread. The adapter then calls onGetPriceClick whenever the
 * selection changes. A tap on the bottom bar submits adapter.getdata(); on success it posts
 * CREATE_SUCCESS, which shows a toast and closes the screen, so nothing can be submitted before
 * the items have loaded.
 */
package com.alnorix.home.fetures.yours.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.IFragment;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.fetures.yours.adapter.HouserServiceTestAdapter;
import com.alnorix.home.fetures.yours.bean.HouseServiceItemBean;
import com.alnorix.home.fetures.yours.bean.TranCsItemSonDtlOutputBeanListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is its own UIDataListener only for the item-list request; the balance, price and
 * submit requests each use an anonymous listener.
 */
public class DinnerServiceActivity extends BaseActivity implements View.OnClickListener, UIDataListener, IFragment, HouserServiceTestAdapter.OnGetPriceClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;

    @BindView(R.id.root_review)
    RecyclerView root_review;
    /**
     * Replaced by onSuccessResponse just before GET_ITEM_SUCCESS is sent; hd reads it to decide
     * the food area's visibility and to build the adapter.
     */
    private List<HouseServiceItemBean> list;
    /**
     * Stays null until the first GET_ITEM_SUCCESS is handled, and onClick checks for that before
     * submitting; each later item response replaces it with a new adapter.
     */
    private HouserServiceTestAdapter adapter;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    @BindView(R.id.selectfood)
    TextView selectfood;
    @BindView(R.id.foodprice)
    TextView foodprice;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.ll_foodarea)
    LinearLayout ll_foodarea;
    /**
     * The what codes understood by hd; any other code falls through the switch and is ignored.
     */
    private final int CREATE_SUCCESS = 0;
    private final int GET_ITEM_SUCCESS = 2;
    /**
     * Public and static, so it is shared by every instance; while it is true, submit is refused if
     * the remarks text is empty.
     */
    public static boolean HavetoRemark = false;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.dinner_service));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        root_review.setLayoutManager(manager);
        root_review.setHasFixedSize(true);
        root_review.setNestedScrollingEnabled(false);
        ll_bottom.setOnClickListener(this);
        // Passes this as the listener, so the reply arrives in onSuccessResponse or
        // onErrorResponse further down.
        ClientApi.getInstance().reqServiceItemData(this, MainActivity.subsyCode, "00290002", this);

        ClientApi.getInstance().getUserBalanceData(DinnerServiceActivity.this, MainActivity.subsyCode, MainActivity.userCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(final JSONObject response) {
                try {
                    if (response.getString("code").equals("200")) {
                        final JSONObject jsonObject = response.getJSONObject("data");
                        // The text view is only touched inside runOnUiThread, so the balance shows
                        // correctly on whatever thread the callback arrives.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    balance.setText(dealNullString(jsonObject.getString("dpstAmtShow")));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    } else {
                        // optString gives an empty string for a missing key, so a reply with no
                        // msg falls back to the fixed failure text.
                        show(isNullOrEmpty(response.optString("msg")) ? "获取用户押金余额失败" : response.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String message) {
                show("获取用户押金余额失败");
            }
        });
    }

    /**
     * Converts each element of the "data" array into a bean with fastjson. An org.json
     * JSONException stops the loop and returns what was parsed so far: with three elements and a
     * bad third, two beans come back. A fastjson parse error is not caught here and reaches the
     * caller's catch.
     */
    private List<HouseServiceItemBean> getlist(JSONObject res) {
        List<HouseServiceItemBean> list = new ArrayList<>();
        try {
            JSONArray jsonArray = res.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                HouseServiceItemBean bean = JSON.parseObject(jsonArray.getJSONObject(i).toString(), HouseServiceItemBean.class);
                list.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    // Applies network results on the main thread
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CREATE_SUCCESS:
                    ToastUtils.with(DinnerServiceActivity.this).show("餐饮服务提交成功");
                    finish();
                    break;
                case GET_ITEM_SUCCESS:
                    // The food area is hidden only when exactly one item came back. A null list,
                    // an empty one or, for example, three items all leave it visible.
                    if (list != null && list.size() == 1) {
                        ll_foodarea.setVisibility(View.GONE);
                    } else {
                        ll_foodarea.setVisibility(View.VISIBLE);
                    }
                    // A new adapter is built for every item response, which drops any earlier
                    // selection.
                    adapter = new HouserServiceTestAdapter(list, getApplicationContext(), true);
                    // Without this registration, selection changes would never reach
                    // onGetPriceClick, and the names and price would stay blank.
                    adapter.setOnGetPriceClickListener(DinnerServiceActivity.this);
                    root_review.setAdapter(adapter);
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bottom:
                // The remark rule is checked before the adapter, so with HavetoRemark set the
                // toast appears even before the items have loaded.
                if (HavetoRemark && tv_remarks.getText().toString().length() == 0) {
                    ToastUtils.with(DinnerServiceActivity.this).show("请填写备注");
                    return;
                }
                if (adapter == null) {
                    return;
                }
                // Disabled while the request is in flight to stop repeated submits; both callbacks
                // enable it again.
                ll_bottom.setEnabled(false);
                ClientApi.getInstance().createHouserServiceData(getApplicationContext(), MainActivity.subsyCode, MainActivity.userCode, tv_remarks.getText().toString(), adapter.getdata(), new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        ll_bottom.setEnabled(true);
                        try {
                            if (response.getString("code").equals("200")) {
                                // The toast and finish go through hd so they run on the handler's
                                // thread instead of the callback's thread.
                                hd.sendEmptyMessage(CREATE_SUCCESS);
                            } else {
                                show(isNullOrEmpty(response.optString("msg")) ? "餐饮服务提交失败" : response.getString("msg"));

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A malformed reply shows the same failure text as a network error.
                            show("餐饮服务提交失败");
                        }
                    }

                    @Override
                    public void onErrorResponse(String message) {
                        ll_bottom.setEnabled(true);
                        show("餐饮服务提交失败");
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dinner_service;
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            if (response.getBoolean("success")) {
                list = getlist(response);
                hd.sendEmptyMessage(GET_ITEM_SUCCESS);
            } else {
                show(isNullOrEmpty(response.optString("msg")) ? "获取餐饮服务失败" : response.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String message) {
        // The server's message is used when it has one; otherwise a fixed failure text is shown.
        show(isNullOrEmpty(message) ? "获取餐饮服务失败" : message);
    }

    @Override
    public void onGetPriceClick() {
        String selectedNames = "";
        for (Object o : adapter.getlist()) {
            if (o instanceof TranCsItemSonDtlOutputBeanListBean) {
                // The first name is added without a separator, so the joined text never starts
                // with "、".
                if (selectedNames.equals("")) {
                    selectedNames += ((TranCsItemSonDtlOutputBeanListBean) o).getServSonItemName();
                } else {
                    selectedNames += "、" + ((TranCsItemSonDtlOutputBeanListBean) o).getServSonItemName();
                }
            }
        }
        selectfood.setText(selectedNames);
        ClientApi.getInstance().getDinnerServicePriceData(DinnerServiceActivity.this, adapter.getdata(), new UIDataListener() {

            @Override
            public void onErrorResponse(String msg) {
                show(isNullOrEmpty(msg) ? "获取菜品金额失败" : msg);
            }

            @Override
            public void onSuccessResponse(final JSONObject data) {
                try {

                    if (data.getString("code").equals("200")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    foodprice.setText(data.getString("data"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    } else {
                        show(isNullOrEmpty(data.optString("msg")) ? "获取菜品金额失败" : data.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
