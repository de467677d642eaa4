/* Part of the backend stand-in: postpartum repair products, stores, orders and bookings; classes and activities. */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.ClubRoutes.TIME;
import static backend.ClubRoutes.money;
import static backend.ClubRoutes.str;

final class RepairRoutes {
    static final String REPAIR_ORDER = "00410003";

    private RepairRoutes() {
    }

    static void register(StubServer s) {
        settle(s.store());
        registerRepair(s);
        registerBookings(s);
        registerClasses(s);
        registerActivities(s);
    }

    /**
     * Seeded times given relative to today ("daysAhead" and "startAt" HH:mm) become real ones, so
     * the sample courses, activities and bookings stay ahead of (or behind) the clock whenever the
     * server starts.
     */
    private static void settle(Store store) {
        for (String name : new String[]{"courses", "activities", "recvyBookings"}) {
            for (Object x : store.list(name)) {
                JSONObject o = (JSONObject) x;
                if (!o.containsKey("daysAhead")) {
                    continue;
                }
                java.time.LocalDate day = java.time.LocalDate.now().plusDays(o.getIntValue("daysAhead"));
                String at = day.format(ClubRoutes.DAY) + " " + (str(o, "startAt").isEmpty() ? "10:00" : str(o, "startAt"));
                if ("recvyBookings".equals(name)) {
                    o.put("bookingTime", at);
                    o.put("crtTime", day.minusDays(2).format(ClubRoutes.DAY) + " 09:00:00");
                } else {
                    o.put("activTime", at);
                    o.put("activDispStartDate", day.format(ClubRoutes.DAY));
                }
                o.remove("daysAhead");
                o.remove("startAt");
            }
        }
    }

    // ---- repair stores, products and orders

    private static void registerRepair(StubServer s) {
        s.open("revySubsyVersion/getCbirthRepairSubsyList", c -> {
            String words = c.str("queryKeyWords").trim();
            List<JSONObject> stores = c.store.where("repairStores", st -> ClubRoutes.inRegion(st, c.str("provCode"), c.str("cityCode"), c.str("areaCode"))
                    && (words.isEmpty() || ClubRoutes.matches(st, words, "subsyDispName", "subsyAddr", "recvyBrandName")
                    || products(c.store, st.getString("subsyCode")).stream().anyMatch(p -> ClubRoutes.matches(p, words, "orderProdName", "prodDesc"))));
            if ("2".equals(c.str("sortTypeCode"))) {
                stores.sort(Comparator.comparingDouble(st -> averagePrice(c.store, st)));
            } else {
                stores.sort(Comparator.comparingInt((JSONObject st) -> popularity(c.store, st)).reversed());
            }
            JSONArray out = new JSONArray();
            for (JSONObject st : Store.page(stores, c.page())) {
                out.add(storeView(c.store, st));
            }
            return out;
        });
        s.open("revySubsyVersion/getCbirthRepairSubsyDtl", c -> {
            JSONObject st = c.store.find("repairStores", "subsyCode", c.str("subsyCode"));
            if (st == null) {
                return StubServer.fail("获取门店产品失败");
            }
            JSONObject out = storeView(c.store, st);
            JSONArray list = new JSONArray();
            for (JSONObject p : products(c.store, st.getString("subsyCode"))) {
                JSONObject row = ClubRoutes.productView(p);
                row.put("pptmRecvyStoreName", str(st, "subsyDispName"));
                list.add(row);
            }
            out.put("orderProdCbirthRepairOutputBeanList", list);
            return out;
        });
        s.open("revySubsyVersion/getCbirthRepairDtl", c -> {
            JSONObject p = c.store.find("repairProducts", "orderProdCode", c.str("orderProdCode"));
            if (p == null) {
                return StubServer.fail("获取产后修复详情失败");
            }
            JSONObject st = c.store.find("repairStores", "subsyCode", c.str("subsyCode"));
            if (st == null || !sells(p, st.getString("subsyCode"))) {
                // Opened without a store (e.g. from favourites): the first store that sells it.
                st = null;
                for (Object o : c.store.list("repairStores")) {
                    if (st == null && sells(p, ((JSONObject) o).getString("subsyCode"))) {
                        st = (JSONObject) o;
                    }
                }
            }
            List<JSONObject> comments = comments(c.store, p.getString("orderProdCode"));
            JSONObject out = new JSONObject(true);
            out.put("subsyCode", str(st, "subsyCode"));
            out.put("subsyDispName", str(st, "subsyDispName"));
            out.put("subsyAddr", str(st, "subsyAddr"));
            out.put("prodDesc", str(p, "prodDesc"));
            out.put("isCollected", c.store.collected(c.user, "00440004", p.getString("orderProdCode")));
            JSONObject prod = ClubRoutes.productView(p);
            prod.put("source", averageScore(comments));
            out.put("getOrderProdListOutputBean", prod);
            out.put("getCbirthRepairCommentDtlOutputBeanList", commentViews(Store.page(comments, c.page())));
            out.put("labelCommentDtlOutputBeanList", ClubRoutes.labelCounts(comments, p.getString("orderProdCode")));
            return out;
        });
        s.open("revy/getCbirthRepairCommentList", c ->
                commentViews(Store.page(comments(c.store, c.str("pptmRecvyProdCode")), c.page())));
        s.open("revy/getCbirthRepairStoreList", c -> {
            JSONArray out = new JSONArray();
            for (JSONObject st : c.store.where("repairStores", st -> ClubRoutes.inRegion(st, c.str("provCode"), c.str("cityCode"), c.str("areaCode")))) {
                JSONObject row = new JSONObject(true);
                row.put("pptmRecvyStoreCode", str(st, "subsyCode"));
                row.put("pptmRecvyStoreName", str(st, "subsyDispName"));
                row.put("subsyAddr", str(st, "subsyAddr"));
                row.put("loctProvCode", str(st, "provCode"));
                row.put("loctCityCode", str(st, "cityCode"));
                row.put("loctAreaCode", str(st, "areaCode"));
                row.put("loctLat", str(st, "loctLat"));
                row.put("loctLon", str(st, "loctLon"));
                out.add(row);
            }
            return out;
        });
        s.open("revySubsyVersion/getCbirthRepairOrderPrice", c -> {
            JSONObject p = c.store.find("repairProducts", "orderProdCode", c.str("prodCode"));
            if (p == null) {
                return StubServer.fail("产品不存在");
            }
            int count = count(c.str("prodCount"));
            if (count < 1) {
                return StubServer.fail("购买数量不能小于1");
            }
            return new JSONObject(true).fluentPut("price", money(p.getDoubleValue("prodAmt") * count));
        });
        s.user("revySubsyVersion/crtCbirthRepairOrder", c -> {
            JSONObject p = c.store.find("repairProducts", "orderProdCode", c.str("prodCode"));
            if (p == null) {
                return StubServer.fail("产品不存在");
            }
            JSONObject st = c.store.find("repairStores", "subsyCode", c.str("subsyCode"));
            if (st == null) {
                return StubServer.fail("请选择门店");
            }
            if (!sells(p, st.getString("subsyCode"))) {
                return StubServer.fail("该门店不提供此产品");
            }
            int count = count(c.str("count"));
            if (count < 1) {
                return StubServer.fail("购买数量不能小于1");
            }
            if (c.str("resvUserName").trim().isEmpty()) {
                return StubServer.fail("下单人不能为空");
            }
            if (!c.str("resvUserMob").matches("1\\d{10}")) {
                return StubServer.fail("手机号长度错误");
            }
            double amount = p.getDoubleValue("prodAmt") * count;
            JSONObject order = ClubRoutes.newOrder(c, "V", REPAIR_ORDER, "产后修复", "00450001", amount, str(st, "phoneNum"));
            order.put("statusName", ClubRoutes.UNPAID);
            order.put("description", count + "件");
            JSONObject prod = new JSONObject(true);
            for (String k : ClubRoutes.PROD_KEYS) {
                prod.put(k, str(p, k));
            }
            order.put("orderProdListOutputBean", prod);
            order.put("subsyCode", st.getString("subsyCode"));
            order.put("pptmRecvyStoreCode", st.getString("subsyCode"));
            order.put("pptmRecvyProdCode", p.getString("orderProdCode"));
            order.put("subsyDispName", str(st, "subsyDispName"));
            order.put("subsyAddr", str(st, "subsyAddr"));
            order.put("count", String.valueOf(count));
            order.put("orderAmt", money(amount));
            order.put("discAmt", "0.00");
            order.put("discPrice", "0.00");
            order.put("payAmt", money(amount));
            order.put("orderDesc", c.str("orderOtherDesc"));
            order.put("resvUserName", c.str("resvUserName").trim());
            order.put("resvMobNum", c.str("resvUserMob"));
            order.put("orderSignDate", "");
            c.store.add("orders", order);
            JSONObject out = new JSONObject(true);
            out.put("orderCode", order.getString("orderCode"));
            out.put("orderNo", order.getString("orderNo"));
            out.put("crtDate", order.getString("crtTime"));
            out.put("nowTime", order.getLongValue("nowTime"));
            out.put("endTime", order.getLongValue("endTime"));
            return out;
        });
        s.user("revySubsyVersion/getCbirthRepairOrderDtl", c -> {
            JSONObject order = ClubRoutes.userOrder(c, c.str("orderCode"));
            if (order == null || !REPAIR_ORDER.equals(order.getString("orderTypeCode"))) {
                return StubServer.fail("订单不存在");
            }
            JSONObject out = new JSONObject(true);
            for (String k : new String[]{"orderCode", "orderNo", "crtTime", "count", "orderAmt", "discAmt", "discPrice", "payAmt", "isOnlyYueBPay",
                    "subsyAddr", "subsyDispName", "orderDesc", "pptmRecvyProdCode", "pptmRecvyStoreCode", "resvMobNum", "resvUserName", "orderSignDate"}) {
                out.put(k, str(order, k));
            }
            out.put("statusName", str(order, "orderStatusName"));
            out.put("orderStatusCodeName", str(order, "orderStatusName"));
            out.put("orderTypeCodeName", str(order, "orderTypeName"));
            out.put("payStatusName", ClubRoutes.UNPAID.equals(str(order, "orderStatusName")) ? "未支付" : "");
            out.put("orderProdListOutputBean", order.getJSONObject("orderProdListOutputBean"));
            return out;
        });
    }

    private static List<JSONObject> products(Store store, String subsyCode) {
        return store.where("repairProducts", p -> sells(p, subsyCode));
    }

    private static boolean sells(JSONObject p, String subsyCode) {
        return p.getJSONArray("subsyCodes") != null && p.getJSONArray("subsyCodes").contains(subsyCode);
    }

    /** A store as MonthRepairListBean / ClubProductBean: prodCount and the average price are computed from its products. */
    private static JSONObject storeView(Store store, JSONObject st) {
        JSONObject v = new JSONObject(true);
        for (String k : new String[]{"subsyCode", "subsyDispName", "subsyAddr", "phoneNum", "banrUrl"}) {
            v.put(k, str(st, k));
        }
        double avg = averagePrice(store, st);
        v.put("price", avg == Double.MAX_VALUE ? "" : "¥" + Math.round(avg));
        v.put("prodCount", String.valueOf(products(store, st.getString("subsyCode")).size()));
        v.put("popul", popularity(store, st));
        return v;
    }

    private static double averagePrice(Store store, JSONObject st) {
        List<JSONObject> ps = products(store, st.getString("subsyCode"));
        return ps.isEmpty() ? Double.MAX_VALUE : ps.stream().mapToDouble(p -> p.getDoubleValue("prodAmt")).average().orElse(0);
    }

    private static int popularity(Store store, JSONObject st) {
        String code = st.getString("subsyCode");
        return st.getIntValue("popul") + store.where("orders", o -> REPAIR_ORDER.equals(o.getString("orderTypeCode")) && code.equals(o.getString("pptmRecvyStoreCode"))).size();
    }

    /** The product's comments, newest first: seeded ("repairComments") and the users' evaluations of repair orders ("evaluations"). */
    static List<JSONObject> comments(Store store, String prodCode) {
        List<JSONObject> list = store.where("repairComments", m -> prodCode.equals(m.getString("orderProdCode")));
        for (JSONObject e : store.where("evaluations", e -> REPAIR_ORDER.equals(e.getString("orderTypeCode")) && prodCode.equals(e.getString("prodCode")))) {
            JSONObject m = new JSONObject(true);
            m.put("orderProdCode", prodCode);
            m.put("orderCode", str(e, "orderCode"));
            m.put("exterUserCode", str(e, "exterUserCode"));
            m.put("exterUserNickName", str(e, "userNkName").isEmpty() ? str(e, "userName") : str(e, "userNkName"));
            m.put("exterUserAvtr", str(e, "url"));
            m.put("comment", str(e, "comment"));
            m.put("score", str(e, "score"));
            m.put("commentDate", str(e, "evaluateDate"));
            m.put("attachUrlList", e.getJSONArray("attachUrlList"));
            m.put("labels", e.getJSONArray("labelCommentDtlOutputBeanList"));
            list.add(m);
        }
        list.sort((a, b) -> str(b, "commentDate").compareTo(str(a, "commentDate")));
        return list;
    }

    private static JSONArray commentViews(List<JSONObject> comments) {
        JSONArray out = new JSONArray();
        for (JSONObject m : comments) {
            JSONObject row = new JSONObject(true);
            for (String k : new String[]{"commentDate", "exterUserNickName", "score", "exterUserAvtr", "comment", "orderCode"}) {
                row.put(k, str(m, k));
            }
            row.put("userCode", str(m, "exterUserCode"));
            row.put("exterName", str(m, "exterUserNickName"));
            row.put("attachUrlList", m.getJSONArray("attachUrlList") == null ? new JSONArray() : m.getJSONArray("attachUrlList"));
            out.add(row);
        }
        return out;
    }

    /** The mean score to the half star ("4.5", "4.0"); "0" without comments. */
    static String averageScore(List<JSONObject> comments) {
        double sum = 0;
        int n = 0;
        for (JSONObject m : comments) {
            Double v = ClubRoutes.number(str(m, "score"));
            if (v != null) {
                sum += v;
                n++;
            }
        }
        return n == 0 ? "0" : String.format("%.1f", Math.round(sum / n * 2) / 2.0);
    }

    private static int count(String s) {
        try {
            return s.trim().isEmpty() ? 1 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- purchased repair products (packages with counts left) and bookings

    /**
     * The user's purchased repair products (collection "recvyPackages"). A repair order of the user
     * that has left the unpaid state (paid by whatever marks it so) becomes a package here on first sight.
     */
    private static List<JSONObject> packages(Store store, JSONObject user) {
        String userCode = user.getString("exterUserCode");
        for (JSONObject order : store.where("orders", o -> userCode.equals(o.getString("exterUserCode")) && REPAIR_ORDER.equals(o.getString("orderTypeCode")))) {
            String status = str(order, "orderStatusName");
            if (status.isEmpty() || ClubRoutes.UNPAID.equals(status) || ClubRoutes.CANCELLED.equals(status)
                    || !store.where("recvyPackages", pkg -> order.getString("orderCode").equals(pkg.getString("orderCode"))).isEmpty()) {
                continue;
            }
            JSONObject p = store.find("repairProducts", "orderProdCode", str(order, "pptmRecvyProdCode"));
            JSONObject st = store.find("repairStores", "subsyCode",
                    str(order, "pptmRecvyStoreCode").isEmpty() ? str(order, "subsyCode") : str(order, "pptmRecvyStoreCode"));
            if (p == null) {
                continue;
            }
            int bought = Math.max(1, count(str(order, "count")));
            JSONObject pkg = new JSONObject(true);
            pkg.put("exterUserCode", userCode);
            pkg.put("orderCode", order.getString("orderCode"));
            pkg.put("orderNo", str(order, "orderNo"));
            pkg.put("orderProdCode", p.getString("orderProdCode"));
            pkg.put("prodName", str(p, "orderProdName"));
            pkg.put("thumbUrl", str(p, "thumbUrl"));
            pkg.put("subsyCode", str(st, "subsyCode"));
            pkg.put("subsyDispName", str(st, "subsyDispName"));
            pkg.put("recvyBrandCode", str(st, "recvyBrandCode"));
            pkg.put("isPackage", "1".equals(str(p, "isPackage")) ? "1" : "0");
            JSONArray subs = new JSONArray();
            JSONArray items = p.getJSONArray("packageItems");
            for (int i = 0; items != null && i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                String n = String.valueOf(count(str(item, "prodCount")) * bought);
                subs.add(new JSONObject(true).fluentPut("prodCode", str(item, "prodCode")).fluentPut("prodName", str(item, "prodName"))
                        .fluentPut("prodCount", n).fluentPut("surplusProdCount", n));
            }
            pkg.put("prodPackageSubBean", subs);
            String n = String.valueOf(count(str(p, "prodDfltCount")) * bought);
            pkg.put("prodCount", n);
            pkg.put("surplusProdCount", n);
            store.add("recvyPackages", pkg);
            resum(pkg);
        }
        return store.where("recvyPackages", pkg -> userCode.equals(pkg.getString("exterUserCode")));
    }

    /** A package's count left is the sum of its items' counts left. */
    private static void resum(JSONObject pkg) {
        JSONArray subs = pkg.getJSONArray("prodPackageSubBean");
        if ("1".equals(str(pkg, "isPackage")) && subs != null && !subs.isEmpty()) {
            int left = 0;
            int all = 0;
            for (int i = 0; i < subs.size(); i++) {
                left += count(str(subs.getJSONObject(i), "surplusProdCount"));
                all += count(str(subs.getJSONObject(i), "prodCount"));
            }
            pkg.put("surplusProdCount", String.valueOf(left));
            pkg.put("prodCount", String.valueOf(all));
        }
    }

    private static JSONObject sub(JSONObject pkg, String prodCode) {
        JSONArray subs = pkg.getJSONArray("prodPackageSubBean");
        for (int i = 0; subs != null && i < subs.size(); i++) {
            if (prodCode.equals(str(subs.getJSONObject(i), "prodCode"))) {
                return subs.getJSONObject(i);
            }
        }
        return null;
    }

    private static void registerBookings(StubServer s) {
        s.user("revySubsyVersion/getBuyRecvyProdList", c -> {
            JSONArray list = new JSONArray();
            for (JSONObject pkg : packages(c.store, c.user)) {
                JSONObject row = new JSONObject(true);
                row.put("thumbUrl", str(pkg, "thumbUrl"));
                row.put("prodName", str(pkg, "prodName"));
                row.put("subsyDispName", str(pkg, "subsyDispName"));
                row.put("orderProdCode", str(pkg, "orderProdCode"));
                list.add(row);
            }
            JSONObject out = new JSONObject(true);
            out.put("cardNo", list.isEmpty() ? "" : str(c.user, "memberCardNo"));
            out.put("getBuyRecvyProdListOutputBean", list);
            return out;
        });
        s.user("revySubsyVersion/getRecvySubsyByCurrentCode", c -> {
            // The stores where the user's products with sessions left can be used: their brand's stores in the city they were bought in.
            List<String> usable = new ArrayList<>();
            for (JSONObject pkg : packages(c.store, c.user)) {
                JSONObject bought = c.store.find("repairStores", "subsyCode", str(pkg, "subsyCode"));
                String key = str(pkg, "recvyBrandCode") + "/" + str(bought, "cityCode");
                if (count(str(pkg, "surplusProdCount")) > 0 && !usable.contains(key)) {
                    usable.add(key);
                }
            }
            JSONArray out = new JSONArray();
            for (JSONObject st : c.store.where("repairStores", st -> usable.contains(str(st, "recvyBrandCode") + "/" + str(st, "cityCode")))) {
                JSONObject row = new JSONObject(true);
                row.put("subsyCode", str(st, "subsyCode"));
                row.put("subsyDispName", str(st, "subsyDispName"));
                row.put("recvyBrandCode", str(st, "recvyBrandCode"));
                out.add(row);
            }
            return out;
        });
        s.user("revySubsyVersion/getRecvyInProcessOrderList", c -> {
            String brand = c.str("brandCode");
            JSONArray out = new JSONArray();
            for (JSONObject pkg : packages(c.store, c.user)) {
                if (count(str(pkg, "surplusProdCount")) <= 0 || !(brand.isEmpty() || brand.equals(str(pkg, "recvyBrandCode")))) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"orderProdCode", "orderCode", "orderNo", "isPackage", "surplusProdCount", "thumbUrl", "prodName", "subsyDispName"}) {
                    row.put(key, str(pkg, key));
                }
                row.put("selected", false);
                JSONArray subs = new JSONArray();
                JSONArray own = pkg.getJSONArray("prodPackageSubBean");
                for (int i = 0; own != null && i < own.size(); i++) {
                    JSONObject sb = own.getJSONObject(i);
                    if (count(str(sb, "surplusProdCount")) > 0) {
                        subs.add(new JSONObject(true).fluentPut("prodCode", str(sb, "prodCode")).fluentPut("prodCount", str(sb, "prodCount"))
                                .fluentPut("prodName", str(sb, "prodName")).fluentPut("surplusProdCount", str(sb, "surplusProdCount")).fluentPut("select", false));
                    }
                }
                row.put("prodPackageSubBean", subs);
                out.add(row);
            }
            return out;
        });
        s.user("revySubsyVersion/resvProdInfo", c -> {
            JSONObject st = c.store.find("repairStores", "subsyCode", c.str("subsyCode"));
            if (st == null) {
                return StubServer.fail("请选择预约门店");
            }
            if (c.str("resvUserName").trim().isEmpty()) {
                return StubServer.fail("预约人姓名不能为空");
            }
            if (c.str("resvMobNum").trim().isEmpty()) {
                return StubServer.fail("预约人手机号不能为空");
            }
            LocalDateTime when = ClubRoutes.dateTime(c.str("bookingTime"));
            if (when == null) {
                return StubServer.fail("预约时间不能为空");
            }
            if (when.isBefore(LocalDateTime.now().minusMinutes(5))) {
                return StubServer.fail("预约时间不能早于当前时间");
            }
            JSONArray chosen = c.body.getJSONArray("prodCode");
            if (chosen == null || chosen.isEmpty()) {
                return StubServer.fail("请选择预约项目");
            }
            List<JSONObject> mine = packages(c.store, c.user);
            // Checked whole before anything is deducted: each entry names a package and the items used from it.
            List<Object[]> uses = new ArrayList<>();
            JSONArray items = new JSONArray();
            for (int i = 0; i < chosen.size(); i++) {
                JSONObject entry = chosen.getJSONObject(i);
                String orderCode = str(entry, "orderCode");
                String prodCode = str(entry, "packageOrderProdCode");
                List<String> subCodes = new ArrayList<>();
                JSONArray subs = entry.getJSONArray("prodPackageSubBean");
                for (int j = 0; subs != null && j < subs.size(); j++) {
                    subCodes.add(str(subs.getJSONObject(j), "orderProdCode"));
                }
                JSONObject pkg = null;
                for (JSONObject candidate : mine) {
                    if (!orderCode.isEmpty() ? orderCode.equals(candidate.getString("orderCode"))
                            : prodCode.equals(candidate.getString("orderProdCode")) && count(str(candidate, "surplusProdCount")) > 0 && pkg == null) {
                        pkg = candidate;
                    }
                }
                if (pkg == null && orderCode.isEmpty()) {
                    // Booked from a product page: an item of a bought package, or a first visit to try the product.
                    for (JSONObject candidate : mine) {
                        JSONObject sb = sub(candidate, prodCode);
                        if (pkg == null && sb != null && count(str(sb, "surplusProdCount")) > 0) {
                            pkg = candidate;
                            subCodes.add(prodCode);
                        }
                    }
                }
                if (pkg == null && !orderCode.isEmpty()) {
                    return StubServer.fail("订单不存在");
                }
                if (pkg == null) {
                    JSONObject p = c.store.find("repairProducts", "orderProdCode", prodCode);
                    if (p == null) {
                        return StubServer.fail("产品不存在");
                    }
                    if (!sells(p, st.getString("subsyCode"))) {
                        return StubServer.fail("该门店不提供此产品");
                    }
                    items.add(new JSONObject(true).fluentPut("orderCode", "").fluentPut("packageOrderProdCode", prodCode).fluentPut("subProdCodes", new JSONArray()));
                    continue;
                }
                if (!str(pkg, "recvyBrandCode").equals(str(st, "recvyBrandCode"))) {
                    return StubServer.fail("该门店不能使用" + str(pkg, "prodName"));
                }
                if ("1".equals(str(pkg, "isPackage"))) {
                    if (subCodes.isEmpty()) {
                        return StubServer.fail("请选择" + str(pkg, "prodName") + "中的项目");
                    }
                    for (String code : subCodes) {
                        JSONObject sb = sub(pkg, code);
                        if (sb == null) {
                            return StubServer.fail("套餐中没有此项目");
                        }
                        if (count(str(sb, "surplusProdCount")) <= 0) {
                            return StubServer.fail(str(sb, "prodName") + "剩余次数不足");
                        }
                    }
                } else if (count(str(pkg, "surplusProdCount")) <= 0) {
                    return StubServer.fail(str(pkg, "prodName") + "剩余次数不足");
                }
                uses.add(new Object[]{pkg, subCodes});
                items.add(new JSONObject(true).fluentPut("orderCode", pkg.getString("orderCode")).fluentPut("packageOrderProdCode", str(pkg, "orderProdCode"))
                        .fluentPut("subProdCodes", new JSONArray(new ArrayList<>(subCodes))));
            }
            for (Object[] use : uses) {
                move((JSONObject) use[0], (List<String>) use[1], -1);
            }
            JSONObject booking = new JSONObject(true);
            booking.put("csRecvyBookingCode", c.store.code("RB"));
            booking.put("exterUserCode", c.user.getString("exterUserCode"));
            booking.put("subsyCode", st.getString("subsyCode"));
            booking.put("bookingTime", when.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            booking.put("resvUserName", c.str("resvUserName").trim());
            booking.put("resvMobNum", c.str("resvMobNum").trim());
            booking.put("remark", c.str("remark"));
            booking.put("crtTime", LocalDateTime.now().format(TIME));
            booking.put("status", "1");
            booking.put("items", items);
            c.store.add("recvyBookings", booking);
            return null;
        });
        s.user("recvy/getRecvyBookingList", c -> {
            String userCode = c.user.getString("exterUserCode");
            List<JSONObject> mine = c.store.where("recvyBookings", b -> userCode.equals(b.getString("exterUserCode")));
            mine.sort((a, b) -> str(b, "crtTime").compareTo(str(a, "crtTime")));
            JSONArray out = new JSONArray();
            for (JSONObject b : Store.page(mine, c.page())) {
                out.add(bookingView(c.store, b, false));
            }
            return out;
        });
        s.user("recvy/getRecvyBookingInfo", c -> {
            JSONObject b = userBooking(c);
            return b == null ? StubServer.fail("预约不存在") : bookingView(c.store, b, true);
        });
        s.user("recvy/cancelRecvyBooking", c -> {
            JSONObject b = userBooking(c);
            if (b == null) {
                return StubServer.fail("预约不存在");
            }
            if (!"1".equals(cancellable(b))) {
                return StubServer.fail("该预约不能取消");
            }
            b.put("status", "2");
            b.put("cancelTime", LocalDateTime.now().format(TIME));
            JSONArray items = b.getJSONArray("items");
            for (int i = 0; items != null && i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                JSONObject pkg = c.store.find("recvyPackages", "orderCode", str(item, "orderCode"));
                if (pkg != null) {
                    List<String> subs = new ArrayList<>();
                    JSONArray codes = item.getJSONArray("subProdCodes");
                    for (int j = 0; codes != null && j < codes.size(); j++) {
                        subs.add(codes.getString(j));
                    }
                    move(pkg, subs, 1);
                }
            }
            return null;
        });
    }

    /** Uses (-1) or gives back (+1) one session of each named package item, or of the product itself. */
    private static void move(JSONObject pkg, List<String> subCodes, int by) {
        if (subCodes.isEmpty()) {
            pkg.put("surplusProdCount", String.valueOf(count(str(pkg, "surplusProdCount")) + by));
        } else {
            for (String code : subCodes) {
                JSONObject sb = sub(pkg, code);
                if (sb != null) {
                    sb.put("surplusProdCount", String.valueOf(count(str(sb, "surplusProdCount")) + by));
                }
            }
            resum(pkg);
        }
    }

    private static JSONObject userBooking(StubServer.Call c) {
        JSONObject b = c.store.find("recvyBookings", "csRecvyBookingCode", c.str("csRecvyBookingCode"));
        return b != null && c.user.getString("exterUserCode").equals(b.getString("exterUserCode")) ? b : null;
    }

    /** "1" while the booking stands and its time is still ahead. */
    private static String cancellable(JSONObject b) {
        LocalDateTime when = ClubRoutes.dateTime(str(b, "bookingTime"));
        return "1".equals(str(b, "status")) && when != null && when.isAfter(LocalDateTime.now()) ? "1" : "0";
    }

    private static JSONObject bookingView(Store store, JSONObject b, boolean detail) {
        JSONObject st = store.find("repairStores", "subsyCode", str(b, "subsyCode"));
        JSONObject v = new JSONObject(true);
        for (String k : new String[]{"csRecvyBookingCode", "bookingTime", "resvMobNum", "subsyCode", "resvUserName", "remark", "status"}) {
            v.put(k, str(b, k));
        }
        v.put("subsyDispName", str(st, "subsyDispName"));
        v.put("subsyAddr", str(st, "subsyAddr"));
        v.put("mobNum", str(st, "phoneNum"));
        v.put("showStatusName", "2".equals(str(b, "status")) ? "已取消" : "1".equals(cancellable(b)) ? "已预约" : "已完成");
        List<String> names = new ArrayList<>();
        int sessions = 0;
        String url = "";
        String firstCode = "";
        JSONArray prodNameList = new JSONArray();
        JSONArray items = b.getJSONArray("items");
        for (int i = 0; items != null && i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject pkg = str(item, "orderCode").isEmpty() ? null : store.find("recvyPackages", "orderCode", str(item, "orderCode"));
            JSONObject p = store.find("repairProducts", "orderProdCode", str(item, "packageOrderProdCode"));
            String name = pkg != null ? str(pkg, "prodName") : str(p, "orderProdName");
            String thumb = pkg != null ? str(pkg, "thumbUrl") : str(p, "thumbUrl");
            url = url.isEmpty() ? thumb : url;
            firstCode = firstCode.isEmpty() ? str(item, "packageOrderProdCode") : firstCode;
            JSONArray subs = new JSONArray();
            JSONArray codes = item.getJSONArray("subProdCodes");
            for (int j = 0; codes != null && j < codes.size(); j++) {
                JSONObject sb = pkg == null ? null : sub(pkg, codes.getString(j));
                String subName = sb != null ? str(sb, "prodName") : codes.getString(j);
                subs.add(new JSONObject(true).fluentPut("orderProdName", subName));
                names.add(subName);
            }
            if (codes == null || codes.isEmpty()) {
                names.add(name);
                sessions++;
            } else {
                sessions += codes.size();
            }
            JSONObject row = new JSONObject(true);
            row.put("packageOrderProdCode", str(item, "packageOrderProdCode"));
            row.put("packageOrderProdName", name);
            row.put("packageSubsyName", pkg != null ? str(pkg, "subsyDispName") : str(st, "subsyDispName"));
            row.put("url", thumb);
            row.put("orderNo", pkg != null ? str(pkg, "orderNo") : "");
            row.put("prodPackageSubBean", subs);
            prodNameList.add(row);
        }
        v.put("prodName", String.join("、", names));
        v.put("prodCount", String.valueOf(sessions));
        v.put("url", url);
        if (detail) {
            v.put("crtTime", str(b, "crtTime"));
            v.put("prodCode", firstCode);
            v.put("isShowCancelButton", cancellable(b));
            v.put("prodNameList", prodNameList);
        }
        return v;
    }

    // ---- classes (courses)

    private static void registerClasses(StubServer s) {
        s.open("activ/getCourseList", c -> {
            String words = c.str("keyword").trim();
            String club = c.str("subsyCode");
            String cate = c.str("courseCateCode");
            List<JSONObject> list = c.store.where("courses", o -> (club.isEmpty() || club.equals(o.getString("subsyCode")))
                    && (cate.isEmpty() || "-1".equals(cate) || "0".equals(cate) || cate.equals(o.getString("courseCateCode")))
                    && (words.isEmpty() || ClubRoutes.matches(o, words, "activName", "activDesc")));
            list.sort(Comparator.comparing(o -> str(o, "activTime")));
            JSONArray out = new JSONArray();
            for (JSONObject o : Store.page(list, c.page())) {
                JSONObject v = listView(c.store, o, c.user, "00440002");
                v.put("classtype", 0);
                v.put("isCanFinishCourse", canCheckIn(c.store, o, c.user));
                out.add(v);
            }
            return out;
        });
        s.open("activ/getCourseDtl", c -> {
            JSONObject o = c.store.find("courses", "activCode", c.str("activCode"));
            if (o == null) {
                return StubServer.fail("课程不存在");
            }
            JSONObject v = detailView(c.store, o, c.user, "00440002");
            v.put("vipCourseFlg", "1".equals(str(o, "vipCourseFlg")) ? "1" : "0");
            v.put("courseDuration", str(o, "courseDuration"));
            v.put("isCanFinishCourse", canCheckIn(c.store, o, c.user));
            return v;
        });
        s.user("activResv/submitVipCourse", c -> {
            JSONObject o = c.store.find("courses", "activCode", c.str("activCode"));
            if (o == null) {
                return StubServer.fail("课程不存在");
            }
            if (!"1".equals(str(o, "vipCourseFlg"))) {
                return StubServer.fail("该课程不是专属课程，请报名参加");
            }
            if (!str(o, "subsyCode").equals(str(c.user, "subsyCode")) || !"1".equals(str(c.user, "inhabFlg"))) {
                return StubServer.fail("该课程仅限本会所入住会员");
            }
            if (checkedIn(c.store, o, c.user)) {
                return StubServer.fail("您已确认过该课程");
            }
            c.store.add("courseCheckIns", new JSONObject(true).fluentPut("exterUserCode", c.user.getString("exterUserCode"))
                    .fluentPut("activCode", o.getString("activCode")).fluentPut("crtTime", LocalDateTime.now().format(TIME)));
            return null;
        });
    }

    private static boolean checkedIn(Store store, JSONObject o, JSONObject user) {
        return user != null && !store.where("courseCheckIns", k -> user.getString("exterUserCode").equals(k.getString("exterUserCode"))
                && o.getString("activCode").equals(k.getString("activCode"))).isEmpty();
    }

    /** "1" when the course is a member course of the user's own club (checked in there) not yet confirmed by the user. */
    private static String canCheckIn(Store store, JSONObject o, JSONObject user) {
        return user != null && "1".equals(str(o, "vipCourseFlg")) && str(o, "subsyCode").equals(str(user, "subsyCode"))
                && "1".equals(str(user, "inhabFlg")) && !checkedIn(store, o, user) ? "1" : "0";
    }

    private static boolean signedUp(Store store, JSONObject o, JSONObject user) {
        return user != null && !store.where("activSignUps", k -> user.getString("exterUserCode").equals(k.getString("exterUserCode"))
                && o.getString("activCode").equals(k.getString("activCode"))).isEmpty();
    }

    private static boolean ended(JSONObject o) {
        LocalDateTime when = ClubRoutes.dateTime(str(o, "activTime"));
        return when != null && when.isBefore(LocalDateTime.now());
    }

    private static boolean full(Store store, JSONObject o) {
        int max = count(str(o, "activAttendMax"));
        return max > 0 && store.where("activSignUps", k -> o.getString("activCode").equals(k.getString("activCode"))).size() >= max;
    }

    /** The list row of an activity or a course (ActiveListBean / ClassListBean). */
    private static JSONObject listView(Store store, JSONObject o, JSONObject user, String collecType) {
        JSONObject v = new JSONObject(true);
        for (String k : new String[]{"activCode", "activName", "activDesc", "activDispStartDate", "thumbUrl"}) {
            v.put(k, str(o, k));
        }
        boolean vip = "1".equals(str(o, "vipCourseFlg"));
        v.put("isSignUp", (vip ? checkedIn(store, o, user) : signedUp(store, o, user)) ? "1" : "0");
        v.put("isCanSignUp", vip ? canCheckIn(store, o, user) : !signedUp(store, o, user) && !ended(o) && !full(store, o) ? "1" : "0");
        v.put("isCollect", store.collected(user, collecType, o.getString("activCode")));
        v.put("isCanCollect", "1");
        v.put("isCanPhoneQueryFlg", "0");
        return v;
    }

    private static JSONObject detailView(Store store, JSONObject o, JSONObject user, String collecType) {
        JSONObject v = listView(store, o, user, collecType);
        for (String k : new String[]{"activAddress", "subsyName", "activAttendMax", "activTargetPopulationName", "activTime", "activTypeName", "banrUrl", "mediaUrl"}) {
            v.put(k, str(o, k));
        }
        v.put("subSyPhoneNo", str(store.find("clubs", "subsyCode", str(o, "subsyCode")), "mobNum"));
        v.put("imgList", o.getJSONArray("imgList") == null ? new JSONArray() : o.getJSONArray("imgList"));
        return v;
    }

    // ---- activities, sign-up and referral

    private static void registerActivities(StubServer s) {
        s.open("activ/getActivList", c -> {
            String words = c.str("keyword").trim();
            List<JSONObject> list = c.store.where("activities", o -> words.isEmpty() || ClubRoutes.matches(o, words, "activName", "activDesc", "subsyName"));
            list.sort(Comparator.comparing(o -> str(o, "activTime")));
            JSONArray out = new JSONArray();
            for (JSONObject o : Store.page(list, c.page())) {
                out.add(listView(c.store, o, c.user, "00440001"));
            }
            return out;
        });
        s.open("activ/getActivDtl", c -> {
            JSONObject o = c.store.find("activities", "activCode", c.str("activCode"));
            return o == null ? StubServer.fail("活动不存在") : detailView(c.store, o, c.user, "00440001");
        });
        s.user("activ/getInterUserResvActivInfo", c -> {
            JSONObject saved = c.store.find("activResvInfo", "exterUserCode", c.user.getString("exterUserCode"));
            JSONObject out = new JSONObject(true);
            if (saved != null) {
                out.put("motherInfo", saved.getJSONObject("motherInfo"));
                out.put("babyInfoList", saved.getJSONArray("babyInfoList"));
                // A baby the club keeps care data of has the birth date the member zone shows.
                for (int i = 0; i < saved.getJSONArray("babyInfoList").size(); i++) {
                    JSONObject b = saved.getJSONArray("babyInfoList").getJSONObject(i);
                    JSONObject known = c.store.find("babies", "babyCode", str(b, "babyCode"));
                    if (str(b, "dob").isEmpty() && known != null) {
                        b.put("dob", MemberRoutes.dob(known, LocalDate.now()).format(MemberRoutes.DAY));
                    }
                }
            } else {
                out.put("motherInfo", new JSONObject(true).fluentPut("motherName", str(c.user, "userLastName") + str(c.user, "userFirstName")).fluentPut("edd", ""));
                out.put("babyInfoList", new JSONArray());
            }
            return out;
        });
        s.user("activ/resvActiv", c -> {
            String code = c.str("activCode");
            JSONObject o = c.store.find("activities", "activCode", code);
            if (o == null) {
                o = c.store.find("courses", "activCode", code);
                if (o != null && "1".equals(str(o, "vipCourseFlg"))) {
                    return StubServer.fail("会员专属课程请直接签到");
                }
            }
            if (o == null) {
                return StubServer.fail("活动不存在");
            }
            JSONObject mother = c.body.getJSONObject("motherInfo");
            if (mother == null || str(mother, "motherName").trim().isEmpty()) {
                return StubServer.fail("妈妈姓名不能为空");
            }
            if (signedUp(c.store, o, c.user)) {
                return StubServer.fail("您已报名，请勿重复报名");
            }
            if (ended(o)) {
                return StubServer.fail("报名已结束");
            }
            if (full(c.store, o)) {
                return StubServer.fail("报名人数已满");
            }
            String userCode = c.user.getString("exterUserCode");
            JSONArray babies = new JSONArray();
            JSONArray given = c.body.getJSONArray("babyInfoList");
            for (int i = 0; given != null && i < given.size(); i++) {
                JSONObject b = given.getJSONObject(i);
                String babyCode = str(b, "babyCode").isEmpty() ? c.store.code("BB") : str(b, "babyCode");
                babies.add(new JSONObject(true).fluentPut("babyCode", babyCode).fluentPut("dob", str(b, "dob")).fluentPut("sex", str(b, "sex")));
            }
            JSONObject saved = c.store.find("activResvInfo", "exterUserCode", userCode);
            if (saved == null) {
                saved = c.store.add("activResvInfo", new JSONObject(true).fluentPut("exterUserCode", userCode));
            }
            saved.put("motherInfo", new JSONObject(true).fluentPut("motherName", str(mother, "motherName").trim()).fluentPut("edd", str(mother, "edd")));
            if (given != null || saved.getJSONArray("babyInfoList") == null) {
                // A form that sent no baby list leaves the stored babies as they were.
                saved.put("babyInfoList", babies);
            }
            c.store.add("activSignUps", new JSONObject(true).fluentPut("exterUserCode", userCode).fluentPut("activCode", code)
                    .fluentPut("crtTime", LocalDateTime.now().format(TIME)));
            return null;
        });
        s.user("activ/getGenerateSubsyActivList", c -> {
            String club = c.str("subsyCode");
            String userCode = c.user.getString("exterUserCode");
            List<JSONObject> list = c.store.where("referralActivs", a -> !club.isEmpty() && club.equals(a.getString("subsyCode")));
            list.addAll(c.store.where("referralActivs", a -> str(a, "subsyCode").isEmpty()));
            JSONArray out = new JSONArray();
            for (JSONObject a : list) {
                List<JSONObject> done = c.store.where("referrals", r -> userCode.equals(r.getString("referrerCode")) && a.getString("activCode").equals(r.getString("activCode")));
                JSONObject row = new JSONObject(true);
                row.put("activCode", a.getString("activCode"));
                row.put("subsyCode", str(a, "subsyCode"));
                row.put("activQrCodeUrl", "{host}static/pub/activity/referral.html");
                row.put("activUrl", "{host}static/pub/activity/referral.html?r=" + userCode + "-" + a.getString("activCode"));
                row.put("recommdCount", done.size());
                row.put("integralCount", done.stream().mapToInt(r -> r.getIntValue("integral")).sum());
                out.add(row);
            }
            return out;
        });
        s.open("activ/getGenerateSubsyActivQrCode", c -> {
            String text = c.query.getOrDefault("activUrl", "");
            if (text.isEmpty()) {
                text = c.query.getOrDefault("activQrCodeUrl", "");
            }
            return text.isEmpty() ? StubServer.fail("缺少二维码内容") : StubServer.bytes(UserRoutes.qrPng(text), "image/png");
        });
    }
}
