/*
 * Shows one caregiver's profile, star ratings, license images, first customer review and a collect
 * (favourite) toggle, taken from the id and cityCode extras. initViews reads the extras, sets up
 * the lists and the embedded WebView and starts two requests on ClientApi. Their callbacks only
 * parse JSON into fields (bean, evaluatelist) or pick an outcome, then post a message to hd, and
 * hd's handleMessage writes every view. The click handlers act on that same state, so they check
 * bean for null until the detail response has arrived. While the screen is alive its instance is
 * kept in the static act, which onDestroy clears.
 */
package com.alnorix.home.fetures.home.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.MoblieTooKit;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.utils.WidgetUtil;
import com.alnorix.home.common.widget.CircleImageView;
import com.alnorix.home.common.widget.FlowLayout;
import com.alnorix.home.common.widget.MonthAuntDetailDialog;
import com.alnorix.home.fetures.home.adapter.MonthAuntWorkContentAdapter;
import com.alnorix.home.fetures.home.bean.MonthAuntDetailBean;
import com.alnorix.home.fetures.home.bean.MonthAuntEvaluateBean;
import com.gcssloop.widget.RCImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the UIDataListener only for the detail request. The review and collect requests each
 * pass their own anonymous listener, so the two callbacks below belong to getBabyCareMmatronDtl
 * alone.
 */
public class ParentingDetailActivity extends BaseActivity implements View.OnClickListener, UIDataListener {
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.bannername)
    TextView bannername;
    @BindView(R.id.bannersign)
    TextView bannersign;
    @BindView(R.id.ciview)
    CircleImageView ciview;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.degree)
    TextView degree;
    @BindView(R.id.evaluatelook)
    TextView evaluatelook;
    @BindView(R.id.evaluatename)
    TextView evaluatename;
    @BindView(R.id.fl_layout)
    FlowLayout fl_layout;
    @BindView(R.id.fl_title)
    FrameLayout fl_title;
    @BindView(R.id.identification)
    TextView identification;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_liucheng)
    ImageView ivLiucheng;
    @BindView(R.id.iv_right_left)
    ImageView ivRightLeft;
    @BindView(R.id.iv_servercontent)
    ImageView ivServercontent;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.ll_license)
    LinearLayout ll_license;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_reply)
    LinearLayout ll_reply;
    @BindView(R.id.ll_workcontent)
    LinearLayout ll_workcontent;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.nativename)
    TextView nativename;
    @BindView(R.id.noworder)
    TextView noworder;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.rc_license)
    RecyclerView rc_license;
    @BindView(R.id.rcworkcontent)
    RecyclerView rcworkcontent;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.remark)
    ImageView remark;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.rv_ad)
    RCImageView rv_ad;
    @BindView(R.id.server1)
    ImageView server1;
    @BindView(R.id.server2)
    ImageView server2;
    @BindView(R.id.server3)
    ImageView server3;
    @BindView(R.id.techang)
    TextView techang;
    @BindView(R.id.techangdinner)
    TextView techangdinner;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.workcontent)
    TextView workcontent;
    @BindView(R.id.workyears)
    TextView workyears;
    @BindView(R.id.rl_area)
    RelativeLayout rl_area;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rl_liucheng)
    RelativeLayout rl_liucheng;
    @BindView(R.id.rl_servercontent)
    RelativeLayout rl_servercontent;
    @BindView(R.id.tv_noreply)
    TextView tv_noreply;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Kept in a field so a tap on rl_area while the dialog is showing opens no second copy.
     */
    private MonthAuntDetailDialog dialog;
    /**
     * What codes hd acts on; codes 4 and 5, for the collect request's success and failure, are
     * written as bare literals in hd and onClick.
     */
    private final int GETDETAIL_SUCCESS = 0;
    private final int GETEVAULATE_SUCCESS = 2;
    private MonthAuntWorkContentAdapter adapter;
    private MonthAuntWorkContentAdapter licenseAdapter;
    private List<MonthAuntEvaluateBean> evaluatelist;
    /**
     * True means collected. onClick flips it before the request and hd flips it back on failure,
     * so it can be ahead of the server while a request is in flight.
     */
    private boolean isCollected;
    /**
     * Caregiver code from the intent. It goes into the WebView URL, both requests and the collect
     * request.
     */
    private String id="";
    private String cityCode="";
    /**
     * Set from the "ischange" extra; it picks the bottom button's label and which screen noworder
     * opens.
     */
    private boolean ischange;
    /**
     * Points at the live instance from initData until onDestroy, for code that needs to reach this
     * screen without a reference.
     */
    public static ParentingDetailActivity act;
    /**
     * Null until onSuccessResponse parses a 200 response.
     */
    private MonthAuntDetailBean bean;
    private boolean isReadOnly;//是否是预览模式
    /**
     * Only forwarded to the change screen when ischange is true.
     */
    private String code;

    /**
     * Made in a field initializer while the activity is built on the main thread, so handleMessage
     * runs there and may touch views even though network callbacks post to it.
     */
    @SuppressLint("HandlerLeak")
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GETDETAIL_SUCCESS://获取数据成功
                    // The banner image is loaded only when a picture URL is present; otherwise
                    // rv_ad keeps its layout default.
                    if (!isNullOrEmpty(bean.getMmatronPicUrl())) {
                        ImageLoader.load(ParentingDetailActivity.this,bean.getMmatronPicUrl(),rv_ad);
                    }
                    // The chart WebView loaded in initViews is shown only when the detail carries
                    // skill info.
                    mWebview.setVisibility(bean.getGetMmatronSkillInfoOutputBean()==null?View.GONE:View.VISIBLE);
                    name.setText(dealNullString(bean.getMmatronLastName()));
                    bannername.setText(dealNullString(bean.getMmatronLastName()));
                    identification.setText(dealNullString(bean.getIdentification()) + "育儿嫂");
                    level.setText(dealNullString(bean.getMmatronGradeName()) + "│" + dealNullString(bean.getNativeName()));
                    //评分
                    price.setText(dealNullString(bean.getMmatronServPrice()));
                    // Turns a score string into whole, half and gray stars that always sum to five
                    // for scores 0 to 5.
                    int fullScores_price = 0;
                    int halfScores_price = 0;//是否含有半颗星
                    String servScore = dealNullString(bean.getMmatronServScore());
                    try {
                        // split takes a regex, so the dot is escaped. If the part before it isn't
                        // a number, parseInt throws and both counts stay 0, giving five gray
                        // stars.
                        String[] scores = servScore.split("\\.");
                        if (scores != null) {
                            fullScores_price = Integer.parseInt(scores[0]);
                            if (scores.length == 2) {//有半颗星
                                // A fraction that starts with 0 earns no half star. "4.5" gives 4
                                // whole and 1 half; "3.0" gives 3 whole and 0 half.
                                halfScores_price = scores[1].startsWith("0") ? 0 : 1;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Old stars are removed first, so a repeated detail message redraws the row
                    // rather than adding to it.
                    if (ll_price.getChildCount() > 0) {
                        ll_price.removeAllViews();
                    }
                    WidgetUtil.createOneStarsView(ParentingDetailActivity.this, ll_price, fullScores_price);
                    WidgetUtil.createHalfStarsView(ParentingDetailActivity.this, ll_price, halfScores_price);
                    // Whatever is left up to five is gray: "4.5" leaves 5-4-1 = 0, and "3" leaves
                    // 2.
                    WidgetUtil.createGrayStarsView(ParentingDetailActivity.this, ll_price, 5 - fullScores_price - halfScores_price);
                    //评分结束
                    tvCount.setText(dealNullString(bean.getServTimes())+"次");
                    tv_num.setText(dealNullString(bean.getMmatronBaseCode()));
                    //给定字符串
                    String strs = bean.getMmatronLicenses()==null?"":bean.getMmatronLicenses();
                    String[] str = strs.split(",");
                    List<String> data_three = new ArrayList<>();
                    StringBuilder sb=new StringBuilder();
                    for (int i = 0; i < str.length; i++) {
                        String s=str[i];
                        if(s.equals("")){
                            continue;
                        }
                        // The banner joins pairs on a line: "a,b,c,d" becomes "a·b", a line break,
                        // then "c·d". Empty segments are skipped but still count toward the index,
                        // so ",b" gives "·b".
                        if(i==0){
                            sb.append(s);
                        }else if(i%2==1){
                            sb.append("·"+s);
                        }else{
                            sb.append("\n"+s);
                        }
                        data_three.add(s);
                        // Each non-empty license also becomes a gray rounded tag in fl_layout,
                        // next to the joined banner text.
                        WidgetUtil.createItemView(ParentingDetailActivity.this,fl_layout,s,
                                getResources().getColor(R.color.black_8),
                                getResources().getDrawable(R.drawable.bg_gray_circular_8));
                    }
                    bannersign.setText(sb);
                    age.setText(dealNullString(bean.getMmatronAge()));
                    nativename.setText(dealNullString(bean.getMmatronNativeName()));
                    degree.setText(dealNullString(bean.getMmatronEducatName()));
                    workyears.setText(dealNullString(bean.getWorkingYearAndMonth()));
                    techang.setText(dealNullString(bean.getMmatronTranSpeciDesc()));
                    techangdinner.setText(dealNullString(bean.getMmatronIndivSpeciDesc()));
                    area.setText("服务区域：" + dealNullString(bean.getServCityNames()));
                    // The work-content section is shown only when presence data exists; its images
                    // fill the horizontal rcworkcontent list.
                    if (bean.getMmatronPresenceOutputBean() != null) {
                        ll_workcontent.setVisibility(View.VISIBLE);
                        workcontent.setText(dealNullString(bean.getMmatronPresenceOutputBean().getPresenceDesc()));
                        adapter = new MonthAuntWorkContentAdapter(bean.getMmatronPresenceOutputBean().getPresenceImgList(), ParentingDetailActivity.this);
                        adapter.setOnItemClickListener(new MonthAuntWorkContentAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, long itemId) {
                                // A tap opens the full picture viewer on the URL at that position
                                // in the same list the adapter shows.
                                UIHelper.toWatchPictureActivity(ParentingDetailActivity.this,
                                        bean.getMmatronPresenceOutputBean().getPresenceImgList().get(position));
                            }
                        });
                        rcworkcontent.setAdapter(adapter);
                    } else {
                        ll_workcontent.setVisibility(View.GONE);
                    }
                    // Hidden when the license image list is null or empty, so an empty horizontal
                    // strip never shows.
                    if (bean.getLicenseImageUrlList() != null && bean.getLicenseImageUrlList().size() > 0) {
                        ll_license.setVisibility(View.VISIBLE);
                        licenseAdapter = new MonthAuntWorkContentAdapter(bean.getLicenseImageUrlList(), ParentingDetailActivity.this);
                        licenseAdapter.setOnItemClickListener(new MonthAuntWorkContentAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, long itemId) {
                                UIHelper.toWatchPictureActivity(ParentingDetailActivity.this,
                                        bean.getLicenseImageUrlList().get(position));
                            }
                        });
                        rc_license.setAdapter(licenseAdapter);
                    } else {
                        ll_license.setVisibility(View.GONE);
                    }
                    //是否收藏
                    if (dealNullString(bean.getIsCollected()).equals("1")) {
                        isCollected = true;
                    } else {
                        isCollected = false;
                    }
                    if (isCollected) {
                        ivCollect.setImageResource(R.mipmap.ic_collection);
                    } else {
                        ivCollect.setImageResource(R.mipmap.ic_uncollection);
                    }
                    break;
                // Fills the review card from evaluatelist, or shows the no-review text when the
                // list is null or empty.
                case GETEVAULATE_SUCCESS:
                    //月嫂评论内容
                    if (evaluatelist != null && evaluatelist.size() > 0) {
                        ll_reply.setVisibility(View.VISIBLE);
                        tv_noreply.setVisibility(View.GONE);
                        // Only the first review is shown; "see all" in onClick passes the whole
                        // list on. This local bean hides the detail field inside this block.
                        MonthAuntEvaluateBean bean = evaluatelist.get(0);
                        if (!TextUtils.isEmpty(bean.getExterUserAvtr())) {
                            ImageLoader.load(ParentingDetailActivity.this, bean.getExterUserAvtr(), ciview);
                        }
                        evaluatename.setText(dealNullString(bean.getExterUserNickName()));
                        if (TextUtils.isEmpty(bean.getComment())) {
                            content.setVisibility(View.GONE);
                        } else {
                            content.setVisibility(View.VISIBLE);
                            content.setText(dealNullString(bean.getComment()));
                        }
                        date.setText(dealNullString(bean.getCommentDate()));
                        int fullScores = 0;
                        int halfScores = 0;//是否含有半颗星
                        // Same score-to-stars split as the detail rating above, drawn into
                        // ll_evaluate.
                        String score = StringToolKit.dealNullOrEmpty(bean.getScore());
                        try {
                            String[] scores = score.split("\\.");
                            if (scores != null) {
                                fullScores = Integer.parseInt(scores[0]);
                                if (scores.length == 2) {//有半颗星
                                    halfScores = scores[1].startsWith("0") ? 0 : 1;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (ll_evaluate.getChildCount() > 0) {
                            ll_evaluate.removeAllViews();
                        }
                        WidgetUtil.createOneStarsView(ParentingDetailActivity.this, ll_evaluate, fullScores);
                        WidgetUtil.createHalfStarsView(ParentingDetailActivity.this, ll_evaluate, halfScores);
                        WidgetUtil.createGrayStarsView(ParentingDetailActivity.this, ll_evaluate, 5 - fullScores - halfScores);
                    } else {
                        ll_reply.setVisibility(View.GONE);
                        tv_noreply.setVisibility(View.VISIBLE);
                    }
                    break;
                // isCollected already holds the new state from onClick, so it picks the matching
                // success toast.
                case 4://添加收藏或取消收藏成功的通知
                    if (isCollected) {
                        ToastUtils.with(ParentingDetailActivity.this).show("收藏成功");
                    } else {
                        ToastUtils.with(ParentingDetailActivity.this).show("取消收藏成功");
                    }
                    break;
                // Undoes the optimistic flip in onClick. If it was uncollected, the tap set it
                // true; on failure this shows "收藏失败", restores the uncollected icon and sets it
                // back to false.
                case 5://添加收藏或取消收藏失败的通知
                    if (isCollected) {
                        ToastUtils.with(ParentingDetailActivity.this).show("收藏失败");
                        ivCollect.setImageResource(R.mipmap.ic_uncollection);
                    } else {
                        ToastUtils.with(ParentingDetailActivity.this).show("取消收藏失败");
                        ivCollect.setImageResource(R.mipmap.ic_collection);
                    }
                    isCollected = !isCollected;
                    break;
            }
        }
    };
    /**
     * Sets up the title bar, the two lists and the WebView, then reads the extras before building
     * the chart URL and starting the requests that use id and cityCode.
     */
    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.parenting_detail));
        mIvRight.setImageResource(R.mipmap.ic_share);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // Both image lists scroll horizontally with nested scrolling off, so they sit inside the
        // page's own scrolling without taking over vertical drags.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//创建布局管理
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rcworkcontent.setLayoutManager(linearLayoutManager);
        rcworkcontent.setNestedScrollingEnabled(false);
        rcworkcontent.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);//创建布局管理
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager1.setAutoMeasureEnabled(true);
        rc_license.setLayoutManager(linearLayoutManager1);
        rc_license.setNestedScrollingEnabled(false);
        rc_license.setHasFixedSize(true);
        initWebView();
        ivCollect.setOnClickListener(this);
        rl_liucheng.setOnClickListener(this);
        rl_servercontent.setOnClickListener(this);
        server1.setOnClickListener(this);
        server2.setOnClickListener(this);
        server3.setOnClickListener(this);
        rl_area.setOnClickListener(this);
        noworder.setOnClickListener(this);
        evaluatelook.setOnClickListener(this);
        mIvRight.setOnClickListener(this);

        // getStringExtra returns null for a missing key, replacing the empty-string defaults of id
        // and cityCode.
        id = getIntent().getStringExtra("id");
        cityCode = getIntent().getStringExtra("cityCode");
        ischange = getIntent().getBooleanExtra("ischange",false);
        isReadOnly = getIntent().getBooleanExtra("isReadOnly",false);
        code=getIntent().getStringExtra("code");
        // Read-only preview hides the whole bottom bar, which holds the order button.
        if(isReadOnly){
            mLlBottom.setVisibility(View.GONE);
        }
        // "立即更换" (change now) or "立即下单" (order now); onClick sends the same button to different
        // screens based on this flag.
        if(ischange){
            noworder.setText("立即更换");
        }else{
            noworder.setText("立即下单");
        }
        // The chart page is picked by the caregiver code and city code, added unencoded as query
        // parameters.
        String url="https://app.babycare.example/rsc/static/pub/survey/#/leidatu?mmatronType=yuersao&mmatronBaseCode="+id+
                "&cityCode="+cityCode;
        mWebview.loadUrl(url);
        // The detail result comes back through this class's own onSuccessResponse and
        // onErrorResponse.
        ClientApi.getInstance().getBabyCareMmatronDtl(this, id, cityCode, "", this);
        //获取月嫂评论
        ClientApi.getInstance().getMonthAuntEvaluateData(getApplicationContext(), id, "0", new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    // The list is replaced before the code check, so a non-200 reply leaves it
                    // empty and posts no message. A JSONException partway through leaves the beans
                    // parsed so far and also posts nothing.
                    evaluatelist = new ArrayList<>();
                    if (response.getString("code").equals("200")) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jObject = jsonArray.getJSONObject(i);
                            MonthAuntEvaluateBean monthAuntEvaluateBean = JSON.parseObject(jObject.toString(), MonthAuntEvaluateBean.class);
                            evaluatelist.add(monthAuntEvaluateBean);
                        }
                        hd.sendEmptyMessage(GETEVAULATE_SUCCESS);
                    } else {
                        // Shows the server's msg when one is present, otherwise a generic "failed
                        // to get reviews" text.
                        show(response.optString("msg", null) == null ? "获取月嫂评论失败" : response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String error) {
                show("获取月嫂评论失败");
            }
        });

    }

    /**
     * On API 11 up to but not including 17, removes three JavaScript interfaces by name. Anything
     * thrown is only printed, so WebView setup goes on.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void removeJavascriptInterfaces(WebView webView) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
                webView.removeJavascriptInterface("accessibility");
                webView.removeJavascriptInterface("accessibilityTraversal");
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView() {
        mWebview.requestFocusFromTouch();
        WebSettings settings = mWebview.getSettings();
        // Mixed-content mode and third-party cookies exist only from Lollipop, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上开启混合模式加载
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebview, true);
        }
        removeJavascriptInterfaces(mWebview);

        //支持自动适配
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置 缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //支持js
        settings.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        settings.setDatabaseEnabled(true);
        //开启 Application Caches 功能
        settings.setAppCacheEnabled(true);
        //支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // 设置可以访问文件
        settings.setAllowFileAccess(true);
        // 告诉JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置此属性，可任意比例缩放
        settings.setUseWideViewPort(true);
        // 不缩放
        settings.setSupportZoom(false);
        // 设置缩放
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        //设置标准的字体大小
        settings.setTextZoom(100);
        // 网页自适应手机屏幕
        settings.setLoadWithOverviewMode(true);
        // 设置 AppCache 最大缓存值
        settings.setAppCacheMaxSize(10 * 1024 * 1024);
        // 设置可以支持定位
        settings.setGeolocationEnabled(true);
        // app 缓存文件保存路径
        settings.setAppCachePath(mContext.getDir("appcache", MODE_PRIVATE).getPath());
        // 是否保存密码
        settings.setSavePassword(false);
        // Keeps navigation inside this WebView, except for phone links.
        mWebview.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // tel: links open the dialer with the number filled in, without placing the call,
                // and are not loaded in the page.
                if (request.getUrl().toString().startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(request.getUrl().toString()));
                    startActivity(intent);
                    return true;
                }
                // Every other URL is loaded in this same view; returning true tells the WebView
                // the call has been handled.
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            // Older overload that takes a URL string; newer platforms call the request overload
            // above instead, and both apply the same rule.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onGeolocationPermissionsHidePrompt() {
                super.onGeolocationPermissionsHidePrompt();
            }

            // Grants location only to https origins on the app's own host, without remembering the
            // choice (the third argument is false).
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // 接受本应用页面的地理位置信息请求
                callback.invoke(origin, isAppPageOrigin(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            // Confirms every alert() at once without showing a dialog; returning true stops the
            // default dialog.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                result.confirm();
                return true;
            }

            // Cancels every confirm(), so the page's confirm() calls return false with no dialog
            // shown.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                result.cancel();
                return true;
            }
        });
    }

    /**
     * An empty or null origin is refused. Otherwise both the scheme and the host must match,
     * ignoring case, so an http origin on the same host returns false.
     */
    private boolean isAppPageOrigin(String origin) {
        if (TextUtils.isEmpty(origin)) {
            return false;
        }
        Uri uri = Uri.parse(origin);
        return "https".equalsIgnoreCase(uri.getScheme())
                && "app.babycare.example".equalsIgnoreCase(uri.getHost());
    }

    /**
     * Records this instance in the static act; onDestroy clears it.
     */
    @Override
    protected void initData() {
        super.initData();
        act = this;
    }

    /**
     * Clears the static reference after the base teardown so the destroyed activity isn't held.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        act=null;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_parenting_detail;
    }

    /**
     * Every handler here runs on the main thread. The ones that need the detail check bean first
     * and do nothing until it has loaded.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_liucheng://流程
                UIHelper.toWebViewActivity(this, ClientApi.getInstance().aftersales, "服务流程", false, true);
                break;
            case R.id.iv_right:
                // Sharing uses fields of bean, so it does nothing until the detail has loaded.
                if (bean == null) break;
                if (MoblieTooKit.isWeixinAvilible(this)) {
                    StringBuilder sb=new StringBuilder();
                    // The share text joins grade and native place with "|", then a line break and
                    // the raw license string, such as "grade|place" over "a,b".
                    String title = sb.append(bean.getMmatronGradeName()).append("|").append(bean.getNativeName()).append("\n").append(bean.getMmatronLicenses()).toString();
                    StringBuilder urlSb=new StringBuilder();
                    // The shared link uses the base code from bean, not the id extra. An empty
                    // cityCode is sent as a single space.
                    String url = urlSb.append("https://app.babycare.example/rsc/").append("static/pub/survey/#/yuersao?mmatronBaseCode=").
                            append(bean.getMmatronBaseCode()).append("&cityCode=").
                            append(TextUtils.isEmpty(cityCode)?" ":cityCode).
                            toString();
                    showShare(bean.getMmatronLastName(), url, title, bean.getMmatronPicUrl());
                } else {
                    ToastUtils.with(this).show("未安装微信客户端");
                }
                break;
            case R.id.iv_collect://收藏
                // Flips the state and the icon before the request and lets hd's message 5 flip
                // them back on failure, so the icon changes at once.
                isCollected = !isCollected;
                if (isCollected) {
                    ivCollect.setImageResource(R.mipmap.ic_collection);
                } else {
                    ivCollect.setImageResource(R.mipmap.ic_uncollection);
                }
                // Sends "0" when the new state is collected and "1" when it is not, the opposite
                // of the "1" that getIsCollected uses for collected.
                ClientApi.getInstance().saveOrCancelCollectData(this, id, ClientApi
                                .getInstance().COLLECTTYPE_PARENTING,
                        isCollected ? "0" : "1", new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject response) {
                                try {
                                    if (response.getString("code").equals("200")) {
                                        // Reports through hd so the toast and any icon change run
                                        // on the main thread; a non-200 reply, a parse error and a
                                        // network error all post 5.
                                        hd.sendEmptyMessage(4);
                                    } else {
                                        hd.sendEmptyMessage(5);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    hd.sendEmptyMessage(5);
                                }
                            }

                            @Override
                            public void onErrorResponse(String error) {
                                hd.sendEmptyMessage(5);
                            }
                        });
                break;
            case R.id.evaluatelook://看全部
                // Passes the reviews as loaded; evaluatelist may still be null if the review
                // request hasn't finished.
                if (bean != null) UIHelper.toMonthAuntCommentListActivity(this, evaluatelist,bean);
                break;
            case R.id.rl_servercontent:
                break;
            case R.id.server1:
                UIHelper.toWebViewActivity(this, ClientApi.getInstance().zhaohu, "照护护理", false, true);
                break;
            case R.id.server2:
                UIHelper.toWebViewActivity(this, ClientApi.getInstance().baojian, "保健护理", false, true);
                break;
            case R.id.server3:
                UIHelper.toWebViewActivity(this, ClientApi.getInstance().zaoqi, "早期教育", false, true);
                break;
            case R.id.noworder:
                // Both routes need bean's base code. Change mode also passes cityCode and code;
                // order mode passes the caregiver's service cities and holiday text.
                if(bean!=null&&!TextUtils.isEmpty(bean.getMmatronBaseCode())){
                    if(ischange){
                        UIHelper.toMonthAuntChangeActivity(this,bean.getMmatronBaseCode(),cityCode,code);
                    }else{
                        UIHelper.toParentingNowOrderActivity(this,bean.getMmatronBaseCode(),bean.getServCityCodes(),bean.getHolidaysDesc());
                    }
                }
                break;
            case R.id.rl_area:
                // returns instead of break, which has the same effect here because nothing follows
                // the switch.
                if (bean==null||(dialog!=null&&dialog.isShowing())){
                    return;
                }
                dialog=new MonthAuntDetailDialog(this,bean.getMmatronServCitiesOutputBeanList());
                dialog.setCloseLinister(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // Non-cancelable, so back presses and outside taps leave it open; only the close
                // listener above dismisses it.
                dialog.setCancelable(false);
                dialog.show();
                break;
        }
    }

    /**
     * Parses data into bean on a 200 reply. Any other code shows the server's msg, or a fallback
     * text, and returns.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            if (response.getString("code").equals("200")) {
                bean = JSON.parseObject(response.getJSONObject("data").toString(), MonthAuntDetailBean.class);
            } else {
                show(response.optString("msg", null) == null
                        ? "获取月嫂详情失败" : response.getString("msg"));
                return;
            }
        } catch (JSONException e) {
            // On a JSONException bean keeps its earlier value, so the null check below decides
            // whether anything is shown.
            e.printStackTrace();
        }
        // Covers both a parse exception on first load and a 200 reply whose data parsed to null.
        if (bean == null) {
            show("获取月嫂详情失败");
            return;
        }
        // Hands the UI work to hd so the views are filled on the main thread.
        hd.sendEmptyMessage(GETDETAIL_SUCCESS);
    }

    @Override

    public void onErrorResponse(String error) {
        // Any network failure of the detail request only shows a toast; bean stays as it was.
        show("获取月嫂详情失败");
    }

    //微信分享
    private void showShare(String title, String url, String text, String imageUrl) {
        // Builds a one-click share panel from the caregiver's name, the summary text, the photo
        // and the profile link, then opens it.
        OnekeyShare oks = new OnekeyShare();
        // Turns off single sign-on during authorization.
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText(text);
        oks.setImageUrl(imageUrl);
        oks.setUrl(url);
        // The same profile link is used as the share target and as the title link.
        oks.setTitleUrl(url);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // The share callbacks are all empty, so success, error and cancel give the user no
        // feedback from this screen.
        oks.show(mContext);
    }

    public void addEvaluateview(String content) {}
}
