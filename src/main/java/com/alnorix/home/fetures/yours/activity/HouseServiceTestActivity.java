/*
 * Loads a list of room service items from the server, shows them in a vertical list, and submits
 * the chosen items with a remark when the bottom bar is tapped. initViews starts the item request
 * with this activity as listener; onSuccessResponse parses the data array into beans, stores them
 * in the list field and posts GET_ITEM_SUCCESS, and the handler then builds the adapter. A tap on
 * the bottom bar does nothing until that adapter exists; after that it disables the bar, sends the
 * remark and the adapter's data, and re-enables the bar on either callback. A reply code of 200
 * posts CREATE_SUCCESS, which shows a toast and closes the screen.
 */
package com.alnorix.home.fetures.yours.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.alnorix.home.fetures.yours.adapter.HouserServiceTestAdapter;
import com.alnorix.home.fetures.yours.bean.HouseServiceItemBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客房服务
 */

public class HouseServiceTestActivity extends BaseActivity implements View.OnClickListener, UIDataListener{

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;

    @BindView(R.id.root_review)
    RecyclerView root_review;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.tv_remarks)
    TextView tv_remarks;

    private HouserServiceTestAdapter adapter;

    /**
     * These are the what codes of the messages sent to hd; handleMessage switches on exactly these
     * two.
     */
    private final int CREATE_SUCCESS = 0;
    private final int GET_ITEM_SUCCESS = 2;


    @Override
    public int getLayoutId() {
        return R.layout.activity_houseservicetest;
    }

    @Override
    protected void initViews() {

        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.house_service));
        mIvBack.setImageResource(R.mipmap.ic_left_back);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure lets the list take the height of its items rather than a fixed size.
        linearLayoutManager.setAutoMeasureEnabled(true);
        root_review.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it
        // skips a relayout on each change.
        root_review.setHasFixedSize(true);
        // With nested scrolling off, the list does not take part in nested scrolling with its
        // parents.
        root_review.setNestedScrollingEnabled(false);


        // The bottom bar is the submit control; its handler is in onClick.
        ll_bottom.setOnClickListener(this);

        //获取项目IEM列表
        ClientApi.getInstance().reqServiceItemData(getApplicationContext()
                , MainActivity.subsyCode
                , "00290004",this);


    }

    /**
     * Written by onSuccessResponse just before GET_ITEM_SUCCESS is posted, so the handler always
     * reads the freshly parsed list.
     */
    private List<HouseServiceItemBean> list;

    /**
     * Converts the data array of a response into beans. A missing data key or a non-object element
     * raises JSONException, which is only printed, so the method returns the items parsed so far;
     * for example, if the third of four elements is not an object, two beans are returned. A local
     * list shadows the field, so the field is not touched here.
     */
    private List<HouseServiceItemBean> getlist(JSONObject jsonObject){
        List<HouseServiceItemBean> list = new ArrayList<>();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i =0; i < jsonArray.length(); i++){
                // Each org.json element is turned back into text and parsed by fastjson, which
                // maps its keys onto HouseServiceItemBean.
                list.add(JSON.parseObject(jsonArray.getJSONObject(i).toString(), HouseServiceItemBean.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity; the callbacks therefore reach the view work through messages instead of
     * touching the list directly.
     */
    Handler hd = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case CREATE_SUCCESS:
                    ToastUtils.with(HouseServiceTestActivity.this).show("客房服务提交成功");
                    // The screen closes only after a confirmed submission.
                    finish();
                    break;
                case GET_ITEM_SUCCESS:
                    // A new adapter over the latest list replaces any earlier one each time items
                    // arrive.
                    adapter = new HouserServiceTestAdapter(list, getApplicationContext(),false);
                    root_review.setAdapter(adapter);
                    break;
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_bottom:
                // Submission is ignored until the item list has loaded, because the request body
                // comes from adapter.getdata().
                if (adapter == null) {
                    break;
                }
                // Disabled while the request is in flight to block repeat taps; each callback
                // below enables it again.
                ll_bottom.setEnabled(false);
                ClientApi.getInstance().createHouserServiceData(getApplicationContext()
                        , MainActivity.subsyCode
                        , MainActivity.userCode
                        , tv_remarks.getText().toString()
                        , adapter.getdata()
                        ,new UIDataListener() {
                            @Override
                            public void onSuccessResponse(JSONObject response) {
                                ll_bottom.setEnabled(true);
                                try {
                                    // Success here is the string code 200, unlike the item fetch,
                                    // which reads a boolean success; a missing code makes
                                    // getString throw, and the catch shows the generic failure
                                    // text.
                                    if (response.getString("code").equals("200")){
                                        hd.sendEmptyMessage(CREATE_SUCCESS);
                                    }else{
                                        // optString returns null only when the msg key is absent,
                                        // so the fixed failure text is shown then and the server's
                                        // message otherwise.
                                        show(response.optString("msg", null) == null ? "客房服务提交失败" : response.getString("msg"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    show("客房服务提交失败");
                                }
                            }

                            @Override
                            public void onErrorResponse(String string) {
                                ll_bottom.setEnabled(true);
                                show("客房服务提交失败");
                            }
                        }
                );

                break;
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // getBoolean throws if success is missing or not a boolean; that exception is only
            // printed, so the user sees nothing and the list stays empty.
            if (response.getBoolean("success")){
                list = getlist(response);
                hd.sendEmptyMessage(GET_ITEM_SUCCESS);
            }else{
                show(response.optString("msg", null) == null ? "获取客房服务失败" : response.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String string) {
            // A transport error leaves the list unloaded, so later taps on the bottom bar are
            // still ignored.
            show("获取客房服务失败");
    }
}
