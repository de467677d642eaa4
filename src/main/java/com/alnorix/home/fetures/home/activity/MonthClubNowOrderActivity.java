/*
 * Books a viewing appointment through ClientApi.createOrderLookMonthClubData for the
 * MonthClubDetailBean passed in the launching intent. initViews fills the header, reads the
 * current time into now and end, loads the bean and wires the clicks. onClick dispatches to the
 * protocol page, the contact chooser, the agreement toggle, the time picker and submission.
 * Submission disables the bottom row until onSuccessResponse or onErrorResponse re-enables it, and
 * a success reply posts message 0 to hd, which toasts and finishes. The contact chooser answers
 * through onActivityResult under request and result code 1.
 */
package com.alnorix.home.fetures.home.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.dateandtimeselectview.CustomDatePicker;
import com.alnorix.home.fetures.home.bean.MonthClubDetailBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the click listener for its views and as the network callback passed to ClientApi on
 * submission.
 */
public class MonthClubNowOrderActivity extends BaseActivity implements View.OnClickListener, UIDataListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;

    /**
     * Filled once in initViews from the current time and used only to build now and end.
     */
    private int year, month, day, hours, minute;
    /**
     * Picker bounds as unpadded year-month-day hour:minute strings, with end two years after now.
     * They stay empty until initViews runs.
     */
    private String now = "", end = "";

    @BindView(R.id.ll_start)
    LinearLayout ll_start;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.iv_startadd)
    ImageView iv_startadd;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.tv_club_name)
    TextView tv_club_name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.remarks)
    EditText remarks;
    @BindView(R.id.iv_select_agree)
    ImageView iv_select_agree;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.noworder)
    TextView noworder;
    @BindView(R.id.rl_select_one)
    RelativeLayout rl_select_one;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.protocol)
    TextView protocol;
    /**
     * Read from the intent extra "bean"; initMsg and submission both dereference it, so the extra
     * must be present.
     */
    private MonthClubDetailBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthclub_noworder;
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.monthclub_order_watch));
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        // The name view holds a fixed prefix label before the name. Every read strips it with
        // replace, so each write, here and in onActivityResult, must use the identical prefix.
        name.setText("预约人："+MainActivity.userName);
        phone.setText(MainActivity.phone);
        Calendar date = Calendar.getInstance();
        year = date.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the usual month number; for example, 0
        // becomes 1.
        month = date.get(Calendar.MONTH) + 1;
        day = date.get(Calendar.DAY_OF_MONTH);
        hours = date.get(Calendar.HOUR_OF_DAY);
        minute = date.get(Calendar.MINUTE);
        // No zero-padding is applied: 9 hours and 5 minutes give "9:5". These strings go to the
        // picker unchanged as its range.
        now = year + "-" + month + "-" + day + " "
                + hours + ":" + minute;
        // Only the year changes, so the upper bound is two years ahead at the same month, day and
        // minute.
        end = (year + 2) + "-" + month + "-" + day
                + " " + hours + ":" + minute;
        bean = (MonthClubDetailBean) getIntent().getSerializableExtra("bean");
        // Must follow the bean lookup, since initMsg reads bean.
        initMsg();

        // Listeners are set only after bean is loaded, so no click reaches submission before bean
        // is read.
        ll_start.setOnClickListener(this);
        iv_select_agree.setOnClickListener(this);
        ll_bottom.setOnClickListener(this);
        rl_select_one.setOnClickListener(this);
        protocol.setOnClickListener(this);


    }

    private void initMsg() {
        // The banner is loaded only when a URL is present; otherwise iv_default keeps the image
        // from the layout.
        if (!isNullOrEmpty(bean.getBanrUrl())){
            ImageLoader.load(this,bean.getBanrUrl(),iv_default);
        }
        tv_club_name.setText(bean.getSubsyDispName());
        price.setText(dealNullString(bean.getPrice()));
        sign.setText(dealNullString(bean.getSubsyAddr()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result 1 is handled, matching startActivityForResult(intent, 1)
        // below. The returned name gets the prefix label again so later stripping still works.
        switch (requestCode){
            case 1:
                switch (resultCode){
                    case 1:
                        // A null Intent leaves the current contact unchanged.
                        if (data != null){
                            name.setText("预约人："+data.getStringExtra("name"));
                            phone.setText(data.getStringExtra("phone"));
                        }
                        break;
                }
                break;
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.protocol:
                UIHelper.toWebViewActivity(this, ClientApi.getInstance().visitProtocol, "服务协议", false);
                break;
            case R.id.rl_select_one:
                // Sends type 1 with the current name, label removed, and phone. The chooser's
                // answer arrives in onActivityResult under request code 1.
                Intent intent = new Intent(this, SelectClubOrderManActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("name",name.getText().toString().replace("预约人：",""));
                intent.putExtra("phone",phone.getText().toString());
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_select_agree:
                // Agreement exists only as this view's selected state, and submission checks that
                // same flag.
                iv_select_agree.setSelected(!iv_select_agree.isSelected());
                break;
                case R.id.ll_start:
                    // sdf1 reads the picker's dash form and sdf writes the slash form shown in
                    // start: a value shaped "yyyy-MM-dd HH:mm" is displayed as "yyyy/MM/dd HH:mm".
                    final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                    customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String s) {
                            // If the picked string cannot be parsed, start keeps its previous
                            // text, but the visibility swap below still runs.
                            try {
                                Date date = sdf1.parse(s);
                                s = sdf.format(date);
                                start.setText(s);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Shows the chosen time and hides the placeholder label and the add
                            // icon.
                            start.setVisibility(View.VISIBLE);
                            tv_start.setVisibility(View.GONE);
                            iv_startadd.setVisibility(View.GONE);
                        }
                    }, now, end);

                    // A new picker is built on each tap, limited to now through end, and opens at
                    // now.
                    customDatePicker.showSpecificTime(true);
                    customDatePicker.setIsLoop(true);
                    customDatePicker.show(now);
                    break;
            case R.id.ll_bottom:

                // Checks run in this order: time, then agreement, then contact name. The first
                // failure shows a toast and returns before the button is disabled.
                if (start.getText().toString().equals("")){
                    ToastUtils.with(MonthClubNowOrderActivity.this).show("请选择到点参观时间");
                    return;
                }
                if (!iv_select_agree.isSelected()){
                    ToastUtils.with(MonthClubNowOrderActivity.this).show("请先勾选协议");
                    return;
                }
                if (name.getText().toString().replace("预约人：","").length()==0){
                    ToastUtils.with(MonthClubNowOrderActivity.this).show("预约人不能为空  ");
                    return;
                }
                // Disabling the bottom row blocks repeated submission until one of the two
                // callbacks re-enables it.
                ll_bottom.setEnabled(false);
                noworder.setText("确认中...");
                // Appends seconds to the shown time, so "yyyy/MM/dd HH:mm" is sent as "yyyy/MM/dd
                // HH:mm:00".
                String startdata = start.getText().toString()+":00";
                // Passing this activity as the listener routes the reply to onSuccessResponse or
                // onErrorResponse.
                ClientApi.getInstance().createOrderLookMonthClubData(MonthClubNowOrderActivity.this,
                        name.getText().toString().replace("预约人：","")
                        ,phone.getText().toString(),bean.getSubsyCode()
                        ,MainActivity.userCode,startdata, remarks.getText().toString(),this);
                break;
        }
    }

    /**
     * Replaced on every tap of ll_start and read only within that branch.
     */
    CustomDatePicker customDatePicker;


    @Override
    public void onSuccessResponse(JSONObject response) {
        // The button is restored before the reply is inspected, so a failed or unparseable reply
        // still lets the user submit again.
        ll_bottom.setEnabled(true);
        noworder.setText("确认预约");
        try {
            // Only the string code "200" counts as success. Any other code shows the server's msg,
            // or a fixed failure text when msg is null.
            if (response.getString("code").equals("200")){
                // Success goes through hd, which shows the toast and closes the screen.
                hd.sendEmptyMessage(0);
            }else {
                show(response.isNull("msg")?"预约看店失败":response.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String code) {
        // Restores the button as on success, then shows a fixed failure text; the code argument is
        // not displayed.
        ll_bottom.setEnabled(true);
        noworder.setText("确认预约");
        show("预约看店失败");
    }
    Handler hd = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                ToastUtils.with(MonthClubNowOrderActivity.this).show("预约看店成功");
                finish();
            }
        }
    };

}
