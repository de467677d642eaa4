/*
 * Connects MonthAuntWorkContentAdapter's holder to its row. The constructor looks up the
 * iv_default ImageView by ID and stores it in the holder, throwing if the view is missing or of
 * another type. unbind nulls the field again and throws if the binding was already cleared.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MonthAuntWorkContentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MonthAuntWorkContentAdapter.ViewHolder target;

    @UiThread
    public MonthAuntWorkContentAdapter$ViewHolder_ViewBinding(MonthAuntWorkContentAdapter.ViewHolder target,
                                                              View source) {
        this.target = target;

        target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthAuntWorkContentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_default = null;
    }
}
