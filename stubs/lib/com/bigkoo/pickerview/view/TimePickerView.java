package com.bigkoo.pickerview.view;

// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView): one NumberPicker
// per shown field (year, month, day, hour, minute, second) under a title bar with cancel / title /
// submit, in a Dialog. Submit reports the picked time, kept inside the range, to the listener.

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar start;
    private Calendar end;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        final Context context = options.context;
        start = options.startDate != null ? options.startDate : date(1900, 0, 1);
        end = options.endDate != null ? options.endDate : date(2100, 11, 31);
        final Calendar initial = clamp(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance());

        final LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);
        final Dialog dialog = new Dialog(context);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, options.textContentCancel, options.textColorCancel, 16);
        TextView title = barText(context, options.textContentTitle, options.textColorTitle, options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, options.textContentConfirm, options.textColorConfirm, 16);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (options.type == null || options.type.length <= i || !options.type[i]) continue;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            final String label = options.labels != null && options.labels.length > i && options.labels[i] != null ? options.labels[i] : "";
            int value = initial.get(FIELDS[i]);
            if (i == 0) {
                // Only the year wheel is bounded by the range. The library also limits months and
                // days in the first and last year of the range, whereas here an out-of-range
                // choice is only pulled back by clamp when Submit is pressed.
                wheel.setMinValue(start.get(Calendar.YEAR));
                wheel.setMaxValue(end.get(Calendar.YEAR));
            } else if (i == 1) {
                wheel.setMinValue(1);
                wheel.setMaxValue(12);
                value++;
            } else if (i == 2) {
                wheel.setMinValue(1);
                wheel.setMaxValue(initial.getActualMaximum(Calendar.DAY_OF_MONTH));
            } else {
                wheel.setMinValue(0);
                wheel.setMaxValue(i == 3 ? 23 : 59);
            }
            wheel.setValue(value);
            wheel.setWrapSelectorWheel(options.cyclic);
            // NumberPicker has no setTextSize below Android Q, so setContentTextSize has no effect
            // on those versions, while the library's wheels always use it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                        context.getResources().getDisplayMetrics()));
            }
            if (!options.isCenterLabel) {
                wheel.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int v) {
                        return v + label;
                    }
                });
            }
            if (i < 2) {
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        updateDayRange(initial);
                    }
                });
            }
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (options.isCenterLabel && label.length() > 0) {
                TextView unit = new TextView(context);
                unit.setText(label);
                row.addView(unit);
            }
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = picked(initial);
                dialog.dismiss();
                if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(picked.getTime(), root);
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        // This stub always uses a Dialog, pinned to the bottom when isDialog is off. The library
        // uses a Dialog only for isDialog and otherwise lays the picker over the activity's
        // content view as a bottom panel.
        if (!options.isDialog && window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** The initial time with the shown fields taken from the wheels; hidden seconds become 0. */
    private Calendar picked(Calendar initial) {
        Calendar c = (Calendar) initial.clone();
        c.set(Calendar.MILLISECOND, 0);
        if (wheels[5] == null) c.set(Calendar.SECOND, 0);
        int day = wheels[2] != null ? wheels[2].getValue() : c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) c.set(Calendar.YEAR, wheels[0].getValue());
        if (wheels[1] != null) c.set(Calendar.MONTH, wheels[1].getValue() - 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            if (wheels[i] != null) c.set(FIELDS[i], wheels[i].getValue());
        }
        return clamp(c);
    }

    private void updateDayRange(Calendar initial) {
        if (wheels[2] == null) return;
        Calendar c = (Calendar) initial.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) c.set(Calendar.YEAR, wheels[0].getValue());
        if (wheels[1] != null) c.set(Calendar.MONTH, wheels[1].getValue() - 1);
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar clamp(Calendar c) {
        if (c.before(start)) c.setTimeInMillis(start.getTimeInMillis());
        if (c.after(end)) c.setTimeInMillis(end.getTimeInMillis());
        return c;
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private static TextView barText(Context context, String text, int color, int sp) {
        TextView v = new TextView(context);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        v.setPadding(pad, pad, pad, pad);
        v.setText(text);
        v.setTextColor(color);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return v;
    }
}
