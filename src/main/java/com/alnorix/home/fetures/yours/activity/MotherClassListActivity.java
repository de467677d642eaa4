/*
 * Shows a server-supplied list of classes with pull-to-refresh and load-more, and lets the user
 * open a class's detail page or confirm it. initViews, onRefreshing and onLoadMore all send the
 * same list request, and each reply lands in onSuccessResponse. That method fills the shared list
 * field and posts SUCCESS to hd, which builds a fresh adapter over the list and reattaches both
 * item listeners. The join action sends a separate confirmation request for one row, updates that
 * row's flag and posts SURE_SUCCESS, which rebuilds the adapter the same way. The page counter and
 * the isPulling flag come from BaseRefreshActivity.
 */
package com.alnorix.home.fetures.yours.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseRefreshActivity;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.activity.ClassDetailActivity;
import com.alnorix.home.fetures.home.bean.ClassListBean;
import com.alnorix.home.fetures.yours.adapter.MotherClassListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MotherClassListActivity extends BaseRefreshActivity
        implements MotherClassListAdapter.OnItemRlClickListener, UIDataListener, MotherClassListAdapter.OnItemJoinClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    /**
     * Rows shown by the adapter; it is replaced or appended to by onSuccessResponse, and rows are
     * looked up by adapter position in both click handlers.
     */
    private List<ClassListBean> list;
    private MotherClassListAdapter adapter;
    /**
     * Message codes for hd; both currently lead to the same adapter rebuild.
     */
    private final int SUCCESS = 0;
    private final int SURE_SUCCESS = 2;
    /**
     * Stamped onto every parsed bean through setClasstype.
     */
    private int type = 1;

    @Override
    protected void initViews() {
        super.initViews();
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.member_motherclass));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // The first request always asks for page 0.
        page = 0;
        ClientApi.getInstance().getAllClassListData(MotherClassListActivity.this, "", MainActivity.subsyCode, page + "", "-1", MotherClassListActivity.this);
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
        page = 0;
        // A refresh restarts from page 0; the list itself is only reset when the reply arrives and
        // isPulling is false.
        ClientApi.getInstance().getAllClassListData(MotherClassListActivity.this, "", MainActivity.subsyCode, page + "", "-1", MotherClassListActivity.this);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Sends page as it stands; this class itself only ever sets it to 0.
        ClientApi.getInstance().getAllClassListData(MotherClassListActivity.this, "", MainActivity.subsyCode, page + "", "-1", MotherClassListActivity.this);
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        adapter = new MotherClassListAdapter(this, list, BaseRecyclerAdapter.ONLY_FOOTER);
        return adapter;
    }
    @Override
    public void onItemClick(int position, long itemId) {
    }

    @Override
    public void onItemRlClick(int position) {
        //进入详情页面
        UIHelper.toClassDetailActivity(this, list.get(position).getActivCode(), ClassDetailActivity.YOURS_CLASS);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // When isPulling is false a new list replaces the old one, so a refresh drops earlier
            // rows; when true, parsed rows are appended to the existing list.
            if (!isPulling)
                list = new ArrayList<>();
            if (response.getString("code").equals("200")) {
                JSONArray array = response.getJSONArray("data");
                // An empty data array while appending reports completion code 2 rather than 0, so
                // the base class can tell there were no further rows.
                if(array.length() == 0 && isPulling) {
                    onComplete(2);
                } else {
                    onComplete(0);
                }
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is turned back into text and parsed by fastjson into a
                    // bean.
                    ClassListBean classListBean = JSON.parseObject(array.get(i).toString(), ClassListBean.class);
                    classListBean.setClasstype(type);
                    list.add(classListBean);
                }
                // Posting to hd makes the adapter rebuild run on the handler's thread rather than
                // inside the network callback.
                hd.sendEmptyMessage(SUCCESS);
            }else {
                onComplete(1);
                // Shows the server's msg when present, otherwise a generic failure text.
                show(response.optString("msg", null) != null ? response.getString("msg") : "获取数据失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed reply is handled like a failed request: completion code 1 and the same
            // failure message.
            onComplete(1);
            show("获取数据失败");
        }
    }

    @Override
    public void onErrorResponse(String err) {
        onComplete(1);
        show("获取数据失败");
    }

    /**
     * Created when the activity is constructed, so it processes messages on the thread that
     * created the activity.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    // A new adapter is built rather than notifying the old one, so listeners must
                    // be set again each time before it is attached.
                    adapter = new MotherClassListAdapter(MotherClassListActivity.this, list, BaseRecyclerAdapter.ONLY_FOOTER);
                    adapter.setOnItemJoinClickListener(MotherClassListActivity.this);
                    adapter.setOnItemRLClickListener(MotherClassListActivity.this);
                    mRecyclerView.setAdapter(adapter);
                    break;
                case SURE_SUCCESS:
                    adapter = new MotherClassListAdapter(MotherClassListActivity.this, list, BaseRecyclerAdapter.ONLY_FOOTER);
                    adapter.setOnItemJoinClickListener(MotherClassListActivity.this);
                    adapter.setOnItemRLClickListener(MotherClassListActivity.this);
                    mRecyclerView.setAdapter(adapter);
                    break;
            }

        }
    };

    @Override
    public void onItemJoinClick(final int position) {
        // position is captured as final, so the callbacks update whatever row sits at that index
        // when the reply arrives.
        ClientApi.getInstance().sureYoursClassData(this, list.get(position).getActivCode(), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    if (response.getString("code").equals("200")) {
                        // Only a code 200 reply marks the row with "1" and triggers a rebuild so
                        // the change is displayed.
                        list.get(position).setIsCanFinishCourse("1");
                        hd.sendEmptyMessage(SURE_SUCCESS);
                        show("确认专属课程成功");
                    } else {
                        // Any other code resets the flag to "0" without rebuilding the adapter.
                        list.get(position).setIsCanFinishCourse("0");
                        show(response.optString("msg", null) != null ? response.getString("msg") : "确认专属课程失败");
                    }
                } catch (JSONException e) {
                    // A malformed reply leaves the row unchanged and shows no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String err) {
                list.get(position).setIsCanFinishCourse("0");
                show(err);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_motherclass_list;
    }
}
