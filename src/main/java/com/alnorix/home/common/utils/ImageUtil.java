package com.alnorix.home.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具：Base64 text of a picture for uploads, the small byte[] thumbnail a WeChat share
 * carries, and a blurred copy of a picture for the 我的 page header.
 */
public class ImageUtil {

    /**
     * WeChat rejects a share whose thumbData exceeds 32 KB.
     */
    private static final int WX_THUMB_LIMIT = 32 * 1024;

    private ImageUtil() {
    }

    /**
     * The picture encoded as PNG, in Base64 on one line (the callers put
     * "data:image/png;base64," in front). A null picture (a file that could not be decoded)
     * gives "".
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The picture as JPEG bytes for WXMediaMessage.thumbData. The quality is lowered step by step
     * until the bytes fit WeChat's 32 KB limit, and the picture is halved if even the lowest
     * quality does not fit. A null picture gives an empty array.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        Bitmap bmp = bitmap;
        while (true) {
            byte[] bytes = null;
            for (int quality = 90; quality >= 10; quality -= 20) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
                bytes = out.toByteArray();
                if (bytes.length <= WX_THUMB_LIMIT) {
                    return bytes;
                }
            }
            if (bmp.getWidth() <= 1 || bmp.getHeight() <= 1) {
                return bytes;
            }
            bmp = Bitmap.createScaledBitmap(bmp, Math.max(1, bmp.getWidth() / 2), Math.max(1, bmp.getHeight() / 2), true);
        }
    }

    /**
     * A blurred copy of the picture, same size as the original (the original is not changed).
     * The picture is shrunk to an eighth, box-blurred twice and scaled back up, which gives a soft
     * frosted look at little cost. A null picture gives null.
     */
    public static Bitmap setImageVague(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int sw = Math.max(1, width / 8);
        int sh = Math.max(1, height / 8);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, sw, sh, true);
        int[] pixels = new int[sw * sh];
        small.getPixels(pixels, 0, sw, 0, 0, sw, sh);
        int radius = 3;
        for (int pass = 0; pass < 2; pass++) {
            pixels = boxBlur(pixels, sw, sh, radius, true);
            pixels = boxBlur(pixels, sw, sh, radius, false);
        }
        Bitmap blurred = Bitmap.createBitmap(sw, sh, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, sw, 0, 0, sw, sh);
        return Bitmap.createScaledBitmap(blurred, width, height, true);
    }

    /**
     * One pass of a box blur along rows (horizontal) or columns: each pixel becomes the mean of
     * the pixels within radius of it on that line, edges clamped.
     */
    private static int[] boxBlur(int[] src, int w, int h, int radius, boolean horizontal) {
        int[] dst = new int[src.length];
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = i - radius; k <= i + radius; k++) {
                    int j = Math.min(length - 1, Math.max(0, k));
                    int p = horizontal ? src[line * w + j] : src[j * w + line];
                    a += (p >>> 24) & 0xff;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                dst[index] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
        return dst;
    }
}
