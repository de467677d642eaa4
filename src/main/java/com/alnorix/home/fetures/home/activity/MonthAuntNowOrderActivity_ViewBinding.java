/*
 * Connects the booking activity, MonthAuntNowOrderActivity, to the views of its layout, covering
 * title, date, price, switch and text fields. Construction runs the base binding, then looks up
 * each id under the given root and casts it to the field's type, failing on the first missing or
 * mismatched view. unbind drops the stored target so a second call throws, nulls each field it set
 * and ends with the base class. Several fields carry names other than their ids, so layout edits
 * must follow the ids used here.
 */
package com.alnorix.home.fetures.home.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity_ViewBinding;

/**
 * 立即预订页
 */
public class MonthAuntNowOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; null afterwards, which the null check in unbind
     * relies on.
     */
    private MonthAuntNowOrderActivity target;

    @UiThread
    public MonthAuntNowOrderActivity_ViewBinding(MonthAuntNowOrderActivity target) {
        // Uses the window's decor view as the root, so this constructor works only once the
        // activity's content view is in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthAuntNowOrderActivity_ViewBinding(MonthAuntNowOrderActivity target, View source) {
        // The base binding fills its own fields before this class binds any of its own.
        super(target, source);
        this.target = target;

        // A missing id or a view of another class makes the call throw IllegalStateException
        // naming the quoted field. Lookups are made in order, so a failure leaves the later fields
        // unset.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'relativeLayout'",
                RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);

        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.noworder = Utils.findRequiredViewAsType(source, R.id.noworder, "field 'noworder'", TextView.class);

        target.ll_fenqi = Utils.findRequiredViewAsType(source, R.id.ll_fenqi, "field 'll_fenqi'", LinearLayout.class);
        target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'll_start'", LinearLayout.class);
        target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
        // The id start goes into the field startV, and below, end goes into endV and daycount into
        // daycountT. The layout must keep these ids even though the field names differ.
        target.startV = Utils.findRequiredViewAsType(source, R.id.start, "field 'startV'", TextView.class);

        target.ll_end = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'll_end'", LinearLayout.class);
        target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
        target.endV = Utils.findRequiredViewAsType(source, R.id.end, "field 'endV'", TextView.class);

        target.daycountT = Utils.findRequiredViewAsType(source, R.id.daycount, "field 'daycountT'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);

        target.orderprice = Utils.findRequiredViewAsType(source, R.id.orderprice, "field 'orderprice'", TextView.class);
        target.remainprice = Utils.findRequiredViewAsType(source, R.id.remainprice, "field 'remainprice'",
                TextView.class);
        target.fengqiprice = Utils.findRequiredViewAsType(source, R.id.fengqiprice, "field 'fengqiprice'",
                TextView.class);

        target.xiaoji = Utils.findRequiredViewAsType(source, R.id.xiaoji, "field 'xiaoji'", TextView.class);
        target.iv_select_agree = Utils.findRequiredViewAsType(source, R.id.iv_select_agree, "field 'iv_select_agree'",
                ImageView.class);

        target.rl_now_order = Utils.findRequiredViewAsType(source, R.id.rl_now_order, "field 'rl_now_order'",
                RelativeLayout.class);

        target.rl_lookdate = Utils.findRequiredViewAsType(source, R.id.rl_lookdate, "field 'rl_lookdate'",
                RelativeLayout.class);

        target.tv_aunt_name = Utils.findRequiredViewAsType(source, R.id.tv_aunt_name, "field 'tv_aunt_name'",
                TextView.class);
        // The id price is bound to priceT. tv_price above is a different view with its own field.
        target.priceT = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceT'", TextView.class);
        target.specialty = Utils.findRequiredViewAsType(source, R.id.specialty, "field 'specialty'", TextView.class);
        target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);

        // et_remarks is cast to TextView. Any subclass of TextView, EditText included, satisfies
        // the cast.
        target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", TextView.class);

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.protocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'protocol'", TextView.class);

        target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'",
                ImageView.class);

        // plus, count and reduce are all cast to TextView; this class only binds them and sets no
        // click handling.
        target.plus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", TextView.class);
        target.typetip = Utils.findRequiredViewAsType(source, R.id.typetip, "field 'typetip'", TextView.class);

        // The Switch fields are only found and stored; no change listeners are attached here.
        target.sw_all = Utils.findRequiredViewAsType(source, R.id.sw_all, "field 'sw_all'", Switch.class);
        target.sw_part = Utils.findRequiredViewAsType(source, R.id.sw_part, "field 'sw_part'", Switch.class);

        target.rl_baoxian = Utils.findRequiredViewAsType(source, R.id.rl_baoxian, "field 'rl_baoxian'",
                RelativeLayout.class);

        target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
        target.sw_jifen = Utils.findRequiredViewAsType(source, R.id.sw_jifen, "field 'sw_jifen'", Switch.class);
        target.rl_jifen = Utils.findRequiredViewAsType(source, R.id.rl_jifen, "field 'rl_jifen'",
                RelativeLayout.class);

        target.dailiprice = Utils.findRequiredViewAsType(source, R.id.dailiprice, "field 'dailiprice'",
                TextView.class);

        target.rl_youhui = Utils.findRequiredViewAsType(source, R.id.rl_youhui, "field 'rl_youhui'",
                RelativeLayout.class);

        target.tvHolidaysDesc = Utils.findRequiredViewAsType(source, R.id.tvHolidaysDesc, "field 'tvHolidaysDesc'",
                TextView.class);
        target.tv_holidays = Utils.findRequiredViewAsType(source, R.id.tv_holidays, "field 'tv_holidays'",
                TextView.class);
        target.tv_holidaysPrice = Utils.findRequiredViewAsType(source, R.id.tv_holidaysPrice, "field 'tv_holidaysPrice'",
                TextView.class);

        // rl_jiejiari is the single ConstraintLayout field, so the view with this id must be a
        // ConstraintLayout or a subclass.
        target.rl_jiejiari = Utils.findRequiredViewAsType(source, R.id.rl_jiejiari, "field 'rl_jiejiari'",
                ConstraintLayout.class);

        // The ids tv_invite_code and tv_subsy_name map to fields named mTvInviteCode and
        // mTvSubsyName.
        target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'",
                TextView.class);
        target.mTvSubsyName = Utils.findRequiredViewAsType(source, R.id.tv_subsy_name, "field 'mTvSubsyName'",
                TextView.class);
    }

    @Override
    public void unbind() {
        // Keeps a local reference so the fields can still be cleared after the stored target is
        // reset.
        MonthAuntNowOrderActivity target = this.target;
        // Reached on a second unbind, because the first call left the stored target null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here so the activity no longer holds its
        // views. Both lists must change together when a binding is added or removed.
        target.relativeLayout = null;
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mIvBack = null;
        target.noworder = null;

        target.ll_fenqi = null;
        target.ll_start = null;
        target.tv_start = null;
        target.startV = null;

        target.ll_end = null;
        target.tv_end = null;
        target.endV = null;

        target.daycountT = null;
        target.tv_price = null;

        target.orderprice = null;
        target.remainprice = null;
        target.fengqiprice = null;

        target.xiaoji = null;
        target.iv_select_agree = null;

        target.rl_now_order = null;

        target.rl_lookdate = null;

        target.tv_aunt_name = null;
        target.priceT = null;
        target.specialty = null;
        target.sign = null;

        target.et_remarks = null;

        target.name = null;
        target.phone = null;
        target.address = null;
        target.protocol = null;

        target.iv_default = null;

        target.plus = null;
        target.count = null;
        target.reduce = null;
        target.typetip = null;

        target.sw_all = null;
        target.sw_part = null;

        target.rl_baoxian = null;

        target.tv_jifen = null;
        target.sw_jifen = null;
        target.rl_jifen = null;

        target.dailiprice = null;

        target.rl_youhui = null;

        target.tvHolidaysDesc = null;
        target.tv_holidays = null;
        target.tv_holidaysPrice = null;

        target.rl_jiejiari = null;

        target.mTvInviteCode = null;
        target.mTvSubsyName = null;
        // Base class fields are cleared last, after every field of this class.
        super.unbind();
    }
}
