/*
 * Shows one complaint or suggestion record. initData reads the record id from the launching Intent
 * and asks ClientApi for its details, passing this activity as the listener. onSuccessResponse
 * parses the reply into the shared bean field and posts message 0 to the handler, while every
 * failure path posts message 1. The handler fills the header, the latest processing entry, the
 * rating block and the photo strip from bean. It also shows the evaluate button only for status
 * 00200003, and tapping that button reads bean's bill code, so it relies on a record having been
 * loaded.
 */
package com.alnorix.home.fetures.yours.activity;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplainSuggestionDetailActivity extends BaseActivity implements UIDataListener, View.OnClickListener {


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

    @BindView(R.id.tv_complaintiem)
    TextView tv_complaintiem;

    @BindView(R.id.tv_complaincontent)
    TextView tv_complaincontent;


    @BindView(R.id.tv_evaluate_content)
    TextView tv_evaluate_content;


    @BindView(R.id.tv_evaluate_time)
    TextView tv_evaluate_time;

    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;


    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;


    @BindView(R.id.ll_evaluate_parent)
    LinearLayout ll_evaluate_parent;


    @BindView(R.id.ll_deal)
    LinearLayout  ll_deal;

    @BindView(R.id.tv_button)
    TextView tv_button;


    /**
     * Record id taken from the Intent extra "id"; it is null if the caller supplied none, and it
     * is passed to the request unchanged.
     */
    private String id;

    @Override
    protected void initViews() {

        // Styles the shared title bar with a red gradient and a visible title and back icon,
        // leaving mIvRight untouched; button clicks are routed to onClick.
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.member_complain_detail));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        tv_button.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        // Empty strings fill the two remaining query arguments; the reply arrives through
        // onSuccessResponse or onErrorResponse on this activity.
        ClientApi.getInstance().getComplainDetailData(getApplicationContext(), MainActivity.userCode, MainActivity.subsyCode, id, "", "", this);
    }


    /**
     * Assigned by the network callback and read by the handler and the button click; it stays null
     * until a reply has been parsed successfully.
     */
    ComplainDetailBean bean = null;

    /**
     * Created during construction on the main thread, so it is bound to the main looper and every
     * message below runs on the UI thread, whatever thread the network callbacks use.
     */
    Handler hd = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 0:
                    // Message 0 with no parsed record leaves the screen unchanged.
                    if (bean == null)
                        return;
                    // Containers are cleared before refilling so that a repeated message 0 does
                    // not duplicate rows.
                    if (ll_content.getChildCount()>0)
                    {
                        ll_content.removeAllViews();
                    }

                    // The header row pairs department name and item name, both passed through
                    // dealNullString before the colon is appended.
                    WidgetUtil.createImgAndTwoTestItemView(ComplainSuggestionDetailActivity.this,
                            ll_content,dealNullString(bean.getComplDeptName())+":",dealNullString(bean.getComplItemName()));
                    // Time and description are joined by string concatenation, so a null value
                    // shows as the text "null".
                    tv_complaintiem.setText("投诉时间："+bean.getComplTime());
                    tv_complaincontent.setText("投诉建议："+bean.getComplDesc());

                    List<ComplainDetailBean.ComplDtlResultBeanListBean>  list=bean.getComplDtlResultBeanList();
                    if (list!=null&&list.size()>0)
                    {
                        // Keeps only the last processing entry: for a list of 3, subList(2, 3)
                        // leaves just the third item. A null or empty list is left as is, and then
                        // no rows are added below.
                        list=list.subList(list.size()-1,list.size());
                    }

                    // The button is visible only when the status code equals 00200003; any other
                    // code hides it.
                    if(!dealNullString(bean.getComplStatusCode()).equals("00200003"))
                    {
                        tv_button.setVisibility(View.GONE);
                    }
                    else
                    {
                        tv_button.setVisibility(View.VISIBLE);
                    }

                    // Processing rows are rebuilt only for status 00200003 or 00200004; for other
                    // codes ll_deal keeps whatever it already held.
                    if(dealNullString(bean.getComplStatusCode()).equals("00200003")||dealNullString(bean.getComplStatusCode()).equals("00200004")) {
                        if (ll_deal.getChildCount() > 0) {
                            ll_deal.removeAllViews();
                        }
                        for (int i = 0; list != null && i < list.size(); i++)
                            WidgetUtil.createComPlainDealItemView(getApplicationContext(), ll_deal, list.get(i));
                    }

                    // The rating block is shown only when comment, score and comment time all pass
                    // isNullOrEmpty as non-empty; otherwise the whole block is hidden.
                    if (!isNullOrEmpty(bean.getComplComment())
                            && !isNullOrEmpty(bean.getComplCommentScore())
                            && !isNullOrEmpty(bean.getComplCommentTime())) {
                        ll_evaluate_parent.setVisibility(View.VISIBLE);
                        tv_evaluate_content.setText("情况说明："+bean.getComplComment());
                        tv_evaluate_time.setText("评价时间："+bean.getComplCommentTime());
                        if (ll_evaluate.getChildCount() > 0) {
                            ll_evaluate.removeAllViews();
                        }

                        // The score string must parse as an int, which WidgetUtil uses to draw the
                        // stars into ll_evaluate.
                        WidgetUtil.createOneStarsView(getApplicationContext(), ll_evaluate, Integer.parseInt(bean.getComplCommentScore()));

                    } else {

                        ll_evaluate_parent.setVisibility(View.GONE);
                    }
                    // Photos are rebuilt only when the file list has entries; with none, ll_photo
                    // is not cleared and keeps any earlier thumbnails.
                    if (bean.getResoFileBeanList()!=null&&bean.getResoFileBeanList().size()>0)
                    {
                        if(ll_photo.getChildCount()>0)
                        {
                            ll_photo.removeAllViews();
                        }

                        for (int i=0;i<bean.getResoFileBeanList().size();i++){

                            // Each thumbnail gets wrap-content size and a right margin of 10
                            // pixels, set here because the item is inflated with attachToRoot
                            // false.
                            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.rightMargin = 10;
                            View child = LayoutInflater.from(ComplainSuggestionDetailActivity.this).inflate(R.layout.image_item, ll_photo, false);
                            ImageView iv = (ImageView) child.findViewById(R.id.item);
                            // Copied into a final local so the listener opens the photo at this
                            // position; the list is read from bean at click time, not when the
                            // view is built.
                            final int index=i;
                            iv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIHelper.toWatchPictureActivity(ComplainSuggestionDetailActivity.this,bean.getResoFileBeanList().get(index).getResoUrl());
                                }
                            });

                            child.setLayoutParams(params);

                            ImageLoader.load(ComplainSuggestionDetailActivity.this,bean.getResoFileBeanList().get(i).getResoUrl(),iv);
                            ll_photo.addView(child);

                        }
                    }
                    break;

                // Shows the failure toast; the views keep whatever they displayed before.
                case 1:
                    ToastUtils.with(getApplicationContext()).show("获取数据失败");

                    break;
            }
        }

    };

    /**
     * Parses the reply's "data" object into a ComplainDetailBean with fastjson. Returns null when
     * "data" is missing or not an object, because that JSONException is caught here.
     */
    private ComplainDetailBean get(JSONObject result) {

        ComplainDetailBean bean = null;
        try {
            bean = JSON.parseObject(result.getJSONObject("data").toString(), ComplainDetailBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return bean;
    }

    @Override
    public void onSuccessResponse(JSONObject result) {
        try {
            // Only code "200" with a readable "data" object counts as success. Anything else,
            // including an exception here such as a missing "code", shows the failure toast.
            if (result.getString("code").equals("200")) {
                bean = get(result);
                // A null parse result counts as failure, so message 0 is sent only with a non-null
                // bean.
                hd.sendEmptyMessage(bean != null ? 0 : 1);


            } else {

                hd.sendEmptyMessage(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hd.sendEmptyMessage(1);
        }

    }

    @Override
    public void onErrorResponse(String e) {

        // Every transport error ends in the same failure toast; the error text itself is not
        // shown.
        hd.sendEmptyMessage(1);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_button:
                // Passes the loaded record's bill code to the evaluation screen; the handler makes
                // this button visible only for status 00200003.
                UIHelper.toComplainEvaluateActivity(ComplainSuggestionDetailActivity.this,bean.getComplBillCode());
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain_suggestion_detail;
    }
}
