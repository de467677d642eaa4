/*
 * Shows a paged list of month club entries and reloads it whenever the area, sort option or search
 * keyword changes. Every request goes through ClientApi.getMonthClubListData with this activity as
 * the UIDataListener, so onSuccessResponse and onErrorResponse receive every result. The fields
 * code, type, sorttype and queryKeyWords hold the current filter. Refresh, load-more, sort taps,
 * area picks and the search result all reuse these fields, so changing one of them affects every
 * later request. Parsed rows are collected in list, and the Handler hd hands them to the adapter.
 */
package com.alnorix.home.fetures.home.activity;

import android.content.Intent;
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
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.CommonAreaPanel;
import com.alnorix.home.common.widget.CommonSortPanel;
import com.alnorix.home.fetures.home.adapter.MonthClubListAdapter;
import com.alnorix.home.fetures.home.bean.MonthClubListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonthClubListActivity extends BaseRefreshActivity implements UIDataListener,CommonAreaPanel.OnAreaClickListener {
    /**
     * Message code posted to hd once a successful response has been parsed into list.
     */
    private final int GET_SUCCESS=0x00;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;


    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.pagetatus)
    ImageView pagetatus;


    private CommonSortPanel panel;
    private CommonAreaPanel areaPanel;
    /**
     * Area code chosen in the area panel. It stays null until onAreaClick runs and is sent in the
     * argument slot picked by type.
     */
    private String code;
    /**
     * Subsy code of the entry last tapped, passed on to the detail screen.
     */
    private String id;
    private MonthClubListAdapter adapter;
    /**
     * Rows of the current result. Each response replaces them with a new list unless isPulling is
     * set; when it is set, the new rows are appended to the existing list.
     */
    private List<MonthClubListBean> list;
    /**
     * Chooses where code goes in the request: 0 puts it in the third argument and 1 in the fourth,
     * with the other slot sent empty. Any other value makes the request switches send nothing.
     */
    private int type=0;
    /**
     * Sort key sent with every request. It is empty by default and set to "1" or "2" by the sort
     * taps.
     */
    private String sorttype="";
    /**
     * Search keyword sent with every request except the first load in initViews.
     */
    private String queryKeyWords="";

    @Override
    public void onRefreshing() {
        super.onRefreshing();
        // (page=0) both resets the page field and sends "0", so a refresh always restarts from the
        // first page with the current area, keyword and sort.
        switch (type)
        {
            case 0:
                ClientApi.getInstance().getMonthClubListData(this, (page=0) + "", code, "", "", queryKeyWords, sorttype, 0,this);
                break;
            case 1:

                ClientApi.getInstance().getMonthClubListData(this, (page=0) + "", "",code, "", queryKeyWords, sorttype, 0,this);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Unlike onRefreshing, this sends page as it stands rather than resetting it, with the
        // same area, keyword and sort as the last request.
        switch (type) {
            case 0:
                ClientApi.getInstance().getMonthClubListData(this, page + "", code, "", "", queryKeyWords, sorttype, 0, this);
                break;
            case 1:
                ClientApi.getInstance().getMonthClubListData(this, page + "", "", code, "", queryKeyWords, sorttype, 0, this);
                break;
        }
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // The adapter is stored in the field so that hd adds rows to this same instance instead of
        // creating a second one.
        adapter = new MonthClubListAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        return adapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Both panels must exist before their click listeners are set below and before onClick or
        // onAreaClick can use them.
        panel = new CommonSortPanel(this);
        areaPanel = new CommonAreaPanel(this);
        areaPanel.setOnAreaClickListener(this);
        // 设置模块一 默认显示“全部区域”
        panel.setmode1Text("全部区域");
        // 设置模块二 默认显示“人气”
        panel.setmode2Text("人气");
        // 设置模块三 默认显示“评价”
        panel.setmode3Text("评价");
        // 设置模块四 默认显示“价格”
        panel.setmode4Text("价格");
        // 显示模块一
        panel.setmode1show(true);


        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.home_month_club));
        mIvRight.setImageResource(R.mipmap.ic_search);
        mIvRight.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        pagetatus.setImageResource(R.mipmap.ic_nonetwork);

        // 模块一点击 回调
        panel.ll_mode1.setOnClickListener(this);
        // 模块二点击 回调
        panel.ll_mode2.setOnClickListener(this);
        // 模块三点击 回调
        panel.ll_mode3.setOnClickListener(this);
        // 模块四点击 回调
        panel.ll_mode4.setOnClickListener(this);
        // 隐藏模块五
        panel.ll_mode5.setVisibility(View.GONE);
        // The four sort blocks and the search icon all share onClick, which tells them apart by
        // view id.
        mIvRight.setOnClickListener(this);

        // First load: page is reset to 0, with no area and no keyword, only the current sorttype,
        // which is still empty here.
        ClientApi.getInstance().getMonthClubListData(this, (page=0) + "", "",  "", "", "", sorttype, 0, this);
    }


    @Override
    public void onItemClick(int position, long id) {
        // Ignores taps that have no data row behind them, such as a tap before the first response
        // or past the end of the data; with 5 rows, position 5 returns here.
        if (list == null || position >= list.size()) {
            return;
        }
        this.id = list.get(position).getSubsyCode();
        UIHelper.toMonthClubDetailActivity(this, this.id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthclub_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
         // Any returned intent, whatever its requestCode or resultCode, replaces the keyword and
         // reloads from page 0. A result without data leaves everything unchanged.
         queryKeyWords = data.getStringExtra("queryKeyWords");
        // This request keeps the selected area, using code and type like the sort taps do.
        switch (type) {
            case 0:
                ClientApi.getInstance().getMonthClubListData(MonthClubListActivity.this, (page = 0) + "", code, "", "", queryKeyWords, sorttype, 0, this);
                break;
            case 1:
                ClientApi.getInstance().getMonthClubListData(MonthClubListActivity.this, (page = 0) + "", "", code, "", queryKeyWords, sorttype, 0, this);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_mode1:
                // The area block only toggles the area panel; no request is sent until an area is
                // picked in onAreaClick.
                if(areaPanel.getShow()){
                    areaPanel.setShow(false);
                }else{
                    areaPanel.setShow(true);
                }
                break;
            case R.id.ll_mode2:
                // 人气
                panel.setSelected(1);
                // Each sort tap closes the area panel, marks its own block with setSelected,
                // stores its sort key and reloads page 0, keeping the current area and keyword.
                areaPanel.setShow(false);
                sorttype = "1";
                switch (type) {
                    case 0:
                        ClientApi.getInstance().getMonthClubListData(MonthClubListActivity.this, (page = 0) + "", code, "", "", queryKeyWords, sorttype, 0, this);
                        break;
                    case 1:
                        ClientApi.getInstance().getMonthClubListData(MonthClubListActivity.this, (page = 0) + "", "", code, "", queryKeyWords, sorttype, 0, this);
                        break;
                }
                break;

            case R.id.ll_mode3:
                // 评价
                areaPanel.setShow(false);
                panel.setSelected(2);
                sorttype = "1";
                switch (type) {
                    case 0:
                        ClientApi.getInstance().getMonthClubListData(MonthClubListActivity.this, (page = 0) + "", code, "", "", queryKeyWords, sorttype, 0, this);
                        break;
                    case 1:
                        ClientApi.getInstance().getMonthClubListData(MonthClubListActivity.this, (page = 0) + "", "", code, "", queryKeyWords, sorttype, 0, this);
                        break;
                }
                break;

            case R.id.ll_mode4:
                // 价格
                areaPanel.setShow(false);
                panel.setSelected(3);
                sorttype = "2";
                switch (type) {
                    case 0:
                        ClientApi.getInstance().getMonthClubListData(MonthClubListActivity.this, (page = 0) + "", code, "", "", queryKeyWords, sorttype, 0, this);
                        break;
                    case 1:
                        ClientApi.getInstance().getMonthClubListData(MonthClubListActivity.this, (page = 0) + "", "", code, "", queryKeyWords, sorttype, 0, this);
                        break;
                }
                break;
            case R.id.iv_right:
                // Passes the current keyword to the search screen.
                UIHelper.toSearchActivity(this, 0, queryKeyWords);
                break;
        }
    }

    /**
     * Because hd is created as a field of the activity, handleMessage runs on the thread that
     * built the activity. On GET_SUCCESS it pushes list into the existing adapter; if there is
     * none yet, it creates one with list and attaches it to mRecyclerView.
     */
    Handler hd= new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_SUCCESS:
                    if(adapter!=null) {
                        adapter.addNewAll(list);
                    }else
                    {

                        adapter = new MonthClubListAdapter(MonthClubListActivity.this, list, BaseRecyclerAdapter.ONLY_FOOTER);
                        mRecyclerView.setAdapter(adapter);
                    }
                    break;
            }
        }
    };
    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
             // Any response that arrives hides the no-network image.
             pagetatus.setVisibility(View.GONE);
            // When isPulling is set, the existing list is kept so that new rows are appended;
            // otherwise the result starts from an empty list.
            if(!isPulling)
            {
                list = new ArrayList<>();
            }
            // Only a code of "200" counts as success. Any other code reports failure with the
            // server's msg, or with the default text if msg is absent.
            if (response.getString("code").equals("200")) {
                JSONArray jsonArray = response.getJSONArray("data");
                // onComplete(2) is reported only for an empty data array while isPulling is set;
                // every other successful response reports 0.
                if (jsonArray.length() == 0&&isPulling) {
                    onComplete(2);
                }else
                {
                    onComplete(0);
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each item is serialised back to text with org.json and parsed by fastjson
                    // into a MonthClubListBean.
                    MonthClubListBean bean = JSON.parseObject(jsonArray.getJSONObject(i).toString(), MonthClubListBean.class);
                        list.add(bean);
                    }
                    hd.sendEmptyMessage(GET_SUCCESS);
            }else
            {
                onComplete(1);
                show(response.optString("msg", null) == null ? "获取数据失败" : response.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A response that cannot be read, such as one missing the code or data field, is
            // handled like a failed request.
            onComplete(1);
            show("获取数据失败");
        }
    }

    @Override
    public void onErrorResponse(String error) {
        onComplete(1);
        show("获取数据失败");
        // Only an error text containing NoConnectionError shows the no-network image and empties
        // the list on screen; other errors keep the rows already shown.
        if(error.contains("NoConnectionError")) {
            pagetatus.setVisibility(View.VISIBLE);
            if (list!=null)
            {
                list.clear();
            }
            if (adapter!=null) {
                adapter.addNewAll(list);
            }
        }
        else
        {
            pagetatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAreaClick(String areaCode, String areaName,int type) {
        // Storing code and type here makes later refreshes, load-more, sort taps and search
        // results reuse this area.
        code=areaCode;
        this.type=type;
        switch (type) {
            case 0:
                ClientApi.getInstance().getMonthClubListData(MonthClubListActivity.this, (page = 0) + "", areaCode, "", "", queryKeyWords, sorttype, 0, this);
                break;
            case 1:
                ClientApi.getInstance().getMonthClubListData(MonthClubListActivity.this, (page = 0) + "", "", areaCode, "", queryKeyWords, sorttype, 0, this);
                break;
        }

        areaPanel.setShow(false);
        // The first block's label now shows the chosen area name instead of the default text.
        panel.setmode1Text(areaName);
    }
}
