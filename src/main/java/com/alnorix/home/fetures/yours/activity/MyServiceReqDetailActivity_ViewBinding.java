/*
 * Connects each view field of MyServiceReqDetailActivity to its view in the layout, and releases
 * those references later. The constructor lets the base binding run, then looks up every id in the
 * source view and requires a view of the declared class. unbind nulls the same fields and then
 * delegates to the base, and it can succeed only once per binding.
 */
package com.alnorix.home.fetures.yours.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MyServiceReqDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind; a null value afterward marks the binding as cleared.
     */
    private MyServiceReqDetailActivity target;

    @UiThread
    public MyServiceReqDetailActivity_ViewBinding(MyServiceReqDetailActivity target) {
        // With no explicit root, lookups run against the window's decor view, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyServiceReqDetailActivity_ViewBinding(MyServiceReqDetailActivity target,
                                             View source) {
        // The base binding runs first, so its fields are set before this class's fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the field-name string only feeds that error message.
        target.mTvTitle=Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight=Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack=Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.relativeLayout=Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.ll_content=Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.ll_evaluate=Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
        target.ll_evaluate_parent=Utils.findRequiredViewAsType(source, R.id.ll_evaluate_parent, "field 'll_evaluate_parent'", LinearLayout.class);
        target.ll_deal=Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'll_deal'", LinearLayout.class);
        target.tv_reqtime=Utils.findRequiredViewAsType(source, R.id.tv_reqtime, "field 'tv_reqtime'", TextView.class);
        target.tv_reqremarks=Utils.findRequiredViewAsType(source, R.id.tv_reqremarks, "field 'tv_reqremarks'", TextView.class);
        target.tv_commenttime=Utils.findRequiredViewAsType(source, R.id.tv_commenttime, "field 'tv_commenttime'", TextView.class);
        target.tv_evaluate=Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
        target.action=Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
        target.ll_price=Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
        target.price=Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);

    }

    @Override
    public void unbind() {

        MyServiceReqDetailActivity target = this.target;
        // A second call throws here instead of nulling the fields of an already released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every reference set in the constructor, so the activity holds no views after
        // unbinding.
        target.mTvTitle=null;
        target.mIvRight=null;
        target.mIvBack=null;
        target.relativeLayout=null;
        target.ll_content=null;
        target.ll_evaluate=null;
        target.ll_evaluate_parent=null;
        target.ll_deal=null;
        target.tv_reqtime=null;
        target.tv_reqremarks=null;
        target.tv_commenttime=null;
        target.tv_evaluate=null;
        target.action=null;
        target.ll_price=null;
        target.price=null;
        // Base fields are cleared last, the reverse of the construction order.
        super.unbind();
    }
}
