package com.alnorix.home.common.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.utils.ImageUtil;
import com.alnorix.home.common.utils.MoblieTooKit;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.widget.AdvancedWebView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.wv)
    AdvancedWebView wv;
    String url;
    /** The page the view shows now: the one it was told to load, then each page it goes on to. */
    private volatile String pageUrl;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    String title;
    private boolean show= true;
    private boolean white= false;

    private void init(Context mContext) {


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        WebSettings mWebSettings = wv.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageUrl = url;
            }
        });
        wv.setWebChromeClient(new WebChromeClient());

        // 添加一个对象, 让JS可以访问该对象的方法
        wv.addJavascriptInterface(new JavaScriptinterface(this), "JavaScriptinterface");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        }
    }

    @Override
    protected boolean StatusBarColor() {
        white=getIntent().getBooleanExtra("white",false);
        if (white){
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTvTitle.setText(title);
        pageUrl = url;
        wv.loadUrl(url);
        show=getIntent().getBooleanExtra("show",true);
        if(!show){
            mIvRight.setVisibility(View.GONE);
        }else {
            mIvRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        wv.loadUrl("about:blank");
        wv.reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right://右侧点击分享
                if (MoblieTooKit.isWeixinAvilible(this)) {
                    showShare(this);
                } else {
                    ToastUtils.with(this).show("未安装微信客户端");
                }
                break;
        }
    }

    /**
     * 用于缓存分享用的图片
     */
    private String initImagePath(Context context) {
        String path;
        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);
        try {
            if ("mounted".equals(Environment.getExternalStorageState())
                    && Environment.getExternalStorageDirectory().exists()) {
                path = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + "/ic_wxshare.png";
            } else {
                path = context.getApplicationContext().getFilesDir()
                        .getAbsolutePath()
                        + "/ic_wxshare";
            }
            File imageFile = new File(path);
            if (!imageFile.exists()) {
                imageFile.createNewFile();
                FileOutputStream fos = null;
                fos = new FileOutputStream(imageFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            path = "";
        }
        return path;
    }

    /**
     * 分享
     */
    private void showShare(Context context) {
        final OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        if (title.equals("妈妈健康")){
            oks.setTitle("我和大家见面啦，快来看我的健康档案吧！");
            oks.setText("妈妈健康档案信息");
        }else if (title.equals("健康档案")){
            oks.setTitle("我和大家见面啦，快来看我的健康档案吧！");
            oks.setText("宝宝健康档案信息");
        }
        String path = initImagePath(context);
        oks.setImagePath(path);
        oks.setUrl(url+"?&");
        oks.setSiteUrl(url+"?&");
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //分享成功执行的动作
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //分享错误执行的动作
            }

            @Override
            public void onCancel(Platform platform, int i) {
                //分享取消执行的动作
            }
        });
        // 启动分享GUI
        oks.show(this);
    }

    private static final String TYPE_WEBPAGE = "webpage";

    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public void shareWebPage(String url, Bitmap thumb, String title, String description) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url+"?&";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = ImageUtil.bmpToByteArray(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(TYPE_WEBPAGE);
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 发送场景 WXSceneSession 为聊天界面，WXSceneTimeline为朋友圈
        MyApp.msgApi.sendReq(req);
    }

    /***
     * javascript交互类，js在WebView中回调android中的方法
     */
    public class JavaScriptinterface {

        Context context;

        public JavaScriptinterface(Context c) {
            context = c;
        }

        /***
         * 提交H5
         */

        @JavascriptInterface
        public String SubmitH5Date() {
            /**把要发送给H5的数据封装成JSONObject格式**/
            JSONObject jsonObject = new JSONObject();
            // Pages of another host get nothing: the user's code and token are for the app's own pages.
            if (!Uri.parse(ClientApi.getInstance().HTTPS_HOST_TEST).getHost().equals(Uri.parse(pageUrl).getHost())) {
                return jsonObject.toString();
            }
            try {
                jsonObject.put("exterUserCode", MainActivity.userCode);
                jsonObject.put("subsyCode", MainActivity.subsyCode);
                jsonObject.put("token", MainActivity.token);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return jsonObject.toString();
        }


    }

    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }


    @Override
    protected void initData() {
        super.initData();


    }

    @Override
    protected void initViews() {
        verifyStoragePermissions(this);
        if (white){
            relativeLayout.setBackgroundResource(R.color.white);
            mTvTitle.setTextColor(getResources().getColor(R.color.black));
            mIvBack.setImageResource(R.mipmap.ic_left_black);
        }else {
            relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
            mIvBack.setImageResource(R.mipmap.ic_left_back);
        }
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.GONE);
        mIvRight.setImageResource(R.mipmap.ic_share);
        mIvRight.setOnClickListener(this);
        init(this);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        show=getIntent().getBooleanExtra("show",true);
        if(!show){
            mIvRight.setVisibility(View.GONE);
        }else {
            mIvRight.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }
}
