/*
 * Drives an order screen that books one caregiver, whose id comes from the launching intent, for a
 * chosen start day and a length counted in whole weeks. At start it requests the caregiver's
 * booked days, which fill dateArray and calendarInfos, and the caregiver's details. The user then
 * picks an address, a start day and a span, which set cityCode, startdate, enddate and tianshu.
 * Once both ends are known, the allowed payment modes are fetched, and that leads to a price
 * quote. The schedule, detail, pay-type and price callbacks store values and post a message code,
 * and the Handler hd paints them into the views. Submitting checks the inputs, may ask for an
 * invite code, then creates the order and returns to MainActivity.
 */
package com.alnorix.home.fetures.home.activity;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.DangQiDialog;
import com.alnorix.home.common.widget.RegularDialog;
import com.alnorix.home.common.widget.calenderview.CalendarInfo;
import com.alnorix.home.fetures.home.bean.MonthAuntDetailBean;
import com.alnorix.home.fetures.home.bean.MonthAuntQueryDataBean;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.io.Serializable;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for most controls and as the UIDataListener for the schedule
 * request only; the other requests use their own anonymous listeners.
 */
public class ParentingNowOrderActivity extends BaseActivity implements View.OnClickListener, UIDataListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.noworder)
    TextView noworder;

    @BindView(R.id.ll_start)
    LinearLayout ll_start;
    @BindView(R.id.ll_daycount)
    LinearLayout ll_daycount;
    @BindView(R.id.rl_lookdate)
    RelativeLayout rl_lookdate;
    @BindView(R.id.rl_jifen)
    RelativeLayout rl_jifen;
    @BindView(R.id.sw_jifen)
    Switch sw_jifen;
    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    @BindView(R.id.rl_youhui)
    RelativeLayout rl_youhui;
    @BindView(R.id.rl_baoxian)
    RelativeLayout rl_baoxian;
    @BindView(R.id.rl_jiejiari)
    ConstraintLayout rl_jiejiari;


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.et_remarks)
    TextView et_remarks;
    @BindView(R.id.daycount)
    TextView daycount;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.specialty)
    TextView specialty;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.price)
    TextView priceT;
    @BindView(R.id.dailiprice)
    TextView dailiprice;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_aunt_name)
    TextView tv_aunt_name;
    @BindView(R.id.xiaoji)
    TextView xiaoji;
    @BindView(R.id.plus)
    TextView plus;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.reduce)
    TextView reduce;
    @BindView(R.id.sw_all)
    Switch sw_all;
    @BindView(R.id.sw_part)
    Switch sw_part;
    @BindView(R.id.remainprice)
    TextView remainprice;
    @BindView(R.id.fengqiprice)
    TextView fengqiprice;

    @BindView(R.id.typetip)
    TextView typetip;
    @BindView(R.id.rl_now_order)
    RelativeLayout rl_now_order;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.ll_fenqi)
    LinearLayout ll_fenqi;

    @BindView(R.id.protocol)
    TextView protocol;
    @BindView(R.id.iv_select_agree)
    ImageView iv_select_agree;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tvHolidaysDesc)
    TextView tvHolidaysDesc;
    @BindView(R.id.tv_holidays)
    TextView tv_holidays;

    @BindView(R.id.tv_invite_code)
    TextView mTvInviteCode;

    @BindView(R.id.tv_subsy_name)
    TextView mTvSubsyName;

    @BindView(R.id.orderprice)
    TextView orderprice;

    @BindView(R.id.tv_holidaysPrice)
    TextView tv_holidaysPrice;



    /**
     * Today's date, captured in initViews and used only as the date picker's first selection;
     * month is 0-based, as Calendar gives it.
     */
    private int year;
    private int month;
    private int day;
    private DangQiDialog dangQiDialog;

    private Calendar calendar;

    /**
     * Message codes for hd: 2 and 3 are price results and 10 is the pay-type result, while the
     * literals 1, 4, 5 and 6 mean schedule failure, detail loaded, detail failure and order
     * created. ADDRESS and YOUHUI are activity request codes; ADDRESS has the same value as
     * message 1, but the two are never compared with each other.
     */
    private final int GETPRICE_SUCCESS = 2;
    private final int GETPRICE_FAIL = 3;

    private final int FENQI = 10;
    private final int ADDRESS = 1;
    private final int YOUHUI = 16;
    /**
     * Parses and formats the slash form used in the start and end labels; the schedule callback
     * uses its own dash-form formatter instead.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Start and end days stored as yyyyMMdd integers, made by stripping the slashes from a
     * yyyy/MM/dd label, so plain integer comparison follows calendar order; 0 means not chosen yet
     * and stops price queries.
     */
    private int startdate;
    private int enddate;
    /**
     * Days added to the start to reach the end, one less than the picked span: a 7-day choice
     * stores 6, so the end day is counted inside the span.
     */
    private int tianshu = 0;
    /**
     * Booked days are kept twice: calendarInfos feeds the schedule dialog, and dateArray holds the
     * same days as yyyyMMdd integers for the overlap checks in onDateSet, selectCateClick and the
     * submit button.
     */
    private List<CalendarInfo> calendarInfos = new ArrayList<>();
    private List<Integer> dateArray = new ArrayList<>();
    private RegularDialog dialog;

    /**
     * Caregiver id from the launching intent; it is sent with the schedule, detail, price and
     * order requests.
     */
    private String id;
    /**
     * Set only from the address picker result; while empty, no price query is sent and ordering is
     * refused.
     */
    private String cityCode = "";
    private String area = "";
    private String areadetail = "";
    private MonthAuntDetailBean bean;
    /**
     * 支持的支付模式
     */
    private String payType = "0";
    /**
     * These three are overwritten by each successful quote; holidaysDesc is first seeded from the
     * intent in initViews, so a description can show before any quote.
     */
    private String holidays;
    private String holidaysDesc;
    private String holidaysPrice;

    /**
     * 付款方式  1 全款  2 封期
     */
    private String type = "1";
    /**
     * The whole price response data, parsed by fastjson and read for points and coupon offers;
     * null until the first successful quote, and not reset by clearData.
     */
    private MonthAuntQueryDataBean queryDataBean;
    /**
     * 看护师总金额
     */
    private String orderAmt = "";
    /**
     * 看护师总服务费
     */
    private String mmatronAmt = "";
    /**
     * 看护师可封期金额
     */
    private String downPay = "";
    /**
     * 提示信息
     */
    private String tipMsg = "";
    /**
     * 看护师支付金额
     */
    private String payAmt = "";
    /**
     * 总支付金额
     */
    private String payTotalAmt = "";
    /**
     * 看护师只显示总金额
     */
    private String onlyShowTotalAmt = "";

    /**
     * 是否使用积分 0 不使用 1 使用
     */
    private String useIntegral = "0";

    /**
     * Serviceable city codes from the intent; when non-empty, they replace the codes in the loaded
     * detail bean and are passed on to the address picker.
     */
    private String cityCodes;

    /**
     * 用户使用的有抵用券id
     */
    private String useLuckDetailId = "";
    /**
     * 用户是的有抵用券面值
     */
    private String useLuckDetailPrice = "";

    /**
     * Created by a field initializer, so it binds to the looper of the thread that builds the
     * activity, the main thread. Callbacks post codes here, and all view work for those codes
     * happens in handleMessage.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GETPRICE_FAIL:
                    ToastUtils.with(ParentingNowOrderActivity.this).show("获取月嫂订单价格失败");
                    break;

                case GETPRICE_SUCCESS:
                    // The points row is hidden first and shown again only when the new quote
                    // offers a positive points amount, so a row left from an earlier quote
                    // disappears.
                    rl_jifen.setVisibility(View.GONE);
                    if (queryDataBean != null
                            ) {
                        /**
                         * 积分信息
                         */
                        if (queryDataBean.getIntegralOutputBean() != null) {
                            if (queryDataBean.getIntegralOutputBean().getIntegralAmount() > 0) {
                                rl_jifen.setVisibility(View.VISIBLE);
                                tv_jifen.setText("可用" + queryDataBean.getIntegralOutputBean().getIntegralAmount() + "抵扣" + queryDataBean.getIntegralOutputBean().getIntegralPrice() + "元");
                            }
                        }

                        //用户选择了有抵用券id
                        if (!useLuckDetailId.equals("")) {
                            // A coupon the user picked keeps showing its face value. Otherwise the
                            // label shows how many coupons the quote offers, or 暂无可用 for an empty
                            // list, and it is left untouched when the list is null.
                            dailiprice.setText(useLuckDetailPrice);
                        } else {
                            if (queryDataBean.getLuckInfoOutputBeanList() != null) {
                                if (queryDataBean.getLuckInfoOutputBeanList().size() > 0) {
                                    dailiprice.setText(queryDataBean.getLuckInfoOutputBeanList().size() + "张可用");
                                } else {
                                    dailiprice.setText("暂无可用");
                                }

                            }

                        }


                    }
                    // Only the exact string "0" hides the holiday row; an empty value, which is
                    // set when the response has no holidays key, leaves the row visible with
                    // "(共天)".
                    rl_jiejiari.setVisibility("0".equals(holidays) ? View.GONE : View.VISIBLE);
                    tvHolidaysDesc.setText(holidaysDesc);
                    tv_holidays.setText("(共" + holidays + "天)");
                    tv_holidaysPrice.setText(holidaysPrice);
                    tv_price.setText("¥" + payAmt);
                    orderprice.setText("订单金额：¥" + onlyShowTotalAmt);
                    try {
                        // The balance is the shown total minus the amount paid now:
                        // onlyShowTotalAmt "1000" and payAmt "300" give 尾款：¥700.00. An empty or
                        // non-numeric value from a missing field throws NumberFormatException, and
                        // the label then falls back to ¥0.
                        double remain = Double.parseDouble(onlyShowTotalAmt) - Double.parseDouble(payAmt);
                        remainprice.setText("尾款：¥" + (String.format("%.2f", remain)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        remainprice.setText("尾款：¥0");
                    }

                    fengqiprice.setText("¥" + downPay);
                    xiaoji.setText("¥" + onlyShowTotalAmt);
                    priceT.setText(mmatronAmt);
                    // The tip line takes space only when the quote sent a non-empty tipMsg.
                    if (TextUtils.isEmpty(tipMsg)) {
                        typetip.setVisibility(View.GONE);
                    } else {
                        typetip.setVisibility(View.VISIBLE);
                        typetip.setText(tipMsg);
                    }
                    break;
                case FENQI:

                    // payType "1" forces full payment and hides the installment panel. "3" shows
                    // the panel and keeps the current type. Any other value changes nothing and
                    // requests no quote. sw_all.setChecked(true) fires its listener only when the
                    // switch was off, and that listener also requests a quote.
                    if (payType.equals("1")) {
                        type = "1";
                        sw_all.setChecked(true);
                        getCalcOrderPayAmt();
                        ll_fenqi.setVisibility(View.GONE);
                    } else if (payType.equals("3")) {
                        ll_fenqi.setVisibility(View.VISIBLE);
                        getCalcOrderPayAmt();
                    }
                    break;
                case 1:
                    ToastUtils.with(ParentingNowOrderActivity.this).show("获取月嫂档期失败");
                    break;
                case 4:


                    // Each text goes through dealNullString before display; priceT shows the
                    // detail's service price here until a quote replaces it with mmatronAmt.
                    tv_aunt_name.setText(dealNullString(bean.getMmatronLastName()));
                    priceT.setText(dealNullString(bean.getMmatronServPrice()));
                    specialty.setText("编号：" + dealNullString(bean.getMmatronBaseCode()));
                    sign.setText("星级：" + dealNullString(bean.getMmatronGradeName()));
                    ImageLoader.load(ParentingNowOrderActivity.this, bean.getMmatronPicUrl(), iv_default);

                    break;
                case 5:
                    ToastUtils.with(ParentingNowOrderActivity.this).show("获取月嫂详情失败");
                    break;
                case 6:
                    // Closes this screen, then the detail and list screens through their static
                    // act references when those are set, and opens MainActivity with id 3 and
                    // login true.
                    ToastUtils.with(ParentingNowOrderActivity.this).show("创建月嫂订单成功");
                    finish();
                    if (MonthAuntDetailActivity.act != null) {
                        MonthAuntDetailActivity.act.finish();
                    }
                    if (MonthAuntListActivity.act != null) {
                        MonthAuntListActivity.act.finish();
                    }
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.putExtra("id", 3);
                    intent.putExtra("login", true);
                    startActivity(intent);
                    break;
            }
        }
    };

    //清空数据
    private void clearData() {
        // Resets only the price-related views, not the price fields or queryDataBean; the price
        // request uses it when it cannot run, so figures from an earlier quote are not shown while
        // the address or dates are missing.
        rl_jifen.setVisibility(View.GONE);
        tv_jifen.setText("");
        dailiprice.setText("暂无可用");
        tv_price.setText("");
        remainprice.setText("尾款：");
        fengqiprice.setText("¥0");
        xiaoji.setText("¥0");
        priceT.setText("");
        typetip.setVisibility(View.GONE);
        ll_fenqi.setVisibility(View.GONE);
    }

    /**
     * 获取订单价格
     */
    private void getCalcOrderPayAmt() {
        // 地址
        if (cityCode.equals("")) {
            // Three guards run before any request, in the order address, start, end; any unset
            // value clears the price views and skips the call.
            clearData();
            return;
        }
        // 开始时间
        if (startdate == 0) {
            clearData();
            return;
        }
        // 结束时间
        if (enddate == 0) {
            clearData();
            return;
        }

        // Quote parameters: both days as yyyyMMdd strings, the payment type, the chosen coupon id
        // (empty for none), the points flag, the caregiver id, the city code and the count label's
        // text.
        ClientApi.getInstance().getBabyCareOrderPayAmt(this, startdate + "", enddate + "", type, useLuckDetailId, useIntegral, id, cityCode, count.getText().toString(), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {

                try {
                    if (response.getString("code").equals("200")) {
                        JSONObject data = response.getJSONObject("data");
                        // Each price field becomes "" when its key is absent, so no value from a
                        // previous quote survives a successful one; the labels then render blank
                        // and the balance falls back to 0.
                        mmatronAmt = data.has("mmatronAmt") ? data.getString("mmatronAmt") : "";
                        orderAmt = data.has("orderAmt") ? data.getString("orderAmt") : "";
                        downPay = data.has("downPay") ? data.getString("downPay") : "";
                        tipMsg = data.has("tipMsg") ? data.getString("tipMsg") : "";
                        payAmt = data.has("payAmt") ? data.getString("payAmt") : "";
                        payTotalAmt = data.has("payTotalAmt") ? data.getString("payTotalAmt") : "";
                        onlyShowTotalAmt = data.has("onlyShowTotalAmt") ? data.getString("onlyShowTotalAmt") : "";
                        holidaysDesc = data.has("holidaysDesc") ? data.getString("holidaysDesc") : "";
                        holidays = data.has("holidays") ? data.getString("holidays") : "";
                        holidaysPrice = data.has("holidaysPrice") ? data.getString("holidaysPrice") : "";
                        // The same data is also parsed into queryDataBean before the message is
                        // posted, so handleMessage reads the fields and the bean from one
                        // response.
                        queryDataBean = JSON.parseObject(data.toString(), MonthAuntQueryDataBean.class);
                        hd.sendEmptyMessage(GETPRICE_SUCCESS);
                    } else {
                        // A non-200 code shows the server's msg, or a fixed text when msg is
                        // absent, and the views keep the previous quote; a JSONException, such as
                        // a missing data object, is only logged.
                        show(response.optString("msg", null) == null ? "查询价格失败" : response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String error) {
                show("查询价格失败");
            }
        });
    }

    /**
     * 查询可用的支付方式
     */
    private void getOrderPayTypeData() {
        // Both ends must be set; the two callers, onDateSet and selectCateClick, set enddate right
        // before calling, so these toasts act as a guard.
        if (startdate == 0) {
            ToastUtils.with(this).show("请选择入住开始时间");
            return;
        }
        if (enddate == 0) {
            ToastUtils.with(this).show("请选择入住结束时间");
            return;
        }
        ClientApi.getInstance().getOrderPayTypeData(this, startdate + "", enddate + "", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    if (response.getString("code").equals("200")) {
                        JSONObject data = response.getJSONObject("data");
                        // Stores the mode and posts FENQI, and the handler decides whether a quote
                        // follows; non-200 responses and request errors are ignored, so in those
                        // cases no quote is requested.
                        payType = data.getString("payType");
                        hd.sendEmptyMessage(FENQI);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }


    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.nowxidan));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // cityCodes and holidaysDesc are read from the intent before any request, since the detail
        // callback and the address picker both use cityCodes.
        cityCodes = getIntent().getStringExtra("cityCodes");
        holidaysDesc = getIntent().getStringExtra("holidaysDesc");
        tvHolidaysDesc.setText(holidaysDesc);


        // Toggling points switches useIntegral between "1" and "0" and requests a fresh quote, so
        // the shown prices always include or exclude points to match the switch.
        sw_jifen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    useIntegral = "1";
                } else {
                    useIntegral = "0";
                }
                getCalcOrderPayAmt();
            }
        });


        rl_baoxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while the insurance dialog is showing, so only one is open; it
                // cannot be cancelled and closes only through its close listener.
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                dialog = new RegularDialog(ParentingNowOrderActivity.this, ClientApi.getInstance().insuranceBaby);
                dialog.setCloseLinister(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
            }
        });

        // The 预约人： prefix is stripped again by crtBabyCareOrder and the address picker, so the
        // prefix text must stay identical in all three places.
        name.setText("预约人：" + MainActivity.userName);
        phone.setText(MainActivity.phone);
        // 设置全款选中
        sw_all.setChecked(true);
        // The initial check above runs before this listener exists, so it sends no quote request.
        // Checking sets type "1" and hides the balance; unchecking sets type "2" and shows it;
        // both request a new quote.
        sw_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // sw_all and sw_part each set the other to the opposite state;
                // CompoundButton.setChecked notifies only on a real change, so the exchange stops
                // after one round.
                sw_part.setChecked(!isChecked);
                if (isChecked) {
                    type = "1";
                    remainprice.setVisibility(View.GONE);
                    getCalcOrderPayAmt();
                } else {
                    type = "2";
                    remainprice.setVisibility(View.VISIBLE);
                    getCalcOrderPayAmt();
                }
            }
        });
        // sw_part only flips sw_all; the type and the quote are handled entirely by sw_all's
        // listener.
        sw_part.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sw_all.setChecked(!isChecked);
            }
        });
        noworder.setOnClickListener(this);
        ll_start.setOnClickListener(this);
        ll_daycount.setOnClickListener(this);
        rl_lookdate.setOnClickListener(this);
        iv_select_agree.setOnClickListener(this);
        rl_now_order.setOnClickListener(this);
        protocol.setOnClickListener(this);
        plus.setOnClickListener(this);
        reduce.setOnClickListener(this);
        rl_youhui.setOnClickListener(this);
        mTvInviteCode.setOnClickListener(this);
        // Today's date is captured once here and seeds the start date picker.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        id = getIntent().getStringExtra("id");
        // The schedule request passes the activity itself as listener, so its result arrives in
        // onSuccessResponse and onErrorResponse at the bottom; the detail request runs alongside
        // it and fills separate fields.
        ClientApi.getInstance().getMonthAuntDateData(this, id, this);

        ClientApi.getInstance().getBabyCareMmatronDtl(this, id, "", "1", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    if (response.getString("code").equals("200")) {
                        JSONObject data = response.getJSONObject("data");
                        bean = JSON.parseObject(data.toString(), MonthAuntDetailBean.class);
                        // When the intent supplied city codes, they replace the detail's own
                        // service codes.
                        if (!TextUtils.isEmpty(cityCodes)) {
                            bean.setServCityCodes(cityCodes);
                        }
                    } else {
                        // A non-200 code posts 5 and returns; a JSONException instead falls
                        // through to the null check below, which posts 5 if bean was never parsed.
                        hd.sendEmptyMessage(5);
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (bean == null) {
                    hd.sendEmptyMessage(5);
                } else {
                    hd.sendEmptyMessage(4);

                }
            }

            @Override
            public void onErrorResponse(String error) {
                hd.sendEmptyMessage(5);
            }
        });
    }


    private void crtBabyCareOrder() {
        // The button is disabled and relabelled while the request is in flight, so repeated taps
        // cannot send a second order; both callbacks enable it again.
        noworder.setEnabled(false);
        noworder.setText("确认中...");
        // Address and booker name are recovered from their labels by removing the display
        // prefixes; phone, remarks, count and invite code are sent as label text, and the invite
        // code is empty when skipped.
        ClientApi.getInstance().crtBabyCareOrder(this, id, startdate + "", enddate + "", address.getText().toString().replace("服务地址：", ""), name.getText().toString().replace("预约人：", ""), phone.getText().toString(), et_remarks.getText().toString(), cityCode, type, count.getText().toString(), useIntegral, useLuckDetailId, mTvInviteCode.getText().toString(), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                // The button is restored before parsing; a 200 code posts 6, and any other code
                // shows the server's msg or a fixed fallback.
                noworder.setText("确认下单");
                noworder.setEnabled(true);
                try {
                    if (response.getString("code").equals("200")) {
                        hd.sendEmptyMessage(6);
                    } else {
                        show(response.optString("msg", null) == null ? "创建月嫂订单失败" : response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String error) {
                noworder.setEnabled(true);
                noworder.setText("确认下单");
                show("创建月嫂订单失败");
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_invite_code:
                writeInviteCode();
                break;
            case R.id.iv_select_agree:
                // The agreement is a toggle held in the image view's selected state, and submit
                // reads the same state.
                iv_select_agree.setSelected(!iv_select_agree.isSelected());
                break;
            case R.id.protocol:
                UIHelper.toWebViewActivity(this, ClientApi.getInstance().oppointmentProtocol, "服务协议", false);
                break;
            case R.id.ll_daycount:

                // The span picker, like the start picker, needs an address first, and clears the
                // price views when it is missing.
                if (cityCode.equals("")) {
                    clearData();
                    ToastUtils.with(this).show("请选择服务地址");
                    return;
                }

                selectCateClick(ll_daycount);

                break;
            case R.id.plus:
                // Count rises with no upper limit, and reduce stops at 0 but still requests a
                // quote; both parse the label, so it must hold a plain integer.
                int plusCount = Integer.parseInt(count.getText().toString());
                plusCount++;
                count.setText(plusCount + "");
                getCalcOrderPayAmt();
                break;
            case R.id.reduce:
                int reduceCount = Integer.parseInt(count.getText().toString());
                if (reduceCount > 0) {
                    reduceCount--;
                    count.setText(reduceCount + "");
                }
                getCalcOrderPayAmt();
                break;
            case R.id.ll_start:
                if (cityCode.equals("")) {
                    clearData();
                    ToastUtils.with(this).show("请选择服务地址");
                    return;
                }


                // The picker opens on the date captured in initViews, not on a start chosen
                // earlier.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int selYear, int selMonth, int selDay) {
                        // Builds a zero-padded yyyy/MM/dd: the picker's month is 0-based, so
                        // selMonth 2 becomes "03", and selDay 5 becomes "05". Removing the slashes
                        // gives the yyyyMMdd integer that is compared with dateArray.
                        String s = new StringBuilder().append(selYear).append("/").append((selMonth + 1) > 9 ? (selMonth + 1) : ("0" + (selMonth + 1))).append("/").append(selDay > 9 ? selDay : ("0" + selDay)).toString();
                        int picked = Integer.parseInt(s.replaceAll("/", ""));
                        // Only the start day itself is matched against booked days here; the later
                        // days of the span are checked in selectCateClick and again on submit.
                        for (Integer integer : dateArray) {
                            if (integer == picked) {
                                ToastUtils.with(ParentingNowOrderActivity.this).show("当前档期已被预约");
                                return;
                            }
                        }
                        try {
                            // Today is formatted and parsed back to drop the time of day, so a
                            // start on today passes and only earlier days are refused; a
                            // ParseException skips this check.
                            long time = sdf.parse(s).getTime();
                            long time1 = sdf.parse(sdf.format(new Date(System.currentTimeMillis()))).getTime();
                            if (time < time1) {
                                ToastUtils.with(ParentingNowOrderActivity.this).show("开始时间不能小于今天");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // The start is committed only after both checks. When a span is already
                        // chosen, the end is recomputed from it and pay modes are fetched again;
                        // otherwise the span picker completes the pair later.
                        startdate = picked;
                        start.setText(s);
                        if (tianshu > 0) {
                            end.setText(getAddDayString(start.getText().toString(), tianshu));
                            enddate = Integer.parseInt(end.getText().toString().replaceAll("/", ""));
                            getOrderPayTypeData();
                        }
                    }
                }, year, month, day);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePicker.setCalendarViewShown(false);
                datePickerDialog.show();
                break;
            case R.id.rl_lookdate:
                // Any open schedule dialog is dismissed and a new one is built from the current
                // calendarInfos, sized to 90% of the display width: a 1080 px display gives 972.
                if (dangQiDialog != null && dangQiDialog.isShowing()) {
                    dangQiDialog.dismiss();
                }
                dangQiDialog = new DangQiDialog(this, calendarInfos, 1);
                Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高

                Window window = dangQiDialog.getWindow();

                WindowManager.LayoutParams params = window.getAttributes();
                params.width = (int) (d.getWidth() * 0.9);
                window.setAttributes(params);

                dangQiDialog.setCloseLinister(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dangQiDialog.dismiss();
                    }
                });

                dangQiDialog.show();
                break;
            case R.id.rl_now_order:
                // 选择地址
                Intent intent2 = new Intent(this, MonthAuntSelectAddressActivity.class);
                // The address picker receives the current values to prefill, plus the allowed city
                // codes from the detail bean, or from the intent when detail has not loaded; its
                // result returns through onActivityResult with ADDRESS.
                intent2.putExtra("name", name.getText().toString().replace("预约人：", ""));
                intent2.putExtra("phone", phone.getText().toString());
                intent2.putExtra("area", area);
                intent2.putExtra("areadetail", areadetail);
                intent2.putExtra("cityCode", cityCode);
                intent2.putExtra("cityCodes", dealNullString(bean != null ? bean.getServCityCodes() : cityCodes));
                startActivityForResult(intent2, ADDRESS);
                break;
            case R.id.rl_youhui:
                // The coupon picker opens only when the last quote offered at least one coupon;
                // otherwise the tap does nothing. The offered list and the current coupon id are
                // passed along.
                if (
                        queryDataBean != null && queryDataBean.getLuckInfoOutputBeanList() != null) {
                    if (queryDataBean.getLuckInfoOutputBeanList().size() > 0) {
                        Intent intent1 = new Intent(this, UseCouponActivity.class);
                        intent1.putExtra("list", (Serializable) queryDataBean.getLuckInfoOutputBeanList());
                        intent1.putExtra("id", useLuckDetailId);
                        startActivityForResult(intent1, YOUHUI);
                    }
                }
                break;
            case R.id.noworder:
                // Submit checks, in order: address, span label, agreement, overlap with booked
                // days, then invite code. The span check reads the label, so both "" and "0天"
                // count as no span.
                if (cityCode.equals("")) {
                    ToastUtils.with(this).show("请选择服务地址");
                    return;
                }
                String s = daycount.getText().toString();
                if (s.equals("") || s.equals("0天")) {
                    ToastUtils.with(this).show("请选择入住时间段");
                    return;
                }
                if (!iv_select_agree.isSelected()) {
                    ToastUtils.with(this).show("请先同意协议");
                    return;
                }
                // The range is inclusive at both ends, so a booked day equal to startdate or
                // enddate also blocks the order.
                for (Integer integer : dateArray) {
                    if (integer >= startdate && integer <= enddate) {
                        ToastUtils.with(this).show("当前档期已被预约");
                        return;
                    }
                }

                // With no invite code, a dialog offers two paths: entering one opens
                // writeInviteCode and places no order until submit is tapped again, while
                // continuing orders without a code.
                if (TextUtils.isEmpty(mTvInviteCode.getText())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("邀请码")
                            .setMessage("忘记填写邀请码了吗？")
                            .setPositiveButton("马上填写",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            writeInviteCode();
                                        }
                                    })
                            .setNegativeButton("继续下单",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            crtBabyCareOrder();
                                        }
                                    });
                    builder.create().show();
                } else {
                    crtBabyCareOrder();
                }
                break;
        }
    }

    /**
     * 方法 1):PickView的简单实现
     */
    public void selectCateClick(View v) {
        // Opens a single-column picker of the 52 week-based spans from initCates.
        List<Item> cates = initCates();
        PickView pickView = new PickView(this);
        pickView.setPickerView(cates, PickView.Style.SINGLE);
        pickView.setShowSelectedTextView(true);

        pickView.setOnSelectListener(new PickView.OnSelectListener() {
            @Override
            public void OnSelectItemClick(View v, int[] indexes, String s) {

                if (startdate > 0) {
                    // Index i maps to (i + 1) * 7 - 1 added days: index 0 (7天) gives start + 6 and
                    // index 2 (21天) gives start + 20, so the span counts the start day. The local
                    // enddate shadows the field, which stays unchanged when a booked day blocks
                    // the choice.
                    String addDayString = getAddDayString(start.getText().toString(), (long) (indexes[0] + 1) * 7 - 1);
                    int enddate = Integer.parseInt(addDayString.replaceAll("/", ""));
                    for (Integer integer : dateArray) {
                        // A booked day after the start, up to and including the end day, blocks the
                        // choice here. The start day itself is checked in onDateSet.
                        if (integer > startdate && integer <= enddate) {
                            ToastUtils.with(ParentingNowOrderActivity.this).show("当前档期已被预约");
                            return;
                        }
                    }
                }

                // Once the check passes, the label, tianshu and, given a start, the end and the
                // field enddate are updated; with no start yet only tianshu is kept, and onDateSet
                // uses it later.
                daycount.setText(s);
                tianshu = (indexes[0] + 1) * 7 - 1;
                if (startdate > 0) {
                    end.setText(getAddDayString(start.getText().toString(), tianshu));
                    enddate = Integer.parseInt(end.getText().toString().replaceAll("/", ""));
                    getOrderPayTypeData();
                }

            }
        });
        pickView.show();
    }

    /**
     * 方法 1):PickView的简单实现
     */
    public List<Item> initCates() {
        // Gives 52 entries, 7天 up to 364天; selectCateClick reads index i as i + 1 weeks, so any
        // change to the step or order here must also change its formula.
        List<Item> cates = new ArrayList<Item>();
        for (int i = 1; i < 53; i++) {
            cates.add(new Item((i * 7) + "天"));
        }

        return cates;
    }

    private String getAddDayString(String start, long day) {
        long time;
        Calendar calendar = null;
        int mYear = 0;
        int mMonth = 0;
        int mDay = 0;
        try {
            // day is a long, so the product is computed in long arithmetic, up to 363 days here;
            // the result is read back through Calendar and padded the same way as in onDateSet.
            time = sdf.parse(start).getTime() + (day * 24 * 60 * 60 * 1000);
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return new StringBuilder().append(mYear).append("/").append((mMonth + 1) > 9 ? (mMonth + 1) : ("0" + (mMonth + 1))).append("/").append(mDay > 9 ? mDay : ("0" + mDay)).toString();
    }


    private void writeInviteCode() {
        /**
         * 填写邀请码
         */
        EditText inviteEdit = new EditText(mContext);

        // Both buttons are built with null listeners and rewired in onShow, because getButton
        // returns them only after the dialog is shown; clicks on the rewired buttons do not close
        // the dialog on their own, so it stays open on empty input or a rejected code.
        AlertDialog mDialog = new AlertDialog.Builder(mContext)
                .setTitle("请输入邀请码")
                .setView(inviteEdit)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();

        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                Button okButton = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button cancelButton = mDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //邀请码不能为空
                        if (TextUtils.isEmpty(inviteEdit.getText())) {
                            // This toast comes from the utilcode library, named in full because
                            // the project's own ToastUtils is imported.
                            com.blankj.utilcode.util.ToastUtils.showShort("请输入邀请码。");
                        } else {
                            //通过邀请码获取分公司
                            ClientApi.getInstance().getAgentInfoByInviteCode(mContext, inviteEdit.getText().toString(), new UIDataListener() {
                                @Override
                                public void onSuccessResponse(JSONObject response) {
                                    try {
                                        // A valid code copies the sub-company name and the code
                                        // into their labels and closes the dialog, so submit then
                                        // skips the reminder; other codes show the server's msg
                                        // with the dialog still open, and request errors are
                                        // ignored.
                                        if (response.getString("code").equals("200")) {
                                            JSONObject data = response.getJSONObject("data");
                                            mTvSubsyName.setText(data.getString("subsyName"));
                                            mTvInviteCode.setText(inviteEdit.getText());
                                            mDialog.dismiss();
                                        } else {
                                            com.blankj.utilcode.util.ToastUtils.showShort(response.getString("msg"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onErrorResponse(String error) {

                                }
                            });
                        }
                    }
                });

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });
            }
        });
        mDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An address result is used only when the result code equals ADDRESS (1) and data is
        // present; it updates booker, phone, area and cityCode, then requests a quote. A picker
        // closed any other way leaves the earlier address in place.
        if (requestCode == ADDRESS && resultCode == ADDRESS && data != null) {
            name.setText("预约人：" + data.getStringExtra("name"));
            phone.setText(data.getStringExtra("phone"));
            area = data.getStringExtra("area");
            areadetail = data.getStringExtra("areadetail");
            address.setText("服务地址：" + area + areadetail);
            cityCode = data.getStringExtra("cityCode");
            getCalcOrderPayAmt();
        }
        // A coupon result with code 1 stores the id and face value; an empty id clears the choice,
        // and the label falls back to the offer count, as in the handler; a quote with the new id
        // follows.
        if (requestCode == YOUHUI && resultCode == 1 && data != null) {
            useLuckDetailId = data.getStringExtra("id");
            useLuckDetailPrice = data.getStringExtra("price");

            if (!useLuckDetailId.equals("")) {
                dailiprice.setText(useLuckDetailPrice);
            } else {
                if (
                        queryDataBean != null && queryDataBean.getLuckInfoOutputBeanList() != null) {
                    if (queryDataBean.getLuckInfoOutputBeanList().size() > 0) {
                        dailiprice.setText(queryDataBean.getLuckInfoOutputBeanList().size() + "张可用");
                    } else {
                        dailiprice.setText("暂无可用");
                    }

                }
            }
            getCalcOrderPayAmt();
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            if (response.getString("code").equals("200")) {
                // Only calendarInfos is cleared, while dateArray is appended to; the schedule is
                // requested once, from initViews.
                calendarInfos.clear();
                JSONObject data = response.getJSONObject("data");
                JSONArray mmatronSchedule = data.getJSONArray("mmatronSchedule");
                // This local formatter shadows the field sdf, since schedule dates arrive as
                // yyyy-MM-dd.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                for (int i = 0; i < mmatronSchedule.length(); i++) {
                    // Each date becomes a yyyyMMdd integer, padded like onDateSet (month 3, day 7
                    // gives the "0307" part), and a CalendarInfo with a 1-based month; dates that
                    // fail to parse are skipped while the rest are kept.
                    String scheduleDate = (String) mmatronSchedule.get(i);
                    Calendar calendar = null;
                    try {
                        calendar = Calendar.getInstance();
                        calendar.setTime(sdf.parse(scheduleDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        calendar = null;
                    }
                    if (calendar == null) {
                        continue;
                    }
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    dateArray.add(Integer.parseInt(year + "" + (month > 9 ? month : ("0" + month)) + "" + (day > 9 ? day : ("0" + day))));
                    CalendarInfo calendarInfo = new CalendarInfo(year, month, day, 1);
                    calendarInfos.add(calendarInfo);
                }
            } else {
                // A non-200 code or a JSONException posts 1, which shows the schedule-failure
                // toast; entries parsed before a JSONException are kept.
                hd.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            hd.sendEmptyMessage(1);
        }

    }

    @Override
    public void onErrorResponse(String error) {
        // A failed schedule request shows the same failure toast through message 1.
        hd.sendEmptyMessage(1);

    }

    @Override
    public int getLayoutId() {
        // Supplies the layout that the base activity inflates and binds the @BindView fields
        // against.
        return R.layout.activity_parenting_noworder;
    }
}
