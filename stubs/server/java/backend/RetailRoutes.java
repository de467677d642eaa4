/* Part of the backend stand-in: flash sales (retail batches and products) and retail orders. */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class RetailRoutes {
    /** Order type of retail (flash-sale) orders: the order list routes every other code but the service ones here. */
    static final String RETAIL_ORDER = "00410005";
    // Retail order statuses (orderStatusCode, orderStatusName as the order screens switch on them).
    static final String UNPAID = "00470001";
    static final String TO_SHIP = "00470002";
    static final String SHIPPED = "00470003";
    static final String TO_COMMENT = "00470004";
    static final String DONE = "00470005";
    static final String CANCELLED = "00470006";

    private RetailRoutes() {
    }

    static void register(StubServer s) {
        s.open("retailProd/getMstRetailProdList", c -> batch(c.store, Store.page(onSale(c.store), c.page())));
        s.open("retailProd/getMstRetailProd", c -> {
            JSONObject p = c.store.find("retailProducts", "mstRetailProdBaseCode", c.str("mstRetailOrderProdCode"));
            return p == null ? StubServer.fail("商品不存在") : detail(c.store, p);
        });
        s.open("retailProd/getMstRetailProdDtl", c -> {
            JSONObject p = c.store.find("retailProducts", "mstRetailProdBaseCode", c.str("retailProdBaseCode"));
            if (p == null) {
                return StubServer.fail("商品不存在");
            }
            // Unselected attributes before a selected one arrive as nulls: only the codes count.
            Set<String> chosen = new HashSet<>();
            JSONArray codes = c.body.getJSONArray("labelCodeList");
            for (int i = 0; codes != null && i < codes.size(); i++) {
                if (codes.getString(i) != null && !codes.getString(i).isEmpty()) {
                    chosen.add(codes.getString(i));
                }
            }
            for (Object o : skus(p)) {
                JSONObject sku = (JSONObject) o;
                if (new HashSet<>(sku.getJSONArray("labelCodes").toJavaList(String.class)).equals(chosen)) {
                    JSONObject out = new JSONObject(true);
                    out.put("retailProdDtlCode", sku.getString("retailProdDtlCode"));
                    out.put("prodDtlPicSmallUrl", sku.getJSONArray("prodDtlPicSmallUrl"));
                    out.put("prodActualAmt", sku.getString("prodActualAmt"));
                    out.put("prodShowAmt", sku.getString("prodShowAmt"));
                    out.put("stock", sku.getString("stock"));
                    return out;
                }
            }
            return StubServer.fail("该规格暂无商品");
        });
        s.open("retailProd/getRetailOrderComment", c -> {
            String code = c.str("retailProdBaseCode");
            List<JSONObject> comments = c.store.where("retailComments", m -> code.equals(m.getString("retailProdBaseCode")));
            java.util.Collections.reverse(comments);
            return Store.page(comments, c.page());
        });
        s.user("retail/getRetailOrderAmt", c -> {
            Object[] line = line(c);
            if (line[0] instanceof StubServer.Reply) {
                return line[0];
            }
            JSONObject p = (JSONObject) line[0];
            JSONObject sku = (JSONObject) line[1];
            int qty = (Integer) line[2];
            if (c.str("toCityCode").isEmpty()) {
                return StubServer.fail("请选择收货地址");
            }
            BigDecimal unit = new BigDecimal(sku.getString("prodActualAmt"));
            BigDecimal goods = unit.multiply(BigDecimal.valueOf(qty));
            BigDecimal post = postage(c.store, p, goods, c.str("toCityCode"));
            JSONObject out = new JSONObject(true);
            out.put("showPriceStr", money(unit));
            out.put("actualPriceStr", money(goods.add(post)));
            out.put("postPriceStr", money(post));
            out.put("totalWeightStr", new BigDecimal(p.getString("weight") == null ? "0" : p.getString("weight")).multiply(BigDecimal.valueOf(qty)).stripTrailingZeros().toPlainString() + "kg");
            JSONObject integral = new JSONObject(true);
            integral.put("totalIntegralAmt", c.user.getIntValue("memberPoints"));
            integral.put("integralAmount", 0);
            integral.put("integralPrice", 0.0);
            integral.put("ruleId", 0);
            out.put("integralOutputBean", integral);
            return out;
        });
        s.user("retail/saveRetailOrder", c -> {
            Object[] line = line(c);
            if (line[0] instanceof StubServer.Reply) {
                return line[0];
            }
            JSONObject p = (JSONObject) line[0];
            JSONObject sku = (JSONObject) line[1];
            int qty = (Integer) line[2];
            JSONObject addr = OrderRoutes.address(c, c.str("exterUserPostInfoCode"));
            if (addr == null) {
                return StubServer.fail("请选择收货地址");
            }
            if (!"1".equals(panicFlg(c.store, p))) {
                return StubServer.fail("抢购已结束");
            }
            if (sku.getIntValue("stock") < qty) {
                return StubServer.fail("库存数量不足");
            }
            int limit = p.getIntValue("limtCountInValidPeriod");
            if (limit > 0 && bought(c, p) + qty > limit) {
                return StubServer.fail("不能大于限购数量，每人限购" + limit + "件");
            }
            String toCity = c.str("toCityCode").isEmpty() ? OrderRoutes.str(addr, "regionCode") : c.str("toCityCode");
            BigDecimal unit = new BigDecimal(sku.getString("prodActualAmt"));
            BigDecimal goods = unit.multiply(BigDecimal.valueOf(qty));
            BigDecimal post = postage(c.store, p, goods, toCity);
            long now = System.currentTimeMillis();

            JSONObject o = new JSONObject(true);
            o.put("orderCode", c.store.code("RO"));
            o.put("orderNo", OrderRoutes.orderNo("R", now, o.getString("orderCode")));
            o.put("orderTypeCode", RETAIL_ORDER);
            o.put("orderTypeName", "限时抢购");
            o.put("exterUserCode", c.user.getString("exterUserCode"));
            o.put("crtTime", OrderRoutes.time(now));
            o.put("nowTime", now);
            o.put("endTime", now + OrderRoutes.PAY_WINDOW);
            o.put("orderPrice", money(goods));
            o.put("discPrice", "0.00");
            o.put("postPrice", money(post));
            o.put("payPrice", money(goods.add(post)));
            o.put("downPayment", "");
            o.put("finalPayment", "");
            o.put("payType", "");
            o.put("payFlg", "0");
            o.put("paySuccessTime", "");
            o.put("cancelTime", "");
            o.put("OperDesc", "");
            o.put("refundStatusName", "");
            o.put("carrier", "");
            o.put("postNo", "");
            o.put("orderDesc", c.str("orderDesc"));
            o.put("description", "共" + qty + "件商品");
            o.put("isOnlyYueBPay", "0");
            o.put("customerServiceCallNo", c.store.object("orderService").getString("customerServiceCallNo"));
            JSONObject postInfo = new JSONObject(true);
            postInfo.put("postNo", "");
            postInfo.put("carrier", "");
            postInfo.put("address", addr.containsKey("addressInformation") ? addr.getString("addressInformation")
                    : (OrderRoutes.str(addr, "addrDesc") + " " + OrderRoutes.str(addr, "roomNo")).trim());
            postInfo.put("userName", addr.getString("contactName"));
            postInfo.put("userMobile", addr.getString("contactMobile"));
            postInfo.put("toCityCode", toCity);
            o.put("getRetailOrderPostInfoOutputBean", postInfo);
            o.put("orderIntegralOutputBean", new JSONObject());
            o.put("orderLuckDetailOutputBean", new JSONObject());
            JSONObject item = new JSONObject(true);
            item.put("labelDesc", labelDesc(p, sku));
            item.put("ratilProdBaseCode", p.getString("mstRetailProdBaseCode"));
            item.put("retailProdBaseCode", p.getString("mstRetailProdBaseCode"));
            item.put("batchCode", batchOf(c.store, p));
            item.put("retailProdDtlCode", sku.getString("retailProdDtlCode"));
            item.put("prodCount", String.valueOf(qty));
            item.put("prodDesc", p.getString("prodDesc"));
            item.put("prodName", p.getString("prodName"));
            item.put("prodFinalAmt", sku.getString("prodActualAmt"));
            item.put("prodAmt", sku.getString("prodShowAmt"));
            JSONArray pics = sku.getJSONArray("prodDtlPicSmallUrl");
            item.put("smallPicUrl", pics != null && !pics.isEmpty() ? pics.getString(0) : p.getString("bigThumbnailPic"));
            JSONArray items = new JSONArray();
            items.add(item);
            o.put("getRetailProdDtlOutputBeanList", items);
            setStatus(o, UNPAID, "待支付", "showPay", "showCancel", "showCustomerService");
            // The goods are held for the order; a cancellation puts them back.
            sku.put("stock", String.valueOf(sku.getIntValue("stock") - qty));
            restock(p);
            c.store.add("orders", o);

            JSONObject out = new JSONObject(true);
            for (String k : new String[]{"orderCode", "orderNo", "crtTime", "nowTime", "endTime"}) {
                out.put(k, o.get(k));
            }
            return out;
        });
        s.user("retail/getRetailOrderDtl", c -> {
            JSONObject o = OrderRoutes.userOrder(c, c.str("orderCode"));
            return o == null ? StubServer.fail("订单不存在") : o;
        });
        s.user("retail/cancelRetailOrder", c -> {
            JSONObject o = OrderRoutes.userOrder(c, c.str("orderCode"));
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            if (!"1".equals(o.getString("showCancel"))) {
                return StubServer.fail("当前订单状态不能取消");
            }
            cancel(c.store, o, c.str("cancelReason").isEmpty() ? "用户取消" : c.str("cancelReason"));
            return null;
        });
        s.user("retail/receiveRetailOrder", c -> {
            JSONObject o = OrderRoutes.userOrder(c, c.str("orderCode"));
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            if (!"1".equals(o.getString("showReceived"))) {
                return StubServer.fail("当前订单状态不能确认收货");
            }
            o.put("receiveTime", OrderRoutes.time(System.currentTimeMillis()));
            setStatus(o, TO_COMMENT, "待评价", "showComment", "showCustomerService");
            return null;
        });
        s.user("retail/commentRetailOrder", c -> {
            JSONObject o = OrderRoutes.userOrder(c, c.str("orderCode"));
            if (o == null) {
                return StubServer.fail("订单不存在");
            }
            if (!"1".equals(o.getString("showComment"))) {
                return StubServer.fail("该订单不能评价");
            }
            JSONArray lines = c.body.getJSONArray("commentProdListInputBeanList");
            JSONObject postComment = c.body.getJSONObject("commentPostInputBean");
            if (lines == null || lines.isEmpty()) {
                return StubServer.fail("请给商品打分");
            }
            int postScore = postComment == null ? 0 : postComment.getIntValue("score");
            if (postScore < 1 || postScore > 5) {
                return StubServer.fail("请给物流打分");
            }
            List<JSONObject> comments = new ArrayList<>();
            for (Object l : lines) {
                JSONObject line = (JSONObject) l;
                int score = line.getIntValue("score");
                if (score < 1 || score > 5) {
                    return StubServer.fail("请给商品打分");
                }
                String comment = line.getString("comment") == null ? "" : line.getString("comment").trim();
                if (score <= 3 && comment.isEmpty()) {
                    return StubServer.fail("3分以下，请填写您的意见");
                }
                JSONObject item = orderItem(o, line.getString("retailProdDtlCode"));
                if (item == null) {
                    return StubServer.fail("订单中没有该商品");
                }
                JSONObject m = new JSONObject(true);
                m.put("retailOrdeProdCommentCode", c.store.code("RC"));
                m.put("orderCode", o.getString("orderCode"));
                m.put("exterUserAvtr", c.user.getString("avtrUrl"));
                m.put("exterUserNickName", c.user.getString("userNkName"));
                m.put("retailProdDtlCode", item.getString("retailProdDtlCode"));
                m.put("retailProdBaseCode", item.getString("ratilProdBaseCode"));
                m.put("exteruserCode", c.user.getString("exterUserCode"));
                m.put("comment", comment);
                m.put("score", String.valueOf(score));
                m.put("postScore", String.valueOf(postScore));
                m.put("postComment", postComment.getString("comment") == null ? "" : postComment.getString("comment"));
                m.put("commentDate", OrderRoutes.date(System.currentTimeMillis()));
                m.put("attachUrlList", OrderRoutes.attachUrls(c, line.getJSONArray("imageCodeList")));
                comments.add(m);
            }
            for (JSONObject m : comments) {
                c.store.add("retailComments", m);
                JSONObject p = c.store.find("retailProducts", "mstRetailProdBaseCode", m.getString("retailProdBaseCode"));
                JSONObject e = OrderRoutes.evaluation(c, o, m.getString("score"), m.getString("comment"), m.getJSONArray("attachUrlList"));
                e.put("retailProdBaseCode", m.getString("retailProdBaseCode"));
                e.put("prodCode", m.getString("retailProdBaseCode"));
                JSONObject item = orderItem(o, m.getString("retailProdDtlCode"));
                e.put("prodName", item.getString("prodName"));
                e.put("prodDesc", item.getString("prodDesc"));
                e.put("prodActualAmt", item.getString("prodFinalAmt"));
                e.put("prodShowAmt", item.getString("prodAmt"));
                e.put("proUrl", p == null ? item.getString("smallPicUrl") : p.getString("bigThumbnailPic"));
                c.store.add("evaluations", e);
            }
            setStatus(o, DONE, "已完成", "showCustomerService");
            return null;
        });
    }

    /** The running flash-sale batch: times are epoch milliseconds (as strings), the end fixed at first use. */
    static JSONObject currentBatch(Store store) {
        return batch(store, onSale(store));
    }

    /** The batch header with the given products as its list items. */
    private static JSONObject batch(Store store, List<JSONObject> products) {
        JSONObject sale = sale(store);
        JSONObject batch = new JSONObject(true);
        batch.put("nowTime", String.valueOf(System.currentTimeMillis()));
        batch.put("beginTime", sale.getString("beginTime"));
        batch.put("endTime", sale.getString("endTime"));
        batch.put("batchCode", sale.getString("batchCode"));
        JSONArray items = new JSONArray();
        for (JSONObject p : products) {
            restock(p);
            JSONObject item = new JSONObject(true);
            for (String k : new String[]{"mstRetailProdBaseCode", "prodName", "prodActualAmt", "prodShowAmt", "allStock"}) {
                item.put(k, p.getString(k));
            }
            item.put("picUrl", p.getJSONArray("picUrl"));
            items.add(item);
        }
        batch.put("getMstRetailProdBatchOperBeanList", items);
        return batch;
    }

    /** The flash-sale object with its begin and end fixed (the end hoursLeft after first use). */
    private static JSONObject sale(Store store) {
        JSONObject sale = store.object("flashSale");
        if (!sale.containsKey("endTime")) {
            long now = System.currentTimeMillis();
            sale.put("beginTime", String.valueOf(now - 3_600_000L));
            sale.put("endTime", String.valueOf(now + sale.getLongValue("hoursLeft") * 3_600_000L));
        }
        return sale;
    }

    /** The products of the running batch (a product without a batchCode belongs to it). */
    private static List<JSONObject> onSale(Store store) {
        String batch = sale(store).getString("batchCode");
        return store.where("retailProducts", p -> batch.equals(batchOf(store, p)));
    }

    private static String batchOf(Store store, JSONObject p) {
        String b = p.getString("batchCode");
        return b == null || b.isEmpty() ? sale(store).getString("batchCode") : b;
    }

    /** "1" while the product's batch is the running one and between its begin and end. */
    private static String panicFlg(Store store, JSONObject p) {
        JSONObject sale = sale(store);
        long now = System.currentTimeMillis();
        return sale.getString("batchCode").equals(batchOf(store, p)) && now >= sale.getLongValue("beginTime")
                && now < sale.getLongValue("endTime") ? "1" : "0";
    }

    private static JSONObject detail(Store store, JSONObject p) {
        restock(p);
        JSONObject sale = sale(store);
        boolean running = sale.getString("batchCode").equals(batchOf(store, p));
        String now = String.valueOf(System.currentTimeMillis());
        JSONObject d = new JSONObject(true);
        d.put("panicFlg", panicFlg(store, p));
        d.put("postAmt", p.getString("postAmt"));
        d.put("limtCountInValidPeriod", p.getString("limtCountInValidPeriod"));
        d.put("bigThumbnailPic", p.getString("bigThumbnailPic"));
        d.put("allStock", p.getString("allStock"));
        d.put("nowTime", now);
        // A product of an ended batch shows no time left.
        d.put("beginTime", running ? sale.getString("beginTime") : now);
        d.put("endTime", running ? sale.getString("endTime") : now);
        d.put("retailProdBaseCode", p.getString("mstRetailProdBaseCode"));
        for (String k : new String[]{"prodName", "brandName", "prodDesc", "prodActualAmt", "prodShowAmt"}) {
            d.put(k, p.getString(k));
        }
        d.put("showPicUrl", p.getJSONArray("picUrl"));
        d.put("detailsPicUrl", p.getJSONArray("detailsPicUrl"));
        JSONArray groups = new JSONArray();
        JSONArray specs = p.getJSONArray("specificationsList");
        for (int i = 0; specs != null && i < specs.size(); i++) {
            JSONArray group = new JSONArray();
            for (Object o : specs.getJSONArray(i)) {
                JSONObject label = (JSONObject) ((JSONObject) o).clone();
                label.put("retailProdBaseCode", p.getString("mstRetailProdBaseCode"));
                label.put("isSelect", false);
                label.put("timestamp", 0L);
                group.add(label);
            }
            groups.add(group);
        }
        d.put("specificationsList", groups);
        return d;
    }

    /**
     * The product's SKUs (retailProdDtlCode, labelCodes, prices, stock, pictures). A product seeded
     * without any gets one SKU under its own code, holding its whole stock.
     */
    private static JSONArray skus(JSONObject p) {
        JSONArray skus = p.getJSONArray("skus");
        if (skus == null) {
            JSONObject sku = new JSONObject(true);
            sku.put("retailProdDtlCode", p.getString("mstRetailProdBaseCode"));
            sku.put("labelCodes", new JSONArray());
            sku.put("prodActualAmt", p.getString("prodActualAmt"));
            sku.put("prodShowAmt", p.getString("prodShowAmt"));
            sku.put("stock", p.getString("allStock") == null ? "0" : p.getString("allStock"));
            sku.put("prodDtlPicSmallUrl", p.getJSONArray("picUrl"));
            skus = new JSONArray();
            skus.add(sku);
            p.put("skus", skus);
        }
        return skus;
    }

    /** Keeps allStock the sum of the SKUs' stock. */
    private static void restock(JSONObject p) {
        int all = 0;
        for (Object o : skus(p)) {
            all += ((JSONObject) o).getIntValue("stock");
        }
        p.put("allStock", String.valueOf(all));
    }

    /**
     * The one order line of a price or order request: {product, sku, quantity}, or {failure}. The
     * code is a SKU code, or the product's own code when it has a single SKU (no specifications).
     */
    private static Object[] line(StubServer.Call c) {
        JSONArray lines = c.body.getJSONArray("retailOrderProdInputBeanList");
        if (lines == null || lines.isEmpty()) {
            return new Object[]{StubServer.fail("请选择商品")};
        }
        JSONObject line = lines.getJSONObject(0);
        String code = line.getString("retailOrderProdCode") == null ? "" : line.getString("retailOrderProdCode");
        int qty;
        try {
            qty = Integer.parseInt(String.valueOf(line.get("prodQty")).trim());
        } catch (NumberFormatException e) {
            qty = 0;
        }
        if (qty < 1) {
            return new Object[]{StubServer.fail("购买数量至少为1件")};
        }
        for (Object o : c.store.list("retailProducts")) {
            JSONObject p = (JSONObject) o;
            JSONArray skus = skus(p);
            if (code.equals(p.getString("mstRetailProdBaseCode")) && skus.size() == 1) {
                return new Object[]{p, skus.getJSONObject(0), qty};
            }
            for (Object s : skus) {
                if (code.equals(((JSONObject) s).getString("retailProdDtlCode"))) {
                    return new Object[]{p, s, qty};
                }
            }
        }
        return new Object[]{StubServer.fail("请选择商品规格")};
    }

    /** The SKU's label texts in specification order, e.g. "粉色 73cm". */
    private static String labelDesc(JSONObject p, JSONObject sku) {
        List<String> codes = sku.getJSONArray("labelCodes").toJavaList(String.class);
        StringBuilder sb = new StringBuilder();
        JSONArray specs = p.getJSONArray("specificationsList");
        for (int i = 0; specs != null && i < specs.size(); i++) {
            for (Object o : specs.getJSONArray(i)) {
                JSONObject label = (JSONObject) o;
                if (codes.contains(label.getString("labelCode"))) {
                    sb.append(sb.length() == 0 ? "" : " ").append(label.getString("labelDesc"));
                }
            }
        }
        return sb.toString();
    }

    /**
     * Postage: the product's postAmt, free once the goods reach the rule's freeOverAmt; cities in
     * the remote provinces (city code prefix) pay remoteExtraAmt on top.
     */
    private static BigDecimal postage(Store store, JSONObject p, BigDecimal goods, String cityCode) {
        JSONObject rule = store.object("retailPostage");
        BigDecimal post = new BigDecimal(p.getString("postAmt") == null ? "0" : p.getString("postAmt"));
        String freeOver = rule.getString("freeOverAmt");
        if (freeOver != null && goods.compareTo(new BigDecimal(freeOver)) >= 0) {
            post = BigDecimal.ZERO;
        }
        JSONArray remote = rule.getJSONArray("remoteProvPrefixes");
        for (int i = 0; remote != null && i < remote.size(); i++) {
            if (cityCode.startsWith(remote.getString(i))) {
                post = post.add(new BigDecimal(rule.getString("remoteExtraAmt")));
                break;
            }
        }
        return post;
    }

    /** How many of the product the user has ordered in its batch (cancelled orders aside). */
    private static int bought(StubServer.Call c, JSONObject p) {
        String code = p.getString("mstRetailProdBaseCode");
        String batch = batchOf(c.store, p);
        int n = 0;
        for (JSONObject o : c.store.orders(c.user)) {
            if (!RETAIL_ORDER.equals(o.getString("orderTypeCode")) || CANCELLED.equals(o.getString("orderStatusCode"))) {
                continue;
            }
            for (Object i : o.getJSONArray("getRetailProdDtlOutputBeanList")) {
                JSONObject item = (JSONObject) i;
                if (code.equals(item.getString("ratilProdBaseCode")) && batch.equals(item.getString("batchCode"))) {
                    n += item.getIntValue("prodCount");
                }
            }
        }
        return n;
    }

    private static JSONObject orderItem(JSONObject o, String dtlCode) {
        JSONArray items = o.getJSONArray("getRetailProdDtlOutputBeanList");
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.getJSONObject(i).getString("retailProdDtlCode").equals(dtlCode)) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    /** Cancels an unpaid retail order and puts its goods back in stock. */
    static void cancel(Store store, JSONObject o, String reason) {
        o.put("cancelTime", OrderRoutes.time(System.currentTimeMillis()));
        o.put("cancelReason", reason);
        o.put("OperDesc", "取消原因：" + reason);
        setStatus(o, CANCELLED, "已取消", "showCustomerService");
        for (Object i : o.getJSONArray("getRetailProdDtlOutputBeanList")) {
            JSONObject item = (JSONObject) i;
            JSONObject p = store.find("retailProducts", "mstRetailProdBaseCode", item.getString("ratilProdBaseCode"));
            if (p == null) {
                continue;
            }
            for (Object s : skus(p)) {
                JSONObject sku = (JSONObject) s;
                if (sku.getString("retailProdDtlCode").equals(item.getString("retailProdDtlCode"))) {
                    sku.put("stock", String.valueOf(sku.getIntValue("stock") + item.getIntValue("prodCount")));
                }
            }
            restock(p);
        }
    }

    /** Sets a retail order's status and turns on exactly the given show* flags. */
    private static void setStatus(JSONObject o, String code, String name, String... flagsOn) {
        o.put("orderStatusCode", code);
        o.put("orderStatusName", name);
        OrderRoutes.flags(o, flagsOn);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
