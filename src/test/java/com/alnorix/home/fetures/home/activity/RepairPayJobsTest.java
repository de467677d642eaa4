/*
 * Robolectric tests for the postpartum repair screens and the pay screen, run against Backend with
 * a separate phone number per test. They cover store browsing, a store's products, a product page
 * with comments and the collect toggle, buying with a server-priced quantity, reserving a session,
 * paying by each way, and the pay screen's refusals. openProduct goes from the list to the first
 * store to a product row. newRepairOrder continues from there through contact and agreement to the
 * PayOrderActivity the order opens, so the pay tests start from a new unpaid order. Results are
 * checked on screen and in the backend store, looked up by the phone or order number used.
 */
package com.alnorix.home.fetures.home.activity;

import static com.alnorix.home.Screen.*;
import static com.alnorix.home.fetures.home.activity.ClubJobsTest.home;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.base.activity.BaseRefreshActivity;
import com.alnorix.home.common.main.LoginActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.http.VolleyDataRequester;
import com.alnorix.home.wxapi.WXPayEntryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Postpartum repair (stores, products, buying, reserving) and paying an order. */
@RunWith(RobolectricTestRunner.class)
public class RepairPayJobsTest {

    @BeforeClass
    public static void backend() {
        // Brought up before any test of the class runs.
        Backend.start();
    }

    /** Home → 产后修复; stores page by 10, sort by price, narrow to an area; a store row shows its products. */
    @Test
    public void browseRepairStores() {
        Backend.loginAs("13900000022");
        MainActivity main = home();
        tap(main, "产后修复");
        MonthRepairListActivity list = next(main);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows(rv).size() > 10);
        assertEquals(Arrays.asList("禾苗月子会所（静安店）", "共9件宝贝  ︱ 人均 ¥2153", "上海市静安区延安中路1000号"), rows(rv).get(0));
        tap(list, "价格");
        // Price order puts 禧悦月子中心（徐汇店） first. The fifth and sixth rows then hold ¥1464 and ¥2153
        // per person, rising.
        waitFor(() -> rows(rv).get(0).get(0).equals("禧悦月子中心（徐汇店）"));
        assertEquals("共7件宝贝  ︱ 人均 ¥1464", rows(rv).get(4).get(1));
        assertEquals("共9件宝贝  ︱ 人均 ¥2153", rows(rv).get(5).get(1));
        tap(list, "全部区域");
        tap(list, "北京市");
        tap(((ViewGroup) list.findViewById(R.id.rc_city)).getChildAt(1));
        waitFor(() -> rows(rv).size() == 4);
        assertEquals(Arrays.asList("禧悦月子中心（北京朝阳店）", "贝安月子会所（王府井店）", "禾苗月子会所（北京东城店）"),
                Arrays.asList(rows(rv).get(0).get(0), rows(rv).get(1).get(0), rows(rv).get(2).get(0)));

        // The third Beijing row is the store whose page lists 9 products.
        MonthRepairProductDetailActivity store = openRow(list, 2);
        // The product list fills after the header. Waiting for all 9 rows lets rows 0 and 7 be
        // read.
        waitFor(() -> rows(store.rcview).size() == 9);
        // The page header has one space before ︱ where the list row has two, and both are matched
        // exactly.
        assertTrue(texts(store).containsAll(Arrays.asList("禾苗月子会所（北京东城店）", "共9件宝贝 ︱ 人均 ¥2153", "北京市东城区东长安街1号")));
        assertEquals(Arrays.asList("580.00", "盆底肌修复（单次）"), rows(store.rcview).get(0));
        assertEquals(Arrays.asList("8800.00", "产后黄金修复套餐"), rows(store.rcview).get(7));
    }

    /** A store's product → its page (price, description, latest comment, all comments); collect it. */
    @Test
    public void viewAndCollectRepairProduct() {
        Backend.loginAs("13900000023");
        home();
        MonthRepairDetailActivity detail = openProduct(0);
        assertTrue(texts(detail).containsAll(Arrays.asList("盆底肌修复（单次）", "580.00", "电刺激+生物反馈训练，改善产后漏尿、盆底松弛。",
                "豆豆妈", "做了三次就明显改善了。", "2026-11-25", "立即购买", "立即下单")));
        // evaluatelook opens all comments. Their tag counts load later, so the test waits for one
        // tag before checking the rest.
        tap(detail.evaluatelook);
        Activity comments = next(detail);
        waitForText(comments, "效果明显 2");
        assertTrue(texts(comments).containsAll(Arrays.asList("用户评价", "手法专业 3", "环境舒适 2")));

        // The same collect toggle as for clubs: this page collects, and a fresh page of the same
        // product cancels.
        tap(detail.iv_collect);
        Screen.waitForToast("收藏成功");
        MonthRepairDetailActivity again = openProduct(0);
        tap(again.iv_collect);
        Screen.waitForToast("取消收藏成功");
    }

    /** Product page → 立即购买: quantity priced by the server, contact and agreement checks; the order opens the pay screen. */
    @Test
    public void buyRepairProduct() {
        Backend.loginAs("13900000024");
        home();
        MonthRepairDetailActivity detail = openProduct(1);
        tap(detail.nowbug);
        MonthRepairNowOrderNewActivity buy = next(detail);
        waitFor(() -> buy.tv_name.getText().length() > 0);
        assertTrue(texts(buy).containsAll(Arrays.asList("腹直肌分离修复（单次）", "520.00", "单次项目", "下单人：", "13900000024",
                "禾苗月子会所（静安店）", "上海市静安区延安中路1000号")));
        // Each count change is priced by the server at 520.00 each: 2 → 1040.00, 3 → 1560.00, then
        // back to 2 → 1040.00.
        tap(buy.plus);
        waitFor(() -> buy.tv_price.getText().toString().equals("1040.00"));
        tap(buy.plus);
        waitFor(() -> buy.tv_price.getText().toString().equals("1560.00"));
        tap(buy.reduce);
        waitFor(() -> buy.tv_price.getText().toString().equals("1040.00"));
        assertEquals("2", buy.count.getText().toString());

        // With the agreement unticked, ordering is refused before any other check.
        tap(buy.noworder);
        assertEquals("请同意服务协议", ShadowToast.getTextOfLatestToast());
        tap(buy.rl_select_one);
        SelectClubOrderManActivity man = next(buy);
        // Nine digits fail the length check. The name check only comes once the phone passes.
        Screen.type(man.phone, "139000000");
        tap(man.findViewById(R.id.ll_bottom));
        assertEquals("手机号长度错误", ShadowToast.getTextOfLatestToast());
        Screen.type(man.phone, "13900000124");
        tap(man.findViewById(R.id.ll_bottom));
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        Screen.type(man.findViewById(R.id.name), "赵女士");
        tap(man.findViewById(R.id.ll_bottom));
        back(buy, man);
        assertEquals("下单人：赵女士", buy.name.getText().toString());
        tap(buy.iv_select_agree);
        tap(buy.noworder);
        // The order starts the pay screen. The test first waits for the started intent, then
        // Screen.open builds the screen as a controller so its lifecycle can be driven.
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        ActivityController<PayOrderActivity> paying = Screen.open(buy);
        PayOrderActivity pay = paying.get();
        // Found by the contact phone; payAmt and count match the 1040.00 and count of 2 left on
        // screen.
        JSONObject order = Backend.start().store().find("orders", "resvMobNum", "13900000124");
        assertEquals("待支付", order.getString("orderStatusName"));
        assertEquals("1040.00", order.getString("payAmt"));
        assertEquals("2", order.getString("count"));
        assertEquals("赵女士", order.getString("resvUserName"));
        assertTrue(texts(pay).containsAll(Arrays.asList("产后修复-腹直肌分离修复（单次）", "1040.00", order.getString("orderNo"))));
        // away to a payment app and back: the time left still counts down
        paying.pause().resume();
        // Reads the seconds after resume and waits for them to change, which only happens if the
        // timer runs again after resume.
        String second = pay.second.getText().toString();
        waitFor(() -> !pay.second.getText().toString().equals(second));
    }

    /** Product page → 立即下单: name, phone and time are required; the session is reserved. */
    @Test
    public void reserveRepairSession() {
        Backend.loginAs("13900000025");
        home();
        MonthRepairDetailActivity detail = openProduct(2);
        tap(detail.noworder);
        MonthRepairServiceOrderActivity svc = next(detail);
        assertTrue(texts(svc).containsAll(Arrays.asList("服务预约", "13900000025", "骨盆矫正（单次）", "禾苗月子会所（静安店）")));
        // Each press names the first empty field, in the order name, phone, time. The phone starts
        // filled with the login number, so it is cleared to reach its message.
        tap(svc.sureorder);
        assertEquals("预约人姓名不能为空", ShadowToast.getTextOfLatestToast());
        Screen.type(svc.name, "孙女士");
        Screen.type(svc.phone, "");
        tap(svc.sureorder);
        assertEquals("预约人手机号不能为空", ShadowToast.getTextOfLatestToast());
        Screen.type(svc.phone, "13900000125");
        tap(svc.sureorder);
        assertEquals("预约时间不能为空", ShadowToast.getTextOfLatestToast());
        tap(svc.time);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(picker, "确定");
        String at = svc.time.getText().toString();
        // This picker writes yyyy-MM-dd HH:mm, and the booking stores that same text.
        assertTrue(at, at.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        Screen.type(svc.remark, "下午方便");
        tap(svc.sureorder);
        waitFor(svc::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        JSONObject booking = Backend.start().store().find("recvyBookings", "resvMobNum", "13900000125");
        assertEquals(at, booking.getString("bookingTime"));
        // The booking's first item carries the code of the third product of the first store.
        assertEquals("RP1003", booking.getJSONArray("items").getJSONObject(0).getString("packageOrderProdCode"));
    }

    /**
     * A new repair order's pay screen counts down its 24 hours; UnionPay, WeChat and Alipay
     * each come back cancelled and the order stays unpaid and payable.
     */
    @Test
    public void payOrderEachWay() {
        Backend.loginAs("13900000026");
        home();
        PayOrderActivity pay = newRepairOrder();
        JSONObject order = Backend.start().store().find("orders", "orderNo", pay.code.getText().toString());
        // A new order has 24 hours to pay, so once the countdown ticks it shows 23 hours 59
        // minutes.
        waitFor(() -> pay.hour.getText().toString().equals("23"));
        assertEquals("59", pay.mintue.getText().toString());

        // The first attempt comes back cancelled, and the pay screen stays open for another try.
        tap(pay.surepay);
        Screen.waitForToast("您已取消了订单");
        assertFalse(pay.isFinishing());

        // installWeChat makes the WeChat check pass, so rl_pay2 starts the WeChat flow instead of
        // being refused.
        installWeChat();
        tap(pay.rl_pay2);
        tap(pay.surepay);
        // The WeChat result screen is started through the application, so its intent is read from
        // the application's shadow.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());
        // The entry activity is built with that intent. Idling the main looper then runs its
        // posted work, after which it reports failure and finishes while the pay screen stays.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, wx).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertFalse(pay.isFinishing());

        // Clears toasts so the next wait cannot match the earlier 支付失败.
        ShadowToast.reset();
        // Choosing rl_pay3 after rl_yuebi leaves only the third way selected.
        tap(pay.rl_yuebi);
        tap(pay.rl_pay3);
        assertFalse(pay.iv_select_yuebi.isSelected());
        assertTrue(pay.iv_select_3.isSelected());
        tap(pay.surepay);
        Screen.waitForToast("支付失败");
        assertFalse(pay.isFinishing());

        // After three failed attempts the stored order is still unpaid and showPay is still "1".
        assertEquals("待支付", order.getString("orderStatusName"));
        assertEquals("1", order.getString("showPay"));
    }

    /** The pay screen's refusals: WeChat not on the phone, no method chosen, and an order past its 24 hours. */
    @Test
    public void payRefusals() {
        Backend.loginAs("13900000027");
        home();
        PayOrderActivity pay = newRepairOrder();
        tap(pay.rl_pay2);
        tap(pay.surepay);
        // Without installWeChat, the WeChat way is refused with a toast.
        assertEquals("未检测到安装微信客户端", ShadowToast.getTextOfLatestToast());
        tap(pay.rl_pay2);
        tap(pay.surepay);
        // A second refused attempt leaves the button's label and enabled state unchanged.
        assertEquals("确认支付", pay.surepay.getText().toString());
        assertTrue(pay.surepay.isEnabled());

        JSONObject order = Backend.start().store().find("orders", "orderNo", pay.code.getText().toString());
        // endTime is put one second in the past, so the next attempt with rl_pay1 falls outside
        // the 24-hour limit and is refused.
        order.put("endTime", System.currentTimeMillis() - 1000);
        tap(pay.rl_pay1);
        tap(pay.surepay);
        Screen.waitForToast("订单已超过24小时支付时限，请重新下单");
    }

    /** Refused requests: an unknown store's page, and a collect after the session has ended (401 → login screen). */
    @Test
    public void refusedRequests() {
        Backend.loginAs("13900000028");
        MainActivity main = home();
        // A store id the backend does not know makes the store page's request fail with a toast.
        Robolectric.buildActivity(MonthRepairProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MonthRepairProductDetailActivity.class).putExtra("id", "SUB9999")).setup();
        Screen.waitForToast("获取门店产品失败");

        MonthRepairDetailActivity detail = openProduct(0);
        // Replacing the session token makes the collect request come back refused. The app then
        // shows the failure, starts the login screen and finishes main.
        VolleyDataRequester.token = "ended";
        tap(detail.iv_collect);
        Screen.waitForToast("收藏失败");
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** Opens the first store (by popularity) from the repair list and its product at the position. */
    private static MonthRepairDetailActivity openProduct(int position) {
        MonthRepairListActivity list = Robolectric.setupActivity(MonthRepairListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // More than 10 rows means the list has loaded past its first page, and row 0 is the first
        // store.
        waitFor(() -> rows(rv).size() > 10);
        MonthRepairProductDetailActivity store = openRow(list, 0);
        // At least position + 1 products, for example 1 for position 0.
        waitFor(() -> rows(store.rcview).size() > position);
        layOut(store.rcview, 8000);
        tap(store.rcview.getChildAt(position));
        MonthRepairDetailActivity detail = next(store);
        // Returns once the product name and the comment link are both shown.
        waitFor(() -> detail.name.getText().length() > 0 && texts(detail).contains("查看全部评价"));
        return detail;
    }

    /** Buys one 盆底肌修复（单次） at the first store and returns the pay screen it opens. */
    private static PayOrderActivity newRepairOrder() {
        MonthRepairDetailActivity detail = openProduct(0);
        tap(detail.nowbug);
        MonthRepairNowOrderNewActivity buy = next(detail);
        waitFor(() -> buy.tv_name.getText().length() > 0);
        // Only the name is typed before the contact is confirmed.
        tap(buy.rl_select_one);
        SelectClubOrderManActivity man = next(buy);
        Screen.type(man.findViewById(R.id.name), "周女士");
        tap(man.findViewById(R.id.ll_bottom));
        back(buy, man);
        tap(buy.iv_select_agree);
        tap(buy.noworder);
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        PayOrderActivity pay = next(buy);
        // The count is left unchanged, so the amount is the single product's 580.00.
        assertEquals("580.00", pay.tv_price.getText().toString());
        return pay;
    }

    /**
     * T is inferred from the caller's assignment, and a mismatch fails there with
     * ClassCastException. The list is laid out tall first, since only laid-out rows have child
     * views.
     */
    private static <T extends Activity> T openRow(BaseRefreshActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        layOut(rv, 8000);
        tap(rv.getChildAt(position));
        return next(list);
    }
}
