/* Part of the backend stand-in: clubs (subsy), club visits and club product (sales) orders. */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ClubRoutes {
    static final String CLUB_ORDER = "00410001";
    static final String UNPAID = "待支付";
    static final String CANCELLED = "已取消";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** The product groups of a club (prodMap keys) in screen order, with the title each group carries as "type". */
    private static final String[][] GROUPS = {
            {"00110001", "房型"}, {"00110002", "月嫂服务"}, {"00110003", "月子餐"}, {"00110006", "增值服务"}, {"00110009", "母婴商品"}};
    /** Product keys the screens read (GetOrderProdListOutputBeanBean). */
    static final String[] PROD_KEYS = {"orderProdCode", "orderProdName", "prodTypeConfigCode", "prodTypeConfigName", "prodQtyFlg",
            "prodDfltCount", "prodCountConfigFlg", "prodAmt", "thumbUrl", "banrUrl", "prodDesc"};

    private ClubRoutes() {
    }

    static void register(StubServer s) {
        s.open("subsy/getSubsyList", c -> {
            String words = c.str("queryKeyWords").trim();
            double radius = c.body.getDoubleValue("radius");
            Double lat = number(c.str("lat").isEmpty() ? c.str("latitude") : c.str("lat"));
            Double lng = number(c.str("lng").isEmpty() ? c.str("longitude") : c.str("lng"));
            List<JSONObject> clubs = c.store.where("clubs", club -> inRegion(club, c.str("provCode"), c.str("cityCode"), c.str("areaCode"))
                    && (words.isEmpty() || matches(club, words, "subsyName", "subsyDispName", "subsyAddr", "subsyDesc"))
                    && (lat == null || lng == null || radius <= 0 || distance(club, lat, lng) <= radius));
            switch (c.str("sortTypeCode")) {
                case "1":
                    clubs.sort(Comparator.comparingInt((JSONObject club) -> popularity(c.store, club)).reversed());
                    break;
                case "2":
                    clubs.sort(Comparator.comparingDouble(club -> lowestRoomPrice(c.store, club)));
                    break;
                default:
                    if (lat != null && lng != null) {
                        clubs.sort(Comparator.comparingDouble(club -> distance(club, lat, lng)));
                    }
                    break;
            }
            JSONArray out = new JSONArray();
            for (JSONObject club : Store.page(clubs, c.page())) {
                JSONObject view = clubView(c.store, club, c.user);
                view.remove("resoFileBean");
                view.remove("mmatronLabelCommentDtlOutputBeanList");
                view.remove("isCollected");
                out.add(view);
            }
            return out;
        });
        s.open("subsy/getSubsyDtl", c -> {
            JSONObject club = c.store.find("clubs", "subsyCode", c.str("subsyCode"));
            return club == null ? StubServer.fail("会所不存在") : clubView(c.store, club, c.user);
        });
        s.open("subsy/getSubsyCommentList", c -> {
            List<JSONObject> comments = comments(c.store, c.str("subsyCode"));
            JSONArray out = new JSONArray();
            for (JSONObject m : Store.page(comments, c.page())) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"orderCode", "avtrUrl", "comment", "crtTime", "exterUserName", "score"}) {
                    row.put(k, str(m, k));
                }
                row.put("attachUrlList", m.getJSONArray("attachUrlList") == null ? new JSONArray() : m.getJSONArray("attachUrlList"));
                out.add(row);
            }
            return out;
        });
        s.user("subsy/resvSubsy", c -> {
            JSONObject club = c.store.find("clubs", "subsyCode", c.str("subsyCode"));
            if (club == null) {
                return StubServer.fail("会所不存在");
            }
            if (c.str("resvUserName").trim().isEmpty()) {
                return StubServer.fail("预约人不能为空");
            }
            if (!c.str("resvMobNum").matches("1\\d{10}")) {
                return StubServer.fail("手机号长度错误");
            }
            LocalDateTime when = dateTime(c.str("bookingTime"));
            if (when == null) {
                return StubServer.fail("请选择到店参观时间");
            }
            if (when.isBefore(LocalDateTime.now().minusMinutes(5))) {
                return StubServer.fail("参观时间不能早于当前时间");
            }
            String userCode = c.user.getString("exterUserCode");
            String at = when.format(TIME);
            if (!c.store.where("clubVisits", v -> userCode.equals(v.getString("exterUserCode")) && club.getString("subsyCode").equals(v.getString("subsyCode"))
                    && at.equals(v.getString("bookingTime")) && "1".equals(v.getString("status"))).isEmpty()) {
                return StubServer.fail("您已预约该时间参观此会所");
            }
            JSONObject visit = new JSONObject(true);
            visit.put("visitCode", c.store.code("VS"));
            visit.put("exterUserCode", userCode);
            visit.put("subsyCode", club.getString("subsyCode"));
            visit.put("resvUserName", c.str("resvUserName").trim());
            visit.put("resvMobNum", c.str("resvMobNum"));
            visit.put("bookingTime", at);
            visit.put("remark", c.str("remark"));
            visit.put("crtTime", LocalDateTime.now().format(TIME));
            visit.put("status", "1");
            visit.put("statusName", "待参观");
            c.store.add("clubVisits", visit);
            return null;
        });
        s.user("subsy/cfmVisitSubsy", c -> {
            // The home page's scanner sends the scanned text as subsyCode.
            JSONObject club = c.store.find("clubs", "subsyCode", c.str("subsyCode").trim());
            if (club == null) {
                return StubServer.fail("无效的会所二维码");
            }
            String userCode = c.user.getString("exterUserCode");
            String mob = c.str("resvMobNum").isEmpty() ? c.user.getString("mobNum") : c.str("resvMobNum");
            String code = club.getString("subsyCode");
            String now = LocalDateTime.now().format(TIME);
            List<JSONObject> booked = c.store.where("clubVisits", v -> code.equals(v.getString("subsyCode")) && "1".equals(v.getString("status"))
                    && (userCode.equals(v.getString("exterUserCode")) || mob.equals(v.getString("resvMobNum"))));
            booked.sort(Comparator.comparing(v -> str(v, "bookingTime")));
            if (!booked.isEmpty()) {
                JSONObject visit = booked.get(0);
                visit.put("status", "2");
                visit.put("statusName", "已参观");
                visit.put("visitTime", now);
                return null;
            }
            String today = now.substring(0, 10);
            if (!c.store.where("clubVisits", v -> code.equals(v.getString("subsyCode")) && userCode.equals(v.getString("exterUserCode"))
                    && "2".equals(v.getString("status")) && str(v, "visitTime").startsWith(today)).isEmpty()) {
                return StubServer.fail("您今天已确认参观该会所");
            }
            JSONObject visit = new JSONObject(true);
            visit.put("visitCode", c.store.code("VS"));
            visit.put("exterUserCode", userCode);
            visit.put("subsyCode", code);
            visit.put("resvUserName", str(c.user, "userLastName") + str(c.user, "userFirstName"));
            visit.put("resvMobNum", mob);
            visit.put("bookingTime", now);
            visit.put("remark", "到店扫码参观");
            visit.put("crtTime", now);
            visit.put("visitTime", now);
            visit.put("status", "2");
            visit.put("statusName", "已参观");
            c.store.add("clubVisits", visit);
            return null;
        });
        s.open("sales/getOrderProdList", c -> {
            if (c.store.find("clubs", "subsyCode", c.str("subsyCode")) == null) {
                return StubServer.fail("会所不存在");
            }
            JSONArray out = new JSONArray();
            for (JSONObject p : products(c.store, c.str("subsyCode"))) {
                JSONObject row = productView(p);
                row.put("prodQty", str(p, "prodDfltCount"));
                row.put("expectCinDate", "");
                row.put("expectCoutDate", "");
                out.add(row);
            }
            return out;
        });
        s.open("sales/getOrderProdListByGroup", c -> {
            if (c.store.find("clubs", "subsyCode", c.str("subsyCode")) == null) {
                return StubServer.fail("会所不存在");
            }
            List<JSONObject> all = products(c.store, c.str("subsyCode"));
            JSONArray out = new JSONArray();
            for (String[] group : GROUPS) {
                JSONArray items = new JSONArray();
                for (JSONObject p : all) {
                    if (group[0].equals(p.getString("prodTypeConfigCode"))) {
                        items.add(productView(p));
                    }
                }
                if (!items.isEmpty()) {
                    JSONObject map = new JSONObject(true);
                    map.put("type", group[1]);
                    map.put(group[0], items);
                    out.add(new JSONObject(true).fluentPut("prodMap", map));
                }
            }
            return out;
        });
        s.open("sales/calcSalesOrderPrice", c -> {
            Object lines = priceLines(c);
            if (lines instanceof StubServer.Reply) {
                return lines;
            }
            double total = 0;
            JSONArray each = new JSONArray();
            for (JSONObject line : (List<JSONObject>) lines) {
                total += line.getDoubleValue("amount");
                each.add(new JSONObject(true).fluentPut("prodCode", line.getString("orderProdCode")).fluentPut("totalAmt", money(line.getDoubleValue("amount"))));
            }
            JSONObject out = new JSONObject(true);
            out.put("orderAmt", money(total));
            out.put("prodOutBeanList", each);
            return out;
        });
        s.user("sales/crtSalesOrder", c -> {
            JSONObject club = c.store.find("clubs", "subsyCode", c.str("subsyCode"));
            if (club == null) {
                return StubServer.fail("会所不存在");
            }
            Object priced = priceLines(c);
            if (priced instanceof StubServer.Reply) {
                return priced;
            }
            List<JSONObject> lines = (List<JSONObject>) priced;
            if (lines.isEmpty()) {
                return StubServer.fail("请选择产品");
            }
            if (c.str("resvUserName").trim().isEmpty()) {
                return StubServer.fail("下单人不能为空");
            }
            if (!c.str("resvUserMob").matches("1\\d{10}")) {
                return StubServer.fail("手机号长度错误");
            }
            int babies = c.str("babyCount").trim().isEmpty() ? 0 : Integer.parseInt(c.str("babyCount").trim());
            if (babies < 0) {
                return StubServer.fail("宝宝数量不正确");
            }
            double total = 0;
            long maxDays = 0;
            JSONArray prodList = new JSONArray();
            for (JSONObject line : lines) {
                if (!line.getString("startDate").isEmpty() && day(line.getString("startDate")).isBefore(LocalDate.now())) {
                    return StubServer.fail("开始时间不能小于今天");
                }
                total += line.getDoubleValue("amount");
                maxDays = Math.max(maxDays, line.getLongValue("days"));
                JSONObject item = new JSONObject(true);
                item.put("orderProdCode", line.getString("orderProdCode"));
                item.put("orderProdName", line.getString("orderProdName"));
                item.put("prodTypeCode", line.getString("prodTypeConfigCode"));
                item.put("prodQty", line.getString("qty"));
                item.put("days", line.getString("daysText"));
                item.put("startDate", line.getString("startDate"));
                item.put("endDate", line.getString("endDate"));
                item.put("orderProdDesc", "¥" + line.getString("prodAmt") + (line.getLongValue("days") > 0 ? "/天" : "/份"));
                item.put("isShowOrderDtlInfo", "1");
                prodList.add(item);
            }
            JSONObject order = newOrder(c, "S", CLUB_ORDER, "月子会所", "00440001", total, club.getString("mobNum"));
            order.put("description", maxDays > 0 ? maxDays + "天" : lines.size() + "项");
            order.put("getSubsyDtlOutputBean", clubView(c.store, club, c.user));
            order.put("subsyCode", club.getString("subsyCode"));
            order.put("resvUserName", c.str("resvUserName").trim());
            order.put("resvUserMob", c.str("resvUserMob"));
            order.put("exterUserName", c.str("resvUserName").trim());
            order.put("orderDesc", c.str("orderDesc"));
            order.put("babyCount", String.valueOf(babies));
            order.put("orderAmt", money(total));
            order.put("discAmt", "0.00");
            order.put("payAmt", money(total));
            order.put("isShowOrderDtlInfo", "1");
            order.put("prodList", prodList);
            c.store.add("orders", order);
            return null;
        });
        s.user("sales/getSalesOrderDtl", c -> {
            JSONObject order = userOrder(c, c.str("orderCode"));
            if (order == null || !(CLUB_ORDER.equals(order.getString("orderTypeCode")) || "00410008".equals(order.getString("orderTypeCode")))) {
                return StubServer.fail("订单不存在");
            }
            JSONObject club = c.store.find("clubs", "subsyCode", str(order, "subsyCode"));
            JSONObject out = new JSONObject(true);
            for (String k : new String[]{"orderCode", "orderNo", "crtTime", "orderStatusName", "orderAmt", "discAmt", "payAmt", "resvUserName",
                    "resvUserMob", "exterUserName", "orderDesc", "babyCount", "isShowOrderDtlInfo"}) {
                out.put(k, str(order, k));
            }
            out.put("getSubsyDtlOutputBean", club == null ? order.getJSONObject("getSubsyDtlOutputBean") : clubView(c.store, club, c.user));
            out.put("prodList", order.getJSONArray("prodList") == null ? new JSONArray() : order.getJSONArray("prodList"));
            return out;
        });
        s.user("sales/cancelSalesOrder", c -> {
            JSONObject order = userOrder(c, c.str("orderCode"));
            if (order == null || !(CLUB_ORDER.equals(order.getString("orderTypeCode")) || "00410008".equals(order.getString("orderTypeCode")))) {
                return StubServer.fail("订单不存在");
            }
            String status = str(order, "orderStatusName");
            if (CANCELLED.equals(status)) {
                return StubServer.fail("订单已取消");
            }
            if (!UNPAID.equals(status) && !"审核中".equals(status)) {
                return StubServer.fail("订单当前状态不能取消");
            }
            cancel(order, c.str("cancelReason"));
            return null;
        });
    }

    // ---- shared with RepairRoutes

    /** A new unpaid order of the user with the keys every order list row reads; the caller adds its type's keys. */
    static JSONObject newOrder(StubServer.Call c, String prefix, String typeCode, String typeName, String statusCode, double amount, String serviceCallNo) {
        long nowMs = System.currentTimeMillis();
        String code = c.store.code(prefix + "O");
        JSONObject order = new JSONObject(true);
        order.put("orderCode", code);
        order.put("orderNo", OrderRoutes.orderNo(prefix, nowMs, code));
        order.put("orderTypeCode", typeCode);
        order.put("orderTypeName", typeName);
        order.put("orderStatusCode", statusCode);
        order.put("orderStatusName", UNPAID);
        order.put("crtTime", OrderRoutes.time(nowMs));
        order.put("nowTime", nowMs);
        order.put("endTime", nowMs + OrderRoutes.PAY_WINDOW);
        order.put("payPrice", money(amount));
        order.put("orderPrice", money(amount));
        order.put("downPayment", "0.00");
        order.put("finalPayment", "0.00");
        order.put("payType", "0");
        order.put("description", "");
        order.put("isOnlyYueBPay", "0");
        OrderRoutes.flags(order, "showPay", "showCancel");
        order.put("showCustomerService", serviceCallNo.isEmpty() ? "0" : "1");
        order.put("customerServiceCallNo", serviceCallNo);
        order.put("exterUserCode", c.user.getString("exterUserCode"));
        return order;
    }

    static void cancel(JSONObject order, String reason) {
        order.put("orderStatusName", CANCELLED);
        if (order.containsKey("statusName")) {
            order.put("statusName", CANCELLED);
        }
        OrderRoutes.flags(order);
        order.put("cancelReason", reason);
        order.put("cancelTime", LocalDateTime.now().format(TIME));
    }

    static JSONObject userOrder(StubServer.Call c, String orderCode) {
        return OrderRoutes.userOrder(c, orderCode);
    }

    static String str(JSONObject o, String key) {
        Object v = o == null ? null : o.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    static String money(double amount) {
        return String.format("%.2f", amount);
    }

    static Double number(String s) {
        try {
            return s.trim().isEmpty() ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A day from "yyyy-MM-dd", "yyyy/MM/dd" or "yyyyMMdd"; null when it is none of them. */
    static LocalDate day(String s) {
        String digits = s == null ? "" : s.replaceAll("\\D", "");
        if (digits.length() < 8) {
            return null;
        }
        try {
            return LocalDate.parse(digits.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (Exception e) {
            return null;
        }
    }

    /** A time from "yyyy-MM-dd HH:mm[:ss]" or "yyyy/MM/dd HH:mm[:ss]"; null when it is none of them. */
    static LocalDateTime dateTime(String s) {
        String digits = s == null ? "" : s.replaceAll("\\D", "");
        if (digits.length() < 12) {
            return null;
        }
        try {
            return LocalDateTime.parse((digits + "00").substring(0, 14), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True when the item lies in every region code given (empty codes don't narrow). A code stands for
     * its prefix without the trailing "00" pairs (310000 → 31, 310100 → 3101), matched against the
     * item's areaCode, so province, city and district codes all work.
     */
    static boolean inRegion(JSONObject o, String... codes) {
        String area = str(o, "areaCode");
        for (String code : codes) {
            String p = code == null ? "" : code.trim();
            while (p.length() > 2 && p.endsWith("00")) {
                p = p.substring(0, p.length() - 2);
            }
            if (!p.isEmpty() && !area.startsWith(p)) {
                return false;
            }
        }
        return true;
    }

    static boolean matches(JSONObject o, String words, String... keys) {
        for (String word : words.split("\\s+")) {
            boolean hit = false;
            for (String k : keys) {
                hit |= str(o, k).contains(word);
            }
            if (!hit) {
                return false;
            }
        }
        return true;
    }

    /** Metres between the item's loctLat/loctLon and the point. */
    static double distance(JSONObject o, double lat, double lng) {
        Double lat2 = number(str(o, "loctLat"));
        Double lng2 = number(str(o, "loctLon"));
        if (lat2 == null || lng2 == null) {
            return Double.MAX_VALUE;
        }
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Label counts over comments' "labels" ([{mmatronCommentLabelCode, mmatronCommentLabelName}]). */
    static JSONArray labelCounts(List<JSONObject> comments, String baseCode) {
        JSONArray out = new JSONArray();
        for (JSONObject m : comments) {
            JSONArray labels = m.getJSONArray("labels") != null ? m.getJSONArray("labels") : m.getJSONArray("labelCommentDtlOutputBeanList");
            for (int i = 0; labels != null && i < labels.size(); i++) {
                JSONObject label = labels.getJSONObject(i);
                JSONObject row = null;
                for (Object o : out) {
                    if (str(label, "mmatronCommentLabelCode").equals(((JSONObject) o).getString("mmatronCommentLabelCode"))) {
                        row = (JSONObject) o;
                    }
                }
                if (row == null) {
                    row = new JSONObject(true);
                    row.put("mmatronBaseCode", baseCode);
                    row.put("mmatronCommentLabelCode", str(label, "mmatronCommentLabelCode"));
                    row.put("mmatronCommentLabelName", str(label, "mmatronCommentLabelName"));
                    row.put("labelCount", "0");
                    out.add(row);
                }
                Double n = number(str(label, "labelCount"));
                row.put("labelCount", String.valueOf(Integer.parseInt(row.getString("labelCount")) + (n == null ? 1 : n.intValue())));
            }
        }
        return out;
    }

    // ---- clubs

    /** The club as MonthClubDetailBean: its data plus the computed price, score, labels and favourite flag. */
    static JSONObject clubView(Store store, JSONObject club, JSONObject user) {
        String code = club.getString("subsyCode");
        JSONObject v = new JSONObject(true);
        for (String k : new String[]{"subsyCode", "subsyName", "subsyDispName", "subsyDesc", "subsyAddr", "mobNum", "phoneNum",
                "busiTimeDesc", "bookDesc", "promotionDesc", "banrUrl", "brandCode"}) {
            v.put(k, str(club, k));
        }
        double low = lowestRoomPrice(store, club);
        v.put("price", low == Double.MAX_VALUE ? "" : "¥" + Math.round(low) + "/天起");
        List<JSONObject> comments = comments(store, code);
        v.put("servScore", score(club, comments));
        v.put("isCollected", store.collected(user, "00440005", code));
        v.put("resoFileBean", club.getJSONArray("resoFileBean") == null ? new JSONArray() : club.getJSONArray("resoFileBean"));
        v.put("mmatronLabelCommentDtlOutputBeanList", labelCounts(comments, code));
        return v;
    }

    /**
     * The club's comments, newest first: the seeded ones (collection "clubComments") and the users'
     * evaluations of club orders (collection "evaluations", written by order/orderComment).
     */
    static List<JSONObject> comments(Store store, String subsyCode) {
        List<JSONObject> list = store.where("clubComments", m -> subsyCode.equals(m.getString("subsyCode")));
        for (JSONObject e : store.where("evaluations", e -> subsyCode.equals(e.getString("subsyCode"))
                && (CLUB_ORDER.equals(e.getString("orderTypeCode")) || "00410008".equals(e.getString("orderTypeCode"))))) {
            JSONObject m = new JSONObject(true);
            m.put("subsyCode", subsyCode);
            m.put("orderCode", str(e, "orderCode"));
            m.put("avtrUrl", str(e, "url"));
            m.put("comment", str(e, "comment"));
            m.put("crtTime", str(e, "evaluateDate"));
            m.put("exterUserName", str(e, "userNkName").isEmpty() ? str(e, "userName") : str(e, "userNkName"));
            m.put("score", str(e, "score"));
            m.put("attachUrlList", e.getJSONArray("attachUrlList"));
            m.put("labels", e.getJSONArray("labelCommentDtlOutputBeanList"));
            list.add(m);
        }
        list.sort((a, b) -> str(b, "crtTime").compareTo(str(a, "crtTime")));
        return list;
    }

    /** The rounded mean of the comments' scores, or the club's own score without comments; 0..5. */
    private static int score(JSONObject club, List<JSONObject> comments) {
        double sum = 0;
        int n = 0;
        for (JSONObject m : comments) {
            Double s = number(str(m, "score"));
            if (s != null) {
                sum += s;
                n++;
            }
        }
        int score = n == 0 ? club.getIntValue("servScore") : (int) Math.round(sum / n);
        return Math.max(0, Math.min(5, score));
    }

    private static int popularity(Store store, JSONObject club) {
        String code = club.getString("subsyCode");
        return club.getIntValue("popul")
                + comments(store, code).size()
                + store.where("clubVisits", v -> code.equals(v.getString("subsyCode"))).size()
                + store.where("orders", o -> code.equals(o.getString("subsyCode")) && CLUB_ORDER.equals(o.getString("orderTypeCode"))).size();
    }

    private static double lowestRoomPrice(Store store, JSONObject club) {
        double low = Double.MAX_VALUE;
        for (JSONObject p : products(store, club.getString("subsyCode"))) {
            if ("00110001".equals(p.getString("prodTypeConfigCode"))) {
                low = Math.min(low, p.getDoubleValue("prodAmt"));
            }
        }
        return low;
    }

    /** The club's products (collection "clubProducts", each listing the clubs that sell it in subsyCodes). */
    private static List<JSONObject> products(Store store, String subsyCode) {
        return store.where("clubProducts", p -> p.getJSONArray("subsyCodes") != null && p.getJSONArray("subsyCodes").contains(subsyCode));
    }

    static JSONObject productView(JSONObject p) {
        JSONObject v = new JSONObject(true);
        for (String k : PROD_KEYS) {
            v.put(k, str(p, k));
        }
        v.put("source", str(p, "source"));
        v.put("orderCode", "");
        v.put("imgList", p.getJSONArray("imgList") == null ? new JSONArray() : p.getJSONArray("imgList"));
        return v;
    }

    /**
     * The priced lines of a club order request (both body variants): a room, nanny or meal product
     * (00110001/2/3) costs prodAmt a day from its check-in to its check-out date (the item's own dates,
     * else the order's), times prodQty when given; any other product costs prodAmt times prodQty
     * (lines with quantity 0 are left out). A Reply when the request is wrong.
     */
    private static Object priceLines(StubServer.Call c) {
        String subsyCode = c.str("subsyCode");
        if (c.store.find("clubs", "subsyCode", subsyCode) == null) {
            return StubServer.fail("会所不存在");
        }
        List<JSONObject> sold = products(c.store, subsyCode);
        JSONArray items = c.body.getJSONArray("productBeanList");
        List<JSONObject> lines = new ArrayList<>();
        for (int i = 0; items != null && i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject p = null;
            for (JSONObject candidate : sold) {
                if (candidate.getString("orderProdCode").equals(str(item, "orderProdCode"))) {
                    p = candidate;
                }
            }
            if (p == null) {
                return StubServer.fail("该会所没有此产品");
            }
            String type = str(p, "prodTypeConfigCode");
            boolean daily = type.equals("00110001") || type.equals("00110002") || type.equals("00110003");
            String qtyText = str(item, "prodQty").trim();
            int qty;
            try {
                qty = qtyText.isEmpty() ? (daily ? 1 : 0) : Integer.parseInt(qtyText);
            } catch (NumberFormatException e) {
                return StubServer.fail("数量不正确");
            }
            if (qty < 0) {
                return StubServer.fail("数量不正确");
            }
            JSONObject line = new JSONObject(true);
            line.put("orderProdCode", p.getString("orderProdCode"));
            line.put("orderProdName", str(p, "orderProdName"));
            line.put("prodTypeConfigCode", type);
            line.put("prodAmt", str(p, "prodAmt"));
            line.put("qty", String.valueOf(qty));
            if (daily) {
                String in = str(item, "expectCinDate").isEmpty() ? c.str("expectCinDate") : str(item, "expectCinDate");
                String out = str(item, "expectCoutDate").isEmpty() ? c.str("expectCoutDate") : str(item, "expectCoutDate");
                LocalDate from = day(in);
                LocalDate to = day(out);
                if (from == null || to == null) {
                    return StubServer.fail("请选择" + str(p, "orderProdName") + "的入住时间段");
                }
                long days = ChronoUnit.DAYS.between(from, to);
                if (days < 0) {
                    return StubServer.fail("开始时间不能大于结束时间");
                }
                if (days == 0 || qty == 0) {
                    continue;
                }
                line.put("days", days);
                line.put("daysText", String.valueOf(days));
                line.put("startDate", from.format(DAY));
                line.put("endDate", to.format(DAY));
                line.put("amount", p.getDoubleValue("prodAmt") * days * qty);
            } else {
                if (qty == 0) {
                    continue;
                }
                line.put("days", 0);
                line.put("daysText", "");
                line.put("startDate", "");
                line.put("endDate", "");
                line.put("amount", p.getDoubleValue("prodAmt") * qty);
            }
            lines.add(line);
        }
        return lines;
    }
}
