/*
 * Connects MonthAuntTeChangAdapter's holder to its row. The constructor finds the grade TextView
 * by ID and stores it, failing with an exception if the view is missing or not a TextView. unbind
 * nulls the field and throws if it is called a second time.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MonthAuntTeChangAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MonthAuntTeChangAdapter.ViewHolder target;

    @UiThread
    public MonthAuntTeChangAdapter$ViewHolder_ViewBinding(MonthAuntTeChangAdapter.ViewHolder target, View source) {
        this.target = target;

        target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthAuntTeChangAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.grade = null;
    }
}
