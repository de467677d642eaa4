/*
 * Shows the detail of one order fetched by id and offers the next step its status allows.
 * initViews sets up the title bar and reads the order id from the launching intent, and each
 * onResume asks ClientApi for the detail with this activity as listener. The network callbacks
 * only parse into bean and post a message to hd. The handler then fills the views and chooses the
 * bottom-bar label from the status name. onClick reads the status text the handler wrote to decide
 * between paying, evaluating or doing nothing, so bean and that text are shared state across all
 * of them.
 */
package com.alnorix.home.fetures.order.activity;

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
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.order.bean.MonthRepairOrderDetailBean;

import org.json.JSONException;
import org.json.JSONObject;

public class MonthRepairOrderDetailActivity extends BaseActivity implements UIDataListener, View.OnClickListener {
    //region View Layout 各控件 XML布局定义
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ordernum)
    TextView ordernum;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.tv_aunt_name)
    TextView tv_aunt_name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.storename)
    TextView storename;
    @BindView(R.id.storeaddress)
    TextView storeaddress;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.ask)
    TextView ask;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.ll_agree)
    LinearLayout ll_agree;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.noworder)
    TextView noworder;
    //endregion
    //region Variable 变量
    private static MonthRepairOrderDetailActivity act;
    /**
     * Order id sent with every detail request; initViews replaces it with the "id" intent extra,
     * which is null if the launcher did not supply one.
     */
    private String id = "";
    /**
     * Last parsed order, written by onSuccessResponse and read by the handler and onClick; null
     * until the first successful response.
     */
    private MonthRepairOrderDetailBean bean;
    //endregion
    //region Function 功能函数

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so returning from payment or evaluation
        // reloads the order and its status-driven bottom bar.
        ClientApi.getInstance()
                .getMonthRepairOrderDetailData(this, id, this);
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.order_detail));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        id = getIntent().getStringExtra("id");

        // Only the bottom bar gets this listener, so it is the only view whose taps reach onClick.
        ll_bottom.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthrepair_orderdetail;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
        // act refers to the live instance from initData until onDestroy sets it back to null.
        act = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        act = null;
    }

    //endregion
    //region Listen 回调函数
    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        try {
            // Only the string "200" counts as success. Any other code sends message 1, and so does
            // a missing "code" or "data" key, which raises JSONException.
            if (jsonObject.getString("code").equals("200")) {
                org.json.JSONObject object = jsonObject.getJSONObject("data");
                bean = JSON.parseObject(object.toString(), MonthRepairOrderDetailBean.class);
                // If parsing yields null, no message is sent at all, so the screen keeps whatever
                // it already showed.
                if (bean != null) {
                    // Views are not touched here. The message is handled by hd on the looper it
                    // was created with, which is the main thread for an activity field.
                    hd.sendEmptyMessage(0);
                }
            } else {
                hd.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            hd.sendEmptyMessage(1);
        }
    }

    @Override
    public void onErrorResponse(String s) {
        hd.sendEmptyMessage(1);
    }
    //endregion
    //region Listener 监听器 onClick

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom:
                // Branches on the text the handler last put into status, so these case strings
                // must match the ones in handleMessage exactly. A tap under "审核中" (under review)
                // does nothing.
                switch (status.getText().toString()) {
                    case "审核中":

                        break;
                    case "待支付":
                        // The payment screen opens only when getIsOnlyYueBPay is "0"; any other
                        // value just shows a toast saying the order cannot be paid for now.
                        if (bean.getIsOnlyYueBPay().equals("0")) {
                            // A product named "X" is passed on as "产后修复-X", together with the
                            // creation time, order number, order code and pay amount.
                            String orderProdName = "产后修复-" + bean.getOrderProdListOutputBean().getOrderProdName();
                            UIHelper.toPayOrderActivity(this, bean.getCrtTime()
                                    , 0L
                                    , 0L
                                    , bean.getOrderNo()
                                    , bean.getOrderCode()
                                    , bean.getPayAmt(), orderProdName);
                        } else {
                            ToastUtils.with(MonthRepairOrderDetailActivity.this).show("本订单暂不支持支付");
                        }
                        break;
                    case "待评价":
                        // When the status reads "待评价" (awaiting evaluation), the whole parsed
                        // order is handed to the evaluation screen.
                        if (bean != null) {
                            bean.getOrderProdListOutputBean().getOrderProdName();
                            bean.getOrderProdListOutputBean().getProdDfltCount();
                            bean.getOrderProdListOutputBean().getProdAmt();
                            UIHelper.toMonthRepairOrderEvaluateActivity(this, bean);
                        }
                        break;
                }
                break;
        }
    }
    //endregion
    //region inner class 其他类 Handler 异步任务

    /**
     * 处理异步发送的 Message
     */
    public Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://成功
                    if (bean == null) {
                        return;
                    }
                    ordernum.setText(bean.getOrderNo());
                    // The item count is wrapped in units, so a count of 3 shows "共3件".
                    account.setText("共" + bean.getCount() + "件");
                    money.setText(bean.getPayAmt());
                    ask.setText(bean.getOrderDesc());
                    count.setText(bean.getOrderProdListOutputBean().getProdDesc());
                    tv_aunt_name.setText(bean.getOrderProdListOutputBean().getOrderProdName());
                    price.setText(bean.getOrderProdListOutputBean().getProdAmt());
                    type.setText(bean.getOrderProdListOutputBean().getProdTypeConfigName());
                    // The thumbnail loads only for a non-empty URL; otherwise iv_default keeps the
                    // image it already has.
                    if (!isNullOrEmpty(bean.getOrderProdListOutputBean().getThumbUrl())) {
                        ImageLoader.load(MonthRepairOrderDetailActivity.this, bean.getOrderProdListOutputBean().getThumbUrl(), iv_default);
                    }
                    storename.setText(bean.getSubsyDispName());
                    storeaddress.setText(bean.getSubsyAddr());
                    name.setText(bean.getResvUserName());
                    number.setText(bean.getResvMobNum());
                    status.setText(bean.getStatusName());
                    // The status name decides the bottom bar. "审核中", "待支付" and "待评价" show it
                    // labelled "取消订单", "立即支付" and "立即评价"; "进行中", "已评价" and any other name hide it.
                    // For example, "待支付" makes the bar read "立即支付", and a tap on it reaches the
                    // payment branch of onClick.
                    switch (dealNullString(bean.getStatusName())) {
                        case "审核中":
                            ll_bottom.setVisibility(View.VISIBLE);
                            noworder.setText("取消订单");
                            break;
                        case "待支付":
                            ll_bottom.setVisibility(View.VISIBLE);
                            noworder.setText("立即支付");
                            break;
                        case "进行中":
                            ll_bottom.setVisibility(View.GONE);
                            break;
                        case "待评价":
                            ll_bottom.setVisibility(View.VISIBLE);
                            noworder.setText("立即评价");
                            break;
                        case "已评价":
                            ll_bottom.setVisibility(View.GONE);
                            break;
                        default:
                            ll_bottom.setVisibility(View.GONE);
                            break;
                    }
                    break;
                case 1:
                    // Message 1 comes from a non-200 code, a JSONException or a network error, so
                    // the user sees the same "获取详情失败" toast for all three.
                    ToastUtils.with(MonthRepairOrderDetailActivity.this).show("获取详情失败");
                    break;
            }
        }
    };

    //endregion
}
