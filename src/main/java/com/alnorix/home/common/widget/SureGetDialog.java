/*
 * Builds the whole confirmation layout in code inside the constructor: a title, a message, a
 * divider, and a row of two equal buttons split by a thin line. The listener setters can therefore
 * be called any time after construction. The two button fields are the only state shared between
 * the building code and those setters. A subclass reuses the same layout with its own texts
 * through the protected constructor.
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
 * Asks the user to confirm that a retail order's goods arrived (MyOrderFragment,
 * FlashSaleOrderDetailActivity). "确定" runs the sure listener, which sends the confirmation and
 * closes the dialog on success; "取消" closes it, or runs the cancel listener when one is set.
 */
public class SureGetDialog extends Dialog {

    /**
     * Kept as fields so the public setters can replace the click handlers assigned while building;
     * both are assigned in the constructor, before any setter can run.
     */
    private TextView cancel;
    private TextView sure;

    public SureGetDialog(Context context) {
        // The default texts ask to confirm receipt of goods; SureServiceDialog passes its own
        // through the protected constructor.
        this(context, "确认收货", "请确认您已收到商品，确认后订单将完成。");
    }

    /** The same dialog with another title and message. */
    protected SureGetDialog(Context context, String titleText, String messageText) {
        super(context);
        setDialog(titleText, messageText);
    }

    private void setDialog(String titleText, String messageText) {
        // Must come before setContentView, which follows later in this method; the platform
        // rejects a feature request once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the rounded corners of the white root shape show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        float density = getContext().getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        TextView title = new TextView(getContext());
        title.setText(titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, (int) (20 * density), 0, (int) (10 * density));
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView message = new TextView(getContext());
        message.setText(messageText);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setTextColor(Color.parseColor("#666666"));
        message.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        message.setPadding(pad, 0, pad, pad);
        root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(getContext());
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // At least one pixel: at density 0.75 the cast gives 0, which max raises to 1.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.max(1, (int) density)));

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancel = button("取消", Color.parseColor("#999999"));
        sure = button("确定", Color.parseColor("#FF5A5F"));
        // Width 0 with weight 1 on both buttons splits the row evenly around the divider, e.g.
        // (400 - 2) / 2 = 199 px each on a 400 px row at density 2.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        View split = new View(getContext());
        split.setBackgroundColor(Color.parseColor("#EEEEEE"));
        buttons.addView(split, new LinearLayout.LayoutParams(Math.max(1, (int) density),
                ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        super.setContentView(root);
        // 80% of the screen width unless the caller sizes the window itself.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only cancel gets a default handler; sure has none, so "确定" does nothing until
        // setOnSureListener is called.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The text style shared by both buttons; height, width and weight are set where each button is
     * added.
     */
    private TextView button(String text, int color) {
        TextView b = new TextView(getContext());
        b.setText(text);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setTextColor(color);
        b.setGravity(Gravity.CENTER);
        return b;
    }

    /** Runs on "确定"; the dialog stays open until the listener closes it. */
    public void setOnSureListener(View.OnClickListener listener) {
        // Replaces any earlier listener; SureServiceDialog overrides this to wrap the listener it
        // gets with a dismiss.
        sure.setOnClickListener(listener);
    }

    /** Replaces the default of "取消", which only closes the dialog. */
    public void setOnCancelListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }
}
