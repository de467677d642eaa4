/*
 * Shows a month-aunt order's details and lets the user cancel it with a chosen reason. initViews()
 * reads the order id from the intent and requests the cancel details with this activity as the
 * listener. A success posts SUCCESS to the handler, which fills the views from the shared bean
 * field. The reason view opens a single-choice picker of fixed reasons. The bottom button sends
 * the id and the picked reason text to cancelMonthAuntOrderData, through a separate listener that
 * closes the screen only when the server reports code "200".
 */
package com.alnorix.home.fetures.order.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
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
import com.alnorix.home.fetures.order.bean.MonthAuntOrderDetailBean;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelOrderActivity extends BaseActivity implements UIDataListener {

    /**
     * The message code the handler checks. It is used both when sending and when receiving.
     */
    private final int SUCCESS = 0;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.ordernum)
    TextView ordernum;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.tv_aunt_name)
    TextView tv_aunt_name;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.trueprice)
    TextView trueprice;
    @BindView(R.id.shouxuprice)
    TextView shouxuprice;
    @BindView(R.id.refund)
    TextView refund;
    @BindView(R.id.tv_button)
    TextView tv_button;

    private int type = 0;
    /**
     * Written by onSuccessResponse and read by the handler. It stays null until the detail request
     * succeeds.
     */
    private MonthAuntOrderDetailBean bean;

    private String id;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.cancel_order));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // Read from the intent with a default of 0, but not consulted anywhere below.
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");

        // The detail request is started before the listeners are attached. Its result comes back
        // through this class's onSuccessResponse or onErrorResponse.
        ClientApi.getInstance().getCancelOrderInfo(this, id, this);
        reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCateClick(view);
            }
        });

        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty reason blocks the request. The user is asked to choose one from the
                // picker first.
                if (reason.getText().toString().length() == 0) {
                    ToastUtils.with(CancelOrderActivity.this).show("请选择原因");
                    return;
                }
                // Disabled while the request is in flight, so repeated taps send only one cancel.
                // Both callbacks below enable it again.
                tv_button.setEnabled(false);
                ClientApi.getInstance().cancelMonthAuntOrderData(CancelOrderActivity.this, id, reason.getText().toString(), new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        tv_button.setEnabled(true);
                        try {
                            // A missing "code" throws JSONException. The catch below only prints
                            // it, so in that case no message is shown and the screen stays open.
                            if(response.getString("code").equals("200")) {
                                show("取消成功");
                                finish();
                            } else {
                                // The server's "msg" is preferred. The fixed failure text is used
                                // only when that key is absent.
                                show(response.optString("msg", "取消失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        tv_button.setEnabled(true);
                        show("取消失败");
                    }
                });
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_order;
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // Success is an exact string match on "200". Any other code shows the server message,
            // or a fixed fallback.
            if(response.getString("code").equals("200"))
            {
                // A missing or non-object data field throws JSONException. That exception is
                // caught below and a failure message is shown.
                bean = JSON.parseObject(response.getJSONObject("data").toString(), MonthAuntOrderDetailBean.class);
                // A null parse result sends no message, so the views keep their layout defaults.
                if (bean!=null)hd.sendEmptyMessage(SUCCESS);
            } else {
                show(response.optString("msg", "获取详情失败"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            show("获取详情失败");
        }
    }

    @Override
    public void onErrorResponse(String error) {
        show(error);
    }

    /**
     * Created during construction, so it is bound to that thread's Looper and updates the views
     * there. It reads the bean field, which must already be set when SUCCESS arrives.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SUCCESS) {
                ordernum.setText(dealNullString(bean.getOrderNo()));
                status.setText(dealNullString(bean.getStatusName()));
                name.setText(dealNullString(bean.getResvUserName()));
                number.setText(dealNullString(bean.getResvMobNum()));
                address.setText(dealNullString(bean.getOrderAddrDesc()));
                // Without the nested detail object, the photo, aunt name and level are left
                // untouched.
                if(bean.getGetMmatronDtlOutputBean() != null) {
                    // The image is loaded only for a non-null, non-empty URL. Otherwise iv_default
                    // keeps whatever it already shows.
                    if (bean.getGetMmatronDtlOutputBean().getMmatronPicUrl()!=null&&!bean.getGetMmatronDtlOutputBean().getMmatronPicUrl().equals(""))
                          ImageLoader.load(CancelOrderActivity.this, bean.getGetMmatronDtlOutputBean().getMmatronPicUrl(), iv_default);
                    tv_aunt_name.setText(dealNullString(bean.getGetMmatronDtlOutputBean().getMmatronLastName()));
                    level.setText(dealNullString(bean.getGetMmatronDtlOutputBean().getMmatronGradeName()));
                }
                trueprice.setText(dealNullString(bean.getPayAmt()));
                shouxuprice.setText(dealNullString(bean.getServiceFee()));
                refund.setText(dealNullString(bean.getRefundAmt()));
            }
        }
    };
    /**
     * Builds the six reasons in a fixed order. A new list is made on every call.
     */
    public List<Item> initCates() {
        List<Item> items = new ArrayList<>();
        Item item1 = new Item("信息填写错误、重拍");
        Item item2 = new Item("重复下单/误下单");
        Item item3 = new Item("不想买了/不需要了");
        Item item4 = new Item("价格偏贵");
        Item item5 = new Item("该服务降价了、重拍");
        Item item6 = new Item("其他原因");

        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        items.add(item6);
        return items;
    }

    /**
     * Each tap opens a new picker. The chosen text replaces reason's text, and the cancel button
     * later sends that text.
     */
    public void selectCateClick(View view) {
        List<Item> items = initCates();

        PickView pickView = new PickView(this);
        pickView.setPickerView(items, PickView.Style.SINGLE);
        pickView.setShowSelectedTextView(true);
        pickView.setOnSelectListener(new PickView.OnSelectListener() {
            @Override
            public void OnSelectItemClick(View view, int[] selectIndices, String selectedString) {
                reason.setText(selectedString);
            }

        });
        pickView.show();
    }
}
