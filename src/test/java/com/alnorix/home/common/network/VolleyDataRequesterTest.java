/*
 * Sends real requests through VolleyDataRequester to the backend and to a port with no listener.
 * The listener gets the server's JSON envelope on the main thread. A token the server rejects
 * still arrives there, as code 401 inside the envelope. A failed connection reaches the error
 * listener instead.
 */
package com.alnorix.home.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.alnorix.home.Backend;
import com.alnorix.home.Screen;
import com.alnorix.home.common.network.http.VolleyDataRequester;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

/** The request layer every screen goes through: token header, envelope on the main thread, errors. */
@RunWith(RobolectricTestRunner.class)
public class VolleyDataRequesterTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void sendsTheTokenAndHandsTheEnvelopeBackOnTheMainThread() throws Exception {
        Backend.loginDemo();
        // Lambdas can only capture effectively final locals, so one-element arrays carry results
        // out of the callbacks.
        JSONObject[] answer = new JSONObject[1];
        boolean[] onMain = new boolean[1];
        VolleyDataRequester.withDefaultHttps(RuntimeEnvironment.getApplication())
                .setUrl(Backend.start().apiBase() + "exterUser/getExterUserMainInfo")
                .setBody(new JSONObject())
                .setJsonResponseListener(response -> {
                    // This records which looper ran the callback, for the assertion after the
                    // wait.
                    onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                    answer[0] = response;
                })
                .requestJson();
        Screen.waitFor(() -> answer[0] != null);
        assertTrue(onMain[0]);
        assertEquals("200", answer[0].getString("code"));
        // The token set by loginDemo was sent, since the profile returned is the demo user's.
        assertEquals("13800138000", answer[0].getJSONObject("data").getString("mobNum"));

        // The token is a static field, so clearing it affects every later request from this class.
        VolleyDataRequester.token = "";
        answer[0] = null;
        VolleyDataRequester.withDefaultHttps(RuntimeEnvironment.getApplication())
                .setUrl(Backend.start().apiBase() + "exterUser/getExterUserMainInfo")
                .setBody(new JSONObject())
                .setJsonResponseListener(response -> answer[0] = response)
                .requestJson();
        Screen.waitFor(() -> answer[0] != null);
        // The rejection arrives as an envelope through the JSON listener, not the error listener.
        assertEquals("401", answer[0].getString("code"));
    }

    @Test
    public void aFailedConnectionReachesTheErrorListener() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
        // so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String[] error = new String[1];
        VolleyDataRequester.withDefaultHttps(RuntimeEnvironment.getApplication())
                .setUrl("http://127.0.0.1:" + closedPort + "/babyskyrsc/common/checkServiceVersion")
                .setBody(new JSONObject())
                .setJsonResponseListener(response -> error[0] = "answered")
                .setResponseErrorListener(e -> error[0] = e.toString())
                .requestJson();
        Screen.waitFor(() -> error[0] != null);
        // NoConnectionError is Volley's error type when no connection can be made.
        assertTrue(error[0], error[0].contains("NoConnectionError"));
    }
}
