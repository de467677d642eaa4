package com.alnorix.home.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 安装包工具：hands a downloaded APK to the system installer (关于我们 - 检查更新).
 */
public class ApkUtils {

    /**
     * MIME type of an Android package.
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private ApkUtils() {
    }

    /**
     * Opens the system installer on apk. From Android 7 the file is shared through the app's
     * FileProvider (authority: package name + ".fileprovider"), with read permission granted to
     * the installer; before that a file:// Uri is used. A missing file does nothing. May be
     * called from a background thread.
     */
    public static void installAPk(Context context, File apk) {
        if (context == null || apk == null || !apk.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, APK_TYPE);
        context.startActivity(intent);
    }
}
