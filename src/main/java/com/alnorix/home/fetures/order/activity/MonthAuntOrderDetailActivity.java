/*
 * Shows the detail screen for one aunt order and runs the actions allowed on it, with the intent
 * extra "type" (0, or any other value) switching labels, insurance text and protocol wording.
 * initViews reads the "type" and "id" extras and attaches the click listeners. Each onResume asks
 * ClientApi for the order detail. onSuccessResponse parses the "data" object into bean and posts
 * message 0 to the Handler hd, which fills every view and styles the action buttons; any failure
 * posts message 1 for a toast. onClick acts on bean, and selectCateClick sends a picked cancel
 * reason to the server.
 */
package com.alnorix.home.fetures.order.activity;

import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.RegularDialog;
import com.alnorix.home.fetures.order.bean.MonthAuntOrderDetailBean;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 月嫂订单详情
 */
public class MonthAuntOrderDetailActivity extends BaseActivity implements View.OnClickListener, UIDataListener {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.ordernum)
    TextView ordernum;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.tv_aunt_name)
    TextView tv_aunt_name;
    @BindView(R.id.level)
    TextView level;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.basecode)
    TextView basecode;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.yuanprice)
    TextView yuanprice;
    @BindView(R.id.zhekouprice)
    TextView zhekouprice;
    @BindView(R.id.jifenreduce)
    TextView jifenreduce;
    @BindView(R.id.youhuireduce)
    TextView youhuireduce;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.babycount)
    TextView babycount;
    @BindView(R.id.ask)
    TextView ask;

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.change)
    TextView change;
    @BindView(R.id.evaluate)
    TextView evaluate;
    @BindView(R.id.paywei)
    TextView paywei;
    @BindView(R.id.nowbuy)
    TextView nowbuy;
    @BindView(R.id.fristprice)
    TextView fristprice;
    @BindView(R.id.weiprice)
    TextView weiprice;
    @BindView(R.id.ll_fenqi)
    LinearLayout ll_fenqi;

    @BindView(R.id.statusone)
    TextView statusone;
    @BindView(R.id.statustwo)
    TextView statustwo;
    @BindView(R.id.imv_agree_protocol)
    ImageView mImvAgreeProtocol;//协议
    @BindView(R.id.agree_protocol)
    TextView mAgreeProtocol;
    @BindView(R.id.ll_agree)
    LinearLayout ll_agree;//协议
    @BindView(R.id.canceldetail)
    TextView canceldetail;
    @BindView(R.id.tip)
    TextView tip;

    @BindView(R.id.tvHolidaysDesc)
    TextView tvHolidaysDesc;//节假日提示
    @BindView(R.id.rl_jiejiari)
    ConstraintLayout rl_jiejiari;//节假日布局
    @BindView(R.id.tv_holidays)
    TextView tv_holidays;//几天
    @BindView(R.id.tv_holidaysPrice)
    TextView tv_holidaysPrice;//价格
    /**
     * Kept as a field so a second tap can see whether the current dialog is still showing; a new
     * dialog is built on every tap that gets past that check.
     */
    private RegularDialog dialog;

    @BindView(R.id.rl_baoxian)
    RelativeLayout rl_baoxian;
    /**
     * Null until the first successful parse in onSuccessResponse, and replaced on every refresh;
     * onClick ignores all taps while it is null.
     */
    private MonthAuntOrderDetailBean bean;
    /**
     * Order id from the intent extra "id"; it is used for the detail request, the refund detail
     * screen, the cancel screen and the cancel request.
     */
    private String id;

    /**
     * Code of the first visible action button: 1 cancel, 2 change, 3 evaluate, 4 paywei, 5 nowbuy,
     * 0 when none is visible. It only gets the filled style when no second button appears.
     */
    private int only = 0;

    /**
     * leftpos and rightpos hold the codes of the first and last visible buttons, and stay 0 unless
     * at least two buttons are visible; leftpos is then always equal to only.
     */
    private int leftpos = 0;
    private int rightpos = 0;
    /**
     * Codes of the buttons lying between leftpos and rightpos; it is only filled when three or
     * more buttons are visible.
     */
    private List<Integer> middles = new ArrayList<>();

    /**
     * Read once from the intent; it also travels to the cancel and evaluate screens.
     */
    private int type = 0;//0月嫂 1育儿嫂

    /**
     * Only wires views and listeners; the data itself is loaded in onResume, so bean is still null
     * when these listeners are attached.
     */
    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);

        mTvTitle.setText(getString(R.string.order_detail));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // Read before any label is set, because the time label text depends on it; 0 gives the
        // live-in label, anything else the service label.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tv_time.setText("住家时间：");
        } else {
            tv_time.setText("服务时间：");
        }
        // id is assigned a few lines below, but the listener reads the field when it is clicked,
        // so it gets the value from the intent.
        canceldetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toRefundDetailActivity(MonthAuntOrderDetailActivity.this, id);
            }
        });
        id = getIntent().getStringExtra("id");
        // Opens an insurance dialog whose content comes from ClientApi, chosen by type.
        rl_baoxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early so repeated taps do not stack dialogs while one is open.
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                if (type == 0) {
                    dialog = new RegularDialog(MonthAuntOrderDetailActivity.this, ClientApi.getInstance().insurance);
                } else {
                    dialog = new RegularDialog(MonthAuntOrderDetailActivity.this, ClientApi.getInstance().insuranceBaby);
                }

                dialog.setCloseLinister(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // With cancel disabled, back and outside taps do not close it, so the close
                // listener above is the only way to dismiss it.
                dialog.setCancelable(false);
                dialog.show();
            }
        });
        cancel.setOnClickListener(this);
        change.setOnClickListener(this);
        evaluate.setOnClickListener(this);
        nowbuy.setOnClickListener(this);
        paywei.setOnClickListener(this);
        ll_agree.setOnClickListener(this);


    }

    /**
     * Fetching here rather than once in initViews reloads the order every time the screen comes
     * back to the front, for example after returning from the cancel or pay screens opened by
     * onClick.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ClientApi.getInstance().getMonthAuntOrderDetailData(this, id, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthauntorderdetail;
    }


    /**
     * Created on the main thread without a Looper argument, so it is bound to the main Looper;
     * network callbacks reach the views through it. Message 0 assumes bean is non-null, and
     * onSuccessResponse only sends 0 after checking that.
     */
    Handler hd = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:

                    // The holiday row and its description are shown only when the holidays string
                    // is non-empty; the texts below are set either way, so a hidden row may still
                    // hold text like "(共null天)".
                    rl_jiejiari.setVisibility(TextUtils.isEmpty(bean.getHolidays()) ? View.GONE : View.VISIBLE);
                    tvHolidaysDesc.setVisibility(TextUtils.isEmpty(bean.getHolidays()) ? View.GONE : View.VISIBLE);
                    tvHolidaysDesc.setText(bean.getHolidaysDesc());
                    tv_holidays.setText("(共" + bean.getHolidays() + "天)");
                    tv_holidaysPrice.setText("¥" + bean.getHolidaysPrice());

                    ordernum.setText(dealNullString(bean.getOrderNo()));
                    status.setText(dealNullString(bean.getStatusName()));
                    // Both type branches show the same contract text when a contract URL exists
                    // and differ only in the grey fallback text. ll_agree is enabled only when the
                    // URL is present, so the ll_agree case in onClick only runs when a contract
                    // can be opened.
                    if (type == 0) {
                        if (!TextUtils.isEmpty(bean.getContractUrl())) {
                            mImvAgreeProtocol.setImageResource(R.mipmap.ic_yuesaodingdanxieyi);
                            mAgreeProtocol.setText("住家母婴专护服务协议");
                            mAgreeProtocol.setTextColor(getResources().getColor(R.color.red_12));
                            ll_agree.setEnabled(true);
                        } else {
                            mImvAgreeProtocol.setImageResource(R.mipmap.agreement_gray);
                            mAgreeProtocol.setText("同意《安禾住家月嫂预约协议》");
                            mAgreeProtocol.setTextColor(getResources().getColor(R.color.black_7));
                            ll_agree.setEnabled(false);
                        }
                    } else {
                        if (!TextUtils.isEmpty(bean.getContractUrl())) {
                            mImvAgreeProtocol.setImageResource(R.mipmap.ic_yuesaodingdanxieyi);
                            mAgreeProtocol.setText("住家母婴专护服务协议");
                            mAgreeProtocol.setTextColor(getResources().getColor(R.color.red_12));
                            ll_agree.setEnabled(true);
                        } else {
                            mImvAgreeProtocol.setImageResource(R.mipmap.agreement_gray);
                            mAgreeProtocol.setText("同意《安禾育儿嫂预约协议》");
                            mAgreeProtocol.setTextColor(getResources().getColor(R.color.black_7));
                            ll_agree.setEnabled(false);
                        }
                    }

                    name.setText(dealNullString(bean.getResvUserName()));
                    basecode.setText("编号：" + dealNullString(bean.getMmatronBaseCode()));
                    number.setText(dealNullString(bean.getResvMobNum()));
                    address.setText(dealNullString(bean.getOrderAddrDesc()));
                    time.setText(dealNullString(bean.getResvStartDate()) + " 至 " + dealNullString(bean.getResvEndDate()));
                    day.setText(dealNullString(bean.getResvTotalDays()) + "天");
                    yuanprice.setText(dealNullString(bean.getOrderAmt()));
                    zhekouprice.setText(dealNullString(bean.getDiscAmt()));
                    // Default shown when the order has no integral sub-object; it is overwritten
                    // with the server string when one exists. The next field follows the same
                    // pattern.
                    jifenreduce.setText("-¥0.0");
                    if (bean.getOrderIntegralOutputBean() != null) {

                        jifenreduce.setText(dealNullString("" + bean.getOrderIntegralOutputBean().getIntegralPriceStr()));

                    }
                    youhuireduce.setText("-¥0.0");
                    if (bean.getOrderLuckDetailOutputBean() != null) {
                        youhuireduce.setText(dealNullString(bean.getOrderLuckDetailOutputBean().getLuckAmtStr()));
                    }
                    money.setText(dealNullString(bean.getPayAmt()));

                    // An empty or null baby count is shown as "0" instead of going through
                    // dealNullString.
                    babycount.setText(TextUtils.isEmpty(bean.getBabyCount()) ? "0" : bean.getBabyCount());

                    // The tip row is hidden when there is no tip message, so no blank line is
                    // left.
                    if (TextUtils.isEmpty(bean.getTipMsg())) {
                        tip.setVisibility(View.GONE);

                    } else {
                        tip.setVisibility(View.VISIBLE);

                        tip.setText(bean.getTipMsg());
                    }


                    ask.setText(dealNullString(bean.getOrderDesc()));

                    // The aunt's photo, name and grade are only touched when the aunt sub-object
                    // exists; without a non-empty picture URL the image view keeps whatever it
                    // already shows.
                    if (bean.getGetMmatronDtlOutputBean() != null) {

                        if (bean.getGetMmatronDtlOutputBean().getMmatronPicUrl() != null && !bean.getGetMmatronDtlOutputBean().getMmatronPicUrl().equals("")) {
                            ImageLoader.load(MonthAuntOrderDetailActivity.this, bean.getGetMmatronDtlOutputBean().getMmatronPicUrl(), iv_default);
                        }


                        tv_aunt_name.setText(dealNullString(bean.getGetMmatronDtlOutputBean().getMmatronLastName()));
                        level.setText(dealNullString(bean.getGetMmatronDtlOutputBean().getMmatronGradeName()));


                    }

                    // button positions are recomputed on every refresh
                    only = 0;
                    leftpos = 0;
                    rightpos = 0;
                    middles.clear();

                    // The five show flags are checked in a fixed order, cancel, change, comment,
                    // last pay, pay, using codes 1 to 5. For example, with cancel, comment and pay
                    // shown: only becomes 1; comment gives leftpos 1 and rightpos 3; pay moves 3
                    // into middles and sets rightpos to 5.
                    if (dealNullString(bean.getShowCancel()).equals("1")) {
                        only = 1;
                        cancel.setVisibility(View.VISIBLE);
                    } else {
                        cancel.setVisibility(View.GONE);
                    }
                    if (dealNullString(bean.getShowChange()).equals("1")) {
                        // Cancel is the only button that can come before change, so only needs
                        // checking here and leftpos does not.
                        if (only > 0) {
                            leftpos = only;
                            rightpos = 2;
                        } else {
                            only = 2;
                        }
                        change.setVisibility(View.VISIBLE);

                    } else {
                        change.setVisibility(View.GONE);
                    }


                    if (dealNullString(bean.getShowComment()).equals("1")) {
                        // When leftpos is already set, at least two buttons exist, so the previous
                        // right button becomes a middle one and this button takes the right end.
                        if (leftpos > 0) {
                            middles.add(rightpos);
                            rightpos = 3;
                        } else {
                            if (only > 0) {
                                leftpos = only;
                                rightpos = 3;
                            } else {
                                only = 3;
                            }

                        }
                        evaluate.setVisibility(View.VISIBLE);

                    } else {
                        evaluate.setVisibility(View.GONE);

                    }

                    if (dealNullString(bean.getShowLastPay()).equals("1")) {
                        if (leftpos > 0) {
                            middles.add(rightpos);
                            rightpos = 4;
                        } else {
                            if (only > 0) {
                                leftpos = only;
                                rightpos = 4;
                            } else {
                                only = 4;
                            }

                        }
                        paywei.setVisibility(View.VISIBLE);

                    } else {
                        paywei.setVisibility(View.GONE);

                    }
                    if (dealNullString(bean.getShowPay()).equals("1")) {
                        if (leftpos > 0) {
                            middles.add(rightpos);
                            rightpos = 5;
                        } else {
                            if (only > 0) {
                                leftpos = only;
                                rightpos = 5;
                            } else {
                                only = 5;
                            }

                        }
                        nowbuy.setVisibility(View.VISIBLE);

                    } else {
                        nowbuy.setVisibility(View.GONE);

                    }
                    // The order of these switches matters. only is styled first, and the leftpos
                    // switch then restyles the same button whenever a second button exists. As a
                    // result the red fill stays only on a button that is alone.
                    switch (only) {
                        case 1:
                            cancel.setBackgroundResource(R.drawable.bg_gradient_red_circular);
                            // Only cancel has its text color switched here and in the leftpos
                            // case; the other buttons keep the text color from the layout.
                            cancel.setTextColor(getResources().getColor(R.color.white));
                            break;
                        case 2:
                            change.setBackgroundResource(R.drawable.bg_gradient_red_circular);
                            break;
                        case 3:
                            evaluate.setBackgroundResource(R.drawable.bg_gradient_red_circular);
                            break;
                        case 4:
                            paywei.setBackgroundResource(R.drawable.bg_gradient_red_circular);
                            break;
                        case 5:
                            nowbuy.setBackgroundResource(R.drawable.bg_gradient_red_circular);
                            break;
                    }
                    // leftpos never reaches 5 because nowbuy is checked last, and rightpos never
                    // is 1 because cancel is checked first, so those cases are absent.
                    switch (leftpos) {
                        case 1:
                            cancel.setBackgroundResource(R.drawable.bg_white_circular_2);
                            cancel.setTextColor(getResources().getColor(R.color.black_7));
                            break;
                        case 2:
                            change.setBackgroundResource(R.drawable.bg_white_circular_2);
                            break;
                        case 3:
                            evaluate.setBackgroundResource(R.drawable.bg_white_circular_2);
                            break;
                        case 4:
                            paywei.setBackgroundResource(R.drawable.bg_white_circular_2);
                            break;
                    }

                    switch (rightpos) {
                        case 2:
                            change.setBackgroundResource(R.drawable.bg_gradient_red_transparent);
                            break;
                        case 3:
                            evaluate.setBackgroundResource(R.drawable.bg_gradient_red_transparent);
                            break;
                        case 4:
                            paywei.setBackgroundResource(R.drawable.bg_gradient_red_transparent);
                            break;
                        case 5:
                            nowbuy.setBackgroundResource(R.drawable.bg_gradient_red_transparent);
                            break;
                    }

                    if (middles.size() > 0) {
                        for (int code : middles) {
                            switch (code) {
                                case 2:
                                    change.setBackgroundResource(R.drawable.bg_gradient_red_3);
                                    break;
                                case 3:
                                    evaluate.setBackgroundResource(R.drawable.bg_gradient_red_3);
                                    break;
                                case 4:
                                    paywei.setBackgroundResource(R.drawable.bg_gradient_red_3);
                                    break;
                            }
                        }
                    }

                    // payType "1" shows the installment section. payStatus "0" marks both payments
                    // unfinished, "1" marks only the first finished, and any other value,
                    // including a null turned into a string, marks both finished.
                    if (dealNullString(bean.getPayType()).equals("1")) {
                        ll_fenqi.setVisibility(View.VISIBLE);
                        if (dealNullString(bean.getPayStatus()).equals("0")) {
                            statusone.setText("未完成");
                            statustwo.setText("未完成");
                        } else if (dealNullString(bean.getPayStatus()).equals("1")) {
                            statusone.setText("已完成");
                            statustwo.setText("未完成");
                        } else {
                            statusone.setText("已完成");
                            statustwo.setText("已完成");
                        }
                        fristprice.setText(dealNullString(bean.getDownPayment()));
                        weiprice.setText(dealNullString(bean.getFinalPayment()));

                    } else {
                        ll_fenqi.setVisibility(View.GONE);
                    }

                    // The refund detail link listened for in initViews is shown only when the
                    // server flag is "1".
                    if (dealNullString(bean.getShowRefundDtl()).equals("1")) {
                        canceldetail.setVisibility(View.VISIBLE);
                    } else {

                        canceldetail.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    ToastUtils.with(MonthAuntOrderDetailActivity.this).show("获取详情失败");
                    break;
            }
        }
    };

    /**
     * All taps are ignored until the first response has set bean; this also covers buttons that
     * are shown with their layout defaults before data arrives.
     */
    @Override
    public void onClick(View v) {
        if (bean == null)
            return;
        switch (v.getId()) {

            case R.id.cancel:
                UIHelper.toCancelOrderActivity(this, this.id, type);
                break;
            case R.id.change:
                // Without the aunt sub-object there is no grade or base code to pass, so the tap
                // does nothing.
                if (bean.getGetMmatronDtlOutputBean() != null) {
                    UIHelper.toMonthAuntScreenListActivity(this, bean.getGetMmatronDtlOutputBean().getMmatronGrade(), bean.getOrderCode(), bean.getGetMmatronDtlOutputBean().getMmatronBaseCode());
                }
                break;
            case R.id.evaluate:


                if (bean != null && bean.getGetMmatronDtlOutputBean() != null) {
                    UIHelper.toMonthAuntOrderEvaluateActivity(this, bean, type);
                }

                break;

            case R.id.paywei:
                // Pays the final payment amount. The name falls back to the bare prefix when the
                // aunt sub-object is missing.
                String finalPayName = "住家月嫂-" + (bean.getGetMmatronDtlOutputBean() == null ? "" : bean.getGetMmatronDtlOutputBean().getMmatronLastName());
                UIHelper.toPayOrderActivity(this, bean.getCrtTime(), 0, 0, bean.getOrderNo(), bean.getOrderCode(), bean.getFinalPayment(), finalPayName);
                break;
            case R.id.ll_agree:
                // Opens the contract URL in a web view; the title is the same for both order
                // types.
                UIHelper.toWebViewActivity(this, dealNullString(bean.getContractUrl()), "住家母婴专护服务协议", false, true);

                break;
            case R.id.nowbuy:

                String payName = "住家月嫂-" + (bean.getGetMmatronDtlOutputBean() == null ? "" : bean.getGetMmatronDtlOutputBean().getMmatronLastName());
                // payType "0" pays the whole payAmt. Otherwise the down payment is used when the
                // pay flag is "1", else the final payment. getPayType and getShowPay are called
                // directly here, unlike the dealNullString checks in the handler.
                if (bean.getPayType().equals("0")) {

                    UIHelper.toPayOrderActivity(this, bean.getCrtTime(), 0, 0, bean.getOrderNo(), bean.getOrderCode(), bean.getPayAmt(), payName);
                } else {

                    if (bean.getShowPay().equals("1")) {
                        UIHelper.toPayOrderActivity(this, bean.getCrtTime(), 0, 0, bean.getOrderNo(), bean.getOrderCode(), bean.getDownPayment(), payName);

                    } else {
                        UIHelper.toPayOrderActivity(this, bean.getCrtTime(), 0, 0, bean.getOrderNo(), bean.getOrderCode(), bean.getFinalPayment(), payName);
                    }
                }
                break;

        }

    }

    /**
     * The code field is compared as the string "200". A missing code or data key makes org.json
     * throw JSONException, which is turned into message 1. If fastjson returns null, no message is
     * sent and the views keep their old content.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            if (response.getString("code").equals("200")) {

                bean = JSON.parseObject(response.getJSONObject("data").toString(), MonthAuntOrderDetailBean.class);


                if (bean != null)
                    hd.sendEmptyMessage(0);

            } else {
                hd.sendEmptyMessage(1);

            }
        } catch (JSONException e) {

            e.printStackTrace();
            hd.sendEmptyMessage(1);
        }
    }

    /**
     * The error text is dropped; the user only sees the generic failure toast from message 1.
     */
    @Override
    public void onErrorResponse(String Error) {
        hd.sendEmptyMessage(1);
    }


    /**
     * Builds a new list on each call with the six cancel reasons in display order; the picker
     * shows them in this order.
     */
    public List<Item> initCates() {
        List<Item> cates = new ArrayList<>();
        Item item = new Item("信息填写错误、重拍");
        Item item1 = new Item("重复下单、误下单");
        Item item2 = new Item("不想买了、不需要了");
        Item item3 = new Item("价格偏贵");
        Item item4 = new Item("该服务降价了、重拍");
        Item item5 = new Item("其他原因");


        cates.add(item);
        cates.add(item1);
        cates.add(item2);
        cates.add(item3);
        cates.add(item4);
        cates.add(item5);

        return cates;
    }

    /**
     * Shows a single-column picker of the reasons from initCates. Each selection sends a separate
     * cancel request for the current order id.
     */
    public void selectCateClick(View view) {
        List<Item> mOptions1Items = initCates();
        final PickView pickView;
        pickView = new PickView(this);
        pickView.setPickerView(mOptions1Items, PickView.Style.SINGLE);
        pickView.setShowSelectedTextView(true);
        pickView.setOnSelectListener(new PickView.OnSelectListener() {
            @Override
            public void OnSelectItemClick(View v, int[] pos, String text) {
                // The chosen reason text itself is sent as the cancel reason.
                ClientApi.getInstance().cancelMonthAuntOrderData(MonthAuntOrderDetailActivity.this, id, text, new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        // On code "200" a toast is shown and the activity finishes. Any other code
                        // shows the server msg when present, else a generic failure text. A
                        // JSONException is only printed, so the user sees nothing in that case.
                        try {
                            if (response.getString("code").equals("200")) {

                                show("取消成功");
                                finish();
                            } else {

                                show(response.isNull("msg") ? "取消失败" : response.getString("msg") );
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String Error) {
                        // Transport errors always show the generic failure text, and the screen
                        // stays open.
                        show("取消失败");
                    }
                });
            }


        });
        pickView.show();
    }
}
