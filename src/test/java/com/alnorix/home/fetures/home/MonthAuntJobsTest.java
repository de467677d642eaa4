/*
 * Robolectric tests that drive the month-aunt (月嫂) screens from the home screen against a backend
 * started once for the class. They cover the list (area, price sort, 自营, filter panel, search),
 * the profile (certificates, reviews, service cities, collecting, sharing) and the order form with
 * its checks, ending in the Order tab. Each test logs a user in through Backend before opening any
 * screen, then walks the screens in order, taking each new activity with Screen.next after the tap
 * that starts it. The static helpers home, rows, openFirstAunt, chooseAddress and countUpAndDown
 * are reused by ParentingJobsTest and RobOrderJobsTest.
 */
package com.alnorix.home.fetures.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.fetures.home.bean.MonthAuntListBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Month aunts in the located city, a profile, booking one. */
@RunWith(RobolectricTestRunner.class)
public class MonthAuntJobsTest {

    /**
     * Runs once before any test in the class, so every test talks to the same backend and sees the
     * data earlier tests wrote to it.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The home screen after login, once the app has its province/city tree. */
    static MainActivity home() {
        // Waits for the province/city tree before handing the screen back, so callers that open
        // the area panel or an address picker don't race its loading.
        MainActivity main = Screen.startSignedIn().get();
        Screen.waitForAreas();
        return main;
    }

    /** The rows the list holds (the screen shows the first of them). */
    static List<MonthAuntListBean> rows(Activity list) {
        // Reads the adapter's own item list and copies it, so each call is a snapshot that later
        // reloads of the adapter do not change; a null item list makes the ArrayList copy
        // constructor throw.
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        @SuppressWarnings("unchecked")
        List<MonthAuntListBean> items = ((BaseRecyclerAdapter<MonthAuntListBean>) rv.getAdapter()).getItems();
        return new ArrayList<>(items);
    }

    /**
     * Runs the tap, then polls until the predicate holds on a fresh snapshot of the rows, so the
     * check sees the reload the tap starts; for example, the price tap waits until row 0's price
     * is "300".
     */
    static void tapWaitFor(Activity list, Runnable tap, java.util.function.Predicate<List<MonthAuntListBean>> shown) {
        tap.run();
        Screen.waitFor(() -> shown.test(rows(list)));
    }

    /** Opens the area panel (the located city's tab) and taps the province's first city. */
    static void chooseArea(Activity list, int province) {
        // The first tab of the area panel; getChildAt counts laid-out rows, so the province index
        // must be a visible row: 0 is 上海市 and 1 is 北京市 in these tests.
        Screen.tap(list.findViewById(R.id.ll_mode1));
        RecyclerView provinces = list.findViewById(R.id.rc_province);
        Screen.tap(provinces.getChildAt(province));
        RecyclerView cities = list.findViewById(R.id.rc_city);
        Screen.tap(cities.getChildAt(0));
    }

    @Test
    public void browseSortFilterAndSearchMonthAunts() {
        // The demo user; the points and coupons checked in the booking test belong to her.
        Backend.loginDemo();
        MainActivity main = home();
        Screen.tap(main, "月嫂");
        Activity list = Screen.next(main);
        // More than one row means the first page has arrived; the checks below read row 0's
        // surname from it.
        Screen.waitFor(() -> rows(list).size() > 1);
        assertEquals("金牌月嫂", Screen.texts(list).get(0));
        assertTrue(Screen.texts(list).contains("上海市"));
        Screen.waitForText(list, rows(list).get(0).getMmatronLastName());

        // area panel: 北京市 (second province, its city), then back to 上海市
        chooseArea(list, 1);
        // Both conditions are needed: MM1012 alone could show up while the old city's rows are
        // still listed, so the wait also requires MM1004 to be gone, proving the list was replaced
        // for 北京市.
        Screen.waitFor(() -> rows(list).stream().anyMatch(b -> b.getMmatronBaseCode().equals("MM1012"))
                && rows(list).stream().noneMatch(b -> b.getMmatronBaseCode().equals("MM1004")));
        Screen.waitForText(list, "北京市");
        // Back to 上海市 so the sort and filter checks below run on that city's rows.
        chooseArea(list, 0);
        Screen.waitFor(() -> rows(list).size() > 1);

        // 价格: the first tap sorts cheapest first
        tapWaitFor(list, () -> Screen.tap(list, "价格"), r -> r.get(0).getMmatronServPrice().equals("300"));
        Screen.waitForText(list, "郑小英");
        // 自营 only
        tapWaitFor(list, () -> Screen.tap(list, "自营"), r -> r.stream().allMatch(b -> "自营".equals(b.getSlf())));
        // allMatch is true on an empty list, so this size check proves the 自营 filter left real
        // rows.
        assertTrue(rows(list).size() > 1);
        // 筛选: 五星月嫂, age 40岁以上
        Screen.tap(list, "筛选");
        Screen.tap(list, "五星月嫂");
        Screen.tap(list, "40岁以上");
        // The size condition again keeps allMatch from passing on an empty result.
        tapWaitFor(list, () -> Screen.tap(list, "确定"),
                r -> r.size() > 1 && r.stream().allMatch(b -> "五星月嫂".equals(b.getMmatronGradeName())));

        // search
        list.findViewById(R.id.iv_right).performClick();
        // Peeked before Screen.next takes the search activity, so Screen.back can deliver the
        // search's result to the list for this very request.
        Intent asked = shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity search = Screen.next(list);
        Screen.search(search, "安徽");
        // The search screen finishes itself once the keyword is submitted; its result is handed
        // back only after that.
        Screen.waitFor(search::isFinishing);
        Screen.back(list, asked, search);
        // Exactly two aunts come from 安徽 in the backend data.
        Screen.waitFor(() -> rows(list).size() == 2 && rows(list).stream().allMatch(b -> b.getMmatronNativeName().equals("安徽")));
        Screen.waitForText(list, "安徽");
    }

    /** Home → 月嫂 → the first row of the list (the best rated). */
    static Activity openFirstAunt() {
        // Opens the list the same way as the browse test and taps row 0's surname; the returned
        // activity is the profile it starts.
        MainActivity main = home();
        Screen.tap(main, "月嫂");
        Activity list = Screen.next(main);
        Screen.waitFor(() -> rows(list).size() > 1);
        Screen.tap(list, rows(list).get(0).getMmatronLastName());
        return Screen.next(list);
    }

    @Test
    public void profileShowsCertificatesReviewsAndAreaAndCollectsAndShares() {
        // A fixed phone number, so this test's collection state belongs to its own user.
        Backend.loginAs("13900001111");
        Activity detail = openFirstAunt();
        // "服务区域：" appears only once the profile has loaded, so it serves as the ready signal for
        // the checks below.
        Screen.waitForText(detail, "服务区域：");
        List<String> shown = Screen.texts(detail);
        // The shown texts go in as the failure message, so a miss prints everything the profile
        // displayed.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("王红霞", "六星月嫂│湖南岳阳", "680", "母婴护理师证",
                "服务区域：上海市、南京市、杭州市", "立即下单")));
        Screen.waitForText(detail, "经验丰富，教会了我很多育儿知识。");
        // certificate photos
        RecyclerView licences = detail.findViewById(R.id.rc_license);
        // The certificate row must hold at least one photo.
        assertTrue(licences.getAdapter().getItemCount() > 0);
        // all reviews
        Screen.tap(detail, "查看全部评价");
        Activity comments = Screen.next(detail);
        assertTrue(Screen.texts(comments).containsAll(java.util.Arrays.asList("用户评价", "糖糖妈", "经验丰富，教会了我很多育儿知识。")));
        // service cities
        Screen.tap(detail, "服务区域");
        // The service-area dialog lists each province followed by its city, in the aunt's order.
        assertEquals(java.util.Arrays.asList("服务区域", "上海", "上海市", "江苏", "南京市", "浙江", "杭州市"),
                Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // Dismissed so later getLatestDialog calls don't return this dialog.
        ShadowDialog.getLatestDialog().dismiss();
        // collect, then a fresh profile knows it: the next tap cancels
        Screen.tap(detail.findViewById(R.id.iv_collect));
        Screen.waitForToast("收藏成功");
        // share (WeChat on the phone): kept by the share stand-in
        Screen.installWeChat();
        Screen.tap(detail.findViewById(R.id.iv_right));
        // OnekeyShare.last holds the parameters of the latest share; the URL carries the aunt's
        // base code MM1004 and a cityCode parameter.
        assertTrue(cn.sharesdk.onekeyshare.OnekeyShare.last.params.get("url").contains("#/yuesao?mmatronBaseCode=MM1004&cityCode="));
        // A new profile activity reads the collection from the backend, so this tap cancels it and
        // the toast shows that the collected state outlived the first activity.
        Activity again = openFirstAunt();
        Screen.waitForText(again, "服务区域：");
        Screen.tap(again.findViewById(R.id.iv_collect));
        Screen.waitForToast("取消收藏成功");
    }

    /** The babies counter of a fresh form starts at one: + then −. */
    static void countUpAndDown(Activity form) {
        // Starts from one baby, goes up to 2 and back to 1, leaving the form as it was for the
        // steps that follow.
        android.widget.TextView babies = form.findViewById(R.id.count);
        Screen.tap(form.findViewById(R.id.plus));
        assertEquals("2", babies.getText().toString());
        Screen.tap(form.findViewById(R.id.reduce));
        assertEquals("1", babies.getText().toString());
    }

    /** The address screen: the area picked, the orderer's name and the detailed address typed. */
    static void chooseAddress(Activity order, int province, String detail) {
        // The address screen's area picker needs the province/city tree, so the helper waits for
        // it first.
        Screen.waitForAreas();
        Screen.tap(order.findViewById(R.id.rl_now_order));
        // Peeked before Screen.next, so Screen.back can return the address screen's result to the
        // form that asked for it.
        Intent asked = shadowOf(order).peekNextStartedActivityForResult().intent;
        Activity address = Screen.next(order);
        pickArea(address, province);
        // The name is always the same typed value, which the booking and grab tests later read
        // back from the backend as the order's user name.
        Screen.type(address.findViewById(R.id.name), "陈女士");
        Screen.type(address.findViewById(R.id.areadetail), detail);
        // ll_bottom saves the address; it toasts instead of saving while the area or the detail is
        // missing, as the checks test shows.
        Screen.tap(address.findViewById(R.id.ll_bottom));
        Screen.back(order, asked, address);
    }

    static void pickArea(Activity address, int province) {
        // Opens the area picker, and Screen.pick chooses the province row: 0 is 上海市, which the
        // aunt serves, and 1 is one she does not.
        Screen.tap(address.findViewById(R.id.area));
        Screen.pick(province);
    }

    @Test
    public void bookAMonthAuntByInstalmentsWithPointsAndAnInviteCode() {
        Backend.loginDemo();
        Activity detail = openFirstAunt();
        Screen.waitForText(detail, "服务区域：");
        Screen.tap(detail, "立即下单");
        Activity order = Screen.next(detail);
        // The form shows the aunt's base code, confirming it opened for the aunt tapped in the
        // list.
        Screen.waitForText(order, "编号：MM1004");
        chooseAddress(order, 0, "南京东路100号");
        LocalDate today = LocalDate.now();
        // Start 50 days out and end 80 days out: 80 − 50 = 30, and counting both ends gives the
        // "31天" awaited next.
        Screen.pickDate(order.findViewById(R.id.ll_start), today.plusDays(50));
        Screen.pickDate(order.findViewById(R.id.ll_end), today.plusDays(80));
        Screen.waitForText(order, "31天");
        Screen.waitForText(order, "订单金额：¥");
        // The address reads as province-city followed by the typed detail.
        assertTrue(Screen.texts(order).contains("服务地址：上海市-上海市南京东路100号"));
        // Turning on instalments makes the balance line 尾款 appear.
        Screen.tap(order.findViewById(R.id.sw_part));
        Screen.waitForText(order, "尾款：¥");
        // 31 days may be paid 30 % down
        Screen.waitForText(order, "分期付款：首付款为订单金额的30%，尾款请在服务开始前支付");
        // the demo user's points pay part of it; her coupons are counted
        Screen.waitForText(order, "可用1200抵扣12.0元");
        assertTrue(Screen.texts(order).stream().anyMatch(t -> t.endsWith("张可用")));
        // The total is read before the points switch is flipped, so the wait can tell when the
        // deduction changes it.
        String before = ((android.widget.TextView) order.findViewById(R.id.tv_price)).getText().toString();
        Screen.tap(order.findViewById(R.id.sw_jifen));
        Screen.waitFor(() -> !before.equals(((android.widget.TextView) order.findViewById(R.id.tv_price)).getText().toString()));
        Screen.tap(order.findViewById(R.id.tv_invite_code));
        android.support.v7.app.AlertDialog code = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's only input is found by type; YQ8001 is a valid code, and the club tied to
        // it is shown once it is accepted.
        Screen.type(Screen.first(code.getWindow().getDecorView(), EditText.class), "YQ8001");
        code.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.waitForText(order, "安禾月子会所（徐汇店）");
        // The agreement tick shows another picture once ticked.
        android.widget.ImageView tick = order.findViewById(R.id.iv_select_agree);
        // getCurrent returns the drawable for the view's present state, so a different object
        // after the tap shows the tick changed state.
        android.graphics.drawable.Drawable unticked = tick.getDrawable().getCurrent();
        Screen.tap(tick);
        assertNotSame(unticked, tick.getDrawable().getCurrent());
        Screen.tap(order.findViewById(R.id.noworder));
        Screen.waitForToast("创建月嫂订单成功");
        // Robolectric records started activities without launching them, so the test builds
        // MainActivity itself from the recorded intent; extra id 3 selects the Order tab.
        Intent tab = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(3, tab.getIntExtra("id", 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tab).setup().get();
        Screen.waitForText(main, "王红霞");
        // The new order is listed as unpaid, with its 31 days and a pay button.
        assertTrue(Screen.texts(main).containsAll(java.util.Arrays.asList("待支付", "编号：MM1004", "共计：31天", "立即支付")));
    }

    @Test
    public void listNeedsALocationAndTheFilterChecksItsDates() {
        Backend.loginDemo();
        // MyApp.cityCode is static; with it blank the list cannot load and toasts a location
        // failure, and it is set back to "310101" at once so the rest of this test has a city.
        MyApp.cityCode = "";
        Activity failed = Robolectric.buildActivity(com.alnorix.home.fetures.home.activity.MonthAuntListActivity.class).setup().get();
        assertEquals("定位失败，请重试", ShadowToast.getTextOfLatestToast());
        MyApp.cityCode = "310101";

        Activity list = openFirstAuntList();
        Screen.tap(list, "筛选");
        LocalDate today = LocalDate.now();
        // A start before today is refused with a toast.
        Screen.pickDate(list.findViewById(R.id.start), today.minusDays(1));
        assertEquals("开始时间不能小于今天", ShadowToast.getTextOfLatestToast());
        Screen.pickDate(list.findViewById(R.id.start), today.plusDays(10));
        Screen.tap(list, "确定");
        // Confirming with a start date but no end date is refused.
        assertEquals("请填写结束时间", ShadowToast.getTextOfLatestToast());
        // An end 5 days out falls before the start 10 days out and is refused.
        Screen.pickDate(list.findViewById(R.id.end), today.plusDays(5));
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        Screen.pickDate(list.findViewById(R.id.end), today.plusDays(40));
        // With the end 40 days out, a start 50 days out is refused, so the range stays at 10 to 40
        // days.
        Screen.pickDate(list.findViewById(R.id.start), today.plusDays(50));
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        // 王红霞 (MM1004) is booked until 40 days from now: a free range leaves her out
        tapWaitFor(list, () -> Screen.tap(list, "确定"), r -> r.size() > 1
                && r.stream().noneMatch(b -> b.getMmatronBaseCode().equals("MM1004")));
    }

    static Activity openFirstAuntList() {
        // Same path as openFirstAunt, but stops at the list and returns it.
        MainActivity main = home();
        Screen.tap(main, "月嫂");
        Activity list = Screen.next(main);
        Screen.waitFor(() -> rows(list).size() > 1);
        return list;
    }

    @Test
    public void shareNeedsWeChatAndAnAuntNotTakingOrdersCannotBeBooked() {
        Backend.loginDemo();
        Activity detail = openFirstAunt();
        Screen.waitForText(detail, "服务区域：");
        // WeChat is not installed in this test, so sharing only toasts.
        Screen.tap(detail.findViewById(R.id.iv_right));
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // The detail screen is opened directly with the extras it reads: the base code under "id"
        // and the city code under "cityCode".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.alnorix.home.fetures.home.activity.MonthAuntDetailActivity.class)
                .putExtra("id", "MM1011").putExtra("cityCode", "310101");
        Activity closed = Robolectric.buildActivity(com.alnorix.home.fetures.home.activity.MonthAuntDetailActivity.class, intent).setup().get();
        Screen.waitForText(closed, "冯国琴");
        Screen.tap(closed, "立即下单");
        Intent started;
        // Drains every recorded start and requires each to lack an explicit component, so no
        // screen such as the order form was opened for an aunt not taking orders.
        while ((started = shadowOf(closed).getNextStartedActivity()) != null) {
            assertEquals(null, started.getComponent());
        }
    }

    @Test
    public void bookingChecksDatesScheduleAddressAgreementAndInviteCode() {
        Backend.loginAs("13900007777");
        Activity detail = openFirstAunt();
        Screen.waitForText(detail, "服务区域：");
        Screen.tap(detail, "立即下单");
        Activity order = Screen.next(detail);
        Screen.waitForText(order, "编号：MM1004");
        // Shows that the babies counter works before any date or address is chosen.
        countUpAndDown(order);
        Screen.tap(order.findViewById(R.id.noworder));
        assertEquals("请选择入住时间段", ShadowToast.getTextOfLatestToast());
        LocalDate today = LocalDate.now();
        Screen.pickDate(order.findViewById(R.id.ll_start), today.minusDays(1));
        assertEquals("开始时间不能小于今天", ShadowToast.getTextOfLatestToast());
        Screen.pickDate(order.findViewById(R.id.ll_start), today.plusDays(5));
        // 5 days out falls inside MM1004's booked period, which runs until 40 days from now.
        assertEquals("当前档期已被预约", ShadowToast.getTextOfLatestToast());
        Screen.pickDate(order.findViewById(R.id.ll_start), today.plusDays(100));
        // After the free start 100 days out, an end 95 days out is refused.
        Screen.pickDate(order.findViewById(R.id.ll_end), today.plusDays(95));
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        Screen.pickDate(order.findViewById(R.id.ll_end), today.plusDays(110));
        // The accepted end makes the form point to the next missing input, the address.
        assertEquals("请填写服务地址", ShadowToast.getTextOfLatestToast());
        Screen.tap(order.findViewById(R.id.noworder));
        // On submit the agreement is checked before the area, so ticking it moves the complaint to
        // the missing area.
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast());
        Screen.tap(order.findViewById(R.id.iv_select_agree));
        Screen.tap(order.findViewById(R.id.noworder));
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        // the address screen
        Screen.waitForAreas();
        Screen.tap(order.findViewById(R.id.rl_now_order));
        Intent asked = shadowOf(order).peekNextStartedActivityForResult().intent;
        Activity address = Screen.next(order);
        // Saving with no area picked is refused.
        Screen.tap(address.findViewById(R.id.ll_bottom));
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        pickArea(address, 1);
        // Province 1 is outside the aunt's service cities, so the pick is refused.
        assertEquals("该月嫂不支持此服务区域", ShadowToast.getTextOfLatestToast());
        pickArea(address, 0);
        Screen.tap(address.findViewById(R.id.ll_bottom));
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        // a new user has no name on file: she types it with the address
        Screen.type(address.findViewById(R.id.name), "陈女士");
        Screen.type(address.findViewById(R.id.areadetail), "南京西路1号");
        Screen.tap(address.findViewById(R.id.ll_bottom));
        // The address screen returns the area, the name and the detail to the order form.
        Screen.back(order, asked, address);
        // 11 days can't be paid by instalments: the choice is hidden with its switches
        Screen.waitForText(order, "订单金额：¥");
        assertFalse(Screen.texts(order).contains("分期支付"));

        // invite codes
        Screen.tap(order.findViewById(R.id.tv_invite_code));
        android.support.v7.app.AlertDialog code = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with an empty field is refused.
        Screen.tap(code.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("请输入邀请码。", ShadowToast.getTextOfLatestToast());
        Screen.type(Screen.first(code.getWindow().getDecorView(), EditText.class), "NOPE99");
        Screen.tap(code.getButton(DialogInterface.BUTTON_POSITIVE));
        Screen.waitForToast("邀请码无效，请重新输入");
        // An invalid code leaves the dialog open for another try, so the test dismisses it itself.
        assertTrue(code.isShowing());
        code.dismiss();
        Screen.tap(order.findViewById(R.id.noworder));
        // Submitting without a code first asks about the missing invite code; the negative button
        // goes on without one.
        Screen.tap(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        Screen.waitForToast("创建月嫂订单成功");
        // Backend.newestOrder reads back what was stored: the name typed on the address screen,
        // since this new user has none on file.
        assertEquals("陈女士", Backend.newestOrder("13900007777").getString("resvUserName"));
    }
}
