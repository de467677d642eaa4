/*
 * Shows the details of one refund. It reads the "id" extra, requests the refund info, and on code
 * 200 parses the data object into a RefundDetailBean. It then posts a message to hd, whose handler
 * writes eight bean fields into the text views, each through dealNullString. A non-200 code, a
 * network error or a parse failure leaves the views unchanged and shows nothing to the user.
 */
package com.alnorix.home.fetures.order.activity;

import android.annotation.SuppressLint;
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
import com.alnorix.home.fetures.order.bean.RefundDetailBean;

import org.json.JSONException;
import org.json.JSONObject;

public class RefundDetailActivity extends BaseActivity implements UIDataListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.trueprice)
    TextView trueprice;
    @BindView(R.id.shouxuprice)
    TextView shouxuprice;
    @BindView(R.id.refund)
    TextView refund;
    @BindView(R.id.refunded)
    TextView refunded;
    @BindView(R.id.applytime)
    TextView applytime;
    @BindView(R.id.refundtime)
    TextView refundtime;
    private String id;
    private RefundDetailBean bean;
    private final int SUCCESS = 0;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);

        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(this.getString(R.string.refund_detail));
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        // If the intent has no "id" extra this is null, and it is passed to the request unchanged.
        id = getIntent().getStringExtra("id");
        ClientApi.getInstance().getRefundInfo(this, id, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            if (response.getString("code").equals("200")) {
                JSONObject jsonObject = response.getJSONObject("data");
                // bean is assigned before the message is posted, so the handler reads the parsed
                // result.
                bean = JSON.parseObject(jsonObject.toString(), RefundDetailBean.class);
                hd.sendEmptyMessage(SUCCESS);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String error) {

    }

    /**
     * Created without a looper argument, so it runs on the looper of the thread that built the
     * activity.
     */
    @SuppressLint("HandlerLeak")
    Handler hd = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SUCCESS) {
                // Each field goes through dealNullString before display; the views are filled in
                // the same order as the bean's getters are read here.
                status.setText(dealNullString(bean.getRefundStatus()));
                reason.setText(dealNullString(bean.getCancelRemark()));
                trueprice.setText(dealNullString(bean.getPayAmt()));
                shouxuprice.setText(dealNullString(bean.getServiceFee()));
                refund.setText(dealNullString(bean.getRefundAmt()));
                refunded.setText(dealNullString(bean.getActRefundAmt()));
                applytime.setText(dealNullString(bean.getCrtTime()));
                refundtime.setText(dealNullString(bean.getRefundTime()));
            }
        }
    };
}
