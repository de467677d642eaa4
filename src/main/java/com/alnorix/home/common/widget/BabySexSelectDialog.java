/*
 * Builds a rounded white card in code: a bold title 50 dp tall, then three rows in a fixed order
 * (boy, girl, cancel), each with a thin separator above it. The card is 80% of the screen wide.
 * Only the cancel row gets a click action here. The boy and girl rows do nothing when tapped until
 * their setters are called.
 */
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
 * Asks for a baby's sex when signing up for a class (ClassNowJoinAdapter): "小王子" runs the man
 * listener, "小公主" the woman listener (each closes the dialog itself), "取消" closes it.
 */
public class BabySexSelectDialog extends Dialog {

    /**
     * Assigned in the constructor, so both fields are non-null by the time a caller can use the
     * setters.
     */
    private TextView man;
    private TextView woman;

    public BabySexSelectDialog(Context context) {
        super(context);
        setDialog();
    }

    private void setDialog() {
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
        title.setText("选择宝宝性别");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * density)));

        // Rows appear in call order, because row() appends to root. Reordering these calls
        // reorders the dialog.
        man = row("小王子", Color.parseColor("#333333"), density, root);
        woman = row("小公主", Color.parseColor("#333333"), density, root);
        TextView cancel = row("取消", Color.parseColor("#999999"), density, root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without notifying the caller.
                dismiss();
            }
        });

        super.setContentView(root);
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Adds a separator line and a tappable row of text. */
    private TextView row(String text, int color, float density, LinearLayout root) {
        View line = new View(getContext());
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // The separator is one dp truncated to whole pixels, but at least one pixel. Density 0.75
        // gives 0, raised to 1 px, and density 2.75 gives 2 px.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.max(1, (int) density)));
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setTextColor(color);
        row.setGravity(Gravity.CENTER);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * density)));
        return row;
    }

    /** Runs on "小王子" (boy). */
    public void setOnManListener(View.OnClickListener listener) {
        // Replaces any earlier listener. Tapping this row does not close the dialog, so the
        // listener has to dismiss it.
        man.setOnClickListener(listener);
    }

    /** Runs on "小公主" (girl). */
    public void setOnWomanListener(View.OnClickListener listener) {
        // Behaves like the boy row: it replaces the previous listener and leaves closing the
        // dialog to the listener.
        woman.setOnClickListener(listener);
    }
}
