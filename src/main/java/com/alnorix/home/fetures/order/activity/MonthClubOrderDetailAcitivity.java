/*
 * Shows one monthly-club order and offers a single action that depends on its status text.
 * initViews reads the order id and a cancel flag from the launching intent. Each onResume requests
 * the detail through ClientApi with this activity as listener. A "200" reply is parsed into bean
 * and posted as message SUCCESS to the handler, which fills the views, labels the action button
 * from the status, and builds the product list. onClick uses the same status text to open a
 * cancel-reason picker, the payment screen or the evaluation screen. A successful cancel finishes
 * the activity through the static act reference, which initData sets and onDestroy clears.
 */
package com.alnorix.home.fetures.order.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.order.adapter.MonthClubOrderDetailAdapter;
import com.alnorix.home.fetures.order.bean.MonthClubOrderDetailBean;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MonthClubOrderDetailAcitivity extends BaseActivity implements UIDataListener, View.OnClickListener {

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ordernum)
    TextView ordernum;//订单号
    @BindView(R.id.status)
    TextView status;//订单状态

    @BindView(R.id.tv_order_name)
    TextView tv_order_name;//月子会所订单名称
    @BindView(R.id.address)
    TextView address;//月子会所订单详细地址

    @BindView(R.id.account)
    TextView account;//订单金额
    @BindView(R.id.dazheaccount)
    TextView dazheaccount;//优惠金额
    @BindView(R.id.trueaccount)
    TextView trueaccount;//实付金额
    @BindView(R.id.ask)
    TextView ask;//用户备注

    @BindView(R.id.action)
    TextView action;//操作按钮

    @BindView(R.id.iv_default)
    ImageView iv_default;//默认图片

    @BindView(R.id.name)
    TextView name;//预约人信息
    @BindView(R.id.number)
    TextView number;//手机号
    @BindView(R.id.babycount)
    TextView babycount;//婴幼儿个数

    @BindView(R.id.review)
    RecyclerView review;//订单商品

    @BindView(R.id.rl_zhekou)
    RelativeLayout mRlZhekou;
    @BindView(R.id.rl_shifu)
    RelativeLayout mRlShifu;

    /**
     * Read once from the intent in initViews; sent with every detail request and with the cancel
     * request.
     */
    private String id;//订单id
    /**
     * Replaced on each successful reply; onClick reads it for payment and evaluation, statuses
     * whose button the handler only shows after bean is set.
     */
    private MonthClubOrderDetailBean bean;//返回的bean
    /**
     * The only message value the handler acts on.
     */
    private final int SUCCESS = 0;
    private MonthClubOrderDetailAdapter adapter;
    private List<MonthClubOrderDetailBean.ProdListBean> list;
    /**
     * Cleared after the first successful load, so the automatic click happens at most once even
     * though every onResume reloads.
     */
    private boolean cancel;
    /**
     * Lets the cancel callback finish the screen; null after onDestroy, so a reply arriving later
     * only shows its toast.
     */
    private static MonthClubOrderDetailAcitivity act;

    @Override
    protected void initData() {
        super.initData();
        act = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the activity returns to the front, for example after the payment or
        // evaluation screen.
        ClientApi.getInstance().getMonthClubOrderDetailData(this, id, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        act = null;
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.order_detail));
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        id = getIntent().getStringExtra("id");//取出订单id
        // When true, the action button is clicked automatically on the first load if the order can be cancelled.
        cancel = getIntent().getBooleanExtra("cancel", false);//判断是否取消订单

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // With nested scrolling turned off below, the list sizes itself to all its rows instead of
        // scrolling on its own.
        layoutManager.setAutoMeasureEnabled(true);

        review.setLayoutManager(layoutManager);
        review.setHasFixedSize(true);
        review.setNestedScrollingEnabled(false);
        action.setOnClickListener(this);
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // Only code "200" counts as success. A JSONException, such as a missing key, is logged
            // and a generic error is shown.
            if (response.getString("code").equals("200")) {
                // The handler is created on the main thread, so posting through it moves the view
                // updates onto that thread.
                bean = JSON.parseObject(response.getJSONObject("data").toString(), MonthClubOrderDetailBean.class);
                hd.sendEmptyMessage(SUCCESS);
            } else {
                // Shows the server's msg when present; otherwise shows the fixed failure text.
                show(response.optString("msg", null) == null ? "获取订单详情失败" : response.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            show("获取订单详情失败");
        }
    }

    @Override
    public void onErrorResponse(String msg) {
        show(msg == null ? "获取订单详情失败" : msg);
    }
    //异步消息处理机制
    Handler hd = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ignores any other message, and a reply whose data parsed to null.
            if (msg.what == SUCCESS && bean != null) {
                // "0" hides both the paid-amount and discount rows; any other value, including
                // null, shows them.
                mRlShifu.setVisibility("0".equals(bean.getIsShowOrderDtlInfo()) ? View.GONE : View.VISIBLE);
                mRlZhekou.setVisibility("0".equals(bean.getIsShowOrderDtlInfo()) ? View.GONE : View.VISIBLE);
                ordernum.setText(dealNullString(bean.getOrderNo()));
                babycount.setText(dealNullString(bean.getBabyCount()));
                name.setText(dealNullString(bean.getResvUserName()));
                number.setText(dealNullString(bean.getResvUserMob()));
                status.setText(dealNullString(bean.getOrderStatusName()));
                account.setText(dealNullString(bean.getOrderAmt()));
                dazheaccount.setText(dealNullString(bean.getDiscAmt()));
                trueaccount.setText(dealNullString(bean.getPayAmt()));
                ask.setText(dealNullString(bean.getOrderDesc()));
                // When this block is absent, the name, address and banner keep whatever they
                // showed before; the banner is only loaded for a non-empty URL.
                if (bean.getGetSubsyDtlOutputBean() != null) {
                    tv_order_name.setText(dealNullString(bean.getGetSubsyDtlOutputBean().getSubsyDispName()));
                    address.setText(dealNullString(bean.getGetSubsyDtlOutputBean().getSubsyAddr()));
                    if (!isNullOrEmpty(bean.getGetSubsyDtlOutputBean().getBanrUrl())) {
                        ImageLoader.load(MonthClubOrderDetailAcitivity.this, bean.getGetSubsyDtlOutputBean().getBanrUrl(), iv_default);
                    }
                }

                // Compares against the displayed text, so the server's status names must match
                // these literals exactly; any other status hides the button.
                switch (status.getText().toString()) {
                    case "待支付"://待支付   立即支付按钮
                        action.setVisibility(View.VISIBLE);
                        action.setText("立即支付");
                        break;
                    case "待评价"://待评价  立即评价按钮
                        action.setVisibility(View.VISIBLE);
                        action.setText("立即评价");
                        break;
                    case "审核中"://审核中
                        action.setVisibility(View.VISIBLE);
                        action.setText("取消购买");
                        break;
                    case "进行中"://进行中
                        action.setVisibility(View.GONE);
                        break;
                    case "已评价"://已评价
                        action.setVisibility(View.GONE);
                        break;
                    default:
                        action.setVisibility(View.GONE);
                        break;
                }

                // Runs after the switch, so the button already has its label. The click is made
                // once, and only for a status that can be cancelled.
                if (cancel) {
                    cancel = false;
                    // Only "审核中" is auto-clicked, which opens the cancel-reason picker through
                    // onClick.
                    if ("审核中".equals(status.getText().toString())) {
                        action.performClick();
                    }
                }

                // Builds a new list and adapter on each load; a null or empty product list leaves
                // the previous adapter in place.
                if (bean.getProdList() != null && bean.getProdList().size() > 0) {
                    list = new ArrayList<>();
                    for (MonthClubOrderDetailBean.ProdListBean prodListBean : bean.getProdList()) {
                        // Copies the order-level flag onto each product row, so the rows use the
                        // same value that hid or showed the amount rows above.
                        prodListBean.setIsShowOrderDtlInfo(bean.getIsShowOrderDtlInfo());
                        list.add(prodListBean);
                    }
                    adapter = new MonthClubOrderDetailAdapter(MonthClubOrderDetailAcitivity.this, list);
                    review.setAdapter(adapter);
                }
            }
        }
    };

    /**
     * Builds a fresh list of the six fixed cancel reasons on each call.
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

    public void selectCateClick(View view) {
        List<Item> items = initCates();
        PickView cateSelector = new PickView(this);
        cateSelector.setPickerView(items, PickView.Style.SINGLE);
        cateSelector.setShowSelectedTextView(true);

        cateSelector.setOnSelectListener(new PickView.OnSelectListener() {
            // The selected reason text is sent as the cancel reason; position is not used.
            public void OnSelectItemClick(View clickView, int[] position, String content) {
                ClientApi.getInstance().cancelClubOrderData(MonthClubOrderDetailAcitivity.this, id, content, new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        try {
                            if (response.getString("code").equals("200")) {
                                show("取消成功");
                                // Finishes through the static reference rather than the enclosing
                                // instance, so nothing happens if the screen was already
                                // destroyed.
                                if (act != null) {
                                    act.finish();
                                }
                            } else {
                                show(response.optString("msg", null) == null ? "取消失败" : response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            show("取消失败");
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg) {
                        // Ignores the given message and always shows the fixed failure text.
                        show("取消失败");
                    }
                });

            }
        });
        cateSelector.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action) {
            // Reads the status shown by the last load, using the same literals as the handler; any
            // other status does nothing.
            switch (status.getText().toString()) {
                case "审核中"://审核中
                    selectCateClick(v);
                    break;
                case "待支付"://待支付   立即支付按钮
                    // With no club block the title is just "月子会所-" with nothing after it.
                    String payName = "月子会所-"+ (bean.getGetSubsyDtlOutputBean() == null ? "" : bean.getGetSubsyDtlOutputBean().getSubsyDispName());
                    // Passes the order's creation time, order number, order code and amount to pay
                    // from the latest bean.
                    UIHelper.toPayOrderActivity(this, bean.getCrtTime(), 0, 0, bean.getOrderNo(), bean.getOrderCode(), bean.getPayAmt(),payName);
                    break;
                case "待评价"://待评价  立即评价按钮
                    UIHelper.toMonthClubOrderEvaluateActivity(this, bean);
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Every id bound in MonthClubOrderDetailAcitivity_ViewBinding must be present in this
        // layout.
        return R.layout.activity_monthclub_orderdetail;
    }
}
