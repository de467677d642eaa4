package com.alnorix.home.fetures.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.fetures.home.activity.ActiveDetailActivity;
import com.alnorix.home.fetures.home.activity.AllActiveActivity;
import com.alnorix.home.fetures.home.activity.ClassListActivity;
import com.alnorix.home.fetures.home.activity.MonthClubNowBuyActivity;
import com.alnorix.home.fetures.home.activity.MonthRepairNowOrderActivity;
import com.alnorix.home.fetures.home.activity.PayOrderActivity;
import com.alnorix.home.fetures.home.fragment.HomeFragment;
import com.alnorix.home.fetures.home.fragment.HomeFragmentV2;
import com.alnorix.home.fetures.myzone.activity.MyOrderListActivity;
import com.alnorix.home.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/**
 * The legacy home screens nothing in the app starts any more (the old club and repair order
 * screens) and the WeChat pay result screen, each started directly.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyHomeScreensTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void oldHomePageShowsStarAuntsCoursesAndLinks() {
        Backend.loginDemo();
        FragmentActivity home = Screen.host(new HomeFragment());
        Screen.waitForText(home, "张阿姨     42岁    五星月嫂");
        Screen.tap(home, "更多课程");
        assertEquals(".fetures.home.activity.ClassListActivity", started(home));
        Screen.tap(Screen.byText(home, "张阿姨     42岁    五星月嫂"));
        assertEquals(".fetures.home.activity.MonthAuntDetailActivity", started(home));
        Screen.tap(home.findViewById(R.id.iv_active));
        assertEquals(".fetures.home.activity.ActiveDetailActivity", started(home));
    }

    @Test
    public void browseCollectAndJoinAnActivity() {
        Backend.loginDemo();
        AllActiveActivity all = Robolectric.buildActivity(AllActiveActivity.class).setup().get();
        Screen.waitForText(all, "春季会所开放日");
        Screen.tap(all, "收藏");
        Screen.waitForToast("收藏成功");

        Screen.tap(all, "春季会所开放日");
        ActiveDetailActivity detail = Screen.next(all);
        Screen.waitForText(detail, "禾苗月子会所（静安店）");
        assertTrue(Screen.texts(detail).contains("50人"));
        ImageView collect = detail.findViewById(R.id.collect);
        assertEquals(R.mipmap.ic_collection, shadowOf(collect.getDrawable()).getCreatedFromResId());
        Screen.tap(detail, "预约参观");
        assertEquals(".fetures.home.activity.ClassNowJoinActivity", started(detail));
    }

    @Test
    public void classesFilterByCategory() {
        Backend.loginDemo();
        ClassListActivity classes = Robolectric.buildActivity(ClassListActivity.class).setup().get();
        Screen.waitForText(classes, "会员专属：产后瑜伽");
        Screen.tap(classes, "新手妈妈");
        Screen.waitFor(() -> !Screen.texts(classes).contains("会员专属：产后瑜伽"));
        assertTrue(Screen.texts(classes).contains("新手妈妈育儿课：新生儿护理"));
        assertFalse(Screen.texts(classes).contains("母乳喂养指导"));
    }

    @Test
    public void featuredContentFeedOpensAnArticle() {
        Backend.loginDemo();
        FragmentActivity home = Screen.host(new HomeFragmentV2());
        Screen.waitForText(home, "新生儿黄疸怎么护理");
        Screen.tap(home, "新生儿黄疸怎么护理");
        Intent article = shadowOf(home).getNextStartedActivity();
        assertEquals("精选内容详情", article.getStringExtra("title"));
    }

    @Test
    public void oldClubPurchasePricesTheStayAndOrders() {
        Screen.signedIn();
        MonthClubNowBuyActivity buy = Robolectric.buildActivity(MonthClubNowBuyActivity.class,
                new Intent().putExtra("id", "SUB1001")).setup().get();
        Screen.waitFor(() -> buy.findViewById(R.id.tv_price) != null);
        LocalDate from = LocalDate.now().plusDays(10);
        Screen.pickDate(buy.findViewById(R.id.ll_start), from.minusDays(20));
        assertEquals("开始时间不能小于今天", ShadowToast.getTextOfLatestToast());
        Screen.pickDate(buy.findViewById(R.id.ll_start), from);
        Screen.pickDate(buy.findViewById(R.id.ll_end), from.plusDays(26));
        Screen.waitForText(buy, "26天");
        Screen.waitFor(() -> !Screen.texts(buy).contains("¥0.00"));
        // the orderer typed on her screen shows as 下单人：… and is stored by the plain name
        Screen.tap(buy.findViewById(R.id.rl_select_one));
        Intent asked = shadowOf(buy).peekNextStartedActivityForResult().intent;
        Activity man = Screen.next(buy);
        Screen.type(man.findViewById(R.id.name), "王女士");
        Screen.tap(man.findViewById(R.id.ll_bottom));
        Screen.back(buy, asked, man);
        assertTrue(Screen.texts(buy).contains("下单人：王女士"));
        Screen.tap(buy, "立即下单");
        Screen.waitForToast("下单成功");
        assertTrue(buy.isFinishing());
        assertTrue(firstOrder().contains("共计：26天"));
        assertEquals("王女士", Backend.newestOrder("13800138000").getString("resvUserName"));
    }

    @Test
    public void oldRepairOrderCounterPricesTheProduct() {
        Screen.signedIn();
        MonthRepairNowOrderActivity order = Robolectric.buildActivity(MonthRepairNowOrderActivity.class,
                new Intent().putExtra("id", "RP1001")).setup().get();
        TextView count = order.findViewById(R.id.count);
        assertEquals("1", count.getText().toString());
        Screen.tap(order.findViewById(R.id.plus));
        assertEquals("2", count.getText().toString());
        String two = Backend.start().store().find("repairProducts", "orderProdCode", "RP1001").getBigDecimal("prodAmt")
                .multiply(new java.math.BigDecimal(2)).setScale(2).toPlainString();
        Screen.waitFor(() -> two.equals(((TextView) order.findViewById(R.id.tv_price)).getText().toString()));
        Screen.tap(order.findViewById(R.id.reduce));
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void oldRepairOrderOpensThePayScreenOfTheCreatedOrder() {
        Screen.signedIn();
        Screen.waitForAreas();
        MonthRepairNowOrderActivity order = Robolectric.buildActivity(MonthRepairNowOrderActivity.class,
                new Intent().putExtra("id", "RP1001")).setup().get();
        Screen.tap(order.findViewById(R.id.rl_select_address));
        Screen.pick(0);
        android.app.Dialog areas = ShadowDialog.getLatestDialog();
        // the stores arrive from the server: tapped again until they show
        Screen.waitFor(() -> {
            Screen.tap(order.findViewById(R.id.rl_select_club));
            return ShadowDialog.getLatestDialog() != areas;
        });
        Screen.pick(0);
        Screen.tap(order.findViewById(R.id.iv_select_agree));
        Screen.tap(order.findViewById(R.id.noworder));
        Screen.waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(Backend.newestOrder("13800138000").getString("orderNo"), pay.getStringExtra("orderNo"));
    }

    /** The texts of the newest order in the user's order list (the old order list screen). */
    private static List<String> firstOrder() {
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        Screen.waitForText(orders, "立即支付");
        List<String> texts = Screen.texts(orders);
        return texts.subList(0, texts.indexOf("立即支付"));
    }

    @Test
    public void weChatPayResultScreenReportsTheCancelledPayment() {
        PayReq req = new PayReq();
        req.appId = "wx-app";
        req.partnerId = "1900000109";
        req.prepayId = "wx-prepay-1";
        req.packageValue = "Sign=WXPay";
        req.nonceStr = "n0nce";
        req.timeStamp = "1700000000";
        req.sign = "s1gn";
        assertTrue(MyApp.msgApi.sendReq(req));

        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), back.getComponent().getClassName());
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, back).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isFinishing());
    }
}
