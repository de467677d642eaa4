/*
 * Shows a pull-to-refresh list of the user's orders of one type, fetched page by page with
 * ClientApi.getOrderListData, with this fragment as the UIDataListener. When the fragment becomes
 * visible it reads the type from its arguments, records it in MainActivity.ordershow and loads
 * page "0". onResume reloads only if that shared field still names this type. Refresh and
 * load-more send the same request. onSuccessResponse fills the shared list and posts
 * GET_DETAIL_SUCCESS to the Handler, which gives the list to the adapter. The adapter's button
 * callbacks look up rows in that same list and open detail, payment, evaluation, cancel,
 * complaint, dialer or receipt-confirmation screens, chosen by order type code, status name and
 * which nested bean is present.
 */
package com.alnorix.home.fetures.myzone.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.base.fragment.BaseRefreshFragment;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.SureGetDialog;
import com.alnorix.home.fetures.home.bean.ClubBean;
import com.alnorix.home.fetures.myzone.adapter.MyOrderFragmentAdapter;
import com.alnorix.home.fetures.order.bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * Use the {@link MyOrderFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyOrderFragment extends BaseRefreshFragment implements MyOrderFragmentAdapter.OnEvaluationClickListener,
        BaseRecyclerAdapter.OnItemClickListener,
        UIDataListener, MyOrderFragmentAdapter.OnCancelClickListener, MyOrderFragmentAdapter.OnNowEvaluationClickListener,
        MyOrderFragmentAdapter.OnChangeClickListener,
        MyOrderFragmentAdapter.OnNowPayClickListener, MyOrderFragmentAdapter.OnPayWeiClickListener,
        MyOrderFragmentAdapter.OnTousuClickListener, MyOrderFragmentAdapter.OnSureGetClickListener, MyOrderFragmentAdapter.OnLianXiClickListener {


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Vertical list; auto-measure lets the RecyclerView size itself from the layout manager
        // when its height wraps content.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        return manager;
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
        // Refresh always asks for page "0" of the current type; the reply goes to
        // onSuccessResponse or onErrorResponse below.
        ClientApi.getInstance().getOrderListData(mContext, "0", type, this);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Asks for the page number held in the inherited page field, sent as text; the reply goes
        // through the same two callbacks.
        ClientApi.getInstance().getOrderListData(mContext, page + "", type, this);
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
    }

    @Override
    protected BaseRecyclerAdapter<ClubBean> getRecyclerAdapter() {

        // Every adapter button callback is wired to this fragment; the Handler wires the same set
        // again if it has to build its own adapter.
        adapter = new MyOrderFragmentAdapter(mActivity, BaseRecyclerAdapter.ONLY_FOOTER);
        adapter.setOnEvaluationClickListener(this);
        adapter.setOnCancelClickListener(this);
        adapter.setOnTousuClickListener(this);
        adapter.setOnChangeClickListener(this);
        adapter.setOnNowEvaluationClickListener(this);
        adapter.setOnNowPayClickListener(this);
        adapter.setOnLianXiClickListener(this);
        adapter.setOnSureGetClickListener(this);
        adapter.setOnPayWeiClickListener(this);
        return adapter;
    }

    @Override
    public int getResourceId() {
        return R.layout.myservice_refresh_list;
    }

    /**
     * Message code the Handler treats as "list loaded"; onSuccessResponse sends it after filling
     * the list.
     */
    private final int GET_DETAIL_SUCCESS = 0;
    /**
     * Set only by newInstance and used as the context for every order-list request.
     */
    private Context mContext;


    /**
     * Starts empty so the equals call in onResume has a string to compare before the fragment has
     * been shown; replaced by FRAGMENT_PARAM1 once visible.
     */
    private String type = "";

    private MyOrderFragmentAdapter adapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyOrderFragment.
     */
    public static MyOrderFragment newInstance(Context context, String param1, String param2) {
        // param1 becomes the order type read back in setUserVisibleHint; param2 is stored but this
        // class never reads it.
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        // The context goes into a plain field, not the Bundle, so only instances made here have
        // it.
        fragment.mContext = context;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only on becoming visible: the fragment adopts its type, publishes it as the visible
        // order type and loads the first page.
        if (isVisibleToUser) {
            type = getArguments().getString("FRAGMENT_PARAM1");
            MainActivity.ordershow = type;
            ClientApi.getInstance().getOrderListData(mContext, "0", type, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the fragment whose type was last made visible reloads on resume. For example, on
        // return from a payment screen, sibling tabs with another type skip the request.
        if (type.equals(MainActivity.ordershow)) {
            ClientApi.getInstance().getOrderListData(mContext, "0", type, this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setTitle() {
    }

    @BindView(R.id.pagetatus)
    ImageView pagetatus;

    @Override
    public void initView(View view) {
        super.initView(view);
        mRecyclerView.setVerticalScrollBarEnabled(false);
        // Default empty-state image; onErrorResponse swaps in a no-network image when the
        // connection fails.
        pagetatus.setImageResource(R.mipmap.ic_nodingdan);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void onItemClick(int position, long id) {
        // Ignores negative positions; the next check also ignores positions past the end of the
        // list.
        if (position < 0) return;
        if (list != null && list.size() > 0 && list.size() > position) {
            // Picks the detail screen by order type code.
            switch (list.get(position).getOrderTypeCode()) {
                case "00410002":
                case "00410004":
                    //月嫂
                    UIHelper.toMonthAuntOrderDetailActivity(mActivity, list.get(position).getOrderCode(),
                            !list.get(position).getOrderTypeCode().equals("00410002") ? 1 : 0);
                    break;
                case "00410001":
                case "00410008":
                    //月子会所
                    UIHelper.toMonthClubOrderDetailAcitivity(mActivity, list.get(position).getOrderCode());

                    break;
                case "00410003":
                    //产后修复
                    UIHelper.toMonthRepairOrderDetailActivity(mActivity, list.get(position).getOrderCode());

                    break;
                // Every other type code opens the flash-sale detail screen with false.
                default:
                    //秒杀
                    UIHelper.toFlashSaleOrderDetailActivity(mActivity, list.get(position).getOrderCode(), false);

                    break;
            }
        }


    }

    /**
     * 评价点击
     *
     * @param position
     */
    @Override
    public void onEvaluationClick(int position) {
        // The three blocks below run one after another, not as alternatives: a row that has more
        // than one of the nested beans can trigger more than one navigation.
        if (list != null && list.size() > 0) {
            //产后修复判断
            OrderListBean.OrderProdListOutputBeanBean orderProdListOutputBeanBean = list.get(position).getOrderProdListOutputBean();
            // Postpartum-repair orders: the status name picks between paying and evaluating.
            if (orderProdListOutputBeanBean != null) {
                OrderListBean orderListBean = list.get(position);
                switch (orderListBean.getOrderStatusName()) {
                    case "待支付":
                        // Payment opens only when getIsOnlyYueBPay is "0"; any other value just
                        // shows a toast.
                        if (orderListBean.getIsOnlyYueBPay().equals("0")) {
                            // The pay screen title is the category prefix plus the product name,
                            // e.g. "产后修复-" followed by the product.
                            String username = "产后修复-" + orderListBean.getOrderProdListOutputBean().getOrderProdName();
                            UIHelper.toPayOrderActivity(mActivity, list.get(position).getCrtTime(), list.get(position).getNowTime(),
                                    list.get(position).getEndTime(), list.get(position).getOrderNo(), list.get(position).getOrderCode(), list.get(position).getPayPrice(), username);
                        } else {
                            ToastUtils.with(mActivity).show(("本订单暂不支持支付"));
                        }
                        break;
                    case "待评价":
                        UIHelper.toMonthRepairOrderEvaluateActivity(mActivity, list.get(position));
                        break;
                }
            }

            // Nursing orders: pay, evaluate, choose another nurse while in progress, or view
            // details while under review.
            if (list.get(position).getMmatronDtlOutputBean() != null) {
                switch (list.get(position).getOrderStatusName()) {
                    case "待支付":
                        String username = "住家月嫂-" + list.get(position).getMmatronDtlOutputBean().getMmatronLastName();
                        UIHelper.toPayOrderActivity(mActivity, list.get(position).getCrtTime(), list.get(position).getNowTime(),
                                list.get(position).getEndTime(), list.get(position).getOrderNo(), list.get(position).getOrderCode(),
                                list.get(position).getPayPrice(), username);
                        break;
                    case "待评价":
                        UIHelper.toMonthAuntOrderEvaluateActivity(mActivity, list.get(position));
                        break;
                    case "进行中":
                        UIHelper.toMonthAuntScreenListActivity(mActivity, list.get(position).getMmatronDtlOutputBean().getMmatronGrade(),
                                list.get(position).getOrderCode(), list.get(position).getMmatronDtlOutputBean().getMmatronBaseCode());
                        break;
                    case "审核中":
                        UIHelper.toMonthAuntOrderDetailActivity(mActivity, list.get(position).getOrderCode(), true);
                        break;
                }
            }


            // Club orders: pay, evaluate, or view details while under review.
            if (list.get(position).getGetSubsyDtlOutputBean() != null) {
                switch (list.get(position).getOrderStatusName()) {
                    case "待支付":
                        String username = "月子会所-" + list.get(position).getGetSubsyDtlOutputBean().getSubsyDispName();
                        UIHelper.toPayOrderActivity(mActivity, list.get(position).getCrtTime(), list.get(position).getNowTime(),
                                list.get(position).getEndTime(), list.get(position).getOrderNo(), list.get(position).getOrderCode(), list.get(position).getPayPrice(), username);
                        break;
                    case "待评价":
                        UIHelper.toMonthClubOrderEvaluateActivity(mActivity, list.get(position));
                        break;
                    case "审核中":
                        UIHelper.toMonthClubOrderDetailAcitivity(mActivity, list.get(position).getOrderCode(), true);
                        break;
                }
            }

        }


    }

    /**
     * Order rows shared by the response handler, the Handler and every click callback. It stays
     * null until the first successful response, and adapter positions index straight into it.
     */
    private List<OrderListBean> list;

    /**
     * 成功返回
     *
     * @param Response
     */
    @Override
    public void onSuccessResponse(JSONObject Response) {
        try {
            // The success code is compared as the string "200".
            if (Response.getString("code").equals("200")) {
                // Without isPulling the list is replaced; with it, the new page's rows are
                // appended to the existing ones.
                if (!isPulling) {
                    list = new ArrayList<>();
                }
                JSONArray jsonArray = Response.getJSONArray("data");
                // onComplete gets 2 when a pulled page comes back empty and 0 otherwise; the
                // failure paths below pass 1.
                if (jsonArray.length() == 0 && isPulling) {
                    onComplete(2);
                } else {
                    onComplete(0);
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is turned back into JSON text and parsed by fastjson into an
                    // OrderListBean.
                    OrderListBean orderBean = JSON.parseObject(jsonArray.getJSONObject(i).toString(), OrderListBean.class);
                    list.add(orderBean);
                }
                pagetatus.setImageResource(R.mipmap.ic_nodingdan);
                // The empty-state image shows only when the list has no rows.
                if(list!=null&&list.size()!=0){
                    pagetatus.setVisibility(View.GONE);
                }else{
                    pagetatus.setVisibility(View.VISIBLE);
                }
                // The adapter is updated through the Handler rather than here.
                hd.sendEmptyMessage(GET_DETAIL_SUCCESS);
            } else {

                if(list!=null&&list.size()!=0){
                    pagetatus.setVisibility(View.GONE);
                }else{
                    pagetatus.setVisibility(View.VISIBLE);
                }
                onComplete(1);
                // The server's msg is shown when present; otherwise a generic failure text is
                // shown.
                String msg = Response.optString("msg", null);
                if (msg == null) {
                    msg = "获取数据失败";
                }
                show(msg);
            }
        } catch (Exception e) {
            // Any exception, such as a missing "code" or "data" key or a parse failure, ends
            // loading with code 1 and a generic toast.
            e.printStackTrace();
            onComplete(1);
            show("获取数据失败");
        }
    }

    @Override
    public void onErrorResponse(String error) {
        // A connection failure switches to the no-network image and empties both the list and the
        // adapter, so stale orders disappear. Other errors keep the current rows.
        if (error.contains("NoConnectionError")) {
            //没网的时候给一个图片
            pagetatus.setImageResource(R.mipmap.ic_nonetwork);
            if (list != null) list.clear();
            if (adapter != null) adapter.addNewAll(list);
        } else {
            pagetatus.setImageResource(R.mipmap.ic_nodingdan);

        }
        // Same rule as in onSuccessResponse: the image is hidden only while rows remain.
        if(list!=null&&list.size()!=0){
            pagetatus.setVisibility(View.GONE);
        }else{
            pagetatus.setVisibility(View.VISIBLE);
        }
        onComplete(1);
        show("获取数据失败");
    }


    @Override
    public void onCancelClick(int position) {
        // Flash-sale orders (00410005) open their detail screen with true, and only if they carry
        // retail products; every other type goes to the cancel screen.
        if (list.get(position) == null) return;
        switch (dealNullString(list.get(position).getOrderTypeCode())) {
            case "00410005":
                if (list.get(position).getGetRetailProdDtlOutputBeanList() != null
                        && list.get(position).getGetRetailProdDtlOutputBeanList().size() > 0) {

                    UIHelper.toFlashSaleOrderDetailActivity(mActivity, dealNullString(list.get(position).getOrderCode()), true);
                }
                break;

            default:

                // "00410002".equals accepts a null type code; that code gives 0 and every other
                // code gives 1.
                UIHelper.toCancelOrderActivity(mActivity, list.get(position).getOrderCode(),
                        !"00410002".equals(list.get(position).getOrderTypeCode()) ? 1 : 0);
                break;
        }
    }

    @Override
    public void onChangeClick(int position) {
        // Only nursing orders, those with a nurse bean, can change their nurse; other rows are
        // ignored.
        if (list.get(position).getMmatronDtlOutputBean() == null) return;
        UIHelper.toMonthAuntScreenListActivity(mActivity, list.get(position).getMmatronDtlOutputBean().getMmatronGrade(),
                list.get(position).getOrderCode(), list.get(position).getMmatronDtlOutputBean().getMmatronBaseCode());
    }

    @Override
    public void onNowEvaluationClick(int position) {
        if (list.get(position) == null) return;
        // Flash-sale orders evaluate their first retail product; every other type code uses the
        // nurse evaluation screen.
        switch (dealNullString(list.get(position).getOrderTypeCode())) {
            case "00410005":
                if (list.get(position).getGetRetailProdDtlOutputBeanList() != null
                        && list.get(position).getGetRetailProdDtlOutputBeanList().size() > 0) {

                    UIHelper.toFlashSaleOrderEvaluateActivity(mActivity, list.get(position).getGetRetailProdDtlOutputBeanList().get(0),
                            dealNullString(list.get(position).getOrderCode()));
                }
                break;

            default:

                UIHelper.toMonthAuntOrderEvaluateActivity(mActivity, list.get(position));
                break;
        }

    }

    @Override
    public void onNowPayClick(int position) {
        if (list.get(position) == null) return;
        // Flash-sale orders pay the full price, and the pay screen is titled with the first
        // product's name.
        switch (dealNullString(list.get(position).getOrderTypeCode())) {
            case "00410005":
                if (list.get(position).getGetRetailProdDtlOutputBeanList() != null
                        && list.get(position).getGetRetailProdDtlOutputBeanList().size() > 0) {
                    UIHelper.toPayOrderActivity(mActivity, list.get(position).getCrtTime(), list.get(position).getNowTime(),
                            list.get(position).getEndTime(), list.get(position).getOrderNo(), list.get(position).getOrderCode(), list.get(position).getPayPrice(),
                            list.get(position).getGetRetailProdDtlOutputBeanList().get(0).getProdName());
                }
                break;

            default:
                // If there is no nurse bean, the title is just the prefix.
                String username = "住家月嫂-" + (list.get(position).getMmatronDtlOutputBean() == null ? "" : list.get(position).getMmatronDtlOutputBean().getMmatronLastName());
                // payType "0" pays the full payPrice. Otherwise showPay "1" pays the down payment
                // and any other value pays the final payment; e.g. payType "1" with showPay "0"
                // charges getFinalPayment.
                if (list.get(position).getPayType().equals("0")) {
                    UIHelper.toPayOrderActivity(mActivity, list.get(position).getCrtTime(), list.get(position).getNowTime(),
                            list.get(position).getEndTime(), list.get(position).getOrderNo(), list.get(position).getOrderCode(), list.get(position).getPayPrice(), username);
                } else {
                    if (list.get(position).getShowPay().equals("1")) {
                        UIHelper.toPayOrderActivity(mActivity, list.get(position).getCrtTime(), list.get(position).getNowTime(),
                                list.get(position).getEndTime(), list.get(position).getOrderNo(), list.get(position).getOrderCode(), list.get(position).getDownPayment(), username);

                    } else {
                        UIHelper.toPayOrderActivity(mActivity, list.get(position).getCrtTime(), list.get(position).getNowTime(),
                                list.get(position).getEndTime(), list.get(position).getOrderNo(), list.get(position).getOrderCode(), list.get(position).getFinalPayment(), username);
                    }
                }
                break;
        }
    }

    @Override
    public void onPayWeiClick(int position) {
        // Always charges the final payment, whatever payType or showPay say.
        String username = "住家月嫂-" + (list.get(position).getMmatronDtlOutputBean() == null ? "" : list.get(position).getMmatronDtlOutputBean().getMmatronLastName());
        UIHelper.toPayOrderActivity(mActivity, list.get(position).getCrtTime(), list.get(position).getNowTime(),
                list.get(position).getEndTime(), list.get(position).getOrderNo(), list.get(position).getOrderCode(), list.get(position).getFinalPayment(), username);
    }

    @Override
    public void onTousuClick(int position) {
        UIHelper.toLineTouSuActivity(mActivity, list.get(position).getOrderCode());
    }

    @Override
    public void onLianXiClick(int position) {
        //联系客服
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills the dialer with the service number, so no call permission is
        // needed.
        Uri data = Uri.parse("tel:" + list.get(position).getCustomerServiceCallNo());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onSureGetClick(int position) {
        // The dialog is centred and 80% of the display width, e.g. 864 px on a 1080 px screen.
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        final SureGetDialog dialog = new SureGetDialog(mActivity);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (display.getWidth() * 0.8); //宽度
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        dialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定收货操作
                ClientApi.getInstance().receiveRetailOrder(mActivity, list.get(position).getOrderCode(), new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject Response) {
                        try {
                            if (Response.getString("code").equals("200")) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            } else {
                                String msg = Response.optString("msg", null);
                                if (msg == null) {
                                    msg = "确认失败";
                                }
                                show(msg);
                            }
                        } catch (JSONException e) {
                            // A malformed reply is only logged; the dialog stays open without a
                            // message.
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

        // Cancelling just closes the dialog and sends nothing.
        dialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Runs on the looper of the thread that created the fragment, so adapter and view updates from
     * onSuccessResponse happen there.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // An existing adapter receives the whole current list through addNewAll. Without
                // one, an adapter is built around the list, wired to the same callbacks and
                // attached to the RecyclerView.
                case GET_DETAIL_SUCCESS:
                    if (adapter != null) {

                        adapter.addNewAll(list);
                    } else {
                        adapter = new MyOrderFragmentAdapter(mActivity, BaseRecyclerAdapter.ONLY_FOOTER, list);


                        adapter.setOnEvaluationClickListener(MyOrderFragment.this);
                        adapter.setOnCancelClickListener(MyOrderFragment.this);
                        adapter.setOnTousuClickListener(MyOrderFragment.this);
                        adapter.setOnChangeClickListener(MyOrderFragment.this);
                        adapter.setOnNowEvaluationClickListener(MyOrderFragment.this);
                        adapter.setOnNowPayClickListener(MyOrderFragment.this);
                        adapter.setOnPayWeiClickListener(MyOrderFragment.this);
                        adapter.setOnLianXiClickListener(MyOrderFragment.this);
                        adapter.setOnSureGetClickListener(MyOrderFragment.this);
                        mRecyclerView.setAdapter(adapter);
                    }


                    break;
                // Codes 2 and 3 report a nurse-order cancel result; for code 2, msg.obj carries an
                // Integer that is passed to list.remove and adapter.removeData.
                case 2:
                    ToastUtils.with(mActivity).show("取消月嫂订单成功");
                    list.remove((Integer) msg.obj);
                    adapter.removeData((int) msg.obj);
                    break;
                case 3:
                    ToastUtils.with(mActivity).show("取消月嫂订单失败");
                    break;
            }
        }

    };

}
