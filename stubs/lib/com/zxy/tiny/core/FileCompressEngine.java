/*
 * Decodes the image with power-of-two sampling, scales it so its longer side fits maxSide, turns
 * it by its EXIF angle and writes a JPEG at the given quality. Nothing here aims at a result size
 * in kilobytes, unlike the library's size option.
 */
package com.zxy.tiny.core;

// Stand-in for com.zxy.tiny.core.FileCompressEngine (Tiny): compresses an image file into a JPEG
// file with BitmapFactory / Bitmap on a worker thread and reports on the main thread.

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileCompressEngine {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final String source;
    private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

    public FileCompressEngine(String source) {
        this.source = source;
    }

    public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        if (options != null) this.options = options;
        return this;
    }

    public void compress(final FileCallback callback) {
        final Tiny.FileCompressOptions opts = options;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String out = null;
                Throwable error = null;
                try {
                    out = compressNow(opts);
                } catch (Throwable t) {
                    error = t;
                }
                final String outfile = out;
                final Throwable t = error;
                if (callback == null) return;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(t == null, outfile, t);
                    }
                });
            }
        });
    }

    private String compressNow(Tiny.FileCompressOptions opts) throws IOException {
        if (source == null || !new File(source).isFile()) throw new IOException("no image file: " + source);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + source);
        int maxSide = opts.maxSide > 0 ? opts.maxSide : Integer.MAX_VALUE;
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2;
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source, decode);
        if (bitmap == null) throw new IOException("cannot decode " + source);

        float scale = Math.min(1f, (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        int degrees = rotation(source);
        if (degrees != 0) matrix.postRotate(degrees);
        if (!matrix.isIdentity()) {
            Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (turned != bitmap) bitmap.recycle();
            bitmap = turned;
        }

        File outFile = opts.outfile != null ? new File(opts.outfile)
                : new File(Tiny.getInstance().getOutputDir(), System.currentTimeMillis() + "_" + Math.abs(source.hashCode()) + ".jpg");
        File parent = outFile.getParentFile();
        if (parent != null && !parent.isDirectory()) parent.mkdirs();
        OutputStream os = new FileOutputStream(outFile);
        try {
            int quality = Math.max(0, Math.min(100, opts.quality));
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)) throw new IOException("JPEG encoding failed");
        } finally {
            os.close();
            bitmap.recycle();
        }
        return outFile.getAbsolutePath();
    }

    private static int rotation(String path) {
        try {
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (o == ExifInterface.ORIENTATION_ROTATE_90) return 90;
            if (o == ExifInterface.ORIENTATION_ROTATE_180) return 180;
            if (o == ExifInterface.ORIENTATION_ROTATE_270) return 270;
        } catch (IOException ignored) {
        }
        return 0;
    }
}
