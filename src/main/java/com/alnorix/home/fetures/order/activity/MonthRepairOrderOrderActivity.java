/*
 * Lets the user book service for items from their in-progress orders at a chosen store. Tapping
 * the store field fetches the store list and opens a picker. Choosing a store saves its code in
 * the field's content description and requests that brand's in-progress orders. Those come back to
 * this activity's own onSuccessResponse, are parsed into list, and are handed through the handler
 * hd to a new adapter. Selection flags live on the beans, and both the adapter and the select-all
 * button change them. The confirm button gathers the selected whole orders and selected package
 * sub-items into one booking request, and does nothing until a store's orders have loaded.
 */
package com.alnorix.home.fetures.order.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.order.adapter.MonthRepairOrderOrderAdapter;
import com.alnorix.home.fetures.order.bean.MonthRepairOrderOrderBean;
import com.alnorix.home.fetures.order.bean.StoreBean;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the store, confirm and select-all views, and as the
 * UIDataListener for the order-list request only; the store-list and booking requests use their
 * own anonymous listeners.
 */
public class MonthRepairOrderOrderActivity extends BaseActivity implements View.OnClickListener, UIDataListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.review)
    RecyclerView review;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.sureorder)
    TextView sureorder;
    @BindView(R.id.allselect)
    TextView allselect;
    @BindView(R.id.store)
    TextView store;

    /**
     * The what value hd's message carries once the order list has been parsed; the handler ignores
     * any other value.
     */
    private final int SUCCESS = 0;
    /**
     * Holds the orders for the chosen store; it stays null until the first order-list response
     * succeeds and is replaced whole on each later one. Each bean and its package sub-items carry
     * selected flags that the adapter and the select-all button change in place.
     */
    private List<MonthRepairOrderOrderBean> list;
    private MonthRepairOrderOrderAdapter adapter;
    /**
     * Holds the stores from the last store-list response; the picker's row index maps straight
     * into this list because its labels are built in the same order.
     */
    List<StoreBean> mStoreBeanList;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.white));

        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setTextColor(getResources().getColor(R.color.black_7));
        mIvBack.setImageResource(R.mipmap.ic_left_black);
        mTvTitle.setText(this.getString(R.string.service_order));

        //获取焦点
        mTvTitle.setFocusable(true);
        mTvTitle.setFocusableInTouchMode(true);
        // With the title holding focus, neither EditText is focused when the screen opens.
        mTvTitle.requestFocus();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
//自定义布局管理器
        review.setLayoutManager(layoutManager);
        review.setNestedScrollingEnabled(false);
        review.setHasFixedSize(true);

        /*
         * 显示姓名和手机号
         */
        name.setText(MainActivity.userName);
        // Prefilled from static fields on MainActivity; the user can edit them, and the edited
        // text is what gets submitted and checked for emptiness.
        phone.setText(MainActivity.phone);

        store.setOnClickListener(this);

        // A new picker is built on every tap, starting at the current moment with that moment as
        // the earliest allowed value, so a time before it cannot be chosen.
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取当前日期
                Calendar selectedDate = Calendar.getInstance();
                //选择器可显示的开始时间
                Calendar startDate = Calendar.getInstance();
                //选择器可显示的结束时间
                Calendar endDate = Calendar.getInstance();
                //注意，月份是从0开始，所以月份要减1
                endDate.set(2050, 12 - 1, 31);
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(MonthRepairOrderOrderActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // This formatted text is both what the user sees and the exact string sent
                        // as the booking time.
                        time.setText(StringToolKit.Date2Word(date));
                    }
                })
                        //年月日时分秒 的显示与否
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("请选择时间")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.WHITE)//标题文字颜色
                        .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                        .setCancelColor(Color.WHITE)//取消按钮文字颜色
                        .setTitleBgColor(getResources().getColor(R.color.red_12))
                        .setBgColor(Color.WHITE)//滚轮背景颜色
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(true)//是否显示为对话框样式
                        .build();
                pvTime.show();
            }
        });

        sureorder.setOnClickListener(this);
        allselect.setOnClickListener(this);
    }

    /**
     * Needs mStoreBeanList filled by the store-list callback; each dialog row shows one store's
     * display name in list order.
     */
    private void selectStore() {
        // Covers both a parse that left null and a response holding an empty array.
        if (mStoreBeanList == null || mStoreBeanList.size() <= 0) {
            ToastUtils.showShort("当前没有可选择的门店。");
            return;
        }
        String[] item = new String[mStoreBeanList.size()];
        for (int i = 0; i < mStoreBeanList.size(); i++) {
            item[i] = mStoreBeanList.get(i).getSubsyDispName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("请选择预约门店");
        builder.setItems(item, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If the select-all button is hidden, the first store choice reveals it, since
                // only then do orders start loading.
                if (View.GONE == allselect.getVisibility()) {
                    allselect.setVisibility(View.VISIBLE);
                }
                store.setText(mStoreBeanList.get(which).getSubsyDispName());
                // The code is kept in the content description, and the confirm step reads it back
                // from there as the store argument, so the shown name and the sent code stay
                // paired.
                store.setContentDescription(mStoreBeanList.get(which).getSubsyCode());

                // The activity itself is the listener, so the result lands in onSuccessResponse
                // below; this request passes the store's brand code, not its own code. Picking
                // another store later replaces list with the orders for that brand.
                ClientApi.getInstance().getRecvyInProcessOrderList(mContext, mStoreBeanList.get(which).getRecvyBrandCode(), MonthRepairOrderOrderActivity.this);
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.store:
                //获取门店
                ClientApi.getInstance().getRecvySubsyByCurrentCode(MonthRepairOrderOrderActivity.this, new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        try {
                            // A missing code or data key throws JSONException, which is only
                            // printed, so the user sees no message in that case.
                            if (response.getString("code").equals("200")) {
                                String data = response.getString("data");
                                mStoreBeanList = JSON.parseObject(data, new TypeReference<List<StoreBean>>() {
                                });
                                selectStore();
                            } else {
                                show(response.optString("msg", "获取数据失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        show("获取数据失败");
                    }
                });
                break;
            case R.id.sureorder://确定预约

                // Confirm returns silently until a store has been chosen and its orders have
                // loaded, and also when that store has no orders.
                if (list == null) {
                    return;
                }

                if (list.size() == 0) {
                    return;
                }

                // Only the first failing check shows a message; for example, an empty name
                // together with an empty time reports only the name.
                if (name.getText().toString().equals("")) {
                    com.alnorix.home.common.utils.ToastUtils.with(this).show("预约人姓名不能为空");
                    return;
                }

                if (phone.getText().toString().equals("")) {
                    com.alnorix.home.common.utils.ToastUtils.with(this).show("预约人手机号不能为空");
                    return;
                }

                if (time.getText().toString().equals("")) {
                    com.alnorix.home.common.utils.ToastUtils.with(this).show("预约时间不能为空");
                    return;
                }

                // The store text is empty only before any store was picked; once it is set, the
                // content description holds the code read below.
                if (TextUtils.isEmpty(store.getText())) {
                    com.alnorix.home.common.utils.ToastUtils.with(this).show("请选择预约门店");
                    return;
                }

                // Builds the payload. A selected order goes in as its own bean. An unselected
                // order with package sub-items adds a new bean holding its order codes and only
                // the ticked sub-items. For example, an unselected order whose package has three
                // sub-items, two of them ticked, yields one bean carrying those two; with none
                // ticked it yields nothing.
                List<MonthRepairOrderOrderBean> selectlist = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        selectlist.add(list.get(i));
                    } else {
                        if (list.get(i).getProdPackageSubBean() != null) {
                            List<MonthRepairOrderOrderBean.ProdPackageSubBeanBean> subBeanList = new ArrayList<>();
                            // The new bean gets only the order code, the product code and the
                            // chosen sub-items; no other field of the source order is copied into
                            // it.
                            MonthRepairOrderOrderBean bean = new MonthRepairOrderOrderBean();
                            for (MonthRepairOrderOrderBean.ProdPackageSubBeanBean prodPackageSubBeanBean : list.get(i).getProdPackageSubBean()) {
                                if (prodPackageSubBeanBean.isSelect()) {
                                    bean.setOrderCode(list.get(i).getOrderCode());
                                    bean.setOrderProdCode(list.get(i).getOrderProdCode());
                                    subBeanList.add(prodPackageSubBeanBean);
                                    bean.setProdPackageSubBean(subBeanList);
                                }
                            }
                            // 部分选中的套餐只提交一次
                            if (!subBeanList.isEmpty()) {
                                selectlist.add(bean);
                            }
                        }
                    }
                }

                // The button stays disabled while the request is in flight so repeated taps cannot
                // send the booking twice. Both callbacks re-enable it first, even when the success
                // body then fails to parse.
                sureorder.setText("预约中...");
                sureorder.setEnabled(false);
                // Arguments go in this order: store code from the content description, time text,
                // remark, name, phone and the built selection; the remark is not checked and may
                // be empty.
                ClientApi.getInstance().resvProdInfo(this, store.getContentDescription().toString(), time.getText().toString(), remark.getText().toString(), name.getText().toString(), phone.getText().toString(), selectlist, new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        sureorder.setText("确认预约");
                        sureorder.setEnabled(true);
                        try {
                            if (response.getString("code").equals("200")) {
                                show("预约成功");
                                // The screen closes only on code 200; any other code leaves the
                                // form filled for another try.
                                finish();
                            } else {
                                show(response.optString("msg", "预约失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        sureorder.setText("确认预约");
                        sureorder.setEnabled(true);
                        show("预约失败");
                    }
                });

                break;
            case R.id.allselect:

                // The button's own label decides the direction. The select-all label marks every
                // order and every package sub-item selected; any other label clears them all.
                if (allselect.getText().toString().equals("全选")) {
                    allselect.setText("全不选");
                    // The label flips before this check, so with no orders loaded only the text
                    // changes.
                    if (list == null) {
                        return;
                    }
                    for (MonthRepairOrderOrderBean bean : list) {
                        bean.setSelected(true);
                        if (bean.getProdPackageSubBean() != null) {
                            for (MonthRepairOrderOrderBean.ProdPackageSubBeanBean secondBean : bean.getProdPackageSubBean()) {
                                secondBean.setSelect(true);
                            }
                        }
                    }
                    // A new adapter is built over the same list instead of refreshing the old one,
                    // so the view redraws from the updated flags; the select listener is attached
                    // again because it belongs to the adapter.
                    adapter = new MonthRepairOrderOrderAdapter(this, list);
                    adapter.setOnSelectListener(new MonthRepairOrderOrderAdapter.OnSelectListener() {
                        @Override
                        public void onSelected(boolean select) {
                            if (select) {
                                allselect.setText("全不选");
                            } else {
                                allselect.setText("全选");
                            }
                        }
                    });
                    review.setAdapter(adapter);

                } else {
                    allselect.setText("全选");
                    if (list == null) {
                        return;
                    }
                    for (MonthRepairOrderOrderBean bean : list) {
                        bean.setSelected(false);
                        if (bean.getProdPackageSubBean() != null) {
                            for (MonthRepairOrderOrderBean.ProdPackageSubBeanBean secondBean : bean.getProdPackageSubBean()) {
                                secondBean.setSelect(false);
                            }
                        }
                    }
                    adapter = new MonthRepairOrderOrderAdapter(this, list);
                    adapter.setOnSelectListener(new MonthRepairOrderOrderAdapter.OnSelectListener() {
                        @Override
                        public void onSelected(boolean select) {
                            if (select) {
                                allselect.setText("全不选");
                            } else {
                                allselect.setText("全选");
                            }
                        }
                    });
                    review.setAdapter(adapter);
                }

                break;
        }
    }


    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            if (response.getString("code").equals("200")) {
                // A new list replaces the old one, so selections made for an earlier store are
                // dropped.
                list = new ArrayList<>();
                JSONArray array = response.getJSONArray("data");
                for (int j = 0; j < array.length(); j++) {
                    JSONObject jsonObject = array.getJSONObject(j);
                    MonthRepairOrderOrderBean bean = JSON.parseObject(jsonObject.toString(), MonthRepairOrderOrderBean.class);
                    list.add(bean);
                }
                hd.sendEmptyMessage(SUCCESS);
            } else {
                show(response.optString("msg", "获取数据失败"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String error) {
        show("获取数据失败");
    }

    @SuppressLint("HandlerLeak")
    Handler hd = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == SUCCESS) {
                // The adapter's listener keeps the select-all label in step with the flag the
                // adapter reports, and that label in turn decides what the next tap on allselect
                // does.
                adapter = new MonthRepairOrderOrderAdapter(MonthRepairOrderOrderActivity.this, list);
                adapter.setOnSelectListener(new MonthRepairOrderOrderAdapter.OnSelectListener() {
                    @Override
                    public void onSelected(boolean select) {
                        if (select) {
                            allselect.setText("全不选");
                        } else {
                            allselect.setText("全选");
                        }
                    }
                });
                review.setAdapter(adapter);
            }
        }
    };

    @Override
    protected boolean StatusBarColor() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthrepair_order_order;
    }
}
