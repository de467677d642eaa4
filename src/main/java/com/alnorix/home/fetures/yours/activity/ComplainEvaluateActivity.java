/*
 * Shows one complaint's details and lets the user rate its handling with one to five stars plus
 * optional text. initData fetches the complaint by the "id" intent extra, and the activity itself
 * receives the reply. Network results become Handler messages 0 to 3, so view updates and toasts
 * all run in handleMessage. initViews builds five Editable star views into ll_evaluate through
 * setData, which keeps them in data; clicking a star calls setsrc, which sets iScore and recolours
 * the row. Pressing commit checks iScore and the text, then submits through an inline listener
 * that also reports back through the Handler.
 */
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
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.utils.WidgetUtil;
import com.alnorix.home.fetures.yours.bean.ComplainDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplainEvaluateActivity extends BaseActivity implements View.OnClickListener, UIDataListener {
    /**
     * The star holders in order, with list index equal to position; filled by setData and scanned
     * by setsrc, so it must be set before any star is clicked.
     */
    private List<Editable> data;
    /**
     * Complaint id from the launching intent, used both to fetch the detail and to submit the
     * evaluation.
     */
    private String id;
    /**
     * Parsed complaint detail; written by the network callbacks and read by handleMessage case 0
     * and by the photo click listeners.
     */
    private ComplainDetailBean bean = null;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_complaintiem)
    TextView tv_complaintiem;
    @BindView(R.id.tv_complaincontent)
    TextView tv_complaincontent;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.ll_deal)
    LinearLayout ll_deal;
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;
    /**
     * Selected star count, 1 to 5 after a click; 0 means nothing has been chosen yet and blocks
     * submission.
     */
    private int iScore = 0;

    /**
     * Created with the no-argument constructor while the activity is constructed, so it uses the
     * main thread's Looper and each message below is handled on the UI thread. Codes: 0 detail
     * loaded, 1 load failed, 2 submit succeeded, 3 submit failed.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    WidgetUtil.createImgAndTwoTestItemView(getApplicationContext(), ll_content, bean.getComplDeptName(), "");
                    tv_complaintiem.setText("投诉时间：" + bean.getComplTime());
                    tv_complaincontent.setText("投诉建议：" + bean.getComplDesc());
                    // Adds one processing entry per result item; a null or empty list adds
                    // nothing.
                    if (bean.getComplDtlResultBeanList() != null && bean.getComplDtlResultBeanList().size() != 0) {
                        for (int i = 0; i < bean.getComplDtlResultBeanList().size(); i++) {
                            WidgetUtil.createComPlainDealItemView(getApplicationContext(), ll_deal, bean.getComplDtlResultBeanList().get(i));
                        }
                    }
                    if (bean.getResoFileBeanList() != null && bean.getResoFileBeanList().size() > 0) {
                        // Clears earlier thumbnails so a repeated case 0 does not append
                        // duplicates.
                        if (ll_photo.getChildCount() > 0) {
                            ll_photo.removeAllViews();
                        }

                        for (int i = 0; i < bean.getResoFileBeanList().size(); i++) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.rightMargin = 10;
                            // Inflated with ll_photo as parent but not attached, so the view is
                            // added explicitly below with its own params.
                            View view = LayoutInflater.from(ComplainEvaluateActivity.this).inflate(R.layout.image_item, ll_photo, false);
                            ImageView iv = (ImageView) view.findViewById(R.id.item);
                            // Copied into a final local because the anonymous listener must
                            // capture an effectively final index; each thumbnail opens its own
                            // file's URL.
                            final int finalI = i;
                            iv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIHelper.toWatchPictureActivity(ComplainEvaluateActivity.this, bean.getResoFileBeanList().get(finalI).getResoUrl());
                                }
                            });
                            view.setLayoutParams(params);
                            ImageLoader.load(ComplainEvaluateActivity.this, bean.getResoFileBeanList().get(i).getResoUrl(), iv);
                            ll_photo.addView(view);
                        }
                        ll_photo.setVisibility(View.VISIBLE);
                    } else {
                        // With no files the photo row is hidden entirely.
                        ll_photo.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    ToastUtils.with(getApplicationContext()).show("获取数据失败");
                    break;
                case 2:
                    ToastUtils.with(getApplicationContext()).show("提交评价成功");
                    // Closes the screen once the evaluation is accepted.
                    finish();
                    break;
                case 3:
                    ToastUtils.with(getApplicationContext()).show("提交评价失败");
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        // Passes this activity as listener, so the reply arrives in onSuccessResponse or
        // onErrorResponse below.
        ClientApi.getInstance().getComplainDetailData(getApplicationContext(), MainActivity.userCode, MainActivity.subsyCode, id, "", "", this);
    }

    @Override
    protected void initViews() {
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.member_complain_evaluation));
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        commit.setOnClickListener(this);
        // Builds the five stars and stores them in data, which setsrc relies on.
        setData(getList(), this, ll_evaluate);
    }

    /**
     * Creates the stars with positions 0 to 4 in order, so list index equals position and the
     * score is position plus one.
     */
    private List<Editable> getList() {
        List<Editable> list = new ArrayList<>();
        Editable editale1 = new Editable(this, 0);
        Editable editale2 = new Editable(this, 1);
        Editable editale3 = new Editable(this, 2);
        Editable editale4 = new Editable(this, 3);
        Editable editale5 = new Editable(this, 4);

        list.add(editale1);
        list.add(editale2);
        list.add(editale3);
        list.add(editale4);
        list.add(editale5);

        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain_evaluate;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.commit:
                // No star picked yet, since iScore is still 0.
                if (iScore == 0) {
                    ToastUtils.with(getApplicationContext()).show("请先打分");
                    return;
                }
                // Scores 1 to 3 need text: 3 stars with an empty box shows a toast and returns,
                // while 4 stars with an empty box goes on.
                if (iScore < 4 && et_content.getText().toString().equals("")) {
                    ToastUtils.with(getApplicationContext()).show("3星以下建议不能为空");
                    return;
                }
                // Disabled while the request is pending so repeated taps do not send again; both
                // callbacks re-enable it and restore the label.
                commit.setEnabled(false);
                commit.setText("提交中...");
                // The score is sent as a string, so 4 becomes "4".
                ClientApi.getInstance().commitComplainEvaluateData(getApplicationContext(), MainActivity.subsyCode, MainActivity.userCode, id, iScore + "", et_content.getText().toString(), new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        commit.setEnabled(true);
                        commit.setText("提交评价");
                        try {
                            // Only a "code" of exactly "200" counts as success; any other value
                            // sends message 3.
                            if (response.getString("code").equals("200")) {
                                bean = get(response);
                                hd.sendEmptyMessage(2);
                            } else {
                                hd.sendEmptyMessage(3);
                            }

                        } catch (Exception e) {
                            // A missing or unreadable code lands here, so no message is sent and
                            // no toast appears.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String response) {
                        commit.setEnabled(true);
                        commit.setText("提交评价");
                        hd.sendEmptyMessage(3);
                    }
                });
                break;
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // Same "200" check as the submit path; success queues message 0 to draw the detail.
            if (response.getString("code").equals("200")) {
                bean = get(response);
                hd.sendEmptyMessage(0);
            } else {
                hd.sendEmptyMessage(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String response) {
        // A network failure shows the same load-failed toast as a non-200 code.
        hd.sendEmptyMessage(1);
    }

    /**
     * One star: its inflated row v, the star image iv and a zero-based position fixed at
     * construction.
     */
    public class Editable {
        public View v;
        public ImageView iv;
        private int position;
        Context context;

        public Editable(Context context, int position) {
            this.context = context;
            this.position = position;
            init();
        }

        private void init() {

            // Inflated without a parent, so layout params are assigned later in add.
            v = LayoutInflater.from(context).inflate(R.layout.star_item, null);
            iv = (ImageView) v.findViewById(R.id.iv_star);
            iv.setImageResource(R.mipmap.ic_bigstar_gray);
            // Listens on the whole row v; setsrc finds the holder by comparing the clicked view
            // with each v.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setsrc(v);
                }
            });
        }
    }

    // Records the score of the clicked star and highlights the stars up to it.
    public void setsrc(View view) {
        Editable editable = null;
        // Linear scan by view identity against each holder's row view.
        for (Editable editable1 : data) {
            if (view.equals(editable1.v)) {
                editable = editable1;
            }
        }
        switch (editable.position) {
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
        // Position is zero-based, so the score is one more: the third star, position 2, gives 3.
        iScore = editable.position + 1;
        if (editable != null) {
            // For position 2, indices 0 to 2 turn red and 3 to 4 go gray, so clicking a lower star
            // clears the higher ones.
            for (int i = 0; i < (editable.position + 1); i++) {
                data.get(i).iv.setImageResource(R.mipmap.ic_bigstar_red);
            }

            for (int i = editable.position + 1; i < data.size(); i++) {
                data.get(i).iv.setImageResource(R.mipmap.ic_bigstar_gray);
            }
        }
    }

    public void add(Editable mEditable, Context context, ViewGroup mLinearLayout) {
        ViewGroup.MarginLayoutParams lp = null;
        // Picks the params class that matches the parent's type; both dimensions wrap content.
        if (mLinearLayout instanceof RelativeLayout) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (mLinearLayout instanceof LinearLayout) {
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mEditable.v.setLayoutParams(lp);
        mLinearLayout.addView(mEditable.v);
    }

    public void setData(List<Editable> mEntities, Context context, ViewGroup mLinearLayout) {
        // Keeps the list for setsrc, then adds each star view in list order, which fixes their
        // order in the container.
        this.data = mEntities;
        for (Editable mEditable : this.data) {
            add(mEditable, context, mLinearLayout);
        }
    }

    private ComplainDetailBean get(JSONObject response) {
        ComplainDetailBean bean = null;
        try {
            // Converts the "data" object to a string and lets fastjson map it onto the bean; a
            // missing "data" key throws JSONException and leaves the result null.
            bean = JSON.parseObject(response.getJSONObject("data").toString(), ComplainDetailBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean;
    }
}
