/*
 * Shows the screen for swapping the maternity nurse on an existing order, and submits the swap
 * once the user agrees to the terms and gives a reason. initViews reads the id, cityCode and
 * orderCode extras, then starts three independent requests: order dates and contact details, the
 * nurse's booked schedule, and the nurse's profile. The responses can arrive in any order because
 * each fills different views. Results reach the UI either through runOnUiThread or through the
 * handler hd, whose numeric message codes select a toast or a view update. Clicks toggle the
 * agreement icon, toggle the calendar, or send the swap request.
 */
package com.alnorix.home.fetures.home.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.alnorix.home.common.widget.calenderview.CalendarInfo;
import com.alnorix.home.common.widget.calenderview.CirclePointCalendarView;
import com.alnorix.home.fetures.home.bean.MonthAuntDetailBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own UIDataListener, but only for the schedule request; the other requests
 * use anonymous listeners.
 */
public class MonthAuntChangeActivity extends BaseActivity implements View.OnClickListener, UIDataListener {

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.change)
    TextView change;

    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.daycount)
    TextView daycountT;
    @BindView(R.id.iv_select_agree)
    ImageView iv_select_agree;//协议选择的图标控件
    @BindView(R.id.rl_lookdate)
    RelativeLayout rl_lookdate;
    @BindView(R.id.tv_aunt_name)
    TextView tv_aunt_name;//月嫂的姓名
    @BindView(R.id.price)
    TextView priceT;//月嫂的价格
    @BindView(R.id.specialty)
    TextView specialty;//月嫂的专业特长
    @BindView(R.id.sign)
    TextView sign;//月嫂的标签
    @BindView(R.id.et_remarks)
    TextView et_remarks;//更换月嫂的原因
    @BindView(R.id.address)
    TextView address;//服务地址
    @BindView(R.id.name)
    TextView name;//预约人
    @BindView(R.id.phone)
    TextView phone;//预约人电话
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.cv_calender)
    CirclePointCalendarView cv_calender;

    /**
     * Rebuilt from scratch on each successful schedule response and handed whole to the calendar
     * view, which marks those days.
     */
    private List<CalendarInfo> calendarInfos = new ArrayList<>();
    /**
     * Collects each booked day as one integer made of year, month and day digits joined with no
     * zero padding.
     */
    private List<Integer> dateArray = new ArrayList<>();
    private String daycount = "";
    private long startL, endL;
    /**
     * Filled by the order-time response and read only by the UI runnable that follows it.
     */
    private String startdate, enddate, totalDays, orderAddrDesc, resvMobile, resvUsername;

    /**
     * Stays null until a profile response parses; message 4 is sent only after a non-null check,
     * so case 4 can read it freely.
     */
    private MonthAuntDetailBean bean;

    /**
     * Nurse id from the intent, used by the schedule, profile and swap requests.
     */
    private String id;
    private String cityCode;
    /**
     * Order code from the intent, used by the order-time and swap requests.
     */
    private String orderCode;

    /**
     * Message codes: 1 schedule failed, 2 swap succeeded, 3 swap failed, 4 fill the profile views
     * from bean, 5 profile failed.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1:
                    //获取档期失败
                    ToastUtils.with(MonthAuntChangeActivity.this).show("获取月嫂档期失败");
                    break;
                case 2:
                    ToastUtils.with(MonthAuntChangeActivity.this).show("更换月嫂成功");
                    // Closing the screen is the only follow-up to a successful swap; code 3 shows
                    // its toast and leaves the screen open.
                    finish();
                    break;
                case 3:
                    ToastUtils.with(MonthAuntChangeActivity.this).show("更换月嫂失败");
                    break;
                case 4:
                    tv_aunt_name.setText(bean.getMmatronLastName());
                    // Empty price or specialty becomes an empty string, so the specialty label
                    // still shows its prefix with nothing after it.
                    priceT.setText(TextUtils.isEmpty(bean.getMmatronServPrice()) ? "" : bean.getMmatronServPrice());
                    specialty.setText("业务特长：" + (TextUtils.isEmpty(bean.getMmatronTranSpeciDesc()) ? "" : bean.getMmatronTranSpeciDesc()));
                    sign.setText(bean.getMmatronGradeName());
                    ImageLoader.load(MonthAuntChangeActivity.this, bean.getMmatronPicUrl(), iv_default);
                    break;
                case 5:
                    //获取月嫂详情失败
                    ToastUtils.with(MonthAuntChangeActivity.this).show("获取月嫂详情失败");
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthaunt_change;
    }

    @Override
    protected void initViews() {

        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);

        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);

        mTvTitle.setText("立即更换");
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        change.setOnClickListener(this);
        rl_lookdate.setOnClickListener(this);
        iv_select_agree.setOnClickListener(this);

        // The extras must be read before the requests below, since each request takes one or more
        // of them.
        id = getIntent().getStringExtra("id");
        cityCode = getIntent().getStringExtra("cityCode");
        orderCode = getIntent().getStringExtra("orderCode");
        //获取需更换的阿姨项目的日期信息
        ClientApi.getInstance().getMonthAuntOrderTimeData(this, orderCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    if (response.getString("code").equals("200")) {
                        JSONObject jsonObject = response.getJSONObject("data");
                        startdate = jsonObject.getString("newStartDate");
                        enddate = jsonObject.getString("newEndDate");
                        totalDays = jsonObject.getString("newTotalDays");
                        orderAddrDesc = jsonObject.getString("orderAddrDesc");
                        resvMobile = jsonObject.getString("resvMobile");
                        resvUsername = jsonObject.getString("resvUsername");
                        // The views are set inside runOnUiThread, after the fields above are
                        // filled, so the runnable reads the values just parsed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                start.setText(startdate);
                                end.setText(enddate);
                                daycountT.setText(totalDays + "天");
                                address.setText("服务地址：" + orderAddrDesc);
                                name.setText("预约人：" + resvUsername);
                                phone.setText(resvMobile);
                            }
                        });
                    } else {
                        // optString with a null fallback tells whether the server sent a msg key;
                        // without one, a generic failure text is shown instead.
                        show(response.optString("msg", null) == null ? "获取数据失败" : response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String error) {
                show("获取数据失败");
            }
        });
        //获取月嫂档期信息
        ClientApi.getInstance().getMonthAuntDateData(this, id, this);
        //获取月嫂详情
        ClientApi.getInstance().getMonthAuntDetailData(this, id, cityCode, "", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    if (response.getString("code").equals("200")) {
                        JSONObject jsonObject = response.getJSONObject("data");
                        // fastjson maps the data object onto the bean by its property names.
                        bean = JSON.parseObject(jsonObject.toString(), MonthAuntDetailBean.class);
                    } else {
                        hd.sendEmptyMessage(5);
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Also covers the case where a JSONException was thrown before bean was assigned.
                if (bean == null) {
                    hd.sendEmptyMessage(5);
                    return;
                }
                hd.sendEmptyMessage(4);
            }

            @Override
            public void onErrorResponse(String error) {
                hd.sendEmptyMessage(5);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change:
                //更换
                if (iv_select_agree.isSelected()) {
                    if (et_remarks.getText().toString().equals("")) {
                        ToastUtils.with(this).show("请填写更换月嫂的原因");
                        return;
                    }
                    // Disabled before sending so the swap cannot be submitted again while a
                    // request is pending; both callbacks enable it again.
                    change.setEnabled(false);
                    ClientApi.getInstance().replaceMonthAuntData(this, orderCode, id, et_remarks.getText().toString(), new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject response) {
                            try {
                                if (response.getString("code").equals("200")) {
                                    hd.sendEmptyMessage(2);
                                } else {
                                    show(response.optString("msg", null) == null ? "更换月嫂失败" : response.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            change.setEnabled(true);
                        }

                        @Override
                        public void onErrorResponse(String error) {
                            show("更换月嫂失败");
                            change.setEnabled(true);
                        }
                    });
                } else {
                    ToastUtils.with(this).show("请先同意协议");
                }
                break;
            case R.id.iv_select_agree:
                //选择协议图标
                iv_select_agree.setSelected(!iv_select_agree.isSelected());
                break;
            case R.id.rl_lookdate:
                // Each tap on the row switches the calendar between shown and gone.
                if (cv_calender.getVisibility() == View.VISIBLE) {
                    cv_calender.setVisibility(View.GONE);
                } else {
                    cv_calender.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            //解析档期返回数据
            if (response.getString("code").equals("200")) {
                // Clearing keeps an old schedule from adding to a new one if a second response
                // arrives.
                calendarInfos.clear();
                JSONArray jsonArray = response.getJSONObject("data").getJSONArray("mmatronSchedule");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                for (int j = 0; j < jsonArray.length(); j++) {
                    String string = (String) jsonArray.get(j);
                    Calendar calendar = null;
                    try {
                        calendar = Calendar.getInstance();
                        calendar.setTime(simpleDateFormat.parse(string));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // An entry that fails to parse leaves calendar null and is skipped, while
                        // the rest of the list is still read.
                        calendar = null;
                    }
                    if (calendar != null) {
                        int year = calendar.get(Calendar.YEAR);
                        // Calendar.MONTH counts from 0, so January comes back as 0 and is stored
                        // as 1, the form CalendarInfo receives here.
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        // Month 3 and day 5 add the digits 3 and 5 straight after the year, with
                        // no padding.
                        dateArray.add(Integer.parseInt(year + "" + month + "" + day));
                        CalendarInfo calendarInfo = new CalendarInfo(year, month, day, 1);
                        calendarInfos.add(calendarInfo);
                    }
                }
                // Passed after the loop, so the calendar gets every parsed day in one call.
                cv_calender.setCalendarInfos(calendarInfos);
            } else {
                //获取档期失败
                hd.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            //解析档期返回数据时发生异常
            e.printStackTrace();
            //获取档期失败
            hd.sendEmptyMessage(1);
        }
    }

    @Override
    public void onErrorResponse(String error) {
        //获取档期失败
        hd.sendEmptyMessage(1);
    }
}
