/*
 * Binds NewComplainSuggestionActivity's annotated view fields: the constructor looks up each id in
 * the source view and assigns it to the matching field, after the base binding has done its own
 * work. unbind() reverses this by nulling those fields before calling the base unbind.
 */
package com.alnorix.home.fetures.yours.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class NewComplainSuggestionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewComplainSuggestionActivity target;

    @UiThread
    public NewComplainSuggestionActivity_ViewBinding(NewComplainSuggestionActivity target) {
        // With no explicit source view, the window's decor view is used, so the lookups search the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewComplainSuggestionActivity_ViewBinding(NewComplainSuggestionActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted field name identifies which binding failed.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.root_review = Utils.findRequiredViewAsType(source, R.id.root_review, "field 'root_review'", RecyclerView.class);
        target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
        target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    }

    @Override
    public void unbind() {
        NewComplainSuggestionActivity target = this.target;
        // target is set to null on the first unbind, so a second call ends up in this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.root_review = null;
        target.ll_photo = null;
        target.commit = null;
        target.et_remarks = null;

        super.unbind();
    }
}
