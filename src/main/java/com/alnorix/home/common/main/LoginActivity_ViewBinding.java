/*
 * Connects LoginActivity's five annotated fields to their views by id, and clears them again on
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails when a view is
 * missing or has another type and names the field in its message. The base binding is set up first
 * and torn down last.
 */
package com.alnorix.home.common.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Without an explicit root view, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity  target, View source) {
        super(target, source);
        this.target = target;
        target.tv_validate= Utils.findRequiredViewAsType(source, R.id.tv_send_validate, "field 'tv_validate'", TextView.class);
        target.phone= Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.pass= Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
        target.login= Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
        target.tv_close= Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
       }

    @Override
    public void unbind() {
        LoginActivity  target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_validate = null;
        target.phone = null;
        target.pass = null;
        target.login= null;
        target.tv_close= null;
        super.unbind();
    }
}
