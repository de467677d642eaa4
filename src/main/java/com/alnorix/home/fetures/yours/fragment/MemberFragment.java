/*
 * Builds the member-service screen: a title bar with baby-switch and message buttons, a 4-column
 * grid of twelve service shortcuts, a baby health card, and two check-in assessment report images.
 * onResume loads the user profile, copies its flags into static fields on MainActivity and saves
 * two of them to preferences; the grid click handler reads those statics to decide which screens
 * open. Baby data comes from getBabyInfoListData, called from initView, from the date column
 * clicks and from the baby picker dialog. Each successful response replaces list and posts SUCCESS
 * to the handler hd, which picks the current baby into bean and fills the card.
 */
package com.alnorix.home.fetures.yours.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.fragment.BaseFragment;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.BabySelectDialog;
import com.alnorix.home.common.widget.CircleImageView;
import com.alnorix.home.fetures.yours.adapter.CommonHeadAdapter;
import com.alnorix.home.fetures.yours.bean.BabyHealthBean;
import com.alnorix.home.fetures.yours.bean.UserInfoBean;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：会员服务
 */
public class MemberFragment extends BaseFragment implements View.OnClickListener, BabySelectDialog.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.length)
    TextView length;
    @BindView(R.id.ml)
    TextView ml;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;//标题布局
    @BindView(R.id.rl_babydata)
    RelativeLayout rl_babydata;//宝宝数据布局
    @BindView(R.id.nstview)
    NestedScrollView nstview;//嵌套容器
    @BindView(R.id.rcview)
    RecyclerView recyclerView;//头部点击数据的recyclerview
    @BindView(R.id.ll_babydate)
    LinearLayout ll_babydate;
    @BindView(R.id.img_baobaopinggu)
    ImageView img_baobaopinggu;
    @BindView(R.id.img_mamapinggu)
    ImageView img_mamapinggu;
    @BindView(R.id.day_one)
    TextView day_one;
    @BindView(R.id.day_two)
    TextView day_two;
    @BindView(R.id.day_three)
    TextView day_three;
    @BindView(R.id.date_two)
    TextView date_two;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.guide)
    View guide;
    @BindView(R.id.cview)
    CircleImageView cview;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.content)
    TextView content;
    /**
     * Picker built fresh on each baby-switch tap from the current list; kept in a field so
     * onItemClick can dismiss it.
     */
    private BabySelectDialog dialog;
    /**
     * Replaced by a new list on every successful baby-info response, so the picker always offers
     * whatever the last response returned.
     */
    private List<BabyHealthBean> list;//宝宝健康数据
    /**
     * Chosen in onItemClick or by the handler; its babyCode is matched against the next response
     * so the same baby stays selected across refreshes.
     */
    private BabyHealthBean bean;//当前展示的宝宝健康数据
    /**
     * Static reference to the live fragment, set in initView and cleared in onDestroy.
     */
    public static MemberFragment act;
    /**
     * Profile from the latest onResume response; stays null until that response arrives, and the
     * report image clicks do nothing while it is empty.
     */
    UserInfoBean mUserInfoBean;


    @Override
    public void setTitle() {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Writes the boolean under the key "yoursGuide" in the app's shared config file; commit writes
     * synchronously.
     */
    private void saveGuideSp(boolean yoursGuide) {
        SharedPreferences sp = MyApp.getInstance().getSharedPreferences(MyApp.config, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("yoursGuide", yoursGuide);
        edit.commit();

    }

    /**
     * Persists the subscription code and check-in flag currently held in MainActivity, so call it
     * only after those statics are updated.
     */
    private void saveSP() {
        SharedPreferences sharedPreferences = MyApp.getInstance().getSharedPreferences(MyApp.config, Context.MODE_PRIVATE);
        sharedPreferences.edit()
                .putString("subsyCode", MainActivity.subsyCode)
                .putString("inhabFlg", MainActivity.inhabFlg)
                .commit();

    }


    //判断message红点状态
    public void setRedMessage() {
        // Same icon choice that onResume makes, exposed so other code can refresh the message
        // badge without a full resume.
        if (MainActivity.havenewmessage) {
            mIvRight.setImageResource(R.mipmap.ic_redmessage);
        } else {
            mIvRight.setImageResource(R.mipmap.ic_message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
//判断message是否存在红点
        if (MainActivity.havenewmessage) {
            mIvRight.setImageResource(R.mipmap.ic_redmessage);
        } else {
            mIvRight.setImageResource(R.mipmap.ic_message);
        }
        // Runs on every resume, so the profile, the report image visibility and the MainActivity
        // flags are refreshed each time the fragment returns to the foreground.
        ClientApi.getInstance().getUserMessageData(mActivity, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject json) {
                try {
                    if (json.getString("code").equals("200")) {
                        // Both report images take their visibility from the same profile field, so
                        // either both show or both are hidden.
                        mUserInfoBean = JSON.parseObject(json.getJSONObject("data").toString(), UserInfoBean.class);
                        //宝宝入住评估报告显示或隐藏
                        img_baobaopinggu.setVisibility("1".equals(mUserInfoBean.getIsShowCustomerSubsyCinNcareReport()) ? View.VISIBLE : View.GONE);
                        //妈妈入住评估报告显示或隐藏
                        img_mamapinggu.setVisibility("1".equals(mUserInfoBean.getIsShowCustomerSubsyCinNcareReport()) ? View.VISIBLE : View.GONE);
                        // Each static falls back to "" when its field is null, so later equals and
                        // isEmpty checks in the grid handler never see null from this path.
                        MainActivity.subsyCode = mUserInfoBean != null && mUserInfoBean.getSubsyCode() != null ? mUserInfoBean.getSubsyCode() : "";
                        MainActivity.inhabFlg = mUserInfoBean != null && mUserInfoBean.getInhabFlg() != null ? mUserInfoBean.getInhabFlg() : "";
                        MainActivity.isRecvyMember = mUserInfoBean != null && mUserInfoBean.getIsRecvyMember() != null ? mUserInfoBean.getIsRecvyMember() : "";
                        MainActivity.monHealthReportUrl = mUserInfoBean != null && mUserInfoBean.getMonHealthReportUrl() != null ? mUserInfoBean.getMonHealthReportUrl() : "";
                        MainActivity.babyHealthReportUrl = mUserInfoBean != null && mUserInfoBean.getBabyHealthReportUrl() != null ? mUserInfoBean.getBabyHealthReportUrl() : "";
                        // Saved after the statics are assigned, so the preferences receive this
                        // response's values.
                        saveSP();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String s) {

            }
        });

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the static field does not keep referring to a destroyed fragment.
        act = null;
    }




    @Override
    public int getResourceId() {
        return R.layout.fragment_member;
    }

    @Override
    public void initView(View view) {
        
         // Published first so other code holding MemberFragment.act can reach this instance once
         // the view is set up.
         act = this;
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.member_service));
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_message);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setImageResource(R.mipmap.ic_switch_baby);

        //设置标题栏背景
       relativeLayout.setBackgroundResource(R.mipmap.ic_yours_top);
//设置入住评估报告监听事件

        img_mamapinggu.setOnClickListener(this);
        img_baobaopinggu.setOnClickListener(this);
//设置会员头部选项
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        // Four columns with twelve entries gives three rows.
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // The grid sits inside the NestedScrollView, so turning off its own nested scrolling lets
        // the outer container do all the scrolling.
        recyclerView.setNestedScrollingEnabled(false);//禁用嵌套滑动
        // Icons and titles are paired by index; the position passed to onItemClick is this index,
        // and the switch below depends on this order.
        int[] ngrids_icon =
                {   R.mipmap.ic_my_service,R.mipmap.ic_baby_grow, R.mipmap.ic_mother_healthy   ,
                        R.mipmap.ic_mother_class, R.mipmap.ic_satisfaction_back,R.mipmap.ic_chanhouxiufu,
                        R.mipmap.ic_complain_suggestion, R.mipmap.ic_service_req,R.mipmap.ic_house_service,
                        R.mipmap.ic_nurse_service, R.mipmap.ic_dinner_service,  R.mipmap.ic_vip_service};
        String[] ngrids_title = {getString(R.string.all_service),getString(R.string.baby_grow),  getString(R.string.mother_healthy),
                getString(R.string.mother_class),
                getString(R.string.satisfaction_back), getString(R.string.chanhouxiufu),
                getString(R.string.complain_suggestion),  getString(R.string.service_req),getString(R.string.house_service),
                getString(R.string.nurse_service),getString(R.string.dinner_service), getString(R.string.vip_service)};
        CommonHeadAdapter ngridAdapter = new CommonHeadAdapter(mActivity, ngrids_icon, ngrids_title);
        ngridAdapter.setOnItemClickListener(new CommonHeadAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // Positions 0, 1, 2 and 5 have their own checks; 3, 4 and 6 to 11 share the
                // default block, which repeats the check-in test before an inner switch picks the
                // screen. Case 5 sits after default, but matching is by label, so position 5 still
                // reaches its own block.
                switch (position) {
                    case 0://我的服务
                         UIHelper.toMyAllServiceShowActivity(mActivity);
                        break;
                    case 1://宝宝成长,点击跳转网站
                        if (!TextUtils.isEmpty(MainActivity.babyHealthReportUrl)) {
                            // The return leaves the click handler entirely, so no further toast is
                            // shown.
                            if (bean == null) {
                                ToastUtils.with(mActivity).show("暂无宝宝信息");
                                return;
                            }
                            // Appends the selected baby's code as an extra query parameter, so the
                            // web page shows data for the baby chosen in the card.
                            UIHelper.toWebViewActivity(mActivity, MainActivity.babyHealthReportUrl + "&babyCode=" + bean.getBabyCode(), "宝宝成长", false);
                        } else {
                            ToastUtils.with(mActivity).show("暂无数据");
                        }
                        break;
                    case 2://妈妈健康,点击跳转网站
                        if (!TextUtils.isEmpty(MainActivity.monHealthReportUrl)) {
                            UIHelper.toWebViewActivity(mActivity, MainActivity.monHealthReportUrl, "妈妈健康", false);
                        } else {
                            ToastUtils.with(mActivity).show("暂无数据");
                        }
                        break;
                    case 3://妈妈课堂
                    case 4://满意度反馈
                    case 6://投诉建议
                    case 7://我的服务请求
                    case 8://房屋服务
                    case 9://护理服务
                    case 10://餐饮服务
                    case 11://vip服务
                    // Any position without its own label also lands here; if it is not one of the
                    // inner cases, nothing opens even when the user has checked in.
                    default:
                        // Only the exact value "1" counts as checked in; an empty or missing flag
                        // shows the not-checked-in toast.
                        if (dealNullString(MainActivity.inhabFlg).equals("1")) {//判断用户是否入住
                            switch (position) {
                                case 3:
                                    UIHelper.toMotherClassListActivity(mActivity);
                                    break;
                                case 4:
                                    UIHelper.toWebViewActivity(mActivity, ClientApi.getInstance().SatisfactionSurvey, "满意度反馈", false);
                                    break;
                                case 6:
                                    UIHelper.toComplainSuggestionListActivity(mActivity);
                                    break;
                                case 7:
                                    UIHelper.toMyServiceReqActivity(mActivity);
                                    break;
                                case 8:
                                    UIHelper.toHouseServiceTestActivity(mActivity);
                                    break;
                                case 9:
                                    UIHelper.toNursingServiceActivity(mActivity);
                                    break;
                                case 10:
                                    UIHelper.toDinnerServiceActivity(mActivity);
                                    break;
                                case 11:
                                    UIHelper.toVipServiceActivity(mActivity);
                                    break;
                            }
                        } else {
                            ToastUtils.with(mActivity).show("您还没有入住会所");
                        }
                        break;
                    case 5://产后修复
                        // Postpartum recovery is gated by its own membership flag rather than the
                        // check-in flag; only "1" opens the screen.
                        if(dealNullString(MainActivity.isRecvyMember).equals("1")) {
                            UIHelper.toMyMonthRepairMainActivity(mActivity);
                        }else{
                            ToastUtils.with(mActivity).show("您还没有产后修复订单喔");
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(ngridAdapter);

//设置宝宝健康数据
        Calendar calendar = Calendar.getInstance();
        // Builds today's date as yyyyMMdd: MONTH is zero-based, so index 2 becomes 3 and is padded
        // to "03", and day 5 becomes "05"; months and days above 9 are used as is.
        String dateStr = calendar.get(Calendar.YEAR) + "" + (calendar.get(Calendar.MONTH) + 1 > 9 ? (calendar.get(Calendar.MONTH) + 1) : ("0" + (calendar.get(Calendar.MONTH) + 1))) + "" + (calendar.get(Calendar.DAY_OF_MONTH) > 9 ? calendar.get(Calendar.DAY_OF_MONTH) : ("0" + calendar.get(Calendar.DAY_OF_MONTH)));
        // An empty baby code with today's date requests the default baby list; the result goes
        // through the same handler path as every other baby query.
        ClientApi.getInstance().getBabyInfoListData(mActivity, "", dateStr, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject json) {
                try {
                    if (json.getString("code").equals("200")) {
                        list = new ArrayList<>();
                        JSONArray ja = json.getJSONArray("data");
                        for (int i = 0; i < ja.length(); i++) {
                            BabyHealthBean b = JSON.parseObject(ja.get(i).toString(), BabyHealthBean.class);
                            list.add(b);
                        }
                        // Views are updated in the handler rather than here, so all four response
                        // callbacks share one rendering routine.
                        hd.sendEmptyMessage(SUCCESS);
                    } else {
                        // Uses the server's msg when present, otherwise a generic failure text.
                        String msg = json.optString("msg", null);
                        show(null != msg ? msg : "获取数据失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String s) {
                show("获取数据失败");
            }
        });

        // All three date columns and both title bar icons route to onClick below, which picks its
        // action by view id.
        ll_one.setOnClickListener(this);
        ll_two.setOnClickListener(this);
        ll_three.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mIvRight.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_mamapinggu:
                // Returns silently until the onResume profile request has filled mUserInfoBean.
                if (ObjectUtils.isEmpty(mUserInfoBean)) return;
                // A non-empty "empty message" from the server takes precedence: it is toasted and
                // the report page is not opened.
                if (!TextUtils.isEmpty(mUserInfoBean.getMomSubsyCinNcareReportEmptyMsg())) {
                    com.blankj.utilcode.util.ToastUtils.showShort(mUserInfoBean.getMomSubsyCinNcareReportEmptyMsg());
                } else {
                    UIHelper.toWebViewActivity(getContext(), mUserInfoBean.getMomSubsyCinNcareReportUrl(), "妈妈入住评估");
                }
                break;
            case R.id.img_baobaopinggu:
                if (ObjectUtils.isEmpty(mUserInfoBean)) return;
                if (!TextUtils.isEmpty(mUserInfoBean.getBabySubsyCinNcareReportEmptyMsg())) {
                    com.blankj.utilcode.util.ToastUtils.showShort(mUserInfoBean.getBabySubsyCinNcareReportEmptyMsg());
                } else {
                    UIHelper.toWebViewActivity(getContext(), mUserInfoBean.getBabySubsyCinNcareReportUrl(), "宝宝入住评估");
                }
                break;
            case R.id.iv_back:
//切换宝宝
                if (list != null && list.size() != 0) {
                    dialog = new BabySelectDialog(mActivity, list);
                    WindowManager m = mActivity.getWindowManager();
                    Window window = dialog.getWindow();
                    Display d = m.getDefaultDisplay();//获取Android手机屏幕的宽度和高度
                    WindowManager.LayoutParams p = window.getAttributes();//获取对话框当前的参数值
                    // Sets the dialog to 80% of the display width, e.g. a 1080-pixel-wide display
                    // gives 864, and anchors it to the top.
                    p.width = (int) (d.getWidth() * 0.8);//设置宽度为手机屏幕的80%
                    window.setAttributes(p);
                    window.setGravity(Gravity.TOP);
                    // The picker's choice comes back to onItemClick in this fragment.
                    dialog.setOnItemClickListener(this);
                    dialog.show();
                } else {
                    ToastUtils.with(mActivity).show("您还没有宝宝");
                }
                break;
            case R.id.iv_right:
                UIHelper.toMyMessageListActivity(mActivity);
                break;
            case R.id.ll_one:
                // Skips the query when the left column shows the zero-age text, is blank, or the
                // selected baby has no date list.
                if (day_one.getText().toString().equals("0个月0天") || day_one.getText().toString().equals("") || bean.getGetBabyNcareInfoShowTimeOutputBeanList() == null) {
                    return;
                }
                // Reloads the current baby with the first (earlier) query date, so the card moves
                // back one step; the handler keeps the same baby by code.
                ClientApi.getInstance().getBabyInfoListData(mActivity, bean.getBabyCode(), dealNullString(bean.getGetBabyNcareInfoShowTimeOutputBeanList().get(0).getQueryDate()), new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject json) {
                        try {
                            if (json.getString("code").equals("200")) {
                                list = new ArrayList<>();
                                JSONArray ja = json.getJSONArray("data");
                                for (int i = 0; i < ja.length(); i++) {
                                    BabyHealthBean b = JSON.parseObject(ja.get(i).toString(), BabyHealthBean.class);
                                    list.add(b);
                                }
                                hd.sendEmptyMessage(SUCCESS);
                            } else {
                                String msg = json.optString("msg", null);
                                show(null != msg ? msg : "获取数据失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String s) {
                        // Unlike the initial load, a network error here shows the error text
                        // passed back to the listener.
                        show(s);
                    }
                });
                break;
            case R.id.ll_three:
                if (day_three.getText().toString().equals("0个月0天") || day_three.getText().toString().equals("") || bean.getGetBabyNcareInfoShowTimeOutputBeanList() == null) {
                    return;
                }
                // Same as the left column but with the third query date, moving the card forward
                // one step.
                ClientApi.getInstance().getBabyInfoListData(mActivity, bean.getBabyCode(), dealNullString(bean.getGetBabyNcareInfoShowTimeOutputBeanList().get(2).getQueryDate()), new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject json) {
                        try {
                            if (json.getString("code").equals("200")) {
                                list = new ArrayList<>();
                                JSONArray ja = json.getJSONArray("data");
                                for (int i = 0; i < ja.length(); i++) {
                                    BabyHealthBean b = JSON.parseObject(ja.get(i).toString(), BabyHealthBean.class);
                                    list.add(b);
                                }
                                hd.sendEmptyMessage(SUCCESS);
                            } else {
                                String msg = json.optString("msg", null);
                                show(null != msg ? msg : "获取数据失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String s) {
                        show(s);
                    }
                });
                break;
        }


    }

    @Override

    public void onItemClick(int position, long id) {
        // Dismissed first so the dialog closes even if the request below fails.
        if (dialog != null) {
            dialog.dismiss();
        }
        // The selection is made before the request so the handler can find this baby by code in
        // the fresh list.
        bean = list.get(position);
        // Queries with the middle date of the chosen baby's date list, or an empty date when that
        // list is null.
        ClientApi.getInstance().getBabyInfoListData(mActivity, bean.getBabyCode(),  bean.getGetBabyNcareInfoShowTimeOutputBeanList() != null ? dealNullString(bean.getGetBabyNcareInfoShowTimeOutputBeanList().get(1).getQueryDate()) : "", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject json) {
                try {
                    if (json.getString("code").equals("200")) {
                        list = new ArrayList<>();
                        JSONArray ja = json.getJSONArray("data");
                        for (int i = 0; i < ja.length(); i++) {
                            BabyHealthBean b = JSON.parseObject(ja.get(i).toString(), BabyHealthBean.class);
                            list.add(b);
                        }
                        hd.sendEmptyMessage(SUCCESS);
                    } else {
                        String msg = json.optString("msg", null);
                        show(null != msg ? msg : "获取数据失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String s) {
               show(s);
            }
        });
    }





    /**
     * Message code posted by every successful baby-info response; hd handles no other code.
     */
    private final int SUCCESS = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * all view updates for baby data happen in handleMessage.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SUCCESS) {
                // An empty response leaves the previous card content unchanged.
                if (list.size() == 0) {
                    return;
                }
                if (bean != null) {
                    // Keeps the current baby by matching babyCode, treating null codes as equal
                    // via dealNullString; a later match overwrites an earlier one, and if none
                    // matches, bean keeps the object from the previous list.
                    for (BabyHealthBean b : list) {
                        if (b == null) {
                            continue;
                        }
                        if (dealNullString(b.getBabyCode()).equals(dealNullString(bean.getBabyCode()))) {
                            bean = b;
                        }
                    }

                } else {
                    // With no baby chosen yet, the first entry becomes current.
                    bean = list.get(0);
                }

                // Both baby sections are hidden when the current entry has no baby code.
                if (!isNullOrEmpty(bean.getBabyCode())) {
                    ll_babydate.setVisibility(View.VISIBLE);
                    rl_babydata.setVisibility(View.VISIBLE);
                } else {
                    ll_babydate.setVisibility(View.GONE);
                    rl_babydata.setVisibility(View.GONE);
                }
//判断宝宝信息
                if (bean != null) {
                    if (!isNullOrEmpty(bean.getBabyAvterUrl())) {
                        ImageLoader.load(mActivity, bean.getBabyAvterUrl(), cview);
                    }
                    name.setText(isNullOrEmpty(bean.getBabyNkName()) ? "" : bean.getBabyNkName());
                    content.setText(dealNullString(bean.getBabyDesc()));
//显示宝宝前中后的日期
                    if (bean.getGetBabyNcareInfoShowTimeOutputBeanList() != null) {
                        // The three columns read entries 0, 1 and 2, so a non-null date list needs
                        // at least three entries.
                        day_one.setText(dealNullString(bean.getGetBabyNcareInfoShowTimeOutputBeanList().get(0).getShowTime()));
                        day_two.setText(dealNullString(bean.getGetBabyNcareInfoShowTimeOutputBeanList().get(1).getShowTime()));
                        day_three.setText(dealNullString(bean.getGetBabyNcareInfoShowTimeOutputBeanList().get(2).getShowTime()));
                        String _date = dealNullString(bean.getGetBabyNcareInfoShowTimeOutputBeanList().get(1).getQueryDate());
//显示中间日期的月日
                        if (_date != null && !_date.equals("") && _date.length() == 8) {
                            String m = _date.substring(4, 6);
                            String d = _date.substring(6, 8);
                            if(m.startsWith("0")) {
                                m = m.substring(1);
                            }
                            if(d.startsWith("0")) {
                                d = d.substring(1);
                            }
                            date_two.setText(m + "月" + d + "日");
                        }
                    }
//判断宝宝评估数据是否为空
                    if (bean.getGetBabyNcareInfoOutputBeanList() != null && bean.getGetBabyNcareInfoOutputBeanList().size() > 0) {
                        // Each entry's type code picks which of length, weight or ml it fills.
                        // Fields that have no entry of their type show "--".
                        length.setText("--");
                        weight.setText("--");
                        ml.setText("--");
                        // When several entries share a type, the last one in the list sets the
                        // text for that field.
                        for (int i = 0; i < bean.getGetBabyNcareInfoOutputBeanList().size(); i++) {
                            String type = dealNullString(bean.getGetBabyNcareInfoOutputBeanList().get(i).getNcareType());
                            if (type == null) {
                                length.setText("--");
                                weight.setText("--");
                                ml.setText("--");
                            } else {
                                if (type.equals("00650002")) {
                                    length.setText(dealNullString(bean.getGetBabyNcareInfoOutputBeanList().get(i).getNcareItemVal()) + dealNullString(bean.getGetBabyNcareInfoOutputBeanList().get(i).getUnitName()));
                                }
                                if (type.equals("00650001")) {
                                    weight.setText(dealNullString(bean.getGetBabyNcareInfoOutputBeanList().get(i).getNcareItemVal()) + dealNullString(bean.getGetBabyNcareInfoOutputBeanList().get(i).getUnitName()));
                                }
                                if (type.equals("00650003")) {
                                    ml.setText(dealNullString(bean.getGetBabyNcareInfoOutputBeanList().get(i).getNcareItemVal()) + dealNullString(bean.getGetBabyNcareInfoOutputBeanList().get(i).getUnitName()));
                                }
                            }
                        }
                    } else {
                        // No assessment entries means all three values show "--".
                        length.setText("--");
                        weight.setText("--");
                        ml.setText("--");
                    }


                }


            }


        }
    };


}
