package com.bigkoo.pickerview.listener;

// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener (Android-PickerView).

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
