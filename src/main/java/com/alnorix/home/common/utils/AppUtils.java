package com.alnorix.home.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * 应用工具 (the app's own; not com.blankj.utilcode.util.AppUtils).
 */
public class AppUtils {

    private AppUtils() {
    }

    /**
     * A new, empty JPEG file for a taken or cropped picture that is about to be saved and
     * uploaded. Each call gives a different file, so several pictures saved within the same
     * millisecond do not overwrite each other. The files go to the app's own pictures folder on
     * external storage, or to its internal files when there is none; they are not in the cache,
     * so 清除缓存 does not remove a picture that is still waiting to be uploaded.
     */
    public static File getFileForSavingImage(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            return File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", dir);
        } catch (IOException e) {
            e.printStackTrace();
            return new File(dir, "IMG_" + System.nanoTime() + ".jpg");
        }
    }
}
