/*
 * Robolectric tests for grab requests (抢单), reached through the home screen's grab icon: the icon
 * opens the request form when the user has no request and the list of requests once one exists.
 * The tests fill and post the form with an add-price and native provinces, raise one request and
 * cancel another, let a nanny answer by moving the backend's wait clock, accept her, and check the
 * form's input rules and an expired session. chooseItem, addPrice and letNanniesAnswer drive the
 * dialogs and the backend's store directly, and list re-enters through the grab icon whenever the
 * test needs the list to show fresh state.
 */
package com.alnorix.home.fetures.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.Store;

/** Posting a grab request, and raising, cancelling and accepting one. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class RobOrderJobsTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    static void chooseItem(int which) {
        // Clicks row which of the latest list dialog with the view its adapter builds for that
        // row, then idles the main looper so work the click posts has run before the next check.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView lv = d.getListView();
        lv.performItemClick(lv.getAdapter().getView(which, null, lv), which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The add-price dialog: picks the row and taps 确定 (tv_sure). */
    static void addPrice(int row) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) dialog.findViewById(R.id.np_price)).setValue(row);
        Screen.tap(dialog.findViewById(R.id.tv_sure));
    }

    /** Home → the grab icon: the request form when the user has none, else the list. */
    static Activity grabIcon() {
        // Starts from a fresh home screen each call, so the icon shows the form or the list
        // according to what the backend holds for the user now.
        MainActivity main = MonthAuntJobsTest.home();
        Screen.tap(main.findViewById(R.id.imv_rob));
        // (the permission request of the home screen is answered by the system, not here)
        Screen.waitFor(() -> Screen.skipPermissionRequests(main) != null);
        return Screen.next(main);
    }

    /** Fills the form for a five-star month aunt, start in 100 days, 31 days. */
    static void fillMonthAuntRequest(Activity form) {
        // The form needs an address before a type can be chosen, so it is filled first.
        MonthAuntJobsTest.chooseAddress(form, 0, "淮海中路1号");
        Screen.tap(form.findViewById(R.id.tv_matron_type));
        // Type row 0 is 住家月嫂, as the list shows afterwards, and level row 3 is 五星月嫂.
        chooseItem(0);
        Screen.tap(form.findViewById(R.id.tv_matron_level));
        chooseItem(3);
        LocalDate today = LocalDate.now();
        Screen.pickDate(form.findViewById(R.id.ll_start), today.plusDays(100));
        // 100 to 130 days out is 130 − 100 + 1 = 31 days; 560元/天 is the daily price for this type
        // and level.
        Screen.pickDate(form.findViewById(R.id.ll_end), today.plusDays(130));
        Screen.waitForText(form, "560元/天");
    }

    /** The stand-in's nannies answer 30 s after a post or a raise: let that time pass. */
    static void letNanniesAnswer(String phone) {
        Store store = Backend.start().store();
        // Edits the user's requests while holding the store's monitor, so they change together for
        // any code that locks the store.
        synchronized (store) {
            String user = store.find("users", "mobNum", phone).getString("exterUserCode");
            for (JSONObject r : store.where("robOrders", r -> user.equals(r.getString("exterUserCode")))) {
                // Moving waitFrom back 31 000 ms makes more than the 30 s wait appear to have
                // passed.
                r.put("waitFrom", r.getLongValue("waitFrom") - 31_000L);
            }
        }
    }

    @Test
    public void postAGrabRequestWithAddPriceAndNativeProvinces() {
        Backend.loginAs("13900003333");
        Activity form = grabIcon();
        assertEquals("我要月嫂", Screen.texts(form).get(0));
        fillMonthAuntRequest(form);
        Screen.tap(form.findViewById(R.id.tvAddPrice));
        addPrice(2);
        // A 31-day request with an add-price of 100 a day shows ¥3100 extra.
        Screen.waitForText(form, "(含加价：¥3100)");
        Screen.tap(form.findViewById(R.id.clRegin));
        Screen.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow regions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Select all, then confirm, sets the native provinces, shown joined by commas.
        Screen.tap(regions.getContentView().findViewById(R.id.tvSelectAll));
        Screen.tap(regions.getContentView().findViewById(R.id.tvSure));
        Screen.waitForText(form, "上海市,北京市,江苏省");
        Screen.tap(form.findViewById(R.id.iv_select_agree));
        Screen.tap(form.findViewById(R.id.noworder));
        Screen.waitForToast("创建订单成功");
        // Posting finishes the form.
        assertTrue(form.isFinishing());
        // the name typed on the address screen (a new user has none on file)
        Store store = Backend.start().store();
        String user = store.find("users", "mobNum", "13900003333").getString("exterUserCode");
        // The user name stored on the request is the one typed on the address screen, since a new
        // user has none on file.
        assertEquals("陈女士", store.where("robOrders", r -> user.equals(r.getString("exterUserCode"))).get(0).getString("exterUserName"));

        // The user now has a request, so the grab icon opens the list instead of the form.
        Activity list = grabIcon();
        Screen.waitForText(list, "（含加价金额¥3100）");
        assertTrue(Screen.texts(list).containsAll(java.util.Arrays.asList("住家月嫂", "星级：五星月嫂", "共计：31天", "距结束", "加价", "取消")));
    }

    static void post(Activity form) {
        // Posts a five-star request without an add-price and waits for the success toast.
        fillMonthAuntRequest(form);
        Screen.tap(form.findViewById(R.id.iv_select_agree));
        Screen.tap(form.findViewById(R.id.noworder));
        Screen.waitForToast("创建订单成功");
    }

    /** Taps a button of the list's row. */
    static Activity rowButton(Activity list, int row, int button) {
        // getChildAt counts laid-out rows, so row 0 is the top visible request; returns the screen
        // the button opens.
        android.support.v7.widget.RecyclerView rv = list.findViewById(R.id.recyclerView);
        Screen.tap(rv.getChildAt(row).findViewById(button));
        return Screen.next(list);
    }

    static Activity list(Activity from) {
        Activity list = grabIcon();
        // Waits for a 31-day row, the sign that the list has loaded.
        Screen.waitForText(list, "共计：31天");
        return list;
    }

    @Test
    public void raiseCancelAndAcceptGrabRequests() {
        String phone = "13900004444";
        Backend.loginAs(phone);
        // The first post goes through the form the icon opens; the second through the list's
        // create button.
        post(grabIcon());
        Activity list = list(null);
        Screen.tap(list.findViewById(R.id.imv_create_rob));
        post(Screen.next(list));

        // raise the newest: only steps above the current add-price are offered
        list = list(null);
        // Row 0 is the newest request; the add-price dialog opens on it.
        Activity detail = rowButton(list, 0, R.id.tvShowAddPrice);
        Screen.waitForDialog();
        // The toast comes with the dialog, whose offered steps start above the current add-price.
        assertEquals("加价金额不能小于当前加价金额!", ShadowToast.getTextOfLatestToast());
        addPrice(2);
        Screen.waitForToast("加价成功。");
        // cancel the other with a reason
        list = list(null);
        // After the raise, the total add-price shown is ¥4650.
        Screen.waitForText(list, "（含加价金额¥4650）");
        detail = rowButton(list, 1, R.id.tvShowCancel);
        Screen.waitForDialog();
        // Picks cancel reason 3.
        Screen.pick(3);
        Screen.waitForToast("取消成功。");
        list = list(null);
        Screen.waitForText(list, "已取消");

        // half a minute later a nanny has grabbed the raised one
        letNanniesAnswer(phone);
        list = list(null);
        Screen.waitForText(list, "待确认");
        detail = rowButton(list, 0, R.id.tvShowAgree);
        Screen.waitForText(detail, "已抢单，请确认是否同意");
        Screen.waitForText(detail, "暂无可用");
        // With no points or coupons, the detail shows 暂无可用 and the grabbing nanny's code, price
        // and status.
        assertTrue(Screen.texts(detail).containsAll(java.util.Arrays.asList("张桂兰", "编号：MM1001", "150元/天", "待确认")));
        // her profile opens read-only
        Screen.tap(detail, "月嫂信息");
        Activity profile = Screen.next(detail);
        Screen.waitForText(profile, "服务区域：");
        assertTrue(Screen.texts(profile).contains("张桂兰"));
        // Opened from a grab detail, the profile has no order button.
        assertTrue(!Screen.texts(profile).contains("立即下单"));
        Screen.tap(detail, "同意");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // with no points and no coupon, no offer of them: a plain confirm
        assertEquals(java.util.Arrays.asList("是否确认下单", "放弃", "确认"), Screen.texts(confirm.getWindow().getDecorView()));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screen.waitForToast("已同意。");
        list = list(null);
        Screen.waitForText(list, "已下单");
        // the unpaid order is in the Order tab
        android.content.Intent tab = new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("id", 3).putExtra("login", true);
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class, tab).setup().get();
        Screen.waitForText(main, "张桂兰");
        assertTrue(Screen.texts(main).contains("立即支付"));
    }

    static String lastToast() {
        // The text of the latest toast, or null if none was shown.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theRequestFormChecksItsInputAndAParentingNannyTakesWeeks() {
        Backend.loginAs("13900008888");
        Activity form = grabIcon();
        MonthAuntJobsTest.countUpAndDown(form);
        Screen.tap(form.findViewById(R.id.tv_matron_type));
        // Before an address, even the type picker refuses.
        assertEquals("请填写服务地址", lastToast());
        Screen.tap(form.findViewById(R.id.tv_matron_level));
        assertEquals("请先选择月嫂类型", lastToast());
        Screen.tap(form.findViewById(R.id.tvAddPrice));
        // The add-price needs both dates first.
        assertEquals("请选择入住开始时间和结束时间", lastToast());
        MonthAuntJobsTest.chooseAddress(form, 0, "淮海中路1号");
        Screen.tap(form.findViewById(R.id.noworder));
        // With an address but no type, submitting asks for the type first.
        assertEquals("请先选择月嫂类型", lastToast());
        Screen.tap(form.findViewById(R.id.tv_matron_type));
        chooseItem(0);
        Screen.tap(form.findViewById(R.id.ll_start));
        // With a type but no level, the start picker asks for the level.
        assertEquals("请先选择月嫂星级", lastToast());
        Screen.tap(form.findViewById(R.id.tv_matron_level));
        chooseItem(1);
        // Choosing the level prompts for the dates next.
        assertEquals("请选择服务开始时间和结束时间", lastToast());
        LocalDate today = LocalDate.now();
        Screen.pickDate(form.findViewById(R.id.ll_start), today.minusDays(1));
        assertEquals("开始时间不能小于今天", lastToast());
        Screen.pickDate(form.findViewById(R.id.ll_start), today.plusDays(20));
        Screen.pickDate(form.findViewById(R.id.ll_end), today.plusDays(10));
        assertEquals("结束时间不能小于开始时间", lastToast());
        // The end was refused, so submitting still reports a missing period.
        Screen.tap(form.findViewById(R.id.noworder));
        assertEquals("请选择入住时间段", lastToast());
        Screen.pickDate(form.findViewById(R.id.ll_end), today.plusDays(49));
        // Level row 1 of this type costs 400 a day.
        Screen.waitForText(form, "400元/天");
        Screen.tap(form.findViewById(R.id.noworder));
        assertEquals("请先同意协议", lastToast());
        // a refused start leaves the shown one in force
        Screen.pickDate(form.findViewById(R.id.ll_start), today.plusDays(60));
        // A start after the end is refused and the start stays at 20 days out, so the new end
        // gives 70 − 20 + 1 = 51 days.
        assertEquals("开始时间不能大于结束时间", lastToast());
        Screen.pickDate(form.findViewById(R.id.ll_end), today.plusDays(70));
        assertEquals("51天", ((TextView) form.findViewById(R.id.daycount)).getText().toString());

        // 育儿嫂: a start date and a length of 7…364 days
        Screen.tap(form.findViewById(R.id.tv_matron_type));
        // Switching the type to 育儿嫂 brings up the start date and length fields that end in _yuer.
        chooseItem(1);
        Screen.tap(form.findViewById(R.id.tv_matron_level));
        chooseItem(0);
        Screen.pickDate(form.findViewById(R.id.ll_start_yuer), today.plusDays(10));
        Screen.tap(form.findViewById(R.id.ll_daycount_yuer));
        android.app.AlertDialog weeks = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker picker = Screen.first(weeks.getWindow().getDecorView(), NumberPicker.class);
        // 52 choices in steps of 7 days: value 51 is 52 × 7 = 364 days, and value 1 is 14 days.
        assertEquals(51, picker.getMaxValue());
        assertEquals("364天", picker.getDisplayedValues()[51]);
        picker.setValue(1);
        Screen.tap(weeks.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        Screen.waitForText(form, "180元/天");
        // A start 10 days out lasting 14 days ends at 10 + 14 − 1 = 23 days out, formatted as
        // yyyy/MM/dd.
        String end = today.plusDays(23).format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        assertEquals(end, ((TextView) form.findViewById(R.id.end_yuer)).getText().toString());
    }

    @Test
    public void anExpiredSessionLeadsToTheLoginScreen() {
        Backend.loginAs("13900009999");
        // The expired token is set both on the requester's static field and in the app's
        // preferences, so whichever one the request reads holds it; the grab icon then leads to
        // the login screen.
        com.alnorix.home.common.network.http.VolleyDataRequester.token = "expired";
        RuntimeEnvironment.getApplication().getSharedPreferences(com.alnorix.home.common.main.MyApp.config, 0).edit()
                .putString("token", "expired").commit();
        Activity next = grabIcon();
        assertEquals("LoginActivity", next.getClass().getSimpleName());
    }
}
