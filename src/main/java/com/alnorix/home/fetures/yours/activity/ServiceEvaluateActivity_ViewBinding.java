/*
 * Binds twelve views of ServiceEvaluateActivity's layout to its fields after the base binding, and
 * clears them again in unbind(). The one-argument constructor searches the window's decor view.
 * The two-argument form lets a caller pass another root view to search.
 */
package com.alnorix.home.fetures.yours.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class ServiceEvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ServiceEvaluateActivity target;

    @UiThread
    public ServiceEvaluateActivity_ViewBinding(ServiceEvaluateActivity target) {
        // The decor view is the window's root, so it contains the whole activity layout, including
        // the title bar and the evaluation form.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceEvaluateActivity_ViewBinding(ServiceEvaluateActivity target, View source) {
        super(target, source);

        this.target = target;

        // Every id must exist in the searched tree with the stated class, or the lookup throws an
        // exception naming the quoted field. For example, et_content must be an EditText, not just
        // a TextView.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
        target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.tv_reqtime = Utils.findRequiredViewAsType(source, R.id.tv_reqtime, "field 'tv_reqtime'", TextView.class);
        target.tv_reqremarks = Utils.findRequiredViewAsType(source, R.id.tv_reqremarks, "field 'tv_reqremarks'", TextView.class);
        target.ll_deal = Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'll_deal'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ServiceEvaluateActivity target = this.target;
        // A second call throws. The target reference is dropped right after the check, so any
        // later call sees null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.ll_content = null;
        target.ll_evaluate = null;
        target.tv_evaluate = null;
        target.ll_bottom = null;
        target.et_content = null;
        target.tv_reqtime = null;
        target.tv_reqremarks = null;
        target.ll_deal = null;

        // The base bindings are released after this class's twelve fields, which is the reverse of
        // the order used in the constructor.
        super.unbind();
    }
}
