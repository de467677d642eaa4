package com.alnorix.home.fetures.yours.activity;

import android.os.Handler;
import android.os.Message;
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
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.utils.WidgetUtil;
import com.alnorix.home.fetures.yours.bean.GetServReqDtlSubListResultBeanListBean;
import com.alnorix.home.fetures.yours.bean.HouseServiceItemBean;
import com.alnorix.home.fetures.yours.bean.MyServiceReqDetailBean;
import com.alnorix.home.fetures.yours.bean.TranCsItemSonDtlOutputBeanListBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线客服请求详细页面
 */
public class MyServiceReqDetailActivity extends BaseActivity implements UIDataListener, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.ll_evaluate_parent)
    LinearLayout ll_evaluate_parent;
    @BindView(R.id.ll_deal)
    LinearLayout ll_deal;
    @BindView(R.id.tv_reqtime)
    TextView tv_reqtime;
    @BindView(R.id.tv_reqremarks)
    TextView tv_reqremarks;
    @BindView(R.id.tv_commenttime)
    TextView tv_commenttime;
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;
    @BindView(R.id.action)
    TextView action;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.price)
    TextView price;
    private MyServiceReqDetailBean bean;

    /**
     * Static handle to the live instance; it is set in initViews and cleared in onDestroy so a
     * destroyed activity is not kept reachable.
     */
    public static MyServiceReqDetailActivity act;
    private String id;

    private final int SUCCESS = 0x00;

    @Override
    protected void initViews() {
        act = this;
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.member_service_detail));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        action.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The same id is used for the detail request and passed on to the evaluation screen.
        id = getIntent().getStringExtra("id");
        ClientApi.getInstance().getServiceReqDetailData(getApplicationContext(), MainActivity.userCode, MainActivity.subsyCode,
                id, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myservicereq_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        act=null;
    }

    /**
     * Leaves bean unchanged when the "data" object is missing.
     */
    private void parseDetail(JSONObject data) {
        try {
            bean = JSON.parseObject(data.getJSONObject("data").toString(), MyServiceReqDetailBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSuccessResponse(JSONObject data) {
        try {
            // The code is compared as a string; a missing "code" key throws and is swallowed by
            // the catch below.
            if (data.getString("code").equals("200")) {
                parseDetail(data);
                // Views are filled through hd, which is created with the activity and so handles
                // messages on the main thread, whatever thread delivers this callback.
                hd.sendEmptyMessage(SUCCESS);
            } else {
                show(data.optString("msg", null) == null ? "获取数据失败" : data.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onErrorResponse(String message) {
        show("获取数据失败");
    }

    Handler hd = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    // If parsing failed before any success, bean is still null and nothing is
                    // drawn.
                    if (bean == null) {
                        return;
                    }
                    if (dealNullString(bean.getServCateCodeName()).equals("00290002")) {
                        ll_price.setVisibility(View.VISIBLE);
                        price.setText(bean.getServReqPrice());
                    } else {
                        ll_price.setVisibility(View.GONE);
                    }
                    tv_reqtime.setText("请求时间：" + dealNullString(bean.getReqTime()));
                    //动态生成保姆需求项目详情列表
                    if (bean.getTranCsItemDtlOutputBeanList() != null) {
                        for (HouseServiceItemBean item : bean.getTranCsItemDtlOutputBeanList()) {
                            String value = "";
                            // Sub-item names are joined with "、", e.g. A, B, C become "A、B、C".
                            if (item.getTranCsItemSonDtlOutputBeanList() != null)
                            for (TranCsItemSonDtlOutputBeanListBean son : item.getTranCsItemSonDtlOutputBeanList()) {
                                if (value.equals("")) {
                                    value = value.concat(son.getServSonItemName());
                                } else {
                                    value = value.concat("、" + son.getServSonItemName());
                                }
                            }

                            // With no sub-items the item label is shown without the trailing colon
                            // and with an empty value.
                            if (value.equals("")) {
                                WidgetUtil.createImgAndTwoTestItemView(getApplicationContext(), ll_content,
                                        item.getServItemName(), value);
                            } else {
                                WidgetUtil.createImgAndTwoTestItemView(getApplicationContext(), ll_content,
                                        item.getServItemName() + "：", value);
                            }
                        }
                    }

                    tv_reqremarks.setText("特别备注：" + dealNullString(bean.getReqDesc()));
                    // The evaluation block is shown only when comment, time and score are all
                    // non-empty.
                    if (isNullOrEmpty(bean.getReqComment()) || isNullOrEmpty(bean.getReqCommentTime()) ||
                            isNullOrEmpty(bean.getReqCommentScore())) {//评价内容为空则隐藏评价数据
                        ll_evaluate_parent.setVisibility(View.GONE);
                    } else {
                        ll_evaluate_parent.setVisibility(View.VISIBLE);
                        tv_evaluate.setText("情况说明：" + bean.getReqComment());
                        tv_commenttime.setText("评价时间：" + bean.getReqCommentTime());
                        String scroe = bean.getReqCommentScore();
                        // Cleared before drawing so a repeated SUCCESS message does not stack a
                        // second row of stars.
                        if (ll_evaluate.getChildCount() > 0) {
                            ll_evaluate.removeAllViews();
                        }
                        // The score must be a decimal integer string; anything else makes parseInt
                        // throw here, outside any try block.
                        WidgetUtil.createOneStarsView(getApplicationContext(), ll_evaluate, Integer.parseInt(scroe));
                    }
                    List<GetServReqDtlSubListResultBeanListBean> list = bean.getGetServReqDtlSubListResultBeanList();
                    if (list != null && list.size() > 0) {
                        // Keeps only the newest handling record as a one-element view of the same
                        // list, e.g. size 4 becomes subList(3, 4), so only index 3 is drawn in
                        // ll_deal.
                        list = list.subList(list.size() - 1, list.size());
                    }
                    //接单状态才显示 评价按钮
                    if (dealNullString(bean.getReqStatusCode()).equals("00150003")) {
                        action.setVisibility(View.VISIBLE);
                    } else {
                        action.setVisibility(View.GONE);
                    }

                    //动态生成处理状态
                    if (!(dealNullString(bean.getReqStatusCode()).equals("00150003") || dealNullString(bean.getReqStatusCode()).equals("00150004"))) {
                        return;
                    }
                    if (ll_deal.getChildCount() > 0) {
                        ll_deal.removeAllViews();
                    }
                    for (int i = 0; list != null && i < list.size(); i++) {
                        WidgetUtil.createServiceDealItemView(getApplicationContext(), ll_deal, list.get(i));
                    }


            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action:
                UIHelper.toServiceEvaluateActivity(this, id);
        }
    }
}
