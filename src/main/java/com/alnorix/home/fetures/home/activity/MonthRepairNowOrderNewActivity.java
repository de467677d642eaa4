/*
 * Runs an order screen for one product at one branch. initViews reads the product and branch codes
 * from the launching intent and requests the product detail, and the handler hd fills the views
 * from the parsed bean. The quantity buttons ask the server for the total price of the new
 * quantity. priceListener drops any reply that no longer matches the current quantity, and
 * pricedAccount records which quantity tv_price holds. Submitting needs the agreement toggle
 * selected and a matching price. The activity itself receives the create-order reply, stores the
 * order fields, and hd then opens the pay screen. The area picker loads a club list into list, and
 * hd turns it into datas for the club picker.
 */
package com.alnorix.home.fetures.home.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.bean.MonthClubCodeBean;
import com.alnorix.home.fetures.home.bean.MonthRepairDetailBean;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for its views, as a picker selection listener whose callback does
 * nothing, and as the listener for the create-order request.
 */
public class MonthRepairNowOrderNewActivity extends BaseActivity implements View.OnClickListener, PickView.OnSelectListener, UIDataListener {


    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.iv_select_agree)
    ImageView iv_select_agree;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.reduce)
    TextView reduce;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.plus)
    TextView plus;
    @BindView(R.id.noworder)
    TextView noworder;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rl_select_one)
    RelativeLayout rl_select_one;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.clubname)
    TextView clubname;
    @BindView(R.id.clubaddress)
    TextView clubaddress;
    @BindView(R.id.protocol)
    TextView protocol;

    /**
     * A new picker is built each time one is opened; datas holds the club names from initCates,
     * and while it is null or empty the club picker only shows a toast.
     */
    private PickView areaPickView, catePickView;
    private List<Item> datas;

    /**
     * Set in initData and cleared in onDestroy; the club-list requests in the area picker use it
     * as their context.
     */
    public static MonthRepairNowOrderNewActivity act;


    @Override
    public int getLayoutId() {
        return R.layout.activity_monthrepairnoworder_new;
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.nowbuy));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        df = new DecimalFormat(".##");
        reduce.setOnClickListener(this);
        plus.setOnClickListener(this);
        noworder.setOnClickListener(this);
        iv_select_agree.setOnClickListener(this);
        rl_select_one.setOnClickListener(this);
        protocol.setOnClickListener(this);
        // getStringExtra returns null for an absent extra, so a missing code replaces the field's
        // "" default with null, and that null is sent to the detail and order requests.
        subsyCode = getIntent().getStringExtra("subsyCode");
        orderProdCode = getIntent().getStringExtra("orderProdCode");
        name.setText("下单人：" + MainActivity.userName);
        phone.setText(MainActivity.phone);
        // The callback only parses and stores bean, and the view updates are done in hd. A
        // response without a "code" key throws a JSONException, which is only printed, so nothing
        // is shown.
        ClientApi.getInstance().getMonthRepairDetailData(this, "0", subsyCode, orderProdCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObject) {
                try {
                    if (jsonObject.getString("code").equals("200")) {
                        bean = JSON.parseObject(jsonObject.getJSONObject("data")
                                .toString(), MonthRepairDetailBean.class);
                        hd.sendEmptyMessage(GET_DETAIL_SUCCESS);

                    } else {
                        show(jsonObject.isNull("msg") ? "获取产后修复产品详情失败" : jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                show("获取产后修复产品详情失败");

            }
        });
    }

    /**
     * Message codes for hd; they only need to differ from each other.
     */
    private final int GET_DETAIL_SUCCESS = 0;
    private final int GET_CLUBLIST_SUCCESS = 2;
    private final int CREATE_ORDER_SUCCESS = 4;
    private MonthRepairDetailBean bean;
    private MonthClubCodeBean codeBean;
    /**
     * Created while the activity is constructed, so it handles messages on the looper of that
     * thread.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_DETAIL_SUCCESS:
                    // bean stays null when the detail load failed, or when it succeeded but the
                    // parsed data was null; nothing is filled in either case.
                    if (bean == null) {
                        return;
                    }
                    if (bean.getGetOrderProdListOutputBean() != null) {
                        tv_name.setText(bean.getGetOrderProdListOutputBean().getOrderProdName());
                        // Both views start at the unit price; only tv_price is later replaced by
                        // server totals for larger quantities.
                        price.setText("" + bean.getGetOrderProdListOutputBean().getProdAmt());
                        tv_price.setText("" + bean.getGetOrderProdListOutputBean().getProdAmt());
                        desc.setText(bean.getGetOrderProdListOutputBean().getProdTypeConfigName());
                        // The thumbnail is loaded only when the URL is non-null and non-empty;
                        // otherwise iv_default keeps whatever the layout gave it.
                        if (bean.getGetOrderProdListOutputBean().getThumbUrl() != null && !bean.getGetOrderProdListOutputBean().getThumbUrl().equals(""))
                            ImageLoader.load(MonthRepairNowOrderNewActivity.this, bean.getGetOrderProdListOutputBean().getThumbUrl(), iv_default);

                    }
                    clubname.setText(bean.getSubsyDispName());
                    clubaddress.setText(bean.getSubsyAddr());
                    break;
                case GET_CLUBLIST_SUCCESS:
                    // list has just been refilled by an area-picker callback; initCates turns it
                    // into datas for the club picker.
                    initCates(list);
                    break;
                case CREATE_ORDER_SUCCESS:
                    // The title has no product name when the detail load did not set bean. The
                    // amount passed on is whatever tv_price shows: the unit price, or the last
                    // total the server returned.
                    String title = "产后修复-" + (bean != null && bean.getGetOrderProdListOutputBean() != null ? bean.getGetOrderProdListOutputBean().getOrderProdName() : "");
                    UIHelper.toPayOrderActivity(MonthRepairNowOrderNewActivity.this, crtDate, nowTime, endTime, orderNo, orderCode, tv_price.getText().toString(),title);
                    break;
            }
        }
    };

    private String subsyCode = "", orderProdCode = "";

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

    private List<MonthClubCodeBean> list = new ArrayList<MonthClubCodeBean>();

    /**
     * requestCode 1 matches the startActivityForResult call in onClick, and resultCode 1 is the
     * value the picker screen must return. The returned name has a colon-form prefix removed
     * before the display prefix is added again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                name.setText("下单人：" + data.getStringExtra("name").replace("下单人:", ""));
                phone.setText(data.getStringExtra("phone"));
            }
        }
    }

    /**
     * Current quantity shown in count; reduce keeps it at 1 or above, and plus has no upper limit.
     */
    private int account = 1;

    /**
     * Quantity that the amount in tv_price belongs to.
     */
    private int pricedAccount = 1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_select_agree:
                // The selected state of the image is the agreement flag that the order button
                // checks.
                iv_select_agree.setSelected(!iv_select_agree.isSelected());
                break;
            case R.id.rl_select_one:
                Intent it = new Intent(this, SelectClubOrderManActivity.class);
                it.putExtra("type", 3);
                // The picker screen is seeded with the current name, stripped of its display
                // prefix, and with the current phone, using type 3.
                it.putExtra("name", name.getText().toString().replace("下单人：", ""));
                it.putExtra("phone", phone.getText().toString());
                startActivityForResult(it, 1);
                break;

            case R.id.reduce:
                // count changes at once, but tv_price changes only when the reply arrives. For
                // example, 3 becomes 2, a request for "2" goes out with priceListener(2), and
                // until it answers pricedAccount stays 3, which blocks submitting.
                if (account > 1 && bean != null && bean.getGetOrderProdListOutputBean() != null) {
                    account -= 1;
                    count.setText("" + account);
                    ClientApi.getInstance().getMonthRepairPriceData(this, bean.getGetOrderProdListOutputBean().getOrderProdCode(), "" + account, priceListener(account));

                }
                break;
            case R.id.plus:
                // Quantity cannot change before the detail has loaded, because the price request
                // needs the product code from bean.
                if (bean == null || bean.getGetOrderProdListOutputBean() == null) {
                    break;
                }
                account += 1;

                count.setText("" + account);
                ClientApi.getInstance().getMonthRepairPriceData(this, bean.getGetOrderProdListOutputBean().getOrderProdCode(), "" + account, priceListener(account));

                break;
            case R.id.noworder:
                if (!iv_select_agree.isSelected()) {
                    ToastUtils.with(this).show( "请同意服务协议");
                    return;
                }
                // For example, tapping plus from 1 to 2 leaves tv_price at the unit price with
                // pricedAccount 1, so the order is refused until the total for 2 arrives.
                if (pricedAccount != account) {
                    ToastUtils.with(this).show( "正在获取产品总价");
                    return;
                }
                // The button is disabled to stop a second submit, and it is enabled again in both
                // onSuccessResponse and onErrorResponse.
                noworder.setEnabled(false);
                noworder.setText("确认中...");
                // The product code comes from the intent extra, not from bean. The name is sent
                // without its display prefix, and the reply comes back to this activity's own
                // listener methods.
                ClientApi.getInstance().createMonthRepairOrderData(this, orderProdCode, subsyCode, "" + account, et_remarks.getText().toString(), name.getText().toString().replace("下单人：", ""), phone.getText().toString(), this);

                break;
            case R.id.rl_select_address:
                selectAreaClick(v);
                break;
            case R.id.rl_select_club:
                selectCateClick(v);
                break;

            case R.id.protocol:
                UIHelper.toWebViewActivity(this, ClientApi.getInstance().RecoveryProtocol, "服务协议", false);

                break;
        }
    }

    /**
     * Written by onSuccessResponse from the create-order reply and read by hd when it opens the
     * pay screen.
     */
    private long nowTime, endTime;
    private String crtDate = "", orderNo = "", orderCode = "";

    /**
     * A single-column picker is rebuilt from datas on each call, and its selection goes to this
     * activity's empty OnSelectItemClick.
     */
    public void selectCateClick(View view) {
        if (datas == null || datas.size() == 0) {
            ToastUtils.with(this).show( "该区域没有暂无门店");
            return;
        }
        catePickView = new PickView(this);
        catePickView.setPickerView(datas, PickView.Style.SINGLE);
        catePickView.setShowSelectedTextView(true);
        catePickView.setOnSelectListener(this);
        catePickView.show();
    }

    /**
     * Does nothing while the shared area list is null or empty. Each area is passed through
     * deepClone for the picker, and a failed clone adds null in its place. The selection is still
     * resolved against the shared MyApp list, not against datas2.
     */
    public void selectAreaClick(View view) {
        if (MyApp.getInstance().areas == null || MyApp.getInstance().areas.size() == 0) {
            return;
        }
        final List<Item> datas2 = new ArrayList<>();
        for (Item item : MyApp.getInstance().areas) {
            Item tmp = null;
            try {
                tmp = (Item) item.deepClone();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            datas2.add(tmp);
        }
        areaPickView = new PickView(this);
        areaPickView.setPickerView(datas2, PickView.Style.DOUBLE);
        areaPickView.setShowSelectedTextView(true);
        areaPickView.setOnSelectListener(new PickView.OnSelectListener() {
            @Override
            public void OnSelectItemClick(View v, int[] selected, String str) {
                String itemCode = "";
                // Stays single-level unless a second-level region was resolved
                boolean isSingle = true;
                try {
                    // selected[0] indexes the first level and [1] the second. A first-level
                    // region with no children uses its own id. Otherwise the chosen child's id is
                    // used and isSingle becomes false. If an exception is thrown before isSingle
                    // changes, the request still goes out with itemCode "" as a first-level query.
                    if (MyApp.getInstance().areas.get(selected[0]).items.size() == 0) {
                        itemCode = MyApp.getInstance().areas.get(selected[0]).getRegionId();
                    } else {
                        itemCode = MyApp.getInstance().areas.get(selected[0]).items.get(selected[1]).getRegionId();
                        isSingle = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A first-level region code is sent as the first request argument and a
                // second-level code as the second; the third argument is always "".
                if (isSingle) {
                    ClientApi.getInstance().getMonthRepairClubListByCodeData(MonthRepairNowOrderNewActivity.act, itemCode, "", "", new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject jsonObject) {
                            try {
                                // On success the shared list is emptied and refilled from the data
                                // array, and hd is then told to rebuild datas. The local bean here
                                // shadows the detail field.
                                if (jsonObject.getString("code").equals("200")) {
                                    if (list != null) {
                                        list.clear();
                                    } else {
                                        list = new ArrayList<MonthClubCodeBean>();
                                    }
                                    JSONArray array = jsonObject.getJSONArray("data");
                                    for (int i = 0; i < array.length(); i++) {
                                        MonthClubCodeBean bean = JSON.parseObject(array.get(i).toString(), MonthClubCodeBean.class);
                                        list.add(bean);
                                    }
                                    hd.sendEmptyMessage(GET_CLUBLIST_SUCCESS);

                                } else {
                                    show( "获取产后修复产品服务门店失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(String msg) {
                            // On failure this branch shows the server's message, while the
                            // second-level branch below shows fixed text.
                            show( msg);
                        }
                    });

                } else {
                    ClientApi.getInstance().getMonthRepairClubListByCodeData(MonthRepairNowOrderNewActivity.act, "", itemCode, "", new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject jsonObject) {
                            try {
                                if (jsonObject.getString("code").equals("200")) {
                                    if (list != null) {
                                        list.clear();
                                    } else {
                                        list = new ArrayList<MonthClubCodeBean>();
                                    }
                                    JSONArray array = jsonObject.getJSONArray("data");
                                    for (int i = 0; i < array.length(); i++) {
                                        MonthClubCodeBean bean = JSON.parseObject(array.get(i).toString(), MonthClubCodeBean.class);
                                        list.add(bean);
                                    }
                                    hd.sendEmptyMessage(GET_CLUBLIST_SUCCESS);

                                } else {
                                    show( "获取产后修复产品服务门店失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(String msg) {
                            show( "获取产后修复产品服务门店失败");

                        }
                    });
                }

            }
        });
        areaPickView.show();
    }

    /**
     * Only store names are copied, in the same order as list, so an index chosen in the club
     * picker matches an index in list. An empty list gives an empty datas, which makes the club
     * picker show its toast.
     */
    public void initCates(List<MonthClubCodeBean> list) {
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Item item = new Item();
            item.name = list.get(i).getPptmRecvyStoreName();
            items.add(item);
        }
        datas = items;
    }

    @Override
    public void OnSelectItemClick(View v, int[] selected, String str) {
    }

    private DecimalFormat df;

    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        noworder.setEnabled(true);
        noworder.setText("确认预约");
        try {
            if (jsonObject.getString("code").equals("200")) {
                JSONObject jb = jsonObject.getJSONObject("data");
                nowTime = jb.has("nowTime") ? jb.getLong("nowTime") : 0;
                endTime = jb.has("endTime") ? jb.getLong("endTime") : 0;
                crtDate = jb.has("crtDate") ? jb.getString("crtDate") : "";
                orderNo = jb.has("orderNo") ? jb.getString("orderNo") : "";
                orderCode = jb.has("orderCode") ? jb.getString("orderCode") : "";
                hd.sendEmptyMessage(CREATE_ORDER_SUCCESS);
            } else {
                // With no "msg" key, optString returns the null fallback, and the fixed failure
                // text is shown.
                show(jsonObject.optString("msg", null) == null ? "创建产后修复订单失败" : jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String msg) {
        noworder.setEnabled(true);
        noworder.setText("确认预约");
        show( "创建产后修复订单失败");
    }

    /**
     * Shared handler for price replies, reached only through priceListener. It reads data.price
     * into tv_price and marks that price as belonging to the current quantity.
     */
    private UIDataListener listener = new UIDataListener() {
        @Override
        public void onSuccessResponse(JSONObject jsonObject) {
            try {
                if (jsonObject.getString("code").equals("200")) {
                    JSONObject jb = jsonObject.getJSONObject("data");
                    final String price = jb.getString("price");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_price.setText("" + price);
                            // This runs straight after the qty check in priceListener on the UI
                            // thread, where runOnUiThread runs its task at once, so account still
                            // equals the quantity that was priced.
                            pricedAccount = account;

                        }
                    });

                } else {
                    show( "获取产品总价失败");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResponse(String msg) {
            show( msg);
        }
    };

    /**
     * Captures the quantity a request was made for and checks it on the UI thread against the
     * current quantity. For example, with taps from 1 to 2 to 3, a late reply for 2 arrives when
     * account is 3 and is dropped, so only the reply for 3 updates tv_price and pricedAccount.
     */
    private UIDataListener priceListener(final int qty) {
        return new UIDataListener() {
            @Override
            public void onSuccessResponse(final JSONObject jsonObject) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (qty == account) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                });
            }

            @Override
            public void onErrorResponse(String msg) {
                // Errors are passed on without the quantity check, so a stale request's error
                // message is still shown.
                listener.onErrorResponse(msg);
            }
        };
    }
}
