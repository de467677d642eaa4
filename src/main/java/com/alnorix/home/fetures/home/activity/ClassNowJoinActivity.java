/*
 * Shows a join form with the mother's name, phone and a date, a list of baby rows and three mode
 * tabs, then submits it. initViews styles the header, records today's date, reads the "id" extra
 * and asks ClientApi for the user's mother-and-baby data. The response is parsed into bean and
 * passed to the Handler hd, which fills the name, phone and date fields and builds the baby
 * adapter. onClick switches tabs, opens the date picker and appends empty baby rows. On tv_bottom
 * it sends id, the mother record and the adapter's list with JoinActiveData, whose result returns
 * to this activity's own onSuccessResponse and onErrorResponse.
 */
package com.alnorix.home.fetures.home.activity;

import android.app.DatePickerDialog;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.fetures.home.adapter.ClassNowJoinAdapter;
import com.alnorix.home.fetures.home.bean.MotherAndBabyBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassNowJoinActivity extends BaseActivity implements View.OnClickListener, ClassNowJoinAdapter.OnItemDateClickListener, ClassNowJoinAdapter.OnItemSexClickListener, UIDataListener {
    @BindView(R.id.fl_title)
    FrameLayout fl_title;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.rcview)
    RecyclerView rcview;
    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.mode1)
    TextView mode1;
    @BindView(R.id.mode2)
    TextView mode2;
    @BindView(R.id.mode3)
    TextView mode3;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.borndate)
    TextView borndate;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;

    /**
     * year, month and day are read once in initViews, with month 0-based as Calendar returns it,
     * and all three seed the date picker each time it opens.
     */
    private int year;//当前年
    private int month;//当前月
    private int day;//当前日
    private Calendar calendar;
    /**
     * Backing list for the adapter once a baby is added; it starts null, is then taken from bean
     * or made new, and every later add goes into that same list.
     */
    private List<MotherAndBabyBean.BabyInfoListBean> list;
    private MotherAndBabyBean bean;
    private ClassNowJoinAdapter adapter;
    private String id;
    /**
     * Filled only when tv_bottom is tapped; it stays null if no adapter exists, and that null is
     * passed on to JoinActiveData.
     */
    private List<MotherAndBabyBean.BabyInfoListBean> babyInfoListBeans;
    /**
     * Filled only when tv_bottom is tapped and a mother record was loaded; otherwise null is sent
     * with the request.
     */
    private MotherAndBabyBean.MotherInfoBean motherInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_nowjoin;
    }

    @Override
    protected void initViews() {
        fl_title.requestFocus();

        //设置EditText中hint的字体大小
        SpannableString ss = new SpannableString("选填：如果你对本次服务有其他要求，请告诉我们...");
        // The span covers the whole hint at size 12 in dip units, because the second argument is
        // true, so only the hint shrinks and typed text keeps the normal size.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        et_remarks.setHint(new SpannedString(ss));

        // 设置标题
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.nowjoin));
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcview.setLayoutManager(layoutManager);
        rcview.setNestedScrollingEnabled(false);
        rcview.setHasFixedSize(true);

        //获取当前时间
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // The "id" extra is passed unchanged with the join request; if it is absent the value is
        // null.
        id = getIntent().getStringExtra("id");

        // Mode 1 starts selected, matching the mode1 branch of onClick: red text and fl_layout
        // hidden.
        mode1.setSelected(true);
        mode1.setTextColor(getResources().getColor(R.color.red_12));
        fl_layout.setVisibility(View.GONE);
        //获取妈妈宝宝用户数据
        ClientApi.getInstance().getJoinUserMessageData(this, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObj) {
                try {
                    // A code other than "200" shows the server message or a default. A missing
                    // "code" or "data" key throws JSONException, which is only printed, so the
                    // user sees no message and the form stays empty.
                    if (jsonObj.getString("code").equals("200")) {
                        bean = JSON.parseObject(jsonObj.getJSONObject("data").toString(), MotherAndBabyBean.class);
                        // The parsed bean is applied to the views through hd, not here, so the
                        // view updates run on the looper of the thread that created hd.
                        hd.sendEmptyMessage(SUCCESS);
                    } else {
                        show(jsonObj.optString("msg", "获取数据失败"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String reason) {
                show(reason);
            }
        });
        mode1.setOnClickListener(this);
        mode2.setOnClickListener(this);
        mode3.setOnClickListener(this);
        rl_layout.setOnClickListener(this);
        add.setOnClickListener(this);
        tv_bottom.setOnClickListener(this);
    }

    private final int SUCCESS = 0;
    /**
     * Bound to the looper that was current when the activity object was built; it acts only on
     * SUCCESS and relies on bean having been set just before that message was sent.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SUCCESS) {
                // A null mother record leaves name, phone and date as they are in the layout;
                // phone comes from MainActivity's static field, not from the response, and a null
                // due date shows as empty text.
                if (bean.getMotherInfo() != null) {
                    name.setText(bean.getMotherInfo().getMotherName());
                    phone.setText(MainActivity.phone);
                    borndate.setText(bean.getMotherInfo().getEdd() != null ? bean.getMotherInfo().getEdd() : "");
                }

                if (bean.getBabyInfoList() != null) {
                    // This adapter gets no date or sex listeners; those are attached only to
                    // adapters built in the add branch of onClick.
                    adapter = new ClassNowJoinAdapter(bean.getBabyInfoList(), ClassNowJoinActivity.this);
                    rcview.setAdapter(adapter);
                }
            }
        }
    };

    @Override
    public void onItemDateClick(int position) {
    }

    @Override
    public void onItemSexClick(int position) {
    }

    @Override
    public void onClick(View view) {
        // The three tabs are exclusive: each branch selects one, clears the other two and gives
        // only it the red colour. Mode 2 shows the date row rl_layout and hides ll_layout, mode 3
        // does the reverse, and mode 1 hides the whole fl_layout.
        switch (view.getId()) {
            case R.id.mode1:
                mode2.setSelected(false);
                mode3.setSelected(false);
                mode1.setSelected(true);

                mode1.setTextColor(getResources().getColor(R.color.red_12));
                mode2.setTextColor(getResources().getColor(R.color.black_7));
                mode3.setTextColor(getResources().getColor(R.color.black_7));

                fl_layout.setVisibility(View.GONE);
                break;
            case R.id.mode2:
                mode2.setSelected(true);
                mode3.setSelected(false);
                mode1.setSelected(false);

                mode1.setTextColor(getResources().getColor(R.color.black_7));
                mode2.setTextColor(getResources().getColor(R.color.red_12));
                mode3.setTextColor(getResources().getColor(R.color.black_7));

                fl_layout.setVisibility(View.VISIBLE);
                rl_layout.setVisibility(View.VISIBLE);
                ll_layout.setVisibility(View.GONE);
                break;
            case R.id.mode3:
                mode2.setSelected(false);
                mode3.setSelected(true);
                mode1.setSelected(false);

                mode1.setTextColor(getResources().getColor(R.color.black_7));
                mode2.setTextColor(getResources().getColor(R.color.black_7));
                mode3.setTextColor(getResources().getColor(R.color.red_12));

                fl_layout.setVisibility(View.VISIBLE);
                rl_layout.setVisibility(View.GONE);
                ll_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_layout:
                // The dialog opens at the date stored in initViews, not at the date last picked.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                        // The picker's month is 0-based, so 1 is added, and a month or day below
                        // 10 gets a leading zero: month index 8 and day 7 give "/09/07", while
                        // month index 9 gives "10".
                        borndate.setText(i + "/" + (i1 + 1 > 9 ? i1+1 : ("0" + (i1+1))) + "/" + (i2 > 9 ? i2 : ("0" + i2)));
                    }
                }, year, month, day);
                datePickerDialog.show();
                break;
            case R.id.add:
                //添加宝宝
                MotherAndBabyBean.BabyInfoListBean babyInfoListBean = new MotherAndBabyBean.BabyInfoListBean();
                // The new row starts with empty strings for sex, birth date and baby code rather
                // than nulls.
                babyInfoListBean.setSex("");
                babyInfoListBean.setDob("");
                babyInfoListBean.setBabyCode("");

                // On the first add the loaded baby list is reused, so existing rows stay and the
                // new row follows them; with no loaded data a fresh list is used.
                if (list == null && bean != null) {
                    list = bean.getBabyInfoList();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(babyInfoListBean);
                // Every add builds a new adapter instead of updating the old one, and only these
                // adapters carry the date and sex listeners.
                adapter = new ClassNowJoinAdapter(list, ClassNowJoinActivity.this);
                adapter.setOnItemDateClickListener(this);
                adapter.setOnItemSexClickListener(this);
                rcview.setAdapter(adapter);
                break;
            case R.id.tv_bottom:
                // The typed name is written into the loaded mother record before the empty check.
                // If loading never succeeded, motherInfo stays null.
                if(bean != null && bean.getMotherInfo() != null){
                    bean.getMotherInfo().setMotherName(name.getText().toString());
                    motherInfo = bean.getMotherInfo();
                }
                // Without an adapter no baby list was ever shown, and babyInfoListBeans stays
                // null.
                if(adapter != null){
                    babyInfoListBeans = adapter.getList();
                }

                // The check reads the input field itself, so a blank name stops the request even
                // though it was already copied into the mother record; only zero length is caught,
                // so a name of spaces passes.
                if (name.getText().toString().length() == 0) {
                    ToastUtils.with(this).show("妈妈姓名不能为空");
                    return;
                }

                // this is passed as the listener, so the outcome arrives at onSuccessResponse and
                // onErrorResponse below.
                ClientApi.getInstance().JoinActiveData(this,id,motherInfo,babyInfoListBeans,this);
                break;
        }
    }

    @Override
    public void onSuccessResponse(JSONObject jsonObj) {
        try {
            // On code "200" the screen closes after the toast; any other code keeps the form open
            // and shows the server message or the default failure text.
            if (jsonObj.getString("code").equals("200")) {
                show("预约成功");
                finish();
            } else {
                show(jsonObj.optString("msg", "预约失败"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String reason) {
        // The reason from the network layer is dropped and a fixed failure message is shown.
        show("预约失败");
    }
}
