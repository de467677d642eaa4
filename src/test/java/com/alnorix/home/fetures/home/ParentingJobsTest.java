/*
 * Robolectric tests for the parenting-nanny (育儿嫂) list, profile and order form, run against the
 * same backend as the month-aunt tests and reusing its home, chooseAddress and countUpAndDown
 * helpers. Unlike the month-aunt form, the length of service is picked in weeks through
 * ll_daycount, and this form asks for the service address before the dates. openList and openFirst
 * take each test from the home screen to the list or to the first profile, and search returns the
 * rows after a keyword search.
 */
package com.alnorix.home.fetures.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.fetures.home.bean.ParentingListBean;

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
import java.util.Arrays;
import java.util.List;

/** Parenting nannies in the located city, a profile, booking one. */
@RunWith(RobolectricTestRunner.class)
public class ParentingJobsTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Copies the adapter's items and returns an empty list when the adapter has none, so callers
     * can take size() before the first page arrives.
     */
    static List<ParentingListBean> rows(Activity list) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        @SuppressWarnings("unchecked")
        List<ParentingListBean> items = ((BaseRecyclerAdapter<ParentingListBean>) rv.getAdapter()).getItems();
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    static Activity openList() {
        // Reaches the list from the 育儿嫂 tile and waits for more than one row.
        MainActivity main = MonthAuntJobsTest.home();
        Screen.tap(main, "育儿嫂");
        Activity list = Screen.next(main);
        Screen.waitFor(() -> rows(list).size() > 1);
        return list;
    }

    static Activity openFirst() {
        Activity list = openList();
        Screen.tap(list, rows(list).get(0).getMmatronLastName());
        Activity detail = Screen.next(list);
        // Waits for the service-area line, so callers get a loaded profile.
        Screen.waitForText(detail, "服务区域：");
        return detail;
    }

    @Test
    public void browseSortFilterAndSearchParentingNannies() {
        Backend.loginDemo();
        Activity list = openList();
        assertEquals("育婴师", Screen.texts(list).get(0));
        assertTrue(Screen.texts(list).containsAll(Arrays.asList("上海市", rows(list).get(0).getMmatronLastName())));
        Screen.tap(list, "价格");
        // the first tap sorts the dearest first here (the flag starts the other way than the month aunts')
        Screen.waitFor(() -> rows(list).get(0).getMmatronServPrice().startsWith("345"));
        Screen.tap(list, "筛选");
        Screen.tap(list, "三星育儿嫂");
        Screen.tap(list, "确定");
        // The size condition keeps allMatch from passing on an empty list.
        Screen.waitFor(() -> rows(list).size() > 1 && rows(list).stream().allMatch(b -> "三星育儿嫂".equals(b.getMmatronGradeName())));
        // and native place 四川 (the picker's rows: 全部, then the places)
        Screen.tap(list, "筛选");
        Screen.tap(list.findViewById(R.id.areaaddress));
        // The native-place picker starts with 全部, so row 3 is the third place, shown as 四川.
        Screen.pick(3);
        assertEquals("四川", ((android.widget.TextView) list.findViewById(R.id.areaaddress)).getText().toString());
        Screen.tap(list, "确定");
        // The star filter and 四川 together leave exactly one nanny.
        Screen.waitFor(() -> rows(list).size() == 1 && rows(list).get(0).getMmatronNativeName().equals("四川"));
        Screen.waitForText(list, "韩秀兰");

        // search 河南: the filter is cleared
        assertEquals(2, search(list, "河南").size());
        assertTrue(rows(list).stream().allMatch(b -> b.getMmatronNativeName().equals("河南")));
        search(list, "没有这个人");
        // A keyword with no match leaves a toast instead of rows.
        assertEquals("该地区暂无符合条件育儿嫂", ShadowToast.getTextOfLatestToast());
    }

    /** The search screen (opened from the list's search icon) with a keyword; returns the rows found. */
    static List<ParentingListBean> search(Activity list, String keyword) {
        // Clearing toasts first lets the wait below tell a search that only toasted from one that
        // reloaded the rows.
        ShadowToast.reset();
        list.findViewById(R.id.iv_right).performClick();
        Intent asked = shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity search = Screen.next(list);
        Screen.search(search, keyword);
        // The search screen finishes itself once the keyword is submitted.
        Screen.waitFor(search::isFinishing);
        List<ParentingListBean> before = rows(list);
        Screen.back(list, asked, search);
        // The wait ends once a toast has appeared or the rows differ from the snapshot taken
        // before the result came back.
        Screen.waitFor(() -> rows(list) != before && (ShadowToast.getTextOfLatestToast() != null || !rows(list).equals(before)));
        return rows(list);
    }

    @Test
    public void profileShowsCertificatesAndCollectsAndShares() {
        Backend.loginAs("13900005555");
        Activity detail = openFirst();
        assertTrue(Screen.texts(detail).containsAll(Arrays.asList("林秀云", "四星育儿嫂│安徽安庆", "330", "育婴师证", "服务区域：上海市",
                "立即下单")));
        Screen.waitForText(detail, "很细心，每天记录宝宝的吃奶和睡眠情况，推荐！");
        assertTrue(((RecyclerView) detail.findViewById(R.id.rc_license)).getAdapter().getItemCount() > 0);
        Screen.tap(detail.findViewById(R.id.iv_collect));
        Screen.waitForToast("收藏成功");
        Screen.installWeChat();
        Screen.tap(detail.findViewById(R.id.iv_right));
        // The shared URL points at the 育儿嫂 page and carries the nanny's base code BC2001.
        assertTrue(cn.sharesdk.onekeyshare.OnekeyShare.last.params.get("url").contains("#/yuersao?"));
        assertTrue(cn.sharesdk.onekeyshare.OnekeyShare.last.params.get("url").contains("BC2001"));
        // a fresh profile knows she is collected: the next tap cancels
        Activity again = openFirst();
        Screen.tap(again.findViewById(R.id.iv_collect));
        Screen.waitForToast("取消收藏成功");
    }

    @Test
    public void bookAParentingNannyForFourWeeks() {
        Backend.loginAs("13900006666");
        Activity detail = openFirst();
        Screen.tap(detail, "立即下单");
        Activity order = Screen.next(detail);
        Screen.waitForText(order, "编号：BC2001");
        MonthAuntJobsTest.chooseAddress(order, 0, "陆家嘴环路1000号");
        // Only a start date is picked; the end follows from the length chosen next.
        Screen.pickDate(order.findViewById(R.id.ll_start), LocalDate.now().plusDays(100));
        Screen.tap(order.findViewById(R.id.ll_daycount));
        // The length picker steps in weeks (row 0 gives 7 days in the other test), so row 3 is 4 ×
        // 7 = 28 days.
        Screen.pick(3);
        Screen.waitForText(order, "28天");
        Screen.waitForText(order, "订单金额：¥");
        assertTrue(Screen.texts(order).contains("服务地址：上海市-上海市陆家嘴环路1000号"));
        Screen.tap(order.findViewById(R.id.iv_select_agree));
        Screen.tap(order.findViewById(R.id.noworder));
        // Submitting without an invite code first opens this reminder dialog.
        android.support.v7.app.AlertDialog invite = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(invite.getWindow().getDecorView()).contains("忘记填写邀请码了吗？"));
        // The negative button goes on without a code and creates the order.
        Screen.tap(invite.getButton(DialogInterface.BUTTON_NEGATIVE));
        Screen.waitForToast("创建月嫂订单成功");
        // The app records a start of MainActivity with extra id 3, the Order tab; Robolectric
        // doesn't launch it, so it is built here from that intent.
        Intent tab = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(3, tab.getIntExtra("id", 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tab).setup().get();
        Screen.waitForText(main, "林秀云");
        assertTrue(Screen.texts(main).containsAll(Arrays.asList("待支付", "编号：BC2001", "共计：28天", "立即支付")));
        // The name typed on the address screen is the order's user name, since this user has none
        // on file.
        assertEquals("陈女士", Backend.newestOrder("13900006666").getString("resvUserName"));
    }

    @Test
    public void bookingNeedsTheAddressFirstAndAFreeSchedule() {
        Backend.loginAs("13900001212");
        Activity detail = openFirst();
        Screen.tap(detail, "立即下单");
        Activity order = Screen.next(detail);
        Screen.waitForText(order, "编号：BC2001");
        MonthAuntJobsTest.countUpAndDown(order);
        // Start, length and submit each refuse until an address is chosen; the toast is cleared
        // before each tap, so each assertion sees that tap's own toast.
        for (int id : new int[]{R.id.ll_start, R.id.ll_daycount, R.id.noworder}) {
            ShadowToast.reset();
            Screen.tap(order.findViewById(id));
            assertEquals("请选择服务地址", ShadowToast.getTextOfLatestToast());
        }
        MonthAuntJobsTest.chooseAddress(order, 0, "陆家嘴环路1000号");
        Screen.tap(order.findViewById(R.id.noworder));
        assertEquals("请选择入住时间段", ShadowToast.getTextOfLatestToast());
        LocalDate today = LocalDate.now();
        Screen.pickDate(order.findViewById(R.id.ll_start), today.minusDays(1));
        assertEquals("开始时间不能小于今天", ShadowToast.getTextOfLatestToast());
        // 林秀云 is booked from 7 to 90 days from now
        Screen.pickDate(order.findViewById(R.id.ll_start), today.plusDays(10));
        assertEquals("当前档期已被预约", ShadowToast.getTextOfLatestToast());
        // 1 day out is free as a start date.
        Screen.pickDate(order.findViewById(R.id.ll_start), today.plusDays(1));
        ShadowToast.reset();
        Screen.tap(order.findViewById(R.id.ll_daycount));
        // 28 days from 1 day out reach 28 days out, overlapping the booking from day 7, so the
        // length is refused.
        Screen.pick(3);
        assertEquals("当前档期已被预约", ShadowToast.getTextOfLatestToast());
        // 7 days from tomorrow end on her first booked day
        ShadowToast.reset();
        Screen.tap(order.findViewById(R.id.ll_daycount));
        // The shortest length, 7 days from 1 day out, ends 7 days out, her first booked day, and
        // is refused as well.
        Screen.pick(0);
        assertEquals("当前档期已被预约", ShadowToast.getTextOfLatestToast());
        // 91 days out is past the booking's end at 90, so a 7-day length fits.
        Screen.pickDate(order.findViewById(R.id.ll_start), today.plusDays(91));
        Screen.tap(order.findViewById(R.id.ll_daycount));
        Screen.pick(0);
        Screen.waitForText(order, "7天");
        Screen.tap(order.findViewById(R.id.noworder));
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast());
    }
}
