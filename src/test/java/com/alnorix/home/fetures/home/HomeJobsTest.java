package com.alnorix.home.fetures.home;

import static com.alnorix.home.Screen.byText;
import static com.alnorix.home.Screen.next;
import static com.alnorix.home.Screen.tap;
import static com.alnorix.home.Screen.texts;
import static com.alnorix.home.Screen.waitFor;
import static com.alnorix.home.Screen.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.alnorix.home.common.main.LoginActivity;
import com.alnorix.home.common.main.activity.SearchActivity;
import com.alnorix.home.common.network.http.VolleyDataRequester;
import com.alnorix.home.fetures.home.activity.MonthClubListActivity;
import com.alnorix.home.fetures.home.activity.MonthClubNowOrderActivity;
import com.alnorix.home.fetures.home.activity.SureQrPayActivity;
import com.alnorix.home.fetures.order.activity.FlashSaleOrderDetailActivity;
import com.alnorix.home.fetures.myzone.activity.MyYueCoinActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import cn.sharesdk.onekeyshare.OnekeyShare;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.activity.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The home page, online service, the two QR scans, search and the web pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The app started as the launcher starts it, past the splash, with the home page loaded. */
    private static MainActivity home() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitForText(main, "新生儿黄疸怎么护理");
        waitForText(main, "婴儿纯棉连体衣");
        // The start-up's permission requests are not screens of the app.
        Screen.skipPermissionRequests(main);
        return main;
    }

    /** A finger tapping the middle of a view that reacts to touches rather than clicks. */
    private static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The camera sees this text: the scan icon opens the scanner, whose result comes back to the home page. */
    private static void scan(MainActivity main, String seen) {
        System.setProperty(CaptureActivity.CAMERA_PROPERTY, seen);
        try {
            tap(main.findViewById(R.id.iv_right));
            ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
            shadowOf(main).getNextStartedActivity();
            CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, request.intent).setup().get();
            shadowOf(main).receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty(CaptureActivity.CAMERA_PROPERTY);
        }
    }

    /** Hands the result the finished screen set back to the screen that opened it for a result. */
    private static void back(Activity opener, ShadowActivity.IntentForResult request, Activity finished) {
        assertTrue(finished.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(finished);
        Screen.back(opener, request.intent, finished);
    }

    /** A row of the search history: the keyword, then its ✕. */
    private static ViewGroup historyRow(SearchActivity search, int i) {
        return (ViewGroup) ((ViewGroup) search.findViewById(R.id.recview)).getChildAt(i);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void homePageShowsBannersTilesFlashSaleAndArticles() {
        Backend.loginDemo();
        MainActivity main = home();
        List<String> seen = texts(main);
        for (String s : new String[]{"上海市", "月子会所", "育儿嫂", "月嫂", "产后修复", "婴儿纯棉连体衣", "会所入住须知"}) {
            assertTrue(s + " in " + seen, seen.contains(s));
        }
        assertFalse(seen.contains("产后抑郁的预防"));

        // The flash-sale countdown ticks down.
        TextView ss = main.findViewById(R.id.ss);
        String before = ss.getText().toString();
        waitFor(() -> !ss.getText().toString().equals(before));

        // Scrolling to the end loads the next page of articles.
        View scroll = main.findViewById(R.id.scrollView);
        scroll.scrollTo(0, 10);
        scroll.scrollTo(0, 100000);
        waitForText(main, "宝宝辅食添加时间表");

        // Tapping Home again reloads the first page.
        tap(main.findViewById(R.id.nav_home));
        waitFor(() -> !texts(main).contains("宝宝辅食添加时间表"));

        // The banners roll every 3 s; one without a page does nothing when tapped, one with a
        // page opens it.
        View ad = main.findViewById(R.id.rv_ad);
        ViewPager pager = (ViewPager) ((ViewGroup) ad).getChildAt(0);
        while (pager.getCurrentItem() % 3 != 1) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        touch(ad);
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(ad);
        WebViewActivity banner = next(main);
        assertEquals(Arrays.asList("产后修复体验课"), texts(banner));
        assertTrue(banner.getIntent().getStringExtra("url").endsWith("static/pub/activity/repair.html"));

        tap(main, "月子期间饮食指南");
        WebViewActivity article = next(main);
        assertTrue(texts(article).contains("精选内容详情"));
    }

    @Test
    public void onlineServiceOpensTheServicePageFromTheHomeData() {
        Backend.loginDemo();
        MainActivity main = home();
        tap(main.findViewById(R.id.imgZxkf));
        WebViewActivity chat = next(main);
        assertEquals(Arrays.asList("在线客服"), texts(chat));
        assertEquals(View.GONE, chat.findViewById(R.id.iv_right).getVisibility());
        assertTrue(shadowOf((WebView) chat.findViewById(R.id.wv)).getLastLoadedUrl().endsWith("/static/pub/service/chat.html"));
    }

    @Test
    public void withoutAServiceUrlTheIconStaysHidden() {
        Backend.loginDemo();
        JSONObject home = Backend.start().store().object("home");
        String url = home.getString("onlineCustomerServiceUrl");
        home.put("onlineCustomerServiceUrl", "");
        try {
            MainActivity main = home();
            assertEquals(View.GONE, main.findViewById(R.id.imgZxkf).getVisibility());
        } finally {
            home.put("onlineCustomerServiceUrl", url);
        }
    }

    @Test
    public void payingAMerchantsBillByItsQrCodeTakesTheCoins() {
        BigDecimal before = new BigDecimal(Backend.loginDemo().getString("yuebPoints"));
        MainActivity main = home();
        scan(main, "{qrType:recvyYueBPay,qrExterUserCode:EU0001,qrCodeValue:QB1001}");
        SureQrPayActivity pay = next(main);
        waitForText(pay, "产后盆底肌修复（单次加做）");
        List<String> bill = texts(pay);
        for (String s : new String[]{"88", "门店前台收款", "2026-12-16 10:20:00", "Q202612160001", "禾苗月子会所（静安店）"}) {
            assertTrue(s + " in " + bill, bill.contains(s));
        }
        tap(pay, "确认");
        waitForText(pay, "完成");
        assertFalse(texts(pay).contains("确认"));
        tap(pay, "完成");
        assertTrue(pay.isFinishing());

        // The coins left, as My Yue-coins reads them afterwards.
        MyYueCoinActivity coins = Robolectric.buildActivity(MyYueCoinActivity.class).setup().get();
        waitForText(coins, before.subtract(new BigDecimal("88")).toPlainString());
    }

    @Test
    public void aBillOfAnotherUserAPaidBillAndTooFewCoinsAreRefused() {
        Backend.loginDemo();
        MainActivity main = home();
        scan(main, "{qrType:recvyYueBPay,qrExterUserCode:EU0002,qrCodeValue:QB1003}");
        assertEquals("非本人订单，无法操作", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowToast.reset();
        scan(main, "{qrType:recvyYueBPay,qrCodeValue:QB1003}");
        assertEquals("非本人订单，无法操作", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        scan(main, "{qrType:recvyYueBPay,qrExterUserCode:EU0001,qrCodeValue:QB1004}");
        SureQrPayActivity paid = next(main);
        waitForText(paid, "腹直肌分离修复（单次）");
        tap(paid, "确认");
        Screen.waitForDialog();
        assertEquals("该订单已支付", toast());
        Dialog failed = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        tap(failed.findViewById(R.id.again));
        waitFor(() -> "该订单已支付".equals(toast()));
        tap(failed.findViewById(R.id.iv_close));
        assertFalse(failed.isShowing());
        tap(paid, "取消");
        assertTrue(paid.isFinishing());

        scan(main, "{qrType:recvyYueBPay,qrExterUserCode:EU0001,qrCodeValue:QB1002}");
        SureQrPayActivity tooMuch = next(main);
        waitForText(tooMuch, "500");
        tap(tooMuch, "确认");
        waitFor(() -> "悦币余额不足".equals(toast()));
    }

    @Test
    public void scanningAClubsCodeConfirmsTheVisitOncePerDay() {
        Backend.loginDemo();
        MainActivity main = home();
        scan(main, "SUB1003");
        waitFor(() -> toast() != null);
        assertEquals("确认参观成功", toast());
        ShadowToast.reset();
        scan(main, "SUB1003");
        waitFor(() -> toast() != null);
        assertEquals("您今天已确认参观该会所", toast());
        ShadowToast.reset();
        scan(main, "NOT-A-CLUB");
        waitFor(() -> toast() != null);
        assertEquals("无效的会所二维码", toast());
        // the camera read no code
        scan(main, "");
        assertEquals("解析二维码失败", toast());
    }

    @Test
    public void aGuestsScanEndsOnTheLoginScreen() {
        Backend.loginDemo();
        MainActivity main = home();
        VolleyDataRequester.token = "";
        scan(main, "SUB1001");
        waitFor(() -> {
            Intent started = shadowOf(main).peekNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void searchingTheClubListKeepsTheKeywordInItsHistory() {
        Backend.loginDemo();
        MainActivity main = home();
        tap(main, "月子会所");
        MonthClubListActivity clubs = next(main);
        waitForText(clubs, "禾苗月子会所（静安店）");

        tap(clubs.findViewById(R.id.iv_right));
        ShadowActivity.IntentForResult request = shadowOf(clubs).getNextStartedActivityForResult();
        SearchActivity search = next(clubs);
        Screen.search(search, "贝安");
        back(clubs, request, search);
        // 贝安 is in the whole list too: the answer has come once the other clubs are gone.
        waitFor(() -> !texts(clubs).contains("禾苗月子会所（静安店）"));
        assertTrue(texts(clubs).contains("贝安月子会所（人民广场店）"));

        // The keyword is in the club list's history; tapping it searches again.
        tap(clubs.findViewById(R.id.iv_right));
        request = shadowOf(clubs).getNextStartedActivityForResult();
        SearchActivity again = next(clubs);
        waitFor(() -> texts(again.findViewById(R.id.recview)).contains("贝安"));
        tap(historyRow(again, 0).getChildAt(0));
        back(clubs, request, again);
        waitForText(clubs, "贝安月子会所（陆家嘴店）");
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void theAuntParentingAndRepairListsSearchThroughTheSameScreen() {
        Backend.loginDemo();
        MainActivity main = home();
        // tile, a row before the search, the keyword, a row that matches it, a row that does not
        String[][] cases = {{"月嫂", "王红霞", "张桂兰", "张桂兰", "王红霞"},
                {"育儿嫂", "蒋玉珍", "林秀云", "林秀云", "蒋玉珍"},
                {"产后修复", "禾苗月子会所（静安店）", "徐汇", "禧悦月子中心（徐汇店）", "禾苗月子会所（静安店）"}};
        for (String[] c : cases) {
            tap(main, c[0]);
            Activity list = next(main);
            waitForText(list, c[1]);
            tap(list.findViewById(R.id.iv_right));
            ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
            SearchActivity search = next(list);
            Screen.search(search, c[2]);
            back(list, request, search);
            waitFor(() -> texts(list).contains(c[3]) && !texts(list).contains(c[4]));
        }
    }

    @Test
    public void historyEntriesAreRemovedOneByOneOrAllAndCancelClearsTheKeyword() {
        Backend.loginDemo();
        // A keyword searched again moves to the top instead of being listed twice.
        for (String word : new String[]{"外滩", "静安", "外滩"}) {
            ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class,
                    new Intent().putExtra("type", 2).putExtra("queryKeyWords", "")).setup();
            SearchActivity search = screen.get();
            Screen.search(search, word);
            assertEquals(word, shadowOf(search).getResultIntent().getStringExtra("queryKeyWords"));
            screen.pause();
        }
        // Another list keeps its own history.
        SearchActivity other = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("type", 3)).setup().get();
        waitFor(() -> ((RecyclerView) other.findViewById(R.id.recview)).getAdapter() != null);
        assertFalse(texts(other).contains("静安"));

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("type", 2)).setup().get();
        waitForText(search, "外滩");
        View history = search.findViewById(R.id.recview);
        assertEquals(Arrays.asList("外滩", "×", "静安", "×"), texts(history));
        tap(historyRow(search, 0).getChildAt(1));
        assertEquals(Arrays.asList("静安", "×"), texts(history));
        tap(search, "清空");
        assertEquals(Arrays.asList(), texts(history));
        tap(search, "取消");
        assertEquals("", shadowOf(search).getResultIntent().getStringExtra("queryKeyWords"));
    }

    @Test
    public void anArticlePageIsServedAndSharedToWeChat() throws Exception {
        Backend.loginDemo();
        MainActivity main = home();
        tap(main, "母乳喂养的十个要点");
        WebViewActivity page = next(main);
        assertEquals(Arrays.asList("精选内容详情"), texts(page));
        String url = shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl();
        assertTrue(fetch(url).contains("母乳喂养的十个要点"));

        // The page asks the app for the session through the JS bridge.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.wv)).getJavascriptInterface("JavaScriptinterface");
        org.json.JSONObject session = new org.json.JSONObject(((WebViewActivity.JavaScriptinterface) bridge).SubmitH5Date());
        assertEquals("EU0001", session.getString("exterUserCode"));

        // Sharing needs WeChat on the phone.
        tap(page.findViewById(R.id.iv_right));
        assertEquals("未安装微信客户端", toast());
        Screen.installWeChat();
        tap(page.findViewById(R.id.iv_right));
        assertEquals(url + "?share=1", OnekeyShare.last.params.get("url"));
        assertEquals("母乳喂养的十个要点", OnekeyShare.last.params.get("title"));
    }

    @Test
    public void pagesOfOtherSitesGetNoSessionFromTheBridge() throws Exception {
        Backend.loginDemo();
        MainActivity main = home();
        tap(main, "母乳喂养的十个要点");
        WebView view = ((Activity) next(main)).findViewById(R.id.wv);
        // A link on the article leads to another site, which opens in the same view.
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://www.baidu.com/", null);
        Object bridge = shadowOf(view).getJavascriptInterface("JavaScriptinterface");
        assertEquals("{}", ((WebViewActivity.JavaScriptinterface) bridge).SubmitH5Date());

        // The parcel lookup of a shipped goods order opens a search site.
        Activity order = Robolectric.buildActivity(FlashSaleOrderDetailActivity.class,
                new Intent().putExtra("id", "RO0009")).setup().get();
        waitForText(order, "配送单号：YT7700112233445");
        tap(order, "查看");
        view = ((Activity) next(order)).findViewById(R.id.wv);
        bridge = shadowOf(view).getJavascriptInterface("JavaScriptinterface");
        assertEquals("{}", ((WebViewActivity.JavaScriptinterface) bridge).SubmitH5Date());
    }

    @Test
    public void anAgreementLinkOpensTheAgreementPageWithoutShare() throws Exception {
        Backend.loginDemo();
        MainActivity main = home();
        tap(main, "月子会所");
        MonthClubListActivity clubs = next(main);
        waitForText(clubs, "禾苗月子会所（静安店）");
        tap(clubs, "禾苗月子会所（静安店）");
        Activity club = next(clubs);
        waitForText(club, "预约参观");
        tap(club, "预约参观");
        MonthClubNowOrderActivity booking = next(club);
        tap(booking.findViewById(R.id.protocol));
        WebViewActivity page = next(booking);
        assertEquals(Arrays.asList("服务协议"), texts(page));
        assertEquals(View.GONE, page.findViewById(R.id.iv_right).getVisibility());
        assertTrue(fetch(shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl()).contains("协议"));
    }

    /** What the web page's address serves. */
    private static String fetch(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
