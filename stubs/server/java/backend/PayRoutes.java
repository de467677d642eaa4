/* Part of the backend stand-in: payment requests (UnionPay, WeChat, Alipay hand-offs) and Yue-coin payments. */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

final class PayRoutes {
    private PayRoutes() {
    }

    static void register(StubServer s) {
        // Paying an order: the request is recorded against the order and the SDK gets what it
        // needs to start. The order stays unpaid: only the payment channel could confirm it.
        for (String[] route : new String[][]{{"union/unionPay", "union"}, {"WeChartPay/AppWeChatPay", "wechat"},
                {"aliPay/appAliPay", "alipay"}}) {
            String channel = route[1];
            s.user(route[0], c -> {
                if (!c.str("crtUserCode").isEmpty() && !c.str("crtUserCode").equals(c.user.getString("exterUserCode"))) {
                    return StubServer.fail("用户信息不一致");
                }
                JSONObject o = OrderRoutes.userOrder(c, c.str("orderCode"));
                if (o == null) {
                    return StubServer.fail("订单不存在");
                }
                String stage;
                String amount;
                if ("1".equals(o.getString("showPay")) && o.getLongValue("endTime") > 0
                        && System.currentTimeMillis() > o.getLongValue("endTime")) {
                    return StubServer.fail("订单已超过24小时支付时限，请重新下单");
                }
                if ("1".equals(o.getString("showPay"))) {
                    boolean down = "1".equals(o.getString("payType")) && !OrderRoutes.str(o, "downPayment").isEmpty();
                    stage = down ? "首付款" : "全款";
                    amount = down ? o.getString("downPayment") : o.getString("payPrice");
                } else if ("1".equals(o.getString("showLastPay"))) {
                    stage = "尾款";
                    amount = o.getString("finalPayment");
                } else if (o.getString("orderStatusName") != null && o.getString("orderStatusName").contains("取消")) {
                    return StubServer.fail("订单已取消，请重新下单");
                } else {
                    return StubServer.fail("该订单无需支付");
                }
                JSONObject req = request(c, channel, "order", amount);
                req.put("orderCode", o.getString("orderCode"));
                req.put("orderNo", o.getString("orderNo"));
                req.put("payStage", stage);
                req.put("totalFee", c.str("totalFee"));
                return handOff(c, req);
            });
        }
        // Buying Yue-coins: yuebAmt is the money (the price the app was quoted for the coins).
        for (String[] route : new String[][]{{"union/unionYuebPay", "union"}, {"WeChartPay/appWeChatPayYueb", "wechat"},
                {"aliPay/appYuebAliPay", "alipay"}}) {
            String channel = route[1];
            s.user(route[0], c -> {
                if (!c.str("crtUserCode").isEmpty() && !c.str("crtUserCode").equals(c.user.getString("exterUserCode"))) {
                    return StubServer.fail("用户信息不一致");
                }
                BigDecimal money = number(c.str("yuebAmt"));
                if (money == null || money.signum() <= 0) {
                    return StubServer.fail("请输入购买悦币数量");
                }
                JSONObject req = request(c, channel, "yueb", RetailRoutes.money(money));
                req.put("points", money.divide(coinPrice(c.store), 0, RoundingMode.DOWN).toPlainString());
                return handOff(c, req);
            });
        }
        s.user("yueb/getYuebRechargeAmt", c -> balance(c.user).toPlainString());
        s.user("yueb/getYuebConsumeStream", c -> {
            String user = c.user.getString("exterUserCode");
            List<JSONObject> stream = c.store.where("yuebStream", e -> user.equals(e.getString("exterUserCode")));
            java.util.Collections.reverse(stream);
            return stream;
        });
        s.open("yueb/getPayAmtChangeYueB", c -> {
            BigDecimal points = number(c.str("points"));
            if (points == null || points.signum() < 0 || points.stripTrailingZeros().scale() > 0) {
                return StubServer.fail("请输入正确的悦币数量");
            }
            return RetailRoutes.money(points.multiply(coinPrice(c.store)));
        });
        s.user("yueb/getOrderInfoByBusinessQrCode", c -> {
            Object bill = bill(c);
            if (bill instanceof StubServer.Reply) {
                return bill;
            }
            JSONObject b = (JSONObject) bill;
            JSONObject out = new JSONObject(true);
            for (String k : new String[]{"orderNo", "prodName", "subsyName", "payAmt", "crtTime", "remark"}) {
                out.put(k, OrderRoutes.str(b, k));
            }
            return out;
        });
        s.user("yueb/approveBusinessQrCode", c -> {
            Object bill = bill(c);
            if (bill instanceof StubServer.Reply) {
                return bill;
            }
            JSONObject b = (JSONObject) bill;
            if ("1".equals(b.getString("payStatus"))) {
                return StubServer.fail("该订单已支付");
            }
            BigDecimal amt = new BigDecimal(b.getString("payAmt"));
            BigDecimal balance = balance(c.user);
            if (balance.compareTo(amt) < 0) {
                return StubServer.fail("悦币余额不足");
            }
            String now = OrderRoutes.time(System.currentTimeMillis());
            c.user.put("yuebPoints", balance.subtract(amt).stripTrailingZeros().toPlainString());
            b.put("payStatus", "1");
            b.put("payTime", now);
            JSONObject e = new JSONObject(true);
            e.put("exterUserCode", c.user.getString("exterUserCode"));
            e.put("subsyDispName", OrderRoutes.str(b, "subsyName"));
            e.put("remark", OrderRoutes.str(b, "remark"));
            e.put("prodName", OrderRoutes.str(b, "prodName"));
            e.put("points", "-" + amt.stripTrailingZeros().toPlainString());
            e.put("orderNo", OrderRoutes.str(b, "orderNo"));
            e.put("payTime", now);
            c.store.add("yuebStream", e);
            return null;
        });
    }

    /**
     * The merchant bill a scanned code names (collection "qrBills", orderCode = the code's
     * qrCodeValue), or the failure: unknown code, or a bill made out to another user.
     */
    private static Object bill(StubServer.Call c) {
        JSONObject b = c.store.find("qrBills", "orderCode", c.str("orderCode"));
        if (b == null) {
            return StubServer.fail("二维码无效或订单不存在");
        }
        if (!c.user.getString("exterUserCode").equals(b.getString("exterUserCode"))) {
            return StubServer.fail("非本人订单，无法操作");
        }
        return b;
    }

    /** A new payment request (collection "payments"), waiting for the channel: never paid here. */
    private static JSONObject request(StubServer.Call c, String channel, String purpose, String amount) {
        long now = System.currentTimeMillis();
        JSONObject req = new JSONObject(true);
        req.put("payReqCode", c.store.code("PAY"));
        req.put("channel", channel);
        req.put("purpose", purpose);
        req.put("amount", amount);
        req.put("subject", c.str("subject"));
        req.put("body", c.str("body"));
        req.put("crtUserCode", c.user.getString("exterUserCode"));
        req.put("crtTime", OrderRoutes.time(now));
        req.put("payStatus", "0");
        // The UnionPay transaction number: 21 digits, time then serial.
        req.put("tn", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date(now))
                + String.format("%07d", Long.parseLong(req.getString("payReqCode").replaceAll("\\D", ""))));
        c.store.add("payments", req);
        return req;
    }

    /** What the channel's SDK is started with: the tn, the WeChat PayReq fields, or the Alipay order string. */
    private static Object handOff(StubServer.Call c, JSONObject req) throws Exception {
        JSONObject keys = c.store.object("payChannels");
        String amount = req.getString("amount");
        switch (req.getString("channel")) {
            case "union":
                return req.getString("tn");
            case "wechat": {
                // Flat text: the app splits it on "," and ":", so no value may hold either.
                String nonce = sha256(req.getString("payReqCode") + System.nanoTime()).substring(0, 32);
                String stamp = String.valueOf(System.currentTimeMillis() / 1000);
                // A WeChat prepay id comes back from WeChat's unified-order API; this stub makes
                // one up from the tn, which WeChat would not recognise.
                String prepay = "wx" + req.getString("tn");
                String appid = keys.getString("wechatAppId");
                String partner = keys.getString("wechatPartnerId");
                // WeChat signs these fields with MD5 or HMAC-SHA256 keyed by the merchant's API
                // key; this stub uses an unkeyed SHA-256 hex digest cut to 32 characters and
                // upper-cased, which only copies the shape of a real sign.
                String sign = sha256("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner
                        + "&prepayid=" + prepay + "&timestamp=" + stamp).substring(0, 32).toUpperCase();
                req.put("prepayid", prepay);
                return "{\"appid\":\"" + appid + "\",\"partnerid\":\"" + partner + "\",\"prepayid\":\"" + prepay
                        + "\",\"noncestr\":\"" + nonce + "\",\"timestamp\":\"" + stamp + "\",\"sign\":\"" + sign + "\"}";
            }
            default: {
                String subject = req.getString("subject").isEmpty() ? "订单支付" : req.getString("subject");
                // Alipay's app order string carries out_trade_no, total_amount and subject inside
                // biz_content, adds sign_type and version, and is signed with the merchant's RSA
                // private key; this stub puts them at the top level, omits those fields and signs
                // with an unkeyed SHA-256 hex digest.
                String info = "app_id=" + keys.getString("alipayAppId") + "&method=alipay.trade.app.pay&charset=utf-8"
                        + "&out_trade_no=" + req.getString("payReqCode") + "&total_amount=" + amount
                        + "&subject=" + URLEncoder.encode(subject, StandardCharsets.UTF_8)
                        + "&timestamp=" + URLEncoder.encode(req.getString("crtTime"), StandardCharsets.UTF_8);
                return info + "&sign=" + sha256(info);
            }
        }
    }

    private static BigDecimal balance(JSONObject user) {
        BigDecimal b = number(OrderRoutes.str(user, "yuebPoints"));
        return b == null ? BigDecimal.ZERO : b;
    }

    /** The price of one Yue-coin in yuan (seed "yuebRule".coinPrice). */
    private static BigDecimal coinPrice(Store store) {
        String p = store.object("yuebRule").getString("coinPrice");
        return new BigDecimal(p == null ? "1" : p);
    }

    private static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String sha256(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
