/*
 * Builds the home screen and keeps it updated from two network sources. Home data (banners,
 * flash-sale batch, subsy list and customer-service link) comes from getHomePicListData with this
 * fragment as the listener. onSuccessResponse stores it in bean and posts GET_BAN_SUCCESS to the
 * handler hd, which redraws those sections and starts the countdown. The article list is paged
 * through SmartRefreshLayout: onRefresh requests the first page and replaces mArticleItemBeanList,
 * and onLoadMore sends lastArticleCreateTime as a cursor and appends. Timers post messages to hd,
 * scanner results arrive in onActivityResult, and onPause and onDestroy stop the timers, the RxBus
 * subscription and pending messages.
 */
package com.alnorix.home.fetures.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alnorix.home.fetures.home.adapter.FeaturedContentAdapter;
import com.alnorix.home.fetures.home.adapter.HomeFragAdapter;
import com.alnorix.home.fetures.home.adapter.HomeRushAdapter;
import com.alnorix.home.fetures.home.bean.FeaturedContentBean;
import com.alnorix.home.fetures.home.bean.HomeBean;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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

public class HomeFragmentV3 extends BaseFragment implements View.OnClickListener, HomeFragAdapter.OnItemClickListener,
        UIDataListener,OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    /**
     * Message code for hd, sent once bean holds freshly parsed home data.
     */
    private final int GET_BAN_SUCCESS = 0;
    /**
     * Latest parsed home data. It is null until the first successful response, so click handlers
     * and timers check it first.
     */
    private HomeBean bean;
    /**
     * Advanced by one on each loop-timer tick.
     */
    private int index;
    private final int LOOP = 2;
    /**
     * Request code used when starting the scanner activity; onActivityResult handles only results
     * carrying it.
     */
    private final int REQUEST_CODE = 3;
    /**
     * Handled by hd by copying MyApp.cityName into tv_back.
     */
    public final int ADDRESS_CODE_SUCCESS = 6;
    /**
     * Message code for one countdown tick.
     */
    private final int TIME_SUM = 10;
    /**
     * Remaining countdown time, set to end minus now from the flash-sale batch. Each tick
     * subtracts 1000, and subtraction stops once the value is zero or below.
     */
    private long time;
    @BindView(R.id.rc_rush)
    RecyclerView rcRush;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.hh)
    TextView hh;
    @BindView(R.id.mm)
    TextView mm;
    @BindView(R.id.ss)
    TextView ss;

    /**
     * Static reference to this fragment, set in initView and cleared in onPause.
     */
    public static HomeFragmentV3 act;
    private BannerLoopAdapter bannerAdapter;
    private HomeRushAdapter homeRushAdapter;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @BindView(R.id.llTopContent)
    LinearLayout llTopContent;

    @BindView(R.id.ll_monthclub)
    RelativeLayout ll_monthclub;

    @BindView(R.id.ll_monthrepair)
    RelativeLayout ll_monthrepair;

    @BindView(R.id.ll_parenting)
    RelativeLayout ll_parenting;

    @BindView(R.id.ll_monthaunt)
    RelativeLayout ll_monthaunt;

    @BindView(R.id.tv_push_more)
    TextView tv_push_more;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.rv_ad)
    RollPagerView rollPagerView;

    @BindView(R.id.rl_flashsale)
    RelativeLayout rl_flashsale;

    @BindView(R.id.imv_rob)
    ImageView mImvRob;

    @BindView(R.id.imgZxkf)
    ImageView imgZxkf;

    /**
     * Banner entries from the latest home data, kept so the banner click listener can look up an
     * entry by position.
     */
    private List<HomeBean.BeanListBean> list;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shares mArticleItemBeanList with the fragment. Refresh clears and refills that list and
     * load-more appends to it, and each change is passed back through setSrc.
     */
    private FeaturedContentAdapter adapter;
    private List<FeaturedContentBean.ArticleItemBean> mArticleItemBeanList = new ArrayList<>();

    /**
     * Layout id for this fragment's view.
     */
    @Override
    public int getResourceId() {
        return R.layout.fragment_home_v3;
    }

    @Override
    public void setTitle() {

    }

    /**
     * Fetches the next article page, using lastArticleCreateTime as the cursor. On code 200 it
     * advances the cursor, appends the new items and hands the whole list to the adapter. The
     * finally block ends the load-more animation even when a missing field or a parse failure
     * throws.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        ClientApi.getInstance().getArticleList(getContext(), lastArticleCreateTime, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    // getString throws when "code" is absent. The catch below swallows that, and
                    // the finally block still runs.
                    if (response.getString("code").equals("200")) {

                        FeaturedContentBean bean = JSON.parseObject(response.getJSONObject("data").toString(), FeaturedContentBean.class);
                        // An empty cursor from the server is replaced by a fixed timestamp, so the
                        // next call still sends a non-empty cursor.
                        lastArticleCreateTime = TextUtils.isEmpty(bean.getLastArticleCreateTime()) ? "2000-01-01 12:00:00" : bean.getLastArticleCreateTime();
                        mArticleItemBeanList.addAll(bean.getArticleItem());
                        adapter.setSrc(mArticleItemBeanList);
                    } else {
                        // optString with a null fallback returns null only when "msg" is absent,
                        // and in that case the fixed failure text is shown.
                        show(response.optString("msg", null) == null ? "获取数据失败" : response.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorResponse(String errMessage) {
                show("获取数据失败");
                refreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Paging cursor, null until the first article response. Both onRefresh and onLoadMore
     * overwrite it.
     */
    String lastArticleCreateTime ;

    /**
     * An empty cursor asks for the first page. On success the list is cleared before the new items
     * are added, so repeated refreshes do not pile up duplicates. finishRefresh runs on every
     * path.
     */
    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        ClientApi.getInstance().getArticleList(getContext(), "", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    if (response.getString("code").equals("200")) {

                        FeaturedContentBean bean = JSON.parseObject(response.getJSONObject("data").toString(), FeaturedContentBean.class);
                        lastArticleCreateTime = TextUtils.isEmpty(bean.getLastArticleCreateTime()) ? "2000-01-01 12:00:00" : bean.getLastArticleCreateTime();
                        mArticleItemBeanList.clear();
                        mArticleItemBeanList.addAll(bean.getArticleItem());
                        adapter.setSrc(mArticleItemBeanList);
                    } else {
                        show(response.optString("msg", null) == null ? "获取数据失败" : response.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    refreshLayout.finishRefresh();
                }

            }

            @Override
            public void onErrorResponse(String errMessage) {
                show("获取数据失败");
                refreshLayout.finishRefresh();
            }
        });

    }

    /**
     * Wires up the views before any data arrives. That means the title bar, refresh header and
     * footer, the vertical article list, the horizontal flash-sale list, and a banner adapter that
     * starts with the default image. It then requests home data, schedules an article refresh and
     * subscribes to RxBus.
     */
    @Override
    public void initView(View parentView) {
        act = this;
        relativeLayout.setBackgroundResource( R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.app_name));
        mIvRight.setImageResource(R.mipmap.ic_scan);
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()).setDrawableSize(20));

        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setDisableContentWhenLoading(true);


        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure lets the list take its full height inside the NestedScrollView, which does
        // the scrolling.
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new FeaturedContentAdapter(mArticleItemBeanList, getContext());

        adapter.setOnItemClickListener(new FeaturedContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // A negative position would make the get below throw.
                if (pos < 0) {
                    return;
                }
                FeaturedContentBean.ArticleItemBean bean = mArticleItemBeanList.get(pos);
                UIHelper.toWebViewActivityV2(getActivity(), bean.getDetailUrl(),bean.getDetailShareUrl(), "精选内容详情", bean.getTitle() ,  bean.getContentTxt(),false);
            }
        });
        mRecyclerView.setAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Horizontal list for the flash-sale items. Its adapter is set later by hd once home data
        // names them.
        rcRush.setLayoutManager(manager);
        rcRush.setHasFixedSize(true);
        rcRush.setNestedScrollingEnabled(false);


        // Built without a list, so getRealCount falls back to the single default image until home
        // data arrives.
        bannerAdapter = new BannerLoopAdapter(rollPagerView, mActivity);
        rollPagerView.setAdapter(bannerAdapter);
        rollPagerView.setHintView(new ColorPointHintView(mActivity, 0xFFE11647, Color.WHITE));

        ll_monthclub.setOnClickListener(this);
        ll_monthaunt.setOnClickListener(this);
        ll_parenting.setOnClickListener(this);
        ll_monthrepair.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        imgZxkf.setOnClickListener(this);
        tv_push_more.setOnClickListener(this);
        mImvRob.setOnClickListener(this);

        // When no city code is stored, a fixed default code is sent instead.
        ClientApi.getInstance().getHomePicListData(mActivity, TextUtils.isEmpty(MyApp.cityCode) ? "310101" : MyApp.cityCode, this);

        // Starts a refresh after a 3000 ms delay, which in turn calls onRefresh.
        refreshLayout.autoRefresh(3000);

        // Any String posted on the bus scrolls back to the top and reloads articles. onDestroy
        // removes this subscription.
        RxBus.getDefault().subscribe(HomeFragmentV3.this, new RxBus.Callback<String>() {
            @Override
            public void onEvent(String o) {
                scrollView.scrollTo(0,0);
                refreshLayout.autoRefresh();
            }
        });

    }

    /**
     * Sends each clickable view, matched by id, to its screen or request.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_push_more:
                UIHelper.toFlashSaleListActivity(mActivity);
                break;
            case R.id.ll_monthclub:
                UIHelper.toMonthClubListActivity(mActivity);
                break;
            case R.id.ll_monthaunt:
                UIHelper.toMonthAuntListActivity(mActivity);
                break;
            case R.id.ll_parenting:
                UIHelper.toParentingListActivity(mActivity);
                break;
            case R.id.imv_rob:
                // Asks for existing rob orders with "0". An empty data array opens the create
                // screen and any entries open the order list. A non-200 code shows the server's
                // msg.
                ClientApi.getInstance().getRobOrderList(mActivity, "0", new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        try {
                            if (response.getString("code").equals("200")) {
                                if (response.getJSONArray("data").length() == 0) {
                                    UIHelper.toCreateRobOrderActivity(mActivity);
                                } else {
                                    UIHelper.toRobOrderListActivity(mActivity);
                                }
                            } else {
                                ToastUtils.showShort(response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String errMessage) {

                    }
                });

                break;
            case R.id.iv_right:
                // The scan result comes back through onActivityResult with REQUEST_CODE.
                Intent intent = new Intent(mActivity, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.ll_monthrepair:
                UIHelper.toMonthRepairListActivity(mActivity);
                break;
            case R.id.imgZxkf:
                // Does nothing until home data has loaded with a non-empty service URL. The same
                // condition controls imgZxkf's visibility in hd.
                if (bean != null && !TextUtils.isEmpty(bean.getOnlineCustomerServiceUrl()) ) {
                    UIHelper.toWebViewActivity(getContext(), bean.getOnlineCustomerServiceUrl(), "在线客服", false, true);
                }
                break;
        }

    }

    /**
     * Runs on every return to the screen. It refreshes the city label, with a default name when
     * none is stored, and starts the loop timer. It then reloads home data, so the GET_BAN_SUCCESS
     * path rebuilds banners and restarts the countdown.
     */
    @Override
    public void onResume() {
        super.onResume();
        tv_back.setText(TextUtils.isEmpty(MyApp.cityName) ? "上海市" : MyApp.cityName);

        startLoopTimer();

        ClientApi.getInstance().getHomePicListData(mActivity, TextUtils.isEmpty(MyApp.cityCode) ? "310101" : MyApp.cityCode, this);
    }

    /**
     * Stops both timers so no ticks are posted while the fragment is off screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        act = null;
        cancleTimer();
        cancelCountdownTimer();
    }

    /**
     * Only acts on results for REQUEST_CODE that include extras. A scan of the wrong type shows a
     * parse-failure toast. A successful scan takes one of two paths, depending on the marker
     * string.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                String result = bundle.getString(CodeUtils.RESULT_STRING);

                // Scans containing this marker are read as a key/value payment code. Only the
                // owner whose qrExterUserCode equals MainActivity.userCode may continue. A missing
                // key is treated as not the owner.
                if (result.contains("recvyYueBPay")) {
                    Map<String, String> map = StringToMap(result);
                    String owner = map.get("qrExterUserCode");
                    if (owner != null && owner.equals(MainActivity.userCode)) {
                        UIHelper.toSureQrPayActivity(mActivity, result);
                    } else {
                        Toast.makeText(mActivity, "非本人订单，无法操作", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Any other scan text is sent unchanged to sureVisitClubData. Success shows a
                    // confirmation, and an error shows the server text or a default message.
                    ClientApi.getInstance().sureVisitClubData(mActivity, result, new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject response) {
                            try {
                                if (response.getString("code").equals("200")) {
                                    show("确认参观成功");
                                } else {
                                    show(response.optString("msg", null) == null ? "确认失败" : response.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(String errMessage) {
                            show(errMessage == null ? "确认失败" : errMessage);
                        }
                    });
                }
            } else {
                Toast.makeText(mActivity, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * 将二维码转化map
     */
    public static Map<String, String> StringToMap(String mapString) {
        // Strips the first and last character, then splits on commas and colons. For example,
        // {"a":"1","b":"2"} gives a=1 and b=2. A value that holds a comma or colon is cut at it,
        // an entry with no colon is skipped, and an empty string throws.
        String[] parts = mapString.substring(1, mapString.length() - 1).split(",");
        // Later entries with the same key overwrite earlier ones.
        Map<String, String> map = new HashMap<>();
        for (String s : parts) {
            String[] kv = s.split(":");
            if (kv.length < 2) {
                continue;
            }
            map.put(kv[0].trim().replace("\"", ""), kv[1].trim().replace("\"", ""));
        }
        return map;
    }

    /**
     * Opens a subsy detail only when home data is loaded, pos is below the subsy list size and the
     * entry's code is non-null.
     */
    @Override
    public void onItemClick(int pos, long id) {
        if (bean != null && bean.getSubsyList() != null && bean.getSubsyList().size() > pos) {
            if (bean.getSubsyList().get(pos).getSubsyCode() != null) {
                UIHelper.toMonthClubDetailActivity(mActivity, bean.getSubsyList().get(pos).getSubsyCode());
            }
        }
    }


    /**
     * Only parses and stores bean here. All view updates happen when hd handles GET_BAN_SUCCESS,
     * which keeps them on the handler's thread.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            if (response.getString("code").equals("200")) {
                bean = JSON.parseObject(response.getJSONObject("data").toString(), HomeBean.class);
                hd.sendEmptyMessage(GET_BAN_SUCCESS);
            } else {
                show(response.optString("msg", null) == null ? "获取数据失败" : response.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onErrorResponse(String errMessage) {
        show("获取数据失败");
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder=ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields can be null, which is why hd checks views before
        // touching them.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the subscribe call in initView.
        RxBus.getDefault().unregister(this);
        // A late home-data response may have restarted the countdown after onPause.
        cancelCountdownTimer();
        hd.removeCallbacksAndMessages(null);     //把接受的所有类型消息都移除掉
    }

    /**
     * Looping banner pager. getRealCount reports the real page count, so the pager can loop. With
     * an empty list it shows the single default image from img.
     */
    private class BannerLoopAdapter extends LoopPagerAdapter {
        private int[] img = {R.mipmap.ic_home_defualt_baner_1};
        private Context mcontext;
        private List<HomeBean.BeanListBean> list = new ArrayList<>();

        public BannerLoopAdapter(RollPagerView viewPager, Context context) {
            super(viewPager);
            mcontext = context;
        }

        /**
         * Drops the default image array, so getRealCount relies on a non-empty list. hd builds it
         * only after checking that the list has entries.
         */
        public BannerLoopAdapter(RollPagerView viewPager, List<HomeBean.BeanListBean> list, Context context) {
            super(viewPager);

            if (list == null) {
                list = new ArrayList<>();
            }
            img = null;
            this.list = list;
            mcontext = context;
        }

        /**
         * Replaces the banner entries, turning null into an empty list.
         */
        public void setSrc(List<HomeBean.BeanListBean> list) {
            if (list == null) {
                list = new ArrayList<>();
            }
            this.list = list;
        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            if (list.size() > 0) {
                HomeBean.BeanListBean ban = list.get(position);
                if (ban != null) {
                    ImageLoader.load(MyApp.getInstance(), ban.getBanrUrl(), view, R.mipmap.ic_home_defualt_baner_1);
                }
            } else {
                view.setImageResource(img[0]);
            }
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getRealCount() {
            if (list != null && list.size() > 0) {
                return list.size();
            } else {
                return img.length;
            }
        }
    }

    /**
     * mTimer drives the banner loop ticks, and timer drives the one-second countdown.
     */
    private Timer mTimer = null;
    private Timer timer = null;

    /**
     * Cancels and forgets the loop timer, so the next start creates a new one.
     */
    private void cancleTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Runs only when the activ list has entries. Every 5000 ms, after a 5000 ms delay, it advances
     * index and posts LOOP. The task runs on the Timer thread, so it only posts messages to hd.
     */
    private void startLoopTimer() {
        if (bean != null && bean.getActivList() != null && bean.getActivList().size() > 0) {
            if (mTimer == null) {
                mTimer = new Timer();
            }
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ++index;
                    hd.sendEmptyMessage(LOOP);
                }
            }, 5000, 5000);
        }
    }


    /**
     * Cancels and clears the countdown timer. A null timer is a no-op, so calling this repeatedly
     * is fine.
     */
    private void cancelCountdownTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * Cancels any running countdown first, so repeated home-data responses never leave two timers
     * each subtracting 1000 per second. It starts only when a flash-sale batch exists.
     */
    private void startTimer() {
        cancelCountdownTimer();
        if (bean != null && bean.getGetMstRetailProdBatchOperListBean() != null) {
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
    }

    /**
     * Applies the results of network callbacks and timer ticks to the views, switching on
     * msg.what.
     */
    public Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_BAN_SUCCESS:
                    // A null imgZxkf means the views are unbound, so the whole update is skipped.
                    if (imgZxkf == null) {
                        break;
                    }
                    if (ObjectUtils.isNotEmpty(bean) && !TextUtils.isEmpty(bean.getOnlineCustomerServiceUrl())) {

                        imgZxkf.setVisibility(View.VISIBLE);
                    } else {
                        imgZxkf.setVisibility(View.GONE);
                    }
                    // With banner entries, it builds a new adapter and click listener over the new
                    // list and replaces the pager's adapter and hint view.
                    if (bean.getBeanList() != null && bean.getBeanList().size() > 0) {
                        list = bean.getBeanList();
                        if (rollPagerView != null) {
                            bannerAdapter = new BannerLoopAdapter(rollPagerView, list, mActivity);

                            rollPagerView.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // Banners without a jump URL do nothing when tapped.
                                    if (isNullOrEmpty(list.get(position).getJumpUrl())) {
                                        return;
                                    }

                                    UIHelper.toWebViewActivity(getActivity(), list.get(position).getJumpUrl(), dealNullString(list.get(position).getBanrName()), false);
                                }
                            });

                            rollPagerView.setAdapter(bannerAdapter);
                            rollPagerView.setHintView(new ColorPointHintView(mActivity, 0xFFE11647, Color.WHITE));
                        }
                    }

                    // With a flash-sale batch, it shows the section, sets the countdown and
                    // (re)starts the timer. Without one, it hides the section.
                    if (bean.getGetMstRetailProdBatchOperListBean() != null) {
                        rl_flashsale.setVisibility(View.VISIBLE);
                        long now = (StringToolKit.String2Long(bean.getGetMstRetailProdBatchOperListBean().getNowTime()));
                        long end = (StringToolKit.String2Long(bean.getGetMstRetailProdBatchOperListBean().getEndTime()));
                        // Example: now 1000 and end 61000 give time 60000, which the one-second
                        // ticks bring to 0 after 60 messages.
                        time = end - now;
                        String[] text = StringToolKit.Long2DayHourMinuteSecond(time);
                        day.setText(text[0] + "天");
                        hh.setText(text[1]);
                        mm.setText(text[2]);
                        ss.setText(text[3]);
                        // The item list is replaced only when the batch has entries. Otherwise the
                        // previous adapter, if any, stays.
                        if (bean.getGetMstRetailProdBatchOperListBean().getGetMstRetailProdBatchOperBeanList() != null && bean.getGetMstRetailProdBatchOperListBean().getGetMstRetailProdBatchOperBeanList().size()>0) {

                            homeRushAdapter = new HomeRushAdapter(mActivity, bean.getGetMstRetailProdBatchOperListBean().getGetMstRetailProdBatchOperBeanList());
                            homeRushAdapter.setOnItemClickListener(new HomeRushAdapter.onItemClickListener() {
                                @Override
                                public void onItemClick(int position) {

                                    // Stock stays 0 when allStock is missing or not a number, so
                                    // the detail screen receives false.
                                    int stock = 0;
                                    try {
                                        stock = Integer.parseInt(dealNullString(bean.getGetMstRetailProdBatchOperListBean().getGetMstRetailProdBatchOperBeanList().get(position).getAllStock()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    UIHelper.toFlashSaleDetailActivity(mActivity,bean.getGetMstRetailProdBatchOperListBean().getGetMstRetailProdBatchOperBeanList().get(position).getMstRetailProdBaseCode(),stock > 0 ? true:false);
                                }
                            });
                            rcRush.setAdapter(homeRushAdapter);
                        }

                        startTimer();
                    } else {
                        rl_flashsale.setVisibility(View.GONE);
                    }

                    break;
                case LOOP:
                    break;
                // Subtracts one second and redraws the four fields. Example: time 1500 becomes
                // 500, then -500, and after that it stays put because it is no longer above zero.
                // The null checks cover ticks that arrive after the views are unbound.
                case TIME_SUM:
                    if (time > 0L) {
                        time = time - 1000L;
                    }
                    String[] text = StringToolKit.Long2DayHourMinuteSecond(time);

                    if (day != null) {
                        day.setText(text[0] + "天");
                    }
                    if (hh != null) {
                        hh.setText(text[1]);
                    }
                    if (mm != null) {
                        mm.setText(text[2]);
                    }
                    if (ss != null) {
                        ss.setText(text[3]);
                    }
                    break;
                case ADDRESS_CODE_SUCCESS:
                    tv_back.setText(MyApp.cityName);
                    break;
            }
        }
    };


}
