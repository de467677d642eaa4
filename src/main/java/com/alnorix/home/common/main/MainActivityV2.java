package com.alnorix.home.common.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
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
import com.blankj.utilcode.util.AppUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.yanzhenjie.permission.Action;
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
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main activity
 */
public class MainActivityV2 extends BaseActivity implements IFragment,
		View.OnClickListener, UIDataListener {


	private static final int RC_CAMERA_PHONE_PERM = 0x7c;
	@BindView(R.id.fl_container)
	FrameLayout flContainer;
	@BindView(R.id.nav_home)
	NavigationButton home;
	@BindView(R.id.nav_yours)
	NavigationButton yours;
	@BindView(R.id.nav_order)
	NavigationButton order;
	@BindView(R.id.nav_myzone)
	NavigationButton myzone;
	@BindView(R.id.view)
	View view;
	@BindView(R.id.guide)
	View guide;
	@BindView(R.id.yoursguide)
	View yoursguide;
	@BindView(R.id.vp)
	ViewPager vp;
	public static MainActivityV2 act;

	public static boolean homeGuide, yoursGuide;

	/**
	 * Tag
	 */
	private static final String TAG = "MainActivity:";
	/**
	 * Currently selected navigation tab
	 */
	private NavigationButton mCurrentNav;
	/**
	 * Time of the last back press
	 */
	private long mExitTime = 0;
	/** 升级提示的消息类型：强制升级、普通升级 */
	private final int FORCE_UPDATE = 0, NEED_UPDATE = 1;

	private CheckUpdateDialog dialog;
	private UploadProgressDialog uploadProgressDialog;
	private AMapLocationClient aMapLocationClient = null;
	private Display display;
	private WindowManager windowManager;

	public static String userCode = "", token = "", phone = "", userName = "",
			subsyCode = "", inhabFlg = "";
	public static String ordershow = "0", monHealthReportUrl = "",
			babyHealthReportUrl = "";

	public static boolean havenewmessage;
	public SharedPreferences sp;
	public static String isRecvyMember = "";

	private String downloadUrl = "";
	private LayoutInflater inflater;
	private List<View> mViewList;
	public static boolean isFrist;
	private int id;

	@Override
	protected void initViews() {
		windowManager = getWindowManager();
		display = windowManager.getDefaultDisplay();
		act = this;
		getSP();

		home.initSource(R.drawable.nav_home_page_selector, getResources()
				.getString(R.string.app_name), HomeFragmentV3.class);
		yours.initSource(R.drawable.nav_yours_page_selector, getResources()
				.getString(R.string.member), MemberFragment.class);
		order.initSource(R.drawable.nav_order_page_selector, getResources()
				.getString(R.string.order), OrderFragment.class);
		myzone.initSource(R.drawable.nav_myzone_page_selector, getResources()
				.getString(R.string.myzone), MyZoneFragmentV2.class);

		doSelect(home);
		mViewList = new ArrayList<>();
		// On first run the three welcome pages cover the screen. The update check waits until the
		// user taps enter on the last page, which also stores that first run is over.
		if (isFrist) {
			getLayoutInflater();
			inflater = LayoutInflater.from(this);
			View view1 = inflater.inflate(R.layout.view_wecome_1, null);
			View view2 = inflater.inflate(R.layout.view_wecome_2, null);
			View view3 = inflater.inflate(R.layout.view_wecome_3, null);
			TextView enter = (TextView) view3.findViewById(R.id.enter);
			enter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					vp.setVisibility(View.GONE);
					saveSp();
					// 版本检测升级
					ClientApi.getInstance().CheckUpdateVersionData(act, act);
				}
			});
			mViewList.add(view1);
			mViewList.add(view2);
			mViewList.add(view3);
			view.setVisibility(View.GONE);
			vp.setVisibility(View.VISIBLE);
			vp.setAdapter(new ViewPagerAdatper(mViewList));
		} else {
			boolean login = getIntent().getBooleanExtra("login", false);
			if (login) {
				view.setVisibility(View.GONE);
				// The guide overlay disables the container until it is tapped; the tap stores the
				// flag as false so the guide is not shown again.
				if (homeGuide) {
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
				// Without a login extra, the cover view is shown and hidden after 5000 ms.
				view.setVisibility(View.VISIBLE);
				mHideHandler.postDelayed(gotoPage, 5000);
			}
			vp.setVisibility(View.GONE);
			// 版本检测升级
			ClientApi.getInstance().CheckUpdateVersionData(act, act);
		}

		// Any positive id hides the cover view at once, and id 3 opens the order tab.
		id = getIntent().getIntExtra("id", 0);
		if (id > 0)
			view.setVisibility(View.GONE);
		if (id == 3)
			doSelect(id);
	}

	private final Runnable gotoPage = new Runnable() {
		@Override
		public void run() {
			view.setVisibility(View.GONE);
		}
	};
	private final Handler mHideHandler = new Handler();

	private void saveHomeGuideSp(boolean guide) {
		SharedPreferences preferences = getSharedPreferences(MyApp.config,
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("homeGuide", guide);
		editor.commit();
	}

	private void saveYoursGuideSp(boolean guide) {
		SharedPreferences preferences = getSharedPreferences(MyApp.config,
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("yoursGuide", guide);
		editor.commit();
	}

	private void saveSp() {
		SharedPreferences preferences = getSharedPreferences(MyApp.config,
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// Once stored as false, later launches skip the welcome pages.
		editor.putBoolean("frist", false);
		editor.commit();
	}

	private void getSP() {
		// These values are kept in static fields for other screens. The token is also handed to
		// the request layer, and the message flag comes from a separate preferences file per
		// phone.
		sp = getSharedPreferences(MyApp.config, Context.MODE_PRIVATE);
		userCode = sp.getString("userCode", "");
		token = sp.getString("token", "");
		phone = sp.getString("phone", "");
		userName = sp.getString("userName", "");
		subsyCode = sp.getString("subsyCode", "");
		inhabFlg = sp.getString("inhabFlg", "");
		isFrist = sp.getBoolean("frist", true);
		homeGuide = sp.getBoolean("homeGuide", false);
		yoursGuide = sp.getBoolean("yoursGuide", false);

		VolleyDataRequester.token = token;
		SharedPreferences preferences = getSharedPreferences("config_" + phone,
				Context.MODE_PRIVATE);
		havenewmessage = preferences.getBoolean("havenewmessage", false);
	}

	/**
	 * onResume
	 */
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest extras.
		setIntent(intent);
		id = getIntent().getIntExtra("id", 0);
		if (id == 3)
			doSelect(id);
	}


	/**
	 * init data
	 */
	protected void initData() {
		super.initData();

		String[] perms = { Manifest.permission.CAMERA,
				Manifest.permission.CALL_PHONE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.READ_PHONE_STATE };
		final MainActivityV2 activity = this;
		AndPermission.with(this).runtime().permission(perms)
				.onGranted(new Action<List<String>>() { // 同意授权

					@Override
					public void onAction(List<String> permissions) {
						// Location starts only when both location permissions are granted. Denial
						// is ignored, and the app runs without location.
						if (permissions
										.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
								&& permissions
										.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
							activity.aMapLocationClient = MyApp.getInstance()
									.getLocationClient();
							activity.aMapLocationClient.startLocation();
						}

					}

				}).onDenied(new Action<List<String>>() { // 禁止授权

					@Override
					public void onAction(List<String> permissions) {

					}

				}).start();

		ZXingLibrary.initDisplayOpinion(this);
	}

	/**
	 * onPause
	 */
	protected void onPause() {
		super.onPause();
	}

	protected void onDestroy() {
		super.onDestroy();
		// 关闭定位
		if (null != aMapLocationClient) {
			aMapLocationClient.stopLocation();
		}
		// Clears the static reference so the destroyed activity is not reached through it.
		act = null;
	}

	/**
	 * After selecting the column, click Tab when the selected tab;
	 *
	 * @param newNav
	 *            Choose labels
	 */
	public void doSelect(NavigationButton newNav) {
		// Choosing the tab that is already current does nothing. mCurrentNav is updated only after
		// the switch, so the old fragment is hidden first.
		NavigationButton oldNav = null;

		if (mCurrentNav != null) {
			oldNav = mCurrentNav;
			if (oldNav == newNav) {
				return;
			}
			oldNav.setSelected(false);
			oldNav.SetUnFocusTextColor();

		}
		newNav.SetFocusTextColor();
		newNav.setSelected(true);
		doTabChanged(oldNav, newNav);
		mCurrentNav = newNav;
	}


	/**
	 * Clears all four buttons, then selects tab 1 to 4. Any other value leaves every button
	 * unselected and the fragments unchanged.
	 */
	public void doSelect(int tabIndex) {

		home.setSelected(false);
		home.SetUnFocusTextColor();

		yours.setSelected(false);
		yours.SetUnFocusTextColor();

		order.setSelected(false);
		order.SetUnFocusTextColor();

		myzone.setSelected(false);
		myzone.SetUnFocusTextColor();
		switch (tabIndex) {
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
			// Only the order tab gets a position argument, set to 0.
			doTabChanged(mCurrentNav, order, 0);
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

	/**
	 * Click change tab
	 *
	 * @param oldNav
	 * @param newNav
	 */
	private void doTabChanged(NavigationButton oldNav, NavigationButton newNav) {
		// Fragment manager friendly
		FragmentTransaction trans = this.getSupportFragmentManager()
				.beginTransaction();
		// Fragments are created once per button and afterwards hidden or shown, never replaced, so
		// each tab keeps its state.
		if (oldNav != null && oldNav.getFragment() != null) {
			trans.hide(oldNav.getFragment());
		}
		if (newNav != null) {
			if (newNav.getFragment() == null) {

				Fragment fragement = Fragment.instantiate(this, newNav.getClx()
						.getName(), null);
				trans.add(R.id.fl_container, fragement, newNav.getTag());
				newNav.setFragment(fragement);
			} else {
				trans.show(newNav.getFragment());
			}
		}
		trans.commit();
	}

	/**
	 * Same as the two-argument form, but a newly created fragment gets "position" in its
	 * arguments. A fragment that already exists is only shown, so index has no effect on it.
	 */
	private void doTabChanged(NavigationButton oldNav, NavigationButton newNav,
			int index) {
		// Fragment manager friendly
		FragmentTransaction trans = this.getSupportFragmentManager()
				.beginTransaction();
		if (oldNav != null && oldNav.getFragment() != null) {
			trans.hide(oldNav.getFragment());
		}
		if (newNav != null) {
			if (newNav.getFragment() == null) {
				Bundle bundle = new Bundle();
				bundle.putInt("position", index);
				Fragment fragement = Fragment.instantiate(this, newNav.getClx()
						.getName(), bundle);
				trans.add(R.id.fl_container, fragement, newNav.getTag());
				newNav.setFragment(fragement);
			} else {
				trans.show(newNav.getFragment());
			}
		}
		trans.commit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When another instance already owns the task, a launcher start only brings that task
		// forward, so this duplicate closes itself instead of stacking a second main screen.
		if (!isTaskRoot()) {
			Intent intent = getIntent();
			String action = intent.getAction();
			if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
					&& action.equals(Intent.ACTION_MAIN)) {
				finish();
				return;
			}
		}
	}

	/**
	 * Exit event
	 */
	@Override
	public void onBackPressed() {
		// A back press while another tab is showing returns to the home tab. After that, two
		// presses within 2000 ms are needed to leave.
		if (home != null && home.getFragment() != null
				&& home.getFragment().isHidden()) {
			doSelect(home);
			return;
		}

		if ((System.currentTimeMillis() - mExitTime) > 2000) {
			ToastUtils.with(this).show(R.string.exit_confirm);
			mExitTime = System.currentTimeMillis();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Click events
	 */
	@OnClick({ R.id.nav_home, R.id.nav_yours, R.id.nav_order, R.id.nav_myzone })
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nav_home:
			doSelect(home);
			break;
		case R.id.nav_yours:
			doSelect(yours);
			// The member guide appears on every tap of this tab until it has been dismissed once.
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
		case R.id.nav_order:
			doSelect(order);
			break;
		case R.id.nav_myzone:
			doSelect(myzone);
			break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_main_v2;
	}

	@Override
	public void onSuccessResponse(JSONObject response) {
		try {
			if (response.getString("code").equals("200")) {

				JSONObject data = response.getJSONObject("data");
				String forceUpdate = data.getString("forceUpdate");
				String needUpdate = data.getString("needUpdate");

				// The URL is cleared when absent; both dialog buttons then do nothing, because
				// they accept only URLs starting with "http".
				if (data.has("downloadUrl"))
					downloadUrl = data.getString("downloadUrl");
				else
					downloadUrl = "";

				// A forced update takes priority, so a response with both flags set shows only the
				// forced dialog.
				if (MainActivityV2.this.dealNullString(forceUpdate).equals("1")) {
					updateHandler.sendEmptyMessage(FORCE_UPDATE);
				} else if (needUpdate.equals("1")) {
					updateHandler.sendEmptyMessage(NEED_UPDATE);
				}
			} else {
				if (response.optString("msg", null) == null) {
					show("检查更新失败");
				} else {
					show(response.getString("msg"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onErrorResponse(String error) {
		show("检查更新失败");
	}

	/**
	 * 升级提示
	 */
	Handler updateHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// An answer that comes after the screen was destroyed (act cleared) shows nothing.
			if (act == null) {
				return;
			}
			// Both dialogs are non-cancelable and take 80% of the screen width; the progress
			// dialog takes 30%.
			switch (msg.what) {
			case FORCE_UPDATE:
				dialog = new CheckUpdateDialog(MainActivityV2.act, 1);
				dialog.setCancelable(false);
				Window window = dialog.getWindow();
				WindowManager.LayoutParams wl = window.getAttributes();
				wl.width = (int) (display.getWidth() * 0.8);
				window.setAttributes(wl);
				window.setGravity(Gravity.CENTER);
				dialog.setOnForceListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The force dialog stays open until the user picks a usable URL, because
						// this return leaves it showing.
						if (!downloadUrl.startsWith("http"))
							return;
						dialog.dismiss();
						uploadProgressDialog = new UploadProgressDialog(act);
						uploadProgressDialog.setCancelable(false);
						Window dialogWindow = uploadProgressDialog.getWindow();
						WindowManager.LayoutParams wl = dialogWindow
								.getAttributes();
						wl.width = (int) (display.getWidth() * 0.3);
						dialogWindow.setAttributes(wl);
						uploadProgressDialog.show();
						downloadApk(downloadUrl);
					}
				});
				dialog.show();
				break;
			case NEED_UPDATE:
				dialog = new CheckUpdateDialog(MainActivityV2.act, 0);
				dialog.setCancelable(false);
				Window dialogWindow = dialog.getWindow();
				WindowManager.LayoutParams params = dialogWindow.getAttributes();
				params.width = (int) (display.getWidth() * 0.8);
				dialogWindow.setAttributes(params);
				dialogWindow.setGravity(Gravity.CENTER);
				dialog.setOnSureListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (!downloadUrl.startsWith("http"))
							return;
						dialog.dismiss();
						uploadProgressDialog = new UploadProgressDialog(
								MainActivityV2.act);
						Window window = uploadProgressDialog.getWindow();
						WindowManager.LayoutParams wl = window.getAttributes();
						wl.width = (int) (display.getWidth() * 0.3);
						window.setAttributes(wl);
						uploadProgressDialog.show();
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

	/**
	 * 下载
	 */
	private void downloadApk(final String url) {
		Observable<Integer> observable = Observable
				.create(new ObservableOnSubscribe<Integer>() {
					@Override
					public void subscribe(ObservableEmitter<Integer> emitter)
							throws Exception {
						InputStream is = null;
						FileOutputStream fos = null;
						int progress;
						try {

							URL httpurl = new URL(url);
							HttpURLConnection conn = (HttpURLConnection) httpurl
									.openConnection();
							conn.setRequestMethod("GET");
							conn.setDoOutput(false);
							conn.setConnectTimeout(10 * 1000);
							conn.setReadTimeout(10 * 1000);
							conn.setRequestProperty("Connection", "Keep-Alive");
							conn.setRequestProperty("Charset", "UTF-8");
							conn.setRequestProperty("Accept-Encoding",
									"gzip, deflate");
							conn.connect();
							long length = conn.getContentLength();
							long downLoadFileSize = 0;
							is = conn.getInputStream();
							act.getCacheDir();
							// The file name is everything after the last slash, e.g.
							// "path/app.apk" gives "app.apk"; a download with the same name
							// replaces the previous file.
							int startIdx = url.lastIndexOf("/");
							int endIdx = url.length();
							String fileNmae = url.substring(startIdx + 1,
									endIdx);
							File file = new File(
									getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
									fileNmae);
							fos = new FileOutputStream(file);
							byte[] buffer = new byte[10 << 10];
							int size;
							progress = 0;
							while ((size = is.read(buffer)) != -1) {
								downLoadFileSize = downLoadFileSize + size;
								fos.write(buffer, 0, size);
								// Percent of the reported content length, emitted only when it
								// changes; with 512000 of 1024000 bytes read this gives 50, so a
								// 10240-byte buffer yields at most about 100 events.
								int progress1 = length > 0 ? (int) ((downLoadFileSize * 100L) / length) : progress;
								if (progress1 != progress)
									emitter.onNext(progress1);
								progress = progress1;
							}
							// The stream must be closed and the field cleared before the signature
							// check, so the check reads the complete file and the finally block
							// does not close it again.
							fos.close();
							fos = null;

							// A package that is not signed exactly like the running app is deleted
							// and never handed to the installer.
							if (!hasSameSignature(file)) {
								file.delete();
								throw new IOException(
										"Package signature mismatch");
							}
							AppUtils.installApp(file);
							emitter.onComplete();

						} catch (Exception ex) {
							ex.printStackTrace();
							if (!emitter.isDisposed())
								emitter.onError(ex);
						} finally {
							if (fos != null) {
								try {
									fos.close();
								} catch (IOException ex) {
									ex.printStackTrace();
								}
							}
							if (is != null) {
								try {
									is.close();
								} catch (IOException ex) {
									ex.printStackTrace();
								}
							}
						}
					}
				});
		Observer<Integer> observer = new Observer<Integer>() {

			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Integer value) {
				if (uploadProgressDialog != null)
					uploadProgressDialog.setProgress(value);
			}

			@Override
			public void onError(Throwable e) {
				if (uploadProgressDialog != null)
					uploadProgressDialog.dismiss();
				if (dialog != null)
					dialog.show();
			}

			@Override
			public void onComplete() {
				if (uploadProgressDialog != null)
					uploadProgressDialog.setProgressEnd();
			}
		};

		// The download runs on its own thread while progress updates arrive on the main thread,
		// where the dialog may be touched.
		observable.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
	}

	/**
	 * Returns true only when the archive parses, carries this app's package name, and its set of
	 * signers equals the installed set. Order does not matter, and any missing piece gives false.
	 */
	private boolean hasSameSignature(File apk) {
		try {
			PackageManager pm = getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(
					apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
			if (archive == null || archive.signatures == null
					|| archive.signatures.length == 0
					|| !getPackageName().equals(archive.packageName))
				return false;
			PackageInfo installed = pm.getPackageInfo(getPackageName(),
					PackageManager.GET_SIGNATURES);
			if (installed.signatures == null)
				return false;
			return new HashSet<Signature>(Arrays.asList(archive.signatures))
					.equals(new HashSet<Signature>(Arrays
							.asList(installed.signatures)));
		} catch (PackageManager.NameNotFoundException ex) {
			return false;
		}
	}

	public class ViewPagerAdatper extends PagerAdapter {

		private List<View> mViewList;

		public ViewPagerAdatper(List<View> mViewList) {
			this.mViewList = mViewList;
		}

		/**
		 * 获取total页
		 *
		 * @return
		 */
		@Override
		public int getCount() {
			return mViewList.size();
		}

		/**
		 * 初始化position位置的界面
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The same view instances are added and removed again, so each page keeps its state,
			// and identity is enough to match a page to its object.
			container.addView(mViewList.get(position));
			return mViewList.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position,
				Object object) {
			container.removeView(mViewList.get(position));
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
}
