/*
 * Stand-in for the app's backend (the server behind ClientApi.HTTPS_HOST_TEST), which can't be had
 * here. A small working replacement on the JDK's own HTTP server, bound to 127.0.0.1: it keeps its
 * state in memory (Store, seeded from backend/seed.json), answers every endpoint from that state
 * and the request, and wraps answers in the app's envelope {"code","msg","data","success"}.
 * Run alone: java backend.StubServer [port]; in-process: StubServer.start(0).
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {
    /** The path prefix of the app's API; HTTPS_HOST_TEST ends with it. */
    public static final String API = "/babyskyrsc/";

    /** One endpoint: answers a call with the data of the envelope, or with a Reply. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A finished answer other than plain data: a failure message, a 401, or raw bytes. */
    public static class Reply {
        final String code;
        final String msg;
        final byte[] bytes;
        final String contentType;

        Reply(String code, String msg, byte[] bytes, String contentType) {
            this.code = code;
            this.msg = msg;
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    public static Reply fail(String msg) {
        return new Reply("500", msg, null, null);
    }

    public static Reply bytes(byte[] bytes, String contentType) {
        return new Reply("200", "", bytes, contentType);
    }

    /** What a handler sees of a request. */
    public static class Call {
        public final String path;
        public final JSONObject body;
        public final Map<String, String> query;
        public final JSONObject user;
        public final Store store;
        public final Map<String, Object> multipart;

        Call(String path, JSONObject body, Map<String, String> query, JSONObject user, Store store,
             Map<String, Object> multipart) {
            this.path = path;
            this.body = body;
            this.query = query;
            this.user = user;
            this.store = store;
            this.multipart = multipart;
        }

        /** A request field as a string; a missing key is empty, as the app drops null values. */
        public String str(String key) {
            Object v = body.get(key);
            return v == null ? "" : String.valueOf(v);
        }

        public int page() {
            String p = str("pagingNum");
            return p.isEmpty() ? 0 : Integer.parseInt(p.trim());
        }
    }

    private static class Route {
        final Handler handler;
        final boolean userScoped;

        Route(Handler handler, boolean userScoped) {
            this.handler = handler;
            this.userScoped = userScoped;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Store store;
    private HttpServer http;

    public StubServer(Store store) {
        this.store = store;
        UserRoutes.register(this);
        ShellRoutes.register(this);
        RetailRoutes.register(this);
        NannyRoutes.register(this);
        ClubRoutes.register(this);
        RepairRoutes.register(this);
        OrderRoutes.register(this);
        PayRoutes.register(this);
        MemberRoutes.register(this);
        MyZoneRoutes.register(this);
    }

    /** An endpoint anyone may call. */
    public void open(String path, Handler handler) {
        routes.put(path, new Route(handler, false));
    }

    /** A user-scoped endpoint: without a valid token header it answers code "401". */
    public void user(String path, Handler handler) {
        routes.put(path, new Route(handler, true));
    }

    public Store store() {
        return store;
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(Store.seeded());
        server.listen(port);
        return server;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        store.baseUrl = "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for ClientApi's host setting (system property clientapi.host). */
    public String apiBase() {
        return "http://127.0.0.1:" + port() + API;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        byte[] in = readAll(ex.getRequestBody());
        try {
            if (raw.startsWith("/img/") && store.file(raw) == null) {
                send(ex, 200, "image/png", picture(raw));
                return;
            }
            if (!raw.startsWith(API)) {
                byte[] page = store.file(raw);
                if (page == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, raw.endsWith(".apk") ? "application/vnd.android.package-archive"
                            : "text/html; charset=utf-8", page);
                }
                return;
            }
            String path = raw.substring(API.length());
            Route route = routes.get(path);
            JSONObject envelope = new JSONObject(true);
            if (route == null && store.file(path) != null) {
                // The app's own pages (agreements, rules, surveys) live under the API's address.
                send(ex, 200, "text/html; charset=utf-8", store.file(path));
                return;
            }
            if (route == null) {
                envelope.put("code", "404");
                envelope.put("msg", "接口不存在: " + path);
                sendJson(ex, envelope);
                return;
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JSONObject body = new JSONObject();
            Map<String, Object> multipart = null;
            if (type != null && type.startsWith("multipart/")) {
                multipart = Multipart.parse(type, in);
            } else if (in.length > 0) {
                body = JSON.parseObject(new String(in, StandardCharsets.UTF_8));
            }
            JSONObject user = store.userByToken(ex.getRequestHeaders().getFirst("token"));
            if (route.userScoped && user == null) {
                envelope.put("code", "401");
                envelope.put("msg", "登录已失效，请重新登录");
                sendJson(ex, envelope);
                return;
            }
            Object result;
            synchronized (store) {
                result = route.handler.handle(new Call(path, body, query, user, store, multipart));
            }
            if (result instanceof Reply && ((Reply) result).bytes != null) {
                send(ex, 200, ((Reply) result).contentType, ((Reply) result).bytes);
                return;
            }
            if (result instanceof Reply) {
                envelope.put("code", ((Reply) result).code);
                envelope.put("msg", ((Reply) result).msg);
                envelope.put("success", false);
            } else {
                envelope.put("code", "200");
                envelope.put("msg", "成功");
                envelope.put("data", result == null ? "" : result);
                envelope.put("success", true);
            }
            sendJson(ex, envelope);
        } catch (Exception e) {
            e.printStackTrace();
            JSONObject envelope = new JSONObject(true);
            envelope.put("code", "500");
            envelope.put("msg", "服务器错误");
            sendJson(ex, envelope);
        }
    }

    /** The sample data's pictures: one solid colour each, picked from the name, 320x200. */
    static byte[] picture(String name) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (name.hashCode() & 0x7F7F7F);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 320; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Sends the envelope; "{host}" in the data's URLs becomes this server's address. */
    private void sendJson(HttpExchange ex, JSONObject envelope) throws IOException {
        String json = store.url(envelope.toJSONString());
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening; point the app at -Dclientapi.host=" + server.apiBase());
    }
}
