/*
 * Binds each annotated view field of MonthRepairNowOrderActivity to its view by id, and clears
 * those fields again on unbind. The one-argument constructor looks the views up in the activity
 * window's decor view; the two-argument one takes any root view, lets the base binding run first,
 * then assigns each field. Each lookup is required, so a missing id or a view of another type
 * makes construction fail with a message naming the field. unbind nulls every field it set before
 * handing over to the base class, and a second call throws.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

public class MonthRepairNowOrderActivity_ViewBinding extends BaseActivity_ViewBinding{

    /**
     * Held only between binding and unbind; null afterwards marks the bindings as cleared.
     */
    private MonthRepairNowOrderActivity target;

    @UiThread
    public MonthRepairNowOrderActivity_ViewBinding(MonthRepairNowOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthRepairNowOrderActivity_ViewBinding(MonthRepairNowOrderActivity target, View source){
        super(target, source);
        this.target=target;
        // Each id must match the @BindView on the same field in the activity; the string is the
        // field name used in the failure message.
        target.relativeLayout= Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'", RelativeLayout.class);
        target.mTvTitle= Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight= Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack= Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.iv_select_agree= Utils.findRequiredViewAsType(source, R.id.iv_select_agree, "field 'iv_select_agree'", ImageView.class);
        target.rl_select_club= Utils.findRequiredViewAsType(source, R.id.rl_select_club, "field 'rl_select_club'", RelativeLayout.class);

        target.tv_name= Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.price= Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.desc= Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.iv_default= Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
        target.club= Utils.findRequiredViewAsType(source, R.id.club, "field 'club'", TextView.class);
        target.address= Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.et_remarks= Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
        target.reduce= Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", TextView.class);
        target.count= Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.plus= Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", TextView.class);
        target.noworder= Utils.findRequiredViewAsType(source, R.id.noworder, "field 'noworder'", TextView.class);
        target.tv_price= Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.rl_select_one= Utils.findRequiredViewAsType(source, R.id.rl_select_one, "field 'rl_select_one'", RelativeLayout.class);
        target.rl_select_address=Utils.findRequiredViewAsType(source, R.id.rl_select_address, "field 'rl_select_address'", RelativeLayout.class);

        target.name= Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phone= Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.storeaddress= Utils.findRequiredViewAsType(source, R.id.storeaddress, "field 'storeaddress'", TextView.class);
        target.protocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'protocol'", TextView.class);
    }

    @Override
    public void unbind() {
        MonthRepairNowOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind fails at the null check
        // above.
        this.target = null;
        target.relativeLayout=null;
        target.mTvTitle=null;
        target.mIvRight=null;
        target.mIvBack=null;
        target.iv_select_agree=null;
        target.rl_select_club=null;
        target.tv_name=null;
        target.price=null;
        target.desc=null;
        target.iv_default=null;
        target.club=null;
        target.address=null;
        target.et_remarks=null;
        target.reduce=null;
        target.count=null;
        target.plus=null;
        target.noworder=null;
        target.tv_price=null;
        target.rl_select_one=null;
        target.rl_select_address=null;
        target.name=null;
        target.phone=null;
        target.storeaddress=null;
        target.protocol=null;
        // The base binding's unbind runs last, after this class's fields are cleared.
        super.unbind();
    }
}
