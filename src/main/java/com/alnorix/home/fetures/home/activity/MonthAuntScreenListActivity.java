/*
 * Loads the month aunts that can replace the current one on an order, and lists them. The order
 * code from the launching intent drives every request: the first one in initViews and each
 * pull-to-refresh in onRefreshing. ClientApi answers through onSuccessResponse or onErrorResponse.
 * A successful reply is parsed into MonthAuntListBean objects held in the list field, and a
 * message to the handler then pushes that list into the adapter, with a toast when it is empty.
 * Tapping a row reads the same list by position to open that aunt's detail screen, with the order
 * code attached.
 */
package com.alnorix.home.fetures.home.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseRefreshActivity;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.adapter.MonthAuntListAdapter;
import com.alnorix.home.fetures.home.bean.MonthAuntListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：现住家阿姨换阿姨
 */

public class MonthAuntScreenListActivity extends BaseRefreshActivity implements UIDataListener,BaseRecyclerAdapter.OnItemClickListener {
    /**
     * ONLY_FOOTER is passed to the adapter both here and in the fallback in the handler, so keep the
     * two values the same.
     */
    private MonthAuntListAdapter adapter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @Override
    public void onClick(View v) {

    }

    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    private List<MonthAuntListBean> list;
    private String monthauntcode;
    private String grade;
    private String ordercode;
    /**
     * Message id that onSuccessResponse sends and the handler matches once a new list has been
     * parsed.
     */
    private final int GET_SUCCESS = 0;
    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        adapter = new MonthAuntListAdapter(this,BaseRecyclerAdapter.ONLY_FOOTER);
        return adapter;
    }

    @Override
    public void onRefreshing() {
        // Base refresh handling runs first, then the same request is sent again with the order
        // code read in initViews.
        super.onRefreshing();
        ClientApi.getInstance().getNowAvailableMonthAuntListData(this,ordercode,this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.change_montaunt));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        LinearLayoutManager linearLayoutManager  = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The extras must be read before the request below, which sends ordercode; a missing extra
        // leaves the field null, and it is passed on as is.
        grade=getIntent().getStringExtra("grade");
        ordercode=getIntent().getStringExtra("ordercode");
        monthauntcode=getIntent().getStringExtra("monthauntcode");
        ClientApi.getInstance().getNowAvailableMonthAuntListData(this,ordercode,this);


    }

    @Override
    public void onSuccessResponse(JSONObject resultObj) {
        try {
            // A new list on every reply, so rows from an earlier reply are never carried into this
            // one.
            list = new ArrayList<>();
            //获取数据成功
            if (resultObj.getString("code").equals("200")) {
                JSONArray dataArray = resultObj.getJSONArray("data");
                onComplete(0);
                for (int j = 0; j < dataArray.length(); j++) {
                    MonthAuntListBean bean = new MonthAuntListBean();
                    // Each array element is turned back into JSON text and mapped onto the bean by
                    // fastjson; one malformed element throws and ends the whole parse in the
                    // catch.
                    bean = JSON.parseObject(dataArray.get(j).toString(),MonthAuntListBean.class);
                    list.add(bean);
                }
                // The list is handed over through the handler rather than being given to the
                // adapter inside this callback.
                hd.sendEmptyMessage(GET_SUCCESS);
            } else {
                onComplete(1);
                // optString with a null fallback returns null only when "msg" is absent, and the
                // fixed failure text is shown in that case.
                show(resultObj.optString("msg", null) == null ? "获取列表信息失败" : resultObj.optString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onComplete(1);
            show("获取数据失败");
        }


    }

    @Override
    public void onErrorResponse(String message) {
        onComplete(1);
        show("获取数据失败");

    }
    /**
     * Created with no explicit looper, so messages run on the looper of the thread that constructs
     * the activity.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_SUCCESS:

                    // The toast does not stop the code below, so an empty list is still handed to
                    // the adapter.
                    if (list==null||list.size()==0){
                        ToastUtils.with(MonthAuntScreenListActivity.this).show("没有可更换的月嫂");
                    }
                    if (adapter != null) {
                        adapter.addNewAll(list);
                    } else {
                        adapter = new MonthAuntListAdapter(MonthAuntScreenListActivity.this,list,BaseRecyclerAdapter.ONLY_FOOTER);
                        mRecyclerView.setAdapter(adapter);

                    }
                    break;


                default:
                    break;
            }
        }
    };

    @Override
    public void onItemClick(int position, long itemId) {
    // Clicks past the end of the current list, or before any reply has arrived, are ignored.
    if (list == null || position >= list.size()) {
        return;
    }
    // The selected bean supplies the base code and the city code; ordercode comes from the
    // launching intent.
    UIHelper.toMonthAuntDetailActivity(this,list.get(position).getMmatronBaseCode(),true,false,ordercode,list.get(position).getCityCode());
    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_monthaunt_screenlist;
    }
}
