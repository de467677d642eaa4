/*
 * Fills each view field of ComplainEvaluateActivity by looking up its id in a root view and
 * casting it to the field's type, then clears them again on unbind. The one-argument constructor
 * uses the activity window's decor view as that root. The parent binding is built with the same
 * target and source before these fields are set. unbind must be called at most once: it drops the
 * stored target first, so a second call finds it null and throws.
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

public class ComplainEvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound; null after unbind, which marks the binding as cleared.
     */
    private ComplainEvaluateActivity target;

    @UiThread
    public ComplainEvaluateActivity_ViewBinding(ComplainEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplainEvaluateActivity_ViewBinding(ComplainEvaluateActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent from source, naming the field in the message,
        // rather than leaving the field null.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_complaintiem = Utils.findRequiredViewAsType(source, R.id.tv_complaintiem, "field 'tv_complaintiem'", TextView.class);
        target.tv_complaincontent = Utils.findRequiredViewAsType(source, R.id.tv_complaincontent, "field 'tv_complaincontent'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
        target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
        target.ll_deal = Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'll_deal'", LinearLayout.class);
        target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ComplainEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views after unbind.
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.ll_content = null;
        target.tv_complaintiem = null;
        target.tv_complaincontent = null;
        target.et_content = null;
        target.ll_evaluate = null;
        target.tv_evaluate = null;
        target.commit = null;
        target.ll_deal = null;
        target.ll_photo = null;

        // The parent's unbind runs last, after this class has cleared its own fields.
        super.unbind();
    }
}
