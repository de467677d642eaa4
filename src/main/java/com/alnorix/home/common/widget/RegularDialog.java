package com.alnorix.home.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a rules page (insurance terms, the points, purchase and activity rules) from the given URL
 * in a web view, with "关闭" under it. "关闭" closes the dialog, or runs the close listener when one
 * is set. The pages are script-driven (their routes follow a "#"), so JavaScript is on, and links
 * open inside the dialog.
 */
public class RegularDialog extends Dialog {

    private TextView close;

    public RegularDialog(Context context, String url) {
        super(context);
        setDialog(url);
    }

    private void setDialog(String url) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        float density = metrics.density;

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);
        int pad = (int) (8 * density);
        root.setPadding(pad, pad, pad, 0);

        AdvancedWebView webView = new AdvancedWebView(getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (metrics.heightPixels * 0.6)));

        View line = new View(getContext());
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.max(1, (int) density)));

        close = new TextView(getContext());
        close.setText("关闭");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        close.setTextColor(Color.parseColor("#FF5A5F"));
        close.setGravity(Gravity.CENTER);
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * density)));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        super.setContentView(root);
        getWindow().setLayout((int) (metrics.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);

        if (url != null && url.length() > 0) {
            webView.loadUrl(url);
        }
    }

    /** Replaces the default of "关闭", which only closes the dialog. */
    public void setCloseLinister(View.OnClickListener listener) {
        close.setOnClickListener(listener);
    }
}
