/*
 * Collects the inputs for a nurse grab order (service address, nurse type and star grade, a date
 * range, a counter, an age band, native regions and an optional daily markup), fetches a price
 * quote and then submits the order. Choices live in activity fields and TextViews; the chosen type
 * code is kept in tv_matron_type's content description. Most changes call quoteRobOrder, which
 * does nothing but toast until address, type, grade, start and end are all set. One date flow
 * (ll_start/ll_end) picks both ends on calendars and counts inclusive days; the other
 * (ll_start_yuer plus a week-count picker) picks a start and a length and derives the end.
 * Changing the type clears grade, dates and prices so values from the other flow are not reused.
 */
package com.alnorix.home.fetures.home.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.RegularDialog;
import com.alnorix.home.fetures.home.adapter.RegionAdapter;
import com.alnorix.home.fetures.home.bean.MonthAuntDetailBean;
import com.alnorix.home.fetures.home.bean.QuoteRobOrderBean;
import com.alnorix.home.fetures.home.bean.RegionBean;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建抢单（我要月嫂 、 育儿嫂）
 */
public class CreateRobOrderActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Title bar container; initViews gives it the red gradient background.
     */
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_matron_type)
    TextView tv_matron_type;
    @BindView(R.id.clRegin)
    ConstraintLayout clRegin;

    @BindView(R.id.tv_matron_level)
    TextView tv_matron_level;
    @BindView(R.id.reduce)
    TextView reduce;
    @BindView(R.id.plus)
    TextView plus;
    @BindView(R.id.start)
    TextView startV;
    @BindView(R.id.end)
    TextView endV;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.protocol)
    TextView protocol;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    /**
     * Today's day, year and zero-based month, read once in initViews and used as the initial
     * selection of every date picker.
     */
    private int day;
    private int year;
    private int month;
    private Calendar calendar;
    @BindView(R.id.noworder)
    TextView noworder;

    @BindView(R.id.iv_select_agree)
    ImageView iv_select_agree;

    @BindView(R.id.daycount)
    TextView daycountT;

    /**
     * Epoch milliseconds of the chosen start (00:00:00 of that day) from the ll_start picker; 0
     * means unset, and the end picker skips its ordering check while it is 0.
     */
    private long startL;
    /**
     * Epoch milliseconds of the chosen end (23:59:59 of that day); 0 means unset, and the start
     * picker skips its ordering check while it is 0.
     */
    private long endL;
    @BindView(R.id.orderprice)
    TextView orderprice;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Request code for the address screen; onActivityResult also requires result code 1, not
     * RESULT_OK.
     */
    private final int ADDRESS = 1;
    private final int GETPRICE_SUCCESS = 2;
    private final int GETPRICE_FAIL = 3;
    /**
     * City code returned by the address screen; an empty value blocks the type dialog, quoting and
     * submitting.
     */
    private String cityCode = "";
    private String area = "";
    private String areadetail = "";
    /**
     * Start and end as yyyyMMdd strings, which are what the quote and order requests send; null or
     * empty means unset.
     */
    private String start = "";
    private String end = "";
    /**
     * Inclusive day count as a decimal string; it is parsed with Integer.valueOf in the markup
     * paths, so it must hold digits only whenever an add price is present.
     */
    private String daycount = "";
    /**
     * Base amount from the last successful quote, 0 until one arrives; calcMoney adds the markup
     * to it.
     */
    private int orderAmtDecimal = 0;
    private String payAmt = "";
    private String tipMsg = "";

    private RegularDialog dialog;
    private MonthAuntDetailBean bean;

    /**
     * Grade code sent to the server; exactly one of these two is non-null after a grade is picked,
     * chosen by the current type code.
     */
    String dispGrade;
    String babyCareDispGrade;


    @BindView(R.id.layout_mmain)
    RelativeLayout layout_mmain;
    @BindView(R.id.tvRegion)
    TextView tvRegion;


    @BindView(R.id.rl_baoxian)
    RelativeLayout rl_baoxian;
    @BindView(R.id.typetip)
    TextView typetip;
    @BindView(R.id.rl_now_order)
    RelativeLayout rl_now_order;
    @BindView(R.id.ll_end)
    LinearLayout ll_end;
    // 节假日
    @BindView(R.id.rl_jiejiari)
    ConstraintLayout rl_jiejiari;
    @BindView(R.id.tvHolidaysDesc)
    TextView tvHolidaysDesc;//节假日描述
    @BindView(R.id.tv_holidays)
    TextView tv_holidays;//几天
    @BindView(R.id.tv_holidaysPrice)
    TextView tv_holidaysPrice;//金额

    @BindView(R.id.clAge)
    ConstraintLayout clAge;
    // 育儿嫂结束日期相对开始日期的天数
    private int tianshu = 0;
    // 育儿嫂
    @BindView(R.id.ll_zhujia)
    LinearLayout mLlZhujia;
    @BindView(R.id.ll_yuer)
    LinearLayout mLlYuer;
    @BindView(R.id.ll_start_yuer)
    LinearLayout mLlStartYuer;
    @BindView(R.id.ll_daycount_yuer)
    LinearLayout mLlDaycountYuer;
    @BindView(R.id.ll_end_yuer)
    LinearLayout mLlEndYuer;
    @BindView(R.id.daycount_yuer)
    TextView mDaycountYuer;
    @BindView(R.id.start_yuer)
    TextView mStartYuer;
    @BindView(R.id.end_yuer)
    TextView mEndYuer;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.tv_matron_price)
    TextView mTvMatronPrice;
    @BindView(R.id.tvAddPrice)
    TextView mTvAddPrice;
    @BindView(R.id.tv_matron_desc)
    TextView mTvMatronDesc;
    @BindView(R.id.tv_matron_level_desc)
    TextView mTvMatronLevelDesc;

    @BindView(R.id.tvAge)
    TextView tvAge;
    /**
     * Age bounds from the age picker; both stay null until a choice is made and are sent as they
     * are with the order.
     */
    private String maxAge;
    private String minAge;
    /**
     * Region list cached from the first successful getAllProvince call; reopening the picker
     * reuses it, so each region's selected flag persists between openings.
     */
    RegionBean regionBean;
    /**
     * Region ids confirmed in the region popup, sent with the order; rebuilt from scratch on each
     * confirm.
     */
    List<String> nativeCodeList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_rob_order;
    }

    @Override
    protected void initViews() {
        // Sets up the title bar and fills the booker line from the user name and phone held
        // statically on MainActivity, before any address is chosen.
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("我要月嫂");
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        name.setText("预约人：" + MainActivity.userName);
        phone.setText(MainActivity.phone);
        // Snapshot of today used only as the default date shown by the pickers.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    @OnClick({R.id.rl_now_order, R.id.reduce, R.id.plus, R.id.tvAddPrice, R.id.ll_start, R.id.ll_end,
            R.id.iv_select_agree, R.id.noworder, R.id.rl_baoxian, R.id.protocol, R.id.tv_matron_type,
            R.id.tv_matron_level, R.id.ll_start_yuer, R.id.ll_daycount_yuer,R.id.clAge,R.id.clRegin})
    public void onClick(View v) {
        // One handler for every clickable view bound in the annotation; each case validates its
        // prerequisites and returns early with a toast when they are missing.
        Intent intent;
        AlertDialog.Builder builder;
        NumberPicker numberPicker;
        switch (v.getId()) {
            case R.id.rl_now_order:
                intent = new Intent(CreateRobOrderActivity.this, RobOrderSelectAddressActivity.class);
                // The "预约人：" prefix is stripped so the address screen receives the bare name;
                // onActivityResult adds it back.
                intent.putExtra("name", name.getText().toString().replace("预约人：", ""));
                intent.putExtra("phone", phone.getText().toString());
                intent.putExtra("area", area);
                intent.putExtra("areadetail", areadetail);
                intent.putExtra("cityCode", cityCode);
                startActivityForResult(intent, ADDRESS);
                break;
            case R.id.reduce:
                // Counter text is parsed as an int; the decrement stops at 0, but a re-quote is
                // requested either way.
                int reduceCount = Integer.parseInt(count.getText().toString());
                if (reduceCount > 0) {
                    reduceCount -= 1;
                    count.setText(reduceCount + "");
                }
                quoteRobOrder();
                break;
            case R.id.plus:
                int plusCount = Integer.parseInt(count.getText().toString());
                plusCount += 1;
                count.setText(plusCount + "");
                quoteRobOrder();
                break;
            case R.id.clAge:
                selectAge();
                break;
            case R.id.tv_matron_type:
                // A type cannot be chosen before an address exists, because the quote needs the
                // city code.
                if (TextUtils.isEmpty(cityCode)) {
                    com.alnorix.home.common.utils.ToastUtils.with(this).show("请填写服务地址");
                    return;
                }
                builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle("请选择月嫂类型");
                builder.setItems(matronType, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Label and code share an index in matronType and matronTypeCode, so the
                        // code stored as content description always matches the visible label.
                        tv_matron_type.setText(matronType[which]);
                        tv_matron_type.setContentDescription(matronTypeCode[which]);
                        // Shows the section and protocol text that belong to the picked type code
                        // and hides the other section.
                        if ("01340002".equals(matronTypeCode[which])){
                            mLlYuer.setVisibility(View.VISIBLE);
                        }else {
                            mLlYuer.setVisibility(View.GONE);
                        }
                        if ("01340001".equals(matronTypeCode[which])){
                            mLlZhujia.setVisibility(View.VISIBLE);
                        }else {
                            mLlZhujia.setVisibility(View.GONE);
                        }
                        if ("01340002".equals(matronTypeCode[which])){
                            protocol.setText(R.string.agree_parenting_protocol);
                        }else if ("01340001".equals(matronTypeCode[which])){
                            protocol.setText(R.string.agree_aunt_protocol);
                        }
                        // Grade codes differ per type, so the old grade, price and both date flows
                        // are cleared and the user must pick them again.
                        tv_matron_level.setText(null);
                        tv_matron_level.setContentDescription(null);
                        mTvMatronPrice.setText(null);
                        mTvMatronDesc.setText(matronType[which]);
                        mTvMatronLevelDesc.setText(null);
                        clearStartAndEndDate();
                        // This dismisses the list dialog passed to the callback, not the
                        // RegularDialog field of the same name.
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case R.id.tv_matron_level:
                // The grade list depends on the type code, so both the label and the code must be
                // present.
                if (TextUtils.isEmpty(tv_matron_type.getContentDescription()) || TextUtils.isEmpty(tv_matron_type.getText())) {
                    ToastUtils.showShort("请先选择月嫂类型");
                    return;
                }
                // Each grade branch sets its own grade code and nulls the other, so the requests
                // carry exactly one of dispGrade and babyCareDispGrade.
                if ("01340001".equals(tv_matron_type.getContentDescription())) {
                    builder = new AlertDialog.Builder(v.getContext());
                    builder.setTitle("请选择月嫂星级");
                    builder.setItems(monthAunt, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tv_matron_level.setText(monthAunt[which]);
                            babyCareDispGrade = null;
                            dispGrade = monthAuntCode[which];
                            mTvMatronLevelDesc.setText(monthAunt[which]);
                            quoteRobOrder();
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else if ("01340002".equals(tv_matron_type.getContentDescription())) {
                    builder = new AlertDialog.Builder(v.getContext());
                    builder.setTitle("请选择月嫂星级");
                    builder.setItems(parenting, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tv_matron_level.setText(parenting[which]);
                            babyCareDispGrade = parentingCode[which];
                            dispGrade = null;
                            mTvMatronLevelDesc.setText(parenting[which]);
                            quoteRobOrder();
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
            case R.id.ll_start:
                if (TextUtils.isEmpty(tv_matron_type.getText())) {
                    ToastUtils.showShort("请先选择月嫂类型");
                    return;
                }
                if (TextUtils.isEmpty(tv_matron_level.getText())) {
                    ToastUtils.showShort("请先选择月嫂星级");
                    return;
                }
                // Start date for the calendar flow; the chosen day is fixed at 00:00:00 so the
                // inclusive count below covers whole days.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, month, dayOfMonth, 0, 0, 0);
                        Date date = calendar.getTime();

                        String dateString = TimeUtils.date2String(date, new SimpleDateFormat("yyyyMMdd", Locale.CHINA));
                        try {
                            long startDate = date.getTime();
                            long defaultStartDate = System.currentTimeMillis();//默认服务开始时间为当前时间
                            // Span in whole days between the chosen start and the current time; a
                            // negative result is read as a day before today and refused.
                            long afterDaycount = TimeUtils.getTimeSpan(startDate, defaultStartDate, 1000 * 60 * 60 * 24);
                            if (afterDaycount < 0) {
                                ToastUtils.showShort("开始时间不能小于今天");
                                return;
                            }
                            // The ordering check runs only when an end is already stored; with
                            // endL at 0 any start from today on is accepted.
                            if (startDate > 0 && endL > 0) {
                                if (startDate > endL) {
                                    ToastUtils.showShort("开始时间不能大于结束时间");
                                    return;
                                }
                            }
                            // startL is assigned only after the order check passes.
                            startL = startDate;
                            start = dateString;
                            startV.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)));
                            if (startL > 0 && endL > 0) {
                                // Inclusive days: start at 00:00:00 on the 1st and end at 23:59:59
                                // on the 3rd differ by 2 days plus 86399 seconds, which truncates
                                // to 2, plus 1 gives "3".
                                daycount = ((int) ((endL - startL) / (24 * 60 * 60 * 1000)) + 1) + "";
                                daycountT.setText(daycount + "天");

                                quoteRobOrder();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, year, month, day);
                datePickerDialog.show();
                break;
            case R.id.ll_start_yuer:
                // Start date for the week-count flow; it does not touch startL, and the end is
                // derived from the week count rather than picked.
                DatePickerDialog datePickerDialogYuer = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, month, dayOfMonth, 0, 0, 0);
                        Date date = calendar.getTime();

                        String dateString = TimeUtils.date2String(date, new SimpleDateFormat("yyyyMMdd", Locale.CHINA));
                        String dateString1 = TimeUtils.date2String(date, new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA));
                        try {
                            long startDate = date.getTime();
                            long defaultStartDate = System.currentTimeMillis();//默认服务开始时间为当前时间
                            long afterDaycount = TimeUtils.getTimeSpan(startDate, defaultStartDate, 1000 * 60 * 60 * 24);
                            if (afterDaycount < 0) {
                                ToastUtils.showShort("开始时间不能小于今天");
                                return;
                            }
                            start = dateString;
                            mStartYuer.setText(dateString1);
                            // When a length has already been picked, the end is recomputed from
                            // the new start; tianshu 6 with a start on the 10th gives an end on
                            // the 16th, stored without slashes as yyyyMMdd.
                            if (tianshu > 0) {
                                mEndYuer.setText(getAddDayString(mStartYuer.getText().toString(), tianshu)); // 结束时间
                                end = mEndYuer.getText().toString().replaceAll("/", "");
                                quoteRobOrder();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, year, month, day);
                datePickerDialogYuer.show();
                break;
            case R.id.ll_daycount_yuer:
                selectCateClick(mLlDaycountYuer);
                break;
            case R.id.ll_end:
                if (TextUtils.isEmpty(tv_matron_type.getText())) {
                    ToastUtils.showShort("请先选择月嫂类型");
                    return;
                }
                if (TextUtils.isEmpty(tv_matron_level.getText())) {
                    ToastUtils.showShort("请先选择月嫂星级");
                    return;
                }
                datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        // The end is fixed at 23:59:59 so that picking the same day as the start
                        // still counts as one day and passes the ordering check.
                        calendar.set(year, month, dayOfMonth, 23, 59, 59);
                        Date date = calendar.getTime();
                        String dateString = TimeUtils.date2String(date, new SimpleDateFormat("yyyyMMdd", Locale.CHINA));
                        try {
                            long endDate = date.getTime();
                            long defaultStartDate = System.currentTimeMillis();//默认服务开始时间为当前时间
                            long afterDaycount = TimeUtils.getTimeSpan(endDate, defaultStartDate, 1000 * 60 * 60 * 24);
                            if (afterDaycount < 0) {
                                ToastUtils.showShort("结束时间不能小于今天");
                                return;
                            }
                            // As with startL, endL is stored only after the order check passes.
                            if (startL > 0 && endDate > 0) {
                                if (endDate < startL) {
                                    ToastUtils.showShort("结束时间不能小于开始时间");
                                    return;
                                }
                            }
                            endL = endDate;
                            end = dateString;
                            endV.setVisibility(View.VISIBLE);
                            endV.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)));

                            if (startL > 0 && endL > 0) {
                                // Same inclusive count as the start picker; start and end on the
                                // same day gives a span of 0 days plus 1, i.e. "1".
                                daycount = (TimeUtils.getTimeSpan(endL, startL, 1000 * 60 * 60 * 24) + 1) + "";
                                daycountT.setText(daycount + "天");

                                quoteRobOrder();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, year, month, day);
                datePickerDialog.show();
                break;
            case R.id.iv_select_agree:
                // Agreement checkbox state is kept only in the view's selected flag, which the
                // submit case reads.
                iv_select_agree.setSelected(!iv_select_agree.isSelected());
                break;
            case R.id.noworder:
                // Checks run in the same order as quoteRobOrder, plus the agreement check, so the
                // first missing input is the one reported.
                if (TextUtils.isEmpty(cityCode)) {
                    ToastUtils.showShort("请填写服务地址");
                    return;
                }
                if (TextUtils.isEmpty(tv_matron_type.getText())) {
                    ToastUtils.showShort("请先选择月嫂类型");
                    return;
                }
                if (TextUtils.isEmpty(tv_matron_level.getText())) {
                    ToastUtils.showShort("请先选择月嫂星级");
                    return;
                }
                if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                    ToastUtils.showShort("请选择入住时间段");
                    return;
                }
                if (!iv_select_agree.isSelected()) {
                    ToastUtils.showShort("请先同意协议");
                    return;
                }
                // The button is disabled and relabelled while the request is in flight to stop
                // repeat submissions; both callbacks restore it.
                noworder.setEnabled(false);
                noworder.setText("确认中...");
                // Name and address prefixes added for display are stripped; the add price is sent
                // as the raw TextView text, which is empty when no markup was chosen.
                ClientApi.getInstance().crtMmatronRobOrder(this, name.getText().toString().replace("预约人：", ""), phone.getText().toString(),
                        address.getText().toString().replace("服务地址：", ""), cityCode, count.getText().toString(), dispGrade, babyCareDispGrade,
                        start, end, tv_matron_type.getContentDescription().toString(), mTvAddPrice.getText().toString(), et_remarks.getText().toString(),
                        maxAge,minAge,nativeCodeList,new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        // The button is restored before the code is parsed, so a response without
                        // "code" still leaves it usable.
                        noworder.setText("确认下单");
                        noworder.setEnabled(true);
                        try {
                            // Only code "200" closes the screen; any other code shows the server's
                            // msg or a fallback text.
                            if (response.getString("code").equals("200")) {
                                ToastUtils.showShort("创建订单成功");
                                finish();
                            } else {
                                show(response.optString("msg", "创建订单失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String e) {
                        noworder.setEnabled(true);
                        noworder.setText("确认下单");
                        show("创建订单失败");
                    }
                });
                break;
            case R.id.tvAddPrice:
                // The markup is charged per day, so a date range must exist before the picker
                // opens.
                if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                    ToastUtils.showShort("请选择入住开始时间和结束时间");
                    return;
                }
                builder = new AlertDialog.Builder(this);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.add_price, null);
                builder.setView(dialogView);
                builder.setCancelable(false);
                builder.create();

                numberPicker = (NumberPicker) dialogView.findViewById(R.id.np_price);
                // Allowed daily markups, 0 to 1000 in steps of 50 (21 entries); the picker works
                // on indices and shows these values as labels.
                final int[] intAddPrice = {0, 50, 100, 150, 200, 250, 300, 350, 400, 450, 500, 550, 600, 650, 700, 750, 800, 850, 900, 950, 1000};
                final String[] stringAddPrice = new String[intAddPrice.length];
                for (int index = 0; index < intAddPrice.length; index++) {
                    stringAddPrice[index] = String.valueOf(intAddPrice[index]);
                }
                numberPicker.setDisplayedValues(stringAddPrice);
                numberPicker.setMinValue(0);
                numberPicker.setMaxValue(stringAddPrice.length - 1);
                // Index 1 preselects a markup of 50.
                numberPicker.setValue(1);
                numberPicker.setWrapSelectorWheel(false);//设置是否可以循环
                numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                final AlertDialog customAlert = builder.show();
                TextView tvSure = (TextView) dialogView.findViewById(R.id.tv_sure);
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker value is an index; it picks both the shown label and the int
                        // used for the total, so the two stay aligned.
                        mTvAddPrice.setText(stringAddPrice[numberPicker.getValue()]);
                        // Total uses the latest quoted base; e.g. markup 50 over daycount "26"
                        // adds 1300.
                        calcMoney(intAddPrice[numberPicker.getValue()], Integer.valueOf(daycount));
                        if (customAlert.isShowing()) {
                            customAlert.dismiss();
                        }
                    }
                });
                TextView tvClose = (TextView) dialogView.findViewById(R.id.tv_close);
                tvClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (customAlert.isShowing()) {
                            customAlert.dismiss();
                        }
                    }
                });
                break;
            case R.id.rl_baoxian:
                // Ignores the tap while the insurance dialog is already showing, so a second one
                // is not stacked.
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                // No type yet and the first type code both show the insurance page; the second
                // type code shows insuranceBaby.
                if (TextUtils.isEmpty(tv_matron_type.getContentDescription())) {
                    dialog = new RegularDialog(CreateRobOrderActivity.this, ClientApi.getInstance().insurance);
                }else if ("01340001".equals(tv_matron_type.getContentDescription().toString())){
                    dialog = new RegularDialog(CreateRobOrderActivity.this, ClientApi.getInstance().insurance);
                } else if ("01340002".equals(tv_matron_type.getContentDescription().toString())){
                    dialog = new RegularDialog(CreateRobOrderActivity.this, ClientApi.getInstance().insuranceBaby);
                }
                dialog.setCloseLinister(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Not cancelable, so only the close listener dismisses it.
                dialog.setCancelable(false);
                dialog.show();
                break;
            case R.id.protocol:
                UIHelper.toWebViewActivity(this, ClientApi.getInstance().oppointmentProtocol, "服务协议", false);
                break;
            case R.id.clRegin:
                getAllProvince();
                break;
        }
    }

    /**
     * Fetches the province list only when no non-empty cache exists, then opens the picker; a
     * network error is ignored and no popup appears.
     */
    public void getAllProvince() {
        if (ObjectUtils.isEmpty(regionBean) || ObjectUtils.isEmpty(regionBean.getData())) {
            ClientApi.getInstance().getAllProvince(CreateRobOrderActivity.this, new UIDataListener() {
                @Override
                public void onSuccessResponse(JSONObject response) {
                    try {
                        // The whole response is parsed into RegionBean, which carries its own code
                        // and data; a non-200 code shows the response's msg.
                        regionBean = JSON.parseObject(response.toString(),
                                new TypeReference<RegionBean>() {
                                });
                        if ("200".equals(regionBean.getCode())) {
                            if (ObjectUtils.isNotEmpty(regionBean.getData())) {
                                selectRegion();
                            }
                        } else {
                            ToastUtils.showShort(response.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(String e) {
                }
            });
        } else {
            selectRegion();
        }
    }

    /**
     * Bottom popup, full width and three quarters of the screen high, listing regionBean's data
     * with a select-all toggle and a confirm button.
     */
    private void selectRegion() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.create_rob_order_select_region, null);
        PopupWindow popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 3 / 4);

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        TextView tvSelectAll = contentView.findViewById(R.id.tvSelectAll);
        TextView tvSure = contentView.findViewById(R.id.tvSure);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contentView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(recyclerView);

        // The adapter is given the select-all label as well as the list data.
        RegionAdapter mAdapter = new RegionAdapter(tvSelectAll);
        mAdapter.setData(regionBean.getData());
        recyclerView.setAdapter(mAdapter);

        tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label read before toggling decides the action: "全选" selects every item and
                // switches the label to "全不选", the reverse clears every item.
                String selectState = tvSelectAll.getText().toString();
                tvSelectAll.setText("全选".equals(selectState) ? "全不选" : "全选");
                List<RegionBean.DataBean> list = mAdapter.getData();
                for (RegionBean.DataBean dataBean : list) {
                    dataBean.setSelected("全选".equals(selectState));
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder stringBuilder = new StringBuilder();
                // Cleared first so confirming twice does not add ids twice.
                nativeCodeList.clear();
                for (RegionBean.DataBean dataBean : mAdapter.getData()) {
                    if (dataBean.isSelected()) {
                        stringBuilder.append(dataBean.getRegionName()).append(",");
                        nativeCodeList.add(dataBean.getRegionId());
                    }
                }
                // Names are joined with a trailing comma that is cut off: regions A and B give
                // "A,B," and then "A,B"; with none selected the label is cleared and the id list
                // is empty.
                String regionStrings = stringBuilder.toString();
                if (!TextUtils.isEmpty(regionStrings)) {
                    tvRegion.setText(regionStrings.substring(0, regionStrings.length() - 1));
                } else {
                    tvRegion.setText(null);
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });


        popupWindow.setContentView(contentView);
        // A background drawable plus outside-touchable lets a touch outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        popupWindow.showAtLocation(layout_mmain, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Single-column age picker of four fixed bands; the first option carries empty strings for
     * both bounds.
     */
    public void selectAge() {
        final List<Item> datas = new ArrayList<>();
        datas.add(new Item("不限","",""));
        datas.add(new Item("30岁以下","","30"));
        datas.add(new Item("30~40岁","30","40"));
        datas.add(new Item("40岁以上","40",""));
        PickView pickView = new PickView(this);
        pickView.setPickerView(datas, PickView.Style.SINGLE);
        pickView.setShowSelectedTextView(true);
        pickView.setOnSelectListener(new PickView.OnSelectListener() {
            @Override
            public void OnSelectItemClick(View v, int[] selectedIndex, String selectedItems) {
                // The picked index maps back to the Item to read the bounds; the label shown is
                // the text the picker reports.
                maxAge = datas.get(selectedIndex[0]).getMaxAge();
                minAge = datas.get(selectedIndex[0]).getMinAge();
                tvAge.setText(selectedItems);
            }
        });
        pickView.show();
    }

    /**
     * Resets the state of both date flows, the markup and every shown price, so that after a type
     * change a quote can only start from fresh dates.
     */
    private void clearStartAndEndDate() {
        mStartYuer.setText(null);
        mEndYuer.setText(null);
        mDaycountYuer.setText(null);
        daycountT.setText(null);
        startV.setText(null);
        endV.setText(null);
        // Null rather than "" here; every reader goes through TextUtils.isEmpty, which treats both
        // as unset.
        start =null;
        end =null;
        startL = 0;
        endL = 0;
        daycount = "";
        tianshu = 0;
        rl_jiejiari.setVisibility(View.GONE);
        mTvAddPrice.setText(null);
        orderprice.setText("(含加价¥0)");
        tv_price.setText(null);
    }

    /**
     * Picks the week-count length for the second date flow and, when a start exists, derives the
     * end and requests a quote.
     */
    public void selectCateClick(final View view) {
        List<Item> list = initCates();
        PickView pickView = new PickView(this);
        pickView.setPickerView(list, PickView.Style.SINGLE);
        pickView.setShowSelectedTextView(true);
        pickView.setOnSelectListener(new PickView.OnSelectListener() {
            @Override
            public void OnSelectItemClick(View v, int[] selectedIndex, String selectedItems) {
                // daycount keeps the digits of the label, e.g. "14天" becomes "14".
                daycount = selectedItems.replace("天", "");
                mDaycountYuer.setText(selectedItems);
                // Offset from start to end, one less than the length because both ends count:
                // index 0 ("7天") gives 6, index 1 ("14天") gives 13.
                tianshu = (selectedIndex[0] + 1) * 7 - 1;
                if (!TextUtils.isEmpty(start)) {
                    mEndYuer.setText(getAddDayString(mStartYuer.getText().toString(), tianshu)); // 结束时间
                    end = mEndYuer.getText().toString().replaceAll("/", "");
                    quoteRobOrder();
                }
            }
        });
        pickView.show();
    }

    /**
     * Builds 52 options, from "7天" up to "364天", in steps of 7.
     */
    public List<Item> initCates() {
        List<Item> list = new ArrayList<>();
        for (int i = 1; i < 52 + 1; i++) {
            list.add(new Item(i * 7 + "天"));
        }
        return list;
    }

    /**
     * 获取时间的后几天
     *
     * @param after      天数
     */
    private String getAddDayString(String begin_date, long after) {

        int year = 0;
        int month = 0;
        int day = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        try {
            // Works in whole seconds: the parsed begin date at local midnight plus after × 86400
            // seconds, converted back to milliseconds below.
            long myTime = (formatter.parse(begin_date).getTime() / 1000) + 60 * 60 * 24 * after;
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(myTime * 1000);
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DATE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Month is zero-based from Calendar, so 1 is added; month and day are zero-padded to two
        // digits, giving the same yyyy/MM/dd shape as the input.
        return year + "/" + (month + 1 > 9 ? (month + 1) : ("0" + (month + 1))) + "/" + (day > 9 ? day : ("0" + day));
    }


    /**
     * Parallel arrays: each label and its code share an index, and the dialogs rely on that
     * alignment.
     */
    String[] matronType = {"住家月嫂", "育儿嫂"};
    String[] matronTypeCode = {"01340001", "01340002"};

    /**
     * Grade labels and codes offered for the first type code.
     */
    String[] monthAunt = {"二星", "三星", "四星", "五星", "六星"};
    String[] monthAuntCode = {"00900002", "00900003", "00900004", "00900005", "00900006"};

    /**
     * Grade labels and codes offered for the second type code.
     */
    String[] parenting = {"一星", "二星", "三星", "四星"};
    String[] parentingCode = {"01090001", "01090002", "01090003", "01090004"};

    /**
     * 计算付款金额
     */
    private void calcMoney(int addPrice, int days) {
        // Markup is per day: e.g. addPrice 50 over 26 days is 1300, and with orderAmtDecimal 10000
        // the total shown is ¥11300.
        int addSum = addPrice * days;
        String pay = String.valueOf(orderAmtDecimal + addSum);
        orderprice.setText("(含加价：¥" + addSum + ")");
        tv_price.setText("¥" + pay);
    }


    /**
     * Handler bound to the thread that builds the activity, so its toasts run on the UI thread; it
     * maps message codes 1, GETPRICE_FAIL (3) and 5 to failure messages.
     */
    @SuppressLint("HandlerLeak")
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ToastUtils.showShort("获取月嫂档期失败");
                    break;
                case GETPRICE_FAIL:
                    ToastUtils.showShort("获取月嫂订单价格失败");
                    break;
                case 5:
                    ToastUtils.showShort("获取月嫂详情失败");
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is the address screen's own success value; with null data nothing is
        // updated.
        if (requestCode == ADDRESS && resultCode == 1) {
            if (data != null) {
                name.setText("预约人：" + data.getStringExtra("name"));
                phone.setText(data.getStringExtra("phone"));
                area = data.getStringExtra("area");
                areadetail = data.getStringExtra("areadetail");
                // Area and detail are joined after a display prefix that the submit case strips
                // again.
                address.setText("服务地址：" + this.area + this.areadetail);
                cityCode = data.getStringExtra("cityCode");
                // A new city can change the price, so a quote is requested again.
                quoteRobOrder();
            }
        }
    }


    /**
     * Last successfully parsed quote; replaced on each "200" response.
     */
    QuoteRobOrderBean quoteRobOrderBean;

    /**
     * 订单报价
     */
    private void quoteRobOrder() {
        // Same prerequisite chain as submit minus the agreement check; callers such as the counter
        // buttons get a toast instead of a quote while any input is missing.
        if (TextUtils.isEmpty(cityCode)) {
            ToastUtils.showShort("请填写服务地址");
            return;
        }
        if (TextUtils.isEmpty(tv_matron_type.getText())) {
            ToastUtils.showShort("请先选择月嫂类型");
            return;
        }
        if (TextUtils.isEmpty(tv_matron_level.getText())) {
            ToastUtils.showShort("请先选择月嫂星级");
            return;
        }
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            ToastUtils.showShort("请选择服务开始时间和结束时间");
            return;
        }
        // Sends the counter text, whichever grade code is set, the yyyyMMdd dates and the type
        // code; a non-200 response or a network error leaves the shown prices unchanged.
        ClientApi.getInstance().quoteRobOrder(this, cityCode, count.getText().toString(),
                dispGrade, babyCareDispGrade, start, end, tv_matron_type.getContentDescription().toString(), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    if (response.getString("code").equals("200")) {
                        String data = response.getString("data");
                        quoteRobOrderBean = JSON.parseObject(data,
                                new TypeReference<QuoteRobOrderBean>() {
                                });
                        // The daily price comes back as a string and is shown with a per-day
                        // suffix.
                        mTvMatronPrice.setText(quoteRobOrderBean.getMmatronAmt().concat("元/天"));

                        // The holiday row is hidden only when the holiday count is exactly "0".
                        rl_jiejiari.setVisibility("0".equals(quoteRobOrderBean.getHolidays()) ? View.GONE : View.VISIBLE);
                        tvHolidaysDesc.setText(quoteRobOrderBean.getHolidaysDesc());
                        tv_holidays.setText("(共" + quoteRobOrderBean.getHolidays() + "天)");
                        tv_holidaysPrice.setText(quoteRobOrderBean.getHolidaysPrice());

                        // Stores the numeric base for calcMoney and first shows the server's own
                        // total text.
                        orderAmtDecimal = quoteRobOrderBean.getOrderAmtDecimal();
                        tv_price.setText(quoteRobOrderBean.getOrderAmt());
                        // If a markup was already chosen, the server total is then overwritten
                        // with base plus markup × days, so the markup is reapplied on every new
                        // quote.
                        if ((!TextUtils.isEmpty(mTvAddPrice.getText())) && !TextUtils.isEmpty(daycount)) {
                            calcMoney(Integer.valueOf(mTvAddPrice.getText().toString()), Integer.valueOf(daycount));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String e) {
            }
        });
    }
}
