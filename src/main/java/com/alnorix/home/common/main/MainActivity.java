package com.alnorix.home.common.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.network.http.VolleyDataRequester;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.widget.CheckUpdateDialog;
import com.alnorix.home.common.widget.NavigationButton;
import com.alnorix.home.common.widget.UploadProgressDialog;
import com.alnorix.home.fetures.home.fragment.HomeFragmentV3;
import com.alnorix.home.fetures.myzone.fragment.MyZoneFragmentV2;
import com.alnorix.home.fetures.order.fragment.OrderFragment;
import com.alnorix.home.fetures.yours.fragment.MemberFragment;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.AppUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 主Activity
 */
public class MainActivity extends BaseActivity implements IFragment, View.OnClickListener, UIDataListener {

    private static final int RC_CAMERA_PHONE_PERM = 124;
    private static final String TAG = "MainActivity:";
    private final int FORCE_UPDATE = 0;
    private final int NEED_UPDATE = 1;
    private long mExitTime = 0;
    public static MainActivity act;
    public static String phone = "";
    public SharedPreferences sp;
    public static boolean havenewmessage = false;
    private int id;
    public static String userCode = "";
    public static String token = "";
    public static String userName = "";
    public static String subsyCode = "";
    public static String monHealthReportUrl = "";
    public static String babyHealthReportUrl = "";
    public static String ordershow = "0";
    public static String inhabFlg = "";
    private Display d;
    private CheckUpdateDialog dialog;
    private UploadProgressDialog uploadProgressDialog;
    private boolean forced;
    @BindView(R.id.nav_home)
    NavigationButton home;
    @BindView(R.id.nav_yours)
    NavigationButton yours;
    @BindView(R.id.nav_order)
    NavigationButton order;
    @BindView(R.id.nav_myzone)
    NavigationButton myzone;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.guide)
    View guide;
    @BindView(R.id.yoursguide)
    View yoursguide;
    public static String isRecvyMember = "";
    private LayoutInflater inflater;
    private List<View> mViewList;
    public static boolean isFrist;
    private WindowManager windowManager;
    public static boolean homeGuide;
    public static boolean yoursGuide;
    private NavigationButton mCurrentNav;
    private String downloadUrl = "";

    /**
     * The handler runs on the thread that created the activity. onSuccessResponse posts to it
     * rather than building dialogs directly, and uses act, set in initViews, as the context. An
     * answer that comes after the screen was destroyed (act cleared) shows nothing.
     */
    @SuppressLint("HandlerLeak")
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (act == null) {
                return;
            }
            switch (msg.what) {
                // A forced update builds a dialog that cannot be cancelled and gets no cancel
                // listener, so the only way out is the download button.
                case FORCE_UPDATE: //统一提示强制升级
                    forced = true;
                    dialog = new CheckUpdateDialog(act, 1);
                    dialog.setCancelable(false);
                    Window dialogWindow = dialog.getWindow();
                    WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                    // The dialog is 80% of the display width, so 1080 px gives 864 px.
                    p.width = (int) (d.getWidth() * 0.8);
                    dialogWindow.setAttributes(p);
                    dialogWindow.setGravity(Gravity.CENTER);
                    dialog.setOnForceListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only a URL starting with "http" (which includes "https") starts a
                            // download. With an empty downloadUrl the tap does nothing and the
                            // non-cancelable dialog stays open.
                            if (!downloadUrl.startsWith("http")) {
                                return;
                            }
                            dialog.dismiss();
                            uploadProgressDialog = new UploadProgressDialog(act);
                            uploadProgressDialog.setCancelable(false);
                            Window dialogWindow = uploadProgressDialog.getWindow();
                            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                            // The progress dialog is 30% of the display width, so 1080 px gives
                            // 324 px.
                            p.width = (int) (d.getWidth() * 0.3);
                            dialogWindow.setAttributes(p);
                            uploadProgressDialog.show();
                            //下载
                            downloadApk(downloadUrl);

                        }
                    });
                    dialog.show();
                    break;
                // An optional update gets a cancel button that only dismisses the dialog.
                case NEED_UPDATE://统一提示升级
                    dialog = new CheckUpdateDialog(act, 0);
                    dialog.setCancelable(false);
                    Window dialogWindow2 = dialog.getWindow();
                    WindowManager.LayoutParams p2 = dialogWindow2.getAttributes(); // 获取对话框当前的参数值
                    p2.width = (int) (d.getWidth() * 0.8);
                    dialogWindow2.setAttributes(p2);
                    dialogWindow2.setGravity(Gravity.CENTER);
                    dialog.setOnSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!downloadUrl.startsWith("http")) {
                                return;
                            }
                            dialog.dismiss();
                            uploadProgressDialog = new UploadProgressDialog(act);
                            Window dialogWindow = uploadProgressDialog.getWindow(); // 获取参数
                            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                            p.width = (int) (d.getWidth() * 0.3);
                            dialogWindow.setAttributes(p);
                            uploadProgressDialog.show();
                            //下载
                            downloadApk(downloadUrl);

                        }
                    });
                    dialog.setOnCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;
            }

        }
    };

    @Override
    protected void initViews() {
        windowManager = getWindowManager();
        d = windowManager.getDefaultDisplay();
        act = this;
        getSP();
        home.initSource(R.drawable.nav_home_page_selector, this.getResources().getString(R.string.app_name), HomeFragmentV3.class);
        yours.initSource(R.drawable.nav_yours_page_selector, this.getResources().getString(R.string.member), MemberFragment.class);
        order.initSource(R.drawable.nav_order_page_selector, this.getResources().getString(R.string.order), OrderFragment.class);
        myzone.initSource(R.drawable.nav_myzone_page_selector, this.getResources().getString(R.string.myzone), MyZoneFragmentV2.class);
        doSelect(home);
        mViewList = new ArrayList<>();
        // On first launch a three-page welcome pager is shown. The update check waits until
        // "enter" on the third page is tapped, which also stores frist=false so the pager is not
        // shown again.
        if (isFrist) {
            getLayoutInflater();
            inflater = LayoutInflater.from(this);
            View v1 = inflater.inflate(R.layout.view_wecome_1, null);
            View v2 = inflater.inflate(R.layout.view_wecome_2, null);
            View v3 = inflater.inflate(R.layout.view_wecome_3, null);
            TextView tv = v3.findViewById(R.id.enter);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vp.setVisibility(View.GONE);
                    saveSp();
                    //更新接口
                    ClientApi.getInstance().CheckUpdateVersionData(act, act);
                }
            });
            mViewList.add(v1);
            mViewList.add(v2);
            mViewList.add(v3);
            view.setVisibility(View.GONE);
            vp.setVisibility(View.VISIBLE);
            vp.setAdapter(new ViewPagerAdatper(mViewList));
        } else {
            // Arriving with the login extra skips the splash view and may show the home guide
            // overlay. Otherwise the splash view is hidden after 5000 ms.
            if (getIntent().getBooleanExtra("login", false)) {
                view.setVisibility(View.GONE);
                if (homeGuide) {
                    // The fragment container is disabled while the guide overlay is up and enabled
                    // again when the overlay is tapped away.
                    flContainer.setEnabled(false);
                    guide.setVisibility(View.VISIBLE);
                    guide.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            guide.setVisibility(View.GONE);
                            homeGuide = false;
                            saveHomeGuideSp(false);
                            flContainer.setEnabled(true);
                        }
                    });
                }
            } else {
                view.setVisibility(View.VISIBLE);
                mHideHandler.postDelayed(gotoPage, 5000);
            }
            vp.setVisibility(View.GONE);
            //更新接口
            ClientApi.getInstance().CheckUpdateVersionData(act, act);
        }
        // Any id above 0 hides the splash view at once, but only id 3 switches tabs, to the order
        // tab.
        id = getIntent().getIntExtra("id", 0);
        if (id > 0) view.setVisibility(View.GONE);
        if (id == 3) {
            doSelect(id);
        }
    }

    private void saveHomeGuideSp(boolean b) {
        // commit writes synchronously, so the flag is persisted before the overlay is gone.
        SharedPreferences sp = getSharedPreferences(MyApp.config, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("homeGuide", b);
        editor.commit();
    }

    private void saveYoursGuideSp(boolean b) {
        SharedPreferences sp = getSharedPreferences(MyApp.config, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("yoursGuide", b);
        editor.commit();
    }

    private void saveSp() {
        SharedPreferences sp = getSharedPreferences(MyApp.config, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("frist", false);
        editor.commit();
    }

    /**
     * This loads the stored session into static fields that other screens read. The strings
     * default to empty, and frist defaults to true so a fresh install shows the welcome pager.
     */
    private void getSP() {
        sp = getSharedPreferences(MyApp.config, this.MODE_PRIVATE);
        userCode = sp.getString("userCode", "");
        token = sp.getString("token", "");
        phone = sp.getString("phone", "");
        userName = sp.getString("userName", "");
        subsyCode = sp.getString("subsyCode", "");
        inhabFlg = sp.getString("inhabFlg", "");
        isFrist = sp.getBoolean("frist", true);
        homeGuide = sp.getBoolean("homeGuide", false);
        yoursGuide = sp.getBoolean("yoursGuide", false);
        // The stored token is handed to the request layer here, before any request in this
        // activity is made.
        VolleyDataRequester.token = token;
        // Message state is kept in a separate preferences file per phone number.
        SharedPreferences sp_message = getSharedPreferences("config_" + phone, MODE_PRIVATE);
        havenewmessage = sp_message.getBoolean("havenewmessage", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls see the new extras instead of the
        // launch intent.
        setIntent(intent);
        id = getIntent().getIntExtra("id", 0);
        if (id == 3) {
            doSelect(id);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Request runtime permissions
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        AndPermission.with(this)
                .runtime()
                .permission(perms)
                .onGranted(permissions -> {
                    // Location starts only when both coarse and fine location are granted. Denial
                    // is ignored.
                    if (permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                            permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        aMapLocationClient = MyApp.getInstance().getLocationClient();
                        aMapLocationClient.startLocation();
                    }
                })
                .onDenied(permissions -> {

                })
                .start();
        ZXingLibrary.initDisplayOpinion(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates are stopped here, and act is cleared so the static field does not hold
        // a finished activity.
        if (aMapLocationClient != null) aMapLocationClient.stopLocation();
        act = null;
    }

    private AMapLocationClient aMapLocationClient;

    /**
     * This hides the old tab's fragment and shows or creates the new one. mCurrentNav is updated
     * only after the transaction is committed.
     */
    public void doSelect(NavigationButton newNav) {
        NavigationButton oldNav = null;
        if (mCurrentNav != null) {
            oldNav = mCurrentNav;
            // Reselecting the current tab does not switch. Only the home tab reacts, by posting
            // "onRefresh" on the RxBus; other tabs do nothing.
            if (oldNav == newNav) {
                String className = oldNav.getFragment().getClass().getName();
                if (HomeFragmentV3.class.getName().equals(className)) {
                    RxBus.getDefault().post("onRefresh");
                }
                return;
            } else {
                mCurrentNav.setSelected(false);
                oldNav.SetUnFocusTextColor();
            }
        }
        newNav.SetFocusTextColor();
        newNav.setSelected(true);
        doTabChanged(oldNav, newNav);
        mCurrentNav = newNav;
    }

    /**
     * Positions 1 to 4 map to home, yours, order and myzone. Any other value deselects all four
     * buttons but leaves mCurrentNav and the fragments unchanged.
     */
    public void doSelect(int position) {
        home.setSelected(false);
        home.SetUnFocusTextColor();
        yours.setSelected(false);
        yours.SetUnFocusTextColor();
        order.setSelected(false);
        order.SetUnFocusTextColor();
        myzone.setSelected(false);
        myzone.SetUnFocusTextColor();
        switch (position) {
            case 1:
                home.SetFocusTextColor();
                home.setSelected(true);
                doTabChanged(mCurrentNav, home);
                mCurrentNav = home;
                break;
            case 2:
                yours.SetFocusTextColor();
                yours.setSelected(true);
                doTabChanged(mCurrentNav, yours);
                mCurrentNav = yours;
                break;
            case 3:
                order.SetFocusTextColor();
                order.setSelected(true);
                // The order tab receives position 0 only when its fragment is created here. If it
                // already exists, it is just shown and the bundle is never applied.
                doTabChanged(mCurrentNav, order,0);
                mCurrentNav = order;
                break;
            case 4:
                myzone.SetFocusTextColor();
                myzone.setSelected(true);
                doTabChanged(mCurrentNav, myzone);
                mCurrentNav = myzone;
                break;
        }
    }

    private void doTabChanged(NavigationButton oldNav, NavigationButton newNav) {
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (oldNav != null && oldNav.getFragment() != null) {
            ft.hide(oldNav.getFragment());
        }
        if (newNav != null) {
            if (newNav.getFragment() == null) {
                // Fragments are created lazily on first selection and then kept and toggled with
                // hide/show, so each tab keeps its state across switches.
                Fragment fragment = Fragment.instantiate(this, newNav.getClx().getName(), null);
                ft.add(R.id.fl_container, fragment, newNav.getTag());
                newNav.setFragment(fragment);
            } else {
                Fragment fragment = newNav.getFragment();
                ft.show(fragment);
            }
        }
        ft.commit();
    }

    /**
     * This is the same as the two-argument version except that a newly created fragment gets
     * "position" set to page in its arguments.
     */
    private void doTabChanged(NavigationButton oldNav, NavigationButton newNav, int page) {
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (oldNav != null && oldNav.getFragment() != null) {
            ft.hide(oldNav.getFragment());
        }
        if (newNav != null) {
            if (newNav.getFragment() == null) {
                Bundle bundle=new Bundle();
                bundle.putInt("position",page);
                Fragment fragment = Fragment.instantiate(this, newNav.getClx().getName(), bundle);
                ft.add(R.id.fl_container, fragment, newNav.getTag());
                newNav.setFragment(fragment);
            } else {
                Fragment fragment = newNav.getFragment();
                ft.show(fragment);
            }
        }
        ft.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a launcher intent arrives while this activity is not the task root, it finishes at
        // once. This avoids stacking a second main screen on a task that is already running.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
    }


    @Override
    public void onBackPressed() {
        if (home != null && home.getFragment() != null && home.getFragment().isHidden()) {
            doSelect(home);
        } else {
            // If the home tab is hidden, back first returns to it. Otherwise, a second back press
            // within 2000 ms exits, and the first one only shows the prompt.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.with(this).show(R.string.exit_confirm);
                mExitTime = System.currentTimeMillis();
            } else {
                super.onBackPressed();
            }
        }

    }

    @OnClick({R.id.nav_home, R.id.nav_myzone, R.id.nav_order, R.id.nav_yours})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_home:
                doSelect(home);
                break;
            case R.id.nav_myzone:
                doSelect(myzone);
                break;
            case R.id.nav_order:
                doSelect(order);
                break;
            case R.id.nav_yours:
                doSelect(yours);
                // The members guide overlay appears only while yoursGuide is set. Tapping it
                // clears the flag in memory and in preferences, so it shows once.
                if (yoursGuide) {
                    flContainer.setEnabled(false);
                    yoursguide.setVisibility(View.VISIBLE);
                    yoursguide.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            yoursguide.setVisibility(View.GONE);
                            yoursGuide = false;
                            saveYoursGuideSp(false);
                            flContainer.setEnabled(true);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // The code is compared as the string "200". A forced update takes precedence over an
            // optional one. A missing forceUpdate, needUpdate or data key throws JSONException,
            // which is only logged, so no dialog appears.
            if (response.getString("code").equals("200")) {
                JSONObject data = response.getJSONObject("data");
                String forceUpdate = data.getString("forceUpdate");
                String needUpdate = data.getString("needUpdate");
                // downloadUrl is stored before the message is posted, so the button handlers read
                // the URL from this response.
                downloadUrl = data.has("downloadUrl") ? data.getString("downloadUrl") : "";
                if (dealNullString(forceUpdate).equals("1")) {//强制升级
                    hd.sendEmptyMessage(FORCE_UPDATE);
                } else if (needUpdate.equals("1")) {//提示升级
                    hd.sendEmptyMessage(NEED_UPDATE);
                }
            } else {
                show(response.optString("msg", null) == null ? "检查更新失败" : response.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String error) {
        show("检查更新失败");
    }

    private void downloadApk(String url) {
        Observable observable =
                Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        HttpURLConnection httpURLConnection = null;
                        InputStream is = null;
                        FileOutputStream fos = null;
                        try {
                            URL httpurl = new URL(url);
                            httpURLConnection = (HttpURLConnection) httpurl.openConnection();
                            httpURLConnection.setRequestMethod("GET");
                            httpURLConnection.setDoOutput(false);
                            httpURLConnection.setConnectTimeout(10 * 1000);
                            httpURLConnection.setReadTimeout(10 * 1000);
                            httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
                            httpURLConnection.setRequestProperty("Charset", "UTF-8");
                            httpURLConnection.setRequestProperty("Accept-Encoding", "identity");
                            httpURLConnection.connect();
                            long bytetotal = httpURLConnection.getContentLength(); //获取文件总长度
                            long bytesum = 0;
                            int byteread = 0;
                            is = httpURLConnection.getInputStream();
                            act.getCacheDir();
                            // The file name is everything after the last slash of the URL, so a
                            // URL ending in /a.apk is saved as a.apk.
                            String filename = url.substring(url.lastIndexOf("/") + 1, url.length());
                            // The file goes to the app-specific external downloads directory. An
                            // existing file with the same name is overwritten.
                            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename);
                            fos = new FileOutputStream(file);
                            byte[] buffer = new byte[1024 * 10];
                            int lastProgress = 0;
                            while ((byteread = is.read(buffer)) != -1) { //读取网络上的数据
                                bytesum += byteread;
                                fos.write(buffer, 0, byteread); //将数据写入到指定目录的文件里面
                                // Multiplying before dividing keeps integer precision in the long:
                                // 5,242,880 of 10,485,760 bytes gives 524,288,000 / 10,485,760 =
                                // 50.
                                int progress = bytetotal > 0 ? (int) (bytesum * 100 / bytetotal) : lastProgress;//实时计算完成下载的百分比
                                // Progress is sent only when the whole percentage changes, so the
                                // dialog gets one update per percent however many 10 KB reads
                                // occur.
                                if (progress != lastProgress) {
                                    emitter.onNext(progress);
                                }
                                lastProgress = progress;
                            }
                            // The stream is closed and nulled before the archive is read, so the
                            // whole file is on disk for the check and the finally block does not
                            // close it twice.
                            fos.close();
                            fos = null;
                            // The signature is checked before installing. On a mismatch the file
                            // is deleted and the throw jumps to the catch below, so installApp is
                            // never reached.
                            if (!hasSameSigner(file)) {
                                file.delete();
                                throw new IOException("apk signature mismatch");
                            }
                            AppUtils.installApp(file);
                            emitter.onComplete();
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (!emitter.isDisposed()) {
                                emitter.onError(e);
                            }
                        } finally {
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
        Observer observer = new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Integer value) {
                if (uploadProgressDialog != null) {
                    uploadProgressDialog.setProgress(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A forced update can't be closed, so its offer comes back to try again.
                if (forced && uploadProgressDialog != null && dialog != null) {
                    uploadProgressDialog.dismiss();
                    dialog.show();
                }
            }

            @Override
            public void onComplete() {
                // The progress dialog is only finished here. The emitter completes only after the
                // signature passed and the install call returned.
                if (uploadProgressDialog != null) {
                    uploadProgressDialog.setProgressEnd();
                }
            }
        };

        // The download runs on its own thread, while progress and completion reach the observer on
        // the main thread, where the dialog can be updated.
        observable.subscribeOn(Schedulers.newThread())//订阅新线程
                .observeOn(AndroidSchedulers.mainThread())//观察者主线程
                .subscribe(observer);
    }

    /**
     * Returns true only when the archive parses, carries at least one signature, declares this
     * app's own package name, and its signature array equals the installed one element by element.
     * Any other outcome, including the installed package not being found, returns false.
     */
    private boolean hasSameSigner(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares length and order as well as each signature, so a different
            // signature count fails the check.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The pager shows a fixed list of prebuilt views. Each page object is the view itself, which
     * is why isViewFromObject compares by identity.
     */
    public class ViewPagerAdatper extends PagerAdapter {

        private List<View> mViewList;

        public ViewPagerAdatper(List<View> mViewList) {
            this.mViewList = mViewList;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private final Handler mHideHandler = new Handler();
    /**
     * gotoPage is posted 5000 ms after initViews to hide the splash view.
     */
    private final Runnable gotoPage = () -> view.setVisibility(View.GONE);


}
