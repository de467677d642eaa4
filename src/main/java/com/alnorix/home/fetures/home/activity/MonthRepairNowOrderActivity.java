package com.alnorix.home.fetures.home.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.CommonUtil;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.bean.MonthClubCodeBean;
import com.alnorix.home.fetures.home.bean.MonthRepairDetailBaseBean;
import com.yangchangfu.pickview_lib.Item;
import com.yangchangfu.pickview_lib.PickView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交预约订单
 */

public class MonthRepairNowOrderActivity extends BaseActivity implements View.OnClickListener, PickView.OnSelectListener, UIDataListener {
    /**
     * Static handle to the live instance: set in initData, cleared in onDestroy. The area picker's
     * callback passes it to the club-list request and to sp2px, so it is null before initData and
     * after onDestroy.
     */
    public static MonthRepairNowOrderActivity act;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;//返回
    @BindView(R.id.iv_select_agree)
    ImageView iv_select_agree;
    @BindView(R.id.rl_select_club)
    RelativeLayout rl_select_club;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.club)
    TextView club;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.reduce)
    TextView reduce;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.plus)
    TextView plus;
    @BindView(R.id.noworder)
    TextView noworder;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rl_select_one)
    RelativeLayout rl_select_one;
    @BindView(R.id.rl_select_address)
    RelativeLayout rl_select_address;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.storeaddress)
    TextView storeaddress;
    @BindView(R.id.protocol)
    TextView protocol;

    private PickView areaPickView,catePickView;
    private MonthRepairDetailBaseBean bean;
    private List<Item> datas;
    /**
     * Message codes for hd. GET_CLUBLIST_SUCCESS and CREATE_ORDER_SUCCESS trigger work in
     * handleMessage.
     */
    private final int GET_DETAIL_SUCCESS=0;
    private final int GET_CLUBLIST_SUCCESS=2;
    private final int CREATE_ORDER_SUCCESS=4;
    private String id = "";
    private List<MonthClubCodeBean> list=new ArrayList();
    /**
     * Quantity being ordered. It starts at 1, and the reduce button never takes it below 1.
     */
    private int account=1;
    private MonthClubCodeBean codeBean;
    private String crtDate="";
    private String orderNo="";
    private DecimalFormat df;
    private String orderCode="";


    @Override
    public int getLayoutId() {
        return R.layout.activity_monthrepairneworder;
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.nowbuy));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        df = new DecimalFormat(".##");
        reduce.setOnClickListener(this);
        plus.setOnClickListener(this);
        noworder.setOnClickListener(this);
        iv_select_agree.setOnClickListener(this);
        rl_select_club.setOnClickListener(this);
        rl_select_one.setOnClickListener(this);
        rl_select_address.setOnClickListener(this);
        protocol.setOnClickListener(this);

        // Product id passed through to createMonthRepairOrderData when the order is submitted.
        id = getIntent().getStringExtra("id");
        // The name is shown with the "下单人：" prefix (full-width colon). That prefix is stripped
        // again wherever the name is read back out of the view.
        name.setText("下单人：" + MainActivity.userName);
        phone.setText(MainActivity.phone);
    }

    @Override
    protected void initData() {
        super.initData();
        act = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        act=null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches startActivityForResult in the rl_select_one case. Only result
        // code 1 with non-null data replaces the name and phone.
        if(requestCode==1) {
            if(resultCode==1) {
                if(data!=null) {
                    // The returned name may carry a "下单人:" prefix with an ASCII colon. That prefix
                    // is removed before the full-width prefix is added, so it is never shown
                    // twice.
                    name.setText("下单人：" + data.getStringExtra("name").replace("下单人:", ""));
                    phone.setText(data.getStringExtra("phone"));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_select_agree :
                // The selected state of this icon is the agreement flag checked before submitting.
                iv_select_agree.setSelected(!iv_select_agree.isSelected());
                break;
            case R.id.rl_select_one :
                Intent intent=new Intent(MonthRepairNowOrderActivity.this, SelectClubOrderManActivity.class);
                intent.putExtra("type",3);
                intent.putExtra("name",name.getText().toString().replace("下单人：",""));
                intent.putExtra("phone",phone.getText().toString());
                startActivityForResult(intent,1);
                break;//选择下单人
            case R.id.reduce:
                // The guard keeps the quantity at least 1. Each change asks the server for a new
                // total, which listener writes into tv_price.
                if(account>1) {
                    account--;
                    count.setText("" + account);
                    ClientApi.getInstance().getMonthRepairPriceData(MonthRepairNowOrderActivity.this, id, ""+account, listener);
                }
                break;
            case R.id.plus:
                account++;
                count.setText(""+account);
                ClientApi.getInstance().getMonthRepairPriceData(MonthRepairNowOrderActivity.this,id,""+account,listener);
                break;
            case R.id.rl_select_address:
                selectAreaClick(v);
                break;
            case R.id.rl_select_club:
                selectCateClick(v);
                break;
            case R.id.noworder:
                // An order needs a store chosen from the store picker (codeBean) and the agreement
                // ticked. Either missing stops here with a toast.
                if(codeBean == null) {
                    ToastUtils.with(MonthRepairNowOrderActivity.this).show("请选择服务门店");
                    return;
                }
                if(!iv_select_agree.isSelected()) {
                    ToastUtils.with(MonthRepairNowOrderActivity.this).show("请同意服务协议");
                    return;
                }
                // The button is disabled until onSuccessResponse or onErrorResponse re-enables it,
                // so repeated taps send only one create request.
                noworder.setEnabled(false);
                noworder.setText("确认中...");
                // "this" is the listener here, so the result lands in the activity's own
                // onSuccessResponse and onErrorResponse.
                ClientApi.getInstance().createMonthRepairOrderData(this,id,codeBean.getPptmRecvyStoreCode(),account+"",et_remarks.getText().toString(),name.getText().toString().replace("下单人：",""),phone.getText().toString(),this);
                break;
            case R.id.protocol:
                UIHelper.toWebViewActivity(MonthRepairNowOrderActivity.this, ClientApi.getInstance().RecoveryProtocol, "服务协议", false);
                break;

        }
    }

    /**
     * Opens the store picker. It needs a region picked first (that sets the address text) and a
     * non-empty store list built by initCates.
     */
    public void selectCateClick(View view) {
        if(address.getText().equals("")) {
            ToastUtils.with(MonthRepairNowOrderActivity.this).show("请选择地区");
            return;
        }
        if(datas==null||datas.size()==0) {
            ToastUtils.with(MonthRepairNowOrderActivity.this).show("该区域没有暂无门店");
            return;
        }
        catePickView = new PickView(MonthRepairNowOrderActivity.this);
        catePickView.setPickerView(datas, PickView.Style.SINGLE);
        catePickView.setShowSelectedTextView(true);
        catePickView.setOnSelectListener(this);
        catePickView.show();
    }
    /**
     * Opens the region picker. It does nothing if the app-wide area list is empty or null.
     */
    public void selectAreaClick(View view) {
        if(MyApp.getInstance().areas==null || MyApp.getInstance().areas.size()==0)
            return;
        // The picker is given deep clones, so the shared MyApp areas list is not touched by it.
        // The copy keeps the same order, so clicks[] indexes still address MyApp areas below.
        List<Item> cloneList = new ArrayList();
        for (Item item : MyApp.getInstance().areas) {
            Item tmp=null;
            try {
                tmp = (Item) item.deepClone();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            cloneList.add(tmp);
        }
        areaPickView = new PickView(MonthRepairNowOrderActivity.this);
        areaPickView.setPickerView(cloneList, PickView.Style.DOUBLE);
        areaPickView.setShowSelectedTextView(true);
        areaPickView.setOnSelectListener(new PickView.OnSelectListener() {
            @Override
            public void OnSelectItemClick(View view, int[] clicks, String allName) {
                // setTextSize is told the unit is pixels, so 14 sp is converted to px first.
                address.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtil.sp2px(act, 14));
                address.setTextColor(getResources().getColor(R.color.black_7));
                address.setText(allName);
                String regionId="";
                boolean flag = true;
                try {
                    // A top-level area with no children sends its own regionId in the first slot.
                    // Otherwise the chosen child's regionId goes in the second slot, and flag
                    // picks the slot. If the lookup throws, regionId stays "" and flag stays true.
                    if(MyApp.getInstance().areas.get(clicks[0]).items.size() == 0) {
                        regionId = MyApp.getInstance().areas.get(clicks[0]).getRegionId();
                        flag = true;
                    } else {
                        regionId = MyApp.getInstance().areas.get(clicks[0]).items.get(clicks[1]).getRegionId();
                        flag = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A new region clears the previously chosen store and its name, and hides its address.
                club.setText("");
                codeBean = null;
                storeaddress.setVisibility(View.GONE);
                if(flag)
                ClientApi.getInstance().getMonthRepairClubListByCodeData(MonthRepairNowOrderActivity.act, regionId, "", "", new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject object) {
                        try {
                            if (object.getString("code").equals("200")) {
                                // The store list is replaced, not appended, each time a region is
                                // chosen.
                                if (list != null)
                                    list.clear();
                                else
                                    list = new ArrayList<>();
                                JSONArray jsonArray = object.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    MonthClubCodeBean bean = JSON.parseObject(jsonArray.get(i).toString(), MonthClubCodeBean.class);
                                    list.add(bean);
                                }
                                // The picker items are rebuilt through hd, so initCates runs on
                                // the thread that owns the handler.
                                hd.sendEmptyMessage(GET_CLUBLIST_SUCCESS);
                            } else {
                                show("获取产后修复产品服务门店失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String message) {
                        show(message);
                    }
                });
                else
                    ClientApi.getInstance().getMonthRepairClubListByCodeData(MonthRepairNowOrderActivity.act, "", regionId, "", new UIDataListener() {
                        @Override
                        public void onSuccessResponse(JSONObject object) {
                            try {
                                if (object.getString("code").equals("200")) {
                                    if (list != null)
                                        list.clear();
                                    else
                                        list = new ArrayList<>();
                                    JSONArray jsonArray = object.getJSONArray("data");

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        MonthClubCodeBean bean = JSON.parseObject(jsonArray.get(i).toString(), MonthClubCodeBean.class);
                                        list.add(bean);
                                    }
                                    hd.sendEmptyMessage(GET_CLUBLIST_SUCCESS);
                                } else {
                                    show("获取产后修复产品服务门店失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(String message) {
                            show(message);
                        }
                    });
            }
        });
        areaPickView.show();
    }

    Handler hd = new Handler(){
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            switch (msg.what){
                case GET_DETAIL_SUCCESS:

                    break;
                case GET_CLUBLIST_SUCCESS:
                    // This rebuilds datas from list in the same order. OnSelectItemClick relies on
                    // this, because it uses a picker index directly into list.
                    initCates(list);
                    break;
                case CREATE_ORDER_SUCCESS:
                    UIHelper.toPayOrderActivity(MonthRepairNowOrderActivity.this, crtDate, 0, 0, orderNo, orderCode, tv_price.getText().toString(), "产后修复-" + tv_name.getText());
                    break;
            }
        }
    };

    public void initCates(List<MonthClubCodeBean> tmpcates) {
        // One picker item per store, labelled with the store name. An empty response gives an
        // empty datas, which makes selectCateClick show the no-store toast.
        List items  = new ArrayList();
        for(int i=0;i<tmpcates.size();i++){
            Item item = new Item();
            MonthClubCodeBean bean=tmpcates.get(i);
            item.name = bean.getPptmRecvyStoreName();
            items.add(item);
        }
        datas = items;
    }

    /**
     * This is the store picker's callback; the region picker has its own listener. clicks[0] is
     * the position in list of the chosen store.
     */
    @Override
    public void OnSelectItemClick(View view, int[] clicks, String allName) {
        club.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtil.sp2px(this, 14));
        club.setTextColor(getResources().getColor(R.color.black_7));
        club.setText(allName);
        storeaddress.setVisibility(View.VISIBLE);
        storeaddress.setText("门店地址："+list.get(clicks[0]).getSubsyAddr());
        codeBean = list.get(clicks[0]);
    }

    UIDataListener listener = new UIDataListener() {
        @Override
        public void onSuccessResponse(JSONObject jsonObject) {
          try {
                if (jsonObject.getString("code").equals("200")) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    final String price = jsonObject1.getString("price");
                    // The price text is posted to the UI thread, so the view is updated there
                    // whichever thread delivers the response.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_price.setText(""+price);
                        }
                    });
                } else {
                    show("获取产品总价失败");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResponse(String message) {
            show(message);
        }
    };

    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        // The submit button is restored on every response, before the code is inspected.
        noworder.setEnabled(true);
        noworder.setText("确认预约");
        try {
            if (jsonObject.getString("code").equals("200")) {
                JSONObject object = jsonObject.getJSONObject("data");
                // The created order's date, number and code are kept in fields for later use.
                crtDate = object.getString("crtDate");
                orderNo = object.getString("orderNo");
                orderCode = object.getString("orderCode");
                hd.sendEmptyMessage(CREATE_ORDER_SUCCESS);
            } else {
                show(jsonObject.isNull("msg")?"创建产后修复订单失败":jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String message) {
        noworder.setEnabled(true);
        noworder.setText("确认预约");
        // Transport errors show a fixed failure text instead of the message received.
        show("创建产后修复订单失败");
    }
}
