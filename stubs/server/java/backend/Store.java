/*
 * Part of the backend stand-in: its whole state, in memory. Seeded from backend/seed.json (sample
 * users, nannies, clubs, stores, products, articles, banners, coupons, regions, pages …); the
 * handlers read and change it through the few shared methods below (list, page, find, add).
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {
    public static final int PAGE_SIZE = 10;

    private final JSONObject data;
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int serial = 1000;
    /** http://127.0.0.1:port/ once listening: the host part of the URLs the data hands out. */
    public String baseUrl = "http://127.0.0.1/";

    public Store(JSONObject data) {
        this.data = data;
    }

    public static Store seeded() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            return new Store(JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField));
        }
    }

    /** A named collection of the state (created empty on first use). */
    public JSONArray list(String name) {
        JSONArray list = data.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            data.put(name, list);
        }
        return list;
    }

    /** A named single object of the state (created empty on first use). */
    public JSONObject object(String name) {
        JSONObject o = data.getJSONObject(name);
        if (o == null) {
            o = new JSONObject(true);
            data.put(name, o);
        }
        return o;
    }

    public List<JSONObject> where(String name, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : list(name)) {
            if (test.test((JSONObject) o)) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    public JSONObject find(String name, String key, String value) {
        for (Object o : list(name)) {
            if (value != null && value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    public JSONObject add(String name, JSONObject item) {
        list(name).add(item);
        return item;
    }

    /** The page-th page (0-based, PAGE_SIZE long) of items; an empty list past the end. */
    public static <T> List<T> page(List<T> items, int page) {
        int from = Math.min(items.size(), page * PAGE_SIZE);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE_SIZE)));
    }

    /** A new unique code, e.g. code("ORD") → "ORD1001". */
    public String code(String prefix) {
        return prefix + (++serial);
    }

    /** Replaces {host} in seed strings by this server's address. */
    public String url(String s) {
        return s == null ? "" : s.replace("{host}", baseUrl);
    }

    /** "1" when the user has collected the item (collection "collections": exterUserCode, busiCode, collecTypeCode). */
    public String collected(JSONObject user, String collecTypeCode, String busiCode) {
        if (user == null) {
            return "0";
        }
        String userCode = user.getString("exterUserCode");
        return where("collections", c -> userCode.equals(c.getString("exterUserCode"))
                && collecTypeCode.equals(c.getString("collecTypeCode"))
                && busiCode.equals(c.getString("busiCode"))).isEmpty() ? "0" : "1";
    }

    /** The user's orders (collection "orders", every order type, newest first as added). */
    public List<JSONObject> orders(JSONObject user) {
        String userCode = user.getString("exterUserCode");
        List<JSONObject> out = where("orders", o -> userCode.equals(o.getString("exterUserCode")));
        java.util.Collections.reverse(out);
        return out;
    }

    // ---- users, SMS codes and sessions

    /** Makes and remembers a 6-digit code for the number, and prints it (the SMS gateway's stand-in). */
    public String newSmsCode(String mobNum) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobNum, code);
        System.out.println("[backend stand-in] SMS code for " + mobNum + ": " + code);
        return code;
    }

    public String smsCode(String mobNum) {
        return smsCodes.get(mobNum);
    }

    /** Checks the code (once), finds or creates the user and opens a session; null if the code is wrong. */
    public JSONObject login(String mobNum, String verifyCode) {
        String expected = smsCodes.get(mobNum);
        if (expected == null || !expected.equals(verifyCode)) {
            return null;
        }
        smsCodes.remove(mobNum);
        JSONObject user = find("users", "mobNum", mobNum);
        if (user == null) {
            user = (JSONObject) object("newUser").clone();
            user.put("exterUserCode", code("EU"));
            user.put("mobNum", mobNum);
            // A new member gets a card: its number is the barcode's text, served by the barcode route.
            user.put("memberCardNo", code("NJ2026"));
            user.put("memberBarCodeStr", user.getString("memberCardNo"));
            user.put("memberBarCodeImgUrl", "{host}babyskyrsc/exterUser/getMemberBarCodeImg?cardNo=" + user.getString("memberCardNo"));
            add("users", user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.getString("exterUserCode"));
        return user.fluentPut("token", token);
    }

    public JSONObject userByToken(String token) {
        String code = token == null ? null : sessions.get(token);
        return code == null ? null : find("users", "exterUserCode", code);
    }

    /** Keeps uploaded bytes (avatars, photos) under a path and returns their URL. */
    public String putBlob(String path, byte[] bytes) {
        blobs.put(path, bytes);
        return baseUrl + path;
    }

    /** A file served outside the API (web pages, downloads, uploads), or null. */
    public byte[] file(String path) {
        String key = path.startsWith("/") ? path.substring(1) : path;
        if (blobs.containsKey(key)) {
            return blobs.get(key);
        }
        String text = object("files").getString(key);
        return text == null ? null : url(text).getBytes(StandardCharsets.UTF_8);
    }
}
