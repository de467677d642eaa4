/*
 * Shows a paged list of repair items fetched from a server, which the user can sort, filter by
 * area and search. Every query goes through ClientApi.getMonthRepairListData with page, sortType,
 * queryKeyWords and areacode, and areatype decides whether areacode fills the fifth or the sixth
 * argument. Refresh, a search result, the two sort tabs, the filter confirm button and an area
 * pick all set page to 0 before querying. Results come back to onSuccessResponse or
 * onErrorResponse. A success parses the data array into list and posts GET_SUCCESS to hd, which
 * hands list to the adapter. isPulling decides whether list is rebuilt or added to.
 */
package com.alnorix.home.fetures.home.activity;

import android.content.Intent;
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
import com.alnorix.home.common.CommonRepairCodeBean;
import com.alnorix.home.common.base.activity.BaseRefreshActivity;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.CommonAreaPanel;
import com.alnorix.home.common.widget.CommonScreenDialogPanel;
import com.alnorix.home.common.widget.CommonSortPanel;
import com.alnorix.home.fetures.home.adapter.MonthRepairListAdapter;
import com.alnorix.home.fetures.home.bean.MonthRepairListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonthRepairListActivity extends BaseRefreshActivity implements BaseRecyclerAdapter.OnItemClickListener,
        View.OnClickListener, UIDataListener, CommonAreaPanel.OnAreaClickListener {
    private MonthRepairListAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.pagetatus)
    ImageView pagetatus;
    private List<MonthRepairListBean> list;
    /**
     * The only msg.what that hd acts on; any other value is ignored.
     */
    private final int GET_SUCCESS = 0;
    private CommonSortPanel panel;
    private CommonScreenDialogPanel dialogPanel;
    private CommonAreaPanel areaPanel;
    /**
     * Set from the filter dialog's selection when the confirm button is pressed, and cleared by
     * the reset button.
     */
    private String code = "";
    /**
     * Points to the live instance only between initData and onDestroy; at any other time it is
     * null.
     */
    public static MonthRepairListActivity act;
    /**
     * Holds 1 or 2. It is set by the second and third sort tabs, sent as a string with each
     * request, and passed to panel.setSelected so the highlighted tab matches.
     */
    private int sortType = 1;
    private List<CommonRepairCodeBean> levelBeanList;
    /**
     * Code picked in the area panel. When areatype is 0 it goes in the fifth request argument, and
     * when it is 1 it goes in the sixth.
     */
    private String areacode = "";
    private int areatype = 0;           //0爲大區    1爲代理商（siteCode）

    /**
     * Replaced by the search screen's result; getStringExtra returns null if the returned Intent
     * lacks this extra.
     */
    private String queryKeyWords = ""; //查询关键字

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthrepair_list;
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // Kept in a field so hd can push new data into this same adapter through addNewAll instead
        // of building a new one.
        adapter = new MonthRepairListAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        return adapter;
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
        // Any areatype other than 0 or 1 sends no request. Setting page to 0 makes a refresh start
        // again from the first page.
        switch (areatype) {
            case 0:
                page = 0;
                ClientApi.getInstance().getMonthRepairListData(this, "" + page, "" + sortType, queryKeyWords, areacode, "", "", this);
                break;
            case 1:
                page = 0;
                ClientApi.getInstance().getMonthRepairListData(this, "" + page, "" + sortType, queryKeyWords, "", areacode, "", this);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Sends whatever page currently holds. Unlike every other query path here, it does not
        // reset page.
        switch (areatype) {
            case 0:
                ClientApi.getInstance().getMonthRepairListData(this, "" + page, "" + sortType, queryKeyWords, areacode, "", "", this);
                break;
            case 1:
                ClientApi.getInstance().getMonthRepairListData(this, "" + page, "" + sortType, queryKeyWords, "", areacode, "", this);
                break;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The panels must exist before setlevellist runs, because it hands the category list to
        // dialogPanel.
        panel = new CommonSortPanel(this);
        dialogPanel = new CommonScreenDialogPanel(this);
        areaPanel = new CommonAreaPanel(this);
        areaPanel.setOnAreaClickListener(this);
        panel.setmode1Text("全部区域");
        panel.setmode2Text("人气");
        panel.setmode3Text("价格");
        panel.setmode4Text("筛选");
        // With the fifth tab hidden, four tabs remain: area, two sort orders and the filter.
        panel.ll_mode5.setVisibility(View.GONE);
        panel.setmode1show(true);
        panel.setmode4show(true);
        // Highlights tab 1 to match the initial sortType of 1.
        panel.setSelected(1);
        setlevellist();
        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_search);
        mIvRight.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.home_born_repair));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        pagetatus.setImageResource(R.mipmap.ic_nonetwork);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // All four tabs, the search icon and the dialog's two buttons go to onClick, which tells
        // them apart by view id.
        panel.ll_mode1.setOnClickListener(this);
        panel.ll_mode2.setOnClickListener(this);
        panel.ll_mode3.setOnClickListener(this);
        panel.ll_mode4.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        dialogPanel.sure.setOnClickListener(this);
        dialogPanel.reset.setOnClickListener(this);
        // First load runs with the default sort (sortType 1) and no keyword or area filter.
        ClientApi.getInstance().getMonthRepairListData(this, "" + page, "" + sortType, "", "", "", "", this);
    }

    /**
     * Builds seven categories indexed 0 to 6. dialogPanel.getcode() later returns one of these
     * indices, and onClick maps it to a category code.
     */
    private void setlevellist() {
        levelBeanList = new ArrayList<>();
        CommonRepairCodeBean bean0 = new CommonRepairCodeBean(0, "德瑞玛");
        CommonRepairCodeBean bean1 = new CommonRepairCodeBean(1, "胸部护理");
        CommonRepairCodeBean bean2 = new CommonRepairCodeBean(2, "体质调理");
        CommonRepairCodeBean bean3 = new CommonRepairCodeBean(3, "皮肤修复");
        CommonRepairCodeBean bean4 = new CommonRepairCodeBean(4, "面部管理");
        CommonRepairCodeBean bean5 = new CommonRepairCodeBean(5, "服务套餐");
        CommonRepairCodeBean bean6 = new CommonRepairCodeBean(6, "VIP卡");
        levelBeanList.add(bean0);
        levelBeanList.add(bean1);
        levelBeanList.add(bean2);
        levelBeanList.add(bean3);
        levelBeanList.add(bean4);
        levelBeanList.add(bean5);
        levelBeanList.add(bean6);
        dialogPanel.setlevelSrc(levelBeanList);
    }

    @Override
    protected void initData() {
        super.initData();
        act = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        act = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent leaves the keyword and the list unchanged. requestCode is not
        // checked, so any result that carries data is handled as a search result.
        if (data == null) {
            return;
        }
        queryKeyWords = data.getStringExtra("queryKeyWords");
        switch (areatype) {
            case 0:
                page = 0;
                ClientApi.getInstance().getMonthRepairListData(this, "" + page, "" + sortType, queryKeyWords, areacode, "", "", this);
                break;
            case 1:
                page = 0;
                ClientApi.getInstance().getMonthRepairListData(this, "" + page, "" + sortType, queryKeyWords, "", areacode, "", this);
                break;
        }
    }

    @Override
    public void onItemClick(int position, long id) {
        // Ignores a position outside list, for example position 5 when list holds 5 items, and
        // ignores clicks made before the first load.
        if (list == null || position >= list.size()) {
            return;
        }
        // Rows cannot be opened while the filter dialog is showing.
        if (dialogPanel.ll_dialog.getVisibility() == View.VISIBLE) {
            return;
        }
        UIHelper.toMonthRepairProductDetailActivity(this, list.get(position).getSubsyCode());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens search with the current keyword so the search screen can show it. The new
            // keyword returns through onActivityResult.
            case R.id.iv_right: {
                UIHelper.toSearchActivity(this, 2, queryKeyWords);
                break;
            }
            // Closes the filter dialog and toggles the area panel. A pick in the area panel
            // arrives in onAreaClick.
            case R.id.ll_mode1: {
                dialogPanel.setShow(false);
                if (areaPanel.getShow()) {
                    areaPanel.setShow(false);
                } else {
                    areaPanel.setShow(true);
                }
                break;
            }
            // Both sort tabs follow the same steps: store the sort value, close both panels,
            // highlight the tab, then query from page 0.
            case R.id.ll_mode2: {
                sortType = 1;
                dialogPanel.setShow(false);
                areaPanel.setShow(false);
                panel.setSelected(sortType);
                switch (areatype) {
                    case 0:
                        page = 0;
                        ClientApi.getInstance().getMonthRepairListData(this, "" + page, "" + sortType, queryKeyWords, areacode, "", "", this);
                        break;
                    case 1:
                        page = 0;
                        ClientApi.getInstance().getMonthRepairListData(this, "" + page, "" + sortType, queryKeyWords, "", areacode, "", this);
                        break;
                }
                break;
            }
            case R.id.ll_mode3: {
                sortType = 2;
                dialogPanel.setShow(false);
                areaPanel.setShow(false);
                panel.setSelected(sortType);
                switch (areatype) {
                    case 0:
                        page = 0;
                        ClientApi.getInstance().getMonthRepairListData(this, "" + page, "" + sortType, queryKeyWords, areacode, "", "", this);
                        break;
                    case 1:
                        page = 0;
                        ClientApi.getInstance().getMonthRepairListData(this, "" + page, "" + sortType, queryKeyWords, "", areacode, "", this);
                        break;
                }
                break;
            }
            case R.id.ll_mode4: {
                dialogPanel.setShow(true);
                areaPanel.setShow(false);
                break;
            }
            case R.id.sure: {
                dialogPanel.setShow(false);
                // Index -1 clears code, and 0 to 6 select a fixed code each. Any other index
                // leaves code as it was.
                switch (dialogPanel.getcode()) {
                    case -1:
                        code = "";
                        break;
                    case 0:
                        code = "00500003";//德瑞玛
                        break;
                    case 1:
                        code = "00500005";//胸部护理
                        break;
                    case 2:
                        code = "00500004";//体质调理
                        break;
                    case 3:
                        code = "00500002";//皮肤修复
                        break;
                    case 4:
                        code = "00500001";//面部管理
                        break;
                    case 5:
                        code = "00500006";//服务套餐
                        break;
                    case 6:
                        code = "00500007";//VIP卡
                        break;
                }
                // After the filter is confirmed, the list is queried again from page 0 with the
                // current sort, keyword and area.
                switch (areatype) {
                    case 0:
                        page = 0;
                        ClientApi.getInstance().getMonthRepairListData(this, "" + page, "" + sortType, queryKeyWords, areacode, "", "", this);
                        break;
                    case 1:
                        page = 0;
                        ClientApi.getInstance().getMonthRepairListData(this, "" + page, "" + sortType, queryKeyWords, "", areacode, "", this);
                        break;
                }
                break;
            }
            case R.id.reset: {
                // Only clears the selection. It neither closes the dialog nor sends a new query.
                dialogPanel.resetcode();
                code = "";
                break;
            }
        }
    }

    /**
     * Created while the activity's fields are set up, on the main thread, so it binds to that
     * thread's looper and updates the RecyclerView there. If no adapter exists yet, it builds one
     * around list and attaches it.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_SUCCESS:
                    if (adapter != null) {
                        // Passes the whole list. After a load-more, that is every item so far, not
                        // just the newest page.
                        adapter.addNewAll(list);
                    } else {
                        adapter = new MonthRepairListAdapter(MonthRepairListActivity.this, list, BaseRecyclerAdapter.ONLY_FOOTER);
                        mRecyclerView.setAdapter(adapter);
                    }
                    break;
            }
        }
    };

    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        try {
            pagetatus.setVisibility(View.GONE);
            // When isPulling is false, list starts empty, so the response replaces what was shown.
            // When it is true, the new beans are added to the existing list.
            if (!isPulling) {
                list = new ArrayList<>();
            }
            if (jsonObject.getString("code").equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // With code "200", an empty data array while isPulling is true reports 2. Every
                // other case reports 0, for example 10 items on a refresh. Failures report 1.
                if (jsonArray.length() == 0 && isPulling) {
                    onComplete(2);
                } else {
                    onComplete(0);
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each array element is turned back into JSON text and parsed by fastjson into
                    // a MonthRepairListBean.
                    MonthRepairListBean bean = JSON.parseObject(jsonArray.get(i).toString(),
                            MonthRepairListBean.class);
                    list.add(bean);

                }
                hd.sendEmptyMessage(GET_SUCCESS);
            } else {
                onComplete(1);
                // optString with a null default returns null when "msg" is absent, so the fixed
                // failure text is shown instead.
                show(jsonObject.optString("msg", null) == null ? "获取产后修复列表失败" : jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onComplete(1);
            show("获取产后修复列表失败");
        }
    }

    @Override
    public void onErrorResponse(String errMess) {
        onComplete(1);
        show("获取产后修复列表失败");
        // Only an error text containing "NoConnectionError" shows the no-network image and empties
        // the shown list. Any other error hides the image and keeps the current items.
        if (errMess.contains("NoConnectionError")) {
            pagetatus.setVisibility(View.VISIBLE);
            if (list != null) {
                list.clear();
            }
            if (adapter != null) {
                adapter.addNewAll(list);
            }
        } else {
            pagetatus.setVisibility(View.GONE);
        }
    }

    //区域选择回调
    @Override
    public void onAreaClick(String areaCode, String areaName, int areaType) {
        // Stored so that later refreshes, sorts, searches and load-mores keep the same area
        // filter. The area's name replaces the first tab's text.
        areacode = areaCode;
        areatype = areaType;
        switch (areaType) {
            case 0:
                page = 0;
                ClientApi.getInstance().getMonthRepairListData(this, "" + page, "" + sortType, queryKeyWords, areacode, "", "", this);
                break;
            case 1:
                page = 0;
                ClientApi.getInstance().getMonthRepairListData(this, "" + page, "" + sortType, queryKeyWords, "", areacode, "", this);
                break;
        }
        areaPanel.setShow(false);
        panel.setmode1Text(areaName);
    }
}
