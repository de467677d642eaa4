/*
 * Shows one rob order, picked by the "robOrderCode" intent extra, and lets the user raise its
 * daily price, cancel it with a reason, or accept it with optional points and coupon. initViews
 * loads the order through ClientApi, parses it into mOrderDetailBean and fills the bound views
 * from it; the bean's show flags decide which action buttons appear, and onClick sends each button
 * to addPrice, selectCateClick or checkJiFenAndYouHuiQuan. When the status code matches one
 * literal, a second request fills queryDataBean with points and coupon data. The points switch and
 * the coupon picker result set useIntegral and useLuckDetailId, which agreeAndCrtMmatronOrder
 * later sends. A successful price raise, cancel or accept shows a toast and finishes the activity.
 */
package com.alnorix.home.fetures.order.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.RegularDialog;
import com.alnorix.home.common.widget.TimeTextView;
import com.alnorix.home.fetures.home.activity.UseCouponActivity;
import com.alnorix.home.fetures.home.bean.MonthAuntQueryDataBean;
import com.alnorix.home.fetures.home.bean.RobOrderDetailBean;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

//抢单详情
public class RobOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    public RobOrderDetailActivity() {
    }

    @Override
    public int getLayoutId() {
        // Every @BindView id in this class must exist in this layout, because ButterKnife throws
        // when a required bound view is not found.
        return R.layout.activity_rob_order_detail;
    }

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tvStatusName)
    TextView mTvStatusName;
    /**
     * Gets an end time in milliseconds through setTimes when the order is in the countdown status;
     * otherwise mTvStatusName shows the status text instead.
     */
    @BindView(R.id.tvStatusNameOrCountDown)
    TimeTextView mTvStatusNameOrCountDown;
    @BindView(R.id.tvShowMsg)
    TextView mTvShowMsg;
    @BindView(R.id.tvMmatronTypeName)
    TextView mTvMmatronTypeName;
    @BindView(R.id.tvRobOrderNo)
    TextView mTvRobOrderNo;
    @BindView(R.id.tvExterUserName)
    TextView mTvExterUserName;
    @BindView(R.id.tvExterUserMobile)
    TextView mTvExterUserMobile;
    @BindView(R.id.tvAddress)
    TextView mTvAddress;
    @BindView(R.id.tvBabyCount)
    TextView mTvBabyCount;
    @BindView(R.id.imvMmatronPicUrl)
    ImageView mImvMmatronPicUrl;
    @BindView(R.id.tvMmatronInfo)
    TextView mTvMmatronInfo;
    @BindView(R.id.tvMmatronServSpeciDesc)
    TextView mTvMmatronServSpeciDesc;
    @BindView(R.id.tvMmatronBaseCode)
    TextView mTvMmatronBaseCode;
    @BindView(R.id.tvMmatronGradeName)
    TextView mTvMmatronGradeName;
    @BindView(R.id.tvMmatronServPrice)
    TextView mTvMmatronServPrice;
    @BindView(R.id.tvHolidaysDesc)
    TextView mTvHolidaysDesc;
    @BindView(R.id.cl_jiejiari)
    ConstraintLayout mClJiejiari;
    @BindView(R.id.tv_jiejiariDesc)
    TextView mTvJiejiariDesc;
    @BindView(R.id.tv_holidays)
    TextView mTvHolidays;
    @BindView(R.id.tv_holidaysPrice)
    TextView mTvHolidaysPrice;
    @BindView(R.id.tvAddPrice)
    TextView mTvAddPrice;
    @BindView(R.id.tvTotalPriceStr)
    TextView mTvTotalPriceStr;
    @BindView(R.id.tvServiceDuring)
    TextView mTvServiceDuring;
    @BindView(R.id.tvTotalDays)
    TextView mTvTotalDays;
    @BindView(R.id.tvRemark)
    TextView mTvRemark;
    @BindView(R.id.tvShowAddPrice)
    TextView mTvShowAddPrice;
    @BindView(R.id.tvShowCancel)
    TextView mTvShowCancel;
    @BindView(R.id.tvShowAgree)
    TextView mTvShowAgree;
    @BindView(R.id.tvShowDisagree)
    TextView mTvShowDisagree;
    @BindView(R.id.rl_baoxian)
    ConstraintLayout rl_baoxian;
    @Override
    @OnClick({R.id.tvShowAddPrice, R.id.tvShowCancel, R.id.tvShowAgree, R.id.tvShowDisagree, R.id.tvMmatronInfo,R.id.rl_baoxian,
    R.id.cl_youhuiquan})
    public void onClick(View view) {
        // Cancel and disagree both open the same reason picker, and both end in cancelRobOrder.
        // Agree goes through the points and coupon check before any order is placed.
        switch (view.getId()) {
            case R.id.tvShowAddPrice:
                addPrice();
                break;
            case R.id.tvShowCancel:
                selectCateClick();
                break;
            case R.id.tvShowAgree:
                checkJiFenAndYouHuiQuan();
                break;
            case R.id.tvShowDisagree:
                selectCateClick();
                break;
            case R.id.tvMmatronInfo:
                // Clicks that arrive before the detail response is parsed do nothing. The worker
                // link is only visible when the worker detail bean is present, so its getter has
                // data when the link can be tapped.
                if (ObjectUtils.isNotEmpty(mOrderDetailBean)) {
                    // Compares the type name with the live-in literal to choose which detail
                    // screen opens; any other name, including null, opens the parenting detail
                    // screen.
                    if ("住家月嫂".equals(mOrderDetailBean.getMmatronTypeName())) {
                        UIHelper.toMonthAuntDetailActivity(this,mOrderDetailBean.getGetMmatronDtlOutputBean().getMmatronBaseCode(), false, true, "", "");
                    } else {
                        UIHelper.toParentingDetailActivity(this,mOrderDetailBean.getGetMmatronDtlOutputBean().getMmatronBaseCode(), false, true, "", "");
                    }
                }
                break;
            case R.id.rl_baoxian:
                if (mOrderDetailBean != null){
                    // Stops a second insurance dialog from stacking on top of one that is still
                    // showing after a quick double tap.
                    if (dialog != null && dialog.isShowing()){
                        return;
                    }
                    // Picks the insurance content: the baby variant is used only when the type
                    // name equals "育儿嫂"; an empty name, the live-in name and every other name all
                    // use the default insurance content.
                    if (TextUtils.isEmpty(mOrderDetailBean.getMmatronTypeName())){
                        dialog = new RegularDialog(this, ClientApi.getInstance().insurance);
                    }else {
                        if ("住家月嫂".equals(mOrderDetailBean.getMmatronTypeName())){
                            dialog = new RegularDialog(this, ClientApi.getInstance().insurance);
                        }else if ("育儿嫂".equals(mOrderDetailBean.getMmatronTypeName())){
                            dialog = new RegularDialog(this, ClientApi.getInstance().insuranceBaby);
                        }else {
                            dialog = new RegularDialog(this, ClientApi.getInstance().insurance);
                        }

                    }
                    // The dialog is rebuilt on each tap, so the close listener is attached to the
                    // new instance each time.
                    dialog.setCloseLinister(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // Because the dialog is not cancelable, back presses and outside taps leave it
                    // open, and only the close listener dismisses it.
                    dialog.setCancelable(false);
                    dialog.show();
                }
                break;
            case R.id.cl_youhuiquan:
                // Opens the coupon picker only when the points and coupon request returned at
                // least one coupon. It passes the list and the currently chosen id so the picker
                // can mark that coupon; the result comes back to onActivityResult under the YOUHUI
                // request code.
                if (queryDataBean != null && queryDataBean.getLuckInfoOutputBeanList() != null && queryDataBean.getLuckInfoOutputBeanList().size() > 0){
                    Intent intent = new Intent(this, UseCouponActivity.class);
                    intent.putExtra("list", (Serializable) queryDataBean.getLuckInfoOutputBeanList());
                    intent.putExtra("id",useLuckDetailId);
                    startActivityForResult(intent, YOUHUI);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Read from the intent in initViews and sent with every server call in this class: detail,
     * coupon check, price raise, cancel and accept.
     */
    String robOrderCode;
    /**
     * Null until the detail response parses; the click handlers and addPrice check it before use.
     */
    RobOrderDetailBean mOrderDetailBean;
    /**
     * Optional intent extra that opens a dialog right after the detail loads: "cancel" opens the
     * reason picker and "addPrice" opens the price dialog.
     */
    String action;
    private RegularDialog dialog;
    @BindView(R.id.cl_jifen)
    ConstraintLayout mClJifen;
    @BindView(R.id.cl_youhuiquan)
    ConstraintLayout mClYouhuiquan;
    @BindView(R.id.dailiprice)
    TextView mDailiprice;
    @BindView(R.id.sw_jifen)
    Switch mSwJifen;
    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    /**
     * Stays null unless the order has the coupon-eligible status and the second request succeeds;
     * checkJiFenAndYouHuiQuan and the coupon click both depend on that.
     */
    MonthAuntQueryDataBean queryDataBean;
    /**
     * Request code for UseCouponActivity; onActivityResult matches results against this value.
     */
    private final int YOUHUI = 16;
    /**
     * Sent to the accept API as a string flag: "1" when the points switch is on, "0" otherwise.
     */
    private String useIntegral = "0";
    /**
     * Only useLuckDetailPrice has an initializer, so useLuckDetailId starts as null.
     * TextUtils.isEmpty treats null and "" the same, so no coupon chosen means either value.
     */
    private String useLuckDetailId,useLuckDetailPrice = "";
    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        mTvTitle.setText("抢单详情");

        // Both extras may be absent; a missing robOrderCode is passed to the request as null.
        robOrderCode = getIntent().getStringExtra("robOrderCode");
        action = getIntent().getStringExtra("action");
        // Toggling the switch only records the choice in useIntegral; nothing is sent until the
        // order is accepted.
        mSwJifen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ToastUtils.showShort("您使用的优惠券 /积分，下单后将自动抵扣。");
                    useIntegral = "1";
                }else {
                    useIntegral = "0";
                }
            }
        });
        // onErrorResponse is empty, so on a failed request the views keep their layout defaults
        // and no buttons are set up from server flags.
        ClientApi.getInstance().getRobOrderDtl(mContext, robOrderCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject object) {
                try {
                    // Success is the string "200" in "code"; any other code shows the server's
                    // "msg" as a toast. A missing key throws JSONException, which is only printed.
                    if (object.getString("code").equals("200")) {
                        String data = object.getString("data");
                        mOrderDetailBean = JSON.parseObject(data, new TypeReference<RobOrderDetailBean>() {
                        });
                        mTvShowMsg.setText(mOrderDetailBean.getShowMsg());
                        mTvMmatronTypeName.setText(mOrderDetailBean.getMmatronTypeName() + "抢单信息");
                        mTvExterUserName.setText("预约人：" + mOrderDetailBean.getExterUserName());
                        mTvExterUserMobile.setText(mOrderDetailBean.getExterUserMobile());
                        mTvAddress.setText("服务地址：" + mOrderDetailBean.getAddress());
                        mTvRobOrderNo.setText(mOrderDetailBean.getRobOrderNo());
                        mTvBabyCount.setText("宝宝数量：" + mOrderDetailBean.getBabyCount());

                        // Only this status literal starts the countdown. cancelTimeStr is parsed
                        // with the pattern yyyy-MM-dd HH:mm:ss in the device locale; every other
                        // status shows the status name as text.
                        if ("01330001".equals(mOrderDetailBean.getStatusCode())) {
                            mTvStatusNameOrCountDown.setTimes(TimeUtils.string2Millis(mOrderDetailBean.getCancelTimeStr(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())));
                        } else {
                            mTvStatusName.setText(mOrderDetailBean.getStatusName());
                        }

                        // With a worker assigned, the card shows that worker's name, code, grade,
                        // price, photo and holiday note. Without one, it falls back to the type
                        // name, an empty code, the display grade, the default head image, and it
                        // hides the holiday note and the detail link.
                        if (ObjectUtils.isNotEmpty(mOrderDetailBean.getGetMmatronDtlOutputBean())) {
                            mTvMmatronInfo.setVisibility(View.VISIBLE);
                            mTvMmatronServSpeciDesc.setText(mOrderDetailBean.getGetMmatronDtlOutputBean().getMmatronLastName());
                            mTvMmatronBaseCode.setText("编号：" + mOrderDetailBean.getGetMmatronDtlOutputBean().getMmatronBaseCode());
                            mTvMmatronGradeName.setText("星级：" + mOrderDetailBean.getGetMmatronDtlOutputBean().getMmatronGradeName());
                            mTvMmatronServPrice.setText(mOrderDetailBean.getGetMmatronDtlOutputBean().getMmatronServPrice());
                            ImageLoader.load(RobOrderDetailActivity.this, mOrderDetailBean.getGetMmatronDtlOutputBean().getMmatronPicUrl(), mImvMmatronPicUrl);
                            mTvHolidaysDesc.setText(mOrderDetailBean.getGetMmatronDtlOutputBean().getHolidaysDesc());
                        }else {
                            mTvMmatronInfo.setVisibility(View.GONE);
                            mTvMmatronServSpeciDesc.setText(mOrderDetailBean.getMmatronTypeName());
                            mTvMmatronBaseCode.setText("编号：");
                            mTvMmatronGradeName.setText("星级：" + mOrderDetailBean.getDispGradeName());
                            mTvHolidaysDesc.setVisibility(View.GONE);
                            ImageLoader.load(RobOrderDetailActivity.this, getResources().getDrawable(R.mipmap.iv_default_mmatro_head), mImvMmatronPicUrl);

                        }

                        // The holiday row shows only when a holiday price is present. Its day
                        // count is the size of the holiday adjustment list; a list of 3 entries
                        // gives "(共3天)".
                        if (ObjectUtils.isEmpty(mOrderDetailBean.getHolidaysPrice())) {
                            mClJiejiari.setVisibility(View.GONE);
                        } else {
                            mClJiejiari.setVisibility(View.VISIBLE);
                            mTvHolidaysPrice.setText(mOrderDetailBean.getHolidaysPrice());
                            mTvHolidays.setText("(" + "共" + mOrderDetailBean.getGetMmatronOrdeHolidayPriceAdjustBeanList().size() + "天)");
                        }
                        // An empty daily add price shows "¥0"; otherwise the unit is appended, so
                        // "30" becomes "30元/天". The total uses the same "¥0" fallback but gets no
                        // suffix.
                        mTvAddPrice.setText(TextUtils.isEmpty(mOrderDetailBean.getDailyAddPriceStr())? "¥0": mOrderDetailBean.getDailyAddPriceStr() + "元/天");
                        mTvTotalPriceStr.setText(TextUtils.isEmpty(mOrderDetailBean.getTotalPriceStr())? "¥0": mOrderDetailBean.getTotalPriceStr());
                        mTvServiceDuring.setText("服务时间：" + mOrderDetailBean.getServiceDuring());
                        mTvTotalDays.setText(mOrderDetailBean.getTotalDays() + "天");
                        mTvRemark.setText(mOrderDetailBean.getRemark());
                        // Each action button shows only when its flag is exactly "1"; null or any
                        // other value hides it.
                        mTvShowAddPrice.setVisibility("1".equals(mOrderDetailBean.getShowAddPrice()) ? View.VISIBLE : View.GONE);
                        mTvShowCancel.setVisibility("1".equals(mOrderDetailBean.getShowCancel()) ? View.VISIBLE : View.GONE);
                        mTvShowAgree.setVisibility("1".equals(mOrderDetailBean.getShowAgree()) ? View.VISIBLE : View.GONE);
                        mTvShowDisagree.setVisibility("1".equals(mOrderDetailBean.getShowDisagree()) ? View.VISIBLE : View.GONE);
                        // Runs after the buttons are set up, so a cancel or price dialog opened
                        // from the extra has the loaded bean. The "agree" value matches a branch
                        // that does nothing.
                        if ("cancel".equals(action)) {
                            selectCateClick();
                        }else if ("agree".equals(action)){

                        }else if ("addPrice".equals(action)){
                            addPrice();
                        }
                        // The points and coupon request is sent only for this status literal; for
                        // every other status queryDataBean stays null and the points and coupon
                        // rows keep their layout visibility.
                        if ("01330003".equals(mOrderDetailBean.getStatusCode())){
                            ClientApi.getInstance().checkLuckAndIntegral(mContext, robOrderCode, new UIDataListener() {
                                @Override
                                public void onSuccessResponse(JSONObject object) {
                                    try {
                                        if (object.getString("code").equals("200")) {
                                            String data = object.getString("data");
                                            // Parsed with the plain class overload; a "data" of
                                            // JSON null yields null, which the next check skips.
                                            queryDataBean = JSON.parseObject(data, MonthAuntQueryDataBean.class);
                                            if (queryDataBean != null){
                                                // Both rows become visible as soon as the response
                                                // parses, even when there are no points or coupons
                                                // to offer.
                                                mClJifen.setVisibility(View.VISIBLE);
                                                mClYouhuiquan.setVisibility(View.VISIBLE);

                                                //积分
                                                if (queryDataBean.getIntegralOutputBean() != null
                                                        && queryDataBean.getIntegralOutputBean().getIntegralAmount() > 0){
                                                    // Shows the points text only when the integral bean
                                                    // exists and its amount is above zero; otherwise the
                                                    // row keeps its layout text.
                                                    tv_jifen.setText("可用" + queryDataBean.getIntegralOutputBean().getIntegralAmount() + "抵扣" + queryDataBean.getIntegralOutputBean().getIntegralPrice() +"元");
                                                }

                                                //优惠券
                                                if (!TextUtils.isEmpty(useLuckDetailId)){
                                                    // A coupon chosen before this response arrived keeps
                                                    // showing its price, so the count text does not
                                                    // overwrite the choice.
                                                    mDailiprice.setText(useLuckDetailPrice);
                                                }else {
                                                    // A null coupon list leaves the text unchanged,
                                                    // while an empty list shows "暂无可用"; for example, 3
                                                    // coupons show "3张可用".
                                                    if (queryDataBean.getLuckInfoOutputBeanList() != null){
                                                        if (queryDataBean.getLuckInfoOutputBeanList().size() > 0){
                                                            mDailiprice.setText(queryDataBean.getLuckInfoOutputBeanList().size() + "张可用");
                                                        }else {
                                                            mDailiprice.setText("暂无可用");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onErrorResponse(String error) {}
                            });
                        }
                    } else {
                        ToastUtils.showShort(object.getString("msg"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects the literal result code 1 from the coupon screen; Activity.RESULT_OK is -1 and
        // would not match, so a result sent with it is ignored.
        if (requestCode == YOUHUI && resultCode == 1){
            if (data != null){
                useLuckDetailId = data.getStringExtra("id");
                useLuckDetailPrice = data.getStringExtra("price");
                // An empty id means the coupon was cleared, so the row goes back to the count text
                // with the same rules used after the initial load; that needs queryDataBean to be
                // set.
                if (!TextUtils.isEmpty(useLuckDetailId)){
                    ToastUtils.showShort("您使用的优惠券 /积分，下单后将自动抵扣。");
                    mDailiprice.setText(useLuckDetailPrice);
                }else {
                    if (queryDataBean != null && queryDataBean.getLuckInfoOutputBeanList() != null){
                        if (queryDataBean.getLuckInfoOutputBeanList().size() > 0){
                            mDailiprice.setText(queryDataBean.getLuckInfoOutputBeanList().size() + "张可用");
                        }else {
                            mDailiprice.setText("暂无可用");
                        }
                    }
                }
            }
        }
    }

    /**
     * Offers daily price raises in steps of 50 from 50 to 1000, keeping only steps strictly above
     * the current daily add price. For a current price of "200" the picker lists 250 to 1000 (16
     * entries). When the current price is 1000 or more the list is empty and no dialog opens.
     */
    private void addPrice() {
        ToastUtils.showShort("加价金额不能小于当前加价金额!");
        if (mOrderDetailBean != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final View view = LayoutInflater.from(this).inflate(R.layout.add_price,null);
            builder.setView(view);
            builder.setCancelable(false);
            final AlertDialog customAlert = builder.create();
            final NumberPicker numberPicker = view.findViewById(R.id.np_price);
            //添加数据
            int[] prices = {50,100,150,200,250,300,350,400,450,500,550,600,650,
                    700,750,800,850,900,950,1000};
            List<String> datas = new ArrayList<>();
            if (TextUtils.isEmpty(mOrderDetailBean.getDailyAddPrice())) {
                for (int i = 0; i < prices.length; i++) {
                    datas.add(prices[i] + "元/天");
                }
            } else {
                // Double.valueOf throws NumberFormatException for a non-numeric string, so the
                // server value must be a plain number.
                double dailyAddPrice = Double.valueOf(mOrderDetailBean.getDailyAddPrice());
                for (int price:prices) {
                    if (price > dailyAddPrice) {
                        datas.add(price + "元/天");
                    }
                }
            }
            // The array is built before the empty check, but it is only used once at least one
            // option remains.
            final String[] addPrice = new String[datas.size()];
            datas.toArray(addPrice);
            if (ObjectUtils.isEmpty(datas)){
                return;
            }
            // Picker indices 0 to length-1 line up with addPrice, so getValue indexes the array
            // directly; index 0 is the smallest allowed raise and the wheel does not wrap.
            numberPicker.setDisplayedValues(addPrice);
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(addPrice.length - 1);
            numberPicker.setValue(0);
            numberPicker.setWrapSelectorWheel(false);
            //不让弹出键盘
            numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            customAlert.show();
            TextView tvSure = view.findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends only the number from the chosen label, with the unit suffix removed;
                    // "250元/天" becomes "250".
                    ClientApi.getInstance().addRobOrderPrice(mContext, robOrderCode,addPrice[numberPicker.getValue()].replace("元/天",""), new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject object) {
                            try {
                                if (object.getString("code").equals("200")) {
                                    // On success the dialog closes and the activity finishes. On a
                                    // server error only a toast shows and the dialog stays open
                                    // for another choice.
                                    if (customAlert.isShowing()) {
                                        customAlert.dismiss();
                                    }
                                    ToastUtils.showShort("加价成功。");
                                    finish();
                                } else {
                                    ToastUtils.showShort(object.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(String error) {

                        }
                    });
                }
            });
            // Closing only dismisses the dialog; nothing is sent to the server.
            TextView tvClose = view.findViewById(R.id.tv_close);
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customAlert.isShowing()) {
                        customAlert.dismiss();
                    }
                }
            });
        }
    }
      /**
       * Builds the six fixed cancel reasons, in display order, for the picker. The text of the
       * chosen item is what the server receives as the reason.
       */
      public List<Item> initCates() {
        List<Item> items = new ArrayList<>();
        Item item1 = new Item("信息填写错误、重拍");
        Item item2 = new Item("重复下单/误下单");
        Item item3 = new Item("不想买了/不需要了");
        Item item4 = new Item("价格偏贵");
        Item item5 = new Item("该服务降价了、重拍");
        Item item6 = new Item("其他原因");
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        items.add(item6);
        return items;
    }
    /**
     * A single-column picker; picking a reason at once sends cancelRobOrder with that reason text,
     * and a success finishes the activity.
     */
    public void selectCateClick() {
        List<Item> items = initCates();
        PickView pickView = new PickView(this);
        pickView.setPickerView(items, PickView.Style.SINGLE);
        pickView.setShowSelectedTextView(true);
        pickView.setOnSelectListener(new PickView.OnSelectListener() {
            @Override
            public void OnSelectItemClick(View v, final int[] selectedPosition, final String selectedItem) {
                ClientApi.getInstance().cancelRobOrder(mContext, robOrderCode, selectedItem, new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject object) {
                        try {
                            if (object.getString("code").equals("200")) {
                                ToastUtils.showShort("取消成功。");
                                finish();
                            } else {
                                ToastUtils.showShort(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {

                    }
                });
            }
        });
        pickView.show();
    }
    /**
     * Decides which dialog comes before accepting. If points are switched on or a coupon is
     * chosen, a plain confirm appears. Otherwise, if coupon or points data exists, a prompt offers
     * discounts first. If neither holds, the plain confirm appears.
     */
    private void  checkJiFenAndYouHuiQuan(){
        if ("1".equals(useIntegral) || !TextUtils.isEmpty(useLuckDetailId)){
            final AlertDialog mDialog = new AlertDialog.Builder(this)
                    .setTitle("是否确认下单")
                    .setPositiveButton("确认", null)
                    .setNegativeButton("放弃", null)
                    .create();
            // The buttons were built with null listeners and are wired here, because getButton
            // returns them only once the dialog is shown. Setting the click listener directly
            // replaces the default auto-dismiss, so each handler dismisses the dialog itself.
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {

                    Button positiveButton = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Button negativeButton = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            mDialog.dismiss();
                            // Dismisses first, then sends the accept request with the current
                            // points flag and coupon id.
                            agreeAndCrtMmatronOrder();
                        }
                    });

                    negativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });
                }
            });
            mDialog.show();
        }else {
            // Without a completed points and coupon request, queryDataBean is null and the plain confirm is shown.
            if (queryDataBean != null && (ObjectUtils.isNotEmpty(queryDataBean.getLuckInfoOutputBeanList()) || ObjectUtils.isNotEmpty(queryDataBean.getIntegralOutputBean()))){
                final AlertDialog mDialog = new AlertDialog.Builder(this)
                        .setTitle("优惠券积分")
                        .setMessage("您有可使用的优惠券/积分，是否使用？")
                        .setPositiveButton("使用优惠", null)
                        .setNegativeButton("放弃优惠", null)
                        .create();
                mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {

                        Button positiveButton = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        Button negativeButton = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                        // "使用优惠" only closes the prompt, so the user can then turn on the points
                        // switch or open the coupon picker before tapping agree again.
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                            }
                        });
                        negativeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // "放弃优惠" closes the prompt and accepts at once. The points flag is
                                // "0" and no coupon id is set, because this branch only runs when
                                // neither was chosen.
                                mDialog.dismiss();
                                agreeAndCrtMmatronOrder();
                            }
                        });
                    }
                });
                mDialog.show();
            }else {
                final AlertDialog mDialog = new AlertDialog.Builder(this)
                        .setTitle("是否确认下单")
                        .setPositiveButton("确认", null)
                        .setNegativeButton("放弃", null)
                        .create();
                mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {

                        Button positiveButton = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        Button negativeButton = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                                agreeAndCrtMmatronOrder();
                            }
                        });

                        negativeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                            }
                        });
                    }
                });
                mDialog.show();
            }
        }
    }

    /**
     * 接受并生成订单
     */
    private void agreeAndCrtMmatronOrder() {
        // useLuckDetailId is null when no coupon was ever chosen and "" when the coupon picker
        // returned no id; both are passed to the request as they are.
        ClientApi.getInstance().agreeAndCrtMmatronOrder(mContext, robOrderCode,useIntegral,useLuckDetailId, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject object) {
                try {
                    // Success shows "已同意。" and finishes; a server error keeps the screen open with
                    // the message, and onErrorResponse leaves it unchanged.
                    if (object.getString("code").equals("200")) {
                        ToastUtils.showShort("已同意。");
                        finish();
                    } else {
                        ToastUtils.showShort(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }
}
