package com.alnorix.home.common.network.http;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;
import android.widget.ImageView;

import com.alnorix.home.AppConstant;
import com.android.volley.AuthFailureError;
import com.android.volley.ClientError;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Builds one request to the backend and hands it to the process-wide Volley queue:
 * <pre>
 * VolleyDataRequester.withDefaultHttps(context)
 *         .setUrl(url).setBody(json)            // POST with a JSON body unless setMethod(Method.GET)
 *         .setJsonResponseListener(..).setResponseErrorListener(..)
 *         .requestJson();                       // or the image listeners + requestBitmap()
 * </pre>
 * Every request carries the header {@code token} with the value of {@link #token}. Volley delivers
 * both the answer and the error on the main thread.
 */
public class VolleyDataRequester {

    /**
     * The logged-in user's token, sent as the "token" header of every request. Set from the saved
     * preferences at start (MainActivity.getSP) and after login; "" means no user.
     */
    public static String token = "";

    /** Milliseconds a request may take before it fails with a TimeoutError. */
    private static final int TIMEOUT_MS = 15 * 1000;

    /** Made once and shared by every request. */
    private static RequestQueue requestQueue;

    private String url;
    private JSONObject body;
    private int method = Method.POST;
    private JsonResponseListener jsonResponseListener;
    private ResponseErrorListener responseErrorListener;
    private ImageResponseListener imageResponseListener;
    private ImageResponseErrorListener imageResponseErrorListener;

    private VolleyDataRequester() {
    }

    /**
     * A new request on the shared queue (HTTPS or HTTP as the URL says, with the platform's
     * default certificates). The queue belongs to the process, so the context is not kept.
     */
    public static VolleyDataRequester withDefaultHttps(Context context) {
        return new VolleyDataRequester();
    }

    public VolleyDataRequester setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * The JSON object sent as the request body (POST). A GET sends no body.
     */
    public VolleyDataRequester setBody(JSONObject body) {
        this.body = body;
        return this;
    }

    /**
     * One of {@link Method}; POST when not set.
     */
    public VolleyDataRequester setMethod(int method) {
        this.method = method;
        return this;
    }

    public VolleyDataRequester setJsonResponseListener(JsonResponseListener listener) {
        this.jsonResponseListener = listener;
        return this;
    }

    public VolleyDataRequester setResponseErrorListener(ResponseErrorListener listener) {
        this.responseErrorListener = listener;
        return this;
    }

    public VolleyDataRequester setImageResponseListener(ImageResponseListener listener) {
        this.imageResponseListener = listener;
        return this;
    }

    public VolleyDataRequester setImageResponseErrorListener(ImageResponseErrorListener listener) {
        this.imageResponseErrorListener = listener;
        return this;
    }

    /**
     * Sends the request and expects a JSON object back. The parsed object goes to the
     * JsonResponseListener; a failed request (no connection, timeout, HTTP error status, a body
     * that is not a JSON object) goes to the ResponseErrorListener.
     */
    public void requestJson() {
        final String requestUrl = url;
        JSONObject requestBody = method == Method.GET ? null : body;
        if (AppConstant.LOG_ON) {
            Log.d(AppConstant.TAG_NET, "request " + requestUrl + " " + requestBody);
        }
        JsonObjectRequest request = new JsonObjectRequest(method, requestUrl, requestBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (AppConstant.LOG_ON) {
                            Log.d(AppConstant.TAG_NET, "response " + requestUrl + " " + response);
                        }
                        if (jsonResponseListener != null) {
                            jsonResponseListener.onResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (AppConstant.LOG_ON) {
                            Log.d(AppConstant.TAG_NET, "error " + requestUrl + " " + error);
                        }
                        if (responseErrorListener != null) {
                            responseErrorListener.onErrorResponse(error);
                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return tokenHeaders();
            }
        };
        send(request);
    }

    /**
     * Fetches the URL as an image (always a GET). The decoded bitmap goes to the
     * ImageResponseListener, a failure to the ImageResponseErrorListener.
     */
    public void requestBitmap() {
        final String requestUrl = url;
        ImageRequest request = new ImageRequest(requestUrl,
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        if (imageResponseListener != null) {
                            imageResponseListener.onResponse(response);
                        }
                    }
                }, 0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (AppConstant.LOG_ON) {
                            Log.d(AppConstant.TAG_NET, "error " + requestUrl + " " + error);
                        }
                        if (imageResponseErrorListener != null) {
                            imageResponseErrorListener.onErrorResponse(error);
                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return tokenHeaders();
            }
        };
        send(request);
    }

    private static Map<String, String> tokenHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", token == null ? "" : token);
        return headers;
    }

    /**
     * Answers are never taken from Volley's cache (list pages share one URL and differ only in the
     * body), and a timed-out request is not sent again, so a write is never made twice.
     */
    private void send(Request<?> request) {
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1f));
        queue().add(request);
    }

    private static synchronized RequestQueue queue() {
        if (requestQueue == null) {
            // No cache: answers are never reused.
            requestQueue = new RequestQueue(new NoCache(), new UrlConnectionNetwork());
            requestQueue.start();
        }
        return requestQueue;
    }

    /**
     * Volley's network over HttpURLConnection (the platform's HTTP and HTTPS client). Volley's
     * own HurlStack/BasicNetwork are not used: they are tied to the Apache HTTP classes that
     * current Android versions (and the JVM that runs the tests) no longer have.
     * A connection that fails or breaks gives a NoConnectionError, a timeout a TimeoutError,
     * status 401/403 an AuthFailureError, other 4xx a ClientError, anything else outside 2xx a
     * ServerError.
     */
    private static class UrlConnectionNetwork implements Network {

        @Override
        public NetworkResponse performRequest(Request<?> request) throws VolleyError {
            long start = SystemClock.elapsedRealtime();
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                connection.setConnectTimeout(request.getTimeoutMs());
                connection.setReadTimeout(request.getTimeoutMs());
                connection.setUseCaches(false);
                connection.setDoInput(true);
                for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                byte[] body = request.getMethod() == Request.Method.GET ? null : request.getBody();
                connection.setRequestMethod(request.getMethod() == Request.Method.GET ? "GET" : "POST");
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", request.getBodyContentType());
                    OutputStream out = connection.getOutputStream();
                    out.write(body);
                    out.close();
                }
                int status = connection.getResponseCode();
                if (status == -1) {
                    throw new IOException("no valid HTTP response");
                }
                InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                byte[] data = readAll(in);
                List<Header> headers = new ArrayList<>();
                for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                    if (field.getKey() != null) {
                        for (String value : field.getValue()) {
                            headers.add(new Header(field.getKey(), value));
                        }
                    }
                }
                NetworkResponse response = new NetworkResponse(status, data, false,
                        SystemClock.elapsedRealtime() - start, headers);
                if (status >= 200 && status <= 299) {
                    return response;
                }
                if (status == HttpURLConnection.HTTP_UNAUTHORIZED || status == HttpURLConnection.HTTP_FORBIDDEN) {
                    throw new AuthFailureError(response);
                }
                if (status >= 400 && status <= 499) {
                    throw new ClientError(response);
                }
                throw new ServerError(response);
            } catch (SocketTimeoutException e) {
                throw new TimeoutError();
            } catch (IOException e) {
                throw new NoConnectionError(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            if (in == null) {
                return new byte[0];
            }
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toByteArray();
            } finally {
                in.close();
            }
        }
    }

    /**
     * HTTP methods, with the values of com.android.volley.Request.Method.
     */
    public interface Method {
        int GET = Request.Method.GET;
        int POST = Request.Method.POST;
    }

    public interface JsonResponseListener {
        void onResponse(JSONObject response);
    }

    public interface ResponseErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public interface ImageResponseListener {
        void onResponse(Bitmap bitmap);
    }

    public interface ImageResponseErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
