/*
 * Tests the Member tab of MainActivity and holds helpers the other member tests share. memberTab
 * and memberTabController start the signed-in app on the nav_yours tab, open also logs in the demo
 * user and taps an item, userInfoLoaded polls MainActivity's static inhabFlg, and tabView reads
 * views from MemberFragment.act's view because other tabs reuse the same ids. The tests cover
 * switching care-data days and babies, opening report and survey pages for a checked-in member
 * (flag "1"), the toasts a new user (flag "0") gets, a refused request, an expired token leading
 * to LoginActivity, and the message list with its unread icon. Callers log in with
 * Backend.loginDemo or Backend.loginAs before memberTab, which decides whose data the tab shows.
 */
package com.alnorix.home.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.main.LoginActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.activity.WebViewActivity;
import com.alnorix.home.fetures.myzone.activity.MyMessageListActivity;
import com.alnorix.home.fetures.yours.fragment.MemberFragment;
import com.alnorix.home.fetures.yours.activity.HouseServiceTestActivity;
import com.alnorix.home.common.network.http.VolleyDataRequester;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Member tab: baby care data, health reports, the survey and messages. */
@RunWith(RobolectricTestRunner.class)
public class MemberTabTest {

    /**
     * Runs once before the tests, so every tab load finds the backend serving.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The app after login, on the Member tab, with the baby data on screen. */
    static MainActivity memberTab() {
        return memberTabController().get();
    }

    static ActivityController<MainActivity> memberTabController() {
        // Starts the signed-in app, selects the nav_yours tab and uses 会员服务 as the text to expect.
        return Screen.startSignedIn(R.id.nav_yours, "会员服务");
    }

    /** The demo user's Member tab, then the screen its item opens. */
    static <T extends Activity> T open(String item) {
        Backend.loginDemo();
        MainActivity main = memberTab();
        // Waiting for flag "1" means the item is tapped only once the tab knows the demo user is
        // checked in; with flag "0" gated items answer with a toast instead of opening a screen.
        userInfoLoaded(main, "1");
        Screen.tap(main, item);
        return Screen.next(main);
    }

    /** Waits for the user info (gates, report URLs) that the tab reloads on resume. */
    static void userInfoLoaded(MainActivity main, String inhabFlg) {
        // inhabFlg is static, so this polls whatever the latest user-info load wrote; a value of
        // "1" left over from an earlier load also satisfies the wait at once.
        Screen.waitFor(() -> inhabFlg.equals(MainActivity.inhabFlg));
    }

    @Test
    public void babyDataSwitchesDayAndBaby() {
        Backend.loginDemo();
        MainActivity main = memberTab();
        Screen.waitForText(main, "糖糖");
        TextView dayTwo = tabView(R.id.day_two);
        TextView weight = tabView(R.id.weight);
        // The selected day sits in the middle slot: 18 days old at 3.38kg, with day_three empty
        // because there is no later day.
        assertEquals("0个月18天", dayTwo.getText().toString());
        assertEquals("3.38kg", weight.getText().toString());
        assertEquals("", ((TextView) tabView(R.id.day_three)).getText().toString());

        // Tapping ll_one steps back a day, so the middle slot shows 17 days and the former day
        // moves to day_three; ll_three then steps forward to 18 days and 3.38kg again.
        Screen.tap(main.findViewById(R.id.ll_one));
        Screen.waitFor(() -> dayTwo.getText().toString().equals("0个月17天"));
        assertEquals("0个月18天", ((TextView) tabView(R.id.day_three)).getText().toString());
        assertFalse("3.38kg".equals(weight.getText().toString()));
        Screen.tap(main.findViewById(R.id.ll_three));
        Screen.waitFor(() -> dayTwo.getText().toString().equals("0个月18天"));
        assertEquals("3.38kg", weight.getText().toString());

        // iv_back opens the baby chooser dialog, and picking 豆豆 closes it and reloads the tab for
        // that baby.
        Screen.tap(tabView(R.id.iv_back));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(dialog.getWindow().getDecorView()).contains("豆豆"));
        Screen.tap(dialog.getWindow().getDecorView(), "豆豆");
        assertFalse(dialog.isShowing());
        Screen.waitForText(main, "弟弟 · 出生体重3.1kg");
        assertEquals("豆豆", ((TextView) tabView(R.id.name)).getText().toString());
    }

    @Test
    public void healthReportsAndSurveyOpenTheirPagesForACheckedInMember() {
        Backend.loginDemo();
        MainActivity main = memberTab();
        Screen.waitForText(main, "糖糖");
        userInfoLoaded(main, "1");
        // Drops activities started earlier, so the next getNextStartedActivity returns the page
        // opened by the following tap.
        shadowOf(main).clearNextStartedActivities();
        Screen.tap(main, "宝宝成长");
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The growth page URL carries the member code and, after babyCode=, the selected baby's
        // code.
        assertTrue(page.getStringExtra("url").endsWith("bbHealth.html?EU0001&babyCode=BB0001"));
        Screen.tap(main, "妈妈健康");
        assertEquals("妈妈健康", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        Screen.tap(main, "满意度回访");
        WebViewActivity survey = Screen.next(main);
        assertTrue(survey.getIntent().getStringExtra("url").contains("SatisfactionSurvey"));
        assertTrue(Screen.texts(survey).contains("满意度反馈"));
        // The check-in assessments: the mother's report opens, the baby's has none yet.
        Screen.tap(main.findViewById(R.id.img_mamapinggu));
        assertEquals("妈妈入住评估", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        Screen.tap(main.findViewById(R.id.img_baobaopinggu));
        assertEquals("暂无宝宝护理报告", ShadowToast.getTextOfLatestToast());
        // The baby assessment shows a toast only, so no page was started after it.
        assertEquals(null, startedPage(main));
    }

    @Test
    public void aNewUserHasNoBabyNoReportsAndNoClub() {
        Backend.loginAs("13912345678");
        MainActivity main = memberTab();
        userInfoLoaded(main, "0");
        shadowOf(main).clearNextStartedActivities();
        // For a user with flag "0" the mother's assessment image is hidden altogether.
        assertEquals(View.GONE, main.findViewById(R.id.img_mamapinggu).getVisibility());
        Screen.tap(tabView(R.id.iv_back));
        assertEquals("您还没有宝宝", ShadowToast.getTextOfLatestToast());
        Screen.tap(main, "宝宝成长");
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        Screen.tap(main, "妈妈健康");
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // Every club-only item answers with the same not-checked-in toast. The reset stops one
        // item's assertion from passing on an earlier toast, and the item is passed as the message
        // so a failure names it.
        for (String item : new String[]{"妈妈课堂", "满意度回访", "投诉建议", "服务申请", "家政服务", "护理服务", "订餐服务", "VIP服务"}) {
            ShadowToast.reset();
            Screen.tap(main, item);
            assertEquals(item, "您还没有入住会所", ShadowToast.getTextOfLatestToast());
        }
        Screen.tap(main, "产后修复");
        assertEquals("您还没有产后修复订单喔", ShadowToast.getTextOfLatestToast());
        assertEquals(null, startedPage(main));
    }

    @Test
    public void refusedAndExpiredSessionsShowTheirAnswer() {
        // A new user has no club service order: the overview says it could not load.
        Backend.loginAs("13912340000");
        MainActivity main = memberTab();
        userInfoLoaded(main, "0");
        shadowOf(main).clearNextStartedActivities();
        Screen.tap(main, "全部服务");
        Screen.next(main);
        Screen.waitForToast("获取服务一览失败");
        // The server refuses an in-club request from someone not checked in, whatever the screen sends.
        HouseServiceTestActivity room = Robolectric.buildActivity(HouseServiceTestActivity.class).setup().get();
        // Waits for the list's adapter before submitting, so the tap reaches a loaded form and the
        // refusal comes from the backend.
        Screen.waitFor(() -> ((RecyclerView) room.findViewById(R.id.root_review)).getAdapter() != null);
        Screen.tap(room, "提交");
        Screen.waitForToast("您还没有入住会所");
        // An expired session: the next call answers 401 and the login screen opens.
        VolleyDataRequester.token = "expired";
        MyMessageListActivity messages = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        // Polls because LoginActivity is started only after the failing response comes back;
        // startedPage passes over any permission requests on the way.
        Screen.waitFor(() -> {
            Intent next = startedPage(messages);
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void messagesOpenFromTheTabClearTheDotAndDelete() {
        Backend.loginDemo();
        // Sets the demo user's havenewmessage flag in its per-user preferences; commit writes it
        // synchronously, before the tab starts and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("config_13800138000", Context.MODE_PRIVATE)
                .edit().putBoolean("havenewmessage", true).commit();
        ActivityController<MainActivity> app = memberTabController();
        MainActivity main = app.get();
        ImageView icon = tabView(R.id.iv_right);
        // getCreatedFromResId tells which mipmap the icon was loaded from: ic_redmessage while the
        // flag is set.
        assertEquals(R.mipmap.ic_redmessage, shadowOf(icon.getDrawable()).getCreatedFromResId());
        Screen.tap(icon);
        MyMessageListActivity messages = Screen.next(main);
        Screen.waitForText(messages, "您的月嫂订单已创建，请在24小时内完成支付。");
        assertTrue(Screen.texts(messages).contains("订单消息"));
        // The default of true in this read means the assertion passes only if opening the list
        // stored false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("config_13800138000", Context.MODE_PRIVATE)
                .getBoolean("havenewmessage", true));

        View row = Screen.byText(messages, "您的月嫂订单已创建，请在24小时内完成支付。");
        // Climbs from the text's view through its parents until it reaches the one that holds a
        // delete button, which is the message's row.
        while (row.findViewById(R.id.delete) == null) {
            row = (View) row.getParent();
        }
        Screen.tap(row.findViewById(R.id.delete));
        Screen.waitFor(() -> !Screen.texts(messages).contains("您的月嫂订单已创建，请在24小时内完成支付。"));
        assertTrue(Screen.texts(messages).contains("您的客房服务请求已受理，服务人员将尽快上门。"));

        messages.finish();
        // Pausing and resuming the tab makes it read the flag again, so the icon switches back to
        // ic_message.
        app.pause().resume();
        assertEquals(R.mipmap.ic_message, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // A fresh list shows that the delete reached the backend and not only the adapter.
        MyMessageListActivity again = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        Screen.waitForText(again, "您的客房服务请求已受理，服务人员将尽快上门。");
        assertFalse(Screen.texts(again).contains("您的月嫂订单已创建，请在24小时内完成支付。"));
    }

    /** A view of the Member tab (the other tabs' title bars carry the same ids). */
    @SuppressWarnings("unchecked")
    static <T extends View> T tabView(int id) {
        // The cast is unchecked: asking for the wrong view type fails with a ClassCastException at
        // the call site, not here.
        return (T) MemberFragment.act.getView().findViewById(id);
    }

    /** The next screen the activity started, passing over the system's permission requests. */
    static Intent startedPage(Activity activity) {
        // Skips the system's permission requests first, so the intent returned is the app's own
        // next screen, or null if there is none.
        Screen.skipPermissionRequests(activity);
        return shadowOf(activity).getNextStartedActivity();
    }
}
