package com.alnorix.home.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * 吐司工具：ToastUtils.with(context).show("...")。
 * <p>
 * A new message replaces the one still on screen instead of queueing behind it, so a burst of
 * taps or failed requests does not leave a long tail of toasts. show may be called from any
 * thread; the toast is always made and shown on the main thread.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The toast currently on screen, cancelled when the next one is shown.
     */
    private static Toast current;

    private final Context context;

    private ToastUtils(Context context) {
        // The application context outlives the screen that asked, so a toast shown while that
        // screen finishes does not keep it alive.
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public static ToastUtils with(Context context) {
        return new ToastUtils(context);
    }

    /**
     * Shows msg briefly. A null or empty message shows nothing.
     */
    public void show(final String msg) {
        if (msg == null || msg.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(msg);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showNow(msg);
                }
            });
        }
    }

    /**
     * Shows the text of a string resource, e.g. R.string.exit_confirm.
     */
    public void show(@StringRes int resId) {
        show(context.getString(resId));
    }

    private void showNow(String msg) {
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        current.show();
    }
}
