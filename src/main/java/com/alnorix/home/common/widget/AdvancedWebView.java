package com.alnorix.home.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's web view, named in the layouts of WebViewActivity, HealthRecordsActivity, MonthAuntDialog
 * and QrPayFailDialog, and built in code by RegularDialog. Callers configure it through the plain
 * WebView API (settings, clients, JavaScript interfaces, loadUrl).
 */
public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
