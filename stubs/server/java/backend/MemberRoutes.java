/* Part of the backend stand-in: the member zone: baby care data, health reports, club services, surveys, complaints, service requests, messages. */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

final class MemberRoutes {
    private MemberRoutes() {
    }

    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** Service request status codes and their names (00150003 done = can be rated, 00150004 rated). */
    private static final String[][] REQ_STATUS = {{"00150001", "已提交"}, {"00150002", "处理中"}, {"00150003", "已完成"}, {"00150004", "已评价"}};
    /** Complaint status codes and their names (00200003 handled = can be rated, 00200004 rated). */
    private static final String[][] COMPL_STATUS = {{"00200001", "已提交"}, {"00200002", "处理中"}, {"00200003", "已处理"}, {"00200004", "已评价"}};

    static void register(StubServer s) {
        // ---- baby care data and photos
        s.user("mserv/getBabyNcareInfoList", c -> {
            LocalDate today = LocalDate.now();
            String q = c.str("queryDate");
            LocalDate day = q.matches("\\d{8}") ? LocalDate.parse(q, COMPACT) : today;
            JSONArray out = new JSONArray();
            for (JSONObject baby : mine(c, "babies")) {
                LocalDate dob = dob(baby, today);
                JSONObject b = new JSONObject(true);
                for (String k : new String[]{"avterUrl", "babyAvterUrl", "babyCode", "babyDesc", "babyDob", "babyNkName"}) {
                    b.put(k, baby.getString(k) == null ? "" : baby.getString(k));
                }
                long lifeDay = ChronoUnit.DAYS.between(dob, day);
                JSONArray records = new JSONArray();
                for (JSONObject r : c.store.where("babyNcareRecords", r -> baby.getString("babyCode").equals(r.getString("babyCode"))
                        && r.getLongValue("lifeDay") == lifeDay)) {
                    JSONObject item = c.store.find("ncareItems", "ncareType", r.getString("ncareType"));
                    JSONObject rec = new JSONObject(true);
                    rec.put("babyCode", r.getString("babyCode"));
                    rec.put("ncareType", r.getString("ncareType"));
                    rec.put("ncareItemVal", r.getString("ncareItemVal"));
                    for (String k : new String[]{"ncareItemCode", "ncareItemName", "unitCode", "unitName"}) {
                        rec.put(k, item == null ? "" : item.getString(k));
                    }
                    rec.put("recordDate", day.format(DAY));
                    rec.put("ncareCrtTime", r.getString("ncareCrtTime") != null ? r.getString("ncareCrtTime") : day.format(DAY) + " 08:00");
                    records.add(rec);
                }
                b.put("getBabyNcareInfoOutputBeanList", records);
                JSONArray days = new JSONArray();
                for (int i = -1; i <= 1; i++) {
                    LocalDate d = day.plusDays(i);
                    JSONObject t = new JSONObject(true);
                    t.put("queryDate", d.format(COMPACT));
                    // No age before birth or after today, which keeps the app from paging there.
                    String show = "";
                    if (!d.isBefore(dob) && !d.isAfter(today)) {
                        Period p = Period.between(dob, d);
                        show = (p.getYears() * 12 + p.getMonths()) + "个月" + p.getDays() + "天";
                    }
                    t.put("showTime", show);
                    days.add(t);
                }
                b.put("getBabyNcareInfoShowTimeOutputBeanList", days);
                out.add(b);
            }
            return out;
        });
        s.user("ncare/uploadNcarePic", c -> {
            JSONObject baby = c.store.find("babies", "babyCode", c.str("babyCode"));
            if (baby == null || !userCode(c).equals(baby.getString("exterUserCode"))) {
                return StubServer.fail("宝宝信息不存在");
            }
            List<String> urls = saveImages(c, "ncare/" + baby.getString("babyCode"));
            if (urls.isEmpty()) {
                return StubServer.fail("请选择要上传的照片");
            }
            for (String url : urls) {
                JSONObject photo = new JSONObject(true);
                photo.put("babyCode", baby.getString("babyCode"));
                photo.put("crtExterUserCode", userCode(c));
                photo.put("resoUrl", url);
                photo.put("crtTime", LocalDateTime.now().format(MINUTE));
                c.store.add("babyPhotos", photo);
            }
            return null;
        });

        // ---- purchased club service items (mserv)
        s.user("mserv/getProdServDtlList", c -> {
            String sub = c.str("subsyCode");
            List<JSONObject> orders = c.store.where("clubServiceOrders", o -> userCode(c).equals(o.getString("exterUserCode"))
                    && (sub.isEmpty() || sub.equals(o.getString("subsyCode"))));
            if (orders.isEmpty()) {
                return StubServer.fail("您还没有会所服务订单");
            }
            JSONObject order = orders.get(orders.size() - 1);
            JSONObject out = new JSONObject(true);
            out.put("compltFlg", complete(order) ? "1" : "0");
            out.put("orderCode", order.getString("orderCode"));
            int pending = pending(order);
            out.put("orderDesc", order.getString("orderDesc") + (pending > 0 ? "（待确认服务" + pending + "次）" : ""));
            JSONArray groups = new JSONArray();
            for (Object o : order.getJSONArray("items")) {
                JSONObject item = (JSONObject) o;
                JSONObject group = null;
                for (Object g : groups) {
                    if (item.getString("prodTypeCode").equals(((JSONObject) g).getString("prodTypeCode"))) {
                        group = (JSONObject) g;
                    }
                }
                if (group == null) {
                    group = new JSONObject(true);
                    group.put("prodTypeCode", item.getString("prodTypeCode"));
                    group.put("prodTypeName", item.getString("prodTypeName"));
                    group.put("orderProdOutputBeanList", new JSONArray());
                    groups.add(group);
                }
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"prodTypeCode", "prodTypeName", "orderProdCode", "prodName", "prodCount", "salesOrderDtlCode", "sonsuCount"}) {
                    row.put(k, item.getString(k));
                }
                row.put("orderCode", order.getString("orderCode"));
                row.put("compltFlg", "1".equals(item.getString("countFlg")) && item.getIntValue("sonsuCount") >= item.getIntValue("prodCount") ? "1" : "0");
                row.put("countCountStatisFlg", item.getString("countFlg"));
                row.put("showCountStatis", countText(item));
                group.getJSONArray("orderProdOutputBeanList").add(row);
            }
            out.put("tranOrderProdCommentOutputBeanList", groups);
            return out;
        });
        s.user("mserv/getProdServDtl", c -> {
            JSONObject item = serviceItem(c, c.str("salesOrderDtlCode"));
            if (item == null) {
                return StubServer.fail("服务项目不存在");
            }
            JSONObject out = new JSONObject(true);
            out.put("salesOrderDtlCode", item.getString("salesOrderDtlCode"));
            out.put("prodName", item.getString("prodName"));
            out.put("prodDesc", item.getString("prodDesc"));
            out.put("showCountStatis", countText(item));
            out.put("resoFileBeanList", pictures(item.getString("picUrl")));
            return out;
        });
        s.user("mserv/getProdServCommentList", c -> {
            JSONObject item = serviceItem(c, c.str("salesOrderDtlCode"));
            if (item == null) {
                return StubServer.fail("服务项目不存在");
            }
            List<JSONObject> comments = c.store.where("clubServiceComments", m -> item.getString("salesOrderDtlCode").equals(m.getString("salesOrderDtlCode")));
            comments.sort(Comparator.comparing((JSONObject m) -> m.getString("commentTime")).reversed());
            JSONArray out = new JSONArray();
            for (JSONObject m : comments) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"salesOrderDtlCode", "exterUserLastName", "exterUserFirstName", "commentDesc", "commentTime", "commentScore", "resoUrl"}) {
                    row.put(k, m.getString(k) == null ? "" : m.getString(k));
                }
                row.put("prodName", item.getString("prodName"));
                row.put("prodDesc", item.getString("prodDesc"));
                row.put("showCountStatis", countText(item));
                row.put("resoFileBeanList", pictures(m.getString("resoUrl")));
                out.add(row);
            }
            return out;
        });
        s.user("mserv/getServRlatInterUserList", c -> {
            JSONObject item = serviceItem(c, c.str("salesOrderDtlCode"));
            if (item == null) {
                return StubServer.fail("服务项目不存在");
            }
            JSONArray out = new JSONArray();
            for (JSONObject r : c.store.where("clubServiceRecords", m -> item.getString("salesOrderDtlCode").equals(m.getString("salesOrderDtlCode")))) {
                JSONObject row = new JSONObject(true);
                row.put("servDate", r.getString("servDate"));
                row.put("servInterUserCode", r.getString("servInterUserCode"));
                out.add(row);
            }
            return out;
        });
        s.user("mserv/crtProdServComment", c -> {
            JSONObject item = serviceItem(c, c.str("salesOrderDtlCode"));
            if (item == null) {
                return StubServer.fail("服务项目不存在");
            }
            int score = score(c.str("commentScore"));
            if (score == 0) {
                return StubServer.fail("请先选择评分");
            }
            if (score < 3 && c.str("commentDesc").trim().isEmpty()) {
                return StubServer.fail("小于3星建议不能为空");
            }
            JSONObject m = new JSONObject(true);
            m.put("salesOrderDtlCode", item.getString("salesOrderDtlCode"));
            m.put("exterUserCode", userCode(c));
            m.put("exterUserLastName", str(c.user, "userLastName"));
            m.put("exterUserFirstName", str(c.user, "userFirstName"));
            m.put("commentScore", String.valueOf(score));
            m.put("commentDesc", c.str("commentDesc"));
            m.put("commentTime", LocalDateTime.now().format(MINUTE));
            m.put("resoUrl", "");
            c.store.add("clubServiceComments", m);
            return null;
        });
        s.user("mserv/confmProdServQty", c -> {
            JSONObject order = c.store.find("clubServiceOrders", "orderCode", c.str("orderCode"));
            if (order == null || !userCode(c).equals(order.getString("exterUserCode"))) {
                return StubServer.fail("服务订单不存在");
            }
            if (pending(order) == 0) {
                return StubServer.fail("暂无待确认的服务");
            }
            // The deliveries the staff recorded become the confirmed (consumed) counts.
            for (Object o : order.getJSONArray("items")) {
                JSONObject item = (JSONObject) o;
                if ("1".equals(item.getString("countFlg"))) {
                    item.put("sonsuCount", item.getString("servedCount"));
                }
            }
            order.put("confirmTime", LocalDateTime.now().format(MINUTE));
            return null;
        });

        // ---- in-club service requests (cserv), deposit, staff
        s.user("cserv/getItemByCateCode", c -> {
            String sub = c.str("subsyCode");
            String cate = c.str("cateCode");
            JSONArray out = new JSONArray();
            for (JSONObject item : c.store.where("cservItems", i -> sub.equals(i.getString("subsyCode")) && cate.equals(i.getString("cateCode")))) {
                out.add(itemView(item, null));
            }
            return out;
        });
        s.user("cserv/calServItemPrice", c -> {
            BigDecimal total = BigDecimal.ZERO;
            for (JSONObject[] pick : picks(c)) {
                total = total.add(price(pick));
            }
            return "¥" + total.setScale(2).toPlainString();
        });
        s.user("cserv/crtServReq", c -> {
            String sub = c.str("subsyCode");
            if (!"1".equals(c.user.getString("inhabFlg")) || sub.isEmpty() || !sub.equals(c.user.getString("subsyCode"))) {
                return StubServer.fail("您还没有入住会所");
            }
            List<JSONObject[]> picks = picks(c);
            if (picks.isEmpty()) {
                return StubServer.fail("请选择服务项目");
            }
            String cate = picks.get(0)[0].getString("cateCode");
            BigDecimal total = BigDecimal.ZERO;
            JSONArray items = new JSONArray();
            for (JSONObject[] pick : picks) {
                if (!sub.equals(pick[0].getString("subsyCode"))) {
                    return StubServer.fail("服务项目不存在");
                }
                total = total.add(price(pick));
                JSONObject entry = null;
                for (Object o : items) {
                    if (pick[0].getString("servItemCode").equals(((JSONObject) o).getString("servItemCode"))) {
                        entry = (JSONObject) o;
                    }
                }
                if (entry == null) {
                    entry = new JSONObject(true);
                    entry.put("servItemCode", pick[0].getString("servItemCode"));
                    entry.put("sons", new JSONArray());
                    items.add(entry);
                }
                if (pick[1] != null) {
                    entry.getJSONArray("sons").add(pick[1].getString("servSonItemCode"));
                }
            }
            // Meals are paid from the deposit held at the club.
            if ("00290002".equals(cate) && total.signum() > 0) {
                JSONObject dpst = deposit(c, sub);
                BigDecimal left = new BigDecimal(dpst.getString("dpstAmt"));
                if (left.compareTo(total) < 0) {
                    return StubServer.fail("押金余额不足");
                }
                dpst.put("dpstAmt", left.subtract(total).setScale(2).toPlainString());
            }
            String now = LocalDateTime.now().format(MINUTE);
            JSONObject req = new JSONObject(true);
            req.put("csServReqCode", c.store.code("SR"));
            req.put("reqExterUserCode", userCode(c));
            req.put("subsyCode", sub);
            req.put("servCateCode", cate);
            req.put("items", items);
            req.put("reqDesc", c.str("reqDesc"));
            req.put("reqTime", now);
            req.put("updTime", now);
            req.put("reqStatusCode", "00150001");
            req.put("servReqPrice", total.setScale(2).toPlainString());
            req.put("reqCommentScore", "");
            req.put("reqComment", "");
            req.put("reqCommentTime", "");
            req.put("exeInterUserCode", "");
            req.put("taskReadFlg", "0");
            JSONArray steps = new JSONArray();
            steps.add(reqStep("00150001", "服务请求已提交", now));
            req.put("steps", steps);
            c.store.add("serviceRequests", req);
            return null;
        });
        s.user("cserv/getServReqList", c -> {
            String sub = c.str("subsyCode");
            String status = c.str("filterServReqStatusCode");
            List<JSONObject> list = c.store.where("serviceRequests", r -> userCode(c).equals(r.getString("reqExterUserCode"))
                    && (sub.isEmpty() || sub.equals(r.getString("subsyCode")))
                    && (status.isEmpty() || status.equals(r.getString("reqStatusCode"))));
            Comparator<JSONObject> byTime = Comparator.comparing((JSONObject r) -> r.getString("reqTime"));
            list.sort("1".equals(c.str("sortFlg")) ? byTime : byTime.reversed());
            JSONArray out = new JSONArray();
            for (JSONObject r : Store.page(list, c.page())) {
                out.add(requestView(c, r, false));
            }
            return out;
        });
        s.user("cserv/getServReqDtl", c -> {
            JSONObject r = request(c, c.str("csServReqCode"));
            if (r == null) {
                return StubServer.fail("服务请求不存在");
            }
            r.put("taskReadFlg", "1");
            return requestView(c, r, true);
        });
        s.user("cserv/crtServReqComment", c -> {
            JSONObject r = request(c, c.str("servReqCode"));
            if (r == null) {
                return StubServer.fail("服务请求不存在");
            }
            if (!"00150003".equals(r.getString("reqStatusCode"))) {
                return StubServer.fail("该服务请求当前不能评价");
            }
            int score = score(c.str("score"));
            if (score == 0) {
                return StubServer.fail("您还没有评分");
            }
            if (score < 3 && c.str("comment").trim().isEmpty()) {
                return StubServer.fail("请填写您的建议");
            }
            String now = LocalDateTime.now().format(MINUTE);
            r.put("reqStatusCode", "00150004");
            r.put("reqCommentScore", String.valueOf(score));
            r.put("reqComment", c.str("comment"));
            r.put("reqCommentTime", now);
            r.put("updTime", now);
            r.getJSONArray("steps").add(reqStep("00150004", "感谢您的评价", now));
            return null;
        });
        s.user("dpst/getUserDpstInfo", c -> {
            String sub = c.str("subsyCode").isEmpty() ? str(c.user, "subsyCode") : c.str("subsyCode");
            JSONObject out = new JSONObject(true);
            out.put("dpstAmtShow", "¥" + new BigDecimal(deposit(c, sub).getString("dpstAmt")).setScale(2).toPlainString());
            return out;
        });
        s.user("interUser/getRlatInterUser", c -> {
            String sub = c.str("subsyCode");
            JSONObject out = new JSONObject(true);
            out.put("customServiceInterUser", staff(c, sub, "customService"));
            out.put("nurseMmgInterUser", staff(c, sub, "nurseMmg"));
            return out;
        });

        // ---- complaints and suggestions
        s.user("compl/getComplItemList", c -> {
            String sub = c.str("subsyCode");
            JSONArray out = new JSONArray();
            for (JSONObject item : c.store.where("complaintItems", i -> str(i, "subsyCode").isEmpty() || sub.equals(i.getString("subsyCode")))) {
                JSONObject row = new JSONObject(true);
                row.put("complItemCode", item.getString("complItemCode"));
                row.put("complItemName", item.getString("complItemName"));
                row.put("select", false);
                JSONArray sons = new JSONArray();
                for (Object o : item.getJSONArray("sons")) {
                    JSONObject son = new JSONObject(true);
                    son.put("complItemCode", ((JSONObject) o).getString("complItemCode"));
                    son.put("complItemName", ((JSONObject) o).getString("complItemName"));
                    son.put("select", false);
                    sons.add(son);
                }
                row.put("getComplItemSonListResultBeanList", sons);
                out.add(row);
            }
            return out;
        });
        s.user("compl/crtCompl", c -> {
            JSONObject[] topic = complaintItem(c.store, c.str("complItemCode"));
            if (topic == null) {
                return StubServer.fail("请选择要投诉的主题");
            }
            if (c.str("complDesc").isEmpty()) {
                return StubServer.fail("投诉内容不能为空");
            }
            JSONArray files = c.body.getJSONArray("resoFileBeanList");
            if (files != null && files.size() > 3) {
                return StubServer.fail("上传图片不能超过3个");
            }
            String code = c.store.code("CB");
            String now = LocalDateTime.now().format(MINUTE);
            JSONObject compl = new JSONObject(true);
            compl.put("complBillCode", code);
            compl.put("complExterUserCode", userCode(c));
            compl.put("subsyCode", c.str("subsyCode").isEmpty() ? str(c.user, "subsyCode") : c.str("subsyCode"));
            compl.put("complItemCode", c.str("complItemCode"));
            compl.put("complItemName", topic[1] != null ? topic[1].getString("complItemName") : topic[0].getString("complItemName"));
            compl.put("complDeptName", topic[0].getString("complDeptName"));
            compl.put("complDesc", c.str("complDesc"));
            compl.put("complTime", now);
            compl.put("complStatusCode", "00200001");
            compl.put("complCommentScore", "");
            compl.put("complComment", "");
            compl.put("complCommentTime", "");
            compl.put("taskReadFlg", "1");
            JSONArray steps = new JSONArray();
            steps.add(complStep("00200001", "您的投诉已提交，等待受理", now));
            compl.put("steps", steps);
            JSONArray pics = new JSONArray();
            for (String url : saveImages(c, "complaint/" + code)) {
                pics.add(new JSONObject(true).fluentPut("resoUrl", url));
            }
            compl.put("resoFileBeanList", pics);
            c.store.add("complaints", compl);
            return null;
        });
        s.user("compl/getComplList", c -> {
            String sub = c.str("subsyCode");
            String month = c.str("queryDate");
            JSONArray statuses = c.body.getJSONArray("complStatusCode");
            List<JSONObject> list = c.store.where("complaints", m -> userCode(c).equals(m.getString("complExterUserCode"))
                    && (sub.isEmpty() || sub.equals(m.getString("subsyCode")))
                    && (month.isEmpty() || m.getString("complTime").startsWith(month))
                    && (statuses == null || statuses.isEmpty() || statuses.contains(m.getString("complStatusCode"))));
            list.sort(Comparator.comparing((JSONObject m) -> m.getString("complTime")).reversed());
            JSONArray out = new JSONArray();
            for (JSONObject m : Store.page(list, c.page())) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"complBillCode", "complDeptName", "complItemName", "complDesc", "complTime", "complStatusCode", "complCommentScore"}) {
                    row.put(k, str(m, k));
                }
                row.put("complStatusName", name(COMPL_STATUS, m.getString("complStatusCode")));
                out.add(row);
            }
            return out;
        });
        s.user("compl/getComplDtl", c -> {
            JSONObject m = complaint(c, c.str("complBillCode"));
            if (m == null) {
                return StubServer.fail("投诉不存在");
            }
            m.put("taskReadFlg", "1");
            return complaintView(m);
        });
        s.user("compl/crtComplComment", c -> {
            JSONObject m = complaint(c, c.str("complBillCode"));
            if (m == null) {
                return StubServer.fail("投诉不存在");
            }
            if (!"00200003".equals(m.getString("complStatusCode"))) {
                return StubServer.fail("该投诉当前不能评价");
            }
            int score = score(c.str("score"));
            if (score == 0) {
                return StubServer.fail("请先打分");
            }
            if (score < 4 && c.str("comment").trim().isEmpty()) {
                return StubServer.fail("3星以下建议不能为空");
            }
            String now = LocalDateTime.now().format(MINUTE);
            m.put("complStatusCode", "00200004");
            m.put("complCommentScore", String.valueOf(score));
            m.put("complComment", c.str("comment"));
            m.put("complCommentTime", now);
            complSteps(m).add(complStep("00200004", "感谢您的评价", now));
            return complaintView(m);
        });

        // ---- messages
        s.user("msg/getMsgList", c -> {
            List<JSONObject> list = mine(c, "messages");
            list.sort(Comparator.comparing((JSONObject m) -> m.getString("crtTime")).reversed());
            JSONArray out = new JSONArray();
            for (JSONObject m : Store.page(list, c.page())) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"exterUserMsgCode", "msgTypeName", "msgDesc", "crtTime", "rlatUrl"}) {
                    row.put(k, str(m, k));
                }
                out.add(row);
            }
            return out;
        });
        s.user("msg/delMsg", c -> {
            JSONObject m = c.store.find("messages", "exterUserMsgCode", c.str("exterUserMsgCode"));
            if (m == null || !userCode(c).equals(m.getString("exterUserCode"))) {
                return StubServer.fail("消息不存在");
            }
            c.store.list("messages").remove(m);
            return null;
        });
    }

    // ---- shared helpers (MyZoneRoutes uses userCode, mine, str, score, MINUTE, DAY)

    static String userCode(StubServer.Call c) {
        return c.user.getString("exterUserCode");
    }

    /** The items of a collection that belong to the logged-in user (key exterUserCode). */
    static List<JSONObject> mine(StubServer.Call c, String name) {
        String code = userCode(c);
        return c.store.where(name, o -> code.equals(o.getString("exterUserCode")));
    }

    static String str(JSONObject o, String key) {
        String v = o == null ? null : o.getString(key);
        return v == null ? "" : v;
    }

    /** A 1–5 star score, 0 when missing or out of range. */
    static int score(String s) {
        try {
            int v = Integer.parseInt(s.trim());
            return v >= 1 && v <= 5 ? v : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Keeps the request's base64 pictures (resoFileBeanList) and returns their URLs. */
    private static List<String> saveImages(StubServer.Call c, String prefix) {
        List<String> urls = new ArrayList<>();
        JSONArray files = c.body.getJSONArray("resoFileBeanList");
        if (files == null) {
            return urls;
        }
        for (int i = 0; i < files.size(); i++) {
            String b64 = files.getJSONObject(i).getString("resoFileBase64Str");
            if (b64 == null || b64.isEmpty()) {
                continue;
            }
            byte[] bytes = Base64.getMimeDecoder().decode(b64.substring(b64.indexOf(',') + 1));
            urls.add(c.store.putBlob(prefix + "-" + (i + 1) + ".png", bytes));
        }
        return urls;
    }

    /** The baby's birth date; seeded babies carry bornDaysAgo, fixed to a date at first use. */
    static LocalDate dob(JSONObject baby, LocalDate today) {
        if (str(baby, "babyDob").isEmpty()) {
            baby.put("babyDob", today.minusDays(baby.getIntValue("bornDaysAgo")).format(DAY));
        }
        return LocalDate.parse(baby.getString("babyDob"), DAY);
    }

    private static JSONArray pictures(String url) {
        JSONArray out = new JSONArray();
        if (url != null && !url.isEmpty()) {
            out.add(new JSONObject(true).fluentPut("resoUrl", url));
        }
        return out;
    }

    /** One purchased service item of the user's club service orders, by its line code. */
    private static JSONObject serviceItem(StubServer.Call c, String dtlCode) {
        for (JSONObject order : mine(c, "clubServiceOrders")) {
            for (Object o : order.getJSONArray("items")) {
                if (dtlCode.equals(((JSONObject) o).getString("salesOrderDtlCode"))) {
                    return (JSONObject) o;
                }
            }
        }
        return null;
    }

    /** "used/total" for counted items, "" for the others. */
    private static String countText(JSONObject item) {
        return "1".equals(item.getString("countFlg")) ? item.getString("sonsuCount") + "/" + item.getString("prodCount") : "";
    }

    /** Deliveries the staff recorded that the user has not confirmed yet. */
    private static int pending(JSONObject order) {
        int n = 0;
        for (Object o : order.getJSONArray("items")) {
            JSONObject item = (JSONObject) o;
            if ("1".equals(item.getString("countFlg"))) {
                n += Math.max(0, item.getIntValue("servedCount") - item.getIntValue("sonsuCount"));
            }
        }
        return n;
    }

    private static boolean complete(JSONObject order) {
        for (Object o : order.getJSONArray("items")) {
            JSONObject item = (JSONObject) o;
            if ("1".equals(item.getString("countFlg")) && item.getIntValue("sonsuCount") < item.getIntValue("prodCount")) {
                return false;
            }
        }
        return true;
    }

    /** The picked items of tranCsItemDtlInputBeanList: {item, sub-item or null} per code. */
    private static List<JSONObject[]> picks(StubServer.Call c) {
        List<JSONObject[]> out = new ArrayList<>();
        JSONArray in = c.body.getJSONArray("tranCsItemDtlInputBeanList");
        if (in == null) {
            return out;
        }
        for (int i = 0; i < in.size(); i++) {
            String code = in.getJSONObject(i).getString("servItemCode");
            for (Object o : c.store.list("cservItems")) {
                JSONObject item = (JSONObject) o;
                if (item.getString("servItemCode").equals(code)) {
                    out.add(new JSONObject[]{item, null});
                }
                for (Object s : item.getJSONArray("sons")) {
                    if (((JSONObject) s).getString("servSonItemCode").equals(code)) {
                        out.add(new JSONObject[]{item, (JSONObject) s});
                    }
                }
            }
        }
        return out;
    }

    /** Price of a pick: the sub-item's, else the item's ("-1", to be agreed, counts as 0). */
    private static BigDecimal price(JSONObject[] pick) {
        String p = pick[1] != null ? pick[1].getString("servSonItemPrice") : pick[0].getString("servItemPrice");
        BigDecimal v = new BigDecimal(p == null || p.isEmpty() ? "0" : p);
        return v.signum() < 0 ? BigDecimal.ZERO : v;
    }

    private static String money(String amount) {
        BigDecimal v = new BigDecimal(amount == null || amount.isEmpty() ? "0" : amount);
        return v.signum() < 0 ? amount : "¥" + v.setScale(2).toPlainString();
    }

    /** HouseServiceItemBean of an item: every sub-item, or only the picked codes when sons is given. */
    private static JSONObject itemView(JSONObject item, JSONArray sons) {
        JSONObject row = new JSONObject(true);
        row.put("servItemCode", item.getString("servItemCode"));
        row.put("servItemName", item.getString("servItemName"));
        String p = item.getString("servItemPrice");
        row.put("servItemPrice", "-1".equals(p) || "0".equals(p) ? p : money(p));
        JSONArray list = new JSONArray();
        for (Object o : item.getJSONArray("sons")) {
            JSONObject son = (JSONObject) o;
            if (sons != null && !sons.contains(son.getString("servSonItemCode"))) {
                continue;
            }
            JSONObject s = new JSONObject(true);
            s.put("servSonItemCode", son.getString("servSonItemCode"));
            s.put("servSonItemName", son.getString("servSonItemName"));
            String sp = son.getString("servSonItemPrice");
            s.put("servSonItemPrice", "0".equals(sp) ? "" : money(sp));
            list.add(s);
        }
        row.put("tranCsItemSonDtlOutputBeanList", list);
        return row;
    }

    /** The user's deposit at the club (none held: a zero balance, not stored). */
    private static JSONObject deposit(StubServer.Call c, String sub) {
        for (JSONObject d : mine(c, "deposits")) {
            if (sub.equals(d.getString("subsyCode"))) {
                return d;
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("exterUserCode", userCode(c));
        d.put("subsyCode", sub);
        d.put("dpstAmt", "0.00");
        return d;
    }

    private static JSONObject staff(StubServer.Call c, String sub, String role) {
        JSONObject out = new JSONObject(true);
        JSONObject st = null;
        for (JSONObject o : c.store.where("clubStaff", o -> sub.equals(o.getString("subsyCode")) && role.equals(o.getString("role")))) {
            st = o;
        }
        for (String k : new String[]{"interUserCode", "userLastName", "userFirstName", "mobNum", "rollName", "userAvtr", "desc"}) {
            out.put(k, str(st, k));
        }
        return out;
    }

    private static String name(String[][] codes, String code) {
        for (String[] pair : codes) {
            if (pair[0].equals(code)) {
                return pair[1];
            }
        }
        return "";
    }

    private static JSONObject reqStep(String status, String desc, String time) {
        JSONObject st = new JSONObject(true);
        st.put("reqStatusCode", status);
        st.put("reqStatusName", name(REQ_STATUS, status));
        st.put("dealDesc", desc);
        st.put("dealTime", time);
        return st;
    }

    private static JSONObject complStep(String status, String desc, String time) {
        JSONObject st = new JSONObject(true);
        st.put("complStatusName", name(COMPL_STATUS, status));
        st.put("dealDesc", desc);
        st.put("dealTime", time);
        return st;
    }

    private static JSONObject request(StubServer.Call c, String code) {
        JSONObject r = c.store.find("serviceRequests", "csServReqCode", code);
        return r != null && userCode(c).equals(r.getString("reqExterUserCode")) ? r : null;
    }

    /** A service request as the list (MyServiceListBean) or the detail (MyServiceReqDetailBean) reads it. */
    private static JSONObject requestView(StubServer.Call c, JSONObject r, boolean detail) {
        JSONObject cate = c.store.find("cservCategories", "cateCode", r.getString("servCateCode"));
        JSONObject exe = c.store.find("clubStaff", "interUserCode", r.getString("exeInterUserCode"));
        JSONObject row = new JSONObject(true);
        row.put("csServReqCode", r.getString("csServReqCode"));
        row.put("reqExterUserCode", r.getString("reqExterUserCode"));
        row.put("reqExterUserLastName", str(c.user, "userLastName"));
        row.put("reqExterUserFirstName", str(c.user, "userFirstName"));
        row.put("reqExterUserRoomNo", str(c.user, "roomNo"));
        row.put("reqDesc", str(r, "reqDesc"));
        row.put("reqTime", str(r, "reqTime"));
        row.put("updTime", str(r, "updTime"));
        row.put("exeInterUserCode", str(r, "exeInterUserCode"));
        row.put("exeInterUserLastName", str(exe, "userLastName"));
        row.put("exeInterUserFirstName", str(exe, "userFirstName"));
        row.put("reqDeptCode", str(cate, "deptCode"));
        row.put("reqDeptName", str(cate, "deptName"));
        row.put("reqDeptBrief", str(cate, "deptBrief"));
        row.put("reqStatusCode", r.getString("reqStatusCode"));
        row.put("reqStatusName", name(REQ_STATUS, r.getString("reqStatusCode")));
        row.put("reqCommentScore", str(r, "reqCommentScore"));
        row.put("taskReadFlg", str(r, "taskReadFlg"));
        row.put("servCateCode", r.getString("servCateCode"));
        row.put("servReqPrice", money(r.getString("servReqPrice")));
        JSONArray items = new JSONArray();
        String firstCode = "";
        String firstName = "";
        for (Object o : r.getJSONArray("items")) {
            JSONObject picked = (JSONObject) o;
            JSONObject item = c.store.find("cservItems", "servItemCode", picked.getString("servItemCode"));
            if (item == null) {
                continue;
            }
            JSONObject view = itemView(item, picked.getJSONArray("sons"));
            if (firstCode.isEmpty()) {
                firstCode = item.getString("servItemCode");
                firstName = item.getString("servItemName");
            }
            if (!detail) {
                // The list bean holds the sub-items as one text.
                List<String> names = new ArrayList<>();
                for (Object s : view.getJSONArray("tranCsItemSonDtlOutputBeanList")) {
                    names.add(((JSONObject) s).getString("servSonItemName"));
                }
                view.put("tranCsItemSonDtlOutputBeanList", String.join("、", names));
            }
            items.add(view);
        }
        row.put("servItemCode", firstCode);
        row.put(detail ? "servItemName" : "servItemCodeName", firstName);
        row.put("tranCsItemDtlOutputBeanList", items);
        if (!detail) {
            row.put("servCateCodeName", str(cate, "cateName"));
            return row;
        }
        // The detail screen compares servCateCodeName with the meal category code to show the price.
        row.put("servCateCodeName", r.getString("servCateCode"));
        row.put("reqComment", str(r, "reqComment"));
        row.put("reqCommentTime", str(r, "reqCommentTime"));
        row.put("reqExterUserAvtrUrl", str(c.user, "avtrUrl"));
        row.put("allocaFlg", str(r, "exeInterUserCode").isEmpty() ? "0" : "1");
        row.put("exeFlg", r.getString("reqStatusCode").compareTo("00150003") >= 0 ? "1" : "0");
        row.put("taskCode", r.getString("csServReqCode"));
        JSONArray steps = new JSONArray();
        for (Object o : r.getJSONArray("steps")) {
            JSONObject st = (JSONObject) o;
            JSONObject view = new JSONObject(true);
            view.put("reqStatusName", str(st, "reqStatusName"));
            view.put("dealDesc", str(st, "dealDesc"));
            view.put("dealTime", str(st, "dealTime"));
            view.put("csServReqCode", r.getString("csServReqCode"));
            view.put("reqExterUserCode", r.getString("reqExterUserCode"));
            view.put("reqExterUserFirstName", str(c.user, "userFirstName"));
            view.put("reqExterUserLastName", str(c.user, "userLastName"));
            view.put("reqExterUserLabelAvtr", str(c.user, "avtrUrl"));
            view.put("reqExterUserPhone", str(c.user, "mobNum"));
            view.put("crtTime", str(r, "reqTime"));
            view.put("reqStatusCode", str(st, "reqStatusCode"));
            view.put("rcvTime", stepTime(r, "00150002"));
            view.put("finTime", stepTime(r, "00150003"));
            view.put("opeContent", str(st, "dealDesc"));
            steps.add(view);
        }
        row.put("getServReqDtlSubListResultBeanList", steps);
        return row;
    }

    private static String stepTime(JSONObject r, String status) {
        for (Object o : r.getJSONArray("steps")) {
            if (status.equals(((JSONObject) o).getString("reqStatusCode"))) {
                return str((JSONObject) o, "dealTime");
            }
        }
        return "";
    }

    /** A complaint topic by code: {top-level item, sub-item or null}. */
    private static JSONObject[] complaintItem(Store store, String code) {
        if (code.isEmpty()) {
            return null;
        }
        for (Object o : store.list("complaintItems")) {
            JSONObject item = (JSONObject) o;
            if (code.equals(item.getString("complItemCode"))) {
                return new JSONObject[]{item, null};
            }
            for (Object s : item.getJSONArray("sons")) {
                if (code.equals(((JSONObject) s).getString("complItemCode"))) {
                    return new JSONObject[]{item, (JSONObject) s};
                }
            }
        }
        return null;
    }

    private static JSONObject complaint(StubServer.Call c, String code) {
        JSONObject m = c.store.find("complaints", "complBillCode", code);
        return m != null && userCode(c).equals(m.getString("complExterUserCode")) ? m : null;
    }

    /** The handling steps of a complaint; complaints filed elsewhere (order complaints) get a first step here. */
    private static JSONArray complSteps(JSONObject m) {
        JSONArray steps = m.getJSONArray("steps");
        if (steps == null) {
            steps = m.getJSONArray("complDtlResultBeanList") != null ? m.getJSONArray("complDtlResultBeanList") : new JSONArray();
            if (steps.isEmpty()) {
                steps.add(complStep("00200001", "您的投诉已提交，等待受理", str(m, "complTime")));
            }
            m.put("steps", steps);
        }
        return steps;
    }

    /** ComplainDetailBean of a complaint. */
    private static JSONObject complaintView(JSONObject m) {
        JSONObject out = new JSONObject(true);
        for (String k : new String[]{"complBillCode", "complItemName", "complDeptName", "complDesc", "complTime", "complStatusCode",
                "complComment", "complCommentScore", "complCommentTime"}) {
            out.put(k, str(m, k));
        }
        out.put("complStatusName", name(COMPL_STATUS, m.getString("complStatusCode")));
        JSONArray steps = new JSONArray();
        for (Object o : complSteps(m)) {
            JSONObject st = (JSONObject) o;
            JSONObject view = new JSONObject(true);
            view.put("complStatusName", str(st, "complStatusName"));
            view.put("dealDesc", str(st, "dealDesc"));
            view.put("dealTime", str(st, "dealTime"));
            steps.add(view);
        }
        out.put("complDtlResultBeanList", steps);
        JSONArray pics = m.getJSONArray("resoFileBeanList");
        out.put("resoFileBeanList", pics == null ? new JSONArray() : pics);
        return out;
    }
}
