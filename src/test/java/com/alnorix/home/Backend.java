package com.alnorix.home;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.network.http.VolleyDataRequester;

import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

/**
 * Starts the backend stand-in once for the test run (per Robolectric sandbox) and points the
 * app's ClientApi at it through its host setting. Call start() from a @BeforeClass method, so the
 * setting is in place before the app makes its first request.
 */
public final class Backend {
    private static StubServer server;

    private Backend() {
    }

    public static synchronized StubServer start() {
        if (server == null) {
            try {
                server = StubServer.start(Integer.getInteger("backend.port", 0));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("clientapi.host", server.apiBase());
        }
        return server;
    }

    /**
     * Puts the app in the state a finished login leaves it in, for tests of other screens: the
     * stand-in issues a session for the phone (a new user for an unknown number), and the token and
     * user fields are stored where LoginActivity stores them. The welcome pages count as seen and
     * the privacy policy as accepted. Returns the user as the stand-in keeps it.
     */
    public static JSONObject loginAs(String phone) {
        StubServer s = start();
        JSONObject user;
        synchronized (s.store()) {
            user = s.store().login(phone, s.store().newSmsCode(phone));
        }
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor editor = app.getSharedPreferences(MyApp.config, Context.MODE_PRIVATE).edit();
        editor.putString("phone", phone);
        editor.putString("userCode", user.getString("exterUserCode"));
        editor.putString("token", user.getString("token"));
        editor.putString("userName", user.getString("userLastName") + user.getString("userFirstName"));
        editor.putString("subsyCode", user.getString("subsyCode"));
        editor.putString("inhabFlg", user.getString("inhabFlg"));
        editor.putBoolean("frist", false);
        editor.commit();
        app.getSharedPreferences("privacy_policy", Context.MODE_PRIVATE).edit().putBoolean("is_read", true).commit();
        VolleyDataRequester.token = user.getString("token");
        return user;
    }

    /** The newest order of the user with this phone, as the stand-in keeps it. */
    public static JSONObject newestOrder(String phone) {
        StubServer s = start();
        return s.store().orders(s.store().find("users", "mobNum", phone)).get(0);
    }

    /** The checked-in demo user of the seed data (club SUB1001, repair member). */
    public static JSONObject loginDemo() {
        return loginAs("13800138000");
    }
}
