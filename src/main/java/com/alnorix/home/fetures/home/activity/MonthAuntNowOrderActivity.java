/*
 * Drives the screen for booking a maternity carer ("月嫂立即预约"): it loads the carer's details and
 * booked days, collects dates, address, quantity, payment mode, points, coupon and invite code,
 * shows a server-calculated price, and submits the order. Network callbacks store results in
 * fields and post message codes to the Handler `hd`, which updates the views. Picking dates or an
 * address calls getOrderPayTypeData. Its FENQI message calls getCalcOrderPayAmt, whose
 * GETPRICE_SUCCESS message renders the amounts. The start, end and cityCode strings are shared by
 * all of these steps. Pricing only runs once all of them and daycount are non-empty; otherwise
 * clearData blanks the price area.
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
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *@Description:月嫂立即预约
 */
public class MonthAuntNowOrderActivity extends BaseActivity implements View.OnClickListener, UIDataListener {

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.tv_aunt_name)
    TextView tv_aunt_name;
    @BindView(R.id.specialty)
    TextView specialty;
    @BindView(R.id.rl_jiejiari)
    ConstraintLayout rl_jiejiari;
    /**
     * Shows three values in turn: the carer's service price from the detail response (message 4),
     * then `mmatronAmt` after each price calculation, and it is blanked by clearData.
     */
    @BindView(R.id.price)
    TextView priceT;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.et_remarks)
    TextView et_remarks;
    @BindView(R.id.ll_start)
    LinearLayout ll_start;
    @BindView(R.id.start)
    TextView startV;
    @BindView(R.id.ll_end)
    LinearLayout ll_end;
    @BindView(R.id.end)
    TextView endV;
    @BindView(R.id.daycount)
    TextView daycountT;
    @BindView(R.id.rl_lookdate)
    RelativeLayout rl_lookdate;
    /**
     * The partial-payment switch. Together with sw_all it acts as one two-way choice, because each
     * switch's listener sets the other to the opposite state.
     */
    @BindView(R.id.sw_part)
    Switch sw_part;
    @BindView(R.id.sw_all)
    Switch sw_all;
    @BindView(R.id.remainprice)
    TextView remainprice;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.rl_now_order)
    RelativeLayout rl_now_order;
    @BindView(R.id.reduce)
    TextView reduce;
    @BindView(R.id.plus)
    TextView plus;
    /**
     * Holds the ordered quantity as plain digits. The plus and reduce handlers parse it with
     * Integer.parseInt, and it is sent as text to both the price and the order requests.
     */
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.noworder)
    TextView noworder;
    /**
     * Its selected state, not a separate field, records whether the agreement is accepted.
     * Submitting checks it.
     */
    @BindView(R.id.iv_select_agree)
    ImageView iv_select_agree;
    @BindView(R.id.protocol)
    TextView protocol;
    @BindView(R.id.ll_fenqi)
    LinearLayout ll_fenqi;
    @BindView(R.id.fengqiprice)
    TextView fengqiprice;
    @BindView(R.id.orderprice)
    TextView orderprice;
    @BindView(R.id.typetip)
    TextView typetip;
    @BindView(R.id.rl_jifen)
    RelativeLayout rl_jifen;
    @BindView(R.id.rl_youhui)
    RelativeLayout rl_youhui;
    @BindView(R.id.rl_baoxian)
    RelativeLayout rl_baoxian;
    @BindView(R.id.sw_jifen)
    Switch sw_jifen;
    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    @BindView(R.id.dailiprice)
    TextView dailiprice;
    @BindView(R.id.xiaoji)
    TextView xiaoji;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.tv_holidays)
    TextView tv_holidays;
    @BindView(R.id.tvHolidaysDesc)
    TextView tvHolidaysDesc;
    @BindView(R.id.tv_holidaysPrice)
    TextView tv_holidaysPrice;
    @BindView(R.id.tv_subsy_name)
    TextView mTvSubsyName;
    /**
     * Filled only after the server accepts a code in writeInviteCode. Its text is sent with the
     * order, and an empty value triggers the reminder dialog on submit.
     */
    @BindView(R.id.tv_invite_code)
    TextView mTvInviteCode;

    /**
     * Set to today's date in initViews. year, month and day are the initial values for both date
     * pickers; month is zero-based, as DatePickerDialog expects.
     */
    private Calendar calendar;
    private int year;
    private int month;
    private int day;
    /**
     * The picked start day as a yyyyMMdd int, with 0 meaning unset. enddate works the same way for
     * the end day. Both ints compare in date order against dateArray.
     */
    private int startdate = 0;
    private RegularDialog dialog;
    /**
     * Kept so a second tap on the schedule row can dismiss the previous schedule dialog before a
     * new one is built.
     */
    private DangQiDialog dangQiDialog;

    /**
     * Message codes for `hd` (GETPRICE_SUCCESS, GETPRICE_FAIL, FENQI) and request codes for
     * startActivityForResult (ADDRESS, YOUHUI). Messages 4, 5 and 6 are sent as bare literals.
     */
    private final int GETPRICE_SUCCESS = 2;
    private final int GETPRICE_FAIL = 3;
    private final int FENQI = 10;
    private final int ADDRESS = 1;
    private final int YOUHUI = 16;
    /**
     * One entry per booked day, filled from the schedule response and passed to DangQiDialog to
     * show the carer's calendar.
     */
    private List<CalendarInfo> calendarInfos = new ArrayList();

    /**
     * Epoch millis of the picked start (local midnight) and end (23:59:59). A value of 0 means
     * unset, and the day count is only worked out when both are positive.
     */
    private long startL, endL;
    /**
     * Booked days as yyyyMMdd ints built in onSuccessResponse. The pickers reject an exact match,
     * and submitting rejects any booked day strictly between startdate and enddate.
     */
    private List<Integer> dateArray = new ArrayList<>();
    private int enddate;
    private String id;
    /**
     * start and end hold yyyyMMdd strings sent to the server. daycount is the inclusive number of
     * days. cityCode, area and areadetail come back from the address screen.
     */
    private String start = "", end = "", daycount = "", cityCode = "", area = "", areadetail = "";
    /**
     * payType is set by getOrderPayTypeData. type is the chosen mode ("1" with sw_all on, "2" with
     * it off). The remaining strings are copied from the last price response for the Handler to
     * show.
     */
    private String payType = "0", type = "1", orderAmt = "", mmatronAmt = "", downPay = "", payAmt = "", tipMsg = "",
            payTotalAmt = "", onlyShowTotalAmt = "";
    private String holidaysDesc, holidays, holidaysPrice;

    /**
     * useIntegral is "1" or "0" from the points switch. useLuckDetailId and useLuckDetailPrice
     * come from the coupon screen, and an empty id means no coupon is applied.
     */
    private String useIntegral = "0", useLuckDetailId = "", useLuckDetailPrice = "";
    private MonthAuntDetailBean bean;
    /**
     * Service city codes passed in by the launching screen. When present, they replace the carer's
     * own codes before being handed to the address screen.
     */
    private String cityCodes;

    /**
     * The full last price response. It supplies the points offer and the coupon list used by the
     * Handler and the coupon row.
     */
    private MonthAuntQueryDataBean queryDataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthauntnoworder;
    }

    /**
     * Resets every price-related view to its empty state. It is used whenever the inputs are
     * incomplete or the date range was just rejected, so no stale amounts stay on screen.
     */
    private void clearData() {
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
     * Asks the server for the order price from dates, payment type, coupon, points flag, carer id,
     * city and quantity. Each guard returns after clearData when a required input is missing. For
     * example, with only a start date picked, the end check clears the views and no request is
     * sent.
     */
    private void getCalcOrderPayAmt() {
        if (start.equals("")){
            clearData();
            return;
        }
        if (end.equals("")){
            clearData();
            return;
        }
        if (daycount.equals("")){
            clearData();
            return;
        }
        if (cityCode.equals("")){
            clearData();
            return;
        }
        ClientApi.getInstance().getCalcOrderPayAmt(this, start, end, type, useLuckDetailId, useIntegral, id, cityCode,
                count.getText().toString(), new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        try {
                            // Only code "200" counts as success. Missing keys default to empty
                            // strings, so the Handler can show them without null checks.
                            if (response.getString("code").equals("200")) {
                                JSONObject resObj = response.getJSONObject("data");

                                mmatronAmt = resObj.has("mmatronAmt") ? resObj.getString("mmatronAmt") : "";
                                orderAmt = resObj.has("orderAmt") ? resObj.getString("orderAmt") : "";
                                downPay = resObj.has("downPay") ? resObj.getString("downPay") : "";
                                tipMsg = resObj.has("tipMsg") ? resObj.getString("tipMsg") : "";
                                payAmt = resObj.has("payAmt") ? resObj.getString("payAmt") : "";
                                payTotalAmt = resObj.has("payTotalAmt") ? resObj.getString("payTotalAmt") : "";
                                onlyShowTotalAmt = resObj.has("onlyShowTotalAmt") ? resObj.getString("onlyShowTotalAmt") : "";
                                holidaysDesc = resObj.has("holidaysDesc") ? resObj.getString("holidaysDesc") : "";
                                holidays = resObj.has("holidays") ? resObj.getString("holidays") : "";
                                holidaysPrice = resObj.has("holidaysPrice") ? resObj.getString("holidaysPrice") : "";

                                // The same data object is also mapped into a bean, because the
                                // points and coupon sub-objects are read through its getters
                                // rather than as raw strings.
                                queryDataBean = JSON.parseObject(resObj.toString(), MonthAuntQueryDataBean.class);
                                // The view update is sent through the Handler instead of done in
                                // the callback. The fields above must be set first, because
                                // handleMessage reads them.
                                hd.sendEmptyMessage(GETPRICE_SUCCESS);

                            } else {
                                // Shows the server's "msg" when present, otherwise a fixed
                                // price-failure text. Old amounts stay on screen in this case.
                                show("" + (response.optString("msg", null) == null
                                        ? "查询价格失败" : response.getString("msg")));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        show(error);
                    }
                });
    }

    /**
     * Asks the server which payment modes the chosen dates allow. Unlike getCalcOrderPayAmt, each
     * missing input gives a toast naming it: service address, then start time, then end time.
     */
    private void getOrderPayTypeData() {
        if (cityCode.equals("")){
            ToastUtils.with(this).show("请填写服务地址");
            return;
        }
        if (start.equals("")){
            ToastUtils.with(this).show("请选择入住开始时间");
            return;
        }
        if (end.equals("")){
            ToastUtils.with(this).show("请选择入住结束时间");
            return;
        }
        ClientApi.getInstance().getOrderPayTypeData(this, start, end, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    if (response.getString("code").equals("200")) {
                        JSONObject resObj = response.getJSONObject("data");

                        // Stored before posting FENQI, because the Handler branches on payType and
                        // then calls getCalcOrderPayAmt.
                        payType = resObj.getString("payType");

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

        // Extras from the launching screen: cityCodes is applied to the loaded bean later, and
        // holidaysDesc is shown at once, then replaced by each price response.
        cityCodes = getIntent().getStringExtra("cityCodes");
        holidaysDesc = getIntent().getStringExtra("holidaysDesc");

        tvHolidaysDesc.setText(holidaysDesc);

        // Flipping the points switch sets the flag sent as useIntegral and recalculates, so the
        // points deduction is reflected in the amounts.
        sw_jifen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    useIntegral = "1";
                } else {
                    useIntegral = "0";
                }
                getCalcOrderPayAmt();
            }
        });

        rl_baoxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns while an insurance dialog is already up, so repeated taps do not stack
                // dialogs. setCancelable(false) below leaves the close listener as the only way to
                // dismiss it.
                if (dialog != null && dialog.isShowing()){
                    return;
                }
                dialog = new RegularDialog(MonthAuntNowOrderActivity.this, ClientApi.getInstance().insurance);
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

        name.setText("预约人：" + MainActivity.userName);
        phone.setText(MainActivity.phone);

        // Full payment is the default, matching the initial type "1". The listener is attached
        // after this call, so this first setChecked does not trigger a price request.
        sw_all.setChecked(true);
        sw_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Keeps the pair exclusive. CompoundButton only notifies listeners when the state
                // actually changes, so the two listeners calling each other stop after one round.
                // Type "2" also shows the remaining-balance line.
                sw_part.setChecked(!b);
                if (b) {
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
        sw_part.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Partial payment has no logic of its own. It flips sw_all, whose listener sets
                // type and recalculates.
                sw_all.setChecked(!b);
            }
        });

        noworder.setOnClickListener(this);
        ll_start.setOnClickListener(this);
        ll_end.setOnClickListener(this);
        rl_lookdate.setOnClickListener(this);
        iv_select_agree.setOnClickListener(this);
        rl_now_order.setOnClickListener(this);
        protocol.setOnClickListener(this);
        plus.setOnClickListener(this);
        reduce.setOnClickListener(this);
        rl_youhui.setOnClickListener(this);
        mTvInviteCode.setOnClickListener(this);

        // Today's date seeds the pickers' initial selection.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        id = getIntent().getStringExtra("id");

        //获取月嫂档期数据
        ClientApi.getInstance().getMonthAuntDateData(this, id, this);

        //获取月嫂详细信息
        ClientApi.getInstance().getMonthAuntDetailData(this, id, "", "1", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    // Any non-200 code or parse failure ends in message 5 (detail failure toast).
                    // A parsed bean ends in message 4, which fills the carer header.
                    if (!response.getString("code").equals("200")) {
                        hd.sendEmptyMessage((5));
                        return;
                    }
                    JSONObject resObj = response.getJSONObject("data");
                    bean = JSON.parseObject(resObj.toString(), MonthAuntDetailBean.class);
                    // The launcher's city codes take priority over the carer's own when given.
                    // They are what the address screen receives through getServCityCodes.
                    if (!TextUtils.isEmpty(cityCodes)) {
                        bean.setServCityCodes(cityCodes);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (bean == null) {
                    hd.sendEmptyMessage(5);
                    return;
                }
                hd.sendEmptyMessage(4);
            }

            @Override
            public void onErrorResponse(String error) {
                hd.sendEmptyMessage((5));
            }
        });
    }

    /**
     * onClick needs API level N through this annotation. The cases dispatch every click registered
     * in initViews.
     */
    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.noworder:

                // Submission checks run in order: a non-empty, non-zero day count, the accepted
                // agreement, no booked day inside the range, and a chosen city. The first failure
                // shows its toast and stops.
                if (daycountT.getText().toString().equals("")||daycountT.getText().toString().equals("0天")) {
                    ToastUtils.with(this).show("请选择入住时间段");
                    return;
                }

                if (!iv_select_agree.isSelected()){
                    ToastUtils.with(this).show("请先同意协议");
                    return;
                }

                // Days strictly between startdate and enddate are checked here, because the
                // pickers only reject exact matches on the endpoints. For example, picking the 1st
                // and the 9th with the 5th booked passes both pickers but is stopped here.
                boolean isok = true;
                for (int date : dateArray) {
                    if (date > startdate && date < enddate) {
                        ToastUtils.with(this).show("当前档期已被预约");
                        isok = false;
                        break;
                    }
                }
                if (!isok) {
                    return;
                }
                if (cityCode.equals("")) {
                    ToastUtils.with(this).show("请选择所在地区");
                    return;
                }
                // With no invite code, the user chooses between entering one, which opens the
                // invite dialog and does not submit, and submitting without it.
                if (TextUtils.isEmpty(mTvInviteCode.getText().toString())){
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("邀请码")
                            .setMessage( "忘记填写邀请码了吗？")
                            .setPositiveButton("马上填写", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    writeInviteCode();
                                }
                            })
                            .setNegativeButton("继续下单", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    createMonthAuntOrderData ();
                                }
                            });
                    builder.create().show();
                    return;
                }
                createMonthAuntOrderData ();


                break;
            case R.id.rl_youhui:
                // The coupon screen only opens when the last price response offered at least one
                // coupon. The current id is passed so that screen can show which coupon is
                // applied.
                if (queryDataBean != null && queryDataBean.getLuckInfoOutputBeanList() != null && queryDataBean.getLuckInfoOutputBeanList().size() >0) {
                    Intent intent = new Intent(this, UseCouponActivity.class);
                    intent.putExtra("list", (Serializable) queryDataBean.getLuckInfoOutputBeanList());
                    intent.putExtra("id", useLuckDetailId);
                    startActivityForResult(intent, YOUHUI);
                }
                break;
            case R.id.plus:
                // No upper bound. Each change recalculates the price with the new quantity.
                int plusCount = Integer.parseInt(count.getText().toString());
                plusCount++;
                count.setText(plusCount + "");
                getCalcOrderPayAmt();
                break;
            case R.id.reduce:
                int reduceCount = Integer.parseInt(count.getText().toString());
                // The count stops at 0. The price is still recalculated even when the count did
                // not change.
                if (reduceCount > 0) {
                    reduceCount--;
                    count.setText(reduceCount + "");
                }
                getCalcOrderPayAmt();

                break;
            case R.id.iv_select_agree:
                iv_select_agree.setSelected(!iv_select_agree.isSelected());
                break;
            case R.id.protocol:
                UIHelper.toWebViewActivity(this, ClientApi.getInstance().oppointmentProtocol, "服务协议",false);
                break;
            case R.id.rl_now_order:
                // The address screen needs bean for its service city codes, so the tap does
                // nothing until details load. The "预约人：" prefix is stripped so only the raw name
                // is passed.
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(this, MonthAuntSelectAddressActivity.class);
                intent.putExtra("name", name.getText().toString().replace("预约人：", ""));
                intent.putExtra("phone", phone.getText().toString());
                intent.putExtra("area", area);
                intent.putExtra("areadetail", areadetail);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("cityCodes", dealNullString(bean.getServCityCodes()));
                startActivityForResult(intent, ADDRESS);
                break;
            case R.id.rl_lookdate:
                // Replaces any open schedule dialog with a new one built from the current
                // calendarInfos. Its width is set to 90% of the display width before showing.
                if (dangQiDialog != null && dangQiDialog.isShowing()){
                    dangQiDialog.dismiss();
                }
                dangQiDialog = new DangQiDialog(this, calendarInfos, 0);
                Display d = getWindowManager().getDefaultDisplay();
                Window dialogWindow = dangQiDialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = (int) (d.getWidth() * 0.9);    //宽度为屏幕的90%
                dialogWindow.setAttributes(lp);
                dangQiDialog.setCloseLinister(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dangQiDialog.dismiss();
                    }
                });
                dangQiDialog.show();
                break;
            case R.id.ll_start:
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        Calendar currentTime = Calendar.getInstance();
                        // The start is set to local midnight, so the day count below includes the
                        // whole start day.
                        currentTime.set(i, i1, i2, 0, 0, 0);
                        Date d = currentTime.getTime();
                        // A yyyyMMdd string under the China locale. It is stored as `start` for
                        // the server and also parsed into an int for comparing against dateArray.
                        String date = TimeUtils.date2String(d, new SimpleDateFormat("yyyyMMdd", Locale.CHINA));
                        final int picked = Integer.parseInt(date);
                        for (int d1 : dateArray) {
                            if (d1 == picked) {
                                ToastUtils.with(MonthAuntNowOrderActivity.this).show("当前档期已被预约");
                                return;
                            }
                        }
                        try {
                            long time = d.getTime();
                            // The span in whole days between the picked time and now, from
                            // TimeUtils.getTimeSpan. A negative span rejects the date, and picking
                            // today gives a span under one day, which truncates to zero.
                            long afterDaycount = TimeUtils.getTimeSpan(time, System.currentTimeMillis(), 86400000);
                            if (afterDaycount < 0) {
                                ToastUtils.with(MonthAuntNowOrderActivity.this).show("开始时间不能小于今天");
                                return;
                            }
                            start = date;
                            startdate = picked;
                            startL = time;
                            startV.setVisibility(View.VISIBLE);
                            startV.setText(TimeUtils.date2String(d, new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)));

                            // Only when both ends are set. An end earlier than the new start
                            // clears the start state and the price views. Otherwise the inclusive
                            // day count is computed and the pay-type request starts the pricing
                            // chain.
                            if (startL > 0 && endL > 0) {
                                if (endL < startL) {
                                    ToastUtils.with(MonthAuntNowOrderActivity.this).show("开始时间不能大于结束时间");
                                    startV.setVisibility(View.GONE);
                                    startV.setText("");
                                    startL = 0;
                                    start = "";
                                    startdate = 0;
                                    daycount = "";
                                    daycountT.setText("");
                                    clearData();
                                    return;
                                }
                                // Integer division truncates the partial last day, and +1 makes
                                // the count inclusive. For example, a start at 00:00:00 and an end
                                // two days later at 23:59:59 differ by 2 days and 86399 seconds,
                                // giving 2 + 1 = 3 days.
                                int between = (int) ((endL - startL) / 86400000L);
                                daycount = (between + 1) + "";
                                daycountT.setText(daycount + "天");

                                getOrderPayTypeData();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, year, month, day).show();

                break;
            case R.id.ll_end:
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        Calendar currentTime = Calendar.getInstance();
                        // The end is set to 23:59:59 of the picked day. A same-day start and end
                        // therefore give endL > startL, which passes the order check.
                        currentTime.set(i, i1, i2, 23, 59, 59);
                        Date d = currentTime.getTime();
                        String date = TimeUtils.date2String(d, new SimpleDateFormat("yyyyMMdd", Locale.CHINA));
                        final int picked = Integer.parseInt(date);
                        for (int d1 : dateArray) {
                            if (d1 == picked) {
                                ToastUtils.with(MonthAuntNowOrderActivity.this).show("当前档期已被预约");
                                return;
                            }
                        }
                        try {
                            long time = d.getTime();
                            long afterDaycount = TimeUtils.getTimeSpan(time, System.currentTimeMillis(), 86400000);
                            if (afterDaycount < 0) {
                                ToastUtils.with(MonthAuntNowOrderActivity.this).show("结束时间不能小于今天");
                                return;
                            }
                            end = date;
                            enddate = picked;
                            endL = time;
                            endV.setVisibility(View.VISIBLE);
                            endV.setText(TimeUtils.date2String(d, new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)));
                            // Mirrors the start handler, but clears the end fields when they come
                            // before the start. The count uses getTimeSpan in days plus one, so a
                            // same-day range of just under one day gives 0 + 1 = 1 day.
                            if (startL > 0 && endL > 0) {
                                if (endL < startL) {
                                    ToastUtils.with(MonthAuntNowOrderActivity.this).show("结束时间不能小于开始时间");
                                    endV.setVisibility(View.GONE);
                                    endV.setText("");
                                    endL = 0;
                                    end = "";
                                    enddate = 0;
                                    daycount = "";
                                    daycountT.setText("");
                                    clearData();
                                    return;
                                }
                                daycount = "" + (TimeUtils.getTimeSpan(endL, startL, 86400000) + 1);
                                daycountT.setText(daycount + "天");
                                getOrderPayTypeData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, year, month, day).show();
                break;
            case R.id.tv_invite_code:
                writeInviteCode();
                break;
        }
    }

    private void createMonthAuntOrderData () {
        // The button is disabled and relabelled until either callback fires, so double taps cannot
        // send a second order. Both callbacks restore the label and enable it again.
        noworder.setEnabled(false);
        noworder.setText("确认中...");
        // The address and name prefixes added for display are stripped before sending. The order
        // uses the same start, end, type, quantity, points and coupon fields as the last price
        // calculation.
        ClientApi.getInstance().createMonthAuntOrderData(this, id, start, end, address.getText().toString().replace("服务地址：",
                ""), name.getText().toString().replace("预约人：", ""),
                phone.getText().toString(), et_remarks.getText().toString(), cityCode,
                type, count.getText().toString(), useIntegral, useLuckDetailId, mTvInviteCode.getText().toString(), new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        noworder.setText("确认预约");
                        noworder.setEnabled(true);
                        try {
                            if (response.getString("code").equals("200")) {
                                hd.sendEmptyMessage(6);
                            } else {
                                show("" + (response.optString("msg", null) == null
                                        ? "创建月嫂订单失败" : response.getString("msg")));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        noworder.setEnabled(true);
                        noworder.setText("确认预约");
                        show("创建月嫂订单失败");
                    }
                });
    }

    /**
     * Asks for an invite code and keeps it only once the server accepts it. On success it shows
     * the returned subsidiary name and copies the code into mTvInviteCode.
     */
    private void writeInviteCode(){
        final EditText et1 = new EditText(mContext);
        final AlertDialog mDialog = new AlertDialog.Builder(mContext)
                .setTitle("请输入邀请码")
                .setView(et1)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null).create();
        // The buttons get their listeners in onShow, because listeners given to the builder would
        // close the dialog on every click. This way an empty or rejected code keeps the dialog
        // open.
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button btnPositive = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button btnNegative = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty field gives a short toast and sends no request.
                        if (TextUtils.isEmpty(et1.getText())) {
                            com.blankj.utilcode.util.ToastUtils.showShort("请输入邀请码。");
                            return;
                        }
                        ClientApi.getInstance().getAgentInfoByInviteCode(mContext, et1.getText().toString(), new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject response) {
                                try {
                                    if (response.getString("code").equals("200")) {
                                        mTvSubsyName.setText(response.getJSONObject("data").getString("subsyName"));
                                        // The code is copied and the dialog closed only on code
                                        // "200". Any other code shows the server's "msg" and
                                        // leaves the dialog open for another try.
                                        mTvInviteCode.setText(et1.getText());
                                        mDialog.dismiss();
                                    }
                                    else
                                        com.blankj.utilcode.util.ToastUtils.showShort(response.getString("msg"));
                                }
                                catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onErrorResponse(String error) {
                            }
                        });
                    }
                });
                btnNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        // Both result screens report success as resultCode 1 with a non-null Intent. Any other
        // result leaves the current address and coupon unchanged.
        if (requestCode == ADDRESS && resultCode == 1 && data != null) {
            name.setText("预约人：" + data.getStringExtra("name"));
            phone.setText(data.getStringExtra("phone"));

            area = data.getStringExtra("area");
            areadetail = data.getStringExtra("areadetail");
            // The display text is the prefix plus area and areadetail. The prefix is stripped
            // again in createMonthAuntOrderData, and cityCode is the value the pricing guards
            // check.
            address.setText("服务地址：" + area + areadetail);
            cityCode = data.getStringExtra("cityCode");

            // A new city can change the allowed payment modes, so the chain restarts from the
            // pay-type request.
            getOrderPayTypeData();
        } else if (requestCode == YOUHUI && resultCode == 1 && data != null) {
            useLuckDetailId = data.getStringExtra("id");
            useLuckDetailPrice = data.getStringExtra("price");
            // An empty id means the user cleared the coupon. The label then falls back to the
            // number of coupons on offer, or the none-available text when the list is empty.
            if (!useLuckDetailId.equals("")) {
                dailiprice.setText(useLuckDetailPrice);
            } else {
                if (queryDataBean != null && queryDataBean.getLuckInfoOutputBeanList() != null) {
                    if (queryDataBean.getLuckInfoOutputBeanList().size() > 0) {
                        dailiprice.setText(queryDataBean.getLuckInfoOutputBeanList().size() + "张可用");
                    } else {
                        dailiprice.setText("暂无可用");
                    }
                }
            }
            // Recalculates with the new coupon id so the discount shows up in the totals.
            getCalcOrderPayAmt();

        }
    }

    /**
     * Created with no explicit Looper, so it runs on the thread that builds the activity. Network
     * callbacks post here so that all view changes happen in handleMessage.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FENQI:
                    // payType "1" forces full payment and hides the installment section. "3" shows
                    // the installment section. Both branches recalculate, and any other value
                    // changes nothing.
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

                case GETPRICE_SUCCESS:
                    rl_jifen.setVisibility(View.GONE);
                    // The points row shows only when the offered points amount is above zero. The
                    // coupon label shows the applied coupon's price, or else the count of offered
                    // coupons.
                    if (queryDataBean != null) {
                        if (queryDataBean.getIntegralOutputBean() != null && queryDataBean.getIntegralOutputBean().getIntegralAmount() > 0) {
                            rl_jifen.setVisibility(View.VISIBLE);
                            tv_jifen.setText("可用" + queryDataBean.getIntegralOutputBean().getIntegralAmount() +
                                    "抵扣" + queryDataBean.getIntegralOutputBean().getIntegralPrice() + "元");
                        }
                        if (!useLuckDetailId.equals("")) {
                            dailiprice.setText(useLuckDetailPrice);
                        } else {
                            if (queryDataBean.getLuckInfoOutputBeanList() != null) {

                                if (queryDataBean.getLuckInfoOutputBeanList().size() >0) {
                                    dailiprice.setText(queryDataBean.getLuckInfoOutputBeanList().size() + "张可用");
                                }
                                else {
                                    dailiprice.setText("暂无可用");
                                }

                            }
                        }
                    }
                    tv_price.setText("¥" +payAmt);
                    // The holiday row is hidden only when the holiday count is exactly "0". Any
                    // other value, including an empty one, keeps it visible with the count in
                    // brackets.
                    rl_jiejiari.setVisibility("0".equals(holidays) ? View.GONE : View.VISIBLE);
                    tvHolidaysDesc.setText(holidaysDesc);
                    tv_holidays.setText("(共" + holidays + "天)");
                    tv_holidaysPrice.setText(holidaysPrice);
                    orderprice.setText("订单金额：¥" +onlyShowTotalAmt);

                    try{
                        // The remaining balance is the display total minus the amount paid now, to
                        // two decimals. For example, 12000 and 3000 show 9000.00. If either string
                        // is not numeric, it shows ¥0 instead.
                        double price = Double.parseDouble(onlyShowTotalAmt) - Double.parseDouble(payAmt);
                        remainprice.setText("尾款：¥" +String.format("%.2f", price));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        remainprice.setText("尾款：¥0");
                    }

                    fengqiprice.setText("¥" +downPay);
                    xiaoji.setText("¥" +onlyShowTotalAmt);
                    priceT.setText(mmatronAmt);
                    if (TextUtils.isEmpty(tipMsg)) {
                        typetip.setVisibility(View.GONE);
                    } else {
                        typetip.setVisibility(View.VISIBLE);
                        typetip.setText(tipMsg);
                    }

                    break;
                case GETPRICE_FAIL:
                    ToastUtils.with(MonthAuntNowOrderActivity.this).show("获取月嫂订单价格失败");
                    break;
                // Fills the carer header from bean. dealNullString guards the text fields and
                // ImageLoader fetches the photo.
                case 4:
                    tv_aunt_name.setText(dealNullString(bean.getMmatronLastName()));
                    priceT.setText(dealNullString(bean.getMmatronServPrice()));
                    specialty.setText("编号：" + dealNullString(bean.getMmatronBaseCode()));
                    sign.setText("星级：" + dealNullString(bean.getMmatronGradeName()));
                    ImageLoader.load(MonthAuntNowOrderActivity.this, bean.getMmatronPicUrl(), iv_default);
                    break;
                case 5:
                    ToastUtils.with(MonthAuntNowOrderActivity.this).show("获取月嫂详情失败");
                    break;
                // After a successful order, this screen closes, along with the carer detail and
                // list screens when their static `act` references are set. MainActivity then opens
                // with "id" 3 and "login" true.
                case 6:
                    ToastUtils.with(MonthAuntNowOrderActivity.this).show("创建月嫂订单成功");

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

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            if (response.getString("code").equals("200")) {
                calendarInfos.clear();

                JSONObject resObj = response.getJSONObject("data");

                JSONArray list = resObj.getJSONArray("mmatronSchedule");

                // Entries are expected as yyyy-MM-dd. An entry that fails to parse is skipped, and
                // the rest of the list still loads.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");


                for (int i = 0; i < list.length(); i++) {
                    String str = (String) list.get(i);
                    Calendar cal = null;
                    try {
                        cal = Calendar.getInstance();
                        cal.setTime(formatter.parse(str));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        cal = null;
                    }
                    if (cal != null) {
                        int year = cal.get(Calendar.YEAR);
                        // Calendar.MONTH is zero-based, so 1 is added to get the calendar month
                        // used in the yyyyMMdd int and in CalendarInfo.
                        int month = cal.get(Calendar.MONTH) + 1;
                        int day = cal.get(Calendar.DAY_OF_MONTH);

                        // Month and day below 10 get a leading zero so every value has eight
                        // digits. For example, March 7 becomes year followed by "03" and "07",
                        // which keeps numeric order the same as date order.
                        dateArray.add(Integer.parseInt(year + ""
                                + (month > 9 ? month + "" : "0" + month)
                                + "" + (day > 9 ? day : "0" + day + "")));

                        CalendarInfo calendarInfo = new CalendarInfo(year, month, day, 1);
                        calendarInfos.add(calendarInfo);
                    }

                }
            } else {
                show("" + (response.optString("msg", null) == null
                        ? "获取月嫂档期失败" : response.getString("msg")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String error) {
        show("获取月嫂档期失败");
    }

}
