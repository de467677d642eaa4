/*
 * Loads one product's detail record from the server using two codes passed in the launching
 * intent, then fills the page with a banner, score stars, an image list, name, price, description,
 * the first comment and a collect icon. Network replies arrive through the UIDataListener
 * callbacks, which only parse the body and post a message to the handler hd, so every view change
 * happens in handleMessage. The parsed record is kept in bean and passed on to the order and
 * comment-list screens. A tap on the collect icon flips isCollected and the icon at once and sends
 * the change; if the change fails, the handler restores both.
 */
package com.alnorix.home.fetures.home.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.utils.WidgetUtil;
import com.alnorix.home.common.widget.CircleImageView;
import com.alnorix.home.fetures.home.adapter.ActiveDetailAdapter;
import com.alnorix.home.fetures.home.bean.MonthAuntEvaluateBean;
import com.alnorix.home.fetures.home.bean.MonthRepairDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the four tappable views and as the listener for the detail
 * request, while the collect request uses a separate anonymous listener.
 */
public class MonthRepairDetailActivity extends BaseActivity implements View.OnClickListener, UIDataListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.fl_title)
    FrameLayout fl_title;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.nowbug)
    TextView nowbug;
    @BindView(R.id.noworder)
    TextView noworder;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.treatment_count)
    TextView treatment_count;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.rv_ad)
    ImageView rv_ad;
    @BindView(R.id.prodesc)
    TextView prodesc;
    @BindView(R.id.recview)
    RecyclerView recview;

    @BindView(R.id.tv_noreply)
    TextView tv_noreply;
    @BindView(R.id.ll_reply)
    LinearLayout ll_reply;
    @BindView(R.id.ciview)
    CircleImageView ciview;
    @BindView(R.id.evaluatename)
    TextView evaluatename;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.date)
    TextView date;

    @BindView(R.id.evaluatelook)
    TextView evaluatelook;

    /**
     * Message codes for hd. The collect request also posts the plain values 2 for success and 3
     * for failure, so any new code must avoid 0 to 3.
     */
    private final int GET_DETAIL_SUCCESS = 0, GET_DETAIL_FAIL = 1;
    private ActiveDetailAdapter adapter;
    /**
     * Filled from the launching intent in initViews; getStringExtra returns null when an extra is
     * missing, and that null replaces these empty defaults.
     */
    private String  subsyCode="",orderProdCode="";
    /**
     * Null until a detail response with code 200 is parsed, so the order and comment-list taps
     * pass null before then.
     */
    private MonthRepairDetailBean bean;
    /**
     * Mirrors the collect icon: set from the server record on load, flipped at once on each tap,
     * and reverted by hd if the change fails.
     */
    private boolean isCollected;
    /**
     * Refers to the live instance from initData until onDestroy, giving other code a static handle
     * to it.
     */
    public static MonthRepairDetailActivity act;

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.monthrepair_detail_introduce));
        mIvRight.setImageResource(R.mipmap.ic_share);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recview.setLayoutManager(manager);
        recview.setHasFixedSize(true);
        // With fixed size set, adapter changes do not re-measure the list; with nested scrolling
        // off, the image list takes no part in nested scrolling with a scrolling parent.
        recview.setNestedScrollingEnabled(false);


        nowbug.setOnClickListener(this);
        noworder.setOnClickListener(this);
        iv_collect.setOnClickListener(this);
        evaluatelook.setOnClickListener(this);

        // The detail and order requests use both codes, while the collect request sends only
        // orderProdCode.
        subsyCode = getIntent().getStringExtra("subsyCode");
        orderProdCode = getIntent().getStringExtra("orderProdCode");
        // Passing this as the listener routes the reply to onSuccessResponse or onErrorResponse
        // below, which post to hd rather than touch views.
        ClientApi.getInstance().getMonthRepairDetailData(this, "0", subsyCode, orderProdCode, this);

    }

    @Override
    protected void initData() {
        super.initData();
        act=this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        act=null;
    }

    private List<MonthAuntEvaluateBean> getTestDatas() {
        List<MonthAuntEvaluateBean> mDatas = new ArrayList<MonthAuntEvaluateBean>();
        for (int i = 0; i < 5; i++) {
            mDatas.add(new MonthAuntEvaluateBean());
        }
        return mDatas;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthrepair_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nowbug:
                // Opens the order screen with the two intent codes, so this tap works even before
                // the detail has loaded.
                UIHelper.toMonthRepairNowOrderNewActivity(this, subsyCode, orderProdCode);
                break;
            case R.id.noworder:
                // Hands over the loaded record; bean is still null if the detail has not arrived
                // or failed.
                UIHelper.toMonthRepairServiceOrderActivity(this, bean);
                break;
            case R.id.iv_collect:
                // The icon changes before the server answers. attempted freezes the new state, so
                // the callbacks report that state even if later taps change isCollected.
                isCollected=!isCollected;
                if(isCollected){
                    iv_collect.setImageResource(R.mipmap.ic_collection);
                }else{
                    iv_collect.setImageResource(R.mipmap.ic_uncollection);
                }
                final boolean attempted = isCollected;
                // "0" is sent when the tap turned collecting on, and "1" when it turned it off.
                ClientApi.getInstance().saveOrCancelCollectData(this, orderProdCode, "00440004", isCollected ? "0" : "1", new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        try {
                            // Only code 200 counts as success. A different code, an unreadable
                            // body or a transport error each post message 3, with arg1 set to 1
                            // when collecting was attempted and 0 otherwise.
                            if (response.getString("code").equals("200")) {
                                // Message 2 reads isCollected when it is handled, not attempted,
                                // so the toast follows the latest tap.
                                hd.sendEmptyMessage(2);
                            } else {
                                hd.sendMessage(hd.obtainMessage(3, attempted ? 1 : 0, 0));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            hd.sendMessage(hd.obtainMessage(3, attempted ? 1 : 0, 0));
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorMsg) {
                        hd.sendMessage(hd.obtainMessage(3, attempted ? 1 : 0, 0));
                    }
                });
                break;
            case R.id.evaluatelook:
                UIHelper.toMonthRepairCommentListActivity(this,bean);
                break;
        }

    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // The literal is on the left of equals, so a null code string does not throw; a
            // missing code key makes getString throw and lands in the catch.
            if ("200".equals(response.getString("code"))) {
                // fastjson maps the data object onto MonthRepairDetailBean. bean is replaced only
                // on code 200, so a failed reload keeps the earlier record.
                bean = JSON.parseObject(response.getJSONObject("data").toString(), MonthRepairDetailBean.class);
                hd.sendEmptyMessage(GET_DETAIL_SUCCESS);
            } else {
                hd.sendEmptyMessage(GET_DETAIL_FAIL);
            }
        } catch (JSONException e) {
            // An unreadable body is reported as a failure.
            e.printStackTrace();
            hd.sendEmptyMessage(GET_DETAIL_FAIL);
        }
    }

    @Override
    public void onErrorResponse(String errorMsg) {
        // A transport error gives the same toast as a non-200 code, and errorMsg is not shown.
        hd.sendEmptyMessage(GET_DETAIL_FAIL);
    }

    /**
     * Built as an activity field on the main thread, so it handles messages on that thread's
     * looper, whatever thread the network callbacks post from.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_DETAIL_SUCCESS:
                    // A success message with no parsed record changes nothing on screen.
                    if (bean == null) return;
                    // Only the first comment in the list is shown; a missing or empty list hides
                    // the reply block and shows the no-reply text instead.
                    if(bean.getGetCbirthRepairCommentDtlOutputBeanList()!=null && bean.getGetCbirthRepairCommentDtlOutputBeanList().size()>0){
                        ll_reply.setVisibility(View.VISIBLE);
                        tv_noreply.setVisibility(View.GONE);
                        MonthRepairDetailBean.GetCbirthRepairCommentDtlOutputBeanListBean rbean=bean.getGetCbirthRepairCommentDtlOutputBeanList().get(0);
                        if(!TextUtils.isEmpty(rbean.getExterUserAvtr())){
                            ImageLoader.load(MonthRepairDetailActivity.this,rbean.getExterUserAvtr(),ciview);
                        }
                        evaluatename.setText(dealNullString(rbean.getExterUserNickName()));
                        if(TextUtils.isEmpty(rbean.getComment())){
                            content.setVisibility(View.GONE);
                        }else{
                            content.setVisibility(View.VISIBLE);
                            content.setText(dealNullString(rbean.getComment()));
                        }
                        date.setText(dealNullString(rbean.getCommentDate()));
                        int one = 0;
                        int half = 0;
                        try {
                            // The score is split at the decimal point. "4.5" gives one=4 and
                            // half=1, leaving 5-4-1=0 gray stars; "3.0" gives one=3, half=0 and 2
                            // gray; "4" gives one=4 and 1 gray. If the first part does not parse,
                            // one and half stay 0 and all five stars are gray.
                            String[] source = StringToolKit.dealNullOrEmpty(rbean.getScore()).split("\\.");
                            if (source != null) {
                                one = Integer.parseInt(source[0]);
                                if (source.length == 2) {
                                    half = source[1].startsWith("0") ? 0 : 1;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Old stars are removed first, so a repeated load does not append a second
                        // row.
                        if (ll_evaluate.getChildCount() > 0) {
                            ll_evaluate.removeAllViews();
                        }
                        WidgetUtil.createOneStarsView(MonthRepairDetailActivity.this, ll_evaluate, one);
                        WidgetUtil.createHalfStarsView(MonthRepairDetailActivity.this, ll_evaluate, half);
                        WidgetUtil.createGrayStarsView(MonthRepairDetailActivity.this, ll_evaluate, 5 - one - half);
                    }else{
                        ll_reply.setVisibility(View.GONE);
                        tv_noreply.setVisibility(View.VISIBLE);
                    }
                    // Only "1" marks the product as collected, and this also overrides any local
                    // toggle made before the load finished.
                    isCollected=dealNullString(bean.getIsCollected()).equals("1");
                    if(isCollected){
                        iv_collect.setImageResource(R.mipmap.ic_collection);
                    }else{
                        iv_collect.setImageResource(R.mipmap.ic_uncollection);
                    }
                    // Without a product record the method returns here, after the comment and
                    // collect parts, leaving the banner, stars, images, name, price and
                    // description as they were.
                    if(bean.getGetOrderProdListOutputBean()==null)return;
                    if(!isNullOrEmpty(bean.getGetOrderProdListOutputBean().getBanrUrl())){
                        ImageLoader.load(MonthRepairDetailActivity.this,bean.getGetOrderProdListOutputBean().getBanrUrl(),rv_ad);
                    }
                    int one = 0;
                    int half = 0;
                    try {
                        // Same star scheme as the comment score, read here from getSource and
                        // drawn into ll_price.
                        String[] source = dealNullString(bean.getGetOrderProdListOutputBean().getSource()).split("\\.");
                        if (source != null) {
                            one = Integer.parseInt(source[0]);
                            if (source.length == 2) {
                                half = source[1].startsWith("0") ? 0 : 1;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(ll_price.getChildCount()>0){
                        ll_price.removeAllViews();
                    }
                    WidgetUtil.createOneStarsView(MonthRepairDetailActivity.this,ll_price,one);
                    WidgetUtil.createHalfStarsView(MonthRepairDetailActivity.this,ll_price,half);
                    WidgetUtil.createGrayStarsView(MonthRepairDetailActivity.this,ll_price,5-one-half);
                    if(bean.getGetOrderProdListOutputBean().getImgList()!=null && bean.getGetOrderProdListOutputBean().getImgList().size()>0){
                        recview.setVisibility(View.VISIBLE);
                        // The adapter is created on the first load with images; later loads only
                        // swap its list through setSrc.
                        if(adapter!=null){
                            adapter.setSrc(bean.getGetOrderProdListOutputBean().getImgList());
                        }else{
                            adapter=new ActiveDetailAdapter(MonthRepairDetailActivity.this,bean.getGetOrderProdListOutputBean().getImgList());
                            recview.setAdapter(adapter);
                        }
                    }else{
                        recview.setVisibility(View.GONE);
                    }
                    name.setText(dealNullString(bean.getGetOrderProdListOutputBean().getOrderProdName()));
                    price.setText(dealNullString(bean.getGetOrderProdListOutputBean().getProdAmt()));

                    if(!isNullOrEmpty(bean.getGetOrderProdListOutputBean().getProdDesc())){
                        prodesc.setVisibility(View.VISIBLE);
                    }
                    prodesc.setText(dealNullString(bean.getGetOrderProdListOutputBean().getProdDesc()));
                    break;
                case GET_DETAIL_FAIL:
                    ToastUtils.with(MonthRepairDetailActivity.this).show("获取产后修复详情失败");
                    break;
                case 2:
                    if (MonthRepairDetailActivity.this.isCollected) {
                        ToastUtils.with(MonthRepairDetailActivity.this).show("收藏成功");
                    } else {
                        ToastUtils.with(MonthRepairDetailActivity.this).show("取消收藏成功");
                    }
                    break;
                case 3:
                    // The icon is reset to the state before the tap. arg1 carries the attempted
                    // state, which chooses the toast.
                    boolean attempted = msg.arg1 == 1;
                    if (attempted) {
                        ToastUtils.with(MonthRepairDetailActivity.this).show("收藏失败");
                        iv_collect.setImageResource(R.mipmap.ic_uncollection);
                    } else {
                        ToastUtils.with(MonthRepairDetailActivity.this).show("取消收藏失败");
                        iv_collect.setImageResource(R.mipmap.ic_collection);
                    }
                    // The flag is reverted to the state before the attempted tap.
                    isCollected=!attempted;
                    break;

            }
        }
    };
}
