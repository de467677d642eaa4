/*
 * Shows the details of a QR-code payment and lets the user confirm it. initViews parses the "id"
 * extra into a key/value map and requests details for its qrCodeValue entry, with this activity as
 * listener. A 200 reply is parsed into bean, and the handler fills the text views. Confirming
 * sends a pay request for the same value: success swaps the detail views for a success state,
 * while failure posts PAYFAIL, which opens a non-cancelable dialog whose retry button repeats the
 * pay request. Network callbacks reach the views only through messages to hd, and bean must be set
 * before SUCCESS is posted.
 */
package com.alnorix.home.fetures.home.activity;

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
import com.alnorix.home.common.widget.QrPayFailDialog;
import com.alnorix.home.fetures.home.bean.QrPayDetailBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SureQrPayActivity extends BaseActivity implements UIDataListener, View.OnClickListener {

    /**
     * Message codes for hd. SUCCESS fills in the details, PAYSUCCESS shows the success state, and
     * PAYFAIL opens the retry dialog.
     */
    private final int SUCCESS = 0;
    private final int PAYSUCCESS = 2;
    private final int PAYFAIL = 3;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.subsyName)
    TextView subsyName;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.success)
    TextView success;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tip_success)
    ImageView tip_success;
    @BindView(R.id.ll_unend)
    LinearLayout ll_unend;

    private String result;
    private QrPayDetailBean bean;
    private QrPayFailDialog dialog;
    /**
     * Filled from the "id" extra in initViews. Its qrCodeValue entry is sent with every detail
     * request and every pay request.
     */
    private Map<String, String> map;

    /**
     * Created with the no-argument Handler constructor while the activity is constructed on the
     * main thread, so it is bound to the main looper. All view changes below run there, whatever
     * thread the network callback used.
     */
    private Handler hd = new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    // Reads the bean stored by onSuccessResponse just before this message was
                    // posted. Each getter result passes through dealNullString before it is
                    // displayed.
                    count.setText(dealNullString(bean.getPayAmt()));
                    name.setText(dealNullString(bean.getProdName()));
                    remarks.setText(dealNullString(bean.getRemark()));
                    time.setText(dealNullString(bean.getCrtTime()));
                    id.setText(dealNullString(bean.getOrderNo()));
                    subsyName.setText(dealNullString(bean.getSubsyName()));
                    break;
                case PAYSUCCESS:
                    // Shows the success icon and the success button, whose tap finishes the
                    // activity, and hides the amount, the tip and ll_unend.
                    tip_success.setVisibility(View.VISIBLE);
                    count.setVisibility(View.GONE);
                    tv_tip.setVisibility(View.GONE);
                    ll_unend.setVisibility(View.GONE);
                    success.setVisibility(View.VISIBLE);
                    break;
                case PAYFAIL:
                    // A repeated failure while the dialog is open does not stack a second dialog.
                    if (dialog != null && dialog.isShowing())
                        return;
                    dialog = new QrPayFailDialog(SureQrPayActivity.this);
                    dialog.setCloseLinister(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setAgainLinister(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry repeats the pay request. Only a 200 code closes the dialog and
                            // moves to the success state. Any other code just shows the message
                            // and leaves the dialog open for another try.
                            ClientApi.getInstance().SurePayByQrCodeData(SureQrPayActivity.this,
                                    map.get("qrCodeValue"),
                                    new UIDataListener() {
                                        @Override
                                        public void onSuccessResponse(JSONObject response) {
                                            try {
                                                // getString throws when code is missing. The
                                                // JSONException is only printed, so no message is
                                                // shown and the state does not change.
                                                if (response.getString("code").equals("200")) {
                                                    dialog.dismiss();
                                                    hd.sendEmptyMessage(PAYSUCCESS);
                                                } else {
                                                    // optString with a null fallback returns null only
                                                    // when msg is absent, and in that case a fixed
                                                    // failure text is shown instead.
                                                    show(response.optString("msg", null) == null ? "支付失败" : response.getString("msg"));
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onErrorResponse(String code) {
                                            show("支付失败");
                                        }
                                    });
                        }
                    });
                    // The back key cannot dismiss the dialog. Only the close button or a
                    // successful retry closes it.
                    dialog.setCancelable(false);
                    dialog.show();

                    break;
            }
        }

        ;
    };

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.color.white);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setTextColor(getResources().getColor(R.color.black));
        mTvTitle.setText(getString(R.string.pay_sure));
        mIvBack.setImageResource(R.mipmap.ic_left_black);
        // The extra must be present and at least two characters long, or mapStringToMap throws. If
        // the map has no qrCodeValue entry, null is sent as the code value.
        result = getIntent().getStringExtra("id");
        map = mapStringToMap(result);
        ClientApi.getInstance().GetPayDetailByQrCodeData(this, map.get("qrCodeValue"), this);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
        success.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sureqr;
    }

    @Override
    protected boolean StatusBarColor() {
        return true;
    }


    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // optString gives an empty string for a missing code, so that case goes to the error
            // branch instead of throwing.
            if (response.optString("code").equals("200")) {
                // A missing data field makes getString throw. The exception is only printed, and
                // no details are shown.
                bean = JSON.parseObject(response.getString("data"), QrPayDetailBean.class);
                hd.sendEmptyMessage(SUCCESS);
            } else {
                show(response.optString("msg", null) == null ? "获取数据失败" : response.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String code) {
        show("获取数据失败");
    }

    /**
     * Parses a flat brace-wrapped string. It drops the first and last characters, splits entries
     * on commas, keeps the first two colon-separated parts as key and value, and strips quotes.
     * Example: {"a":"1", "b":"2"} gives a=1, b=2. Values must not contain commas or colons, and an
     * empty or colon-less entry is skipped.
     */
    public static Map<String, String> mapStringToMap(String str) {
        // Example: "{}" becomes "" and yields an empty map. A null string or a one-character
        // string makes substring throw.
        str = str.substring(1, str.length() - 1);
        String[] strs = str.split(",");
        Map<String, String> map = new HashMap<String, String>();
        for (String string : strs) {
            if (string.split(":").length < 2) {
                continue;
            }
            String key = string.split(":")[0].trim().replace("\"", "");
            String value = string.split(":")[1].trim().replace("\"", "");
            map.put(key, value);
        }
        return map;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Leaves without sending any pay request.
                finish();
                break;
            case R.id.sure:
                ClientApi.getInstance().SurePayByQrCodeData(SureQrPayActivity.this,
                        map.get("qrCodeValue"),
                        new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject response) {
                                try {
                                    if (response.getString("code").equals("200")) {
                                        hd.sendEmptyMessage(PAYSUCCESS);
                                    } else {
                                        // Unlike the retry path, the first confirm always opens
                                        // the retry dialog after a non-200 reply or a network
                                        // error.
                                        show(response.optString("msg", null) == null ? "支付失败" : response.optString("msg"));
                                        hd.sendEmptyMessage(PAYFAIL);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onErrorResponse(String code) {
                                show("支付失败");
                                hd.sendEmptyMessage(PAYFAIL);
                            }
                        });
                break;
            case R.id.success:
                finish();
                break;
        }
    }
}
