/*
 * Connects MonthCLubProDetailAdapter's holder to its row. The constructor finds the iv_icon
 * ImageView by ID and stores it in the holder, throwing if the view is missing or not an
 * ImageView. unbind nulls the field and throws if it is called twice.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MonthCLubProDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MonthCLubProDetailAdapter.ViewHolder target;

    @UiThread
    public MonthCLubProDetailAdapter$ViewHolder_ViewBinding(MonthCLubProDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthCLubProDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_icon = null;
    }
}
