/*
 * Builds the home screen: a title bar, a banner carousel, category shortcuts, a flash-sale strip
 * with a countdown, and a child fragment of featured content below. initView wires the views and
 * requests home data. onSuccessResponse parses the reply into bean and posts GET_BAN_SUCCESS to
 * the handler hd, which fills the banner, the flash-sale list and the countdown, then starts a
 * one-second countdown timer. Timer threads never touch views directly; they only post message
 * codes to hd. onResume fetches the data again and onPause cancels both timers, so the countdown
 * ticks only while the fragment is resumed.
 */
package com.alnorix.home.fetures.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.fragment.BaseFragment;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.adapter.HomeFragAdapter;
import com.alnorix.home.fetures.home.adapter.HomeRushAdapter;
import com.alnorix.home.fetures.home.bean.HomeBean;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页Fragment
 */
public class HomeFragmentV2 extends BaseFragment implements View.OnClickListener,
        HomeFragAdapter.OnItemClickListener, UIDataListener {

    /**
     * Static handle to the current instance. It is set in initView and cleared in onPause, so it
     * is non-null only between those two calls.
     */
    public static HomeFragmentV2 act;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.ll_monthclub)
    RelativeLayout ll_monthclub;
    @BindView(R.id.ll_monthaunt)
    RelativeLayout ll_monthaunt;//月嫂
    @BindView(R.id.ll_monthrepair)
    RelativeLayout ll_monthrepair;//月子修复
    @BindView(R.id.ll_parenting)
    RelativeLayout ll_parenting;//育儿
    @BindView(R.id.tv_push_more)
    TextView tv_push_more;//更多
    @BindView(R.id.rv_ad)
    RollPagerView rollPagerView;//广告轮播
    @BindView(R.id.rl_flashsale)
    RelativeLayout rl_flashsale;//限时抢购
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;//title
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.hh)
    TextView hh;
    @BindView(R.id.mm)
    TextView mm;
    @BindView(R.id.ss)
    TextView ss;
    @BindView(R.id.rc_rush)
    RecyclerView rcRush;
    /**
     * Rebuilt on each successful home-data response that carries flash-sale items, replacing the
     * previous adapter on rcRush.
     */
    private HomeRushAdapter homeRushAdapter;
    @BindView(R.id.imgZxkf)
    ImageView imgZxkf;
    /**
     * Starts as the placeholder adapter showing one default image. It is replaced by a list-backed
     * adapter once banner data arrives.
     */
    private BannerLoopAdapter bannerAdapter;
    /**
     * Banner entries of the latest response. The carousel click listener reads this field, so a
     * later response also changes which entry a click opens.
     */
    private List<HomeBean.BeanListBean> list;

    /**
     * Set in onCreateView and released in onDestroyView. After unbind the bound view fields are
     * null, which the handler checks before touching them.
     */
    Unbinder unbinder;

    /**
     * Message codes that hd switches on; REQUEST_CODE instead tags the scanner's activity result.
     */
    private final int GET_BAN_SUCCESS = 0;
    private final int LOOP = 2;
    private final int REQUEST_CODE = 3;
    /**
     * hd handles this public code, but this class never posts it itself. It refreshes the city
     * label from MyApp.cityName.
     */
    public final int ADDRESS_CODE_SUCCESS = 6;
    /**
     * Tick code posted once a second by the countdown timer.
     */
    private final int TIME_SUM = 10;

    /**
     * Parsed home data shared by the handler, the click handlers and both timers. It stays null
     * until the first successful response.
     */
    private HomeBean bean;
    @BindView(R.id.imv_rob)
    ImageView mImvRob;
    @BindView(R.id.flFeaturedContent)
    FrameLayout flFeaturedContent;
    @BindView(R.id.llTopContent)
    LinearLayout llTopContent;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    @Override
    public int getResourceId() {
        return R.layout.fragment_home_v2;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {
        act = this;
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.app_name));
        mIvRight.setImageResource(R.mipmap.ic_scan);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // Horizontal list for flash-sale items. Nested scrolling is turned off so it does not take
        // part in nested scrolling with the outer NestedScrollView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcRush.setLayoutManager(layoutManager);
        rcRush.setHasFixedSize(true);
        rcRush.setNestedScrollingEnabled(false);
        // Placeholder adapter with no data, so the carousel shows the default image until the
        // response arrives.
        bannerAdapter = new BannerLoopAdapter(rollPagerView, mActivity);
        rollPagerView.setAdapter(bannerAdapter);
        //设置指示器
        rollPagerView.setHintView(new ColorPointHintView(mActivity, 0xFFE11647, Color.WHITE));
        ll_monthclub.setOnClickListener(this);
        ll_monthaunt.setOnClickListener(this);//月嫂
        ll_parenting.setOnClickListener(this);//育儿
        ll_monthrepair.setOnClickListener(this);//月子修复
        mIvBack.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        imgZxkf.setOnClickListener(this);
        tv_push_more.setOnClickListener(this);
        mImvRob.setOnClickListener(this);
        // Added only when the container holds no fragment yet, without a back-stack entry.
        if (getChildFragmentManager().findFragmentById(R.id.flFeaturedContent) == null) {
            FeaturedContentFragment featuredContentFragment = FeaturedContentFragment.newInstance("01070001","");
            FragmentUtils.add(getChildFragmentManager(), featuredContentFragment, R.id.flFeaturedContent, false);
        }
        // First data request, falling back to the fixed default city code when MyApp.cityCode is
        // empty. The same request runs again in onResume, so the response handler can run more
        // than once per display.
        ClientApi.getInstance().getHomePicListData(mActivity, TextUtils.isEmpty(MyApp.cityCode) ? "310101" : MyApp.cityCode, this);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only when the scroll position equals content height minus viewport height,
                // that is, exactly at the bottom. For content 2000 px tall in a 1200 px viewport,
                // that is scrollY 800.
                if(scrollY == v.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight()){
                    // The visibility check keeps repeated bottom events from restarting the fade
                    // once the top block is gone.
                    if(llTopContent.getVisibility() == View.VISIBLE){
                        llTopContent.animate().alpha(0.0f).setDuration(500)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // The title bar switches into featured-content mode only
                                        // after the 500 ms fade ends, and iv_back becomes the way
                                        // back.
                                        llTopContent.setVisibility(View.GONE);
                                        tv_back.setVisibility(View.GONE);
                                        mTvTitle.setText("精选内容");
                                        mIvRight.setVisibility(View.GONE);
                                        mIvBack.setVisibility(View.VISIBLE);
                                    }
                                });
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_push_more:
                UIHelper.toFlashSaleListActivity(mActivity);
                break;
            case R.id.ll_monthclub:
                UIHelper.toMonthClubListActivity(mActivity);
                break;
            case R.id.ll_monthaunt:
                UIHelper.toMonthAuntListActivity(mActivity);
                break;
            case R.id.ll_monthrepair:
                UIHelper.toMonthRepairListActivity(mActivity);
                break;
            case R.id.ll_parenting:
                UIHelper.toParentingListActivity(mActivity);
                break;
            case R.id.iv_right:
                // Opens the scanner; its result returns through onActivityResult with
                // REQUEST_CODE.
                startActivityForResult(new Intent(mActivity, CaptureActivity.class), REQUEST_CODE);
                break;
            case R.id.imgZxkf:
                // The chat icon does nothing until a response has supplied a non-empty service
                // URL.
                if (bean != null && !TextUtils.isEmpty(bean.getOnlineCustomerServiceUrl())) {
                    UIHelper.toWebViewActivity(getContext(), bean.getOnlineCustomerServiceUrl(), "在线客服", false, true);
                }
                break;
            case R.id.iv_back:
                // Reverses the bottom-scroll collapse. Alpha returns to 1 with the listener
                // cleared, so the hide-on-end callback does not run when this fade-in ends. The
                // view then scrolls back to the top.
                if (llTopContent.getVisibility() == View.GONE) {
                    llTopContent.animate().alpha(1.0f).setDuration(500)
                            .setListener(null);
                    llTopContent.setVisibility(View.VISIBLE);
                    tv_back.setVisibility(View.VISIBLE);
                    mTvTitle.setText(getString(R.string.app_name));
                    mIvRight.setVisibility(View.VISIBLE);
                    mIvBack.setVisibility(View.GONE);
                    scrollView.scrollTo(0,0);
                }
                break;
            case R.id.imv_rob:
                // Asks for the rob-order list and branches on the reply. An empty data array opens
                // order creation and a non-empty one opens the existing list. A non-200 code shows
                // the server message, and a network error is ignored.
                ClientApi.getInstance().getRobOrderList(mActivity, "0", new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getString("code").equals("200")) {
                                if (jsonObject.getJSONArray("data").length() == 0) {
                                    UIHelper.toCreateRobOrderActivity(mActivity);
                                } else {
                                    UIHelper.toRobOrderListActivity(mActivity);
                                }
                            } else {
                                ToastUtils.showShort(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorStr) {

                    }
                });
                break;
            default:
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Falls back to the default city name when none is stored.
        tv_back.setText(TextUtils.isEmpty(MyApp.cityName) ? "上海市" : MyApp.cityName);
        // The loop timer starts only if bean already has activity entries, so it does nothing on
        // the first resume before data arrives.
        startLoopTimer();
        ClientApi.getInstance().getHomePicListData(mActivity, TextUtils.isEmpty(MyApp.cityCode) ? "310101" : MyApp.cityCode, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        act = null;
        // Both timers are cancelled here and recreated on demand, since a cancelled
        // java.util.Timer cannot schedule again.
        cancleTimer();
        cancelCountdownTimer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    String result = bundle.getString(CodeUtils.RESULT_STRING);
                    // Results containing this marker are payment codes and are handled locally.
                    // Any other result is sent to the server as a club-visit confirmation.
                    if(result.contains("recvyYueBPay")){
                        Map<String, String> map;
                        try {
                            // An entry without a colon throws ArrayIndexOutOfBoundsException
                            // inside StringToMap. That becomes an empty map, which fails the owner
                            // check below and shows the not-your-order toast.
                            map = StringToMap(result);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            map = new HashMap<>();
                        }
                        String owner = map.get("qrExterUserCode");
                        // Only the user whose code matches the qrExterUserCode entry may continue
                        // to payment confirmation.
                        if(owner != null && owner.equals(MainActivity.userCode)){
                            UIHelper.toSureQrPayActivity(mActivity, result);

                        }else{
                            Toast.makeText(mActivity, "非本人订单，无法操作", Toast.LENGTH_LONG).show();
                        }
                        return;
                    }
                    ClientApi.getInstance().sureVisitClubData(mActivity, result, new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject jsonObject) {
                            try {
                                if (jsonObject.getString("code").equals("200")) {
                                    show("确认参观成功");
                                } else {
                                    // Uses the server message when present, otherwise a default
                                    // failure text.
                                    show(jsonObject.optString("msg", null) == null ? "确认失败" : jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(String errorStr) {
                            show(errorStr == null ? "确认失败" : errorStr);
                        }
                    });
                } else {
                    Toast.makeText(mActivity, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
    /**
     * Turns a flat, brace-wrapped text of key:value pairs into a map. It drops the first and last
     * characters, splits on commas and then on colons, and removes double quotes. For
     * {"a":"1","b":"2"} the pieces are "a":"1" and "b":"2", giving a=1 and b=2. An entry with no
     * colon throws ArrayIndexOutOfBoundsException, and a later duplicate key overwrites the
     * earlier one.
     */
    public static Map<String,String> StringToMap(String mapText){

        //根据逗号截取字符串数组
        String[] str=mapText.substring(1, mapText.length()-1).split(",");
        //创建Map对象
        Map<String,String> map=new HashMap<>();
        //循环加入map集合
        for (int i = 0; i < str.length; i++) {
            //根据":"截取字符串数组
            String[] str1=str[i].split(":");
            //str1[0]为KEY,str1[1]为值
            map.put(str1[0].trim().replace("\"",""),str1[1].trim().replace("\"",""));
        }
        return map;
    }

    @Override
    public void onItemClick(int position, long id) {
        // Checks bean, list size and code before indexing, so a click before data arrives or on a
        // stale position is ignored.
        if (bean != null && bean.getSubsyList() != null && bean.getSubsyList().size() > position && bean.getSubsyList().get(position).getSubsyCode() != null)
            UIHelper.toMonthClubDetailActivity(mActivity, bean.getSubsyList().get(position).getSubsyCode());
    }

    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        try {
            if (jsonObject.getString("code").equals("200")) {
                // The data object is reparsed with fastjson into HomeBean. Views are updated later
                // on hd, not here.
                bean = JSON.parseObject(jsonObject.getJSONObject("data").toString(), HomeBean.class);
                hd.sendEmptyMessage(GET_BAN_SUCCESS);
            } else {
                // optString with a null default detects a missing msg, which falls back to a
                // generic failure text.
                show(jsonObject.optString("msg", null) != null ? jsonObject.getString("msg") : "获取数据失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String errorStr) {
        show("获取数据失败");
    }

    /**
     * Counter incremented by each loop-timer tick.
     */
    private int index;

    /**
     * Handler created with the fragment. Timer threads post codes here, so each view update runs
     * on this handler's thread rather than on a timer thread.
     */
    public Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_BAN_SUCCESS:
                    // A null bound view means onDestroyView already ran, so the whole update is
                    // skipped.
                    if (imgZxkf == null) {
                        break;
                    }
                    if (ObjectUtils.isNotEmpty(bean) && !TextUtils.isEmpty(bean.getOnlineCustomerServiceUrl())) {
                        imgZxkf.setVisibility(View.VISIBLE);
                    } else {
                        imgZxkf.setVisibility(View.GONE);
                    }
                    // The banner list replaces the placeholder only when non-empty; an empty list
                    // keeps the current carousel.
                    if (bean.getBeanList() != null && bean.getBeanList().size() > 0) {
                        list = bean.getBeanList();
                        if (rollPagerView != null) {
                            bannerAdapter = new HomeFragmentV2.BannerLoopAdapter(rollPagerView, list, mActivity);
                            rollPagerView.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    if (!isNullOrEmpty(list.get(position).getJumpUrl()))
                                        UIHelper.toWebViewActivity(getActivity(), list.get(position).getJumpUrl(), dealNullString(list.get(position).getBanrName()), false);
                                }
                            });
                            rollPagerView.setAdapter(bannerAdapter);
                            //设置指示器
                            rollPagerView.setHintView(new ColorPointHintView(mActivity, 0xFFE11647, Color.WHITE));
                        }
                    }
                    if (bean.getGetMstRetailProdBatchOperListBean() != null) {
                        rl_flashsale.setVisibility(View.VISIBLE);
                        // Remaining time is endTime minus nowTime, counted in milliseconds by the
                        // tick that subtracts 1000 each second. For example, 1,090,000 minus
                        // 1,000,000 gives 90,000, which Long2DayHourMinuteSecond splits into day,
                        // hour, minute and second strings.
                        long nowTime = StringToolKit.String2Long(bean.getGetMstRetailProdBatchOperListBean().getNowTime());
                        long endTime = StringToolKit.String2Long(bean.getGetMstRetailProdBatchOperListBean().getEndTime());
                        time = endTime - nowTime;
                        String[] time1 = StringToolKit.Long2DayHourMinuteSecond(time);
                        day.setText(time1[0] + "天");
                        hh.setText(time1[1]);
                        mm.setText(time1[2]);
                        ss.setText(time1[3]);
                        if (bean.getGetMstRetailProdBatchOperListBean().getGetMstRetailProdBatchOperBeanList() != null && bean.getGetMstRetailProdBatchOperListBean().getGetMstRetailProdBatchOperBeanList().size() > 0) {
                            homeRushAdapter = new HomeRushAdapter(mActivity, bean.getGetMstRetailProdBatchOperListBean().getGetMstRetailProdBatchOperBeanList());
                            homeRushAdapter.setOnItemClickListener(new HomeRushAdapter.onItemClickListener() {
                                @Override
                                public void onItemClick(int pos) {
                                    int stockNum;
                                    try {
                                        // Stock text that is missing or not a number counts as
                                        // zero. The detail screen opens with a flag saying whether
                                        // any stock remains.
                                        stockNum = Integer.parseInt(dealNullString(bean.getGetMstRetailProdBatchOperListBean().getGetMstRetailProdBatchOperBeanList().get(pos).getAllStock()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        stockNum = 0;
                                    }
                                    UIHelper.toFlashSaleDetailActivity(mActivity, bean.getGetMstRetailProdBatchOperListBean().getGetMstRetailProdBatchOperBeanList().get(pos).getMstRetailProdBaseCode(), stockNum > 0);
                                }
                            });
                            rcRush.setAdapter(homeRushAdapter);
                        }
                        //开始计时
                        startTimer();
                    } else {
                        rl_flashsale.setVisibility(View.GONE);
                    }
                    break;
                case ADDRESS_CODE_SUCCESS:
                    tv_back.setText(MyApp.cityName);
                    break;
                case TIME_SUM:
                    // Subtracts 1000 per tick while positive, so 90,000 reaches 0 after 90 ticks
                    // and then stays there. Each text view is null-checked because a tick can
                    // arrive after unbind.
                    if (time > 0)
                        time = time - 1000;
                    String[] allTime = StringToolKit.Long2DayHourMinuteSecond(time);
                    if (day != null)
                        day.setText(allTime[0] + "天");
                    if (hh != null)
                        hh.setText(allTime[1]);
                    if (mm != null)
                        mm.setText(allTime[2]);
                    if (ss != null)
                        ss.setText(allTime[3]);
                    break;
                default:
                    break;
            }
        }
    };
    private Timer mTimer = null;

    private void cancleTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Repeats every 5 seconds after a 5-second delay, incrementing index and posting LOOP each
     * time. It returns early when there are no activity entries.
     */
    private void startLoopTimer() {
        if (bean == null || bean.getActivList() == null || bean.getActivList().size() <= 0) {
            return;
        }
        // Created lazily. onPause cancels and clears it, so each resume starts with a fresh timer.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                index++;
                hd.sendEmptyMessage(LOOP);
            }
        }, 5 * 1000, 5 * 1000);

    }

    private Timer timer = null;
    /**
     * Remaining flash-sale time, set from the response and decremented by TIME_SUM ticks.
     */
    private long time;

    private void cancelCountdownTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Cancels any running countdown first, so repeated responses never leave two timers ticking.
     * The new timer posts TIME_SUM every second after a one-second delay.
     */
    private void startTimer() {
        cancelCountdownTimer();
        if (bean == null || bean.getGetMstRetailProdBatchOperListBean() == null) {
            return;
        }
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                hd.sendEmptyMessage(TIME_SUM);
            }
        }, 1000, 1000);
    }

    /**
     * Carousel adapter. With a non-empty list each page loads a banner image; otherwise one
     * bundled default image is shown.
     */
    private class BannerLoopAdapter extends LoopPagerAdapter {

        private Context mcontext;
        private int[] img = {
                R.mipmap.ic_home_defualt_baner_1
        };
        private List<HomeBean.BeanListBean> list;

        public BannerLoopAdapter(RollPagerView viewPager, List<HomeBean.BeanListBean> list, Context context) {
            super(viewPager);
            if (list == null)
                list = new ArrayList<>();
            img = null;
            this.list = list;
            this.mcontext = context;
        }

        public BannerLoopAdapter(RollPagerView viewPager, Context context) {
            super(viewPager);
            list = new ArrayList<>();
            this.mcontext = context;
        }

        /**
         * Replaces the list, treating null as empty. It does not refresh the pager itself.
         */
        public void setSrc(List<HomeBean.BeanListBean> beanListBeans) {
            if (beanListBeans == null)
                beanListBeans = new ArrayList<>();
            this.list = beanListBeans;
        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            // An empty list falls back to the bundled default banner, which the loader also uses
            // as its placeholder.
            if (list.size() > 0) {
                HomeBean.BeanListBean beanListBean = list.get(position);
                if (beanListBean != null)
                    ImageLoader.load(MyApp.getInstance(), beanListBean.getBanrUrl(), view, R.mipmap.ic_home_defualt_baner_1);
            } else {
                view.setImageResource(img[0]);
            }
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getRealCount() {
            // Page count is the list size, or the single default image when there is no data.
            return list != null && list.size() > 0 ? list.size() : img.length;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens here, so the @BindView fields are usable from this point until
        // onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, which the handler checks before updating
        // views.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued messages so no countdown or banner update runs after the fragment is
        // destroyed. A late response may have restarted the countdown after onPause.
        cancelCountdownTimer();
        hd.removeCallbacksAndMessages(null);
    }
}
