/*
 * Receives payment results from the WeChat SDK. onCreate and onNewIntent pass the incoming intent
 * to MyApp.msgApi.handleIntent, which calls back onReq or onResp on this activity. onResp turns
 * the error code into a WX_SUCCESS or WX_FAIL message for hd. hd then shows the toast text carried
 * in msg.obj and closes screens.
 */
package com.alnorix.home.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alnorix.home.R;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.fetures.home.activity.MonthRepairDetailActivity;
import com.alnorix.home.fetures.home.activity.MonthRepairListActivity;
import com.alnorix.home.fetures.home.activity.MonthRepairNowOrderActivity;
import com.alnorix.home.fetures.home.activity.PayOrderActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 接收微信支付结果的页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        MyApp.msgApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new result intent when this activity is reused
        // instead of recreated.
        setIntent(intent);
        MyApp.msgApi.handleIntent(intent, this);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onReq(BaseReq req) {
        Log.d(TAG, "onPayFinish, errCode = " + req.openId);
        Log.i("song", req.openId + "openId");
    }

    /**
     * 微信返回支付结果的回调
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // Only ERR_OK counts as paid; any other code, such as a user cancel, takes the failure
        // path.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Message msg = new Message();
            msg.obj = "支付成功";
            msg.what = WX_SUCCESS;
            hd.sendMessage(msg);
        } else {
            Message msg = new Message();
            msg.obj = "支付失败";
            msg.what = WX_FAIL;
            hd.sendMessage(msg);

        }

        Log.i("song", "errCode" + resp.errCode);
    }

    /**
     * what codes for messages sent to hd, each carrying its toast text in obj.
     */
    private final int WX_SUCCESS = 6;
    private final int WX_FAIL = 7;
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WX_SUCCESS:
                    ToastUtils.with(WXPayEntryActivity.this).show((String) msg.obj);
                    // On success, each order and repair screen held in a static act field is
                    // finished, and a null field is skipped. Then MainActivity is started with
                    // extra id 3 and this activity closes.
                    if (PayOrderActivity.act != null) PayOrderActivity.act.finish();
                    if (MonthRepairNowOrderActivity.act != null)
                        MonthRepairNowOrderActivity.act.finish();
                    if (MonthRepairDetailActivity.act != null)
                        MonthRepairDetailActivity.act.finish();
                    if (MonthRepairListActivity.act != null) MonthRepairListActivity.act.finish();
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.putExtra("id", 3);
                    startActivity(intent);
                    finish();
                    break;
                case WX_FAIL:
                    // On failure only this activity closes, and the order screens stay open.
                    ToastUtils.with(WXPayEntryActivity.this).show((String) msg.obj);
                    finish();

                    break;
            }
        }
    };
}
