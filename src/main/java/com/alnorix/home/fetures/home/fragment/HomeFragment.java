/*
 * Renders the home screen from one HomeBean fetched through ClientApi.getHomePicListData for
 * MyApp.cityCode, or a fixed default code, requested in initView and again on every onResume. The
 * response callback parses the payload into the bean field and posts GET_BAN_SUCCESS to the
 * handler hd, which fills the banner pager, the activity image, the course tiles, the
 * getStarMmatronList cards, the provider list and the flash-sale block. Two java.util.Timer
 * objects run on background threads and only post messages to hd: mTimer sends LOOP every five
 * seconds to rotate the activity image through index, and timer sends TIME_SUM every second to
 * count down the flash-sale time. The click handlers read the same bean, so each checks that the
 * bean and the needed list entry exist before navigating. The scan icon starts a QR capture, and
 * onActivityResult routes its text either to a payment confirmation page or to a visit
 * confirmation request.
 */
package com.alnorix.home.fetures.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.alnorix.home.fetures.home.activity.ClassDetailActivity;
import com.alnorix.home.fetures.home.adapter.HomeFragAdapter;
import com.alnorix.home.fetures.home.adapter.HomeRushAdapter;
import com.alnorix.home.fetures.home.bean.ClubBean;
import com.alnorix.home.fetures.home.bean.HomeBean;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gcssloop.widget.RCImageView;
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
 * The fragment is the click listener for every tappable view, the item listener for the provider
 * list and the UIDataListener for the home data request. The onSuccessResponse and onErrorResponse
 * methods declared on the class serve that request only; the other requests pass their own
 * anonymous listeners.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, HomeFragAdapter.OnItemClickListener, UIDataListener {

    /**
     * Message codes for hd share one switch, so GET_BAN_SUCCESS, LOOP, ADDRESS_CODE_SUCCESS and
     * TIME_SUM must keep distinct values (0, 2, 6 and 10).
     */
    private final int GET_BAN_SUCCESS = 0;
    private final int LOOP = 2;
    /**
     * Request code for the QR capture activity; onActivityResult ignores results that carry any
     * other code.
     */
    private final int REQUEST_CODE = 3;
    /**
     * Public, unlike the other message codes; handling it copies MyApp.cityName into the city
     * label.
     */
    public final int ADDRESS_CODE_SUCCESS = 6;
    /**
     * Chat shortcut, shown only when the fetched data carries a non-empty online service URL.
     */
    @BindView(R.id.imgZxkf)
    ImageView imgZxkf;

    /**
     * Static reference to the current instance, assigned in initView and set back to null in
     * onPause.
     */
    public static HomeFragment act;
    /**
     * Countdown labels: each TIME_SUM tick writes element 3 of the split remaining time here,
     * element 2 into mm, element 1 into hh, and element 0 plus a day suffix into day.
     */
    @BindView(R.id.ss)
    TextView ss;
    @BindView(R.id.mm)
    TextView mm;
    @BindView(R.id.hh)
    TextView hh;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * Banner pager; initView gives it a placeholder adapter, and the data handler swaps in one
     * that holds the fetched banners.
     */
    @BindView(R.id.rv_ad)
    RollPagerView rollPagerView;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.ll_monthclub)
    RelativeLayout ll_monthclub;
    @BindView(R.id.ll_monthaunt)
    RelativeLayout ll_monthaunt;
    @BindView(R.id.ll_parenting)
    RelativeLayout ll_parenting;
    @BindView(R.id.ll_monthrepair)
    RelativeLayout ll_monthrepair;
    /**
     * Horizontal list of getSubsyList entries; taps on its items reach onItemClick through
     * HomeFragAdapter.
     */
    @BindView(R.id.rcview)
    RecyclerView rcview;
    /**
     * Shows one activity banner at a time: LOOP messages swap its image, and a tap opens the
     * activity at the same rotation index.
     */
    @BindView(R.id.iv_active)
    ImageView iv_active;
    @BindView(R.id.tv_more)
    TextView tv_more;

    //轮播图
    private BannerLoopAdapter bannerAdapter;

    @BindView(R.id.tv_moreclass)
    TextView tv_moreclass;

    @BindView(R.id.class_one)
    ImageView class_one;

    @BindView(R.id.class_two)
    ImageView class_two;

    @BindView(R.id.class_three)
    ImageView class_three;


    @BindView(R.id.rl_staraunt_one)
    LinearLayout rl_staraunt_one;
    @BindView(R.id.rl_staraunt_two)
    LinearLayout rl_staraunt_two;
    @BindView(R.id.rl_staraunt_three)
    LinearLayout rl_staraunt_three;
    /**
     * Container for the three getStarMmatronList cards, hidden when that list is empty. The
     * handler also reads its null state to tell that the views are unbound.
     */
    @BindView(R.id.Rl_startaunt)
    RelativeLayout Rl_startaunt;
    @BindView(R.id.tv_moreclub)
    TextView tv_moreclub;

    @BindView(R.id.staraunt_one)
    RCImageView staraunt_one;
    @BindView(R.id.staraunt_two)
    RCImageView staraunt_two;
    @BindView(R.id.staraunt_three)
    RCImageView staraunt_three;
    @BindView(R.id.staraunt_tip1)
    TextView staraunt_tip1;
    @BindView(R.id.staraunt_tip2)
    TextView staraunt_tip2;
    @BindView(R.id.staraunt_tip3)
    TextView staraunt_tip3;
    @BindView(R.id.tv_morestaraunt)
    TextView tv_morestaraunt;

    /**
     * Flash-sale block, made visible only when the response carries
     * getGetMstRetailProdBatchOperListBean.
     */
    @BindView(R.id.rl_flashsale)
    RelativeLayout rl_flashsale;

    @BindView(R.id.tv_push_more)
    TextView tv_push_more;

    @BindView(R.id.imv_rob)
    ImageView mImvRob;

    /**
     * Horizontal list of flash-sale items, filled by HomeRushAdapter.
     */
    @BindView(R.id.rc_rush)
    RecyclerView rcRush;
    @BindView(R.id.rl_class_one)
    RelativeLayout rl_class_one;
    @BindView(R.id.rl_class_two)
    RelativeLayout rl_class_two;
    @BindView(R.id.rl_class_three)
    RelativeLayout rl_class_three;

    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the bindings; after unbind the
     * bound fields read null.
     */
    Unbinder unbinder;

    private HomeRushAdapter homeRushAdapter;
    /**
     * Remaining flash-sale time. Each TIME_SUM tick subtracts 1000 once per second, so the value
     * is handled as milliseconds. Example: 3000 becomes 2000, 1000 and then 0 over three ticks,
     * and after that it stops changing.
     */
    private long time;//时间总数

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the view the base class returns; the resulting unbinder is
        // stored for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields. Handler cases that can run after this point check
        // those fields for null before using them.
        unbinder.unbind();
    }

    @Override
    public int getResourceId() {
        // Layout resource that the base class inflates for this fragment.
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        // Sets up the title bar with the app name and a scan icon, then configures both lists and
        // the placeholder banner. It wires every click target and starts the first data request.
        act = this;
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.app_name));
        mIvRight.setImageResource(R.mipmap.ic_scan);

        // Each RecyclerView gets its own horizontal LayoutManager, because one manager can be
        // attached to only one RecyclerView.
        LinearLayoutManager hlayoutManager = new LinearLayoutManager(mActivity);
        hlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcview.setLayoutManager(hlayoutManager);

        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(mActivity);
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rcRush.setLayoutManager(horizontalLayoutManager);
        // A fixed size avoids a relayout when the adapter contents change. Disabling nested
        // scrolling keeps this inner list out of the outer scrolling parent's nested scroll.
        rcRush.setHasFixedSize(true);
        rcRush.setNestedScrollingEnabled(false);

        // The placeholder adapter has an empty list, so the pager shows the single default banner
        // image until data arrives.
        bannerAdapter = new BannerLoopAdapter(rollPagerView, mActivity);
        rollPagerView.setAdapter(bannerAdapter);
        rollPagerView.setHintView(new ColorPointHintView(mActivity, 0xFFE11647, Color.WHITE));

        // Every listener set here is this fragment, and onClick dispatches on the view id.
        ll_monthclub.setOnClickListener(this);
        ll_monthaunt.setOnClickListener(this);
        ll_parenting.setOnClickListener(this);
        ll_monthrepair.setOnClickListener(this);
        iv_active.setOnClickListener(this);
        tv_more.setOnClickListener(this);
        tv_moreclass.setOnClickListener(this);
        tv_moreclub.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        imgZxkf.setOnClickListener(this);

        rl_class_one.setOnClickListener(this);
        rl_class_two.setOnClickListener(this);
        rl_class_three.setOnClickListener(this);
        rl_staraunt_one.setOnClickListener(this);
        rl_staraunt_two.setOnClickListener(this);
        rl_staraunt_three.setOnClickListener(this);
        tv_morestaraunt.setOnClickListener(this);
        tv_push_more.setOnClickListener(this);
        mImvRob.setOnClickListener(this);

        // Uses the saved city code, or a fixed code when none is set. The reply comes back to this
        // fragment's onSuccessResponse or onErrorResponse.
        ClientApi.getInstance().getHomePicListData(mActivity, TextUtils.isEmpty(MyApp.cityCode)?"310101":MyApp.cityCode,this);
    }

    /**
     * Left empty; initView sets up the title bar instead.
     */
    @Override
    public void setTitle() {

    }

    /**
     * Loop adapter for the banner pager. It shows the fetched banners, or one default image when
     * its list is empty.
     */
    private class BannerLoopAdapter extends LoopPagerAdapter {
        /**
         * Never null, because both constructors and setSrc replace a null argument with an empty
         * list.
         */
        private List<HomeBean.BeanListBean> list = new ArrayList<HomeBean.BeanListBean>();

        private Context mcontext;
        public BannerLoopAdapter(RollPagerView viewPager, Context context) {
            super(viewPager);
            mcontext = context;
        }

        /**
         * This constructor clears img, so getRealCount depends on list being non-empty. The
         * handler only builds the adapter after checking that size is greater than 0.
         */
        public BannerLoopAdapter(RollPagerView viewPager, List<HomeBean.BeanListBean> list, Context context) {
            super(viewPager);
            this.list = list == null ? new ArrayList<HomeBean.BeanListBean>() : list;
            img = null;
            mcontext = context;
        }

        /**
         * A single fallback image, so an empty list still gives a count of one page.
         */
        private int[] img = {
                R.mipmap.ic_home_defualt_baner_1,
        };

        /**
         * 设置轮播数据
         */
        public void setSrc(List<HomeBean.BeanListBean> src) {
            // Replaces the list without telling the pager that the data changed.
            this.list = src == null ? new ArrayList<HomeBean.BeanListBean>() : src;
        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            // With data, position indexes list directly and a null entry leaves the ImageView
            // blank. The default banner resource is also passed to ImageLoader.
            if (list.size() > 0) {
                HomeBean.BeanListBean bean=list.get(position);
                if (bean != null) {
                    ImageLoader.load(MyApp.getInstance(), bean.getBanrUrl(), view,R.mipmap.ic_home_defualt_baner_1);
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
            // Returns the data count when there is data, otherwise img.length, which is one.
            // Example: 3 banners give 3 pages, and no banners give 1.
            return list != null && list.size() > 0 ? list.size() : img.length;
        }
    }

    /**
     * Builds a list of five ClubBean objects created with the no-argument constructor.
     */
    private List<ClubBean> getTestDatas() {
        List<ClubBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(new ClubBean());
        }
        return list;
    }

    /**
     * Dispatches on the view id. The cases that read lists return early when the bean, the list or
     * the needed index is missing, because bean stays null until the first successful fetch.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imgZxkf:
                // Repeats the check the handler uses for visibility, so a tap opens the web page
                // only when a URL is present.
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getOnlineCustomerServiceUrl())) {
                        UIHelper.toWebViewActivity(getContext(), bean.getOnlineCustomerServiceUrl(), "在线客服", false, true);
                    }
                }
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

            case R.id.ll_monthrepair:
                UIHelper.toMonthRepairListActivity(mActivity);
                break;

            // Tile N opens course N-1 of getCourseList, and the size check (< 1, < 2, < 3)
            // guarantees that the index exists. Example: with two courses the third tile does
            // nothing, and an entry with a null activity code does nothing either.
            case R.id.rl_class_one:
                if (bean == null) {
                    return;
                }

                if (bean.getCourseList() == null) {
                    return;
                }

                if (bean.getCourseList().size() < 1) {
                    return;
                }

                if (bean.getCourseList().get(0).getActivCode() == null) {
                    return;
                }

                UIHelper.toClassDetailActivity(mActivity, bean.getCourseList().get(0).getActivCode(), ClassDetailActivity.GENERAL_CLASS);
                break;

            case R.id.rl_class_two:
                if (bean == null) {
                    return;
                }

                if (bean.getCourseList() == null) {
                    return;
                }

                if (bean.getCourseList().size() < 2) {
                    return;
                }

                if (bean.getCourseList().get(1).getActivCode() == null) {
                    return;
                }

                UIHelper.toClassDetailActivity(mActivity, bean.getCourseList().get(1).getActivCode(), ClassDetailActivity.GENERAL_CLASS);

                break;

            case R.id.rl_class_three:
                if (bean == null) {
                    return;
                }

                if (bean.getCourseList() == null) {
                    return;
                }

                if (bean.getCourseList().size() < 3) {
                    return;
                }

                if (bean.getCourseList().get(2).getActivCode() == null) {
                    return;
                }

                UIHelper.toClassDetailActivity(mActivity, bean.getCourseList().get(2).getActivCode(), ClassDetailActivity.GENERAL_CLASS);
                break;

            // Each card opens the matching getStarMmatronList entry by its base code and city
            // code. As with the courses, the size check keeps the index within range.
            case R.id.rl_staraunt_one:
                if (bean == null) {
                    return;
                }

                if (bean.getStarMmatronList() == null) {
                    return;
                }

                if (bean.getStarMmatronList().size() == 0) {
                    return;
                }

                UIHelper.toMonthAuntDetailActivity(mActivity, bean.getStarMmatronList().get(0).getMmatronBaseCode(), false,false,"",dealNullString(bean.getStarMmatronList().get(0).getCityCode()));

                break;

            case R.id.rl_staraunt_two:
                if (bean == null) {
                    return;
                }

                if (bean.getStarMmatronList() == null) {
                    return;
                }

                if (bean.getStarMmatronList().size() < 2) {
                    return;
                }

                UIHelper.toMonthAuntDetailActivity(mActivity, bean.getStarMmatronList().get(1).getMmatronBaseCode(), false,false,"",dealNullString(bean.getStarMmatronList().get(1).getCityCode()));
                break;

            case R.id.rl_staraunt_three:
                if (bean == null) {
                    return;
                }

                if (bean.getStarMmatronList() == null) {
                    return;
                }

                if (bean.getStarMmatronList().size() < 3) {
                    return;
                }

                UIHelper.toMonthAuntDetailActivity(mActivity, bean.getStarMmatronList().get(2).getMmatronBaseCode(), false,false,"",dealNullString(bean.getStarMmatronList().get(2).getCityCode()));
                break;

            // When there is no bean or no activities, a toast is shown instead of navigating.
            case R.id.iv_active:
                if (bean == null) {
                    com.alnorix.home.common.utils.ToastUtils.with(mActivity).show("无活动");
                    return;
                } else if (bean.getActivList() == null) {
                    com.alnorix.home.common.utils.ToastUtils.with(mActivity).show("无活动");
                    return;
                } else if (bean.getActivList().size() <= 0) {
                    com.alnorix.home.common.utils.ToastUtils.with(mActivity).show("无活动");
                    return;
                }
                // Uses the same index % size formula that the LOOP message uses to choose the
                // displayed image, so the tap targets the activity in rotation. Example: index 7
                // with 3 activities gives entry 1.
                int current = index % bean.getActivList().size();
                if (bean == null) {
                    return;
                }
                if (bean.getActivList() == null) {
                    return;
                }
                if (bean.getActivList().size() <= 0) {
                    return;
                }
                // An entry without an activity code shows the same toast rather than opening a
                // detail page.
                if (bean.getActivList().get(current).getActivCode() == null) {
                    com.alnorix.home.common.utils.ToastUtils.with(mActivity).show("无活动");
                    return;
                }
                UIHelper.toActiveDetailActivity(mActivity, bean.getActivList().get(current).getActivCode());
                break;

            case R.id.tv_morestaraunt:
                UIHelper.toMonthAuntListActivity(mActivity);
                break;

            case R.id.tv_more:
                UIHelper.toAllActiveActivity(mActivity);
                break;

            case R.id.tv_moreclass:
                UIHelper.toClassListActivity(mActivity);
                break;

            case R.id.tv_moreclub:
                UIHelper.toMonthClubListActivity(mActivity);
                break;

            case R.id.iv_right:
                // Launches the QR scanner; its result comes back to onActivityResult under
                // REQUEST_CODE.
                Intent intent = new Intent(mActivity, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;

            case R.id.tv_push_more:
                UIHelper.toFlashSaleListActivity(mActivity);
                break;

            case R.id.imv_rob:
                // Queries existing rob orders with the argument "0". An empty data array opens the
                // create page, and any other array opens the order list. A non-200 code shows the
                // server message, and onErrorResponse does nothing.
                ClientApi.getInstance().getRobOrderList(mActivity, "0", new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getString("code").equals("200")) {
                                if (jsonObject.getJSONArray("data").length() == 0) {
                                    UIHelper.toCreateRobOrderActivity(mActivity);
                                }else
                                    UIHelper.toRobOrderListActivity(mActivity);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {

                    }
                });
                break;
        }
    }

    /**
     * Refreshes the city label, with a fixed fallback name, and restarts the activity rotation if
     * data is already loaded. It then asks for data again, so a changed city takes effect when the
     * user returns to the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        tv_back.setText(TextUtils.isEmpty(MyApp.cityName) ? "上海市" : MyApp.cityName);
        startLoopTimer();
        ClientApi.getInstance().getHomePicListData(mActivity, TextUtils.isEmpty(MyApp.cityCode)?"310101":MyApp.cityCode,this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the static reference and stops both timers. A response that lands after this
        // point can start them again through the handler.
        act = null;
        cancleTimer();
        cancelCountdownTimer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE) {
            // A null intent, or one without extras, ends handling without any message.
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // RESULT_SUCCESS marks a decoded code, and only then is the result string read. Any
                // other value shows the parse-failure toast.
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    String result = bundle.getString(CodeUtils.RESULT_STRING);

                    // Results that contain this marker are parsed as key-value text and go ahead
                    // only when qrExterUserCode matches MainActivity.userCode. Any other scanned
                    // text goes to sureVisitClubData as a visit confirmation.
                    if (result.contains("recvyYueBPay")) {
                        Map<String, String> data1 = StringToMap(result);        //仅本人的订单可继续操作
                        // The null check comes first so that a result without that key does not
                        // throw; such a result falls through to the refusal toast.
                        if (data1.get("qrExterUserCode") != null && (data1.get("qrExterUserCode")).equals(MainActivity.userCode)) {
                            UIHelper.toSureQrPayActivity(mActivity, result);
                        } else {
                            Toast.makeText(mActivity, "非本人订单，无法操作", Toast.LENGTH_LONG).show();
                            return;
                        }
                    } else {
                        ClientApi.getInstance().sureVisitClubData(mActivity, result, new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject jsonObject) {
                                try {
                                    if (jsonObject.getString("code").equals("200")) {
                                        show("确认参观成功");
                                    } else {
                                        // optString with a null default tells a missing msg from a
                                        // present one, and a missing msg falls back to a fixed
                                        // failure text.
                                        show(jsonObject.optString("msg", null) == null ? "确认失败" : jsonObject.getString("msg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onErrorResponse(String error) {
                                show(error == null ? "确认失败" : error);
                            }
                        });
                    }
                } else {
                    Toast.makeText(mActivity, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Turns a flat "{key:value,...}" string into a map. It drops the first and last character,
     * splits on commas, then on colons, and strips double quotes and spaces. Example: {"a":"1",
     * "b":"2"} gives a=1 and b=2. The input needs at least two characters, and a
     * comma-separated piece without a colon is skipped. A value holding a comma or
     * colon is cut at that character, and a repeated key keeps its last value.
     */
    public static Map<String, String> StringToMap(String str) {
        str = str.substring(1, str.length() - 1);
        // 根据,切割
        String[] keyValues = str.split(",");
        Map<String, String> mapResult = new HashMap<String, String>();
        for (String kv : keyValues) {
            if (kv.split(":").length < 2) continue;
            mapResult.put(kv.split(":")[0].trim().replace("\"", ""), kv.split(":")[1].trim().replace("\"", ""));
        }
        return mapResult;
    }

    /**
     * Called from HomeFragAdapter. It rejects positions at or beyond the size of the current list,
     * and entries without a code.
     */
    @Override
    public void onItemClick(int position, long id) {
        if (bean != null && bean.getSubsyList() != null && bean.getSubsyList().size() > position) {
            if (bean.getSubsyList().get(position).getSubsyCode() != null) {
                UIHelper.toMonthClubDetailActivity(mActivity, bean.getSubsyList().get(position).getSubsyCode());
            }
        }

    }

    /**
     * Rebuilt by every data message whose provider list is non-empty.
     */
    private HomeFragAdapter adapter;

    //获取数据回调
    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        // Parses the data object into bean with fastjson and hands the view work to hd instead of
        // touching views here.
        try {
            if (jsonObject.getString("code").equals("200")) {
                // The click handlers and timers read this new bean from now on; a non-200 reply
                // keeps the previous bean.
                bean = JSON.parseObject(jsonObject.getJSONObject("data").toString(), HomeBean.class);
                hd.sendEmptyMessage(GET_BAN_SUCCESS);
            } else {
                show(jsonObject.optString("msg", null) != null ? jsonObject.getString("msg") : "获取数据失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String error) {
        // Any error reply shows one fixed message, and bean and the views keep their previous
        // state.
        show("获取数据失败");
    }


    /**
     * Latest parsed home data; null until the first successful response.
     */
    private HomeBean bean;

    /**
     * Banner list captured when the pager adapter is rebuilt; the banner click listener reads it
     * by position.
     */
    private List<HomeBean.BeanListBean> list;

    /**
     * Created with the no-argument Handler constructor on the thread that builds the fragment.
     * Every message, including those sent from Timer threads, is therefore handled on that thread
     * and can update views.
     */
    public Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_BAN_SUCCESS:
                    // A response can arrive after onDestroyView has unbound the views, and these
                    // null checks stop the update in that case.
                    if (null == imgZxkf) {
                        return;
                    }
                    // The chat icon shows only when the service URL is non-empty, and is otherwise
                    // GONE.
                    if (ObjectUtils.isNotEmpty(bean) && !TextUtils.isEmpty(bean.getOnlineCustomerServiceUrl())) {//在线客服地址不为空时显示
                        imgZxkf.setVisibility(View.VISIBLE);
                    }else {
                        imgZxkf.setVisibility(View.GONE);
                    }
                    if (null == Rl_startaunt) {
                        return;
                    }//轮播图

                    // When there are banners, builds a fresh adapter over list, plus a click
                    // listener that opens a banner's jump URL if it has one. An empty or absent
                    // list leaves the placeholder adapter in place.
                    if (bean.getBeanList() != null) {
                        if (bean.getBeanList().size() > 0) {
                            list = bean.getBeanList();
                            if (rollPagerView != null) {
                                bannerAdapter = new BannerLoopAdapter(rollPagerView, list, mActivity);
                                rollPagerView.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        if (!isNullOrEmpty(list.get(position).getJumpUrl())) {
                                            UIHelper.toWebViewActivity(getActivity(), list.get(position).getJumpUrl(),
                                                    dealNullString(list.get(position).getBanrName()), false);
                                        }

                                    }
                                });
                                rollPagerView.setAdapter(bannerAdapter);
                                rollPagerView.setHintView(new ColorPointHintView(mActivity, 0xFFE11647, Color.WHITE));
                            }
                        }
                    }
                    //活动
                    if (bean != null && bean.getActivList() != null && bean.getActivList().size() > 0) {
                        // Restarts the 5-second rotation for the new activity list.
                        startLoopTimer();
                    }
                    //课程
                    if (bean != null && bean.getCourseList() != null && bean.getCourseList().size() > 0) {
                        // Only the first three courses have tiles, so later entries are skipped. A
                        // null URL leaves that tile's previous image.
                        for (int i = 0; i < bean.getCourseList().size(); i++) {
                            if (i == 0) {
                                if (bean.getCourseList().get(i).getActivUrl() != null) {
                                    ImageLoader.load(MyApp.getInstance(), bean.getCourseList().get(i).getActivUrl(), class_one);
                                }
                            }
                            if (i == 1) {
                                if (bean.getCourseList().get(i).getActivUrl() != null) {
                                    ImageLoader.load(MyApp.getInstance(), bean.getCourseList().get(i).getActivUrl(), class_two);
                                }
                            }
                            if (i == 2) {
                                if (bean.getCourseList().get(i).getActivUrl() != null) {
                                    ImageLoader.load(MyApp.getInstance(), bean.getCourseList().get(i).getActivUrl(), class_three);
                                }
                            }
                        }

                    }

                    //明星阿姨
                    if (bean.getStarMmatronList() != null && bean.getStarMmatronList().size() > 0) {
                        if (null != Rl_startaunt) {
                            Rl_startaunt.setVisibility(View.VISIBLE);
                        }
                        // Shows as many cards as there are entries, up to three. Cards without
                        // data are INVISIBLE, so the row keeps its spacing. Example: 2 entries
                        // fill the first two cards and hide the third. Each caption joins the
                        // nickname, the age with its suffix, and the grade.
                        switch (bean.getStarMmatronList().size()) {
                            case 1:
                                rl_staraunt_one.setVisibility(View.VISIBLE);
                                rl_staraunt_two.setVisibility(View.INVISIBLE);
                                rl_staraunt_three.setVisibility(View.INVISIBLE);

                                ImageLoader.load(MyApp.getInstance(), dealNullString(bean.getStarMmatronList().get(0).getMmatronPicUrl()),staraunt_one);
                                staraunt_tip1.setText(dealNullString(bean.getStarMmatronList().get(0).getNickname())
                                        + "     "+ dealNullString(bean.getStarMmatronList().get(0).getMmatronAge()) + "岁    "
                                        + dealNullString(bean.getStarMmatronList().get(0).getMmatronGradeName()));
                                break;

                            case 2:
                                rl_staraunt_one.setVisibility(View.VISIBLE);
                                rl_staraunt_two.setVisibility(View.VISIBLE);
                                rl_staraunt_three.setVisibility(View.INVISIBLE);

                                ImageLoader.load(MyApp.getInstance(), dealNullString(bean.getStarMmatronList().get(0).getMmatronPicUrl()),staraunt_one);
                                staraunt_tip1.setText(dealNullString(bean.getStarMmatronList().get(0).getNickname())
                                        + "     "+ dealNullString(bean.getStarMmatronList().get(0).getMmatronAge()) + "岁    "
                                        + dealNullString(bean.getStarMmatronList().get(0).getMmatronGradeName()));

                                ImageLoader.load(MyApp.getInstance(), dealNullString(bean.getStarMmatronList().get(1).getMmatronPicUrl()),staraunt_two);
                                staraunt_tip2.setText(dealNullString(bean.getStarMmatronList().get(1).getNickname())
                                        + "     "+ dealNullString(bean.getStarMmatronList().get(1).getMmatronAge()) + "岁    "
                                        + dealNullString(bean.getStarMmatronList().get(1).getMmatronGradeName()));
                                break;

                            default:
                                rl_staraunt_one.setVisibility(View.VISIBLE);
                                rl_staraunt_two.setVisibility(View.VISIBLE);
                                rl_staraunt_three.setVisibility(View.VISIBLE);

                                ImageLoader.load(MyApp.getInstance(), dealNullString(bean.getStarMmatronList().get(0).getMmatronPicUrl()),staraunt_one);
                                staraunt_tip1.setText(dealNullString(bean.getStarMmatronList().get(0).getNickname())
                                        + "     "+ dealNullString(bean.getStarMmatronList().get(0).getMmatronAge()) + "岁    "
                                        + dealNullString(bean.getStarMmatronList().get(0).getMmatronGradeName()));

                                ImageLoader.load(MyApp.getInstance(), dealNullString(bean.getStarMmatronList().get(1).getMmatronPicUrl()),staraunt_two);
                                staraunt_tip2.setText(dealNullString(bean.getStarMmatronList().get(1).getNickname())
                                        + "     "+ dealNullString(bean.getStarMmatronList().get(1).getMmatronAge()) + "岁    "
                                        + dealNullString(bean.getStarMmatronList().get(1).getMmatronGradeName()));

                                ImageLoader.load(MyApp.getInstance(), dealNullString(bean.getStarMmatronList().get(2).getMmatronPicUrl()),staraunt_three);
                                staraunt_tip3.setText(dealNullString(bean.getStarMmatronList().get(2).getNickname())
                                        + "     "+ dealNullString(bean.getStarMmatronList().get(2).getMmatronAge()) + "岁    "
                                        + dealNullString(bean.getStarMmatronList().get(2).getMmatronGradeName()));
                                break;
                        }
                    }else {
                        // An empty or absent list hides the whole section.
                        if (null != Rl_startaunt) {
                            Rl_startaunt.setVisibility(View.GONE);
                        }
                    }

                    //月服务商
                    if (bean.getSubsyList() != null && bean.getSubsyList().size() > 0) {
                        // Creates a new adapter for each response, with this fragment as the item
                        // listener so that taps reach onItemClick.
                        adapter = new HomeFragAdapter(bean.getSubsyList(), mActivity);
                        adapter.setOnItemClickListener(HomeFragment.this);
                        rcview.setAdapter(adapter);
                    }

                    //限时抢购

                    if (bean.getGetMstRetailProdBatchOperListBean() != null) {
                        rl_flashsale.setVisibility(View.VISIBLE);

                        // The remaining time is end minus now, both taken from the payload, so the
                        // device clock plays no part. Example: end 10000 and now 4000 give 6000,
                        // which is shown and then counted down by TIME_SUM.
                        long nowTime = StringToolKit.String2Long(bean.getGetMstRetailProdBatchOperListBean().getNowTime());
                        long endTime = StringToolKit.String2Long(bean.getGetMstRetailProdBatchOperListBean().getEndTime());

                        time = endTime-nowTime;

                        // Elements 0 to 3 are shown as days, hours, minutes and seconds.
                        String[] allTime = StringToolKit.Long2DayHourMinuteSecond(time);

                        day.setText(allTime[0] + "天");
                        hh.setText(allTime[1]);
                        mm.setText(allTime[2]);
                        ss.setText(allTime[3]);

                        if (bean.getGetMstRetailProdBatchOperListBean().getGetMstRetailProdBatchOperBeanList()!= null
                                && bean.getGetMstRetailProdBatchOperListBean().getGetMstRetailProdBatchOperBeanList().size() > 0) {
                            homeRushAdapter = new HomeRushAdapter(mActivity, bean.getGetMstRetailProdBatchOperListBean().getGetMstRetailProdBatchOperBeanList());
                            homeRushAdapter.setOnItemClickListener(new HomeRushAdapter.onItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // A stock value that fails to parse is caught and leaves 0,
                                    // which passes false as the stock flag; a stock above zero
                                    // passes true.
                                    int stock = 0;
                                    try {
                                        stock = Integer.parseInt(dealNullString(bean.getGetMstRetailProdBatchOperListBean().getGetMstRetailProdBatchOperBeanList().get(position).getAllStock()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    UIHelper.toFlashSaleDetailActivity(mActivity,bean.getGetMstRetailProdBatchOperListBean().getGetMstRetailProdBatchOperBeanList().get(position).getMstRetailProdBaseCode(),stock>0);
                                }
                            });
                            rcRush.setAdapter(homeRushAdapter);
                        }

                        // Restarts the one-second countdown from the newly computed time.
                        startTimer();//开始计时
                    } else {
                        rl_flashsale.setVisibility(View.GONE);
                    }

                    break;

                case LOOP:
                    // Loads the activity image at index % size; the rotation timer advances index
                    // before each LOOP.
                    if (bean.getActivList() != null && bean.getActivList().size() > 0) {
                        int current = index % bean.getActivList().size();
                        ImageLoader.load(MyApp.getInstance(), bean.getActivList().get(current).getBanrUrl(), iv_active);
                    }

                    break;

                case ADDRESS_CODE_SUCCESS:
                    tv_back.setText(MyApp.cityName);

                    break;

                case TIME_SUM:
                    // Subtracts only while the value is positive, so the display stops changing
                    // once it reaches zero or below.
                    if (time > 0) time -= 1000;

                    String[] allTime = StringToolKit.Long2DayHourMinuteSecond(time);

                    // Each label is null-checked because ticks can arrive after the views are
                    // unbound.
                    if (day != null) {
                        day.setText(allTime[0] + "天");
                    }
                    if (hh != null) {
                        hh.setText(allTime[1]);
                    }
                    if (mm != null) {
                        mm.setText(allTime[2]);
                    }
                    if (ss != null){
                        ss.setText(allTime[3]);
                    }
                    break;
            }
        }
    };

    /**
     * A cancelled Timer cannot accept new tasks, so the field is set to null and startLoopTimer
     * creates a fresh Timer.
     */
    private void cancleTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Rotation counter, incremented on the Timer thread and read on the handler thread through
     * index % size.
     */
    private int index;
    /**
     * Timer for the activity rotation; the separate timer field runs the flash-sale countdown.
     */
    private Timer mTimer;

    private void startLoopTimer() {
        // Cancels first, so repeated calls from onResume and the data handler never leave two
        // rotations running.
        cancleTimer();

        if (bean != null && bean.getActivList() != null && bean.getActivList().size() > 0) {
            if (mTimer == null)
                mTimer = new Timer();

            // The first tick comes after 5 seconds, then one every 5 seconds. The task only
            // increments index and posts LOOP, and leaves all view work to hd.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    index++;
                    hd.sendEmptyMessage(LOOP);
                }
            }, 5 * 1000, 5 * 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued LOOP, TIME_SUM and data messages so none reaches the views after the
        // fragment is destroyed. The timers are cancelled first, since a late response may have
        // restarted them after onPause.
        cancleTimer();
        cancelCountdownTimer();
        hd.removeCallbacksAndMessages(null);

    }

    /**
     * Message code for one countdown tick, handled by hd.
     */
    private final int TIME_SUM = 10;
    private Timer timer = null;

    /**
     * Same cancel-and-null pattern as cancleTimer, so that startTimer can build a new Timer.
     */
    private void cancelCountdownTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void startTimer() {
        // Cancels any running countdown, so each new response keeps a single one-second tick.
        cancelCountdownTimer();

        if (bean != null && bean.getGetMstRetailProdBatchOperListBean() != null) {
            if (timer == null)
                timer = new Timer();

            // Ticks once a second after a one-second delay, and each tick posts TIME_SUM to hd.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    hd.sendEmptyMessage(TIME_SUM);
                }
            }, 1000, 1000);
        }
    }

}
