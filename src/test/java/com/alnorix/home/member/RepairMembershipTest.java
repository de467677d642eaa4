/*
 * Drives a demo member through the postpartum-repair membership against the test backend. The
 * member tab must first report the user as a repair member; then the repair screen shows the
 * package and card number, the card opens the record page, and the booking screen checks name,
 * time and items before a booking goes through. A second booking screen is then built directly to
 * confirm the session counts went down. pickStore serves both booking screens, because their item
 * list only appears after a store is chosen.
 */
package com.alnorix.home.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.fetures.order.activity.MonthRepairOrderOrderActivity;
import com.alnorix.home.fetures.yours.MyMonthRepairMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My postpartum-repair membership: the bought packages, my record, booking a session. */
@RunWith(RobolectricTestRunner.class)
public class RepairMembershipTest {

    @BeforeClass
    public static void backend() {
        // Starts the backend once for the whole class; the test logs in on its own.
        Backend.start();
    }

    @Test
    public void packagesRecordAndBooking() {
        Backend.loginDemo();
        MainActivity main = MemberTabTest.memberTab();
        MemberTabTest.userInfoLoaded(main, "1");
        // The flag arrives with the user-info response, so the test waits for it before tapping
        // the repair entry as a member.
        Screen.waitFor(() -> "1".equals(MainActivity.isRecvyMember));
        // Empties the started-activity queue so that Screen.next returns the screen opened by the
        // next tap, not one left over from setting up the tab.
        shadowOf(main).clearNextStartedActivities();
        Screen.tap(main, "产后修复");
        MyMonthRepairMainActivity repair = Screen.next(main);
        // The position text only begins with "1/" once the package pager has items, so this marks
        // the end of the load.
        Screen.waitFor(() -> ((TextView) repair.findViewById(R.id.tippos)).getText().toString().startsWith("1/"));
        assertTrue(Screen.texts(repair).contains("产后黄金修复套餐"));
        assertTrue(Screen.texts(repair).contains("NJ20180001"));

        Screen.tap(repair.findViewById(R.id.vipcard));
        Intent record = shadowOf(repair).getNextStartedActivity();
        assertEquals("我的档案", record.getStringExtra("title"));
        // The record page's URL carries the session token as its query.
        assertTrue(record.getStringExtra("url").endsWith("myRecord?" + MainActivity.token));

        Screen.tap(repair, "立即预约");
        MonthRepairOrderOrderActivity book = Screen.next(repair);
        pickStore(book);
        Screen.waitForText(book, "剩3次");
        EditText name = book.findViewById(R.id.name);
        // Validation runs in a fixed order: the name is checked first, then the time, then the
        // items.
        Screen.type(name, "");
        Screen.tap(book, "确认预约");
        assertEquals("预约人姓名不能为空", ShadowToast.getTextOfLatestToast());
        Screen.type(name, "王丽");
        Screen.tap(book, "确认预约");
        assertEquals("预约时间不能为空", ShadowToast.getTextOfLatestToast());
        Screen.tap(book.findViewById(R.id.time));
        // Accepting the time picker with its preset value is enough to fill the time.
        Screen.tap(Screen.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Screen.tap(book, "确认预约");
        Screen.waitForToast("请选择预约项目");
        Screen.tap(book, "全选");
        Screen.tap(book, "确认预约");
        // A successful booking finishes the activity, so the finish is awaited first and the toast
        // read after it.
        Screen.waitFor(book::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());

        // A freshly built screen loads its counts from the backend again, so it must show them
        // reduced, e.g. 剩2次 where the first screen showed 剩3次.
        MonthRepairOrderOrderActivity again = Robolectric.buildActivity(MonthRepairOrderOrderActivity.class).setup().get();
        pickStore(again);
        Screen.waitForText(again, "盆底肌修复");
        assertTrue(Screen.texts(again).contains("剩2次"));
        assertTrue(Screen.texts(again).contains("剩4次"));
    }

    /** Taps the store field and picks the first store the dialog offers. */
    private static void pickStore(MonthRepairOrderOrderActivity book) {
        Screen.tap(book.findViewById(R.id.store));
        // The store dialog appears only after the store list loads, so the wait requires an
        // AlertDialog that is showing.
        Screen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView stores = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the first row (child 0, position 0, id 0), which picks the first store offered.
        stores.performItemClick(stores.getChildAt(0), 0, 0);
        // The 全选 control becomes visible once the store's items have loaded, and callers depend on
        // that wait.
        Screen.waitFor(() -> book.findViewById(R.id.allselect).isShown());
    }
}
