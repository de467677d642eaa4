// Stand-in for ShareSDK's one-key share panel (cn.sharesdk.onekeyshare.OnekeyShare).
// It keeps what it was given (the last one shown is in `last`), sends nothing and reports the share
// as not completed: onCancel(WeChat platform, ACTION_SHARE) on the callback, on the main thread.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    /** The last share shown, for an observer. */
    public static OnekeyShare last;
    /** What the share was given: title, titleUrl, text, imagePath, imageUrl, url, siteUrl. */
    public final HashMap<String, String> params = new HashMap<>();
    public boolean ssoDisabled;
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) { params.put("title", title); }

    public void setTitleUrl(String titleUrl) { params.put("titleUrl", titleUrl); }

    public void setText(String text) { params.put("text", text); }

    public void setImagePath(String imagePath) { params.put("imagePath", imagePath); }

    public void setImageUrl(String imageUrl) { params.put("imageUrl", imageUrl); }

    public void setUrl(String url) { params.put("url", url); }

    public void setSiteUrl(String siteUrl) { params.put("siteUrl", siteUrl); }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        last = this;
        final PlatformActionListener cb = callback;
        if (cb == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cb.onCancel(new Platform("Wechat"), Platform.ACTION_SHARE);
            }
        });
    }
}
