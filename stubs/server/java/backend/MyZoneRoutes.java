/* Part of the backend stand-in: the My zone: addresses, regions, collections, coupons, points. */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class MyZoneRoutes {
    private MyZoneRoutes() {
    }

    private static final long DAY_MS = 86_400_000L;

    /**
     * Where a favourite's details live, per collecTypeCode: the candidate collections, the key
     * that holds the item's code, and for each CollectionListBean key the item keys to take it
     * from (the first non-empty one wins).
     */
    private static final String[][][] SOURCES = {
            {{"00440005"}, {"clubs"}, {"subsyCode"},
                    {"bizName", "subsyDispName", "subsyName"}, {"price", "price"}, {"subsyAddr", "subsyAddr"},
                    {"score", "servScore"}, {"picUrl", "banrUrl"}, {"subsyCode", "subsyCode"}, {"cityCode", "cityCode"}},
            {{"00440003"}, {"mmatrons"}, {"mmatronBaseCode"},
                    {"bizName", "mmatronLastName", "nickname"}, {"price", "mmatronServPrice"},
                    {"mmDesc", "mmatronIndivSpeciDesc", "mmatronTranSpeciDesc"}, {"mmGradeName", "mmatronGradeName"},
                    {"score", "mmatronServScore"}, {"picUrl", "mmatronPicUrl"}, {"cityCode", "cityCode"}},
            {{"00440006"}, {"babyCareMmatrons", "parentingMmatrons", "babyCareNannies", "mmatrons"}, {"mmatronBaseCode"},
                    {"bizName", "mmatronLastName", "nickname"}, {"price", "mmatronServPrice"},
                    {"mmDesc", "mmatronIndivSpeciDesc", "mmatronTranSpeciDesc"}, {"mmGradeName", "mmatronGradeName"},
                    {"score", "mmatronServScore"}, {"picUrl", "mmatronPicUrl"}, {"cityCode", "cityCode"}},
            {{"00440004"}, {"repairProducts", "revyProducts", "recvyProducts", "cbirthRepairProducts"}, {"orderProdCode"},
                    {"bizName", "orderProdName", "prodName"}, {"price", "prodAmt", "price"},
                    {"pptmServCount", "prodDfltCount", "prodCount"}, {"pptmRecvyProdTypeCode", "prodTypeConfigCode"},
                    {"pptmRecvyProdTypeName", "prodTypeConfigName"}, {"score", "score", "servScore"},
                    {"picUrl", "thumbUrl", "banrUrl"}, {"subsyCode", "subsyCode"}, {"subsyAddr", "subsyAddr"}, {"cityCode", "cityCode"}},
            {{"00440002"}, {"courses"}, {"activCode"},
                    {"bizName", "activName"}, {"mmDesc", "activDesc"}, {"activDesc", "activDesc"},
                    {"picUrl", "thumbUrl", "activUrl", "banrUrl"}, {"subsyCode", "subsyCode"}},
            {{"00440001"}, {"activities"}, {"activCode"},
                    {"bizName", "activName"}, {"mmDesc", "activDesc"}, {"activDesc", "activDesc"},
                    {"picUrl", "thumbUrl", "banrUrl"}, {"subsyCode", "subsyCode"}},
            {{"00440007"}, {"articles"}, {"articleCode", "title"},
                    {"bizName", "title"}, {"contentTxt", "contentTxt"}, {"detailUrl", "detailUrl"}, {"detailShareUrl", "detailShareUrl"}},
    };

    private static final String[] COLLECTION_KEYS = {"bizCode", "bizName", "contentTxt", "detailShareUrl", "detailUrl", "cityCode", "subsyCode",
            "actvDesc", "activDesc", "collecMngCode", "mmDesc", "mmGradeName", "picUrl", "pptmRecvyProdTypeCode", "pptmRecvyProdTypeName",
            "pptmServCount", "price", "score", "subsyAddr"};

    static void register(StubServer s) {
        // ---- points
        s.user("exterUser/getExterUserTotalIntegralAmt", c -> {
            String points = MemberRoutes.str(c.user, "memberPoints");
            return points.isEmpty() ? 0 : Integer.parseInt(points);
        });
        s.user("exterUser/getExterUserIntegralDtlList", c -> {
            List<JSONObject> list = MemberRoutes.mine(c, "integralDtls");
            list.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("crtTime")).reversed());
            JSONArray out = new JSONArray();
            for (JSONObject r : Store.page(list, c.page())) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"integralAmt", "getTypeName", "getType", "updTime", "valid"}) {
                    row.put(k, MemberRoutes.str(r, k));
                }
                row.put("crtTime", r.getLongValue("crtTime"));
                out.add(row);
            }
            return out;
        });

        // ---- addresses
        s.user("exterUserPostInfo/getExterUserPostInfoEdit", c -> {
            JSONArray out = new JSONArray();
            for (Object o : c.store.list("addressLabels")) {
                JSONObject label = new JSONObject(true);
                label.put("code", ((JSONObject) o).getString("code"));
                label.put("name", ((JSONObject) o).getString("name"));
                label.put("select", false);
                out.add(label);
            }
            return out;
        });
        s.user("exterUserPostInfo/getExterUserPostInfoList", c -> {
            List<JSONObject> list = MemberRoutes.mine(c, "addresses");
            list.sort(Comparator.comparing((JSONObject a) -> "1".equals(a.getString("defaultFlg")) ? 0 : 1)
                    .thenComparing(Comparator.comparing((JSONObject a) -> MemberRoutes.str(a, "crtTime")).reversed()));
            JSONArray out = new JSONArray();
            for (JSONObject a : Store.page(list, c.page())) {
                JSONObject view = addressView(c.store, a);
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"mstExterUserPostInfoCode", "cityCode", "contactMobile", "contactName", "defaultFlg", "infoLabelName"}) {
                    row.put(k, view.getString(k));
                }
                row.put("addressInformation", view.getString("addrDesc") + " " + view.getString("roomNo"));
                out.add(row);
            }
            return out;
        });
        s.user("exterUserPostInfo/getExterUserPostInfo", c -> {
            JSONObject a = address(c);
            return a == null ? StubServer.fail("地址不存在") : addressView(c.store, a);
        });
        s.user("exterUserPostInfo/saveExterUserPostInfo", c -> {
            String error = checkAddress(c);
            if (error != null) {
                return StubServer.fail(error);
            }
            JSONObject a = new JSONObject(true);
            a.put("mstExterUserPostInfoCode", c.store.code("PI"));
            a.put("exterUserCode", MemberRoutes.userCode(c));
            a.put("crtTime", LocalDateTime.now().format(MemberRoutes.MINUTE) + ":00");
            boolean first = MemberRoutes.mine(c, "addresses").isEmpty();
            putAddress(c, a);
            if (first) {
                a.put("defaultFlg", "1");
            }
            c.store.add("addresses", a);
            return null;
        });
        s.user("exterUserPostInfo/updateExterUserPostInfo", c -> {
            JSONObject a = address(c);
            if (a == null) {
                return StubServer.fail("地址不存在");
            }
            String error = checkAddress(c);
            if (error != null) {
                return StubServer.fail(error);
            }
            putAddress(c, a);
            return null;
        });
        s.user("exterUserPostInfo/deleteExterUserPostInfo", c -> {
            JSONObject a = address(c);
            if (a == null) {
                return StubServer.fail("地址不存在");
            }
            c.store.list("addresses").remove(a);
            return null;
        });

        // ---- collections (favourites)
        s.user("coll/saveCancelCollec", c -> {
            String code = c.str("busiCode");
            String type = c.str("collecTypeCode");
            if (code.isEmpty() || source(type) == null) {
                return StubServer.fail("收藏参数错误");
            }
            String user = MemberRoutes.userCode(c);
            List<JSONObject> have = c.store.where("collections", o -> user.equals(o.getString("exterUserCode"))
                    && type.equals(o.getString("collecTypeCode")) && code.equals(o.getString("busiCode")));
            if ("1".equals(c.str("saveCancelFlg"))) {
                c.store.list("collections").removeAll(have);
            } else if (have.isEmpty()) {
                JSONObject fav = new JSONObject(true);
                fav.put("exterUserCode", user);
                fav.put("busiCode", code);
                fav.put("collecTypeCode", type);
                fav.put("crtTime", LocalDateTime.now().format(MemberRoutes.MINUTE) + ":00");
                c.store.add("collections", fav);
            }
            return null;
        });
        s.user("coll/getCollecList", c -> {
            String type = c.str("collecTypeCode");
            String[][] src = source(type);
            List<JSONObject> list = c.store.where("collections", o -> MemberRoutes.userCode(c).equals(o.getString("exterUserCode"))
                    && type.equals(o.getString("collecTypeCode")));
            Collections.reverse(list);
            list.sort(Comparator.comparing((JSONObject o) -> MemberRoutes.str(o, "crtTime")).reversed());
            JSONArray rows = new JSONArray();
            for (JSONObject fav : Store.page(list, c.page())) {
                rows.add(collectionView(c.store, src, fav));
            }
            JSONObject out = new JSONObject(true);
            out.put("colllist", rows);
            return out;
        });

        // ---- coupons: the library the user claims from, and the claimed coupons by status
        s.user("exterUser/getExterOtherCouponList", c -> {
            long now = System.currentTimeMillis();
            JSONArray out = new JSONArray();
            for (Object o : c.store.list("couponLibrary")) {
                JSONObject lib = window((JSONObject) o);
                if (lib.getLongValue("couponStartTime") > now || lib.getLongValue("couponEndTime") < now) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"couponLibraryCode", "couponName", "couponPar", "couponUseRemark"}) {
                    row.put(k, MemberRoutes.str(lib, k));
                }
                row.put("couponStartTime", lib.getLongValue("couponStartTime"));
                row.put("couponEndTime", lib.getLongValue("couponEndTime"));
                int stock = lib.getIntValue("stock");
                int received = lib.getIntValue("receivedCount");
                row.put("isStock", received < stock ? "1" : "0");
                row.put("isReceive", claimed(c, lib.getString("couponLibraryCode")) ? "1" : "0");
                row.put("receivePercent", String.format("%.3f", stock == 0 ? 1.0 : (double) received / stock));
                out.add(row);
            }
            return out;
        });
        s.user("exterUser/saveGetExterUserCoupon", c -> {
            JSONObject lib = c.store.find("couponLibrary", "couponLibraryCode", c.str("couponLibraryCode"));
            long now = System.currentTimeMillis();
            if (lib == null || window(lib).getLongValue("couponStartTime") > now || lib.getLongValue("couponEndTime") < now) {
                return StubServer.fail("优惠券不存在或已过期");
            }
            if (claimed(c, lib.getString("couponLibraryCode"))) {
                return StubServer.fail("您已领取过该优惠券");
            }
            if (lib.getIntValue("receivedCount") >= lib.getIntValue("stock")) {
                return StubServer.fail("优惠券已抢光");
            }
            lib.put("receivedCount", lib.getIntValue("receivedCount") + 1);
            JSONObject coupon = new JSONObject(true);
            coupon.put("detailId", c.store.code("CD"));
            coupon.put("exterUserCode", MemberRoutes.userCode(c));
            coupon.put("couponLibraryCode", lib.getString("couponLibraryCode"));
            coupon.put("activityId", "");
            coupon.put("luckName", lib.getString("couponName"));
            coupon.put("luckAmt", lib.getString("luckAmt"));
            coupon.put("luckDesc", lib.getString("couponUseRemark"));
            coupon.put("luckStatus", "01070001");
            coupon.put("beginDate", LocalDate.now().format(MemberRoutes.DAY));
            coupon.put("expireDate", Instant.ofEpochMilli(lib.getLongValue("couponEndTime")).atZone(ZoneId.systemDefault()).toLocalDate().format(MemberRoutes.DAY));
            coupon.put("limitPrice", MemberRoutes.str(lib, "limitPrice"));
            coupon.put("luckType", MemberRoutes.str(lib, "luckType"));
            coupon.put("imageUrl", MemberRoutes.str(lib, "imageUrl"));
            c.store.add("userCoupons", coupon);
            return null;
        });
        s.user("exterUser/getExterUserCouponByStatus", c -> {
            String status = c.str("luckStatus");
            List<JSONObject> list = userCoupons(c);
            list.removeIf(u -> !status.isEmpty() && !status.equals(u.getString("luckStatus")));
            Collections.reverse(list);
            JSONArray out = new JSONArray();
            for (JSONObject u : Store.page(list, c.page())) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"activityId", "detailId", "expireDate", "imageUrl", "limitPrice", "luckAmt", "luckDesc", "luckName", "luckStatus", "luckType"}) {
                    row.put(k, MemberRoutes.str(u, k));
                }
                out.add(row);
            }
            return out;
        });

        // ---- regions (open: the app loads them at start, before any login)
        s.open("region/getAllProvince", c -> {
            JSONArray out = new JSONArray();
            for (JSONObject p : c.store.where("regions", r -> MemberRoutes.str(r, "parentId").isEmpty())) {
                JSONObject row = new JSONObject(true);
                row.put("regionId", p.getString("regionId"));
                row.put("regionName", p.getString("regionName"));
                row.put("selected", false);
                out.add(row);
            }
            return out;
        });
        s.open("region/getOrderChooseRegion", c -> regionTree(c.store, true));
        s.open("region/getRetailOrderChooseRegion", c -> regionTree(c.store, false));
    }

    // ---- addresses

    private static JSONObject address(StubServer.Call c) {
        JSONObject a = c.store.find("addresses", "mstExterUserPostInfoCode", c.str("mstExterUserPostInfoCode"));
        return a != null && MemberRoutes.userCode(c).equals(a.getString("exterUserCode")) ? a : null;
    }

    private static String checkAddress(StubServer.Call c) {
        if (c.str("contactName").trim().isEmpty()) {
            return "请输入联系人姓名";
        }
        if (c.str("contactMobile").trim().isEmpty()) {
            return "请填写联系人手机号";
        }
        if (c.str("regionCode").isEmpty()) {
            return "请先选择地区";
        }
        if (c.str("addrDesc").trim().isEmpty()) {
            return "请选择详细地址";
        }
        if (c.str("roomNo").trim().isEmpty()) {
            return "请输入楼号门牌";
        }
        if (!c.str("infoLabel").isEmpty() && c.store.find("addressLabels", "code", c.str("infoLabel")) == null) {
            return "地址标签不存在";
        }
        return null;
    }

    /** Copies the request's fields into the address; a new default clears the user's other defaults. */
    private static void putAddress(StubServer.Call c, JSONObject a) {
        for (String k : new String[]{"regionCode", "townShip", "addrDesc", "roomNo", "contactName", "contactMobile", "infoLabel", "lng", "lat"}) {
            a.put(k, c.str(k));
        }
        String dflt = "1".equals(c.str("defaultFlg")) ? "1" : "0";
        if ("1".equals(dflt)) {
            for (JSONObject other : MemberRoutes.mine(c, "addresses")) {
                other.put("defaultFlg", "0");
            }
        }
        a.put("defaultFlg", dflt);
    }

    /** ChangYongDetailBean of an address: province and city names from the region tree. */
    private static JSONObject addressView(Store store, JSONObject a) {
        String code = MemberRoutes.str(a, "regionCode");
        JSONObject region = store.find("regions", "regionId", code);
        JSONObject city = null;
        JSONObject prov = null;
        // Walks up district → city → province; codes not in the tree are placed by their digits.
        while (region != null && !MemberRoutes.str(region, "parentId").isEmpty()) {
            JSONObject parent = store.find("regions", "regionId", region.getString("parentId"));
            if (parent != null && MemberRoutes.str(parent, "parentId").isEmpty()) {
                city = region;
            }
            region = parent;
        }
        prov = region;
        if (prov == null && code.length() == 6) {
            prov = store.find("regions", "regionId", code.substring(0, 2) + "0000");
            city = store.find("regions", "regionId", code.substring(0, 4) + "00");
        }
        JSONObject label = store.find("addressLabels", "code", MemberRoutes.str(a, "infoLabel"));
        JSONObject out = new JSONObject(true);
        out.put("mstExterUserPostInfoCode", a.getString("mstExterUserPostInfoCode"));
        out.put("regionCode", code);
        out.put("provName", MemberRoutes.str(prov, "regionName"));
        out.put("cityName", MemberRoutes.str(city, "regionName"));
        out.put("cityCode", city != null ? city.getString("regionId") : code);
        for (String k : new String[]{"townShip", "addrDesc", "roomNo", "contactName", "contactMobile", "infoLabel", "defaultFlg", "lng", "lat"}) {
            out.put(k, MemberRoutes.str(a, k));
        }
        out.put("infoLabelName", MemberRoutes.str(label, "name"));
        return out;
    }

    // ---- collections

    private static String[][] source(String type) {
        for (String[][] src : SOURCES) {
            if (src[0][0].equals(type)) {
                return src;
            }
        }
        return null;
    }

    /** CollectionListBean of a favourite, filled from the collected item where it can be found. */
    private static JSONObject collectionView(Store store, String[][] src, JSONObject fav) {
        String code = fav.getString("busiCode");
        JSONObject item = null;
        for (String name : src[1]) {
            for (String key : src[2]) {
                if (item == null) {
                    item = store.find(name, key, code);
                }
            }
        }
        if (item != null && "00440005".equals(src[0][0])) {
            // The club's price ("from" room price) and score as the Club group computes them.
            JSONObject raw = item;
            item = ClubRoutes.clubView(store, raw, null);
            item.put("cityCode", MemberRoutes.str(raw, "cityCode"));
        }
        if (item != null && "00440004".equals(src[0][0])) {
            // A repair product's score is the mean of its comments, as its detail page shows it.
            item = (JSONObject) item.clone();
            item.put("score", RepairRoutes.averageScore(RepairRoutes.comments(store, code)));
        }
        JSONObject row = new JSONObject(true);
        for (String k : COLLECTION_KEYS) {
            row.put(k, "");
        }
        row.put("bizCode", code);
        for (int i = 3; i < src.length; i++) {
            for (int j = 1; j < src[i].length && row.getString(src[i][0]).isEmpty(); j++) {
                row.put(src[i][0], MemberRoutes.str(item, src[i][j]));
            }
        }
        // A repair product sold in several stores opens in its first store.
        if (row.getString("subsyCode").isEmpty() && item != null && item.get("subsyCodes") instanceof JSONArray
                && !item.getJSONArray("subsyCodes").isEmpty()) {
            String store0 = item.getJSONArray("subsyCodes").getString(0);
            row.put("subsyCode", store0);
            row.put("subsyAddr", MemberRoutes.str(store.find("repairStores", "subsyCode", store0), "subsyAddr"));
        }
        JSONArray pics = new JSONArray();
        if (item != null && item.get("images") instanceof JSONArray) {
            pics.addAll(item.getJSONArray("images"));
            if (row.getString("picUrl").isEmpty() && !pics.isEmpty()) {
                row.put("picUrl", pics.getString(0));
            }
        }
        row.put("picListUrl", pics);
        row.put("collecMngCode", code);
        return row;
    }

    // ---- coupons

    /** Fixes a library coupon's claim window at first use: from a day ago for validDays days. */
    private static JSONObject window(JSONObject lib) {
        if (!lib.containsKey("couponEndTime")) {
            long now = System.currentTimeMillis();
            lib.put("couponStartTime", now - DAY_MS);
            lib.put("couponEndTime", now + lib.getLongValue("validDays") * DAY_MS);
        }
        return lib;
    }

    private static boolean claimed(StubServer.Call c, String libCode) {
        for (JSONObject u : MemberRoutes.mine(c, "userCoupons")) {
            if (libCode.equals(u.getString("couponLibraryCode"))) {
                return true;
            }
        }
        return false;
    }

    /** The user's coupons; an unused coupon past its expireDate becomes expired. */
    private static List<JSONObject> userCoupons(StubServer.Call c) {
        LocalDate today = LocalDate.now();
        List<JSONObject> list = MemberRoutes.mine(c, "userCoupons");
        for (JSONObject u : list) {
            if ("01070001".equals(u.getString("luckStatus")) && !MemberRoutes.str(u, "expireDate").isEmpty()
                    && LocalDate.parse(u.getString("expireDate"), MemberRoutes.DAY).isBefore(today)) {
                u.put("luckStatus", "01070003");
            }
        }
        return list;
    }

    // ---- regions

    /** Province → city tree ({regionId, regionName, name, longitude, latitude, children}) of the provinces with cities; serviced cities only when asked. */
    private static JSONArray regionTree(Store store, boolean servicedOnly) {
        JSONArray out = new JSONArray();
        for (JSONObject p : store.where("regions", r -> MemberRoutes.str(r, "parentId").isEmpty())) {
            JSONArray children = new JSONArray();
            for (JSONObject city : store.where("regions", r -> p.getString("regionId").equals(r.getString("parentId"))
                    && (!servicedOnly || "1".equals(r.getString("servFlg"))))) {
                children.add(regionNode(city, new JSONArray()));
            }
            if (!children.isEmpty()) {
                out.add(regionNode(p, children));
            }
        }
        return out;
    }

    private static JSONObject regionNode(JSONObject r, JSONArray children) {
        JSONObject node = new JSONObject(true);
        node.put("regionId", r.getString("regionId"));
        node.put("regionName", r.getString("regionName"));
        node.put("name", r.getString("regionName"));
        node.put("longitude", MemberRoutes.str(r, "longitude"));
        node.put("latitude", MemberRoutes.str(r, "latitude"));
        node.put("children", children);
        return node;
    }
}
