/*
 * Shows one caregiver's detail page: it reads the caregiver id, city code and mode flags from the
 * launching Intent, loads a chart page into the WebView and sends two requests, one for the detail
 * record and one for comments. Each reply is parsed into beans and a message code is posted to the
 * handler hd, which fills the views. The parsed detail bean is shared state: the order, area,
 * comment-list and share clicks do nothing until it has arrived. Collecting updates the flag and
 * icon before its request returns, and reverts both when the request fails.
 */
package com.alnorix.home.fetures.home.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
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
 * @Description 月子保姆详情
 */
public class MonthAuntDetailActivity extends BaseActivity implements View.OnClickListener, UIDataListener {

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_count)
    TextView tvCount;//月子保姆服务次数
    @BindView(R.id.tv_num)
    TextView tv_num;//保姆编码
    @BindView(R.id.workcontent)
    TextView workcontent;//工作内容
    @BindView(R.id.fl_layout)
    FlowLayout fl_layout;//标签
    @BindView(R.id.rcworkcontent)
    RecyclerView rcworkcontent;//工作内容图片
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.rl_liucheng)
    RelativeLayout rl_liucheng;
    @BindView(R.id.rl_servercontent)
    RelativeLayout rl_servercontent;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.server1)
    ImageView server1;
    @BindView(R.id.server2)
    ImageView server2;
    @BindView(R.id.server3)
    ImageView server3;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.rl_area)
    RelativeLayout rl_area;
    @BindView(R.id.workyears)
    TextView workyears;
    @BindView(R.id.techang)
    TextView techang;
    @BindView(R.id.techangdinner)
    TextView techangdinner;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.noworder)
    TextView noworder;
    @BindView(R.id.fl_title)
    FrameLayout fl_title;
    @BindView(R.id.rv_ad)
    RCImageView rv_ad;
    @BindView(R.id.iv_servercontent)
    ImageView ivServercontent;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.iv_liucheng)
    ImageView ivLiucheng;
    @BindView(R.id.iv_right_left)
    ImageView ivRightLeft;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.degree)
    TextView degree;
    @BindView(R.id.nativename)
    TextView nativename;
    @BindView(R.id.remark)
    ImageView remark;
    @BindView(R.id.ll_license)
    LinearLayout ll_license;
    @BindView(R.id.rc_license)
    RecyclerView rc_license;
    @BindView(R.id.bannersign)
    TextView bannersign;
    @BindView(R.id.identification)
    TextView identification;
    @BindView(R.id.ciview)
    CircleImageView ciview;
    @BindView(R.id.bannername)
    TextView bannername;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.evaluatelook)
    TextView evaluatelook;
    @BindView(R.id.evaluatename)
    TextView evaluatename;
    @BindView(R.id.ll_reply)
    LinearLayout ll_reply;
    @BindView(R.id.tv_noreply)
    TextView tv_noreply;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.ll_workcontent)
    LinearLayout ll_workcontent;
    @BindView(R.id.rlshoucang)
    RelativeLayout rlshoucang;

    /**
     * Both come from the launching Intent in initViews and are passed on to the chart URL, the
     * detail request and the order or change screens; getStringExtra replaces these initial values
     * with null when an extra is missing.
     */
    private String id="",cityCode="";
    private MonthAuntDetailDialog dialog;
    /**
     * Null until onSuccessResponse parses a detail reply with code "200"; click handlers check it
     * before using it.
     */
    private MonthAuntDetailBean bean;
    /**
     * Message codes for hd; the collect results use the literal codes 4 (success) and 5 (failure)
     * instead of named constants.
     */
    private final int GETDETAIL_SUCCESS = 0;//获取详情成功
    private final int GETEVAULATE_SUCCESS = 2;//获取评论成功
    private MonthAuntWorkContentAdapter adapter;//保姆工作内容
    private MonthAuntWorkContentAdapter licenseAdapter;//保姆证书
    /**
     * Mirrors the server's collect state after the detail loads ("1" means collected) and is
     * flipped before each collect request, so during a request it holds the state being asked for.
     */
    private boolean isCollected;//是否收藏

    private String code;
    /**
     * When true the bottom bar with the order and collect buttons is hidden, so this page can only
     * be viewed.
     */
    private boolean isReadOnly;//是否是可读的模式
    /**
     * Switches the bottom button between ordering and replacing a caregiver; in replace mode the
     * collect area is hidden and code is passed on to the replace screen.
     */
    private boolean ischange;//是否是更换保姆过来
    /**
     * Rebuilt on every comment reply; only its first entry is shown here, while the whole list
     * goes to the comment list screen. It stays null until the comment reply arrives.
     */
    private List<MonthAuntEvaluateBean> evaluatelist;//月子保姆评论集合

    /**
     * Points at the live instance from initData until onDestroy, so other code can reach this
     * activity while it exists.
     */
    public static MonthAuntDetailActivity act;

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthaunt_detail;
    }

    /**
     * 初始化控个件
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.monthaunt_detail));
        mIvRight.setImageResource(R.mipmap.ic_share);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // Both image strips scroll horizontally and turn off nested scrolling, so they do not
        // compete with the page's outer scrolling; setHasFixedSize is allowed because an adapter
        // is attached once per detail reply and never changed afterwards.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MonthAuntDetailActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rcworkcontent.setLayoutManager(linearLayoutManager);
        rcworkcontent.setNestedScrollingEnabled(false);
        rcworkcontent.setHasFixedSize(true);

        LinearLayoutManager licenseLayoutManager = new LinearLayoutManager(MonthAuntDetailActivity.this);
        licenseLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        licenseLayoutManager.setAutoMeasureEnabled(true);
        rc_license.setLayoutManager(licenseLayoutManager);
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

        // Read before the WebView load and the requests below, because the chart URL and both
        // requests are built from id and cityCode.
        id = getIntent().getStringExtra("id");
        cityCode = getIntent().getStringExtra("cityCode");
         ischange = getIntent().getBooleanExtra("ischange", false);
         isReadOnly = getIntent().getBooleanExtra("isReadOnly", false);
        code = getIntent().getStringExtra("code");
        // Only hides the bar; the click listeners stay set, but the hidden views cannot be tapped.
        if (isReadOnly) {
            mLlBottom.setVisibility(View.GONE);
        }

        // The button text chosen here decides nothing by itself: onClick checks ischange again to
        // pick the target screen.
        if (ischange) {
            noworder.setText("立即更换");
            rlshoucang.setVisibility(View.GONE);
        } else {
            noworder.setText("立即下单");
            rlshoucang.setVisibility(View.VISIBLE);
        }
        //加载webview数据
        // The WebView shows the chart for this aunt and city. The detail and comment requests
        // below run alongside it, each with its own failure toast.
        mWebview.loadUrl("https://app.nursecloud.example/rsc/static/pub/survey/#/leidatu?mmatronType=yuesao&mmatronBaseCode=" +  id + "&cityCode=" + cityCode);
        // Passes this activity as the listener, so the reply arrives in onSuccessResponse or
        // onErrorResponse below, while the comment request uses its own anonymous listener.
        ClientApi.getInstance().getMonthAuntDetailData(this,id,cityCode,"",this);

        //获取评论接口
        ClientApi.getInstance().getMonthAuntEvaluateData(getApplicationContext(),id,"0",new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObject) {
                try {
                    // The list is replaced before the code check, so a non-200 reply leaves an
                    // empty list rather than the previous one, and no GETEVAULATE_SUCCESS message
                    // is sent.
                    evaluatelist=new ArrayList<>();
                    // Every array element is mapped to a MonthAuntEvaluateBean with fastjson; a
                    // JSONException stops the loop and is only printed, so neither the message nor
                    // a toast follows.
                    if (jsonObject.getString("code").equals("200")) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        for (int i = 0;i<data.length();i++) {
                            MonthAuntEvaluateBean bean=JSON.parseObject(data.getJSONObject(i).toString(),MonthAuntEvaluateBean.class);
                            evaluatelist.add(bean);
                        }
                        hd.sendEmptyMessage(GETEVAULATE_SUCCESS);
                    } else {
                        // optString with a null fallback tells a missing "msg" key apart from a
                        // present one; without the key the fixed comment-failure text is shown
                        // instead.
                        show(jsonObject.optString("msg", null) == null ? "获取月嫂评论失败" : jsonObject.getString("msg"));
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
     * 清除掉JavaScript 接口，防止攻击
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void removeJavascriptInterfaces(WebView webView) {
        try {
            // Only API levels 11 to 16 take this path; on other versions the method does nothing,
            // and any Throwable from the calls is printed and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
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
        // Asks for focus now so the page can take touch input such as form fields without an extra
        // tap.
        mWebview.requestFocusFromTouch();
        WebSettings webSettings = mWebview.getSettings();

        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 the WebView can load http resources inside an https page and accept
            // third-party cookies; older versions keep their default behaviour.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            //5.0以上允许第三方Cookie
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebview, true);
        }
        // Runs before JavaScript is enabled below, so the named interfaces are already gone when
        // the first page script runs.
        removeJavascriptInterfaces(mWebview);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //启用JS脚本
        webSettings.setJavaScriptEnabled(true);
        // JavaScript, DOM storage and the database are enabled for the chart page, while file
        // access and saved passwords stay off.
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        // Fixes text scaling at 100 percent, so the system font-size setting does not enlarge the
        // page text.
        webSettings.setTextZoom(100);
        // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB application cache limit.
        webSettings.setAppCacheMaxSize(10485760L);

        // getDir creates the private "appcache" directory if it does not exist, so the path handed
        // to setAppCachePath always names an existing directory.
        final String cacheDirPath = mContext.getDir("appcache", Context.MODE_PRIVATE).getPath();

        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setSavePassword(false);
        webSettings.setLoadsImagesAutomatically(true);

        mWebview.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A tel: link opens the dialer with the number filled in instead of loading it as
                // a page; returning true tells the WebView the link has been handled.
                if (request.getUrl().toString().startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(request.getUrl().toString()));
                    MonthAuntDetailActivity.this.startActivity(intent);
                    return true;
                }
                // Every other URL is loaded in this same WebView rather than handed to an external
                // browser; this overload is used from API 21, and the String overload below does
                // the same on older versions.
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    MonthAuntDetailActivity.this.startActivity(intent);
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load of any page whose certificate check fails; the user is
                // shown nothing.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }

            @Override
            public void onReceivedIcon(WebView webView, Bitmap bitmap) {
                super.onReceivedIcon(webView, bitmap);
            }

            @Override
            public void onGeolocationPermissionsHidePrompt() {
                super.onGeolocationPermissionsHidePrompt();
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Location is granted only when isAppOrigin accepts the origin, and the false
                // third argument stops the WebView from remembering the answer, so each request is
                // asked again.
                callback.invoke(origin, isAppOrigin(origin), false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Page alerts are confirmed at once without a dialog being shown, so an alert()
                // call in the page returns immediately.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // Cancelling makes every confirm() in the page return false, again without showing
                // a dialog.
                result.cancel();
                return true;
            }
        });
    }

    private boolean isAppOrigin(String origin) {
        // A null origin is refused. Otherwise the scheme must be https and the host must match the
        // host of the chart page, ignoring case; for example an http origin on that host is
        // refused, and so is an https origin on any other host.
        if (origin == null) {
            return false;
        }
        Uri uri = Uri.parse(origin);
        return "https".equalsIgnoreCase(uri.getScheme())
                && "app.nursecloud.example".equalsIgnoreCase(uri.getHost());
    }

    @Override
    protected void initData() {
        super.initData();
        // act is set here and cleared in onDestroy after super.onDestroy, so it is non-null only
        // while this instance is alive.
        act = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        act = null;
    }

    /**
     * 处理各种点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //立即下单
            case R.id.noworder:
                // Ordering needs the detail loaded and orderFlg equal to "1", the same test that
                // makes the button red in the handler; with a gray button the tap does nothing.
                if (bean != null && dealNullString(bean.getOrderFlg()).equals("1")) {
                    if (!TextUtils.isEmpty(bean.getMmatronBaseCode())) {
                        // In replace mode the code extra goes to the replace screen; otherwise the
                        // order screen gets the service city codes and the holiday text from the
                        // bean.
                        if (ischange) {
                            UIHelper.toMonthAuntChangeActivity(MonthAuntDetailActivity.this,bean.getMmatronBaseCode(),cityCode,code);
                        }else {
                            UIHelper.toMonthAuntNowOrderActivity(MonthAuntDetailActivity.this,bean.getMmatronBaseCode(),bean.getServCityCodes(),bean.getHolidaysDesc());
                        }
                    }
                }
                break;
            //服务区域
            case R.id.rl_area:
                // Does nothing before the detail arrives, and does nothing while a dialog from an
                // earlier tap is still showing, so two area dialogs never stack.
                if (bean==null||(dialog!=null&&dialog.isShowing()))
                    return;
                dialog =new MonthAuntDetailDialog(MonthAuntDetailActivity.this,bean.getMmatronServCitiesOutputBeanList());
                dialog.setCloseLinister(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Back and outside taps cannot close the dialog; only the close listener set above
                // dismisses it.
                dialog.setCancelable(false);
                dialog.show();
                break;
            //服务流程
            case R.id.rl_liucheng:
                UIHelper.toWebViewActivity(this, ClientApi.getInstance().aftersales, "服务流程", false,
                        true);
                break;
            //服务内容
            case R.id.rl_servercontent:
                UIHelper.toWebViewActivity(this, ClientApi.getInstance().yueSaoDetail+"", "服务内容", false,
                        true);
                break;
            case R.id.server1:
                UIHelper.toWebViewActivity(this,ClientApi.getInstance().yueSaoDetail+"?montherHl", "服务内容", false,
                        true);
                break;
            case R.id.server2:
                UIHelper.toWebViewActivity(this, ClientApi.getInstance().yueSaoDetail+"?babyHl", "服务内容", false,
                        true);
                break;
            case R.id.server3:
                UIHelper.toWebViewActivity(this, ClientApi.getInstance().yueSaoDetail+"?yuezicanZz", "服务内容", false,
                        true);
                break;
            //收藏
            case R.id.iv_collect:
                //获取收藏或取消接口
                isCollected = !isCollected;
                // The icon changes before the request returns, so the tap shows at once; a failure
                // message later puts both the icon and the flag back.
                if (isCollected) {
                    ivCollect.setImageResource(R.mipmap.ic_collection);
                } else {
                    ivCollect.setImageResource(R.mipmap.ic_uncollection);
                }
                // "0" asks for a collect and "1" for a cancel, taken from the flag just flipped.
                // For example, starting uncollected, a tap sets the flag to true and sends "0".
                ClientApi.getInstance().saveOrCancelCollectData(this, id, ClientApi.COLLECTTYPE_MONTHAUNT, isCollected ? "0" : "1", new UIDataListener() {

                    @Override
                    public void onSuccessResponse(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getString("code").equals("200")) {
                                hd.sendEmptyMessage(4);
                            } else {
                                // A non-200 code, a JSONException and a network error all post the
                                // same code 5, so each is undone in the same way.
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
            //跳转到评论列表
            case R.id.evaluatelook:
                // Passes evaluatelist as it is at the moment of the tap, which is still null if
                // the comment reply has not arrived.
                if (bean != null) UIHelper.toMonthAuntCommentListActivity(this,evaluatelist,bean);
                break;
            //分享
            case R.id.iv_right:
               if (bean == null) break;
               // Sharing starts only when MoblieTooKit.isWeixinAvilible passes; otherwise a toast
               // says the client is not installed.
               if (MoblieTooKit.isWeixinAvilible(this)) {
                   // Share text is the grade and native name joined by "|", then a new line and
                   // the raw comma-separated licence string.
                   String content=bean.getMmatronGradeName()+"|"+bean.getNativeName()+"\n"+bean.getMmatronLicenses();
                    // The shared link carries the caregiver's base code and city code; an empty or
                    // null cityCode is sent as a single space, so the parameter is never empty.
                    String url="https://app.nursecloud.example/rsc/"
                            +"static/pub/survey/#/yuesao?"+"mmatronBaseCode="+bean.getMmatronBaseCode()+"&cityCode="+(TextUtils.isEmpty(cityCode)?" ":cityCode);
                    showShare(bean.getMmatronLastName(), url, content,bean.getMmatronPicUrl());
                } else {
                    ToastUtils.with(MonthAuntDetailActivity.this).show("未安装微信客户端");
                }
               break;
        }
    }

    /**
     * 分享
     *
     */
    private void showShare(String title, String url, String content,String imgurl) {
        OnekeyShare oks = new OnekeyShare();
        // Turns off single sign-on during authorisation, then fills in title, text, image and
        // link; the same link serves as both the share URL and the title URL.
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText(content);
        oks.setImageUrl(imgurl);
        oks.setUrl(url);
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
//启动分享GUI
        oks.show(mContext);
    }

    @SuppressLint("HandlerLeak")
    Handler hd = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GETDETAIL_SUCCESS:
                    // Reached only after onSuccessResponse has set a non-null bean; the chart
                    // WebView is hidden when the detail has no skill info block.
                    mWebview.setVisibility(bean.getGetMmatronSkillInfoOutputBean() == null ? View.GONE : View.VISIBLE);
                    if (dealNullString(bean.getOrderFlg()).equals("1")) {
                        noworder.setBackgroundResource(R.drawable.bg_gradient_red);
                    } else {
                        noworder.setBackgroundResource(R.drawable.bg_gray_topright_circular);
                    }
                    identification.setText(dealNullString(bean.getIdentification())+"月嫂");
                    //设置头像
                    if(!isNullOrEmpty(bean.getMmatronPicUrl())) {
                        ImageLoader.load(MonthAuntDetailActivity.this,bean.getMmatronPicUrl(),rv_ad);
                    }
                    name.setText(dealNullString(bean.getMmatronLastName()));
                    bannername.setText(dealNullString(bean.getMmatronLastName()));

                    level.setText(dealNullString(bean.getMmatronGradeName())+"│"+dealNullString(bean.getNativeName()));

                    price.setText(dealNullString(bean.getMmatronServPrice()));
                    // The score is split at the dot: the whole part gives the full stars, and any
                    // decimal part not starting with "0" adds one half star. For example "4.5"
                    // gives 4 full, 1 half and 0 gray; "4.0" gives 4 full, 0 half and 1 gray; "3"
                    // gives 3 full, 0 half and 2 gray.
                    int sizeone=0;//全星星
                    int sizetwo=0;//半星
                    try {
                        String score = dealNullString(bean.getMmatronServScore());
                        String[] split = score.split("\\.");
                        if (split!=null) {
                            // If the whole part does not parse as an integer, parseInt throws, the
                            // catch below prints it and both counts stay 0, so five gray stars are
                            // drawn.
                            sizeone=Integer.parseInt(split[0]);
                            if (split.length==2) {
                                if (split[1].startsWith("0")) {
                                    sizetwo=0;
                                }else {
                                    sizetwo=1;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Old stars are removed first, so a repeated detail message redraws five stars
                    // rather than adding more.
                    if (ll_price.getChildCount() > 0) {
                        ll_price.removeAllViews();
                    }
                    WidgetUtil.createOneStarsView(MonthAuntDetailActivity.this,ll_price,sizeone);
                    WidgetUtil.createHalfStarsView(MonthAuntDetailActivity.this,ll_price,sizetwo);
                    WidgetUtil.createGrayStarsView(MonthAuntDetailActivity.this,ll_price,5-sizeone-sizetwo);

                    tvCount.setText(dealNullString(bean.getServTimes())+"次");
                    tv_num.setText(dealNullString(bean.getMmatronBaseCode()));//保姆编码
                    //获取标签
                    String license = bean.getMmatronLicenses()==null?"":bean.getMmatronLicenses();
                    // Empty pieces from leading, trailing or doubled commas are skipped, and each
                    // remaining piece also becomes a tag view in fl_layout.
                    String[] resultlicense = license.split(",");
                    List<String>resultlist=new ArrayList<>();
                    StringBuilder stringBuilder=new StringBuilder();
                    for (int i = 0;i<resultlicense.length;i++) {
                        String s = resultlicense[i];
                        if (s.equals("")) {
                            continue;
                        }
                        // Joining depends on the index in the split array: index 0 is added as it
                        // is, odd indexes get a "·" before them and even ones a line break. For
                        // example "A,B,C,D" becomes "A·B", a line break, then "C·D".
                        if (i==0) {
                            stringBuilder. append(s);
                        }else {
                            if (i%2==1){
                                stringBuilder. append("·"+s);
                            }else {
                                stringBuilder. append("\n"+s);
                            }
                        }
                       resultlist.add(s);
                        WidgetUtil.createItemView(MonthAuntDetailActivity.this,fl_layout, s, getResources().getColor(R.color.black_8), getResources().getDrawable(R.drawable.bg_gray_circular_8));
                    }

                    bannersign.setText(stringBuilder);
                    age.setText(dealNullString(bean.getMmatronAge()));
                    nativename.setText(dealNullString(bean.getMmatronNativeName()));
                    degree.setText(dealNullString(bean.getMmatronEducatName()));
                    workyears.setText(dealNullString(bean.getWorkingYearAndMonth()));
                    techang.setText(dealNullString(bean.getMmatronTranSpeciDesc()));
                    techangdinner.setText(dealNullString(bean.getMmatronIndivSpeciDesc()));
                    area.setText("服务区域："+dealNullString(bean.getServCityNames()) );
                    // Without a presence block the whole work-content section is hidden; with one,
                    // its image list feeds the adapter, and a tap opens the picture at that
                    // position.
                    if (bean.getMmatronPresenceOutputBean()!=null) {
                        ll_workcontent.setVisibility(View.VISIBLE);
                        workcontent.setText(dealNullString(bean.getMmatronPresenceOutputBean().getPresenceDesc()));
                        //设置工作内容
                        adapter = new MonthAuntWorkContentAdapter(bean.getMmatronPresenceOutputBean().getPresenceImgList(), MonthAuntDetailActivity.this);
                        adapter.setOnItemClickListener(new MonthAuntWorkContentAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, long itemId) {
                                UIHelper.toWatchPictureActivity(MonthAuntDetailActivity.this,bean.getMmatronPresenceOutputBean().getPresenceImgList().get(position));
                            }
                        });
                        rcworkcontent.setAdapter(adapter);
                    }else {
                        ll_workcontent.setVisibility(View.GONE);
                    }
                    // The licence strip is shown only for a non-empty image list; null and empty
                    // lists both hide the section.
                    if (bean.getLicenseImageUrlList()!=null&&bean.getLicenseImageUrlList().size()>0) {
                        //设置证书
                        ll_license.setVisibility(View.VISIBLE);
                        licenseAdapter = new MonthAuntWorkContentAdapter(bean.getLicenseImageUrlList(), MonthAuntDetailActivity.this);
                        licenseAdapter.setOnItemClickListener(new MonthAuntWorkContentAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, long itemId) {
                                //点击
                                UIHelper.toWatchPictureActivity(MonthAuntDetailActivity.this,bean.getLicenseImageUrlList().get(position));
                            }
                        });
                        rc_license.setAdapter(licenseAdapter);
                    }else {
                        ll_license.setVisibility(View.GONE);
                    }
                    // Any value other than "1", null included if dealNullString maps it to
                    // something else, counts as not collected, and the icon follows.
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
                // 获取最新评论成功
                case GETEVAULATE_SUCCESS:
                    // An empty or null list shows the no-comment text instead of the comment
                    // block.
                    if(evaluatelist != null && evaluatelist.size() > 0) {
                        ll_reply.setVisibility(View.VISIBLE);
                        tv_noreply.setVisibility(View.GONE);

                        // Only the first comment is shown; an empty avatar URL skips the image
                        // load, and an empty comment text hides the text view.
                        MonthAuntEvaluateBean monthAuntEvaluateBean = evaluatelist.get(0);
                        if(!TextUtils.isEmpty(monthAuntEvaluateBean.getExterUserAvtr()))
                            ImageLoader.load(MonthAuntDetailActivity.this,monthAuntEvaluateBean.getExterUserAvtr(),ciview);

                        evaluatename.setText(dealNullString(monthAuntEvaluateBean.getExterUserNickName()));

                        if (TextUtils.isEmpty(monthAuntEvaluateBean.getComment())) {
                            content.setVisibility(View.GONE);
                        } else {
                            content.setVisibility(View.VISIBLE);
                            content.setText(dealNullString(monthAuntEvaluateBean.getComment()));

                        }
                        date.setText(dealNullString(monthAuntEvaluateBean.getCommentDate()));

                        int sizeoneevaluate=0;//全星星
                        int sizetwoevaluate=0;//半星
                        // Uses the same star rule as the detail score, for example "3.5" gives 3
                        // full, 1 half and 1 gray, but it cleans the score with
                        // StringToolKit.dealNullOrEmpty.
                        try {
                            String score = StringToolKit.dealNullOrEmpty(monthAuntEvaluateBean.getScore());
                            String[] split = score.split("\\.");
                            if (split!=null) {
                                sizeoneevaluate=Integer.parseInt(split[0]);
                                if (split.length==2) {
                                    if (split[1].startsWith("0")) {
                                        sizetwoevaluate=0;
                                    }else {
                                        sizetwoevaluate=1;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (ll_evaluate.getChildCount() > 0) {
                            ll_evaluate.removeAllViews();
                        }
                        WidgetUtil.createOneStarsView(MonthAuntDetailActivity.this, ll_evaluate, sizeoneevaluate);
                        WidgetUtil.createHalfStarsView(MonthAuntDetailActivity.this, ll_evaluate, sizetwoevaluate);
                        WidgetUtil.createGrayStarsView(MonthAuntDetailActivity.this, ll_evaluate, 5 - sizeoneevaluate - sizetwoevaluate);
                    } else {
                        ll_reply.setVisibility(View.GONE);
                        tv_noreply.setVisibility(View.VISIBLE);
                    }

                    break;
                // isCollected already holds the new state, so it picks which success toast to
                // show.
                case 4:
                    if (isCollected) {
                        ToastUtils.with(MonthAuntDetailActivity.this).show("收藏成功");

                    } else {
                        ToastUtils.with(MonthAuntDetailActivity.this).show("取消收藏成功");
                    }

                    break;
                // Shows the failure toast, puts back the icon of the old state, then flips the
                // flag back. For example a failed collect ends with the flag false and the
                // uncollected icon.
                case 5:
                    if (isCollected) {
                        ToastUtils.with(MonthAuntDetailActivity.this).show("收藏失败");
                        ivCollect.setImageResource(R.mipmap.ic_uncollection);
                    } else {
                        ToastUtils.with(MonthAuntDetailActivity.this).show("取消收藏失败");
                        ivCollect.setImageResource(R.mipmap.ic_collection);
                    }
                    isCollected = !isCollected;
                    break;
            }
        }
    };

    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        try {
            // Only a "200" code parses "data" into bean; any other code shows the server message,
            // or the fixed detail-failure text when "msg" is missing, and returns before posting
            // anything.
            if (jsonObject.getString("code").equals("200")) {
                bean=JSON.parseObject(jsonObject.getJSONObject("data").toString(),MonthAuntDetailBean.class);
            }else {
                show(jsonObject.optString("msg", null)==null?"获取月嫂详情失败":jsonObject.getString("msg"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached after a JSONException or when parsing gave null; either way the failure text is
        // shown and no detail message is posted, so the handler never sees a null bean.
        if (bean==null) {
            show("获取月嫂详情失败");
            return;
        }
        hd.sendEmptyMessage(GETDETAIL_SUCCESS);
    }

    @Override
    public void onErrorResponse(String error) {
        // Network failure of the detail request shows only a toast; bean stays null, so the order,
        // area, comment-list and share taps keep doing nothing.
        show("获取月嫂详情失败");
    }


    public void addEvaluateview(String text) {
    }

}
