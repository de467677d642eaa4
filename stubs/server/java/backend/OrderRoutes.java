/* Part of the backend stand-in: the order list across types, order details, cancellations, refunds, evaluations, complaints about orders and image uploads. */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

final class OrderRoutes {
    /** An unpaid order may be paid within 24 hours of its creation (endTime = crtTime + this). */
    static final long PAY_WINDOW = 24 * 3_600_000L;
    /** The show* flags of an order (OrderListBean and the detail beans). */
    private static final String[] FLAGS = {"showPay", "showCancel", "showLastPay", "showComment", "showReceived",
            "showCustomerService", "showChange", "showComplBtn", "showRefundDtl"};

    private OrderRoutes() {
    }

    static void register(StubServer s) {
        // The seed's orders given by age get their times now (the other groups read them too).
        refresh(s.store());
        s.user("order/getOrderList", c -> {
            refresh(c.store);
            String tab = c.str("filterOrderCode");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : c.store.orders(c.user)) {
                if (inTab(o, tab)) {
                    out.add(o);
                }
            }
            // Newest first by creation time (the seeds of the groups join in no particular order).
            out.sort((a, b) -> str(b, "crtTime").compareTo(str(a, "crtTime")));
            return Store.page(out, c.page());
        });
        s.user("mmatron/getInitLabelCommentList", c -> {
            String type = c.str("typeCode");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject l : labels(c.store, type)) {
                JSONObject label = new JSONObject(true);
                label.put("mmatronCommentLabelCode", l.getString("mmatronCommentLabelCode"));
                label.put("mmatronCommentLabelName", l.getString("mmatronCommentLabelName"));
                out.add(label);
            }
            return out;
        });
        s.user("order/orderComment", c -> {
            JSONObject o = userOrder(c, c.str("orderCode"));
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            if (!"1".equals(o.getString("showComment")) && !"待评价".equals(o.getString("orderStatusName"))) {
                return StubServer.fail("该订单不能评价");
            }
            int score;
            try {
                score = Integer.parseInt(c.str("score").trim());
            } catch (NumberFormatException e) {
                score = 0;
            }
            if (score < 1 || score > 5) {
                return StubServer.fail("请打分");
            }
            String comment = c.str("comment").trim();
            if (score <= 3 && comment.isEmpty()) {
                return StubServer.fail("3分以下，请填写您的意见");
            }
            JSONArray attach = attachUrls(c, c.body.getJSONArray("imageCodeArray"));
            if (attach.size() > 3) {
                return StubServer.fail("上传图片不能超过3个");
            }
            JSONObject e = evaluation(c, o, String.valueOf(score), comment, attach);
            String type = o.getString("orderTypeCode");
            boolean nanny = NannyRoutes.ORDER_MONTH.equals(type) || NannyRoutes.ORDER_BABY.equals(type);
            boolean club = ClubRoutes.CLUB_ORDER.equals(type) || "00410008".equals(type);
            String labelType = nanny ? "yuesao" : club ? "huisuo" : "chanhouxiufu";
            if (nanny) {
                JSONObject m = o.getJSONObject("mmatronDtlOutputBean");
                m = m == null ? new JSONObject() : m;
                e.put("mmatronName", str(m, "mmatronLastName"));
                e.put("mmatronGradeName", str(m, "mmatronGradeName"));
                e.put("mmatronTranspeciDesc", str(m, "mmatronTranSpeciDesc"));
                e.put("prodCode", str(m, "mmatronBaseCode"));
                e.put("proUrl", str(m, "mmatronPicUrl"));
                e.put("cityCode", str(o, "cityCode"));
            } else if (club) {
                JSONObject sub = o.getJSONObject("getSubsyDtlOutputBean");
                sub = sub == null ? new JSONObject() : sub;
                e.put("subsyCode", str(sub, "subsyCode"));
                e.put("subsyDispName", str(sub, "subsyDispName"));
                e.put("subsyAddr", str(sub, "subsyAddr"));
                e.put("prodCode", str(sub, "subsyCode"));
                e.put("proUrl", str(sub, "banrUrl"));
            } else {
                JSONObject prod = o.getJSONObject("orderProdListOutputBean");
                prod = prod == null ? new JSONObject() : prod;
                e.put("prodName", str(prod, "orderProdName"));
                e.put("prodDesc", str(prod, "prodTypeConfigName"));
                e.put("prodCode", str(prod, "orderProdCode"));
                e.put("proUrl", str(prod, "thumbUrl"));
                e.put("subsyCode", str(o, "pptmRecvyStoreCode"));
                e.put("subsyDispName", str(o, "subsyDispName"));
                e.put("subsyAddr", str(o, "subsyAddr"));
            }
            // The chosen tags (the app spells the key "labeCodes"), of the order's kind only.
            JSONArray labels = new JSONArray();
            JSONArray codes = c.body.getJSONArray("labeCodes");
            for (int i = 0; codes != null && i < codes.size(); i++) {
                JSONObject l = label(c.store, labelType, codes.getString(i));
                if (l != null) {
                    JSONObject label = new JSONObject(true);
                    label.put("mmatronBaseCode", e.getString("prodCode"));
                    label.put("mmatronCommentLabelCode", l.getString("mmatronCommentLabelCode"));
                    label.put("mmatronCommentLabelName", l.getString("mmatronCommentLabelName"));
                    label.put("labelCount", "1");
                    labels.add(label);
                }
            }
            e.put("labelCommentDtlOutputBeanList", labels);
            c.store.add("evaluations", e);

            // The club and repair groups read their users' reviews from "evaluations"; a nanny's
            // reviews (whose tag counts and score the nanny group works out) are in
            // "mmatronComments". Then the order is done.
            if (nanny) {
                JSONObject m = new JSONObject(true);
                m.put("orderCode", o.getString("orderCode"));
                m.put("mmatronBaseCode", e.getString("prodCode"));
                m.put("exterUserCode", c.user.getString("exterUserCode"));
                m.put("exterUserNickName", str(c.user, "userNkName"));
                m.put("exterUserLastName", str(c.user, "userLastName"));
                m.put("exterUserFirstName", str(c.user, "userFirstName"));
                m.put("exterUserAvtr", str(c.user, "avtrUrl"));
                m.put("comment", comment);
                m.put("commentDate", date(System.currentTimeMillis()));
                m.put("score", String.valueOf(score));
                m.put("attachUrlList", attach);
                JSONArray labelCodes = new JSONArray();
                for (Object l : labels) {
                    labelCodes.add(((JSONObject) l).getString("mmatronCommentLabelCode"));
                }
                m.put("mmatronCommentLabelCodes", labelCodes);
                c.store.add("mmatronComments", m);
                NannyRoutes.setState(o, "commented");
            } else {
                o.put("orderStatusName", "已评价");
                if (o.containsKey("statusName")) {
                    o.put("statusName", "已评价");
                }
                o.put("showComment", "0");
            }
            return null;
        });
        s.user("order/getOrderEvaluateList", c -> {
            // The user's own reviews of every kind (the club code the app sends is the user's
            // club, which would hide the reviews of goods and nannies).
            String user = c.user.getString("exterUserCode");
            List<JSONObject> mine = c.store.where("evaluations", e -> user.equals(e.getString("exterUserCode")));
            java.util.Collections.reverse(mine);
            return Store.page(mine, c.page());
        });
        s.user("attach/uploadAttach", c -> {
            Object file = c.multipart == null ? null : c.multipart.get("fileName");
            if (!(file instanceof byte[]) || ((byte[]) file).length == 0) {
                return StubServer.fail("上传文件为空");
            }
            byte[] bytes = (byte[]) file;
            String code = c.store.code("IMG");
            JSONObject a = new JSONObject(true);
            a.put("imageCode", code);
            a.put("attachType", c.multipart.get("imageCode") instanceof String ? c.multipart.get("imageCode") : "");
            a.put("exterUserCode", c.user.getString("exterUserCode"));
            a.put("url", c.store.putBlob("upload/" + code + (isPng(bytes) ? ".png" : ".jpg"), bytes));
            a.put("crtTime", time(System.currentTimeMillis()));
            c.store.add("attachments", a);
            JSONObject out = new JSONObject(true);
            out.put("imageCode", code);
            return out;
        });
        s.user("compl/crtOrderCompl", c -> {
            JSONObject o = userOrder(c, c.str("orderCode"));
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            String desc = c.str("complDesc").trim();
            if (desc.isEmpty()) {
                return StubServer.fail("投诉内容不能为空");
            }
            JSONArray files = c.body.getJSONArray("resoFileBeanList");
            if (files != null && files.size() > 3) {
                return StubServer.fail("上传图片不能超过3个");
            }
            String code = c.store.code("CB");
            JSONArray pics = new JSONArray();
            for (int i = 0; files != null && i < files.size(); i++) {
                String b64 = files.getJSONObject(i).getString("resoFileBase64Str");
                if (b64 == null || b64.isEmpty()) {
                    continue;
                }
                byte[] bytes = Base64.getMimeDecoder().decode(b64.substring(b64.indexOf(',') + 1));
                JSONObject pic = new JSONObject(true);
                pic.put("resoUrl", c.store.putBlob("compl/" + code + "-" + i + (isPng(bytes) ? ".png" : ".jpg"), bytes));
                pics.add(pic);
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            JSONObject m = new JSONObject(true);
            m.put("complBillCode", code);
            m.put("complExterUserCode", c.user.getString("exterUserCode"));
            m.put("exterUserCode", c.user.getString("exterUserCode"));
            m.put("subsyCode", c.user.getString("subsyCode") == null ? "" : c.user.getString("subsyCode"));
            m.put("orderCode", o.getString("orderCode"));
            m.put("orderNo", o.getString("orderNo"));
            m.put("complItemCode", "");
            m.put("complItemName", "订单投诉（" + o.getString("orderNo") + "）");
            m.put("complDesc", desc);
            m.put("complTime", now);
            m.put("complStatusCode", "00200001");
            m.put("complDeptName", "客服中心");
            m.put("complComment", "");
            m.put("complCommentScore", "");
            m.put("complCommentTime", "");
            m.put("taskReadFlg", "0");
            JSONObject step = new JSONObject(true);
            step.put("complStatusName", "已提交");
            step.put("dealDesc", "您的投诉已提交，等待受理");
            step.put("dealTime", now);
            JSONArray steps = new JSONArray();
            steps.add(step);
            m.put("steps", steps);
            m.put("resoFileBeanList", pics);
            c.store.add("complaints", m);
            return null;
        });
    }

    /**
     * Which of the five order tabs (filterOrderCode) an order shows in: "0" all, "1" to pay
     * (first payment or final payment due), "2" to be served (paid, running, not finished), "3" to
     * evaluate, "4" refunds and after-sales (cancelled or refunded).
     */
    static boolean inTab(JSONObject o, String tab) {
        String name = str(o, "orderStatusName");
        boolean toPay = "1".equals(o.getString("showPay")) || "1".equals(o.getString("showLastPay"))
                || "待支付".equals(name) || "待付款".equals(name);
        boolean toComment = "1".equals(o.getString("showComment")) || "待评价".equals(name);
        boolean after = name.contains("取消") || name.contains("退款") || name.contains("售后") || name.contains("关闭");
        switch (tab) {
            case "1":
                return toPay && !after;
            case "2":
                return !toPay && !toComment && !after && !"已完成".equals(name) && !"已评价".equals(name);
            case "3":
                return toComment && !after;
            case "4":
                return after;
            default:
                return true;
        }
    }

    /**
     * Brings the orders up to now: a seeded order given as ageHours gets its crtTime and pay window
     * from the current time, every order gets nowTime, and a goods order still unpaid after its
     * window has closed is cancelled and its goods go back in stock (the other kinds are refused
     * payment after the window by the pay requests; their groups keep their states).
     */
    static void refresh(Store store) {
        long now = System.currentTimeMillis();
        for (Object x : store.list("orders")) {
            JSONObject o = (JSONObject) x;
            if (o.containsKey("ageHours")) {
                long crt = now - (long) (o.getDoubleValue("ageHours") * 3_600_000L);
                o.remove("ageHours");
                o.put("crtTime", time(crt));
                o.put("endTime", crt + PAY_WINDOW);
            }
            o.put("nowTime", now);
            if (RetailRoutes.RETAIL_ORDER.equals(o.getString("orderTypeCode")) && "1".equals(o.getString("showPay"))
                    && o.getLongValue("endTime") > 0 && now > o.getLongValue("endTime")) {
                RetailRoutes.cancel(store, o, "超时未支付");
            }
        }
    }

    /** The logged-in user's order with that code (brought up to now), or null. */
    static JSONObject userOrder(StubServer.Call c, String orderCode) {
        refresh(c.store);
        String user = c.user.getString("exterUserCode");
        for (Object x : c.store.list("orders")) {
            JSONObject o = (JSONObject) x;
            if (orderCode.equals(o.getString("orderCode")) && user.equals(o.getString("exterUserCode"))) {
                return o;
            }
        }
        return null;
    }

    /** The logged-in user's postal address with that code (collection "addresses"), or null. */
    static JSONObject address(StubServer.Call c, String code) {
        String user = c.user.getString("exterUserCode");
        for (JSONObject a : c.store.where("addresses", a -> code.equals(a.getString("mstExterUserPostInfoCode")))) {
            if (a.getString("exterUserCode") == null || user.equals(a.getString("exterUserCode"))) {
                return a;
            }
        }
        return null;
    }

    /** Turns on exactly the given show* flags of an order, the others off. */
    static void flags(JSONObject o, String... on) {
        for (String f : FLAGS) {
            o.put(f, "0");
        }
        for (String f : on) {
            o.put(f, "1");
        }
    }

    /** The URLs of uploaded images (attach/uploadAttach codes); unknown or empty codes are skipped. */
    static JSONArray attachUrls(StubServer.Call c, JSONArray codes) {
        JSONArray urls = new JSONArray();
        for (int i = 0; codes != null && i < codes.size(); i++) {
            JSONObject a = c.store.find("attachments", "imageCode", codes.getString(i));
            if (a != null) {
                urls.add(a.getString("url"));
            }
        }
        return urls;
    }

    /** A review by the user of an order (MyEvaluteListBean keys; the kind-specific ones left empty). */
    static JSONObject evaluation(StubServer.Call c, JSONObject o, String score, String comment, JSONArray attachUrls) {
        JSONObject e = new JSONObject(true);
        e.put("evaluationCode", c.store.code("EV"));
        e.put("exterUserCode", c.user.getString("exterUserCode"));
        e.put("orderCode", o.getString("orderCode"));
        e.put("orderTypeCode", o.getString("orderTypeCode"));
        e.put("score", score);
        e.put("comment", comment);
        e.put("evaluateDate", date(System.currentTimeMillis()));
        e.put("url", str(c.user, "avtrUrl"));
        e.put("userNkName", str(c.user, "userNkName"));
        e.put("userName", str(c.user, "userLastName") + str(c.user, "userFirstName"));
        for (String k : new String[]{"mmatronGradeName", "mmatronTranspeciDesc", "mmatronName", "retailProdBaseCode",
                "prodActualAmt", "prodShowAmt", "prodName", "prodDesc", "cityCode", "subsyCode", "prodCode", "proUrl",
                "subsyDispName", "subsyAddr"}) {
            e.put(k, "");
        }
        e.put("labelCommentDtlOutputBeanList", new JSONArray());
        e.put("attachUrlList", attachUrls);
        return e;
    }

    /**
     * The evaluation tags of a kind ("yuesao", "huisuo", "chanhouxiufu"): the nanny tags are kept
     * with the nannies (collection "commentLabels"), the club and repair ones in "orderCommentLabels".
     */
    static List<JSONObject> labels(Store store, String typeCode) {
        List<JSONObject> out = store.where("commentLabels", l -> typeCode.equals(l.getString("typeCode")));
        out.addAll(store.where("orderCommentLabels", l -> typeCode.equals(l.getString("typeCode"))));
        return out;
    }

    private static JSONObject label(Store store, String typeCode, String code) {
        for (JSONObject l : labels(store, typeCode)) {
            if (l.getString("mmatronCommentLabelCode").equals(code)) {
                return l;
            }
        }
        return null;
    }

    static String str(JSONObject o, String key) {
        String v = o.getString(key);
        return v == null ? "" : v;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** An order number: prefix, creation time to the second, then the code's digits. */
    static String orderNo(String prefix, long millis, String code) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(millis)) + code.replaceAll("\\D", "");
    }

    private static boolean isPng(byte[] b) {
        return b.length > 3 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
    }
}
