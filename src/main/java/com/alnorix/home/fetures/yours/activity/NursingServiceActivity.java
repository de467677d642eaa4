package com.alnorix.home.fetures.yours.activity;

import android.annotation.SuppressLint;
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

/**
 * Lists nursing service items and submits the chosen ones with the remarks text.
 */
public class NursingServiceActivity extends BaseActivity implements View.OnClickListener, UIDataListener {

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
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    private HouserServiceTestAdapter adapter;
    private List<HouseServiceItemBean> list;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.nurse_service));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);//设置为纵向排列
        manager.setAutoMeasureEnabled(true);
        root_review.setLayoutManager(manager);
        root_review.setHasFixedSize(true);
        root_review.setNestedScrollingEnabled(false);
        ll_bottom.setOnClickListener(this);
        // Items arrive in onSuccessResponse, which hands off to hd with GET_ITEM_SUCCESS.
        ClientApi.getInstance().reqServiceItemData(this, MainActivity.subsyCode, "00290003", this);
    }

    private List<HouseServiceItemBean> getlist(JSONObject result) {
        List<HouseServiceItemBean> list = new ArrayList<HouseServiceItemBean>();
        try {
            JSONArray ary = result.getJSONArray("data");
            for (int i = 0; i < ary.length(); i++) {
                JSONObject obj = ary.getJSONObject(i);
                HouseServiceItemBean bean = JSON.parseObject(obj.toString(), HouseServiceItemBean.class);
                list.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_bottom) {
            if (adapter == null) {
                return;
            }
            // Disabled to block repeat taps while the request runs; both callbacks enable it again.
            // A success finishes the screen.
            ll_bottom.setEnabled(false);
            ClientApi.getInstance().createHouserServiceData(getApplicationContext(), MainActivity.subsyCode, MainActivity.userCode, tv_remarks.getText().toString(),
                    adapter.getdata(), new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject result) {
                            ll_bottom.setEnabled(true);
                            try {
                                if (result.getString("code").equals("200")) {
                                    hd.sendEmptyMessage(CREATE_SUCCESS);
                                } else {
                                    // Shows the server's msg when it is non-empty, otherwise a
                                    // fixed failure text.
                                    show(isNullOrEmpty(result.optString("msg")) ? "护理服务提交失败" : result.getString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                show("护理服务提交失败");
                            }
                        }

                        @Override
                        public void onErrorResponse(String errMsg) {
                            ll_bottom.setEnabled(true);
                            show("护理服务提交失败");
                        }
                    });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nursing_service;
    }

    @Override
    public void onSuccessResponse(JSONObject result) {
        try {
            // This reply is judged by its boolean "success", while the create reply is judged by
            // code "200".
            if (result.getBoolean("success")) {
                list = getlist(result);
                hd.sendEmptyMessage(GET_ITEM_SUCCESS);
            } else {
                show(isNullOrEmpty(result.optString("msg")) ? "获取护理服务失败" : result.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String errMsg) {
        show("获取护理服务失败");
    }


    /**
     * Values of msg.what for hd. They must stay distinct.
     */
    private final int CREATE_SUCCESS = 0;

    private final int GET_ITEM_SUCCESS = 2;


    /**
     * Created on the main thread, so handleMessage runs there and may touch views and finish().
     */
    @SuppressLint("HandlerLeak")
    Handler hd = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CREATE_SUCCESS:
                    ToastUtils.with(NursingServiceActivity.this).show("护理服务提交成功");
                    finish();
                    break;
                case GET_ITEM_SUCCESS:
                    adapter = new HouserServiceTestAdapter(list, getApplicationContext(),false);
                    root_review.setAdapter(adapter);
                    break;
            }
        }
    };

}
