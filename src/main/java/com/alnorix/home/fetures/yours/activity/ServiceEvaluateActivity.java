package com.alnorix.home.fetures.yours.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.WidgetUtil;
import com.alnorix.home.fetures.yours.bean.GetServReqDtlSubListResultBeanListBean;
import com.alnorix.home.fetures.yours.bean.HouseServiceItemBean;
import com.alnorix.home.fetures.yours.bean.MyServiceReqDetailBean;
import com.alnorix.home.fetures.yours.bean.TranCsItemSonDtlOutputBeanListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Screen for rating a service request with one to five stars and optional text. It also shows the
 * request's details, loaded by the "id" extra.
 */
public class ServiceEvaluateActivity extends BaseActivity implements View.OnClickListener, UIDataListener {


    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;


    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.tv_reqtime)
    TextView tv_reqtime;

    @BindView(R.id.tv_reqremarks)
    TextView tv_reqremarks;

    @BindView(R.id.ll_deal)
    LinearLayout ll_deal;
    private MyServiceReqDetailBean bean;
    /**
     * Message codes handled by hd. SUCCESS closes the screen after a submit, and GET_SUCCESS fills
     * in the request details.
     */
    private final int SUCCESS = 0;
    private final int GET_SUCCESS = 2;
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_evaluate;
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.member_service_evaluation));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        ll_bottom.setOnClickListener(this);
        // Creates the five stars and adds them to ll_evaluate. setData also stores them in data,
        // which setsrc reads.
        setData(getList(), this, ll_evaluate);
    }

    @Override
    protected void initData() {
        super.initData();
        // The same id is used to load the details and to submit the evaluation.
        id = getIntent().getStringExtra("id");
        ClientApi.getInstance().getServiceReqDetailData(getApplicationContext(), MainActivity.userCode,
                MainActivity.subsyCode, id, new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        try {
                            // Only code "200" counts as success. Otherwise the server's msg is
                            // shown, or a default text if msg is null. Parse exceptions are only
                            // printed.
                            if (response.getString("code").equals("200")) {
                                JSONObject jsonObject = response.getJSONObject("data");
                                bean = JSON.parseObject(jsonObject.toString(), MyServiceReqDetailBean.class);
                                // Drawing is handed to hd, which runs on the thread that created
                                // the activity.
                                hd.sendEmptyMessage(GET_SUCCESS);
                            } else {
                                show(response.isNull("msg") ? "获取数据失败" : response.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg) {
                        show("获取数据失败");
                    }
                });
    }

    private List<Editable> data;

    /**
     * Stars have positions 0 to 4, and a star's position plus one becomes the score.
     */
    private List<Editable> getList() {
        List<Editable> datas = new ArrayList<Editable>();
        Editable v1 = new Editable(this, 0);
        Editable v2 = new Editable(this, 1);
        Editable v3 = new Editable(this, 2);
        Editable v4 = new Editable(this, 3);
        Editable v5 = new Editable(this, 4);
        datas.add(v1);
        datas.add(v2);
        datas.add(v3);
        datas.add(v4);
        datas.add(v5);
        return datas;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bottom:
                // A score of 0 means no star has been tapped, so the submit is refused.
                if (score == 0) {
                    ToastUtils.with(getApplicationContext()).show("您还没有评分");
                    return;
                }
                // Ratings of 1 or 2 require text. Ratings of 3 to 5 may be sent with empty text.
                if (score < 3) {
                    if (et_content.getText().toString().equals("")) {
                        ToastUtils.with(getApplicationContext()).show("请填写您的建议");
                        return;
                    }
                }
                // Stays disabled until either callback fires, so repeated taps can't send the
                // evaluation twice.
                ll_bottom.setEnabled(false);
                ClientApi.getInstance().commitServiceEvaluateData(getApplicationContext(), MainActivity.subsyCode,
                        MainActivity.userCode, id, score + "", et_content.getText().toString(), this);
                break;
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // Re-enabled before the code check, so the user can retry after a failure response
            // too.
            ll_bottom.setEnabled(true);
            if (response.getString("code").equals("200")) {
                hd.sendEmptyMessage(SUCCESS);
            } else {
                show(response.isNull("msg") ? "提交数据失败" : response.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String msg) {
        ll_bottom.setEnabled(true);
        show("提交数据失败");
    }

    /**
     * One star view plus its 0-based position in the row.
     */
    public class Editable {
        public View v;
        Context context;
        public ImageView iv;
        private int position;

        public Editable(Context context, int position) {
            this.context = context;
            this.position = position;
            init();

        }


        private void init() {
            // Inflated without a parent; add() sets layout params before attaching it.
            v = LayoutInflater.from(context).inflate(R.layout.star_item, null);
            iv = (ImageView) v.findViewById(R.id.iv_star);
            iv.setImageResource(R.mipmap.ic_bigstar_gray);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setsrc(v);
                }
            });
        }

    }

    private int score = 0;

    /**
     * Called from a star's click listener. v is the tapped star view, matched back to its Editable
     * with equals.
     */
    public void setsrc(View v) {
        Editable clicked = null;
        for (Editable editable : data) {
            if (v.equals(editable.v)) {
                clicked = editable;
            }
        }
        switch (clicked.position) {
            case 0:
                tv_evaluate.setText("很不满意");
                break;
            case 1:
                tv_evaluate.setText("不满意");
                break;
            case 2:
                tv_evaluate.setText("一般");
                break;
            case 3:
                tv_evaluate.setText("满意");
                break;
            case 4:
                tv_evaluate.setText("非常满意");
                break;
        }
        if (clicked != null) {
            // Example: tapping the fourth star (position 3) gives score 4, turns stars 0 to 3 red
            // and turns star 4 gray.
            score = clicked.position + 1;
            for (int i = 0; i < clicked.position + 1; i++) {
                data.get(i).iv.setImageResource(R.mipmap.ic_bigstar_red);
            }
            for (int i = clicked.position + 1; i < data.size(); i++) {
                data.get(i).iv.setImageResource(R.mipmap.ic_bigstar_gray);
            }
        }
    }

    /**
     * 向parentView动态添加editItem条目
     */
    public void add(Editable editItem, Context context, ViewGroup parentView) {
        // The params type matches the parent layout class. Both dimensions wrap content.
        ViewGroup.MarginLayoutParams view_LP = null;
        if (parentView instanceof RelativeLayout) {// 判断parentView属于哪个布局类型
            view_LP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (parentView instanceof LinearLayout) {
            view_LP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        editItem.v.setLayoutParams(view_LP);// 设置view的布局参数
        parentView.addView(editItem.v);// 将view显示到parentView
    }

    /**
     * Keeps the list for setsrc, then appends each star to parentView in list order.
     */
    public void setData(List<Editable> data1, Context context, ViewGroup parentView) {
        this.data = data1;
        for (Editable editItem : data) {
            add(editItem, context, parentView);
        }
    }


    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    ToastUtils.with(getApplicationContext()).show("提交数据成功");
                    // A successful submit closes this screen, and MyServiceReqDetailActivity too
                    // when its static act is set.
                    finish();
                    if (MyServiceReqDetailActivity.act != null) {
                        MyServiceReqDetailActivity.act.finish();
                    }
                    break;
                case GET_SUCCESS:
                    // If the bean failed to parse, nothing is drawn.
                    if (bean == null)
                        return;
                    tv_reqtime.setText("请求时间：" + bean.getReqTime());
                    List<HouseServiceItemBean> serviceItems = bean.getTranCsItemDtlOutputBeanList();
                    for (HouseServiceItemBean houseServiceItemBean : serviceItems) {
                        // Sub-item names are joined with "、", e.g. A and B give "A、B". The colon
                        // after the item name is added only when sub-items exist.
                        String sonItemName = "";
                        List<TranCsItemSonDtlOutputBeanListBean> tranCsItemSonDtlOutputBeanList = houseServiceItemBean.getTranCsItemSonDtlOutputBeanList();
                        if (tranCsItemSonDtlOutputBeanList != null)
                        for (TranCsItemSonDtlOutputBeanListBean tranCsItemSonDtlOutputBeanListBean : tranCsItemSonDtlOutputBeanList) {
                            if (sonItemName.equals("")) {
                                sonItemName = sonItemName.concat(tranCsItemSonDtlOutputBeanListBean.getServSonItemName());
                            } else {
                                sonItemName = sonItemName.concat("、" + tranCsItemSonDtlOutputBeanListBean.getServSonItemName());
                            }
                        }
                        if (sonItemName.equals("")) {
                            WidgetUtil.createImgAndTwoTestItemView(getApplicationContext(), ll_content, houseServiceItemBean.getServItemName(), sonItemName);
                        } else {
                            WidgetUtil.createImgAndTwoTestItemView(getApplicationContext(), ll_content, houseServiceItemBean.getServItemName() +
                                    "：", sonItemName);
                        }
                    }
                    tv_reqremarks.setText("特别备注：" + bean.getReqDesc());
                    List<GetServReqDtlSubListResultBeanListBean> getServReqDtlSubListResultBeanList = bean.getGetServReqDtlSubListResultBeanList();
                    // Keeps only the last entry, so at most one deal item is drawn. For example,
                    // size 3 gives subList(2, 3).
                    if (getServReqDtlSubListResultBeanList != null && getServReqDtlSubListResultBeanList.size() > 0) {
                        getServReqDtlSubListResultBeanList = getServReqDtlSubListResultBeanList.subList(getServReqDtlSubListResultBeanList.size() - 1,
                                getServReqDtlSubListResultBeanList.size());
                    }
                    if (getServReqDtlSubListResultBeanList!=null&&getServReqDtlSubListResultBeanList.size()>0) {
                        for (int i = 0; i < getServReqDtlSubListResultBeanList.size(); i++) {
                            WidgetUtil.createServiceDealItemView(getApplicationContext(), ll_deal, getServReqDtlSubListResultBeanList.get(i));
                        }
                    }

                    break;
            }
        }
    };
}
