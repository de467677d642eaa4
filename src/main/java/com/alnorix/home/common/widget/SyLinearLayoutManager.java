package com.alnorix.home.common.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for a list that sits inside a ScrollView (MonthClubProDetailActivity): the
 * list measures itself to the full height of all its rows, so the scroll view scrolls it as a whole
 * and the list itself never scrolls.
 */
public class SyLinearLayoutManager extends LinearLayoutManager {

    public SyLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Auto-measure lays out every row when the parent gives an unbounded height (as a ScrollView
     * does), so the wrap_content height is the sum of the rows.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
