package com.alnorix.home.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells the user that a newer version of the app is out (MainActivity). Type 1 is a forced update:
 * its only button, "立即更新", runs the force listener. Type 0 is optional: "立即更新" runs the sure
 * listener and "以后再说" closes the dialog, or runs the cancel listener when one is set.
 */
public class CheckUpdateDialog extends Dialog {

    /** Forced update: the only way on is to update. */
    private static final int TYPE_FORCE = 1;

    private TextView force;
    private TextView sure;
    private TextView cancel;

    public CheckUpdateDialog(Context context, int type) {
        super(context);
        setDialog(type == TYPE_FORCE);
    }

    private void setDialog(boolean forced) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        float density = getContext().getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        TextView title = new TextView(getContext());
        title.setText("发现新版本");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, (int) (20 * density), 0, (int) (10 * density));
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView message = new TextView(getContext());
        message.setText(forced ? "当前版本已停止使用，请更新到最新版本后继续使用。"
                : "有新版本可以更新，是否立即更新？");
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setTextColor(Color.parseColor("#666666"));
        message.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        message.setPadding(pad, 0, pad, pad);
        root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(getContext());
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.max(1, (int) density)));

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = (int) (48 * density);
        if (forced) {
            force = button("立即更新", Color.parseColor("#FF5A5F"));
            buttons.addView(force, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        } else {
            cancel = button("以后再说", Color.parseColor("#999999"));
            sure = button("立即更新", Color.parseColor("#FF5A5F"));
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, buttonHeight, 1));
            View split = new View(getContext());
            split.setBackgroundColor(Color.parseColor("#EEEEEE"));
            buttons.addView(split, new LinearLayout.LayoutParams(Math.max(1, (int) density),
                    ViewGroup.LayoutParams.MATCH_PARENT));
            buttons.addView(sure, new LinearLayout.LayoutParams(0, buttonHeight, 1));
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        super.setContentView(root);
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(String text, int color) {
        TextView b = new TextView(getContext());
        b.setText(text);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setTextColor(color);
        b.setGravity(Gravity.CENTER);
        return b;
    }

    /** The update button of a forced update (type 1); no effect on an optional one. */
    public void setOnForceListener(View.OnClickListener listener) {
        if (force != null) {
            force.setOnClickListener(listener);
        }
    }

    /** The update button of an optional update (type 0); no effect on a forced one. */
    public void setOnSureListener(View.OnClickListener listener) {
        if (sure != null) {
            sure.setOnClickListener(listener);
        }
    }

    /**
     * Replaces the default of "以后再说" (closing the dialog) of an optional update; a forced update
     * has no such button.
     */
    public void setOnCancelListener(View.OnClickListener listener) {
        if (cancel != null) {
            cancel.setOnClickListener(listener);
        }
    }
}
