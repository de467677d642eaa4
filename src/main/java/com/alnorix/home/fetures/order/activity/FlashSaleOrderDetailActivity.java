/*
 * Shows one flash-sale order's details and lets the user act on it. Each onResume requests the
 * order by the id extra. A "200" reply is parsed into the bean field, and a SUCCESS message to the
 * handler then fills the address, product, price and status views, chooses which status panels
 * show, and styles the action buttons by how many show and in what order. Button clicks read that
 * same bean: cancel opens a reason picker that sends a cancel request, and confirm-receipt opens a
 * dialog whose success message reloads the detail. Other buttons dial, copy, or open other
 * screens. Clicks do nothing until a load has set the bean.
 */
package com.alnorix.home.fetures.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.alnorix.home.common.widget.SureGetDialog;
import com.alnorix.home.fetures.order.bean.FlashSaleOrderDetailBean;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 秒杀订单详情
 */
public class FlashSaleOrderDetailActivity extends BaseActivity implements UIDataListener, View.OnClickListener {
    /**
     * Title bar views. initViews paints the bar's gradient and shows the back arrow and the title
     * text.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_right_left)
    ImageView mrightleft;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    /**
     * Recipient and delivery rows, filled on each load only when the order carries a post-info
     * object; otherwise they keep their previous text.
     */
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.wuliutype)
    TextView wuliutype;
    @BindView(R.id.wuliuid)
    TextView wuliuid;

    /**
     * Repeats the order status name beside the delivery info.
     */
    @BindView(R.id.wuliustatus)
    TextView wuliustatus;
    /**
     * Tapped to view delivery progress; see the look case in onClick.
     */
    @BindView(R.id.look)
    TextView look;

    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.crttime)
    TextView crttime;

    @BindView(R.id.status)
    TextView status;
    /**
     * Copies the tracking number to the clipboard; see the copy case in onClick.
     */
    @BindView(R.id.copy)
    TextView copy;


    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.allprice)
    TextView allprice;
    @BindView(R.id.yunshuprice)
    TextView yunshuprice;
    @BindView(R.id.orderallprice)
    TextView orderallprice;
    @BindView(R.id.paytype)
    TextView paytype;
    @BindView(R.id.paytime)
    TextView paytime;

    @BindView(R.id.canceltime)
    TextView canceltime;


    /**
     * Product card. Only the first entry of the order's product list fills it, and orgprice is
     * drawn with a strike-through.
     */
    @BindView(R.id.proname)
    TextView proname;
    @BindView(R.id.labeldesc)
    TextView labeldesc;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.orgprice)
    TextView orgprice;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;



    /**
     * Status panels. ll_part holds the part title, the content and up to two buttons; it, cs_part
     * and titlepart are shown or hidden per status in the SUCCESS handler.
     */
    @BindView(R.id.ll_part)
    LinearLayout ll_part;

    @BindView(R.id.parttitle)
    TextView parttitle;
    @BindView(R.id.partcontent)
    TextView partcontent;
    @BindView(R.id.partone)
    TextView partone;
    @BindView(R.id.parttwo)
    TextView parttwo;
    @BindView(R.id.cs_part)
    ConstraintLayout cs_part;
    @BindView(R.id.lianxi)
    TextView lianxi;
    @BindView(R.id.titlepart)
    LinearLayout titlepart;

    /**
     * Action buttons. Each shows only when its matching show flag in the bean is "1", and its
     * style depends on how many of them show and where it falls among them.
     */
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.evaluate)
    TextView evaluate;
    @BindView(R.id.nowbuy)
    TextView nowbuy;
    @BindView(R.id.sureget)
    TextView sureget;


    /**
     * Kept as a field so the SURE_SUCCESS message can dismiss the confirm-receipt dialog after the
     * request returns.
     */
    private SureGetDialog dialog;
    /**
     * Null until the first "200" reply and replaced on each later one; onClick returns early while
     * it is null.
     */
    private FlashSaleOrderDetailBean bean;
    /**
     * Order id taken from the intent, sent with the detail, cancel and confirm-receipt requests.
     */
    private String id;


    /**
     * Message codes for hd: SUCCESS fills the views from bean, and SURE_SUCCESS follows a
     * confirmed receipt.
     */
    private final int SUCCESS = 0x00;
    private final int SURE_SUCCESS = 0x02;
    // only: the single shown button; leftpos/rightpos/middles: button positions when several are shown
    private int only = 0;
    /**
     * Cleared once it has triggered the picker, so it acts at most once per screen.
     */
    private boolean isCancel;
    private int leftpos = 0;
    private int rightpos = 0;
    /**
     * Codes of buttons that sit between the left and right ones. A code lands here when a later
     * shown button takes over the right slot.
     */
    private List<Integer> middles = new ArrayList<>();




    /**
     * The "id" extra is the order id used by every request on this screen. The "isCancel" extra
     * makes the cancel picker open by itself once, when a load first shows the cancel button.
     */
    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        mTvTitle.setText(getString(R.string.order_detail));
        id = getIntent().getStringExtra("id");
        isCancel = getIntent().getBooleanExtra("isCancel", false);

        // All action and link views route to this class's onClick; partone and parttwo instead get
        // their own listeners on each load.
        cancel.setOnClickListener(this);
        evaluate.setOnClickListener(this);
        nowbuy.setOnClickListener(this);
        lianxi.setOnClickListener(this);
        sureget.setOnClickListener(this);
        look.setOnClickListener(this);
        copy.setOnClickListener(this);
    }


    @Override
    public int getLayoutId() {
        // Layout that the @BindView fields refer to.
        return R.layout.activity_flashsale_orderdetail;
    }


    @Override
    protected void onResume() {
        // The detail is requested again each time the screen comes back to the front, so changes
        // made on the pay or evaluate screens show up. The reply arrives in onSuccessResponse.
        super.onResume();
        ClientApi.getInstance().getRetailOrderDtl(this, id, this);
    }


    @Override
    public void onSuccessResponse(JSONObject object) {
        try {
            // Only code "200" is parsed. The data object is mapped into bean with fastjson, and
            // the view work is passed to hd. Other codes leave the screen as it was.
            if (object.getString("code").equals("200")) {
                bean = JSON.parseObject(object.getJSONObject("data").toString(),FlashSaleOrderDetailBean.class);
                hd.sendEmptyMessage(SUCCESS);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String error) {

    }



    /**
     * Built while the activity is constructed on the main thread, so its messages run there and
     * each case can touch the views.
     */
    private Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // After a confirmed receipt: show a toast, close the dialog if it is open, and
                // request the detail again. That reply comes back as SUCCESS and restyles the
                // buttons.
                case SURE_SUCCESS:
                    show("确认成功");
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    ClientApi.getInstance().getRetailOrderDtl(FlashSaleOrderDetailActivity.this,id, FlashSaleOrderDetailActivity.this);
                    break;

                case SUCCESS:
                    // A SUCCESS without a parsed bean changes nothing.
                    if (bean==null){
                        return;
                    }
                    // Each load recomputes the button slots from scratch. Without this reset,
                    // values from a previous load would carry over.
                    only = 0;
                    leftpos = 0;
                    rightpos = 0;
                    middles.clear();
                    // The OR keeps the paint's other flags, and setting it again on later loads
                    // has no further effect.
                    orgprice.getPaint().setFlags(orgprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    if (bean.getGetRetailOrderPostInfoOutputBean()!=null){
                        name.setText(dealNullString(bean.getGetRetailOrderPostInfoOutputBean().getUserName()));
                        number.setText(dealNullString(bean.getGetRetailOrderPostInfoOutputBean().getUserMobile()));
                        address.setText(dealNullString(bean.getGetRetailOrderPostInfoOutputBean().getAddress()));
                        wuliutype.setText("配送方式："+dealNullString(bean.getGetRetailOrderPostInfoOutputBean().getCarrier()));
                        wuliuid.setText("配送单号："+dealNullString(bean.getGetRetailOrderPostInfoOutputBean().getPostNo()));

                    }
                    no.setVisibility(View.VISIBLE);
                    no.setText("订单编号："+dealNullString(bean.getOrderNo()));
                    crttime.setVisibility(View.VISIBLE);
                    crttime.setText("下单时间："+dealNullString(bean.getCrtTime()));
                    // Only the first product is shown. An empty or missing list leaves the card as
                    // it was.
                    if (bean.getGetRetailProdDtlOutputBeanList() != null) {
                        if (bean.getGetRetailProdDtlOutputBeanList().size() > 0) {
                            if (!TextUtils.isEmpty(bean.getGetRetailProdDtlOutputBeanList().get(0).getSmallPicUrl())) {
                                ImageLoader.load(FlashSaleOrderDetailActivity.this, bean.getGetRetailProdDtlOutputBeanList().get(0).getSmallPicUrl(), iv_icon);
                            }
                            proname.setText(dealNullString(bean.getGetRetailProdDtlOutputBeanList().get(0).getProdDesc()));
                            price.setText(dealNullString(bean.getGetRetailProdDtlOutputBeanList().get(0).getProdFinalAmt()));
                            count.setText("×"+dealNullString(bean.getGetRetailProdDtlOutputBeanList().get(0).getProdCount()));
                            orgprice.setText(dealNullString(bean.getGetRetailProdDtlOutputBeanList().get(0).getProdAmt()));
                            labeldesc.setText(dealNullString(bean.getGetRetailProdDtlOutputBeanList().get(0).getLabelDesc()));
                        }
                    }

                    remarks.setText(dealNullString(bean.getOrderDesc()));
                    allprice.setText(dealNullString(bean.getOrderPrice()));
                    yunshuprice.setText(dealNullString(bean.getPostPrice()));
                    orderallprice.setText(dealNullString(bean.getPayPrice()));
                    status.setText(dealNullString(bean.getOrderStatusName()));
                    wuliustatus.setText(dealNullString(bean.getOrderStatusName()));

                    // Panels and payment rows are chosen by the status name text. A name that
                    // matches no case leaves them as the layout or the last load set them.
                    switch (dealNullString(bean.getOrderStatusName())){
                        case "待支付":
                            ll_part.setVisibility(View.GONE);
                            cs_part.setVisibility(View.GONE);
                            titlepart.setVisibility(View.VISIBLE);
                            canceltime.setVisibility(View.GONE);
                            paytype.setVisibility(View.GONE);
                            paytime.setVisibility(View.GONE);
                            break;
                        // Payment type and time appear here, and the cancel time stays hidden.
                        case "待发货":
                            ll_part.setVisibility(View.GONE);
                            cs_part.setVisibility(View.GONE);
                            titlepart.setVisibility(View.VISIBLE);
                            paytype.setText("支付方式："+dealNullString(bean.getPayType()));
                            paytime.setText("支付时间："+dealNullString(bean.getPaySuccessTime()));
                            canceltime.setVisibility(View.GONE);
                            paytype.setVisibility(View.VISIBLE);
                            paytime.setVisibility(View.VISIBLE);
                            break;
                        // Both names share this branch. The part panel gets a dial button and,
                        // when showComment is "1", an evaluate button with the signed-for title;
                        // otherwise it shows only the completed title.
                        case "待评价":
                        case "已完成":
                            ll_part.setVisibility(View.VISIBLE);
                            cs_part.setVisibility(View.VISIBLE);
                            titlepart.setVisibility(View.GONE);
                            partone.setText("联系客服");
                            // The listener reads bean when tapped, so a later reload changes the
                            // dialed number.
                            partone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:"+bean.getCustomerServiceCallNo()));
                                    startActivity(intent);
                                }
                            });

                            partcontent.setText("感谢您在禾苗商城购买商品");
                            if (dealNullString(bean.getShowComment()).equals("1")){
                                parttitle.setText("订单已签收");
                                parttwo.setText("立即评价");
                                parttwo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (bean.getGetRetailProdDtlOutputBeanList()!=null)
                                            if (bean.getGetRetailProdDtlOutputBeanList().size()>0){
                                                UIHelper.toFlashSaleOrderEvaluateActivity(FlashSaleOrderDetailActivity.this, bean.getGetRetailProdDtlOutputBeanList().get(0),bean.getOrderCode());
                                            }

                                    }
                                });
                                parttwo.setVisibility(View.VISIBLE);
                            }else {
                                parttitle.setText("订单已完成");
                                parttwo.setVisibility(View.GONE);
                            }

                            paytype.setText("支付方式："+dealNullString(bean.getPayType()));
                            paytime.setText("支付时间："+dealNullString(bean.getPaySuccessTime()));

                            canceltime.setVisibility(View.GONE);
                            paytype.setVisibility(View.VISIBLE);
                            paytime.setVisibility(View.VISIBLE);
                            break;
                        // Only cs_part shows here, with the payment rows shown as in the branches
                        // above.
                        case "已出库":
                            ll_part.setVisibility(View.GONE);
                            cs_part.setVisibility(View.VISIBLE);
                            titlepart.setVisibility(View.GONE);

                            paytype.setText("支付方式："+dealNullString(bean.getPayType()));
                            paytime.setText("支付时间："+dealNullString(bean.getPaySuccessTime()));

                            canceltime.setVisibility(View.GONE);
                            paytype.setVisibility(View.VISIBLE);
                            paytime.setVisibility(View.VISIBLE);
                            break;
                        // The content line is the server's operation text. A payFlg of "0" hides
                        // the payment rows and uses a fixed title. Any other value shows the rows
                        // and uses the refund status name as the title.
                        case "已取消":
                            ll_part.setVisibility(View.VISIBLE);
                            cs_part.setVisibility(View.GONE);
                            titlepart.setVisibility(View.VISIBLE);
                            partone.setText("联系客服");
                            partone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:"+bean.getCustomerServiceCallNo()));
                                    startActivity(intent);
                                }
                            });
                            partcontent.setText(dealNullString(bean.getOperDesc()));


                            if (dealNullString(bean.getPayFlg()).equals("0")){
                                parttitle.setText("订单已取消");

                                canceltime.setText("取消时间："+dealNullString(bean.getCancelTime()));
                                canceltime.setVisibility(View.VISIBLE);

                                paytype.setVisibility(View.GONE);
                                paytime.setVisibility(View.GONE);
                            }else {
                                parttitle.setText(dealNullString(bean.getRefundStatusName()));

                                canceltime.setText("取消时间："+dealNullString(bean.getCancelTime()));
                                canceltime.setVisibility(View.VISIBLE);

                                paytype.setVisibility(View.VISIBLE);
                                paytime.setVisibility(View.VISIBLE);
                            }

                            // Set after the branch, so the text is ready whichever way the rows'
                            // visibility went.
                            paytype.setText("支付方式："+dealNullString(bean.getPayType()));
                            paytime.setText("支付时间："+dealNullString(bean.getPaySuccessTime()));


                            break;
                    }

                    // Buttons take slots in the fixed order cancel 1, evaluate 2, contact 3, pay
                    // 4, confirm receipt 5. The first shown button takes only. The second copies
                    // only into leftpos and takes rightpos. Each later one pushes the old rightpos
                    // into middles and takes rightpos. Example: cancel, contact and pay shown
                    // gives only 1, leftpos 1, rightpos 4, middles [3].
                    if (dealNullString(bean.getShowCancel()).equals("1")){
                        only=1;
                        cancel.setVisibility(View.VISIBLE);
                    }else {
                        cancel.setVisibility(View.GONE);
                    }
                    // Only cancel can come before evaluate, so here leftpos is still 0 and only is
                    // 1 or 0.
                    if (dealNullString(bean.getShowComment()).equals("1")){
                        if (only>0){
                            leftpos = only;
                            rightpos = 2;
                        }else {
                            only = 2;
                        }

                        evaluate.setVisibility(View.VISIBLE);
                    }else {
                        evaluate.setVisibility(View.GONE);
                    }
                    if (dealNullString(bean.getShowCustomerService()).equals("1")){
                        if (leftpos>0){
                            middles.add(rightpos);
                            rightpos = 3;
                        }else {
                            if (only>0){
                                leftpos = only;
                                rightpos = 3;
                            }else {
                                only = 3;
                            }
                        }
                        lianxi.setVisibility(View.VISIBLE);
                    }else {
                        lianxi.setVisibility(View.GONE);
                    }
                    if (dealNullString(bean.getShowPay()).equals("1")){
                        if (leftpos>0){
                            middles.add(rightpos);
                            rightpos = 4;
                        }else {
                            if (only>0){
                                leftpos = only;
                                rightpos = 4;
                            }else {
                                only = 4;
                            }
                        }
                        nowbuy.setVisibility(View.VISIBLE);
                    }else {
                        nowbuy.setVisibility(View.GONE);
                    }
                    if (dealNullString(bean.getShowReceived()).equals("1")){
                        if (leftpos>0){
                            middles.add(rightpos);
                            rightpos = 5;
                        }else {
                            if (only>0){
                                leftpos = only;
                                rightpos = 5;
                            }else {
                                only = 5;
                            }
                        }
                        sureget.setVisibility(View.VISIBLE);
                    }else {
                        sureget.setVisibility(View.GONE);
                    }
                    // Solid red for the first shown button. When others show, the leftpos switch
                    // below repaints this same button, so this switch must run first.
                    switch (only){
                        case 1:
                            cancel.setBackgroundResource(R.drawable.bg_gradient_red_circular);
                            cancel.setTextColor(getResources().getColor(R.color.white));
                            break;
                        case 2:
                            evaluate.setBackgroundResource(R.drawable.bg_gradient_red_circular);
                            evaluate.setTextColor(getResources().getColor(R.color.white));
                            break;
                        case 3:
                            lianxi.setBackgroundResource(R.drawable.bg_gradient_red_circular);
                            lianxi.setTextColor(getResources().getColor(R.color.white));
                            break;
                        case 4:
                            nowbuy.setBackgroundResource(R.drawable.bg_gradient_red_circular);
                            nowbuy.setTextColor(getResources().getColor(R.color.white));
                            break;
                        case 5:
                            sureget.setBackgroundResource(R.drawable.bg_gradient_red_circular);
                            sureget.setTextColor(getResources().getColor(R.color.white));
                            break;
                    }


                    // White outline for the leftmost of several buttons. It overrides the style
                    // set just above, since leftpos equals only whenever it is non-zero.
                    switch (leftpos){
                        case 1:
                            cancel.setBackgroundResource(R.drawable.bg_white_circular_2);
                            cancel.setTextColor(getResources().getColor(R.color.black_7));
                            break;
                        case 2:
                            evaluate.setBackgroundResource(R.drawable.bg_white_circular_2);
                            evaluate.setTextColor(getResources().getColor(R.color.black_7));
                            break;
                        case 3:
                            lianxi.setBackgroundResource(R.drawable.bg_white_circular_2);
                            lianxi.setTextColor(getResources().getColor(R.color.black_7));
                            break;
                        case 4:
                            nowbuy.setBackgroundResource(R.drawable.bg_white_circular_2);
                            nowbuy.setTextColor(getResources().getColor(R.color.black_7));
                            break;
                    }

                    // Transparent red for the rightmost button. rightpos is never 1, because
                    // cancel always comes first.
                    switch (rightpos){
                        case 2:
                            evaluate.setBackgroundResource(R.drawable.bg_gradient_red_transparent);
                            evaluate.setTextColor(getResources().getColor(R.color.white));
                            break;
                        case 3:
                            lianxi.setBackgroundResource(R.drawable.bg_gradient_red_transparent);
                            lianxi.setTextColor(getResources().getColor(R.color.white));
                            break;
                        case 4:
                            nowbuy.setBackgroundResource(R.drawable.bg_gradient_red_transparent);
                            nowbuy.setTextColor(getResources().getColor(R.color.white));
                            break;
                        case 5:
                            sureget.setBackgroundResource(R.drawable.bg_gradient_red_transparent);
                            sureget.setTextColor(getResources().getColor(R.color.white));
                            break;
                    }
                    // Buttons between left and right get a third red style. With the example
                    // above, contact gets it, cancel is white and pay is transparent red.
                    if (middles.size()>0){
                        for (int i:middles){
                            switch (i){
                                case 2:
                                    evaluate.setBackgroundResource(R.drawable.bg_gradient_red_2);
                                    evaluate.setTextColor(getResources().getColor(R.color.white));
                                    break;
                                case 3:
                                    lianxi.setBackgroundResource(R.drawable.bg_gradient_red_2);
                                    lianxi.setTextColor(getResources().getColor(R.color.white));
                                    break;
                                case 4:
                                    nowbuy.setBackgroundResource(R.drawable.bg_gradient_red_2);
                                    nowbuy.setTextColor(getResources().getColor(R.color.white));
                                    break;
                            }

                        }
                    }
                    // The extra opens the picker once, on the first load that shows the cancel
                    // button; later reloads on resume do not reopen it.
                    if (isCancel && cancel.getVisibility() == View.VISIBLE){
                        isCancel = false;
                        // performClick runs onClick, which opens the reason picker because bean is
                        // already set.
                        cancel.performClick();
                    }

                    break;
            }
        }
    };

    /**
     * Fixed cancel reasons in display order; the chosen text itself is sent as the reason.
     */
    public List<Item> initCates() {
        List<Item> list = new ArrayList<>();
        Item item = new Item("信息填写错误、重拍");
        Item item1 = new Item("重复下单/误下单");
        Item item2 = new Item("不想买了/不需要了");
        Item item3 = new Item("价格偏贵");
        Item item4 = new Item("该服务降价了、重拍");
        Item item5 = new Item("其他原因");
        list.add(item);
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);
        list.add(item5);

        return list;
    }

    /**
     * Shows a single-column picker of the reasons. Picking one sends the cancel request at once,
     * with no further confirmation step.
     */
    public void selectCateClick(View v) {

        List<Item> list = initCates();
        PickView pv = new PickView(this);
        pv.setPickerView(list, PickView.Style.SINGLE);
        pv.setShowSelectedTextView(true);
        pv.setOnSelectListener(new PickView.OnSelectListener() {

            @Override
            public void OnSelectItemClick(View view, int[] whichSelectItem, String selectedText) {
                // A "200" reply shows a success toast and closes this screen. Another code shows
                // the server's msg or a default failure text, and a network error shows the
                // failure text; in both cases the screen stays open.
                ClientApi.getInstance().cancelRetailOrder(FlashSaleOrderDetailActivity.this,id, selectedText, new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject object) {
                        try {
                            if (object.getString("code").equals("200")) {
                                show("取消成功");
                                finish();
                            } else {
                                show(object.optString("msg", "取消失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        show("取消失败");

                    }
                });
            }
        });

        pv.show();
    }

    @Override
    public void onClick(View v) {
        // Clicks before the first successful load are ignored, since every case reads bean.
        if (bean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.cancel:
                selectCateClick(v);
                break;
            case R.id.evaluate:
                if (bean.getGetRetailProdDtlOutputBeanList()!=null)
                    if (bean.getGetRetailProdDtlOutputBeanList().size()>0){
                        UIHelper.toFlashSaleOrderEvaluateActivity(this, bean.getGetRetailProdDtlOutputBeanList().get(0),bean.getOrderCode());
                    }
                break;
            case R.id.nowbuy:
                // Hands the pay screen the order's times, numbers, amount and description from the
                // loaded detail. On return, onResume reloads the status.
                UIHelper.toPayOrderActivity(this, bean.getCrtTime(), bean.getNowTime(), bean.getEndTime(), bean.getOrderNo(), bean.getOrderCode(), bean.getPayPrice(), bean.getOrderDesc());
                break;
            case R.id.lianxi:
                // ACTION_DIAL opens the dialer with the number filled in and leaves the user to
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+bean.getCustomerServiceCallNo()));
                startActivity(intent);
                break;
            case R.id.sureget:
                // The dialog is made 80% as wide as the display, cast down to whole pixels; for
                // example, 1080 px gives 864 px. It is also centered.
                Display d = getWindowManager().getDefaultDisplay();

                dialog = new SureGetDialog(FlashSaleOrderDetailActivity.this);
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                p.width = (int) (d.getWidth() * 0.8); // 宽度设置
                dialogWindow.setAttributes(p);
                dialogWindow.setGravity(Gravity.CENTER);
                dialog.setOnSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On "200" the work goes to hd as SURE_SUCCESS, which dismisses the dialog
                        // and reloads. Other codes show the server's msg, or a default when msg is
                        // absent, and the dialog stays open.
                        ClientApi.getInstance().receiveRetailOrder(FlashSaleOrderDetailActivity.this, id, new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject object) {
                                try {
                                    if (object.getString("code").equals("200")) {
                                        hd.sendEmptyMessage(SURE_SUCCESS);

                                    } else {
                                        // optString falls back to null only when msg is missing,
                                        // so getString runs only when the key exists.
                                        show(object.optString("msg", null) == null ? "确认失败" : object.getString("msg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onErrorResponse(String error) {
                                show("确认失败");
                            }
                        });
                    }
                });
                // The dialog's cancel button just closes it and sends no request.
                dialog.setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        }
                    }
                });
                dialog.show();
                break;
            case R.id.copy:
                // The tracking number is copied only when post info exists; otherwise a failure
                // toast shows.
                if (bean.getGetRetailOrderPostInfoOutputBean() != null) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("text", dealNullString(bean.getGetRetailOrderPostInfoOutputBean().getPostNo()));
                    cm.setPrimaryClip(clipData);
                    ToastUtils.with(FlashSaleOrderDetailActivity.this).show("复制成功");

                } else {
                    ToastUtils.with(FlashSaleOrderDetailActivity.this).show("复制失败");
                }
                break;
            case R.id.look:
                if (bean.getGetRetailOrderPostInfoOutputBean() != null) {
                    // Joins the carrier and tracking number with a space as the query of a fixed
                    // web search address and opens it in the in-app web view with a
                    // delivery-status title. With no post info the tap does nothing.
                    UIHelper.toWebViewActivity(FlashSaleOrderDetailActivity.this, "https://www.baidu.com/s?ie=utf-8&f=8&rsv_bp=1&tn=91348340_hao_pg&wd="+bean.getGetRetailOrderPostInfoOutputBean().getCarrier() +" "+ bean.getGetRetailOrderPostInfoOutputBean().getPostNo(), "物流情况", false, true);
                }
                break;
        }
    }
}
