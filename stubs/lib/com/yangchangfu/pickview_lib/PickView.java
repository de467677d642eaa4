/*
 * setPickerView fills the first NumberPicker with the items' labels and, in DOUBLE style, the
 * second with the first entry's children; turning the first column refills the second, and each
 * change refreshes the optional selected-text line. show() detaches this view, puts it in an
 * AlertDialog, and on confirm passes the column values and joined labels to the listener, skipping
 * it when there is no data.
 */
package com.yangchangfu.pickview_lib;

// Stand-in for com.yangchangfu.pickview_lib.PickView: a one- or two-column picker (NumberPicker)
// shown in a dialog; "确定" reports the chosen positions and text to the OnSelectListener.

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PickView extends LinearLayout {

    public enum Style {
        /** One column of items. */
        SINGLE,
        /** Items and, beside them, the chosen item's children. */
        DOUBLE
    }

    public interface OnSelectListener {
        /** selected holds one index per column; text is the chosen names joined by "-". */
        void OnSelectItemClick(View view, int[] selected, String text);
    }

    private final NumberPicker first;
    private final NumberPicker second;
    private final TextView selectedText;
    private List<Item> data = new ArrayList<>();
    private Style style = Style.SINGLE;
    private OnSelectListener listener;

    public PickView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        selectedText = new TextView(context);
        selectedText.setGravity(Gravity.CENTER);
        selectedText.setTextColor(Color.DKGRAY);
        selectedText.setVisibility(GONE);
        addView(selectedText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(HORIZONTAL);
        first = new NumberPicker(context);
        second = new NumberPicker(context);
        for (NumberPicker p : new NumberPicker[]{first, second}) {
            p.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            p.setWrapSelectorWheel(false);
            columns.addView(p, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(columns, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        first.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (style == Style.DOUBLE) fill(second, children(newVal));
                updateSelectedText();
            }
        });
        second.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateSelectedText();
            }
        });
    }

    public void setPickerView(List<Item> items, Style style) {
        this.data = items == null ? new ArrayList<Item>() : items;
        this.style = style == null ? Style.SINGLE : style;
        fill(first, data);
        second.setVisibility(this.style == Style.DOUBLE ? VISIBLE : GONE);
        if (this.style == Style.DOUBLE) fill(second, children(0));
        updateSelectedText();
    }

    public void setShowSelectedTextView(boolean show) {
        selectedText.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        new AlertDialog.Builder(getContext())
                .setView(this)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null && !data.isEmpty()) {
                            listener.OnSelectItemClick(PickView.this, selection(), text());
                        }
                    }
                })
                .show();
    }

    private int[] selection() {
        return style == Style.DOUBLE ? new int[]{first.getValue(), second.getValue()} : new int[]{first.getValue()};
    }

    private String text() {
        if (data.isEmpty()) return "";
        Item top = data.get(first.getValue());
        String text = label(top);
        List<Item> kids = children(first.getValue());
        if (style == Style.DOUBLE && !kids.isEmpty()) text = text + "-" + label(kids.get(second.getValue()));
        return text;
    }

    private void updateSelectedText() {
        selectedText.setText(text());
    }

    private List<Item> children(int index) {
        if (index < 0 || index >= data.size() || data.get(index) == null || data.get(index).items == null) {
            return new ArrayList<>();
        }
        return data.get(index).items;
    }

    /** The item's name; region items parsed from JSON may carry only a regionName. */
    private static String label(Item item) {
        if (item == null) return "";
        if (item.name != null) return item.name;
        return item.getRegionName() == null ? "" : item.getRegionName();
    }

    private static void fill(NumberPicker picker, List<Item> items) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) labels[i] = label(items.get(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
    }
}
