/*
 * Part of the backend stand-in: grab ("抢单") requests. The user posts what nanny she wants (type,
 * star grade, dates, city, babies, age band, native provinces, a daily add-price); the stand-in plays
 * the nannies: half a minute after a post or a raise, the best free nanny who fits the request and
 * whose own daily price is covered by the grade price plus the add-price grabs it. The user then
 * accepts (an unpaid nanny order is made) or declines; a request nobody grabs lapses after two hours.
 * Kept in collection "robOrders"; registered from NannyRoutes.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class RobOrderRoutes {
    /** Nannies answer this long after a request is posted or raised. */
    static final long GRAB_DELAY_MS = 30_000L;
    /** A request nobody grabs lapses after this long. */
    static final long OPEN_MS = 2 * 3600_000L;
    static final int MAX_ADD_PRICE = 1000;
    static final String WAITING = "01330001";
    static final String CANCELLED = "01330002";
    static final String GRABBED = "01330003";
    static final String ORDERED = "01330004";
    static final String LAPSED = "01330005";
    static final String HOLIDAYS_DESC = "法定节假日服务按双倍日薪计算，节假日服务费按天加收一份日薪";

    private RobOrderRoutes() {
    }

    static void register(StubServer s) {
        s.user("mmatronRobOrder/quoteRobOrder", c -> {
            String type = c.str("mmatronType");
            JSONObject grade = grade(c.store, type, NannyRoutes.MONTH.equals(type) ? c.str("dispGrade") : c.str("babyCareDispGrade"));
            if (grade == null) {
                return StubServer.fail("请先选择月嫂星级");
            }
            LocalDate start = NannyRoutes.date(c.str("serviceBeginDate"));
            LocalDate end = NannyRoutes.date(c.str("serviceEndDate"));
            if (start == null || end == null || end.isBefore(start)) {
                return StubServer.fail("请选择服务开始时间和结束时间");
            }
            double daily = NannyRoutes.dailyPrice(NannyRoutes.amount(grade.getString("dailyPrice")), c.str("babyCount"));
            NannyRoutes.Quote q = NannyRoutes.quote(c.store, null, daily, start, end, false, false, "");
            JSONObject out = new JSONObject(true);
            out.put("mmatronAmt", whole(q.daily));
            out.put("mmatronAmtDecimal", (int) Math.round(q.daily));
            out.put("orderAmt", "¥" + whole(q.orderAmt));
            out.put("orderAmtDecimal", (int) Math.round(q.orderAmt));
            out.put("holidays", String.valueOf(q.holidayDays.size()));
            out.put("holidaysDesc", HOLIDAYS_DESC);
            out.put("holidaysPrice", "¥" + whole(q.holidaysPrice));
            out.put("holidaysPriceDecimal", (int) Math.round(q.holidaysPrice));
            out.put("getMmatronOrdeHolidayPriceAdjustBeanList", holidayRows(q, daily));
            return out;
        });
        s.user("mmatronRobOrder/crtMmatronRobOrder", c -> {
            String type = c.str("mmatronType");
            if (c.str("exterUserAddress").trim().isEmpty() || c.str("cityCode").isEmpty()) {
                return StubServer.fail("请填写服务地址");
            }
            if (!NannyRoutes.MONTH.equals(type) && !NannyRoutes.BABY.equals(type)) {
                return StubServer.fail("请先选择月嫂类型");
            }
            JSONObject grade = grade(c.store, type, NannyRoutes.MONTH.equals(type) ? c.str("dispGrade") : c.str("babyCareDispGrade"));
            if (grade == null) {
                return StubServer.fail("请先选择月嫂星级");
            }
            LocalDate start = NannyRoutes.date(c.str("serviceBeginDate"));
            LocalDate end = NannyRoutes.date(c.str("serviceEndDate"));
            if (start == null || end == null || end.isBefore(start)) {
                return StubServer.fail("请选择入住时间段");
            }
            if (start.isBefore(LocalDate.now())) {
                return StubServer.fail("开始时间不能小于今天");
            }
            int add = NannyRoutes.number(c.str("dailyAddPrice"), 0);
            if (add < 0 || add > MAX_ADD_PRICE) {
                return StubServer.fail("加价金额不正确");
            }
            long now = System.currentTimeMillis();
            JSONObject r = new JSONObject(true);
            String code = c.store.code("QD");
            r.put("robOrderCode", code);
            r.put("robOrderNo", "QD" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(LocalDateTime.now()) + code.substring(2));
            r.put("exterUserCode", c.user.getString("exterUserCode"));
            r.put("mmatronType", type);
            r.put("mmatronTypeName", NannyRoutes.MONTH.equals(type) ? "住家月嫂" : "育儿嫂");
            r.put("dispGrade", grade.getString("code"));
            r.put("dispGradeName", grade.getString("name"));
            r.put("cityCode", c.str("cityCode"));
            r.put("address", c.str("exterUserAddress").trim());
            r.put("exterUserName", c.str("exterUserName"));
            r.put("exterUserMobile", c.str("exterUserMobile"));
            r.put("babyCount", c.str("babyCount").isEmpty() ? "1" : c.str("babyCount"));
            r.put("serviceBeginDate", NannyRoutes.DAY.format(start));
            r.put("serviceEndDate", NannyRoutes.DAY.format(end));
            r.put("dailyAddPrice", add);
            r.put("remark", c.str("remark"));
            r.put("minAge", c.str("minAge"));
            r.put("maxAge", c.str("maxAge"));
            JSONArray natives = c.body.getJSONArray("nativeCodeList");
            r.put("nativeCodeList", natives == null ? new JSONArray() : natives);
            r.put("crtTime", now);
            r.put("waitFrom", now);
            r.put("cancelTime", now + OPEN_MS);
            r.put("statusCode", WAITING);
            r.put("mmatronBaseCode", "");
            r.put("orderCode", "");
            c.store.add("robOrders", r);
            return null;
        });
        s.user("mmatronRobOrder/getRobOrderList", c -> {
            List<JSONObject> mine = c.store.where("robOrders", r -> c.user.getString("exterUserCode").equals(r.getString("exterUserCode")));
            Collections.reverse(mine);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : Store.page(mine, c.page())) {
                out.add(view(c, r, false));
            }
            return out;
        });
        s.user("mmatronRobOrder/getRobOrderDtl", c -> {
            JSONObject r = mine(c);
            return r == null ? StubServer.fail("抢单信息不存在") : view(c, r, true);
        });
        s.user("mmatronRobOrder/addRobOrderPrice", c -> {
            JSONObject r = mine(c);
            if (r == null) {
                return StubServer.fail("抢单信息不存在");
            }
            advance(c.store, r);
            if (!WAITING.equals(r.getString("statusCode"))) {
                return StubServer.fail("当前状态不能加价");
            }
            int add = NannyRoutes.number(c.str("dailyAddPrice"), -1);
            if (add <= r.getIntValue("dailyAddPrice")) {
                return StubServer.fail("加价金额不能小于当前加价金额!");
            }
            if (add > MAX_ADD_PRICE || add % 50 != 0) {
                return StubServer.fail("加价金额不正确");
            }
            r.put("dailyAddPrice", add);
            r.put("waitFrom", System.currentTimeMillis());
            return null;
        });
        s.user("mmatronRobOrder/cancelRobOrder", c -> {
            JSONObject r = mine(c);
            if (r == null) {
                return StubServer.fail("抢单信息不存在");
            }
            advance(c.store, r);
            String status = r.getString("statusCode");
            if (!WAITING.equals(status) && !GRABBED.equals(status)) {
                return StubServer.fail("当前状态不能取消");
            }
            r.put("cancelRemark", c.str("remark"));
            r.put("cancelledMmatronBaseCode", r.getString("mmatronBaseCode"));
            r.put("mmatronBaseCode", "");
            r.put("statusCode", CANCELLED);
            return null;
        });
        s.user("mmatronRobOrder/checkLuckAndIntegral", c -> {
            JSONObject r = mine(c);
            if (r == null) {
                return StubServer.fail("抢单信息不存在");
            }
            advance(c.store, r);
            if (!GRABBED.equals(r.getString("statusCode"))) {
                return StubServer.fail("当前状态不能下单");
            }
            JSONObject out = new JSONObject(true);
            NannyRoutes.putDiscounts(out, price(c.store, c.user, r, false, ""), c.user);
            return out;
        });
        s.user("mmatronRobOrder/agreeAndCrtMmatronOrder", c -> {
            JSONObject r = mine(c);
            if (r == null) {
                return StubServer.fail("抢单信息不存在");
            }
            advance(c.store, r);
            if (!GRABBED.equals(r.getString("statusCode"))) {
                return StubServer.fail("当前状态不能下单");
            }
            JSONObject m = NannyRoutes.nanny(c.store, r.getString("mmatronBaseCode"));
            LocalDate start = NannyRoutes.date(r.getString("serviceBeginDate"));
            LocalDate end = NannyRoutes.date(r.getString("serviceEndDate"));
            if (m == null || !NannyRoutes.free(c.store, m.getString("mmatronBaseCode"), start, end, null)) {
                r.put("statusCode", WAITING);
                r.put("mmatronBaseCode", "");
                r.put("waitFrom", System.currentTimeMillis());
                return StubServer.fail("该月嫂档期已被预约，正在为您重新匹配");
            }
            String luck = c.str("useLuckDetailId");
            NannyRoutes.Quote q = price(c.store, c.user, r, "1".equals(c.str("useIntegral")), luck);
            if (!luck.isEmpty() && q.coupon == null) {
                return StubServer.fail("优惠券不可用");
            }
            String orderType = NannyRoutes.BABY.equals(r.getString("mmatronType")) ? NannyRoutes.ORDER_BABY : NannyRoutes.ORDER_MONTH;
            JSONObject order = NannyRoutes.newOrder(c.store, c.user, m, orderType, start, end, q, r.getString("babyCount"),
                    r.getString("exterUserName"), r.getString("exterUserMobile"), r.getString("address"), r.getString("cityCode"),
                    r.getString("remark"));
            order.put("robOrderCode", r.getString("robOrderCode"));
            order.put("inviteCode", "");
            order.put("agentSubsyName", "");
            r.put("orderCode", order.getString("orderCode"));
            r.put("statusCode", ORDERED);
            return null;
        });
    }

    static JSONObject grade(Store store, String type, String code) {
        JSONObject g = store.find("mmatronGrades", "code", code);
        return g != null && type.equals(g.getString("mmatronType")) ? g : null;
    }

    private static JSONObject mine(StubServer.Call c) {
        JSONObject r = c.store.find("robOrders", "robOrderCode", c.str("robOrderCode"));
        return r == null || !c.user.getString("exterUserCode").equals(r.getString("exterUserCode")) ? null : r;
    }

    /** The grade's daily price for the babies, before the add-price. */
    static double baseDaily(Store store, JSONObject r) {
        JSONObject g = grade(store, r.getString("mmatronType"), r.getString("dispGrade"));
        return NannyRoutes.dailyPrice(g == null ? 0 : NannyRoutes.amount(g.getString("dailyPrice")), r.getString("babyCount"));
    }

    /** The price of a request: the grade price plus the add-price each day; holidays are surcharged at the grade price. */
    static NannyRoutes.Quote price(Store store, JSONObject user, JSONObject r, boolean useIntegral, String luck) {
        double base = baseDaily(store, r);
        return NannyRoutes.quote(store, user, base + r.getIntValue("dailyAddPrice"), base,
                NannyRoutes.date(r.getString("serviceBeginDate")), NannyRoutes.date(r.getString("serviceEndDate")), false, useIntegral, luck);
    }

    /** Lets time pass for a request: it lapses at its deadline, and the nannies answer once the delay is over. */
    static void advance(Store store, JSONObject r) {
        long now = System.currentTimeMillis();
        if (!WAITING.equals(r.getString("statusCode"))) {
            return;
        }
        if (now >= r.getLongValue("cancelTime")) {
            r.put("statusCode", LAPSED);
            return;
        }
        if (now - r.getLongValue("waitFrom") < GRAB_DELAY_MS) {
            return;
        }
        JSONObject best = null;
        for (JSONObject m : candidates(store, r)) {
            if (best == null || better(store, m, best)) {
                best = m;
            }
        }
        if (best != null) {
            r.put("mmatronBaseCode", best.getString("mmatronBaseCode"));
            r.put("statusCode", GRABBED);
            r.put("grabTime", now);
        }
    }

    private static boolean better(Store store, JSONObject a, JSONObject b) {
        double sa = Double.parseDouble(NannyRoutes.score(store, a));
        double sb = Double.parseDouble(NannyRoutes.score(store, b));
        if (sa != sb) {
            return sa > sb;
        }
        return NannyRoutes.amount(a.getString("mmatronServPrice")) < NannyRoutes.amount(b.getString("mmatronServPrice"));
    }

    /** The nannies who would grab the request now. */
    static List<JSONObject> candidates(Store store, JSONObject r) {
        LocalDate start = NannyRoutes.date(r.getString("serviceBeginDate"));
        LocalDate end = NannyRoutes.date(r.getString("serviceEndDate"));
        double offered = NannyRoutes.amount(gradePrice(store, r)) + r.getIntValue("dailyAddPrice");
        int minAge = NannyRoutes.number(NannyRoutes.str(r, "minAge"), 0);
        int maxAge = NannyRoutes.number(NannyRoutes.str(r, "maxAge"), 1000);
        JSONArray natives = r.getJSONArray("nativeCodeList");
        String declined = NannyRoutes.str(r, "cancelledMmatronBaseCode");
        return store.where("mmatrons", m -> {
            if (!r.getString("mmatronType").equals(m.getString("mmatronType")) || !r.getString("dispGrade").equals(m.getString("mmatronGrade"))
                    || !"1".equals(m.getString("orderFlg")) || m.getString("mmatronBaseCode").equals(declined)) {
                return false;
            }
            int age = NannyRoutes.number(m.getString("mmatronAge"), 0);
            if (age < minAge || age >= maxAge || !NannyRoutes.serves(m, r.getString("cityCode"))) {
                return false;
            }
            if (natives != null && !natives.isEmpty()) {
                boolean fits = false;
                for (Object n : natives) {
                    fits |= NannyRoutes.sameRegion(String.valueOf(n), m.getString("mmatronNativeCode"));
                }
                if (!fits) {
                    return false;
                }
            }
            return NannyRoutes.amount(m.getString("mmatronServPrice")) <= offered
                    && NannyRoutes.free(store, m.getString("mmatronBaseCode"), start, end, null);
        });
    }

    private static String gradePrice(Store store, JSONObject r) {
        JSONObject g = grade(store, r.getString("mmatronType"), r.getString("dispGrade"));
        return g == null ? "0" : g.getString("dailyPrice");
    }

    static JSONArray holidayRows(NannyRoutes.Quote q, double rate) {
        JSONArray rows = new JSONArray();
        for (LocalDate d : q.holidayDays) {
            JSONObject h = new JSONObject(true);
            h.put("holidayAmt", (int) Math.round(rate));
            h.put("holidayDate", NannyRoutes.DAY.format(d));
            h.put("holidayPrice", whole(rate));
            rows.add(h);
        }
        return rows;
    }

    /** A request as RobOrderBean (list) or RobOrderDetailBean (detail). */
    static JSONObject view(StubServer.Call c, JSONObject r, boolean detail) {
        advance(c.store, r);
        String status = r.getString("statusCode");
        NannyRoutes.Quote base = NannyRoutes.quote(c.store, null, baseDaily(c.store, r), NannyRoutes.date(r.getString("serviceBeginDate")),
                NannyRoutes.date(r.getString("serviceEndDate")), false, false, "");
        int add = r.getIntValue("dailyAddPrice");
        double totalAdd = add * (double) base.days;
        double total = base.orderAmt + totalAdd;
        String typeName = r.getString("mmatronTypeName");
        JSONObject m = NannyRoutes.nanny(c.store, r.getString("mmatronBaseCode"));

        JSONObject v = new JSONObject(true);
        v.put("title", typeName + "抢单");
        v.put("robOrderCode", r.getString("robOrderCode"));
        v.put("robOrderNo", r.getString("robOrderNo"));
        v.put("statusCode", status);
        v.put("statusName", statusName(status));
        v.put("mmatronTypeName", typeName);
        v.put("dispGrade", r.getString("dispGrade"));
        v.put("dispGradeName", r.getString("dispGradeName"));
        v.put("address", r.getString("address"));
        v.put("crtTimeStr", time(r.getLongValue("crtTime")));
        v.put("cancelTimeStr", time(r.getLongValue("cancelTime")));
        v.put("serviceDuring", r.getString("serviceBeginDate") + "至" + r.getString("serviceEndDate"));
        v.put("totalDays", String.valueOf(base.days));
        v.put("dailyAddPrice", String.valueOf(add));
        v.put("dailyAddPriceStr", add == 0 ? "" : String.valueOf(add));
        v.put("totalAddPrice", whole(totalAdd));
        v.put("totalAddPriceStr", "¥" + whole(totalAdd));
        v.put("totalPrice", whole(total));
        v.put("totalPriceStr", "¥" + whole(total));
        boolean waiting = WAITING.equals(status);
        boolean grabbed = GRABBED.equals(status);
        v.put("showCancel", waiting ? "1" : "0");
        v.put("showAddPrice", waiting && add < MAX_ADD_PRICE ? "1" : "0");
        v.put("showAgree", grabbed ? "1" : "0");
        v.put("showDisagree", grabbed ? "1" : "0");
        if (!detail) {
            return v;
        }
        v.put("babyCount", r.getString("babyCount"));
        v.put("exterUserName", r.getString("exterUserName"));
        v.put("exterUserMobile", r.getString("exterUserMobile"));
        v.put("remark", r.getString("remark"));
        v.put("holidaysPrice", base.holidayDays.isEmpty() ? "" : "¥" + whole(base.holidaysPrice));
        v.put("holidaysPriceDecimal", whole(base.holidaysPrice));
        v.put("getMmatronOrdeHolidayPriceAdjustBeanList", holidayRows(base, base.daily));
        switch (status) {
            case WAITING:
                v.put("showMsg", "正在为您匹配" + typeName + "，请耐心等待；加价可以更快匹配到" + typeName);
                break;
            case GRABBED:
                v.put("showMsg", (m == null ? typeName : m.getString("mmatronLastName")) + "已抢单，请确认是否同意");
                break;
            case ORDERED:
                v.put("showMsg", "已生成订单，请在订单中完成支付");
                break;
            case LAPSED:
                v.put("showMsg", "超时无人抢单，本次抢单已失效");
                break;
            default:
                v.put("showMsg", "抢单已取消");
                break;
        }
        if (m != null) {
            JSONObject d = NannyRoutes.detail(c.store, c.user, m);
            d.put("holidays", String.valueOf(base.holidayDays.size()));
            d.put("holidaysPrice", whole(base.holidaysPrice));
            v.put("getMmatronDtlOutputBean", d);
        }
        return v;
    }

    static String statusName(String status) {
        switch (status) {
            case WAITING:
                return "等待抢单";
            case GRABBED:
                return "待确认";
            case ORDERED:
                return "已下单";
            case LAPSED:
                return "已失效";
            default:
                return "已取消";
        }
    }

    static String time(long ms) {
        return NannyRoutes.TIME.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()));
    }

    static String whole(double v) {
        return String.valueOf(Math.round(v));
    }
}
