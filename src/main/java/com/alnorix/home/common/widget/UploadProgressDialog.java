package com.alnorix.home.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Progress of the app-update download (MainActivity.downloadApk): a bar and the percentage done.
 * setProgress takes the percentage (0 to 100); setProgressEnd, called once the package is complete
 * and handed to the installer, shows "下载完成" at 100% and closes the dialog.
 */
public class UploadProgressDialog extends Dialog {

    private TextView status;
    private ProgressBar bar;
    private TextView percent;

    public UploadProgressDialog(Context context) {
        super(context);
        setDialog();
    }

    private void setDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        float density = getContext().getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        status = new TextView(getContext());
        status.setText("正在下载");
        status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        status.setTextColor(Color.parseColor("#333333"));
        status.setGravity(Gravity.CENTER);
        root.addView(status, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        bar.setProgress(0);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.topMargin = pad / 2;
        barParams.bottomMargin = pad / 2;
        root.addView(bar, barParams);

        percent = new TextView(getContext());
        percent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        percent.setTextColor(Color.parseColor("#FF5A5F"));
        percent.setGravity(Gravity.CENTER);
        root.addView(percent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        super.setContentView(root);
        setProgress(0);
    }

    /** Shows the percentage done, kept within 0 to 100. */
    public void setProgress(int progress) {
        int value = Math.max(0, Math.min(100, progress));
        bar.setProgress(value);
        percent.setText(String.format(Locale.CHINA, "%d%%", value));
    }

    /** The download is complete: shows it and closes the dialog. */
    public void setProgressEnd() {
        setProgress(100);
        status.setText("下载完成");
        if (isShowing()) {
            dismiss();
        }
    }
}
