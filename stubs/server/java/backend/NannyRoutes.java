/*
 * Part of the backend stand-in: month aunts (月嫂, mmatronType 01340001) and parenting nannies
 * (育儿嫂, 01340002) with their lists, details, comments and schedules; prices of nanny orders
 * (holidays, babies, instalments, coupons, points), the orders themselves (collection "orders",
 * types 00410002 / 00410004), their cancellation and refund, and changing the nanny. Grab (rob)
 * orders are in RobOrderRoutes, registered from here.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class NannyRoutes {
    static final String MONTH = "01340001";
    static final String BABY = "01340002";
    static final String ORDER_MONTH = "00410002";
    static final String ORDER_BABY = "00410004";
    /** Where the user's coupons and points live (kept by the My zone group). */
    static final String COUPONS = "userCoupons";
    static final String POINTS = "memberPoints";
    static final String POINTS_LEDGER = "integralDtls";
    /** 100 points are worth 1 yuan; points may pay at most a tenth of an order. */
    static final int POINTS_PER_YUAN = 100;
    /** An instalment plan asks 30 % down; only stays of at least 26 days may be paid that way. */
    static final double DOWN_RATE = 0.3;
    static final int INSTALMENT_MIN_DAYS = 26;
    static final String SERVICE_CALL = "400-820-6688";

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private NannyRoutes() {
    }

    static void register(StubServer s) {
        prepareSeed(s.store());

        s.open("mmatron/getMmatronList", c -> list(c, MONTH));
        s.open("babyCareMmatron/getBabyCareMmatronList", c -> list(c, BABY));
        s.open("mmatron/getMmatronDtl", NannyRoutes::detailReply);
        s.open("babyCareMmatron/getBabyCareMmatronDtl", NannyRoutes::detailReply);
        s.open("mmatron/getMmatronCommentList", c -> {
            String code = c.str("mmatronBaseCode");
            List<JSONObject> all = c.store.where("mmatronComments", m -> code.equals(m.getString("mmatronBaseCode")));
            all.sort(Comparator.comparing((JSONObject m) -> m.getString("commentDate")).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : Store.page(all, c.page())) {
                JSONObject item = new JSONObject(true);
                for (String k : new String[]{"comment", "commentDate", "exterUserAvtr", "exterUserCode", "exterUserFirstName",
                        "exterUserLastName", "exterUserNickName", "score"}) {
                    item.put(k, str(m, k));
                }
                item.put("attachUrlList", m.getJSONArray("attachUrlList") == null ? new JSONArray() : m.getJSONArray("attachUrlList"));
                out.add(item);
            }
            return out;
        });
        s.open("mmatron/getMmatronSchedule", c -> {
            JSONObject out = new JSONObject(true);
            out.put("mmatronSchedule", bookedDays(c.store, c.str("mmatronBaseCode"), LocalDate.now()));
            return out;
        });
        s.open("mmatron/mmatronInfoComboParam", c -> {
            JSONObject out = new JSONObject(true);
            out.put("dispGradeList", codeNames(c.store.where("mmatronGrades", g -> MONTH.equals(g.getString("mmatronType")))));
            out.put("babyCareDispComboList", codeNames(c.store.where("mmatronGrades", g -> BABY.equals(g.getString("mmatronType")))));
            out.put("tranSpeciComboList", codeNames(c.store.where("mmatronSpecialties", g -> true)));
            out.put("mmatronNativeComboList", codeNames(c.store.where("mmatronNatives", g -> true)));
            return out;
        });

        s.user("order/getOrderPayType", c -> {
            LocalDate start = date(c.str("orderStartDate"));
            LocalDate end = date(c.str("orderEndDate"));
            if (start == null || end == null || end.isBefore(start)) {
                return StubServer.fail("请选择入住时间段");
            }
            JSONObject out = new JSONObject(true);
            out.put("payType", days(start, end) >= INSTALMENT_MIN_DAYS ? "3" : "1");
            return out;
        });
        s.user("order/getCalcOrderPayAmt", c -> priceReply(c, MONTH));
        s.user("order/getBabyCareOrderPayAmt", c -> priceReply(c, BABY));
        s.user("mmatronOrder/getAgentInfoByInviteCode", c -> {
            JSONObject invite = invite(c.store, c.str("inviteCode"));
            if (invite == null) {
                return StubServer.fail("邀请码无效，请重新输入");
            }
            JSONObject out = new JSONObject(true);
            out.put("subsyName", str(invite, "subsyName"));
            out.put("subsyCode", str(invite, "subsyCode"));
            return out;
        });
        s.user("mmatronOrder/crtMmatronOrder", c -> createOrder(c, MONTH));
        s.user("babyCareOrder/crtBabyCareOrder", c -> createOrder(c, BABY));
        s.user("mmatronOrder/getMmatronOrderDtl", c -> {
            JSONObject order = userOrder(c, c.str("mmatronOrderCode"));
            if (order == null || !isNannyOrder(order)) {
                return StubServer.fail("订单不存在");
            }
            return orderDetail(c, order);
        });
        s.user("mmatronOrder/cancelDelMmatronOrder", c -> {
            JSONObject order = userOrder(c, c.str("mmatronOrderCode"));
            if (order == null) {
                return StubServer.fail("订单不存在");
            }
            if (!"1".equals(order.getString("showCancel"))) {
                return StubServer.fail("当前订单状态不能取消");
            }
            cancel(c.store, c.user, order, c.str("cancelReasonCode"));
            return null;
        });
        s.user("pay/getCancelOrderInfo", c -> {
            JSONObject order = userOrder(c, c.str("orderCode"));
            if (order == null) {
                return StubServer.fail("订单不存在");
            }
            JSONObject out = isNannyOrder(order) ? orderDetail(c, order) : filled(order, DETAIL_KEYS);
            if (str(out, "statusName").isEmpty()) {
                out.put("statusName", str(order, "orderStatusName"));
            }
            double paid = paid(order);
            double fee = cancelFee(order, paid, LocalDate.now());
            out.put("payAmt", money(paid));
            out.put("serviceFee", money(fee));
            out.put("refundAmt", money(paid - fee));
            return out;
        });
        s.user("pay/getRefundInfo", c -> {
            JSONObject order = userOrder(c, c.str("orderCode"));
            if (order == null || order.getJSONObject("refund") == null) {
                return StubServer.fail("暂无退款信息");
            }
            return filled(order.getJSONObject("refund"), new String[]{"cancelRemark", "actRefundAmt", "refundStatus", "payAmt",
                    "serviceFee", "refundAmt", "crtTime", "refundTime"});
        });
        s.user("mmatronOrder/getMmatronChangeDetail", c -> {
            JSONObject order = userOrder(c, c.str("orderCode"));
            if (order == null || !isNannyOrder(order)) {
                return StubServer.fail("订单不存在");
            }
            LocalDate from = changeFrom(order);
            LocalDate end = date(order.getString("resvEndDate"));
            JSONObject out = new JSONObject(true);
            out.put("newStartDate", DAY.format(from));
            out.put("newEndDate", DAY.format(end));
            out.put("newTotalDays", String.valueOf(Math.max(0, days(from, end))));
            out.put("orderAddrDesc", str(order, "orderAddrDesc"));
            out.put("resvMobile", str(order, "resvMobNum"));
            out.put("resvUsername", str(order, "resvUserName"));
            return out;
        });
        s.user("mmatronOrder/getNowAvailableMmatronList", c -> {
            JSONObject order = userOrder(c, c.str("orderCode"));
            if (order == null || !isNannyOrder(order)) {
                return StubServer.fail("订单不存在");
            }
            String type = ORDER_BABY.equals(order.getString("orderTypeCode")) ? BABY : MONTH;
            JSONObject current = nanny(c.store, order.getString("mmatronBaseCode"));
            String grade = current == null ? "" : current.getString("mmatronGrade");
            LocalDate from = changeFrom(order);
            LocalDate end = date(order.getString("resvEndDate"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : c.store.where("mmatrons", m -> type.equals(m.getString("mmatronType"))
                    && grade.equals(m.getString("mmatronGrade"))
                    && !m.getString("mmatronBaseCode").equals(order.getString("mmatronBaseCode"))
                    && "1".equals(m.getString("orderFlg"))
                    && serves(m, order.getString("cityCode"))
                    && free(c.store, m.getString("mmatronBaseCode"), from, end, null))) {
                out.add(listItem(c.store, m));
            }
            return out;
        });
        s.user("mmatronOrder/changeMmatron", c -> {
            JSONObject order = userOrder(c, c.str("orderCode"));
            if (order == null || !isNannyOrder(order)) {
                return StubServer.fail("订单不存在");
            }
            if (!"1".equals(order.getString("showChange"))) {
                return StubServer.fail("当前订单状态不能更换");
            }
            JSONObject next = nanny(c.store, c.str("mmatronBaseCode"));
            String type = ORDER_BABY.equals(order.getString("orderTypeCode")) ? BABY : MONTH;
            if (next == null || !type.equals(next.getString("mmatronType"))) {
                return StubServer.fail("月嫂不存在");
            }
            if (next.getString("mmatronBaseCode").equals(order.getString("mmatronBaseCode"))) {
                return StubServer.fail("请选择其他月嫂");
            }
            if (c.str("changReason").trim().isEmpty()) {
                return StubServer.fail("请填写更换月嫂的原因");
            }
            LocalDate from = changeFrom(order);
            LocalDate end = date(order.getString("resvEndDate"));
            if (!serves(next, order.getString("cityCode"))) {
                return StubServer.fail("该月嫂不支持此服务区域");
            }
            if (!free(c.store, next.getString("mmatronBaseCode"), from, end, null)) {
                return StubServer.fail("当前档期已被预约");
            }
            String orderCode = order.getString("orderCode");
            String oldCode = order.getString("mmatronBaseCode");
            for (JSONObject b : c.store.where("mmatronSchedules", b -> orderCode.equals(b.getString("orderCode")))) {
                if (date(b.getString("startDate")).isBefore(from)) {
                    b.put("endDate", DAY.format(from.minusDays(1)));
                } else {
                    c.store.list("mmatronSchedules").remove(b);
                }
            }
            book(c.store, next.getString("mmatronBaseCode"), from, end, orderCode);
            JSONArray changes = order.getJSONArray("mmatronChanges");
            if (changes == null) {
                changes = new JSONArray();
                order.put("mmatronChanges", changes);
            }
            JSONObject change = new JSONObject(true);
            change.put("fromMmatronBaseCode", oldCode);
            change.put("toMmatronBaseCode", next.getString("mmatronBaseCode"));
            change.put("changeDate", DAY.format(from));
            change.put("changReason", c.str("changReason"));
            change.put("crtTime", TIME.format(LocalDateTime.now()));
            changes.add(change);
            order.put("mmatronBaseCode", next.getString("mmatronBaseCode"));
            order.put("mmatronDtlOutputBean", shortBean(c.store, next));
            return null;
        });

        RobOrderRoutes.register(s);
    }

    // ---- nannies

    static JSONObject nanny(Store store, String code) {
        return store.find("mmatrons", "mmatronBaseCode", code);
    }

    private static Object list(StubServer.Call c, String type) {
        Set<String> grades = new HashSet<>();
        JSONArray dispGrades = c.body.getJSONArray("dispGrades");
        if (dispGrades != null) {
            for (Object g : dispGrades) {
                if (g != null && !String.valueOf(g).isEmpty()) {
                    grades.add(String.valueOf(g));
                }
            }
        }
        List<String> specs = splitCodes(c.str("tranSpeciDescs"));
        List<String> places = new ArrayList<>();
        for (String k : new String[]{"provCode", "cityCode", "areaCode"}) {
            if (!c.str(k).isEmpty()) {
                places.add(c.str(k));
            }
        }
        String keyword = c.str("queryKeyword").trim();
        String code = c.str("mmatronBaseCode");
        String nativeCode = c.str("mmatronNative");
        LocalDate start = date(c.str("startDate"));
        LocalDate end = date(c.str("endDate"));
        boolean selfRun = "1".equals(c.str("itsFlg"));
        int minAge = number(c.str("minAge"), 0);
        int maxAge = number(c.str("maxAge"), 1000);

        List<JSONObject> found = c.store.where("mmatrons", m -> {
            if (!type.equals(m.getString("mmatronType"))) {
                return false;
            }
            if (!code.isEmpty() && !code.equals(m.getString("mmatronBaseCode"))) {
                return false;
            }
            if (!grades.isEmpty() && !grades.contains(m.getString("mmatronGrade"))) {
                return false;
            }
            JSONArray own = m.getJSONArray("mmatronTranSpeciCodes");
            for (String sp : specs) {
                if (own == null || !own.contains(sp)) {
                    return false;
                }
            }
            for (String place : places) {
                if (!serves(m, place)) {
                    return false;
                }
            }
            if (!nativeCode.isEmpty() && !sameRegion(nativeCode, m.getString("mmatronNativeCode"))) {
                return false;
            }
            if (selfRun && str(m, "slf").isEmpty()) {
                return false;
            }
            int age = number(m.getString("mmatronAge"), 0);
            if (age < minAge || age >= maxAge) {
                return false;
            }
            if (start != null && end != null && !free(c.store, m.getString("mmatronBaseCode"), start, end, null)) {
                return false;
            }
            if (!keyword.isEmpty()) {
                String text = str(m, "mmatronLastName") + str(m, "nickname") + str(m, "mmatronBaseCode") + str(m, "nativeName")
                        + str(m, "mmatronGradeName") + specialtyNames(c.store, m) + str(m, "mmatronIndivSpeciDesc");
                return text.contains(keyword);
            }
            return true;
        });
        Comparator<JSONObject> byScore = Comparator.comparingDouble(m -> Double.parseDouble(score(c.store, m)));
        Comparator<JSONObject> byPrice = Comparator.comparingDouble(m -> Double.parseDouble(str(m, "mmatronServPrice")));
        switch (c.str("sortTypeCode")) {
            case "01130002":
                found.sort(byScore);
                break;
            case "01130003":
                found.sort(byPrice.reversed());
                break;
            case "01130004":
                found.sort(byPrice);
                break;
            default:
                found.sort(byScore.reversed());
                break;
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : Store.page(found, c.page())) {
            out.add(listItem(c.store, m));
        }
        return out;
    }

    /** A row of the nanny lists (MonthAuntListBean / ParentingListBean). */
    static JSONObject listItem(Store store, JSONObject m) {
        JSONObject item = new JSONObject(true);
        for (String k : new String[]{"slf", "cityCode", "mmatronNativeName", "mmatronBaseCode", "mmatronGrade", "mmatronGradeName",
                "mmatronIndivSpeciDesc", "mmatronLastName", "mmatronPicUrl", "mmatronPopulVal", "mmatronServPrice", "mmatronStatusName"}) {
            item.put(k, str(m, k));
        }
        item.put("mmatronServScore", score(store, m));
        item.put("mmatronTranSpeciDesc", specialtyNames(store, m));
        return item;
    }

    private static Object detailReply(StubServer.Call c) {
        JSONObject m = nanny(c.store, c.str("mmatronBaseCode"));
        if (m == null) {
            return StubServer.fail("获取月嫂详情失败");
        }
        return detail(c.store, c.user, m);
    }

    /** The full profile (MonthAuntDetailBean): also the getMmatronDtlOutputBean of orders. */
    static JSONObject detail(Store store, JSONObject user, JSONObject m) {
        JSONObject d = listItem(store, m);
        d.remove("slf");
        for (String k : new String[]{"holidaysDesc", "orderFlg", "identification", "workingYearAndMonth", "nativeName",
                "mmatronServSpeciDesc", "mmatronAge", "mmatronEducatName", "mmatronBelongCorpName", "mmatronSex", "servTimes",
                "mmatronLicenses", "servCityCodes"}) {
            d.put(k, str(m, k));
        }
        for (String k : new String[]{"mmatronMobNum", "bankName", "bankAccountName", "bankCardNo", "graduateFrom", "constellation",
                "zodiac", "bloodType", "urgentContact", "urgentContactPhone", "introducer", "politicalStatus", "nation", "ghetto",
                "majored", "maritalStatus", "birthday"}) {
            d.put(k, "");
        }
        d.put("height", m.getIntValue("height"));
        d.put("weight", m.getIntValue("weight"));
        d.put("isCollected", store.collected(user, MONTH.equals(m.getString("mmatronType")) ? "00440003" : "00440006",
                m.getString("mmatronBaseCode")));
        d.put("licenseImageUrlList", array(m, "licenseImageUrlList"));

        JSONObject presence = new JSONObject(true);
        presence.put("presenceDesc", str(m, "presenceDesc"));
        presence.put("presenceImgList", array(m, "presenceImgList"));
        d.put("mmatronPresenceOutputBean", presence);

        JSONObject skill = new JSONObject(true);
        skill.put("name", str(m, "mmatronLastName") + "的技能评估");
        JSONArray skills = new JSONArray();
        JSONArray scores = new JSONArray();
        for (Object o : array(m, "skills")) {
            JSONObject sk = (JSONObject) o;
            JSONObject b = new JSONObject(true);
            b.put("text", str(sk, "text"));
            b.put("max", sk.getIntValue("max"));
            skills.add(b);
            scores.add(sk.getIntValue("score"));
        }
        skill.put("skillBaseOutputBeanList", skills);
        skill.put("scoreList", scores);
        d.put("getMmatronSkillInfoOutputBean", skill);

        Map<String, List<String>> byProvince = new LinkedHashMap<>();
        List<String> cityNames = new ArrayList<>();
        for (String cityCode : splitCodes(str(m, "servCityCodes"))) {
            JSONObject city = store.find("nannyCities", "cityCode", cityCode);
            String cityName = city == null ? cityCode : city.getString("cityName");
            String provName = city == null ? "" : city.getString("provName");
            cityNames.add(cityName);
            byProvince.computeIfAbsent(provName, k -> new ArrayList<>()).add(cityName);
        }
        d.put("servCityNames", String.join("、", cityNames));
        JSONArray cities = new JSONArray();
        for (Map.Entry<String, List<String>> e : byProvince.entrySet()) {
            JSONObject p = new JSONObject(true);
            p.put("provName", e.getKey());
            p.put("cityNames", String.join("、", e.getValue()));
            cities.add(p);
        }
        d.put("mmatronServCitiesOutputBeanList", cities);

        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject cm : store.where("mmatronComments", x -> m.getString("mmatronBaseCode").equals(x.getString("mmatronBaseCode")))) {
            for (Object label : array(cm, "mmatronCommentLabelCodes")) {
                counts.merge(String.valueOf(label), 1, Integer::sum);
            }
        }
        JSONArray labels = new JSONArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JSONObject label = store.find("commentLabels", "mmatronCommentLabelCode", e.getKey());
            JSONObject l = new JSONObject(true);
            l.put("mmatronBaseCode", m.getString("mmatronBaseCode"));
            l.put("mmatronCommentLabelCode", e.getKey());
            l.put("mmatronCommentLabelName", label == null ? e.getKey() : label.getString("mmatronCommentLabelName"));
            l.put("labelCount", String.valueOf(e.getValue()));
            labels.add(l);
        }
        d.put("mmatronLabelCommentDtlOutputBeanList", labels);
        return d;
    }

    /** The nanny part of an order-list row (mmatronDtlOutputBean). */
    static JSONObject shortBean(Store store, JSONObject m) {
        JSONObject b = new JSONObject(true);
        for (String k : new String[]{"mmatronBaseCode", "mmatronLastName", "mmatronGrade", "mmatronGradeName", "mmatronServPrice",
                "mmatronPicUrl", "mmatronAge", "mmatronNativeName", "nativeName", "mmatronEducatName", "mmatronIndivSpeciDesc",
                "workingYearAndMonth", "servTimes", "cityCode", "servCityCodes", "holidaysDesc", "orderFlg"}) {
            b.put(k, str(m, k));
        }
        b.put("mmatronServScore", score(store, m));
        b.put("mmatronTranSpeciDesc", specialtyNames(store, m));
        return b;
    }

    /** The service score: the mean of the nanny's comments, or the profile's score without comments. */
    static String score(Store store, JSONObject m) {
        List<JSONObject> comments = store.where("mmatronComments", x -> m.getString("mmatronBaseCode").equals(x.getString("mmatronBaseCode")));
        double sum = 0;
        int n = 0;
        for (JSONObject cm : comments) {
            try {
                sum += Double.parseDouble(cm.getString("score"));
                n++;
            } catch (RuntimeException ignored) {
                // a comment without a numeric score does not count
            }
        }
        return n == 0 ? (str(m, "mmatronServScore").isEmpty() ? "5.0" : m.getString("mmatronServScore"))
                : String.format(Locale.ROOT, "%.1f", Math.min(5.0, sum / n));
    }

    static String specialtyNames(Store store, JSONObject m) {
        List<String> names = new ArrayList<>();
        for (Object code : array(m, "mmatronTranSpeciCodes")) {
            JSONObject sp = store.find("mmatronSpecialties", "code", String.valueOf(code));
            if (sp != null) {
                names.add(sp.getString("name"));
            }
        }
        return String.join("、", names);
    }

    /** True when the nanny works in the region: a city she serves, or the province / prefecture around it. */
    static boolean serves(JSONObject m, String code) {
        if (code == null || code.isEmpty()) {
            return true;
        }
        for (String city : splitCodes(str(m, "servCityCodes") + "," + str(m, "cityCode"))) {
            if (sameRegion(code, city)) {
                return true;
            }
        }
        return false;
    }

    /** Region codes are 6 digits: "xx0000" is a province, "xxxx00" a prefecture; either contains the codes under it. */
    static boolean sameRegion(String area, String code) {
        if (area == null || code == null || area.isEmpty()) {
            return false;
        }
        if (area.equals(code)) {
            return true;
        }
        if (area.length() == 6 && code.length() == 6) {
            if (area.endsWith("0000") || code.endsWith("0000")) {
                return area.substring(0, 2).equals(code.substring(0, 2));
            }
            if (area.endsWith("00") || code.endsWith("00")) {
                return area.substring(0, 4).equals(code.substring(0, 4));
            }
        }
        return false;
    }

    // ---- schedules

    /** The booked days from `from` on, "yyyy-MM-dd", in order. */
    static List<String> bookedDays(Store store, String code, LocalDate from) {
        TreeSet<LocalDate> days = new TreeSet<>();
        for (JSONObject b : store.where("mmatronSchedules", b -> code.equals(b.getString("mmatronBaseCode")))) {
            LocalDate d = date(b.getString("startDate"));
            LocalDate end = date(b.getString("endDate"));
            if (d == null || end == null) {
                continue;
            }
            if (d.isBefore(from)) {
                d = from;
            }
            for (; !d.isAfter(end); d = d.plusDays(1)) {
                days.add(d);
            }
        }
        List<String> out = new ArrayList<>();
        for (LocalDate d : days) {
            out.add(DAY.format(d));
        }
        return out;
    }

    /** True when no booking of the nanny (other than one of `ignoreOrder`) touches [start, end]. */
    static boolean free(Store store, String code, LocalDate start, LocalDate end, String ignoreOrder) {
        for (JSONObject b : store.where("mmatronSchedules", b -> code.equals(b.getString("mmatronBaseCode")))) {
            if (ignoreOrder != null && ignoreOrder.equals(b.getString("orderCode"))) {
                continue;
            }
            LocalDate bs = date(b.getString("startDate"));
            LocalDate be = date(b.getString("endDate"));
            if (bs != null && be != null && !bs.isAfter(end) && !be.isBefore(start)) {
                return false;
            }
        }
        return true;
    }

    static void book(Store store, String code, LocalDate start, LocalDate end, String orderCode) {
        JSONObject b = new JSONObject(true);
        b.put("mmatronBaseCode", code);
        b.put("startDate", DAY.format(start));
        b.put("endDate", DAY.format(end));
        b.put("orderCode", orderCode);
        store.add("mmatronSchedules", b);
    }

    static void release(Store store, String orderCode, LocalDate from) {
        for (JSONObject b : store.where("mmatronSchedules", b -> orderCode.equals(b.getString("orderCode")))) {
            if (date(b.getString("startDate")).isBefore(from)) {
                b.put("endDate", DAY.format(from.minusDays(1)));
            } else {
                store.list("mmatronSchedules").remove(b);
            }
        }
    }

    // ---- prices

    /** A computed price of a stay: daily price, holidays, coupon, points and the instalment split. */
    static final class Quote {
        double daily;
        int days;
        List<LocalDate> holidayDays = new ArrayList<>();
        double holidaysPrice;
        double orderAmt;
        JSONArray coupons = new JSONArray();
        JSONObject coupon;
        int pointsUsable;
        int pointsUsed;
        double luckAmt;
        double integralPrice;
        double total;
        double downPay;
        double payAmt;
        boolean instalment;
    }

    /** The daily price for `babyCount` babies: each baby after the first adds 30 %. */
    static double dailyPrice(double base, String babyCount) {
        int babies = number(babyCount, 1);
        return Math.round(base * (1 + 0.3 * Math.max(0, babies - 1)));
    }

    static Quote quote(Store store, JSONObject user, double daily, LocalDate start, LocalDate end, boolean instalment,
                       boolean useIntegral, String luckDetailId) {
        return quote(store, user, daily, daily, start, end, instalment, useIntegral, luckDetailId);
    }

    /** As above, with the holiday surcharge counted at `holidayRate` a day rather than at the daily price. */
    static Quote quote(Store store, JSONObject user, double daily, double holidayRate, LocalDate start, LocalDate end,
                       boolean instalment, boolean useIntegral, String luckDetailId) {
        Quote q = new Quote();
        q.daily = daily;
        q.days = days(start, end);
        q.holidayDays = holidayDays(store, start, end);
        q.holidaysPrice = q.holidayDays.size() * holidayRate;
        q.orderAmt = q.days * daily + q.holidaysPrice;
        if (user != null) {
            LocalDate today = LocalDate.now();
            for (JSONObject cp : store.where(COUPONS, cp -> user.getString("exterUserCode").equals(cp.getString("exterUserCode"))
                    && "01070001".equals(cp.getString("luckStatus")))) {
                LocalDate expire = date(str(cp, "expireDate"));
                if (expire != null && expire.isBefore(today) || amount(str(cp, "limitPrice")) > q.orderAmt) {
                    continue;
                }
                JSONObject item = new JSONObject(true);
                for (String k : new String[]{"activityId", "detailId", "luckAmt", "luckName", "limitPrice", "luckDesc", "imageUrl",
                        "luckType", "expireDate", "beginDate", "luckStatus"}) {
                    item.put(k, str(cp, k));
                }
                item.put("selected", str(cp, "detailId").equals(luckDetailId));
                q.coupons.add(item);
                if (!luckDetailId.isEmpty() && luckDetailId.equals(cp.getString("detailId"))) {
                    q.coupon = cp;
                    q.luckAmt = Math.min(amount(str(cp, "luckAmt")), q.orderAmt);
                }
            }
            int points = number(str(user, POINTS), 0);
            int cap = (int) Math.floor((q.orderAmt - q.luckAmt) * 0.1) * POINTS_PER_YUAN;
            q.pointsUsable = Math.max(0, Math.min(points / POINTS_PER_YUAN * POINTS_PER_YUAN, cap));
            if (useIntegral) {
                q.pointsUsed = q.pointsUsable;
                q.integralPrice = q.pointsUsed / (double) POINTS_PER_YUAN;
            }
        }
        q.total = Math.max(0, q.orderAmt - q.luckAmt - q.integralPrice);
        q.instalment = instalment && q.days >= INSTALMENT_MIN_DAYS;
        q.downPay = Math.round(q.total * DOWN_RATE);
        q.payAmt = q.instalment ? q.downPay : q.total;
        return q;
    }

    static List<LocalDate> holidayDays(Store store, LocalDate start, LocalDate end) {
        Set<LocalDate> set = new TreeSet<>();
        for (Object o : store.list("holidays")) {
            JSONObject h = (JSONObject) o;
            LocalDate from = date(h.getString("from"));
            LocalDate to = date(h.getString("to"));
            for (LocalDate d = from; d != null && to != null && !d.isAfter(to); d = d.plusDays(1)) {
                if (!d.isBefore(start) && !d.isAfter(end)) {
                    set.add(d);
                }
            }
        }
        return new ArrayList<>(set);
    }

    /** The points and coupons part of a price (MonthAuntQueryDataBean): the points only for a user who has some. */
    static void putDiscounts(JSONObject out, Quote q, JSONObject user) {
        int points = user == null ? 0 : number(str(user, POINTS), 0);
        if (points > 0) {
            JSONObject integral = new JSONObject(true);
            integral.put("totalIntegralAmt", points);
            integral.put("integralAmount", q.pointsUsable);
            integral.put("integralPrice", q.pointsUsable / (double) POINTS_PER_YUAN);
            integral.put("ruleId", 1);
            out.put("integralOutputBean", integral);
        }
        out.put("luckInfoOutputBeanList", q.coupons);
    }

    private static Object priceReply(StubServer.Call c, String type) {
        JSONObject m = nanny(c.store, c.str("mmatronBaseCode"));
        if (m == null || !type.equals(m.getString("mmatronType"))) {
            return StubServer.fail("查询价格失败");
        }
        LocalDate start = date(c.str("resvStartDate"));
        LocalDate end = date(c.str("resvEndDate"));
        if (start == null || end == null || end.isBefore(start)) {
            return StubServer.fail("请选择入住时间段");
        }
        Quote q = quote(c.store, c.user, dailyPrice(amount(str(m, "mmatronServPrice")), c.str("babyCount")), start, end,
                "2".equals(c.str("paymentMethod")), "1".equals(c.str("useIntegral")), c.str("useLuckDetailId"));
        JSONObject out = new JSONObject(true);
        out.put("mmatronAmt", money(q.daily));
        out.put("orderAmt", money(q.orderAmt));
        out.put("downPay", money(q.downPay));
        out.put("tipMsg", tip(q));
        out.put("payAmt", money(q.payAmt));
        out.put("payTotalAmt", money(q.total));
        out.put("onlyShowTotalAmt", money(q.total));
        out.put("holidaysDesc", str(m, "holidaysDesc"));
        out.put("holidays", String.valueOf(q.holidayDays.size()));
        out.put("holidaysPrice", money(q.holidaysPrice));
        putDiscounts(out, q, c.user);
        return out;
    }

    static String tip(Quote q) {
        return q.instalment ? "分期付款：首付款为订单金额的30%，尾款请在服务开始前支付" : "";
    }

    // ---- orders

    private static Object createOrder(StubServer.Call c, String type) {
        JSONObject m = nanny(c.store, c.str("mmatronBaseCode"));
        if (m == null || !type.equals(m.getString("mmatronType"))) {
            return StubServer.fail("月嫂不存在");
        }
        if (!"1".equals(m.getString("orderFlg"))) {
            return StubServer.fail("该月嫂暂不接单");
        }
        LocalDate start = date(c.str("resvStartDate"));
        LocalDate end = date(c.str("resvEndDate"));
        if (start == null || end == null || end.isBefore(start)) {
            return StubServer.fail("请选择入住时间段");
        }
        if (start.isBefore(LocalDate.now())) {
            return StubServer.fail("开始时间不能小于今天");
        }
        if (c.str("cityCode").isEmpty() || c.str("orderAddrDesc").trim().isEmpty()) {
            return StubServer.fail("请选择服务地址");
        }
        if (!serves(m, c.str("cityCode"))) {
            return StubServer.fail("该月嫂不支持此服务区域");
        }
        if (!free(c.store, m.getString("mmatronBaseCode"), start, end, null)) {
            return StubServer.fail("当前档期已被预约");
        }
        JSONObject invite = null;
        if (!c.str("inviteCode").trim().isEmpty()) {
            invite = invite(c.store, c.str("inviteCode"));
            if (invite == null) {
                return StubServer.fail("邀请码无效，请重新输入");
            }
        }
        boolean instalment = "2".equals(c.str("payType"));
        if (instalment && days(start, end) < INSTALMENT_MIN_DAYS) {
            return StubServer.fail("该订单不支持分期付款");
        }
        Quote q = quote(c.store, c.user, dailyPrice(amount(str(m, "mmatronServPrice")), c.str("babyCount")), start, end,
                instalment, "1".equals(c.str("useIntegral")), c.str("useLuckDetailId"));
        if (!c.str("useLuckDetailId").isEmpty() && q.coupon == null) {
            return StubServer.fail("优惠券不可用");
        }
        JSONObject order = newOrder(c.store, c.user, m, BABY.equals(type) ? ORDER_BABY : ORDER_MONTH, start, end, q,
                c.str("babyCount"), c.str("resvUserName"), c.str("resvUserMob"), c.str("orderAddrDesc"), c.str("cityCode"),
                c.str("orderOtherDesc"));
        order.put("inviteCode", c.str("inviteCode").trim());
        order.put("agentSubsyName", invite == null ? "" : str(invite, "subsyName"));
        return null;
    }

    /** Makes an unpaid nanny order in "orders", books the nanny and spends the coupon and points. */
    static JSONObject newOrder(Store store, JSONObject user, JSONObject m, String orderType, LocalDate start, LocalDate end, Quote q,
                               String babyCount, String name, String mobile, String address, String cityCode, String desc) {
        long now = System.currentTimeMillis();
        JSONObject o = new JSONObject(true);
        String orderCode = store.code("MO");
        o.put("orderCode", orderCode);
        o.put("orderNo", (ORDER_BABY.equals(orderType) ? "YE" : "YS")
                + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(LocalDateTime.now()) + orderCode.substring(2));
        o.put("orderTypeCode", orderType);
        o.put("orderTypeName", ORDER_BABY.equals(orderType) ? "育儿嫂" : "住家月嫂");
        o.put("exterUserCode", user.getString("exterUserCode"));
        o.put("crtTime", TIME.format(LocalDateTime.now()));
        o.put("nowTime", now);
        o.put("endTime", now + OrderRoutes.PAY_WINDOW);
        o.put("mmatronBaseCode", m.getString("mmatronBaseCode"));
        o.put("mmatronDtlOutputBean", shortBean(store, m));
        o.put("resvStartDate", DAY.format(start));
        o.put("resvEndDate", DAY.format(end));
        o.put("resvTotalDays", String.valueOf(q.days));
        o.put("description", q.days + "天");
        o.put("babyCount", babyCount.isEmpty() ? "0" : babyCount);
        o.put("resvUserName", name);
        o.put("resvMobNum", mobile);
        o.put("orderAddrDesc", address);
        o.put("cityCode", cityCode);
        o.put("orderDesc", desc);
        o.put("customerServiceCallNo", SERVICE_CALL);
        o.put("isOnlyYueBPay", "0");
        o.put("contractUrl", "");
        o.put("mmatronAmt", money(q.daily));
        o.put("orderAmt", money(q.orderAmt));
        o.put("orderPrice", money(q.total));
        o.put("discAmt", money(q.luckAmt + q.integralPrice));
        o.put("payAmt", money(q.total));
        o.put("payType", q.instalment ? "1" : "0");
        o.put("downPayment", q.instalment ? money(q.downPay) : "0.00");
        o.put("finalPayment", q.instalment ? money(q.total - q.downPay) : "0.00");
        o.put("tipMsg", tip(q));
        o.put("serviceFee", "0.00");
        o.put("refundAmt", "0.00");
        o.put("holidaysDesc", str(m, "holidaysDesc"));
        o.put("holidays", q.holidayDays.isEmpty() ? "" : String.valueOf(q.holidayDays.size()));
        o.put("holidaysPrice", money(q.holidaysPrice));
        JSONObject integral = new JSONObject(true);
        integral.put("integralPrice", (int) Math.round(q.integralPrice));
        integral.put("integralAmount", q.pointsUsed);
        integral.put("integralPriceStr", "-¥" + money(q.integralPrice));
        o.put("orderIntegralOutputBean", integral);
        if (q.coupon != null) {
            JSONObject luck = new JSONObject(true);
            for (String k : new String[]{"detailId", "activityId", "luckAmt", "luckName", "expireDate", "luckDesc", "imageUrl",
                    "beginDate", "luckType"}) {
                luck.put(k, str(q.coupon, k));
            }
            luck.put("luckStatus", "01070002");
            luck.put("luckAmtStr", "-¥" + money(q.luckAmt));
            o.put("orderLuckDetailOutputBean", luck);
            q.coupon.put("luckStatus", "01070002");
            q.coupon.put("useTime", TIME.format(LocalDateTime.now()));
            q.coupon.put("useOrderCode", orderCode);
        }
        if (q.pointsUsed > 0) {
            addPoints(store, user, -q.pointsUsed, "订单抵扣", orderCode);
        }
        o.put("usedPoints", q.pointsUsed);
        setState(o, "unpaid");
        book(store, m.getString("mmatronBaseCode"), start, end, orderCode);
        store.add("orders", o);
        return o;
    }

    /** Adds (or with a negative amount, takes) points and notes it in the user's points ledger. */
    static void addPoints(Store store, JSONObject user, int amount, String why, String orderCode) {
        user.put(POINTS, String.valueOf(number(str(user, POINTS), 0) + amount));
        JSONObject row = new JSONObject(true);
        row.put("exterUserCode", user.getString("exterUserCode"));
        row.put("integralAmt", (amount > 0 ? "+" : "") + amount);
        row.put("getTypeName", why);
        row.put("getType", amount > 0 ? "1" : "2");
        row.put("updTime", TIME.format(LocalDateTime.now()));
        row.put("crtTime", System.currentTimeMillis());
        row.put("valid", "1");
        row.put("orderCode", orderCode);
        store.add(POINTS_LEDGER, row);
    }

    /** The states of a nanny order and what the screens show for each. */
    static void setState(JSONObject o, String state) {
        String[][] table = {
                // state, status code, status name, payStatus, showPay, showLastPay, showCancel, showChange, showComment, showComplBtn
                {"unpaid", "00420001", "待支付", "0", "1", "0", "1", "0", "0", "0"},
                {"downpaid", "00420002", "待付尾款", "1", "0", "1", "1", "0", "0", "0"},
                {"paid", "00420003", "待服务", "2", "0", "0", "1", "0", "0", "1"},
                {"serving", "00420004", "进行中", "2", "0", "0", "1", "1", "0", "1"},
                {"finished", "00420005", "待评价", "2", "0", "0", "0", "0", "1", "1"},
                {"commented", "00420006", "已完成", "2", "0", "0", "0", "0", "0", "0"},
                {"cancelled", "00420007", "已取消", "", "0", "0", "0", "0", "0", "0"}};
        for (String[] row : table) {
            if (row[0].equals(state)) {
                o.put("state", state);
                o.put("orderStatusCode", row[1]);
                o.put("orderStatusName", row[2]);
                o.put("statusName", row[2]);
                if (!row[3].isEmpty()) {
                    o.put("payStatus", row[3]);
                }
                o.put("payStatusName", "0".equals(o.getString("payStatus")) ? "未支付" : "1".equals(o.getString("payStatus")) ? "已付首款" : "已支付");
                o.put("showPay", row[4]);
                o.put("showLastPay", row[5]);
                o.put("showCancel", row[6]);
                o.put("showChange", row[7]);
                o.put("showComment", row[8]);
                o.put("showComplBtn", row[9]);
                o.put("showRefundDtl", o.getJSONObject("refund") == null ? "0" : "1");
                o.put("showReceived", "0");
                o.put("showCustomerService", "0");
                o.put("payPrice", "1".equals(o.getString("payType")) && "0".equals(o.getString("payStatus"))
                        ? o.getString("downPayment") : "1".equals(o.getString("payStatus")) ? o.getString("finalPayment") : o.getString("payAmt"));
                return;
            }
        }
    }

    /** A paid order moves to serving on its first day and to 待评价 after its last (the other groups change the rest). */
    static void refresh(JSONObject o) {
        String state = str(o, "state");
        LocalDate today = LocalDate.now();
        LocalDate start = date(o.getString("resvStartDate"));
        LocalDate end = date(o.getString("resvEndDate"));
        if (start == null || end == null) {
            return;
        }
        if ("2".equals(o.getString("payStatus")) && ("paid".equals(state) || "serving".equals(state))) {
            String next = today.isAfter(end) ? "finished" : today.isBefore(start) ? "paid" : "serving";
            if (!next.equals(state)) {
                setState(o, next);
            }
        }
    }

    static boolean isNannyOrder(JSONObject o) {
        return ORDER_MONTH.equals(o.getString("orderTypeCode")) || ORDER_BABY.equals(o.getString("orderTypeCode"));
    }

    /** The user's order with that code (any type), or null. */
    static JSONObject userOrder(StubServer.Call c, String code) {
        JSONObject o = c.store.find("orders", "orderCode", code);
        if (o == null || !c.user.getString("exterUserCode").equals(o.getString("exterUserCode"))) {
            return null;
        }
        if (isNannyOrder(o)) {
            refresh(o);
        }
        return o;
    }

    static final String[] DETAIL_KEYS = {"showRefundDtl", "showCancel", "showPay", "showLastPay", "showComment", "showChange",
            "refundAmt", "payStatus", "downPayment", "finalPayment", "payType", "crtTime", "statusName", "payAmt", "payStatusName",
            "tipMsg", "contractUrl", "babyCount", "serviceFee", "mmatronBaseCode", "orderAddrDesc", "orderAmt", "orderCode",
            "orderDesc", "orderNo", "orderSignDate", "orderStatusCodeName", "orderTypeCodeName", "resMmatronBaseCode", "resvEndDate",
            "resvMobNum", "resvStartDate", "resvTotalDays", "resvUserName", "holidaysDesc", "holidays", "holidaysPrice", "discPrice",
            "campDesc", "discAmt"};

    /** MonthAuntOrderDetailBean of a nanny order. */
    static JSONObject orderDetail(StubServer.Call c, JSONObject o) {
        JSONObject d = filled(o, DETAIL_KEYS);
        if (str(o, "statusName").isEmpty()) {
            d.put("statusName", str(o, "orderStatusName"));
        }
        d.put("orderSignDate", str(o, "crtTime"));
        d.put("orderStatusCodeName", str(o, "orderStatusName"));
        d.put("orderTypeCodeName", str(o, "orderTypeName"));
        d.put("discPrice", str(o, "discAmt"));
        JSONObject integral = o.getJSONObject("orderIntegralOutputBean");
        d.put("orderIntegralOutputBean", integral == null ? new JSONObject() : integral);
        if (o.getJSONObject("orderLuckDetailOutputBean") != null) {
            d.put("orderLuckDetailOutputBean", o.getJSONObject("orderLuckDetailOutputBean"));
        }
        JSONObject m = nanny(c.store, o.getString("mmatronBaseCode"));
        if (m != null) {
            d.put("getMmatronDtlOutputBean", detail(c.store, c.user, m));
        }
        return d;
    }

    /** What has been paid on an order: nothing, the down payment, or all. */
    static double paid(JSONObject o) {
        if (o.containsKey("paidAmt")) {
            return amount(str(o, "paidAmt"));
        }
        switch (str(o, "payStatus")) {
            case "1":
                return amount(str(o, "downPayment"));
            case "2":
                return amount(str(o, "payAmt"));
            default:
                return 0;
        }
    }

    /**
     * The fee kept on a cancellation: nothing a week or more before the service, 10 % of what was paid
     * closer to it, and once the service has begun the days served (at the order's daily rate) plus 10 %
     * of the rest.
     */
    static double cancelFee(JSONObject o, double paid, LocalDate today) {
        LocalDate start = date(o.getString("resvStartDate"));
        LocalDate end = date(o.getString("resvEndDate"));
        if (paid <= 0 || start == null || end == null) {
            return 0;
        }
        if (ChronoUnit.DAYS.between(today, start) >= 7) {
            return 0;
        }
        if (today.isBefore(start) || today.equals(start)) {
            return Math.round(paid * 0.1);
        }
        double total = amount(str(o, "payAmt"));
        int all = Math.max(1, days(start, end));
        int served = (int) Math.min(all, ChronoUnit.DAYS.between(start, today));
        double used = Math.round(total * served / all);
        return Math.min(paid, used + Math.round(Math.max(0, paid - used) * 0.1));
    }

    /** Cancels an order of any type: frees the nanny, gives back unspent coupon and points, and notes the refund. */
    static void cancel(Store store, JSONObject user, JSONObject o, String reason) {
        LocalDate today = LocalDate.now();
        double paid = paid(o);
        double fee = cancelFee(o, paid, today);
        String now = TIME.format(LocalDateTime.now());
        if (paid > 0) {
            JSONObject refund = new JSONObject(true);
            refund.put("cancelRemark", reason);
            refund.put("payAmt", money(paid));
            refund.put("serviceFee", money(fee));
            refund.put("refundAmt", money(paid - fee));
            refund.put("actRefundAmt", "0.00");
            refund.put("refundStatus", "退款中");
            refund.put("crtTime", now);
            refund.put("refundTime", "");
            o.put("refund", refund);
        } else {
            String orderCode = o.getString("orderCode");
            for (JSONObject cp : store.where(COUPONS, cp -> orderCode.equals(cp.getString("useOrderCode")))) {
                cp.put("luckStatus", "01070001");
                cp.remove("useOrderCode");
                cp.remove("useTime");
            }
            int points = o.getIntValue("usedPoints");
            if (points > 0) {
                addPoints(store, user, points, "订单取消退回", orderCode);
                o.put("usedPoints", 0);
            }
        }
        o.put("serviceFee", money(fee));
        o.put("refundAmt", money(paid - fee));
        o.put("cancelRemark", reason);
        o.put("cancelTime", now);
        if (isNannyOrder(o)) {
            LocalDate start = date(o.getString("resvStartDate"));
            release(store, o.getString("orderCode"), start != null && today.isAfter(start) ? today : LocalDate.MIN);
            setState(o, "cancelled");
        } else {
            ClubRoutes.cancel(o, reason);
            o.put("showRefundDtl", o.getJSONObject("refund") == null ? "0" : "1");
        }
    }

    /** The first day a new nanny can take over: today for an order under way, else its start. */
    static LocalDate changeFrom(JSONObject o) {
        LocalDate start = date(o.getString("resvStartDate"));
        LocalDate today = LocalDate.now();
        return start == null || start.isBefore(today) ? today : start;
    }

    static JSONObject invite(Store store, String code) {
        String want = code.trim();
        for (Object o : store.list("inviteCodes")) {
            if (((JSONObject) o).getString("inviteCode").equalsIgnoreCase(want) && !want.isEmpty()) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    // ---- the seed's relative dates

    /**
     * The seed's schedules and sample orders give days counted from the server's start day
     * (startInDays, endInDays, crtInDays, …); here they become dates, and the sample orders
     * (nannySeedOrders) get their prices and join "orders".
     */
    static void prepareSeed(Store store) {
        LocalDate today = LocalDate.now();
        for (Object x : store.list("mmatronSchedules")) {
            JSONObject b = (JSONObject) x;
            if (b.containsKey("startInDays")) {
                b.put("startDate", DAY.format(today.plusDays(b.getIntValue("startInDays"))));
                b.put("endDate", DAY.format(today.plusDays(b.getIntValue("endInDays"))));
                b.remove("startInDays");
                b.remove("endInDays");
            }
        }
        // nanny orders other groups seeded: the nanny part follows the nanny data, and their days are booked
        for (Object x : store.list("orders")) {
            JSONObject o = (JSONObject) x;
            JSONObject m = nanny(store, o.getString("mmatronBaseCode"));
            if (!isNannyOrder(o) || o.containsKey("state") || m == null) {
                continue;
            }
            o.put("mmatronDtlOutputBean", shortBean(store, m));
            o.remove("getMmatronDtlOutputBean");
            String name = str(o, "orderStatusName");
            o.put("state", name.contains("取消") ? "cancelled" : name.contains("支付") || name.contains("付款") ? "unpaid"
                    : name.contains("进行") ? "serving" : name.contains("待评价") ? "finished" : name.contains("评价") || name.contains("完成")
                    ? "commented" : "paid");
            LocalDate start = date(o.getString("resvStartDate"));
            LocalDate end = date(o.getString("resvEndDate"));
            if (start != null && end != null && !"cancelled".equals(o.getString("state"))
                    && free(store, m.getString("mmatronBaseCode"), start, end, null)) {
                book(store, m.getString("mmatronBaseCode"), start, end, o.getString("orderCode"));
            }
        }
        JSONArray seeds = store.list("nannySeedOrders");
        for (Object x : seeds) {
            JSONObject s = (JSONObject) x;
            JSONObject m = nanny(store, s.getString("mmatronBaseCode"));
            JSONObject user = store.find("users", "exterUserCode", s.getString("exterUserCode"));
            if (m == null || user == null || store.find("orders", "orderCode", s.getString("orderCode")) != null) {
                continue;
            }
            LocalDate start = today.plusDays(s.getIntValue("startInDays"));
            LocalDate end = start.plusDays(s.getIntValue("totalDays") - 1);
            Quote q = quote(store, null, dailyPrice(amount(str(m, "mmatronServPrice")), s.getString("babyCount")), start, end,
                    "1".equals(s.getString("payType")), false, "");
            JSONObject o = newOrder(store, user, m, s.getString("orderTypeCode"), start, end, q, s.getString("babyCount"),
                    s.getString("resvUserName"), s.getString("resvMobNum"), s.getString("orderAddrDesc"), s.getString("cityCode"),
                    s.getString("orderDesc"));
            String given = o.getString("orderCode");
            for (JSONObject b : store.where("mmatronSchedules", b -> given.equals(b.getString("orderCode")))) {
                b.put("orderCode", s.getString("orderCode"));
            }
            LocalDateTime crt = today.plusDays(s.getIntValue("crtInDays")).atTime(10, 30);
            long crtMs = crt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            o.put("orderCode", s.getString("orderCode"));
            o.put("orderNo", s.getString("orderNo"));
            o.put("crtTime", TIME.format(crt));
            o.put("nowTime", System.currentTimeMillis());
            o.put("endTime", crtMs + OrderRoutes.PAY_WINDOW);
            o.put("inviteCode", str(s, "inviteCode"));
            JSONObject invite = invite(store, str(s, "inviteCode"));
            o.put("agentSubsyName", invite == null ? "" : str(invite, "subsyName"));
            o.put("contractUrl", "{host}static/pub/survey/#/contract?orderCode=" + s.getString("orderCode"));
            o.put("payStatus", s.getString("payStatus"));
            String state = s.getString("state");
            if ("cancelled".equals(state)) {
                o.put("paidAmt", money(paid(o)));
                setState(o, "paid");
                cancel(store, user, o, str(s, "cancelRemark"));
                JSONObject refund = o.getJSONObject("refund");
                LocalDateTime cancelAt = today.plusDays(s.getIntValue("cancelInDays")).atTime(9, 15);
                refund.put("crtTime", TIME.format(cancelAt));
                refund.put("refundTime", TIME.format(today.plusDays(s.getIntValue("refundInDays")).atTime(16, 0)));
                refund.put("refundStatus", "已退款");
                refund.put("actRefundAmt", refund.getString("refundAmt"));
                o.put("cancelTime", TIME.format(cancelAt));
            } else {
                setState(o, state);
            }
        }
        seeds.clear();
    }

    // ---- small helpers

    static String str(JSONObject o, String key) {
        Object v = o == null ? null : o.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    static JSONArray array(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        return a == null ? new JSONArray() : a;
    }

    /** A copy of the keys of o, "" where o has none. */
    static JSONObject filled(JSONObject o, String[] keys) {
        JSONObject out = new JSONObject(true);
        for (String k : keys) {
            out.put(k, str(o, k));
        }
        return out;
    }

    static List<JSONObject> codeNames(List<JSONObject> items) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject i : items) {
            JSONObject o = new JSONObject(true);
            o.put("code", i.getString("code"));
            o.put("name", i.getString("name"));
            out.add(o);
        }
        return out;
    }

    static List<String> splitCodes(String s) {
        List<String> out = new ArrayList<>();
        for (String p : Arrays.asList(s.split(","))) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    /** A date sent as yyyyMMdd, yyyy-MM-dd or yyyy/MM/dd; null when empty or unreadable. */
    static LocalDate date(String s) {
        if (s == null) {
            return null;
        }
        String digits = s.trim().replace("-", "").replace("/", "");
        if (digits.length() != 8) {
            return null;
        }
        try {
            return LocalDate.of(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)),
                    Integer.parseInt(digits.substring(6, 8)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Days of a stay, both ends counted. */
    static int days(LocalDate start, LocalDate end) {
        return (int) ChronoUnit.DAYS.between(start, end) + 1;
    }

    static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static double amount(String s) {
        try {
            return Double.parseDouble(s.replace("¥", "").replace(",", "").trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
