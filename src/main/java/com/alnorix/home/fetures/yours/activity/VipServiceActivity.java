/*
 * Shows a list of premium service items in a vertical RecyclerView and submits the user's
 * selection together with a remark. initViews styles the title bar, sets up the list and requests
 * the items with this activity as the listener. onSuccessResponse parses the "data" array into
 * list and posts GET_ITEM_SUCCESS to hd, which builds the adapter. Tapping the bottom bar sends
 * adapter.getdata() and the remark text. A "200" reply posts CREATE_SUCCESS, which shows a toast
 * and closes the screen. Submission is ignored until the item list has arrived, because adapter
 * stays null until then.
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
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.fetures.yours.adapter.HouserServiceTestAdapter;
import com.alnorix.home.fetures.yours.bean.HouseServiceItemBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipServiceActivity extends BaseActivity implements View.OnClickListener, UIDataListener {
    /**
     * Message codes handled by hd; they must stay distinct because handleMessage switches on them.
     */
    private final int CREATE_SUCCESS = 0;
    private final int GET_ITEM_SUCCESS = 2;
    /**
     * Set by onSuccessResponse before GET_ITEM_SUCCESS is posted, then handed to the adapter.
     */
    private List<HouseServiceItemBean> list;
    /**
     * Stays null until the item list has loaded; onClick checks it to skip submissions made before
     * the list exists.
     */
    private HouserServiceTestAdapter adapter;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.root_review)
    RecyclerView root_review;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.vip_service));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure is turned on and nested scrolling is turned off, so the list does not pass
        // nested scroll events to its parent.
        linearLayoutManager.setAutoMeasureEnabled(true);
        root_review.setLayoutManager(linearLayoutManager);
        root_review.setHasFixedSize(true);
        root_review.setNestedScrollingEnabled(false);
        // onClick handles taps on this bar; the request below answers through this activity's
        // onSuccessResponse or onErrorResponse.
        ll_bottom.setOnClickListener(this);
        //获取贵宾数据
        ClientApi.getInstance().reqServiceItemData(this, MainActivity.subsyCode, "00290005", this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_service;
    }

    /**
     * Re-serialises each element of the response's "data" array and parses it into a
     * HouseServiceItemBean with fastjson. If "data" is missing or an element is not an object, the
     * JSONException stops the loop and the beans parsed so far are returned. An empty array yields
     * an empty list.
     */
    private List<HouseServiceItemBean> getlist(JSONObject result) {

        List<HouseServiceItemBean> mlist = new ArrayList<>();

        try {
            JSONArray jsonArray = result.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String jsonStr = object.toString();
                HouseServiceItemBean bean = JSON.parseObject(jsonStr, HouseServiceItemBean.class);
                mlist.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mlist;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bottom:
                if (adapter == null) {
                    break;
                }
                // Stays disabled until the request answers, so repeated taps cannot send duplicate
                // submissions; both callbacks enable it again.
                ll_bottom.setEnabled(false);
                ClientApi.getInstance().createHouserServiceData(getApplicationContext(), MainActivity.subsyCode, MainActivity.userCode,
                        tv_remarks.getText().toString(), adapter.getdata(), new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject response) {
                                ll_bottom.setEnabled(true);
                                try {
                                    // Success here means the "code" string equals "200". Any other
                                    // code shows the server's "msg", or a default failure text
                                    // when "msg" is empty.
                                    if (response.getString("code").equals("200")) {
                                        // Goes through hd, so the toast and finish run in the
                                        // handler rather than inside the network callback.
                                        hd.sendEmptyMessage(CREATE_SUCCESS);
                                    } else {
                                        show(isNullOrEmpty(response.optString("msg")) ? "尊享服务提交失败" : response.optString("msg"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onErrorResponse(String errMsg) {
                                ll_bottom.setEnabled(true);
                                show("尊享服务提交失败");
                            }
                        });
                break;
        }
    }


    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // Unlike the submit reply, this one is judged by a boolean "success" field. If that
            // field is missing, an exception is thrown and only logged, so nothing is shown to the
            // user.
            if (response.getBoolean("success")) {
                list = getlist(response);
                hd.sendEmptyMessage(GET_ITEM_SUCCESS);
            } else {
                show(isNullOrEmpty(response.optString("msg")) ? "获取尊享服务失败" : response.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String errMsg) {
        show("获取尊享服务失败");
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * its cases can update views.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CREATE_SUCCESS:
                    ToastUtils.with(VipServiceActivity.this).show("尊享服务提交成功");
                    finish();
                    break;
                case GET_ITEM_SUCCESS:
                    // The adapter is created only here, which also makes onClick begin accepting
                    // submissions.
                    adapter = new HouserServiceTestAdapter(list, getApplicationContext(), false);
                    root_review.setAdapter(adapter);
                    break;
            }
        }
    };


}
