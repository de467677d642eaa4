package com.zxy.tiny;

// Stand-in for com.zxy.tiny.Tiny (image compression): Tiny.getInstance().source(path).asFile()
// .withOptions(options).compress(callback) decodes the image scaled down, turns it upright and
// writes it as a JPEG, off the main thread.

import android.app.Application;

import com.zxy.tiny.core.CompressEngine;

import java.io.File;

public final class Tiny {

    private static final Tiny INSTANCE = new Tiny();
    private Application application;

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    /** Compressed files go to the application's cache directory (the system temp dir before init). */
    public void init(Application application) {
        this.application = application;
    }

    public CompressEngine source(String path) {
        return new CompressEngine(path);
    }

    /** Where compressed files are written when the options name no outfile. */
    public File getOutputDir() {
        File base = application != null ? application.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(base, "tiny");
        if (!dir.isDirectory()) dir.mkdirs();
        return dir;
    }

    public static class FileCompressOptions {
        /** JPEG quality, 0..100. */
        public int quality = 76;
        /** The longer side of the result is at most this many pixels. */
        public int maxSide = 1280;
        /** Output path; null for a new file under the cache directory. */
        public String outfile;
    }
}
