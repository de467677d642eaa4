/*
 * Looks up fourteen views by resource id under a root view and stores them in the matching fields
 * of an ExclusiveCustomServiceActivity, then clears those same fields again in unbind.
 * Construction binds the base-class views first through the superclass, then the four title-bar
 * views, then the remaining ten in pairs named custom and nuring. The binding must be built after
 * the activity's layout is inflated, and unbind may run only once.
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
import com.alnorix.home.common.widget.CircleImageView;

/**
 * 专属护理服务
 */
public class ExclusiveCustomServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept so that unbind can reach the activity's fields; setting it to null marks the binding as
     * cleared.
     */
    private ExclusiveCustomServiceActivity target;

    /**
     * Uses the window's decor view as the lookup root, so every view in the activity's window can
     * be found; the content view must already be set or each required lookup fails.
     */
    @UiThread
    public ExclusiveCustomServiceActivity_ViewBinding(ExclusiveCustomServiceActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ExclusiveCustomServiceActivity_ViewBinding(ExclusiveCustomServiceActivity target, View source) {
        // The superclass binds its own views before this class fills the subclass fields.
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is absent or has another view type, and the quoted field
        // name goes into that error message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);

        // The views below come in pairs, one custom and one nuring view per id type, and each is
        // cleared again in unbind.
        target.ci_custom = Utils.findRequiredViewAsType(source, R.id.ci_custom, "field 'ci_custom'", CircleImageView.class);
        target.ci_nuring = Utils.findRequiredViewAsType(source, R.id.ci_nuring, "field 'ci_nuring'", CircleImageView.class);

        target.custom_name = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'custom_name'", TextView.class);
        target.nuring_name = Utils.findRequiredViewAsType(source, R.id.nuring_name, "field 'nuring_name'", TextView.class);

        target.custom_position = Utils.findRequiredViewAsType(source, R.id.custom_position, "field 'custom_position'", TextView.class);
        target.nuring_position = Utils.findRequiredViewAsType(source, R.id.nuring_position, "field 'nuring_position'", TextView.class);

        target.custom_desc = Utils.findRequiredViewAsType(source, R.id.custom_desc, "field 'custom_desc'", TextView.class);
        target.nuring_desc = Utils.findRequiredViewAsType(source, R.id.nuring_desc, "field 'nuring_desc'", TextView.class);

        target.custom_btn = Utils.findRequiredViewAsType(source, R.id.custom_btn, "field 'custom_btn'", TextView.class);
        target.nuring_btn = Utils.findRequiredViewAsType(source, R.id.nuring_btn, "field 'nuring_btn'", TextView.class);

    }

    @Override
    public void unbind() {
        ExclusiveCustomServiceActivity target = this.target;
        // A second call to unbind fails here instead of silently nulling fields of an already
        // released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its activity reference before the fields are cleared, so a later call
        // hits the check above.
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.relativeLayout = null;
        target.ci_custom = null;
        target.ci_nuring = null;
        target.custom_name = null;
        target.nuring_name = null;
        target.custom_position = null;
        target.nuring_position = null;
        target.custom_desc = null;
        target.nuring_desc = null;
        target.custom_btn = null;
        target.nuring_btn = null;

        // Subclass fields are cleared first, then the superclass releases its own bindings.
        super.unbind();
    }
}
