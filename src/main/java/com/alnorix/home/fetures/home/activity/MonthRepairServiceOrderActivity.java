/*
 * Lets the user book a service for one month-repair product. initViews fills the product icon,
 * name and club from the MonthRepairDetailBean passed as the "bean" extra. It also prefills the
 * contact name and phone from MainActivity's static fields and wires a date-time picker to the
 * time field. Pressing the confirm button checks the bean and the three required fields, then
 * sends a booking with a one-item product list through ClientApi.resvProdInfo. The button stays
 * disabled while the request is open; either callback re-enables it, and a "200" reply closes the
 * screen.
 */
package com.alnorix.home.fetures.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.fetures.home.bean.MonthRepairDetailBean;
import com.alnorix.home.fetures.order.bean.MonthRepairOrderOrderBean;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The OnClickListener implementation serves the confirm button only; the time field uses its own
 * anonymous listener.
 */
public class MonthRepairServiceOrderActivity extends BaseActivity implements View.OnClickListener  {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.proicon)
    ImageView proicon;
    @BindView(R.id.proname)
    TextView proname;
    @BindView(R.id.proclub)
    TextView proclub;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.sureorder)
    TextView sureorder;

    /**
     * Taken from the intent in initViews. It may be null, in which case the product views stay
     * empty and the confirm button does nothing.
     */
    private MonthRepairDetailBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthrepair_serviceorder;
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setTextColor(getResources().getColor(R.color.black_7));
        mIvBack.setImageResource(R.mipmap.ic_left_black);
        mTvTitle.setText(getString(R.string.service_order));
        // Giving the title focus at start keeps the first EditText from taking focus when the
        // screen opens.
        mTvTitle.setFocusable(true);
        mTvTitle.setFocusableInTouchMode(true);
        mTvTitle.requestFocus();

        bean = (MonthRepairDetailBean) getIntent().getSerializableExtra("bean");

        // These prefilled values can be edited, and the fields are read again at submit time, so
        // edits are what gets sent.
        name.setText(MainActivity.userName);
        phone.setText(MainActivity.phone);

        if (bean != null)
            if (bean.getGetOrderProdListOutputBean() != null) {
                ImageLoader.load(MonthRepairServiceOrderActivity.this, dealNullString(bean.getGetOrderProdListOutputBean().getThumbUrl()), proicon);
                proname.setText(dealNullString(bean.getGetOrderProdListOutputBean().getOrderProdName()));
                proclub.setText(dealNullString(bean.getSubsyDispName()));
            }

        sureorder.setOnClickListener(this);

        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the current moment and accepts nothing earlier. The upper
                // limit is 31 December 2050, because Calendar months count from 0.
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                endDate.set(2050, 11, 31);

                // The chosen date is formatted by StringToolKit.Date2Word into the time field, and
                // that text is what the booking sends. Only the year-to-minute wheels are shown,
                // with seconds hidden, and tapping outside does not close the dialog.
                TimePickerView pvTime = new TimePickerBuilder(MonthRepairServiceOrderActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        time.setText(StringToolKit.Date2Word(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消") //取消按钮文字
                        .setSubmitText("确定") //确认按钮文字
                        .setContentTextSize(18) //滚轮文字大小
                        .setTitleSize(20) //标题文字大小
                        .setTitleText("请选择时间")
                        .setOutSideCancelable(false)
                        .isCyclic(false)
                        .setTitleColor(Color.WHITE)//标题文字颜色
                        .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                        .setCancelColor(Color.WHITE)//取消按钮文字颜色
                        .setTitleBgColor(getResources().getColor(R.color.red_12))
                        .setBgColor(Color.WHITE)
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(true) //是否显示为对话框样式
                        .build();

                pvTime.show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base class's creation steps.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean StatusBarColor() {
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sureorder)
        {
            // A missing bean, product or product code ends the click without any message, since
            // there is nothing to book.
            if (bean == null) {
                return;
            }
            if (bean.getGetOrderProdListOutputBean() == null){
                return;
            }
            if (bean.getGetOrderProdListOutputBean().getOrderProdCode() == null){
                return;
            }
            // Only an exactly empty string is rejected; text made of spaces passes all three
            // checks.
            if (name.getText().toString().equals(""))
            {
                ToastUtils.with(this).show("预约人姓名不能为空");
                return;
            }
            if (phone.getText().toString().equals(""))
            {
                ToastUtils.with(this).show("预约人手机号不能为空");
                return;
            }
            if (time.getText().toString().equals(""))
            {
                ToastUtils.with(this).show("预约时间不能为空");
                return;
            }

            // The service takes a list of products; this booking always sends a single item that
            // carries the product code.
            List<MonthRepairOrderOrderBean> orderlist = new ArrayList<>();
            MonthRepairOrderOrderBean bean_one = new MonthRepairOrderOrderBean();
            bean_one.setOrderProdCode(bean.getGetOrderProdListOutputBean().getOrderProdCode());
            orderlist.add(bean_one);

            // Disabling the button before the call stops repeated taps from sending duplicate
            // bookings. Both callbacks below restore the label and re-enable the button.
            sureorder.setText("预约中...");
            sureorder.setEnabled(false);
            ClientApi.getInstance().resvProdInfo(this, bean.getSubsyCode(), time.getText().toString(), remark.getText().toString(), name.getText().toString(), phone.getText().toString(), orderlist, new UIDataListener() {
                @Override
                public void onSuccessResponse(JSONObject response) {
                    sureorder.setText("确认预约");
                    sureorder.setEnabled(true);
                    try {
                        // Any code other than "200" shows the server message when one is present,
                        // otherwise the generic failure text, and keeps the screen open so the
                        // user can try again.
                        if (!response.getString("code").equals("200")) {
                            show(response.optString("msg", null) == null ? "预约失败" : response.getString("msg"));
                        } else {
                            show("预约成功");
                            // The screen closes only after a confirmed booking.
                            finish();
                        }
                    }
                    catch (JSONException e)
                    {
                        // A reply without a "code" key ends up here and is reported as a failed
                        // booking.
                        e.printStackTrace();
                        show("预约失败");
                    }
                }

                @Override
                public void onErrorResponse(String errorCode) {
                    sureorder.setText("确认预约");
                    sureorder.setEnabled(true);
                    show( "预约失败");
                }
            });
        }
    }
}
