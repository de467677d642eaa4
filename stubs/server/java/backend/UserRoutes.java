/* Part of the backend stand-in: users, SMS codes and login, profile, push id, the user's QR code, the membership card's barcode. */
package backend;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

final class UserRoutes {
    private UserRoutes() {
    }

    static void register(StubServer s) {
        s.open("exterUser/smsVfyPushExterUser", c -> {
            String mob = c.str("mobNum");
            if (!mob.matches("1\\d{10}")) {
                return StubServer.fail("手机号码格式不对");
            }
            c.store.newSmsCode(mob);
            return null;
        });
        s.open("exterUser/getExterUserLoginInfo", c -> {
            JSONObject user = c.store.login(c.str("mobNum"), c.str("verifyCode"));
            if (user == null) {
                return StubServer.fail("验证码错误");
            }
            user.put("loginIp", c.str("loginIp"));
            return user;
        });
        s.user("exterUser/getExterUserMainInfo", c -> {
            JSONObject info = (JSONObject) c.user.clone();
            info.remove("token");
            return info;
        });
        s.user("exterUser/saveExterUserInfo", c -> {
            for (String key : new String[]{"userNkName", "userDob", "gderFlg", "userSign"}) {
                if (c.body.containsKey(key)) {
                    c.user.put(key, c.str(key));
                }
            }
            JSONObject file = c.body.getJSONObject("resoFile");
            if (file != null && file.getString("resoFileBase64Str") != null) {
                String b64 = file.getString("resoFileBase64Str");
                byte[] bytes = Base64.getMimeDecoder().decode(b64.substring(b64.indexOf(',') + 1));
                c.user.put("avtrUrl", c.store.putBlob("avatar/" + c.store.code(c.user.getString("exterUserCode")) + ".png", bytes));
            }
            return null;
        });
        s.user("exterUser/updateUserRegistrationId", c -> {
            c.user.put("registrationId", "1".equals(c.str("opType")) ? c.str("deviceId") : "");
            return null;
        });
        s.user("exterUser/generateUserQrCode", c -> StubServer.bytes(qrPng(c.user.getString("exterUserCode")), "image/png"));
        // The membership card's barcode (the user's memberBarCodeImgUrl points here): Code 128 of the card's barcode text.
        s.user("exterUser/getMemberBarCodeImg", c -> {
            String text = c.user.getString("memberBarCodeStr");
            return text == null || text.isEmpty() ? StubServer.fail("暂无会员卡")
                    : StubServer.bytes(png(new Code128Writer().encode(text, BarcodeFormat.CODE_128, 480, 120)), "image/png");
        });
    }

    /** A QR code of the text as a PNG. */
    static byte[] qrPng(String text) throws Exception {
        return png(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240));
    }

    private static byte[] png(BitMatrix m) throws Exception {
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
