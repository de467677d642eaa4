/*
 * Connects the row holder of MonthAuntListAdapter to the views of its inflated row. The
 * constructor looks up seven views by ID and stores them in the holder's fields, and unbind clears
 * those fields again. The holder is kept until unbind, which may run only once.
 */
package com.alnorix.home.fetures.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class MonthAuntListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MonthAuntListAdapter.ViewHolder target;

    @UiThread
    public MonthAuntListAdapter$ViewHolder_ViewBinding(MonthAuntListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches source for the ID and casts the result. A missing view, or one of
        // another type, fails with an exception whose message uses the quoted field description.
        target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.tv_specialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tv_specialty'", TextView.class);
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
        target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
        target.tv_slf = Utils.findRequiredViewAsType(source, R.id.tv_slf, "field 'tv_slf'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthAuntListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_price = null;
        target.name = null;
        target.price = null;
        target.tv_specialty = null;
        target.tv_level = null;
        target.iv_default = null;
        target.tv_slf = null;
    }
}
