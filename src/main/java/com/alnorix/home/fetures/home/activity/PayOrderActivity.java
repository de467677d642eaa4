/*
 * Shows an order's number, name and price, counts down the time left to pay, and lets the user
 * pick a payment option before confirming. Confirming asks ClientApi for a payment payload for the
 * chosen option. The reply is stored in a field (PayCode, map or zfbString), and a message is
 * posted to the handler hd, which passes the payload to the UnionPay, WeChat or Alipay SDK.
 * Outcomes come back through onActivityResult or payRunnable and are posted to hd again. On
 * success, the listed order screens whose static act is non-null are finished and MainActivity is
 * opened with id 3. The countdown runs on a Timer whose ticks are routed through hd to the UI
 * thread, and the static act reference lives from initData to onDestroy.
 */
package com.alnorix.home.fetures.home.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.MoblieTooKit;
import com.alnorix.home.common.utils.ThreadPool;
import com.alnorix.home.common.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.unionpay.UPPayAssistEx;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 付款
 */
public class PayOrderActivity extends BaseActivity implements View.OnClickListener, UIDataListener {

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;

    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_price)
    TextView tv_price;

    /**
     * The four selection icons hold the chosen payment option in their selected state; onClick
     * keeps at most one of them selected, and the confirm handler reads them to decide which
     * request to send.
     */
    @BindView(R.id.iv_select_yuebi)
    ImageView iv_select_yuebi;

    @BindView(R.id.iv_select_1)
    ImageView iv_select_1;

    @BindView(R.id.iv_select_2)
    ImageView iv_select_2;

    @BindView(R.id.iv_select_3)
    ImageView iv_select_3;

    @BindView(R.id.rl_yuebi)
    RelativeLayout rl_yuebi;
    @BindView(R.id.rl_pay1)
    RelativeLayout rl_pay1;

    @BindView(R.id.rl_pay2)
    RelativeLayout rl_pay2;

    @BindView(R.id.rl_pay3)
    RelativeLayout rl_pay3;

    @BindView(R.id.surepay)
    TextView surepay;
    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.mintue)
    TextView mintue;
    @BindView(R.id.second)
    TextView second;

    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.orderprice)
    TextView orderprice;
    /**
     * Server-supplied current and deadline times in milliseconds, read from the intent; 0 means
     * absent, and if either is 0 the countdown is derived from crtTime instead.
     */
    private long nowTime;
    private long endTime;
    /**
     * Milliseconds left to pay; set once by setTime or setTimeV2, then lowered by 1000 on each
     * TIME_SUM tick on the UI thread.
     */
    private long time;

    /**
     * Static handle to the live instance, set in initData and cleared in onDestroy; the UnionPay
     * start call uses it as its context.
     */
    public static PayOrderActivity act;
    /**
     * Message codes for hd. They must stay distinct.
     */
    private final int TIME_SUM = 0;
    private final int YINLIAN_PRO_SUCCESS = 1;
    private final int YINLIAN_SUCCESS = 3;
    private final int YINLIAN_FAIL = 4;
    private final int WX_PRO_SUCCESS = 5;
    private final int WX_SUCCESS = 6;
    private final int WX_FAIL = 7;
    private final int ZFB_PRO_SUCCESS = 8;
    private final int SDK_PAY_FLAG = 9;
    /**
     * Parsed WeChat prepay fields, written in the request callback before WX_PRO_SUCCESS is posted
     * so the handler finds them set.
     */
    private Map<String, String> map;
    /**
     * Alipay order string from the server, written before ZFB_PRO_SUCCESS is posted and read by
     * payRunnable on a pool thread.
     */
    String zfbString = "";
    /**
     * UnionPay payment code returned by payOrderData and read by the YINLIAN_PRO_SUCCESS case.
     */
    private String PayCode = "";
    private String crtTime;
    /**
     * One timer per activity, cancelled in onDestroy; a TimerTask can be scheduled only once, and
     * initViews calls exactly one of setTime or setTimeV2.
     */
    Timer timer = new Timer();
    private String orderNo = "";
    private String orderCode = "";
    private String price = "";
    private String name = "";

    /**
     * Last computed countdown parts; they stay 0 when the deadline has already passed, and the
     * expired branches display these zeros.
     */
    private int hourS = 0;
    private int mintueS = 0;
    private int secondS = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payorder;
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.pay_title));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        rl_yuebi.setOnClickListener(this);
        rl_pay1.setOnClickListener(this);
        rl_pay2.setOnClickListener(this);
        rl_pay3.setOnClickListener(this);
        surepay.setOnClickListener(this);
        // Option 1 starts selected, so tapping confirm without choosing anything sends the
        // payOrderData request.
        iv_select_1.setSelected(true);
        crtTime = getIntent().getStringExtra("crtTime");
        nowTime=getIntent().getLongExtra("nowTime", 0);
        endTime=getIntent().getLongExtra("endTime", 0);
        orderNo = getIntent().getStringExtra("orderNo");
        orderCode = getIntent().getStringExtra("orderCode");
        price = getIntent().getStringExtra("price");
        name = getIntent().getStringExtra("name");
        code.setText(orderNo);
        orderprice.setText(price);
        tv_price.setText(price);
        tv_name.setText(name);

        // Both server times must be nonzero to be used; otherwise the deadline is taken as 24
        // hours after crtTime.
        if(nowTime!=0&&endTime!=0){
            setTime();
        }else{
            setTimeV2();
        }


    }

    @Override
    protected void initData() {
        super.initData();
        act = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from being scheduled; a tick message already posted to hd
        // can still be handled after this.
        timer.cancel();
        act = null;
    }

    /**
     * Computes the time left from the order creation time in crtTime, parsed in the device's
     * default time zone; an unparseable value counts as created now, which gives a full 24 hours.
     */
    private void setTimeV2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentTimeMillis = System.currentTimeMillis();
        long time;
        try {
            time = format.parse(PayOrderActivity.this.crtTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = currentTimeMillis;
        }
        // 24 hours after the order was created
        this.time = (24 * 60 * 60 * 1000) - (currentTimeMillis - time);
        // Example: an order created 2 hours ago gives 86,400,000 − 7,200,000 = 79,200,000 ms,
        // which the first tick shows as 21:59:59. A negative result means expired: the fields show
        // the zero defaults and no timer starts.
        if (this.time < 0) {
            hour.setText(hourS+"");
            mintue.setText(mintueS+"");
            second.setText(secondS+"");
        } else {
            // The first tick comes one second after scheduling, so the fields are not filled until
            // then.
            timer.schedule(task, 1000, 1000);
        }


    }
    private void setTime() {
        // Remaining time from the server-provided values alone; for example endTime 5,000,000 and
        // nowTime 1,275,000 give 3,725,000 ms.
        time = endTime - nowTime;
        if (time < 0) {
            hour.setText(hourS+"");
            mintue.setText(mintueS+"");
            second.setText(secondS+"");
        } else {
            timer.schedule(task, 1000, 1000);
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // The countdown keeps ticking while paused. The timer is cancelled in onDestroy.
    }

    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // TimerTask runs on the Timer's own thread, so the tick is handed to the UI thread
            // before any view is touched.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hd.sendEmptyMessage(TIME_SUM);
                }
            });
        }
    };
    /**
     * Created with the activity on the UI thread, so every case runs there; it handles countdown
     * ticks, SDK launches once a payload has arrived, and SDK outcomes posted by onActivityResult
     * and payRunnable.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TIME_SUM:
                    // The tick lowers time before displaying it, so the first value shown is one
                    // second below the computed remaining time.
                    time = time - 1000;
                    getTimeString(time);
                    break;
                case YINLIAN_PRO_SUCCESS:
                    try {
                        // Uses the static act as its context; an exception from the SDK start is
                        // only printed, and the user sees no message.
                        UPPayAssistEx.startPay(act, null, null, PayCode, PayMode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Success path: the toast text comes from msg.obj, then this screen is finished,
                // followed by each listed order screen still registered in its static act, and the
                // user returns to MainActivity with id 3. WX_SUCCESS and the Alipay success branch
                // repeat the same sequence.
                case YINLIAN_SUCCESS:
                    ToastUtils.with(PayOrderActivity.this).show((String) msg.obj);
                    finish();
                    if (MonthRepairNowOrderNewActivity.act != null) {
                        MonthRepairNowOrderNewActivity.act.finish();
                    }
                    if (MonthRepairDetailActivity.act != null) {
                        MonthRepairDetailActivity.act.finish();
                    }
                    if (MonthRepairListActivity.act != null) {
                        MonthRepairListActivity.act.finish();
                    }
                    if (FlashSaleNowOrderActivity.act != null) {
                        FlashSaleNowOrderActivity.act.finish();
                    }
                    if (FlashSaleDetailActivity.act != null) {
                        FlashSaleDetailActivity.act.finish();
                    }
                    if (FlashSaleListActivity.act != null) {
                        FlashSaleListActivity.act.finish();
                    }
                    Intent i = new Intent(PayOrderActivity.this.getApplicationContext(), MainActivity.class);
                    i.putExtra("id", 3);
                    startActivity(i);
                    break;
                case YINLIAN_FAIL:
                    ToastUtils.with(PayOrderActivity.this).show((String) msg.obj);
                    break;
                case WX_PRO_SUCCESS:
                    // map stays null until a WeChat payload has been parsed; the request is built
                    // from its fields plus a fixed package value.
                    if (map != null) {
                        PayReq req = new PayReq();
                        req.appId = map.get("appid");
                        req.partnerId = map.get("partnerid");
                        req.prepayId = map.get("prepayid");
                        req.packageValue = "Sign=WXPay";
                        req.nonceStr = map.get("noncestr");
                        req.timeStamp = map.get("timestamp");
                        req.sign = map.get("sign");
                        // The result of sendReq is only logged; no message is posted from here.
                        Log.i("song", MyApp.msgApi.sendReq(req) + "pay; " + "request " + req.toString());
                    }
                    break;
                case WX_SUCCESS:
                    ToastUtils.with(PayOrderActivity.this).show((String) msg.obj);
                    finish();
                    if (MonthRepairNowOrderNewActivity.act != null) {
                        MonthRepairNowOrderNewActivity.act.finish();
                    }
                    if (MonthRepairDetailActivity.act != null) {
                        MonthRepairDetailActivity.act.finish();
                    }
                    if (MonthRepairListActivity.act != null) {
                        MonthRepairListActivity.act.finish();
                    }
                    if (FlashSaleNowOrderActivity.act != null) {
                        FlashSaleNowOrderActivity.act.finish();
                    }
                    if (FlashSaleDetailActivity.act != null) {
                        FlashSaleDetailActivity.act.finish();
                    }
                    if (FlashSaleListActivity.act != null) {
                        FlashSaleListActivity.act.finish();
                    }
                    Intent intent = new Intent(PayOrderActivity.this.getApplicationContext(), MainActivity.class);
                    intent.putExtra("id", 3);
                    startActivity(intent);
                    break;
                case WX_FAIL:
                    ToastUtils.with(PayOrderActivity.this).show((String) msg.obj);
                    break;
                case ZFB_PRO_SUCCESS:
                    // PayTask.pay blocks until the user finishes, so it runs off the UI thread
                    // through ThreadPool.
                    ThreadPool.runMethod(payRunnable);
                    break;
                case SDK_PAY_FLAG:
                    try {
                        // msg.obj is the string returned by PayTask.pay, parsed as JSON; a
                        // malformed string or one without resultStatus only prints the exception.
                        JSONObject json = new JSONObject(msg.obj.toString());
                        String resultStatus = json.getString("resultStatus");
                        // Only status 9000 counts as success. This branch finishes the listed
                        // order screens and opens MainActivity but does not call finish() on this
                        // activity itself.
                        if (resultStatus.equals("9000")) {
                            ToastUtils.with(PayOrderActivity.this).show("支付成功");
                            if (MonthRepairNowOrderNewActivity.act != null) {
                                MonthRepairNowOrderNewActivity.act.finish();
                            }
                            if (MonthRepairDetailActivity.act != null) {
                                MonthRepairDetailActivity.act.finish();
                            }
                            if (MonthRepairListActivity.act != null) {
                                MonthRepairListActivity.act.finish();
                            }
                            if (FlashSaleNowOrderActivity.act != null) {
                                FlashSaleNowOrderActivity.act.finish();
                            }
                            if (FlashSaleDetailActivity.act != null) {
                                FlashSaleDetailActivity.act.finish();
                            }
                            if (FlashSaleListActivity.act != null) {
                                FlashSaleListActivity.act.finish();
                            }
                            Intent i1 = new Intent(PayOrderActivity.this.getApplicationContext(), MainActivity.class);
                            i1.putExtra("id", 3);
                            startActivity(i1);
                        } else {
                            ToastUtils.with(PayOrderActivity.this).show("支付失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Runs on a ThreadPool thread. The blocking Alipay call returns a result string, which is
     * posted to hd as SDK_PAY_FLAG so that it is handled on the UI thread.
     */
    Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            PayTask alipay = new PayTask(PayOrderActivity.this);

            String result = alipay.pay(zfbString, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            hd.sendMessage(msg);
        }
    };

    /**
     * Splits milliseconds into whole hours, minutes and seconds using integer division. For
     * example, 3,725,000 ms gives hourS 1, mintueS (3,725,000 − 3,600,000) / 60,000 = 2, and
     * secondS (125,000 − 120,000) / 1000 = 5. The int products stay in range while hourS is at
     * most 596.
     */
    private void getTimeString(long time) {
        this.hourS = (int) ((time / 1000) / 60 / 60);
        this.mintueS = (int) ((time - (hourS * 60 * 60 * 1000)) / 1000 / 60);
        this.secondS = (int) ((time - (hourS * 60 * 60 * 1000) - (mintueS * 60 * 1000)) / 1000);

        hour.setText(hourS + "");
        mintue.setText(mintueS + "");
        second.setText(secondS + "");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_pay3:
                iv_select_3.setSelected(!iv_select_3.isSelected());
                iv_select_yuebi.setSelected(false);
                iv_select_1.setSelected(false);
                iv_select_2.setSelected(false);
                break;
            case R.id.rl_pay2:
                iv_select_2.setSelected(!iv_select_2.isSelected());
                iv_select_yuebi.setSelected(false);
                iv_select_1.setSelected(false);
                iv_select_3.setSelected(false);
                break;
            case R.id.rl_pay1:
                iv_select_1.setSelected(!iv_select_1.isSelected());
                iv_select_yuebi.setSelected(false);
                iv_select_2.setSelected(false);
                iv_select_3.setSelected(false);
                break;
            case R.id.rl_yuebi:
                iv_select_yuebi.setSelected(!iv_select_yuebi.isSelected());
                iv_select_1.setSelected(false);
                iv_select_2.setSelected(false);
                iv_select_3.setSelected(false);
                break;
            case R.id.surepay:
                // Only options 1, 2 and 3 send a request; with the balance row or nothing
                // selected, the tap does nothing. The button is disabled with a waiting label
                // until a callback restores it, which blocks duplicate requests.
                if (iv_select_1.isSelected()) {
                    surepay.setText("确认中...");
                    surepay.setEnabled(false);
                    // This activity is the listener, so the reply goes to onSuccessResponse or
                    // onErrorResponse below.
                    ClientApi.getInstance().payOrderData(PayOrderActivity.this, orderCode, name,
                            price.replace("", ""), "", "", MainActivity.userCode, PayOrderActivity.this);
                } else if (iv_select_2.isSelected()) {
                    // The WeChat app must be installed; otherwise a toast is shown and the button
                    // stays enabled.
                    if (!MoblieTooKit.isWeixinAvilible(this)) {
                        ToastUtils.with(PayOrderActivity.this).show("未检测到安装微信客户端");
                        return;
                    }
                    surepay.setText("确认中...");
                    surepay.setEnabled(false);
                    ClientApi.getInstance().payOrderByWXData(PayOrderActivity.this,
                            orderCode, name, price.replace("", ""), "", "", MainActivity.userCode, new UIDataListener() {
                                @Override
                                public void onSuccessResponse(JSONObject response) {
                                    surepay.setText("确认支付");
                                    surepay.setEnabled(true);
                                    try {
                                        // The button is restored first in both callbacks; a code
                                        // other than 200 shows the server's msg, or the fallback
                                        // text when msg is absent.
                                        if (response.getString("code").equals("200")) {
                                            String dataString = response.getString("data").trim();
                                            // data holds the prepay object as text. map must be
                                            // set before WX_PRO_SUCCESS is posted, and a parsing
                                            // exception is caught below, so nothing is posted in
                                            // that case.
                                            map = mapStringToMap(dataString);
                                            hd.sendEmptyMessage(WX_PRO_SUCCESS);
                                        } else {
                                            show(response.optString("msg", null) == null ? "支付失败" : response.getString("msg"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onErrorResponse(String error) {
                                    surepay.setText("确认支付");
                                    surepay.setEnabled(true);
                                    show("支付失败");
                                }
                            });
                } else if (iv_select_3.isSelected()) {
                    surepay.setText("确认中...");
                    surepay.setEnabled(false);
                    // Alipay request: the reply's data is kept unchanged in zfbString and handed
                    // to payRunnable through ZFB_PRO_SUCCESS.
                    ClientApi.getInstance().payOrderByZFBData(
                            PayOrderActivity.this, orderCode, name, "", MainActivity.userCode, new UIDataListener() {
                                @Override
                                public void onSuccessResponse(JSONObject response) {
                                    surepay.setText("确认支付");
                                    surepay.setEnabled(true);
                                    try {
                                        if (response.getString("code").equals("200")) {
                                            zfbString = response.getString("data");
                                            hd.sendEmptyMessage(ZFB_PRO_SUCCESS);
                                        } else {
                                            show(response.optString("msg", null) == null ? "支付失败" : response.getString("msg"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onErrorResponse(String error) {
                                    surepay.setText("确认支付");
                                    surepay.setEnabled(true);
                                    show("支付失败");
                                }
                            });
                }
                break;
        }
    }

    /**
     * Parses flat one-level object text by hand: drops the first and last characters, splits on
     * commas and then on colons, and strips double quotes. Example: {"appid":"a1","sign":"s"}
     * gives appid → a1 and sign → s. A repeated key keeps its last value, a value containing a
     * colon keeps only the part before it, and a piece with no colon (as from {}) throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Map<String, String> mapStringToMap(String str) {
        str = str.substring(1, str.length() - 1);
        String[] strs = str.split(",");
        Map<String, String> map = new HashMap<String, String>();
        for (String string : strs) {
            String key = string.split(":")[0].trim();
            String value = string.split(":")[1].trim();
            key = key.replace("\"", "");
            value = value.replace("\"", "");
            map.put(key, value);
        }
        return map;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data, neither branch runs and no message is posted.
        if (null == data) {
            return;
        }
        // 微信支付
        if (resultCode == 5) {
            // Result code 5 is read as the WeChat outcome: errCode 0 posts WX_SUCCESS, while any
            // other value or a missing errCode (default -1) posts WX_FAIL.
            if (data.getExtras().getInt("errCode", -1) == 0) {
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
        } else {
            // 银联的回调
            String str = data.getExtras().getString("pay_result");
            // Any other result code is read as UnionPay: success, fail and cancel are matched
            // ignoring case, cancel reuses YINLIAN_FAIL with its own text, and any other value
            // posts nothing.
            if (str.equalsIgnoreCase("success")) {
                Message msg = new Message();
                msg.obj = "支付成功";
                msg.what = YINLIAN_SUCCESS;
                hd.sendMessage(msg);
            } else if (str.equalsIgnoreCase("fail")) {
                Message msg = new Message();
                msg.obj = "支付失败";
                msg.what = YINLIAN_FAIL;
                hd.sendMessage(msg);
            } else if (str.equalsIgnoreCase("cancel")) {
                Message msg = new Message();
                msg.obj = "您已取消了订单";
                msg.what = YINLIAN_FAIL;
                hd.sendMessage(msg);
            }
        }
    }

    /**
     * Callback for the option 1 request. The button is restored first; then a 200 code stores data
     * as PayCode and posts YINLIAN_PRO_SUCCESS, and any other code shows the server's msg or the
     * fallback text.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            surepay.setText("确认支付");
            surepay.setEnabled(true);
            if (response.getString("code").equals("200")) {
                PayCode = response.getString("data");
                hd.sendEmptyMessage(YINLIAN_PRO_SUCCESS);
            } else {
                show(response.optString("msg", null) == null ? "支付失败" : response.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the button so the user can retry, and shows the error text, or the fallback when it
     * is null.
     */
    @Override
    public void onErrorResponse(String error) {
        surepay.setText("确认支付");
        surepay.setEnabled(true);
        show(error == null ? "支付失败" : error);
    }

}
