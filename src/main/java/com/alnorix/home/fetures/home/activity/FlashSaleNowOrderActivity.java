/*
 * Confirms a flash-sale purchase. It reads the product details from the launching Intent, loads
 * the user's saved addresses to find the default one, and asks the server for a price breakdown
 * for that address's city and the chosen quantity. The plus and reduce buttons change the quantity
 * within the stock and purchase limit. Each change re-requests the price, and so does each address
 * picked on the address screen (request code 1). Submitting sends the order, stores the returned
 * times and order identifiers in fields, and posts a message to the handler, which opens the
 * payment screen with those values. A static reference to the running instance is set in initData
 * and cleared in onDestroy.
 */
package com.alnorix.home.fetures.home.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.bean.FlashSaleCalBean;
import com.alnorix.home.fetures.yours.activity.ChangYongAddressActivity;
import com.alnorix.home.fetures.yours.bean.ChangYongBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FlashSaleNowOrderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the running instance so other code can reach this screen; it is null before initData
     * and after onDestroy.
     */
    public static FlashSaleNowOrderActivity act;
    @BindView(R.id.iv_back)
    ImageView            mIvBack;
    @BindView(R.id.tv_title)
    TextView             mTvTitle;
    @BindView(R.id.iv_right)
    ImageView            mIvRight;
    @BindView(R.id.iv_right_left)
    ImageView            mrightleft;
    @BindView(R.id.rl_common_title)
    RelativeLayout       relativeLayout;
    @BindView(R.id.iv_default)
    ImageView            iv_default;
    @BindView(R.id.proname)
    TextView             proname;
    @BindView(R.id.price)
    TextView             price;
    @BindView(R.id.goodscount)
    TextView             goodscount;
    @BindView(R.id.et_remarks)
    TextView             et_remarks;
    @BindView(R.id.tv_price)
    TextView             tv_price;
    @BindView(R.id.post)
    TextView             post;
    @BindView(R.id.allprice)
    TextView             allprice;
    @BindView(R.id.count)
    TextView             count;
    @BindView(R.id.reduce)
    TextView             reduce;
    @BindView(R.id.plus)
    TextView             plus;
    @BindView(R.id.rl_address)
    RelativeLayout       rl_address;
    @BindView(R.id.name)
    TextView             name;
    @BindView(R.id.phone)
    TextView             phone;
    @BindView(R.id.address)
    TextView             address;
    @BindView(R.id.standard)
    TextView             standard;
    @BindView(R.id.noworder)
    TextView             noworder;
    /**
     * These are copied from Intent extras in initViews, so a missing extra leaves null; stock and
     * limtCountInValidPeriod are parsed to int only when plus is tapped.
     */
    private String       retailProdDtlCode;
    private String       prodDtlPicSmallUrl;
    private String       prodActualAmt;
    private String       prodesc;
    private String       countStr;
    private String       limtCountInValidPeriod;
    private String       stock;
    private String       selectname;

    private List<ChangYongBean> list;
    /**
     * The delivery address used for every price and order request; it stays null until a default
     * address is found or one is returned from the address screen, and ordering is refused while
     * it is null.
     */
    private ChangYongBean       changYongBean;
    private FlashSaleCalBean    flashSaleCalBean;
    /**
     * crtTime through orderCode are filled from the saveRetailOrder response just before
     * ORDER_SUCCESS is posted, and the handler reads them when it opens the payment screen.
     */
    private String              crtTime;
    private long nowTime;
    private long endTime;
    private String orderNo;
    private String orderCode;
    private final int ORDER_SUCCESS = 0;
    /**
     * Created while the activity is being built on the main thread, so handleMessage runs there;
     * it passes the current tv_price text, the actual total from the last price response, as the
     * amount to pay.
     */
    private Handler hd              = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ORDER_SUCCESS) {
                show("下单成功");
                UIHelper.toPayOrderActivity(FlashSaleNowOrderActivity.this, crtTime, nowTime, endTime, orderNo, orderCode,tv_price.getText().toString(),prodesc);
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_flashsale_noworder;
    }

    @Override
    protected void initData() {
        super.initData();
        act = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        act = null;
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        mTvTitle.setText(getString(R.string.surebuy));

        Intent intent = getIntent();
        retailProdDtlCode = intent.getStringExtra("retailProdDtlCode");
        prodDtlPicSmallUrl = intent.getStringExtra("prodDtlPicSmallUrl");
        prodActualAmt = intent.getStringExtra("prodActualAmt");
        prodesc = intent.getStringExtra("prodesc");
        countStr = intent.getStringExtra("count");
        limtCountInValidPeriod = intent.getStringExtra("limtCountInValidPeriod");
        stock = intent.getStringExtra("stock");
        selectname = intent.getStringExtra("selectname");

        // An empty or missing URL skips loading, so iv_default keeps whatever image the layout
        // gives it.
        if (!TextUtils.isEmpty(prodDtlPicSmallUrl)) {
            ImageLoader.load(this, prodDtlPicSmallUrl, iv_default);
        }
        proname.setText(prodesc);
        price.setText(prodActualAmt);
        count.setText(countStr);
        standard.setText(selectname);
        rl_address.setOnClickListener(this);
        plus.setOnClickListener(this);
        reduce.setOnClickListener(this);
        noworder.setOnClickListener(this);
        // The watcher is attached after count already holds countStr, so goodscount changes only
        // on later edits such as plus and reduce; it then shows the new quantity inside the fixed
        // wording.
        count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                goodscount.setText("共" + s + "件商品");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // On code "200" each entry of data is parsed into a ChangYongBean, then the list is
        // scanned for the one whose default flag is "1"; any other response code, or an error,
        // leaves changYongBean null.
        ClientApi.getInstance().getExterUserPostInfoList(this, "0", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    if (response.getString("code").equals("200")) {
                        list = new ArrayList<>();
                        JSONArray array = response.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            ChangYongBean bean = JSON.parseObject(array.getJSONObject(i).toString(), ChangYongBean.class);
                            list.add(bean);
                        }
                        // The loop does not stop at the first match, so if several entries carry
                        // flag "1" the last one stays in changYongBean and a price request is sent
                        // for each match.
                        for (ChangYongBean bean : list) {
                            if (bean.getDefaultFlg().equals("1")) {
                                changYongBean = bean;
                                if (changYongBean != null) {
                                    name.setText("收货人：" + changYongBean.getContactName());
                                    phone.setText(changYongBean.getContactMobile());
                                    address.setText("服务地址：" + changYongBean.getAddressInformation());
                                    // The price is requested only when count holds text; an empty
                                    // quantity leaves the amount fields as the layout set them.
                                    if (changYongBean != null && !count.getText().toString().equals("")) {
                                        ClientApi.getInstance().getRetailOrderAmt(FlashSaleNowOrderActivity.this, changYongBean.getCityCode(), retailProdDtlCode, count.getText().toString(), new UIDataListener() {
                                            @Override
                                            public void onSuccessResponse(JSONObject response) {
                                                try {
                                                    if (response.getString("code").equals("200")) {
                                                        flashSaleCalBean = JSON.parseObject(response.getJSONObject("data").toString(), FlashSaleCalBean.class);
                                                        // This first-load response also replaces the unit
                                                        // price shown in price; the plus and reduce handlers
                                                        // below leave that field unchanged.
                                                        price.setText(dealNullString(flashSaleCalBean.getShowPriceStr()));
                                                        post.setText(dealNullString(flashSaleCalBean.getPostPriceStr()));
                                                        allprice.setText(dealNullString(flashSaleCalBean.getActualPriceStr()));
                                                        tv_price.setText(dealNullString(flashSaleCalBean.getActualPriceStr()));
                                                    }
                                                } catch (JSONException e) {
                                                    // A malformed response is only logged, and the
                                                    // fields keep their previous text.
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onErrorResponse(String msg) {

                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_address:
                Intent intent = new Intent(this, ChangYongAddressActivity.class);
                intent.putExtra("noworder", true);
                // Request code 1 is what onActivityResult checks before it takes the chosen
                // address.
                startActivityForResult(intent, 1);
                break;
            case R.id.plus:
                // If count holds no number, parsing leaves 0, so one tap of plus moves the
                // quantity to 1.
                int plusnum = 0;
                try {
                    plusnum = Integer.parseInt(count.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                plusnum++;
                // st defaults to 0 and limit to -1, which means no purchase limit. Both are parsed
                // in one try, so a bad stock value leaves st at 0, rejects every increase, and
                // skips parsing the limit. A good stock with a bad limit leaves the limit off.
                int st = 0;
                int limit = -1;
                try {
                    st = Integer.parseInt(stock);
                    limit = Integer.parseInt(limtCountInValidPeriod);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Example: stock "5", limit "3", quantity 3 gives plusnum 4; 5 is not below 4, but
                // 3 is, so the limit message shows and count stays 3.
                if(st < plusnum){
                    ToastUtils.with(this).show("库存数量不足");
                    return;
                }else if(limit != -1 && limit < plusnum){
                    ToastUtils.with(this).show("不能大于限购数量");
                    return;
                }

                // Setting count first means the price request below sends the new quantity, and
                // the watcher refreshes goodscount.
                count.setText("" + plusnum);

                // Without an address no price request is made, so postage and totals stay stale
                // until an address is set.
                if (changYongBean != null) {
                    ClientApi.getInstance().getRetailOrderAmt(this, changYongBean.getCityCode(), retailProdDtlCode, count.getText().toString(), new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject response) {
                            try {
                                if (response.getString("code").equals("200")) {
                                    flashSaleCalBean = JSON.parseObject(response.getJSONObject("data").toString(), FlashSaleCalBean.class);
                                    post.setText(dealNullString(flashSaleCalBean.getPostPriceStr()));
                                    allprice.setText(dealNullString(flashSaleCalBean.getActualPriceStr()));
                                    tv_price.setText(dealNullString(flashSaleCalBean.getActualPriceStr()));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(String msg) {

                        }
                    });
                }
                break;
            case R.id.reduce:
                int reducenum = 0;
                try {
                    reducenum = Integer.parseInt(count.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The quantity never drops below 1; at 1, or when count holds no number (parsed as
                // 0), the tap does nothing.
                if (reducenum > 1) {
                    reducenum--;
                    count.setText("" + reducenum);
                    if (changYongBean != null) {
                        ClientApi.getInstance().getRetailOrderAmt(this, changYongBean.getCityCode(), retailProdDtlCode, count.getText().toString(), new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject response) {
                                try {
                                    if (response.getString("code").equals("200")) {
                                        flashSaleCalBean = JSON.parseObject(response.getJSONObject("data").toString(), FlashSaleCalBean.class);
                                        post.setText(dealNullString(flashSaleCalBean.getPostPriceStr()));
                                        allprice.setText(dealNullString(flashSaleCalBean.getActualPriceStr()));
                                        tv_price.setText(dealNullString(flashSaleCalBean.getActualPriceStr()));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onErrorResponse(String msg) {

                            }
                        });
                    }
                }
                break;
            case R.id.noworder:
                if (changYongBean == null) {
                    ToastUtils.with(this).show("请选择收货地址");
                    return;
                }
                // The button is disabled while the request runs so repeated taps cannot submit
                // twice. Both callbacks restore the label and enable it before handling the
                // result.
                noworder.setEnabled(false);
                noworder.setText("确认中...");
                ClientApi.getInstance().saveRetailOrder(this, changYongBean.getCityCode(), changYongBean.getMstExterUserPostInfoCode(), retailProdDtlCode, count.getText().toString(), et_remarks.getText().toString(), new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        noworder.setText("确认下单");
                        noworder.setEnabled(true);
                        try {
                            if (response.getString("code").equals("200")) {
                                JSONObject data = response.getJSONObject("data");
                                // Missing keys fall back to 0 or an empty string, so the payment
                                // screen is still opened with whatever came back.
                                nowTime = data.has("nowTime") ? data.getLong("nowTime") : 0L;
                                endTime = data.has("endTime") ? data.getLong("endTime") : 0L;
                                crtTime = data.has("crtTime") ? data.getString("crtTime") : "";
                                orderNo = data.has("orderNo") ? data.getString("orderNo") : "";
                                orderCode = data.has("orderCode") ? data.getString("orderCode") : "";
                                // Opening the payment screen goes through the handler message
                                // rather than a direct call here.
                                hd.sendEmptyMessage(ORDER_SUCCESS);
                            }else{
                                // The server's msg is shown when present, otherwise a fixed
                                // failure text; the screen stays open for another try.
                                show(response.optString("msg", "下单失败"));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg) {
                        noworder.setText("确认下单");
                        noworder.setEnabled(true);
                        show("下单失败");
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 from the address screen is taken; cancelling or any other code
        // keeps the previous address.
        if (requestCode == 1 && resultCode == 1) {
            changYongBean = (ChangYongBean) data.getSerializableExtra("bean");
            if (changYongBean != null) {
                name.setText("收货人：" + changYongBean.getContactName());
                phone.setText(changYongBean.getContactMobile());
                address.setText("服务地址：" + changYongBean.getAddressInformation());
                // The current count is reused, and this response refreshes the unit price as well
                // as postage and totals, as on first load.
                ClientApi.getInstance().getRetailOrderAmt(this, changYongBean.getCityCode(), retailProdDtlCode, count.getText().toString(), new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        try {
                            if (response.getString("code").equals("200")) {
                                flashSaleCalBean = JSON.parseObject(response.getJSONObject("data").toString(), FlashSaleCalBean.class);
                                price.setText(dealNullString(flashSaleCalBean.getShowPriceStr()));
                                post.setText(dealNullString(flashSaleCalBean.getPostPriceStr()));
                                allprice.setText(dealNullString(flashSaleCalBean.getActualPriceStr()));
                                tv_price.setText(dealNullString(flashSaleCalBean.getActualPriceStr()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg) {

                    }
                });
            }
        }
    }
}
