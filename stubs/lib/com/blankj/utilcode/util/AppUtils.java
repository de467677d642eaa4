/*
 * Only installApp(File) is imitated, and from Android 7 it differs from the library. Instead of an
 * ACTION_VIEW intent carrying a FileProvider content Uri, it writes the APK into a
 * PackageInstaller session and commits it. It then starts the system's confirmation screen when
 * the status broadcast asks for the user.
 */
package com.blankj.utilcode.util;

// Stand-in for com.blankj.utilcode.util.AppUtils (AndroidUtilCode): installApp only.

import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AppUtils {

    private static final String TAG = "AppUtils";
    private static boolean sReceiverRegistered;

    private AppUtils() {
    }

    /**
     * Asks the system to install the APK file. Below Android 7 the file is handed to the package
     * installer screen by a file:// Uri; from Android 7 (where a file:// Uri may not leave the app,
     * and no FileProvider is declared) the APK is streamed into a PackageInstaller session, and the
     * system's confirmation screen is started when the session asks for the user.
     */
    public static void installApp(File file) {
        if (file == null || !file.isFile()) return;
        Application app = Utils.getApp();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
            return;
        }
        try {
            PackageInstaller installer = app.getPackageManager().getPackageInstaller();
            int sessionId = installer.createSession(
                    new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            PackageInstaller.Session session = installer.openSession(sessionId);
            try {
                InputStream in = new FileInputStream(file);
                OutputStream out = session.openWrite("base.apk", 0, file.length());
                try {
                    byte[] buf = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
                    session.fsync(out);
                } finally {
                    in.close();
                    out.close();
                }
                String action = app.getPackageName() + ".utilcode.INSTALL_STATUS";
                registerStatusReceiver(app, action);
                int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags |= PendingIntent.FLAG_MUTABLE;
                PendingIntent status = PendingIntent.getBroadcast(app, sessionId,
                        new Intent(action).setPackage(app.getPackageName()), flags);
                session.commit(status.getIntentSender());
            } finally {
                session.close();
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "installApp failed", e);
        }
    }

    private static synchronized void registerStatusReceiver(Context app, String action) {
        if (sReceiverRegistered) return;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
                if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                    Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                    if (confirm != null) {
                        confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(confirm);
                    }
                } else if (status != PackageInstaller.STATUS_SUCCESS) {
                    Log.w(TAG, "install status " + status + ": "
                            + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
                }
            }
        };
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
        sReceiverRegistered = true;
    }
}
