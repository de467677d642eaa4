/*
 * Fills the five view fields of a HealthRecordsActivity, which are the web view and the four
 * title-bar views, from a root view, and nulls them again on unbind. The one-argument constructor
 * uses the activity's decor view as the root, and the two-argument constructor does the work after
 * the superclass has bound its own views. Unbind is allowed only once and then hands off to the
 * superclass.
 */
package com.alnorix.home.fetures.yours.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.home.common.widget.AdvancedWebView;

public class HealthRecordsActivity_ViewBinding  extends BaseActivity_ViewBinding {
    /**
     * Non-null while bound; cleared in unbind so the activity can be released and a repeat unbind
     * is detected.
     */
    private HealthRecordsActivity target;

    @UiThread
    public HealthRecordsActivity_ViewBinding(HealthRecordsActivity activity) {
        // Searches the whole window through the decor view, so the layout must already be set on
        // the activity.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HealthRecordsActivity_ViewBinding(HealthRecordsActivity target, View source) {
        // Base-class views are bound first, so a failing lookup there aborts before any field
        // below is set.
        super(target, source);
        this.target = target;

        // Throws if the layout has no view with this id or it is not an AdvancedWebView; the
        // quoted text names the field in that error.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", AdvancedWebView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HealthRecordsActivity target = this.target;
        // Calling unbind twice throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;

        // The superclass releases its bindings only after this class has nulled its own fields.
        super.unbind();
    }
}
