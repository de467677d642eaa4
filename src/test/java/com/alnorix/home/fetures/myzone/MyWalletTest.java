/*
 * Robolectric tests for the coin wallet, the points screen and the referral screen of the My tab.
 * Each test logs in the demo user and opens a screen from the tab. It then checks texts, toasts,
 * the payment request handed to WXApiStandIn, the share parameters recorded on OnekeyShare.last,
 * and the address each rule dialog loads. rulePage reads that address from whichever RegularDialog
 * opened last, so it must be called right after the rule button is clicked.
 */
package com.alnorix.home.fetures.myzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.widget.RegularDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cn.sharesdk.onekeyshare.OnekeyShare;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXApiStandIn;

/** The Yue-coin wallet, my points, recommending friends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class MyWalletTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The rule page a RegularDialog shows. */
    private static String rulePage() {
        RegularDialog dialog = (RegularDialog) ShadowDialog.getLatestDialog();
        android.view.ViewGroup content = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
        WebView page = (WebView) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0);
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void yueCoinBalanceRechargeComesBackCancelledAndHistoryOpensADetail() {
        Backend.loginDemo();
        MainActivity main = MyProfileTest.myTab("13800138000");
        Screen.tap(main, "悦币");
        Activity wallet = Screen.next(main);
        // The balance is read from the store at run time because other tests change the demo
        // user's coins.
        String balance = MyProfileTest.demo("yuebPoints");
        Screen.waitForText(wallet, balance);

        Screen.type(wallet.findViewById(R.id.et_jine), "120");
        // The typed coin count is shown back as an amount with two decimals, so 120 becomes
        // "120.00".
        Screen.waitForText(wallet, "120.00");
        Screen.tap(wallet, "确认");
        // The default channel comes back cancelled, so the balance must be unchanged afterwards.
        Screen.waitForToast("您已取消了订单");
        assertTrue(Screen.texts(wallet).contains(balance));

        Screen.tap(wallet, "明细");
        Activity history = Screen.next(wallet);
        Screen.waitForText(history, "产后瑜伽体验课");
        assertTrue(Screen.texts(history).containsAll(Arrays.asList("在线悦币充值", "+500", "腹直肌分离修复（单次）", "-120")));
        Screen.tap(MyListsTest.row(history, "腹直肌分离修复（单次）"));
        Activity detail = Screen.next(history);
        assertTrue(Screen.texts(detail).containsAll(Arrays.asList("-120", "Q202612100004", "2026-12-10 15:02:11", "禾苗月子会所（静安店）", "门店前台收款")));
    }

    @Test
    public void rechargeChecksTheAmountAndThePayChannel() {
        Backend.loginDemo();
        MainActivity main = MyProfileTest.myTab("13800138000");
        Screen.tap(main, "悦币");
        Activity wallet = Screen.next(main);
        EditText coins = wallet.findViewById(R.id.et_jine);

        Screen.tap(wallet.findViewById(R.id.surepay));
        // An empty field and "0" are both rejected with the same message before any channel is
        // tried.
        assertEquals("请输入购买悦币数量", ShadowToast.getTextOfLatestToast());
        Screen.type(coins, "0");
        Screen.waitForText(wallet, "0.00");
        Screen.tap(wallet.findViewById(R.id.surepay));
        assertEquals("请输入购买悦币数量", ShadowToast.getTextOfLatestToast());

        Screen.type(coins, "50");
        Screen.waitForText(wallet, "50.00");
        Screen.tap(wallet, "微信支付");
        Screen.tap(wallet.findViewById(R.id.surepay));
        // Without the WeChat client, the pay request is not sent and only a toast appears.
        assertEquals("未检测到安装微信客户端", ShadowToast.getTextOfLatestToast());
        Screen.installWeChat();
        // lastReq is cleared so the wait below passes only on the request made by this tap.
        WXApiStandIn.lastReq = null;
        Screen.tap(wallet.findViewById(R.id.surepay));
        Screen.waitFor(() -> WXApiStandIn.lastReq instanceof PayReq);
        assertEquals("1900000109", ((PayReq) WXApiStandIn.lastReq).partnerId);

        Screen.tap(wallet, "支付宝支付");
        Screen.tap(wallet.findViewById(R.id.surepay));
        // The other channel reports a failed recharge through a toast.
        Screen.waitForToast("充值失败");

        // No channel chosen (the chosen one tapped again): the button does nothing.
        Screen.tap(wallet, "支付宝支付");
        // Toasts are reset so that a null latest toast proves this tap showed nothing.
        ShadowToast.reset();
        Screen.tap(wallet.findViewById(R.id.surepay));
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        wallet.findViewById(R.id.buyregular).performClick();
        // Each rule button opens a RegularDialog whose web page address ends with its own path.
        assertTrue(rulePage(), rulePage().endsWith("static/pub/survey/#/buyRule"));
    }

    @Test
    public void pointsShowTotalHistoryRulesAndLeadToRecommending() {
        Backend.loginDemo();
        MainActivity main = MyProfileTest.myTab("13800138000");
        Screen.tap(main, "我的积分");
        Activity points = Screen.next(main);
        Screen.waitForText(points, MyProfileTest.demo("memberPoints"));
        Screen.waitForText(points, "推荐好友");
        // The history shows both a deduction and an earning entry next to the total from the
        // store.
        assertTrue(Screen.texts(points).containsAll(Arrays.asList("积分抵扣", "-30", "+200")));

        points.findViewById(R.id.regular).performClick();
        assertTrue(rulePage().endsWith("static/pub/survey/#/integration"));

        Screen.tap(points, "赚积分");
        // "赚积分" leads to the recommendation screen; only the started activity's class name is
        // checked, not what it shows.
        assertTrue(shadowOf(points).getNextStartedActivity().getComponent().getClassName().endsWith("TuiJianActivity"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recommendingShowsMyReferralQrCodeAndSharesIt() throws Exception {
        Backend.loginDemo();
        MainActivity main = MyProfileTest.myTab("13800138000");
        Screen.tap(main, "推荐有礼");
        Activity recommend = Screen.next(main);
        Screen.waitForText(recommend, "600");
        assertTrue(Screen.texts(recommend).containsAll(Arrays.asList("推荐有奖", "3")));
        ImageView qr = recommend.findViewById(R.id.iv_active);
        Screen.waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        // The decoded referral link ends with the demo user's code joined to an activity code.
        assertTrue(MyProfileTest.decodeQr(((BitmapDrawable) qr.getDrawable()).getBitmap()).endsWith("referral.html?r=EU0001-RA1001"));

        Screen.tap(recommend.findViewById(R.id.iv_right));
        // Sharing needs the WeChat client; after it is installed, the share recorded on
        // OnekeyShare.last carries the title and a QR image path.
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        Screen.installWeChat();
        Screen.tap(recommend.findViewById(R.id.iv_right));
        assertEquals("推荐有奖", OnekeyShare.last.params.get("title"));
        assertTrue(OnekeyShare.last.params.get("imagePath").endsWith("ic_tuijianqr.png"));

        recommend.findViewById(R.id.iv_regular).performClick();
        assertTrue(rulePage().endsWith("static/pub/survey/#/activeRule"));
    }
}
