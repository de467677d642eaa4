package com.alnorix.home.common.utils;

import android.graphics.Bitmap;

/**
 * 图片压缩：shrinks a picture towards a wanted size before it is saved as JPEG and uploaded.
 */
public class BitmapCompressor {

    private BitmapCompressor() {
    }

    /**
     * Shrinks src by the largest power of two that keeps both sides at least reqWidth x reqHeight,
     * as BitmapFactory's inSampleSize does, keeping its proportions: a 1600x1200 picture asked
     * for 400x400 gives 800x600 (halving again would make the height 300, under 400). A picture
     * less than twice the wanted size, or a null one, is returned unchanged.
     */
    public static Bitmap decodeSampledBitmapFromBitmap(Bitmap src, int reqWidth, int reqHeight) {
        if (src == null) {
            return null;
        }
        int inSampleSize = calculateInSampleSize(src.getWidth(), src.getHeight(), reqWidth, reqHeight);
        if (inSampleSize <= 1) {
            return src;
        }
        int w = Math.max(1, src.getWidth() / inSampleSize);
        int h = Math.max(1, src.getHeight() / inSampleSize);
        return Bitmap.createScaledBitmap(src, w, h, true);
    }

    /**
     * The largest power of two that, dividing both sides, leaves each side at least its wanted
     * size.
     */
    private static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize;
        }
        while (width / (inSampleSize * 2) >= reqWidth && height / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
