/*
 * Robolectric tests for the club screens, run against Backend: the club list with paging, price
 * sort, area and keyword filters; a club's page and the collect toggle; booking a visit; and
 * buying a stay package. Backend.start runs once for the class. Each test then logs in a phone
 * number, and later reads its visits or orders back from the backend store by that number or by
 * the contact number it chose. Screens are reached by taps. next() gives the activity a tap
 * started, and waitFor polls until asynchronous loads fill the views. home is shared with other
 * test classes, and openClub gives a fully loaded club page.
 */
package com.alnorix.home.fetures.home.activity;

import static com.alnorix.home.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.activity.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.time.LocalDate;
import java.util.List;

/** Clubs (browse, view and collect, book a visit, buy a stay package). */
@RunWith(RobolectricTestRunner.class)
public class ClubJobsTest {

    @BeforeClass
    public static void backend() {
        // Runs before any test of the class, so the backend is up before the first login.
        Backend.start();
    }

    /** Home → 月子会所; the list pages by 10, sorts by price, narrows to an area and to a keyword. */
    @Test
    public void browseSortAndSearchClubs() {
        Backend.loginDemo();
        MainActivity main = home();
        tap(main, "月子会所");
        MonthClubListActivity list = next(main);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // More than 10 rows means at least a second page of 10 has loaded.
        waitFor(() -> rows(rv).size() > 10);
        // The first row's texts in view order: name, starting price per day, address and two
        // promotion lines.
        assertEquals(Arrays.asList("禾苗月子会所（静安店）", "¥2600/天起", "上海市静安区延安中路1000号", "预订套餐享免费参观及孕期课程", "本月签约立减3000元"), rows(rv).get(0));
        assertEquals("禾苗月子会所（浦东店）", rows(rv).get(1).get(0));

        // Sorting by price reloads the list. The wait ends once the second row shows the club
        // expected in price order, and the tenth row then starts at ¥3300.
        tap(list, "价格");
        waitFor(() -> rows(rv).get(1).get(0).equals("禾苗月子会所（外滩店）"));
        assertEquals("¥3300/天起", rows(rv).get(9).get(1));

        // Opening the area menu, choosing the region and then the second entry of rc_city narrows
        // the list to 4 rows, and tv_mode1 then shows the chosen region.
        tap(list, "全部区域");
        tap(list, "北京市");
        tap(((ViewGroup) list.findViewById(R.id.rc_city)).getChildAt(1));
        waitFor(() -> rows(rv).size() == 4);
        assertEquals("北京市", ((TextView) list.findViewById(R.id.tv_mode1)).getText().toString());
        assertEquals(Arrays.asList("禾苗月子会所（北京东城店）", "禧悦月子中心（北京朝阳店）", "贝安月子会所（王府井店）"),
                Arrays.asList(rows(rv).get(0).get(0), rows(rv).get(1).get(0), rows(rv).get(2).get(0)));

        // The right-hand icon opens search. The keyword it returns is applied on top of the area
        // filter already chosen.
        tap(list.findViewById(R.id.iv_right));
        SearchActivity search = next(list);
        search(search, "禾苗");
        // The search screen finishes itself once a keyword is submitted, and back() returns
        // control to the list.
        assertTrue(search.isFinishing());
        back(list, search);
        // The keyword narrows the chosen area.
        waitFor(() -> rows(rv).size() == 2);
        assertEquals("禾苗月子会所（北京东城店）", rows(rv).get(0).get(0));
    }

    /** A club row → the club's page (intro, products, comments), collect it. */
    @Test
    public void viewAndCollectClub() {
        // A number used only here, so the first collect tap below starts from an uncollected club.
        Backend.loginAs("13900000019");
        MonthClubDetailActivity detail = openClub(1);
        assertTrue(texts(detail).containsAll(Arrays.asList("禾苗月子会所（浦东店）", "¥3800/天起", "上海市浦东新区世纪大道1568号",
                "021-58880002", "每天 09:00-21:00", "预约参观", "立即购买")));
        // Product lists and comments load after the header. Both the 2 comments and a non-empty
        // add-on list must be present before any row is read.
        waitFor(() -> rows(detail.findViewById(R.id.rcview)).size() == 2 && !rows(detail.findViewById(R.id.addrcview)).isEmpty());
        assertEquals(Arrays.asList(Arrays.asList("5200.00", "行政套房"), Arrays.asList("3800.00", "豪华套房")), rows(detail.findViewById(R.id.housercview)));
        assertEquals(Arrays.asList("420.00", "高级月嫂"), rows(detail.findViewById(R.id.auntrcview)).get(1));
        // The fourth add-on row is the 查看全部 link rather than a product.
        assertEquals(Arrays.asList("查看全部"), rows(detail.findViewById(R.id.addrcview)).get(3));
        assertEquals(Arrays.asList("可可妈", "新风系统很好，空气清新。", "2026-11-28 10:12:00"), rows(detail.findViewById(R.id.rcview)).get(0));

        // Each tap below starts another page from detail, and next(detail) returns the page just
        // started, so each check runs right after its own tap.
        tap(((ViewGroup) detail.findViewById(R.id.housercview)).getChildAt(0));
        Activity product = next(detail);
        assertTrue(texts(product).containsAll(Arrays.asList("行政套房", "5200.00/天")));
        tap(detail.findViewById(R.id.rl_club_msg));
        assertTrue(texts(next(detail)).contains("会所介绍"));
        tap(detail.findViewById(R.id.ll_comment));
        Activity comments = next(detail);
        assertTrue(texts(comments).containsAll(Arrays.asList("会所评价", "环境优雅 2", "餐食可口 2")));

        // Collect is a toggle. This tap collects, and a fresh page of the same club then shows the
        // collected state, so its tap cancels.
        tap(detail.findViewById(R.id.iv_collect));
        Screen.waitForToast("收藏成功");
        MonthClubDetailActivity again = openClub(1);
        tap(again.findViewById(R.id.iv_collect));
        Screen.waitForToast("取消收藏成功");
    }

    /** Club page → 预约参观: time, agreement and contact checks, then the visit is booked. */
    @Test
    public void bookClubVisit() {
        Backend.loginAs("13900000020");
        home();
        MonthClubDetailActivity detail = openClub(2);
        tap(detail, "预约参观");
        MonthClubNowOrderActivity order = next(detail);
        assertTrue(texts(order).containsAll(Arrays.asList("禾苗月子会所（外滩店）", "¥2600/天起", "预约人：", "13900000020")));
        // Pressing the bottom bar before each requirement is met gives one toast per missing step,
        // in the order time, agreement, contact.
        tap(order.findViewById(R.id.ll_bottom));
        assertEquals("请选择到点参观时间", ShadowToast.getTextOfLatestToast());
        tap(order.findViewById(R.id.ll_start));
        // The time picker is a dialog, and its decor view holds the year-to-minute wheels and the
        // confirm button.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(picker).containsAll(Arrays.asList("选择时间", "年", "月", "日", "时", "分")));
        tap(picker, "确定");
        String at = ((TextView) order.findViewById(R.id.start)).getText().toString();
        assertTrue(at, at.matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}"));
        tap(order.findViewById(R.id.ll_bottom));
        assertEquals("请先勾选协议", ShadowToast.getTextOfLatestToast());
        tap(order.findViewById(R.id.iv_select_agree));
        tap(order.findViewById(R.id.ll_bottom));
        // The expected message ends in two spaces and is matched exactly.
        assertEquals("预约人不能为空  ", ShadowToast.getTextOfLatestToast());

        tap(order, "选择联系人");
        SelectClubOrderManActivity man = next(order);
        // The phone field is not editable on this screen, so only the name is typed.
        assertFalse(man.findViewById(R.id.phone).isEnabled());
        tap(man.findViewById(R.id.ll_bottom));
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        Screen.type(man.findViewById(R.id.name), "王女士");
        tap(man.findViewById(R.id.ll_bottom));
        back(order, man);
        assertTrue(texts(order).contains("预约人：王女士"));
        tap(order.findViewById(R.id.ll_bottom));
        waitFor(order::isFinishing);
        assertEquals("预约看店成功", ShadowToast.getTextOfLatestToast());
        // The booking is read from the backend store by the phone the test logged in with.
        List<JSONObject> visits = Backend.start().store().where("clubVisits", v -> "13900000020".equals(v.getString("resvMobNum")));
        assertEquals(1, visits.size());
        assertEquals("王女士", visits.get(0).getString("resvUserName"));
        // The stored time is the shown one with slashes turned into dashes and seconds added, so
        // yyyy/MM/dd HH:mm is stored as yyyy-MM-dd HH:mm:00.
        assertEquals(at.replace('/', '-') + ":00", visits.get(0).getString("bookingTime"));
    }

    /** Club page → 立即购买: room, nanny and meals with their own dates, add-ons, babies; the order is created unpaid. */
    @Test
    public void buyClubPackage() {
        Backend.loginAs("13900000021");
        home();
        MonthClubDetailActivity detail = openClub(0);
        tap(detail, "立即购买");
        MonthClubNowBuyTestActivity buy = next(detail);
        // The package loads after the page starts, and the room name being filled marks the
        // product rows as loaded.
        waitFor(() -> !buy.housename.getText().toString().isEmpty());
        assertTrue(texts(buy).containsAll(Arrays.asList("豪华套房", "3800.00/天", "高级月嫂", "420.00/天", "药膳调理月子餐", "520.00/天",
                "增值服务", "母婴商品", "下单人：", "13900000021")));
        RecyclerView groups = buy.findViewById(R.id.review);
        // Both add-on groups start with a zero subtotal.
        assertEquals(Arrays.asList(Arrays.asList("增值服务", "小计：¥0.00"), Arrays.asList("母婴商品", "小计：¥0.00")), rows(groups));
        // Ordering before any dates are picked is refused as no product chosen.
        tap(buy.noworder);
        assertEquals("请选择产品", ShadowToast.getTextOfLatestToast());

        LocalDate today = LocalDate.now();
        // pickDate opens the field's date picker. A start before today is refused, and so is a
        // room end that comes before its start.
        pickDate(buy.findViewById(R.id.ll_one_start), today.minusDays(1));
        assertEquals("开始时间不能小于今天", ShadowToast.getTextOfLatestToast());
        pickDate(buy.findViewById(R.id.ll_one_start), today.plusDays(10));
        pickDate(buy.findViewById(R.id.ll_one_end), today.plusDays(5));
        assertEquals("开始时间不能小于结束时间", ShadowToast.getTextOfLatestToast());
        // The room runs from day 10 to day 38, which is 28 days. At 3800.00 a day that gives 28 ×
        // 3800 = 106400.00.
        pickDate(buy.findViewById(R.id.ll_one_end), today.plusDays(38));
        assertEquals("共：28天", buy.houseday.getText().toString());
        waitFor(() -> buy.tv_price.getText().toString().equals("106400.00"));
        // The nanny's end is picked first, so a later start after it is refused. Day 10 to day 24
        // is 14 days at 420.00, which adds 5880.00: 106400.00 + 5880.00 = 112280.00.
        pickDate(buy.findViewById(R.id.ll_two_end), today.plusDays(24));
        pickDate(buy.findViewById(R.id.ll_two_start), today.plusDays(30));
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        pickDate(buy.findViewById(R.id.ll_two_start), today.plusDays(10));
        waitFor(() -> buy.tv_price.getText().toString().equals("112280.00"));

        // Tapping the first group expands its add-ons. A RecyclerView only holds child views for
        // rows it has laid out, so the groups are laid out tall before the second add-on row is
        // read.
        tap(groups.getChildAt(0));
        RecyclerView addons = groups.getChildAt(0).findViewById(R.id.rcview_item);
        layOut(groups, 4000);
        assertEquals(Arrays.asList("新生儿游泳抚触", "180.00/次", "-", "0", "+"), rows(addons).get(1));
        // Each plus adds one 180.00 add-on to both the group subtotal and the total: 112280.00 →
        // 112460.00 → 112640.00.
        tap(addons.getChildAt(1).findViewById(R.id.plus));
        waitFor(() -> rows(groups).get(0).contains("小计：180.00") && buy.tv_price.getText().toString().equals("112460.00"));
        tap(addons.getChildAt(1).findViewById(R.id.plus));
        waitFor(() -> rows(groups).get(0).contains("小计：360.00") && buy.tv_price.getText().toString().equals("112640.00"));
        // The baby counter is moved up and down and ends at 1, which is the babyCount later stored
        // with the order.
        tap(buy.plus);
        tap(buy.plus);
        tap(buy.reduce);
        tap(buy.reduce);
        tap(buy.reduce);
        tap(buy.plus);
        assertEquals("1", buy.count.getText().toString());

        tap(buy.noworder);
        assertEquals("请勾选服务协议", ShadowToast.getTextOfLatestToast());
        tap(buy.iv_select_agree);
        tap(buy.noworder);
        assertEquals("下单人不能为空  ", ShadowToast.getTextOfLatestToast());
        tap(buy, "选择联系人");
        SelectClubOrderManActivity man = next(buy);
        Screen.type(man.findViewById(R.id.name), "李女士");
        // Ten digits are refused for length. The eleven-digit number is then accepted and becomes
        // the order's contact.
        Screen.type(man.findViewById(R.id.phone), "1390000002");
        tap(man.findViewById(R.id.ll_bottom));
        assertEquals("手机号长度错误", ShadowToast.getTextOfLatestToast());
        Screen.type(man.findViewById(R.id.phone), "13900000121");
        tap(man.findViewById(R.id.ll_bottom));
        back(buy, man);
        assertEquals("下单人：李女士", buy.name.getText().toString());
        Screen.type(buy.remarks, "靠窗房间");
        tap(buy.noworder);
        waitFor(buy::isFinishing);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());

        // The order is found by the contact phone chosen above, not by the login number.
        List<JSONObject> orders = Backend.start().store().where("orders", o -> "13900000121".equals(o.getString("resvUserMob")));
        assertEquals(1, orders.size());
        JSONObject order = orders.get(0);
        assertEquals("待支付", order.getString("orderStatusName"));
        assertEquals("112640.00", order.getString("payAmt"));
        assertEquals("1", order.getString("babyCount"));
        assertEquals("靠窗房间", order.getString("orderDesc"));
        // Three products are ordered, the first with the room's 28 days, and payAmt equals the
        // last total shown on screen.
        assertEquals(3, order.getJSONArray("prodList").size());
        assertEquals("28", order.getJSONArray("prodList").getJSONObject(0).getString("days"));
    }

    /** The app's start after a login: the main screen on its home tab. */
    static MainActivity home() {
        // Permissions granted before, as on a phone that has run the app: no permission screen.
        grantStartPermissions();
        // startSignedIn opens the main activity as after a login. The wait ends once the home
        // tab's 月子会所 entry is shown, so callers can tap it at once.
        MainActivity main = startSignedIn().get();
        waitForText(main, "月子会所");
        return main;
    }

    /** Opens the club list and taps its row at the position. */
    private static MonthClubDetailActivity openClub(int position) {
        // A fresh list activity, separate from any list a test has already opened.
        MonthClubListActivity list = Robolectric.setupActivity(MonthClubListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Waits for at least position + 2 rows, for example 3 rows for position 1.
        waitFor(() -> rows(rv).size() > position + 1);
        // Only laid-out rows have child views, so the list is laid out tall before
        // getChildAt(position).
        layOut(rv, 8000);
        tap(rv.getChildAt(position));
        MonthClubDetailActivity detail = next(list);
        // Returns only once no collected text on the page is empty and the club name is filled, so
        // callers can read every text directly.
        waitFor(() -> !texts(detail).contains("") && ((TextView) detail.findViewById(R.id.name)).getText().length() > 0);
        return detail;
    }
}
