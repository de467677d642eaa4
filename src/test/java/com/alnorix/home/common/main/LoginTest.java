/*
 * Runs the login screen against the backend: privacy dialog, SMS code request, login, and the
 * checks on phone and code. It also covers a session whose token the server rejects, and logging
 * out from the My tab. State passes through the app's preferences file and the backend store: the
 * tests read the stored token there and the SMS code the backend issued. They also look up the
 * user row that a token or user code maps to.
 */
package com.alnorix.home.common.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.alnorix.home.Backend;
import com.alnorix.home.R;
import com.alnorix.home.Screen;
import com.blankj.utilcode.util.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Store;
import cn.jpush.android.api.JPushInterface;

/** Logging in with phone and SMS code and logging out, with the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static SharedPreferences config() {
        // These are the app's own preferences, under the name in MyApp.config, where the tests
        // read token, phone, userName and the "frist" flag.
        return RuntimeEnvironment.getApplication().getSharedPreferences(MyApp.config, Context.MODE_PRIVATE);
    }

    /** The login screen, the privacy policy accepted (or not) on an earlier visit. */
    private static LoginActivity loginScreen(boolean privacyAccepted) {
        SPUtils.getInstance(LoginActivity.PRIVACY_POLICY.TABLE_NAME).put(LoginActivity.PRIVACY_POLICY.FIELD_IS_READ, privacyAccepted);
        // This sets "frist" false, the value StartTest sees once the welcome pages are done,
        // before the screen is built.
        config().edit().putBoolean("frist", false).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Half a second of main-looper time lets work posted during setup, such as the privacy
        // dialog, run before the test acts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return login;
    }

    private static void type(LoginActivity login, String phone, String code) {
        Screen.type(login.findViewById(R.id.phone), phone);
        Screen.type(login.findViewById(R.id.pass), code);
    }

    @Test
    public void aNewUserAcceptsThePrivacyPolicyAndLogsInWithTheTextedCode() {
        LoginActivity login = loginScreen(false);
        // With the policy not yet accepted, the dialog is up as soon as the screen opens.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        Screen.tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "同意");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // Only the phone is needed to request a code, so the code field is left empty.
        type(login, "13900139000", "");
        Screen.tap(login, "获取验证码");
        Screen.waitForToast("发送验证码成功");
        assertFalse(login.findViewById(R.id.tv_send_validate).isEnabled());
        // The code to type is the one the backend generated for this phone, read from its store.
        Store store = Backend.start().store();
        type(login, "13900139000", store.smsCode("13900139000"));
        Screen.tap(login, "登录");
        Screen.waitForToast("登录成功");

        String token = config().getString("token", "");
        // The saved token must map on the backend to the user with the typed mobile number.
        assertEquals("13900139000", store.userByToken(token).getString("mobNum"));
        String pushId = JPushInterface.getRegistrationID(login);
        // The push registration id reaches the backend after login, not with it, hence the wait.
        Screen.waitFor(() -> pushId.equals(store.userByToken(token).getString("registrationId")));
        assertFalse(JPushInterface.isPushStopped(login));
        MainActivity main = Screen.next(login);
        assertTrue(main.getIntent().getBooleanExtra("login", false));
        assertTrue(login.isFinishing());
        // the first login shows the home guide; the My tab then reads the profile with the token
        Screen.tap(main, "点击任意处关闭引导");
        Screen.tap(main.findViewById(R.id.nav_myzone));
        Screen.waitForText(main, "13900139000");
    }

    @Test
    public void eachPhoneCheckShowsItsMessage() {
        LoginActivity login = loginScreen(true);
        // Each row is an input and its toast. "1380013800a" fails the digits check. "23800138000"
        // has eleven digits but does not start with 1, so it fails the format check. "1380013800"
        // has only ten digits, so it fails the length check.
        String[][] send = {{"1380013800a", "手机号码只能为数字"}, {"", "手机号码不能为空"},
                {"23800138000", "手机号码格式不对"}, {"1380013800", "手机号码位数不对"}};
        for (String[] c : send) {
            type(login, c[0], "");
            Screen.tap(login, "获取验证码");
            // The input is the assertion message, so a failure names the case.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // A lone space counts as empty, for the phone as well as for the code.
        String[][] logIn = {{" ", "123456", "手机号码不能为空"}, {"1380013800a", "123456", "手机号码只能为数字"},
                {"1380013800", "123456", "手机号码位数不对"}, {"23800138000", "123456", "手机号码格式不对"},
                {"13800138000", " ", "验证码不能为空"}};
        for (String[] c : logIn) {
            type(login, c[0], c[1]);
            Screen.tap(login, "登录");
            assertEquals(c[0] + "/" + c[1], c[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused attempts may leave a token behind.
        assertEquals("", config().getString("token", ""));
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        LoginActivity login = loginScreen(true);
        type(login, "13700137000", "");
        Screen.tap(login, "获取验证码");
        Screen.waitForToast("发送验证码成功");
        String code = Backend.start().store().smsCode("13700137000");
        // This always differs from the real code: 111111 if the backend issued 000000, otherwise
        // 000000.
        type(login, "13700137000", code.equals("000000") ? "111111" : "000000");
        Screen.tap(login, "登录");
        Screen.waitForToast("验证码错误");
        // After the refusal the screen stays, with the login button enabled again, no token and no
        // next screen.
        assertTrue(Screen.texts(login).contains("登录"));
        assertTrue(login.findViewById(R.id.login).isEnabled());
        assertEquals("", config().getString("token", ""));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anExpiredSessionOpensTheLoginScreenFromAnyUserCall() {
        Backend.loginDemo();
        // This overwrites the demo user's valid token with a value the backend does not know.
        config().edit().putString("token", "expired").commit();
        MainActivity main = StartTest.launch();
        // Five seconds lets the splash pass before a tab is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        Screen.tap(main.findViewById(R.id.nav_yours));
        Screen.waitFor(main::isFinishing);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default "x" tells a missing key from an empty one, so these check that the values
        // are stored as empty strings.
        assertEquals("", config().getString("token", "x"));
        assertEquals("", config().getString("userName", "x"));
    }

    @Test
    public void loggingOutFromTheMyTabDropsTheTokenStopsPushAndShowsTheLoginScreen() {
        JSONObject user = Backend.loginDemo();
        String pushId = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        // The store's monitor is held while the user row gets a registration id, so the test can
        // later see logout clear it.
        synchronized (Backend.start().store()) {
            Backend.start().store().find("users", "exterUserCode", user.getString("exterUserCode")).put("registrationId", pushId);
        }
        MainActivity main = StartTest.launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        Screen.tap(main.findViewById(R.id.nav_myzone));
        // This is the demo user's nickname on the My tab, which shows the profile has loaded.
        Screen.waitForText(main, "· 丽丽妈妈 ·");
        Screen.tap(main, "个人资料");
        android.app.Activity detail = Screen.next(main);
        Screen.tap(detail, "退出登录");

        assertEquals("", config().getString("token", "x"));
        assertEquals("", config().getString("phone", "x"));
        assertTrue(JPushInterface.isPushStopped(detail));
        // This is the live row in the store, so the wait below sees the backend clear it whenever
        // that happens.
        JSONObject kept = Backend.start().store().find("users", "exterUserCode", user.getString("exterUserCode"));
        Screen.waitFor(() -> "".equals(kept.getString("registrationId")));
        assertTrue(main.isFinishing());
        assertTrue(detail.isFinishing());
        // The login screen is started from the detail screen, and both it and the main screen
        // finish.
        LoginActivity login = Screen.next(detail);
        assertTrue(Screen.texts(login).containsAll(java.util.List.of("获取验证码", "登录")));
    }
}
