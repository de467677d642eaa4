package com.alnorix.home.common.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

/** The launch (welcome pages, splash, the four tabs, back) and the update check and download. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Opens the app from the launcher, the start-up permissions granted as a user would. */
    static MainActivity launch() {
        Screen.grantStartPermissions();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The texts of the dialog shown last. */
    private static List<String> dialogTexts() {
        return Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void firstRunShowsTheWelcomePagesLaterRunsTheSplashAndTheFourTabsSwitch() {
        MainActivity main = launch();
        ViewPager pages = main.findViewById(R.id.vp);
        assertTrue(Screen.texts(main).contains("欢迎使用（1/3）"));
        pages.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap(main, "立即体验");
        assertEquals(View.GONE, pages.getVisibility());
        assertFalse(main.getSharedPreferences(MyApp.config, Context.MODE_PRIVATE).getBoolean("frist", true));
        Screen.waitForText(main, "婴儿纯棉连体衣");

        Backend.loginDemo();
        main = launch();
        View splash = main.findViewById(R.id.view);
        assertEquals(View.VISIBLE, splash.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(View.GONE, splash.getVisibility());
        Screen.tap(main.findViewById(R.id.nav_yours));
        Screen.waitForText(main, "会员服务");
        Screen.tap(main.findViewById(R.id.nav_order));
        Screen.waitForText(main, "待付款");
        Screen.tap(main.findViewById(R.id.nav_myzone));
        Screen.waitForText(main, "· 丽丽妈妈 ·");

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screen.texts(main).contains("婴儿纯棉连体衣"));
        assertFalse(Screen.texts(main).contains("个人中心"));
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void anOfferedUpdateIsDownloadedFromTheStandInAndAForeignPackageIsNotInstalled() {
        JSONObject version = Backend.start().store().object("version");
        version.put("needUpdate", "1");
        try {
            Backend.loginDemo();
            MainActivity main = launch();
            Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(dialogTexts().containsAll(List.of("发现新版本", "以后再说", "立即更新")));
            Screen.tap(offer.getWindow().getDecorView(), "立即更新");
            assertFalse(offer.isShowing());
            Screen.waitFor(() -> dialogTexts().contains("100%"));
            assertTrue(dialogTexts().contains("正在下载"));
            // the stand-in's file is no package signed like this app: deleted, not installed
            File downloads = main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            Screen.waitFor(() -> !new File(downloads, "app.apk").exists());
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            version.put("needUpdate", "0");
        }
    }

    @Test
    public void aForcedUpdateCannotBeDismissed() {
        JSONObject version = Backend.start().store().object("version");
        version.put("forceUpdate", "1");
        try {
            Backend.loginDemo();
            launch();
            Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            assertTrue(dialogTexts().contains("立即更新"));
            assertFalse(dialogTexts().contains("以后再说"));
            ShadowDialog.getLatestDialog().onBackPressed();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            version.put("forceUpdate", "0");
        }
    }

    @Test
    public void aLauncherStartOnTopOfTheAppClosesWithoutAnUpdateDialog() {
        JSONObject version = Backend.start().store().object("version");
        version.put("forceUpdate", "1");
        try {
            Backend.loginDemo();
            Screen.grantStartPermissions();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
            ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class, launcher);
            // the app's task already has its main screen, so this one closes at once
            shadowOf(second.get()).setIsTaskRoot(false);
            assertTrue(second.create().get().isFinishing());
            second.destroy();
            long later = System.currentTimeMillis() + 2000;
            Screen.waitFor(() -> System.currentTimeMillis() > later);
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            version.put("forceUpdate", "0");
        }
    }
}
