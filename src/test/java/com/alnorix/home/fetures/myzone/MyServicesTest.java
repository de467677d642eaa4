/*
 * Robolectric tests for the My tab's services: repair appointments, saved addresses, the settings
 * screen and About. The tests for appointments and addresses create their own data through the
 * app's screens or its API client for a dedicated user. They then follow the list, form or detail
 * screens through their lifecycles. The settings test writes a cache file and checks the push and
 * quiet-hours state before and after a fresh activity is built. The tall qualifier keeps list rows
 * on screen so they can be found by their text.
 */
package com.alnorix.home.fetures.myzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.home.fetures.order.bean.MonthRepairOrderOrderBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/** My repair appointments, my addresses, settings, About. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class MyServicesTest {

    /**
     * Starts the backend once, before the first test runs.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** A trial session of a repair product, booked as the product page books it. */
    private static void book(Context context, String prodCode, String when) {
        MonthRepairOrderOrderBean prod = new MonthRepairOrderOrderBean();
        prod.setOrderProdCode(prodCode);
        prod.setOrderCode("");
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals and must still set the flag.
        boolean[] done = {false};
        ClientApi.getInstance().resvProdInfo(context, "SUB1001", when, "", "李娜", "13900000661", Collections.singletonList(prod), new UIDataListener() {
            @Override
            public void onSuccessResponse(org.json.JSONObject response) {
                done[0] = "200".equals(response.optString("code"));
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
        Screen.waitFor(() -> done[0]);
    }

    @Test
    public void myAppointmentsListOpenADetailAndCancelOne() {
        Backend.loginAs("13900000661");
        MainActivity main = MyProfileTest.myTab("13900000661");
        // Booking three days ahead keeps the slots in the future, which leaves the detail screen
        // showing its cancel action.
        String day = LocalDate.now().plusDays(3).toString();
        book(main, "RP1001", day + " 10:00");
        book(main, "RP1002", day + " 15:30");

        Screen.tap(main, "我的预约");
        Activity list = Screen.next(main);
        // Waiting for the second slot's time makes sure both bookings are listed before their
        // texts are checked.
        Screen.waitForText(list, "预约时间：" + day + " 15:30");
        assertTrue(Screen.texts(list).containsAll(Arrays.asList("盆底肌修复（单次）", "腹直肌分离修复（单次）", "预约人：李娜", "门店：禾苗月子会所（静安店）")));

        // MyListsTest.row finds the list row whose texts include the given title; tapping it opens
        // that appointment's detail.
        Screen.tap(MyListsTest.row(list, "腹直肌分离修复（单次）"));
        ActivityController<Activity> detail = Screen.open(list);
        Screen.waitForText(detail.get(), "预约详情");
        Screen.waitForText(detail.get(), "已预约");
        assertTrue(Screen.texts(detail.get()).containsAll(Arrays.asList("预约时间：" + day + " 15:30", "李娜   13900000661", "禾苗月子会所（静安店）")));

        Screen.tap(detail.get().findViewById(R.id.tvShowCancel));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.waitForToast("取消预约成功。");
        // Once cancelling succeeds, the detail screen finishes by itself, and the list still shows
        // the old status until it is refreshed.
        assertTrue(detail.get().isFinishing());

        // Back on the list, a pull refreshes it.
        ((RecyclerViewRefreshLayout) list.findViewById(R.id.refreshLayout)).onRefresh();
        Screen.waitForText(list, "已取消");
        TextView status = MyListsTest.row(list, "腹直肌分离修复（单次）").findViewById(R.id.tvShowStatusName);
        assertEquals("已取消", status.getText().toString());
    }

    @Test
    public void aPastAppointmentOffersNoCancel() {
        Backend.loginDemo();
        MainActivity main = MyProfileTest.myTab("13800138000");
        Screen.tap(main, "我的预约");
        Activity list = Screen.next(main);
        Screen.waitForText(list, "已完成");
        Screen.tap(MyListsTest.row(list, "盆底肌修复、腹直肌分离修复"));
        Activity detail = Screen.next(list);
        Screen.waitForText(detail, "已完成");
        // A completed appointment's detail hides the cancel view, so isShown is false.
        assertFalse(detail.findViewById(R.id.tvShowCancel).isShown());
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        Backend.loginAs("13900000671");
        MainActivity main = MyProfileTest.myTab("13900000671");
        Screen.tap(main, "常用地址");
        ActivityController<Activity> list = Screen.open(main);

        // Each row holds the contact name, phone, search keyword and building/room text, in that
        // order; the loop adds both addresses through the same form.
        for (String[] a : new String[][]{{"周敏", "13900000671", "人民广场", "5号楼301"}, {"周强", "13911110000", "外滩", "2单元101"}}) {
            Screen.tap(list.get(), "新增常用地址");
            // The list is paused before the form opens and resumed after the form is destroyed,
            // matching the lifecycle a user would cause when going there and back.
            list.pause();
            ActivityController<Activity> form = Screen.open(list.get());
            Activity manage = form.get();
            // The form's tag buttons arrive after it opens, so typing starts only once the tag
            // container has children.
            Screen.waitFor(() -> ((android.view.ViewGroup) manage.findViewById(R.id.ll_sign)).getChildCount() > 0);
            Screen.type(manage.findViewById(R.id.name), a[0]);
            Screen.type(manage.findViewById(R.id.phone), a[1]);
            Screen.type(manage.findViewById(R.id.louhao), a[3]);
            Screen.tap(manage.findViewById(R.id.areadetail));
            Activity search = Screen.next(manage);
            Screen.type(search.findViewById(R.id.et_key), a[2]);
            android.support.v7.widget.RecyclerView found = search.findViewById(R.id.re_key);
            Screen.waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
            Screen.tap(found.getChildAt(0));
            Screen.waitFor(search::isFinishing);
            // Hands the finished search screen's result back to the form, so the picked place
            // fills the address field.
            Screen.back(manage, new Intent(manage, search.getClass()), search);
            Screen.tap(manage, "家");
            // Only the second address turns on the default switch; the ordering checked after the
            // loop relies on this.
            if (a[0].equals("周强")) {
                ((Switch) manage.findViewById(R.id.sw_push)).setChecked(true);
            }
            Screen.tap(manage, "保存");
            Screen.waitForToast("新建地址成功");
            form.pause().stop().destroy();
            list.resume();
            Screen.waitForText(list.get(), a[0]);
        }
        // The new default comes first.
        assertTrue(Screen.texts(list.get()).toString(), Screen.texts(list.get()).indexOf("周强") < Screen.texts(list.get()).indexOf("周敏"));

        Screen.tap(MyListsTest.row(list.get(), "周敏").findViewById(R.id.edit));
        list.pause();
        ActivityController<Activity> form = Screen.open(list.get());
        Screen.waitForText(form.get(), "5号楼301");
        assertEquals("编辑地址", ((TextView) form.get().findViewById(R.id.tv_title)).getText().toString());
        Screen.type(form.get().findViewById(R.id.louhao), "5号楼302");
        // The map opens at the address and lists the places around it; one is picked.
        Screen.tap(form.get().findViewById(R.id.areadetail));
        Activity map = Screen.next(form.get());
        android.support.v7.widget.RecyclerView nearby = map.findViewById(R.id.review);
        Screen.waitFor(() -> nearby.getAdapter() != null && nearby.getAdapter().getItemCount() > 1);
        Screen.tap(nearby.getChildAt(1));
        Screen.waitFor(map::isFinishing);
        Screen.back(form.get(), new Intent(form.get(), map.getClass()), map);
        String place = ((TextView) form.get().findViewById(R.id.areadetail)).getText().toString();
        Screen.tap(form.get(), "保存");
        Screen.waitForToast("编辑地址成功");
        form.pause().stop().destroy();
        list.resume();
        Screen.waitFor(() -> Screen.texts(list.get()).contains(place + " 5号楼302"));

        Screen.tap(MyListsTest.row(list.get(), "周敏").findViewById(R.id.edit));
        list.pause();
        form = Screen.open(list.get());
        Screen.waitForText(form.get(), "5号楼302");
        // Deleting from the edit form removes the address, while the other one stays listed.
        Screen.tap(form.get(), "删除");
        Screen.waitForToast("删除成功");
        form.pause().stop().destroy();
        list.resume();
        Screen.waitFor(() -> !Screen.texts(list.get()).contains("周敏"));
        assertTrue(Screen.texts(list.get()).contains("周强"));
    }

    @Test
    public void theAddressFormChecksEachField() {
        Backend.loginAs("13900000672");
        MainActivity main = MyProfileTest.myTab("13900000672");
        Screen.tap(main, "常用地址");
        Activity list = Screen.next(main);
        // MyApp.province is static and shared by all tests, so it is cleared only while the form
        // is created and restored right after.
        String province = MyApp.province;
        MyApp.province = "";   // no location fix: no region yet
        Screen.tap(list, "新增常用地址");
        Activity manage = Screen.next(list);
        MyApp.province = province;
        Screen.tap(manage.findViewById(R.id.areadetail));
        // With no region set, the detail-address field only shows a toast and does not open the
        // search screen.
        assertEquals("请先选择地区", ShadowToast.getTextOfLatestToast());

        // The save checks run in order (name, then phone, then detail address); each assertion
        // fills one field and expects the next message. A three-digit phone still moves on to the
        // address message.
        Screen.tap(manage, "保存");
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        Screen.type(manage.findViewById(R.id.name), "周敏");
        Screen.tap(manage, "保存");
        assertEquals("请填写联系人手机号", ShadowToast.getTextOfLatestToast());
        Screen.type(manage.findViewById(R.id.phone), "139");
        Screen.tap(manage, "保存");
        assertEquals("请选择详细地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsSwitchPushAndQuietHoursAndClearTheCache() throws Exception {
        Backend.loginDemo();
        MainActivity main = MyProfileTest.myTab("13800138000");
        // A 4096-byte file under the cache directory gives the cache size line a KB value to wait
        // for, and lets the test check that clearing deletes it.
        File cached = new File(main.getCacheDir(), "pictures/cached.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        Screen.tap(main, "设置");
        Activity settings = Screen.next(main);
        Screen.waitFor(() -> Screen.texts(settings).stream().anyMatch(t -> t.contains("KB")));
        Switch push = settings.findViewById(R.id.sw_push);
        Switch quiet = settings.findViewById(R.id.sw_disturb);
        assertTrue(push.isChecked());

        Screen.tap(push);
        // Turning the push switch off stops JPush, which isPushStopped reports for the same
        // context.
        assertTrue(JPushInterface.isPushStopped(settings));
        Screen.tap(quiet);
        // Turning quiet hours on stores the silence window in the "jpush" shared preferences.
        assertEquals("00:01-23:58", settings.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("silenceTime", ""));

        Screen.tap(settings, "清除缓存");
        Screen.waitForToast(settings.getString(R.string.cache_clear_finish));
        assertFalse(cached.exists());

        // A freshly built settings activity shows that both switch states were persisted and not
        // only kept in the first screen's views.
        Activity again = Robolectric.buildActivity(settings.getClass()).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.sw_push)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.sw_disturb)).isChecked());
        Screen.tap(again.findViewById(R.id.sw_push));
        Screen.tap(again.findViewById(R.id.sw_disturb));
        assertFalse(JPushInterface.isPushStopped(again));
        // Turning quiet hours back off stores a different window, not an empty value.
        assertEquals("23:58-23:59", again.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("silenceTime", ""));
    }

    @Test
    public void aboutShowsTheVersionAndTheIntroductionLeadsToThePrivacyPolicy() {
        Backend.loginDemo();
        MainActivity main = MyProfileTest.myTab("13800138000");
        Screen.tap(main, "关于我们");
        Activity about = Screen.next(main);
        // The regex accepts any version text between the two words, so the test does not depend on
        // the build's version.
        assertTrue(Screen.texts(about).toString(), Screen.texts(about).stream().anyMatch(t -> t.matches("当前.+版本")));
        Screen.tap(about, "功能介绍");
        Activity intro = Screen.next(about);
        Screen.tap(intro.findViewById(R.id.tv_privacy_policy));
        // The privacy policy link starts an activity whose title extra names the policy page.
        Intent policy = shadowOf(intro).getNextStartedActivity();
        assertEquals("示例应用用户协议与隐私政策", policy.getStringExtra("title"));
    }
}
