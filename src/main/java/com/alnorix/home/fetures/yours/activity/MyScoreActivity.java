/*
 * Shows the user's total points and a list of point records. Each onResume sends two ClientApi
 * requests. An anonymous listener stores the total in totalScore. This activity is the listener
 * for the second request and parses its data array into ScoreListBean objects in list. Both
 * listeners pass their results to the views by posting a message to hd, whose handleMessage writes
 * the total into price or hands list to the adapter. initViews sets up the title bar, the two tap
 * targets and the layout of the record list.
 */
package com.alnorix.home.fetures.yours.activity;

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
import com.alnorix.home.common.main.IFragment;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.RegularDialog;
import com.alnorix.home.fetures.yours.adapter.MyScoreFragmentAdapter;
import com.alnorix.home.fetures.yours.bean.ScoreListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyScoreActivity extends BaseActivity implements IFragment, UIDataListener {

    /**
     * The view fields below are assigned by MyScoreActivity_ViewBinding and set back to null by
     * its unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.review)
    RecyclerView review;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.regular)
    ImageView regular;
    @BindView(R.id.rl_zhuan)
    RelativeLayout rl_zhuan;
    /**
     * Last total received; a 200 reply without a data key resets it to 0. It is written by the
     * total-request listener and read by hd for GET_COUNT_SUCCESS.
     */
    private int totalScore;
    /**
     * Kept so that tapping regular while a dialog is still showing does not open a second one.
     */
    private RegularDialog dialog;
    /**
     * Message codes for hd: 0 means totalScore is ready, 2 means list is ready.
     */
    private final int GET_COUNT_SUCCESS = 0;
    private final int GET_DETAIL_SUCCESS = 2;
    /**
     * Stays null until the first successful detail reply, and each later reply replaces it with a
     * new list.
     */
    private List<ScoreListBean> list;
    /**
     * Created on the first delivery of list and reused after that through setSrc, so refreshes on
     * later resumes update the same adapter.
     */
    private MyScoreFragmentAdapter adapter;
    /**
     * Bound to the thread that constructs the activity, so the view updates run in handleMessage
     * rather than inside the network callbacks.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_COUNT_SUCCESS:
                    // Adding an empty string turns the int into its decimal text, for example 150
                    // becomes "150".
                    price.setText(totalScore + "");
                    break;
                case GET_DETAIL_SUCCESS:
                    // A null list returns before the adapter is created or updated.
                    if (list == null) return;
                    if (adapter != null) {
                        adapter.setSrc(list);
                    }else {
                        adapter = new MyScoreFragmentAdapter(MyScoreActivity.this, list);
                        review.setAdapter(adapter);
                    }
                    break;

            }
        }
    };

    @Override
    protected boolean StatusBarColor() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_score;
    }


    /**
     * Needs the bound view fields already set. Styles the shared title bar with a white
     * background, dark title text and a black back arrow, wires the two tap targets and configures
     * the record list.
     */
    protected void initViews() {
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setTextColor(getResources().getColor(R.color.black_7));
        mIvBack.setImageResource(R.mipmap.ic_left_black);
        mTvTitle.setText(getString(R.string.myzone_myscore));
        // Makes the title able to take focus and moves the initial focus onto it.
        mTvTitle.setFocusableInTouchMode(true);
        mTvTitle.setFocusable(true);
        mTvTitle.requestFocus();
        rl_zhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toTuiJianActivity(MyScoreActivity.this);
            }
        });

        regular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While a dialog is showing, further taps do nothing.
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                // A new RegularDialog is built on each tap, using ClientApi's integration value.
                dialog = new RegularDialog(MyScoreActivity.this, ClientApi.getInstance().integration);
                dialog.setCloseLinister(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // With cancelable off, the back key does not close the dialog, so closing goes
                // through the close listener set above.
                dialog.setCancelable(false);
                dialog.show();
            }
        });
        android.support.v7.widget.LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        review.setLayoutManager(manager);
        // Fixed size lets RecyclerView skip a relayout when the adapter changes. Disabling nested
        // scrolling keeps it out of nested scrolling with a scrolling parent.
        review.setHasFixedSize(true);
        review.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        // Both requests run on every resume, so coming back to this screen refreshes both the
        // total and the list.
        super.onResume();
        //获取总积分
        ClientApi.getInstance().getExterUserTotalIntegralAmt(this, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObject) {
                try {
                    // Only code "200" counts as success; any other code shows the server's msg
                    // text or a default. If code is missing, getString throws and the catch only
                    // logs it.
                    if (jsonObject.getString("code").equals("200")) {
                        if (jsonObject.has("data")) {
                            totalScore = jsonObject.getInt("data");
                        } else {
                            totalScore = 0;
                        }
                        hd.sendEmptyMessage(GET_COUNT_SUCCESS);
                    } else {
                        show(jsonObject.optString("msg", "获取积分数量失败"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String s) {
                show("获取积分数量失败");
            }
        });
        //获取积分明细
        ClientApi.getInstance().getExterUserIntegralDtlList(this, "0", this);
    }

    /**
     * Each element of data is parsed with fastjson into a ScoreListBean, so a three-element array
     * gives a three-item list. If an element fails to parse, the exception is logged and hd is not
     * sent a message.
     */
    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        try {
            if (jsonObject.getString("code").equals("200")) {
                list = new ArrayList<>();
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    ScoreListBean s = JSON.parseObject(jsonArray.getJSONObject(i).toString(), ScoreListBean.class);
                    list.add(s);
                }
                hd.sendEmptyMessage(GET_DETAIL_SUCCESS);
            } else {
                show(jsonObject.optString("msg", "获取积分列表失败"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Network failure of the detail request only shows a message; list and adapter keep their
     * previous contents.
     */
    @Override
    public void onErrorResponse(String s) {
        show("获取积分列表失败");

    }
}
