/*
 * Shows a paged, sortable and filterable list of ParentingListBean rows fetched through
 * ClientApi.getBabyCareMmatronList, and opens a detail screen when a row is tapped. Every request
 * (first load, refresh, load-more, search result, area pick, sort or flag toggle, filter confirm)
 * rebuilds the same argument list from shared fields: code, type, sortTypeCode, itsFlg,
 * queryKeyWords and the optional filterDialogPanel. All of them report back to onSuccessResponse
 * or onErrorResponse here, which fill list and post GET_SUCCESS so the handler passes list to the
 * adapter. filterDialogPanel exists only after a separate config request in initViews succeeds, so
 * until then every call sends empty strings for the filter values.
 */
package com.alnorix.home.fetures.home.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseRefreshActivity;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.CommonAreaPanel;
import com.alnorix.home.common.widget.CommonSortPanel;
import com.alnorix.home.common.widget.FilterDialogPanel;
import com.alnorix.home.fetures.home.adapter.ParentingListAdapter;
import com.alnorix.home.fetures.home.bean.MonthAuntConfigBean;
import com.alnorix.home.fetures.home.bean.ParentingListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for clicks, row taps, network results, area picks and filter
 * confirmation, so all these callbacks read and write the same fields below.
 */
public class ParentingListActivity extends BaseRefreshActivity implements
        View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener, UIDataListener, CommonAreaPanel.OnAreaClickListener, FilterDialogPanel.OnSureClickListener {


    /**
     * Set to this in initData and back to null in onDestroy; outside that span it is null.
     */
    public static ParentingListActivity act;

    /**
     * The only message what value the handler reacts to; onSuccessResponse sends it once list is
     * filled.
     */
    private final int GET_SUCCESS = 0;

    private ParentingListAdapter adapter;

    @BindView(R.id.rl_common_title)
    RelativeLayout relativeLayout;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @BindView(R.id.iv_right_left)
    ImageView mrightleft;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rv_ad)
    ImageView rv_ad;

    @BindView(R.id.pagetatus)
    ImageView pagetatus;

    /**
     * Area code from the last onAreaClick. While it is empty, requests send MyApp.cityCode in the
     * ninth argument instead.
     */
    private String code = "";

    /**
     * Area type from onAreaClick: 0 sends code in the seventh request argument, 1 in the eighth.
     * Any other value matches no case, so the request switches send nothing.
     */
    private int type = 0;

    /**
     * Rows from the latest responses. A fresh load replaces it, and it is appended to while
     * isPulling is set.
     */
    private List<ParentingListBean> list;

    private CommonSortPanel panel;

    private CommonAreaPanel areaPanel;

    private FilterDialogPanel filterDialogPanel;

    /**
     * Sort code sent with every request. It starts at the value ll_mode2 picks when iSevalutedDown
     * is true, matching panel.setSelected(1) in initViews.
     */
    private String sortTypeCode = "01130001";
    /**
     * Direction toggles for the second and third sort tabs; each tap flips one before choosing its
     * code.
     */
    private boolean iSevalutedDown = true;
    private boolean iSPriceDown = false;
    /**
     * Sent as a string: "1" while panel.slf is on, "0" otherwise.
     */
    private String itsFlg = "0";


    private int top;

    private float size;

    private MonthAuntConfigBean monthAuntConfigBean;

    /**
     * Search text returned through onActivityResult; empty means no keyword is sent.
     */
    private String queryKeyWords = "";

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * adapter updates run there rather than inside the network callback.
     */
    Handler hd = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_SUCCESS:
                    if (adapter != null) {
                        // Passes the whole list, so after a load-more the adapter receives the
                        // earlier rows plus the new page.
                        adapter.addNewAll(list);
                    } else {
                        // Only reached if getRecyclerAdapter has not yet created the adapter.
                        adapter = new ParentingListAdapter(ParentingListActivity.this, list, BaseRecyclerAdapter.ONLY_FOOTER);
                        mRecyclerView.setAdapter(adapter);
                    }
                    break;
            }
        }
    };
    @BindView(R.id.fl_mode)
    FrameLayout fl_mode;


    /**
     * Creates the adapter without rows and with only a footer; rows arrive later through addNewAll
     * in the handler.
     */
    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        adapter = new ParentingListAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
        return adapter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_monthaunt_list;
    }


    @Override
    public void onRefreshing() {
        // The assignment inside (page = 0) + "" below resets the base-class page field and sends
        // "0" in one step, so a refresh always restarts paging.
        super.onRefreshing();
        switch (type) {
            case 0:
                // With code empty and type 0, the seventh and eighth arguments are both "" and the
                // ninth carries MyApp.cityCode. With code set, the ninth is "" and the area code
                // alone narrows the query.
                ClientApi.getInstance().getBabyCareMmatronList(this, filterDialogPanel == null ? "" : filterDialogPanel.getGradeString(),
                        filterDialogPanel == null ? "" : filterDialogPanel.getTeChangString(), queryKeyWords, (page = 0) + "",
                        "", code, "", TextUtils.isEmpty(code) ? MyApp.cityCode : "", sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(),
                        filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                        itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(),

                        this);

                break;
            case 1:
                ClientApi.getInstance().getBabyCareMmatronList(this, filterDialogPanel == null ? "" : filterDialogPanel.getGradeString(),
                        filterDialogPanel == null ? "" : filterDialogPanel.getTeChangString(), queryKeyWords, (page = 0) + "",
                        "", "", code, TextUtils.isEmpty(code) ? MyApp.cityCode : "", sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(),
                        filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                        itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);

                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Same request as onRefreshing, except that page is sent as it stands after
        // super.onLoadMore() instead of being reset.
        super.onLoadMore();

        switch (type) {
            case 0:
                ClientApi.getInstance().getBabyCareMmatronList(this, filterDialogPanel == null ? "" : filterDialogPanel.getGradeString(),
                        filterDialogPanel == null ? "" : filterDialogPanel.getTeChangString(), queryKeyWords, page + "",
                        "", code, "", TextUtils.isEmpty(code) ? MyApp.cityCode : "", sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(),
                        filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                        itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(),
                        this);

                break;
            case 1:
                ClientApi.getInstance().getBabyCareMmatronList(this, filterDialogPanel == null ? "" : filterDialogPanel.getGradeString(), filterDialogPanel == null ? "" : filterDialogPanel.getTeChangString(),
                        queryKeyWords, page + "", "", "", code, TextUtils.isEmpty(code) ? MyApp.cityCode : "", sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(),
                        filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                        itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);

                break;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        areaPanel = new CommonAreaPanel(this,false);
        areaPanel.setOnAreaClickListener(this);
        panel = new CommonSortPanel(this);

        // Labels the five sort-bar tabs. The first label is replaced with MyApp.cityName below
        // when a city code is known.
        panel.setmode1Text("全部区域");
        panel.setmode2Text("评价");
        panel.setmode3Text("价格");
        panel.setmode4Text("筛选");
        panel.setmode5Text("自营");
        panel.setmode4show(true);
        panel.setmode1show(true);
        panel.setmode3show(true);
        panel.setmode2show(true);
        // Marks the evaluation tab as selected, matching the starting sortTypeCode.
        panel.setSelected(1);

        relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_search);
        mIvRight.setVisibility(View.VISIBLE);
        mrightleft.setVisibility(View.INVISIBLE);
        mTvTitle.setText(getString(R.string.home_parenting));
        mIvBack.setImageResource(R.mipmap.ic_left_back);
        // Set now but shown only when onErrorResponse sees a no-connection error.
        pagetatus.setImageResource(R.mipmap.ic_nonetwork);


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);


        // The first load needs a city code; without one only a toast appears and the list stays
        // empty until a refresh or area pick. Grade and specialty are hard-coded empty here, and
        // the other filter slots fall back to empty because filterDialogPanel is normally still
        // null at this point.
        if (!TextUtils.isEmpty(MyApp.cityCode)) {
            panel.setmode1Text(MyApp.cityName);
            ClientApi.getInstance().getBabyCareMmatronList(this, "", "",
                    queryKeyWords, (page = 0) + "", "", "", "", MyApp.cityCode, sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(), filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                    itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
        } else {
            ToastUtils.with(this).show("定位失败，请重试");
        }

        // Routes all five sort-bar tabs and the right-hand icon to onClick.
        panel.ll_mode1.setOnClickListener(this);
        panel.ll_mode2.setOnClickListener(this);
        panel.ll_mode3.setOnClickListener(this);
        panel.ll_mode4.setOnClickListener(this);
        panel.ll_mode5.setOnClickListener(this);
        mrightleft.setOnClickListener(this);
        mIvRight.setOnClickListener(this);

        // Fetches the options the filter panel is built from. The panel is created only for code
        // "200" with at least one of the grade or combo lists present. On any other reply, a parse
        // exception or an error callback, filterDialogPanel stays null, the filter tab does
        // nothing and requests keep sending empty filter values.
        ClientApi.getInstance().mmatronInfoComboParam(this, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                try {
                    if (response.getString("code").equals("200")) {
                        monthAuntConfigBean = JSON.parseObject(response.getJSONObject("data").toString(), MonthAuntConfigBean.class);

                        if (monthAuntConfigBean != null) {
                            if (monthAuntConfigBean.getDispGradeList() != null ||
                                    monthAuntConfigBean.getTranSpeciComboList() != null) {
                                filterDialogPanel = new FilterDialogPanel(ParentingListActivity.this, monthAuntConfigBean, 1);
                                // Sends the panel's view clicks to onClick and its confirm action
                                // to onSureClick.
                                filterDialogPanel.view.setOnClickListener(ParentingListActivity.this);
                                filterDialogPanel.setOnSureClickListener(ParentingListActivity.this);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String errMsg) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on any returning result that carries a queryKeyWords extra, whatever its request or
        // result code; otherwise nothing changes.
        if (data == null || data.getStringExtra("queryKeyWords") == null) {
            return;
        }
        queryKeyWords = data.getStringExtra("queryKeyWords");
        // A non-empty keyword hides the filter panel and clears its selections before the request,
        // so the search runs without earlier filters. An empty keyword keeps the filters and just
        // reloads.
        if (!queryKeyWords.equals("")) {
            if (filterDialogPanel != null)
                filterDialogPanel.setBackgroundVisible(false);
            if (filterDialogPanel != null)
                filterDialogPanel.clearAll();
        }
        // Reloads from page 0 with the new keyword.
        switch (type) {
            case 0:
                ClientApi.getInstance().getBabyCareMmatronList(this, filterDialogPanel == null ? "" : filterDialogPanel.getGradeString(), filterDialogPanel == null ? "" : filterDialogPanel.getTeChangString(),
                        queryKeyWords, (page = 0) + "", "", code, "", TextUtils.isEmpty(code) ? MyApp.cityCode : "", sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(), filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                        itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
                break;
            case 1:
                ClientApi.getInstance().getBabyCareMmatronList(this, filterDialogPanel == null ? "" : filterDialogPanel.getGradeString(), filterDialogPanel == null ? "" : filterDialogPanel.getTeChangString(),
                        queryKeyWords, (page = 0) + "", "", "", code, TextUtils.isEmpty(code) ? MyApp.cityCode : "", sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(), filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                        itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_mode1:
                // The area tab only toggles the area panel; the request is sent later from
                // onAreaClick.
                if (areaPanel.getShow()){
                    areaPanel.setShow(false);
                }else {
                    areaPanel.setShow(true);
                }
                break;
            case R.id.ll_mode2:
                areaPanel.setShow(false);
                panel.setSelected(1);
                // iSevalutedDown starts true, so the first tap flips it to false and sends
                // "01130002" with the ic_shengxu icon; a second tap returns to "01130001".
                iSevalutedDown = !iSevalutedDown;
                if (iSevalutedDown) {
                    sortTypeCode = "01130001";
                    panel.iv_mode2.setImageResource(R.mipmap.ic_jiangxu);
                } else {
                    sortTypeCode = "01130002";
                    panel.iv_mode2.setImageResource(R.mipmap.ic_shengxu);
                }
                // Every sort change reloads from page 0 so paging restarts under the new order.
                switch (type) {
                    case 0:
                        ClientApi.getInstance().getBabyCareMmatronList(this, filterDialogPanel == null ? "" : filterDialogPanel.getGradeString(), filterDialogPanel == null ? "" : filterDialogPanel.getTeChangString(),
                                queryKeyWords, (page = 0) + "", "", code, "", TextUtils.isEmpty(code) ? MyApp.cityCode : "", sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(), filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                                itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
                        break;
                    case 1:
                        ClientApi.getInstance().getBabyCareMmatronList(this, filterDialogPanel == null ? "" : filterDialogPanel.getGradeString(), filterDialogPanel == null ? "" : filterDialogPanel.getTeChangString(),
                                queryKeyWords, (page = 0) + "", "", "", code, TextUtils.isEmpty(code) ? MyApp.cityCode : "", sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(), filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                                itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
                        break;
                }

                break;
            case R.id.ll_mode3:
                areaPanel.setShow(false);
                panel.setSelected(2);
                // iSPriceDown starts false, so the first price tap sends "01130003" with the
                // ic_jiangxu icon.
                iSPriceDown = !iSPriceDown;
                if (iSPriceDown) {
                    sortTypeCode = "01130003";
                    panel.iv_mode3.setImageResource(R.mipmap.ic_jiangxu);
                } else {
                    sortTypeCode = "01130004";
                    panel.iv_mode3.setImageResource(R.mipmap.ic_shengxu);
                }
                switch (type) {
                    case 0:
                        ClientApi.getInstance().getBabyCareMmatronList(this, filterDialogPanel == null ? "" : filterDialogPanel.getGradeString(), filterDialogPanel == null ? "" : filterDialogPanel.getTeChangString(),
                                queryKeyWords, (page = 0) + "", "", code, "", TextUtils.isEmpty(code) ? MyApp.cityCode : "", sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(), filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                                itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
                        break;
                    case 1:
                        ClientApi.getInstance().getBabyCareMmatronList(this, filterDialogPanel == null ? "" : filterDialogPanel.getGradeString(), filterDialogPanel == null ? "" : filterDialogPanel.getTeChangString(),
                                queryKeyWords, (page = 0) + "", "", "", code, TextUtils.isEmpty(code) ? MyApp.cityCode : "", sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(), filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                                itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
                        break;
                }

                break;
            case R.id.ll_mode4:
                // The filter tab only shows or hides the panel; nothing is fetched until
                // onSureClick. While filterDialogPanel is null the tap only closes the area panel.
                areaPanel.setShow(false);
                if (filterDialogPanel != null) {
                    if (filterDialogPanel.getBackgroundVisible()) {
                        filterDialogPanel.setBackgroundVisible(false);
                    } else {
                        filterDialogPanel.setBackgroundVisible(true);
                    }
                }
                break;
            case R.id.ll_mode5:
                // The on/off state lives on the sort bar itself in panel.slf. Each tap recolors
                // the tab and reloads from page 0 with the matching itsFlg.
                panel.slf = !panel.slf;
                if (panel.slf) {
                    panel.tv_mode5.setTextColor(getResources().getColor(R.color.red_12));
                    itsFlg = "1";
                } else {
                    itsFlg = "0";
                    panel.tv_mode5.setTextColor(getResources().getColor(R.color.black_8));
                }
                switch (type) {
                    case 0:
                        ClientApi.getInstance().getBabyCareMmatronList(this, filterDialogPanel == null ? "" : filterDialogPanel.getGradeString(), filterDialogPanel == null ? "" : filterDialogPanel.getTeChangString(),
                                queryKeyWords, (page = 0) + "", "", code, "", TextUtils.isEmpty(code) ? MyApp.cityCode : "", sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(), filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                                itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
                        break;
                    case 1:
                        ClientApi.getInstance().getBabyCareMmatronList(this, filterDialogPanel == null ? "" : filterDialogPanel.getGradeString(), filterDialogPanel == null ? "" : filterDialogPanel.getTeChangString(),
                                queryKeyWords, (page = 0) + "", "", "", code, TextUtils.isEmpty(code) ? MyApp.cityCode : "", sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(), filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                                itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
                        break;
                }
                break;
            // These ids are taken with no action.
            case R.id.view:
            case R.id.ll_screen:
                break;
            case R.id.iv_right:
                // Opens search with the current keyword; the chosen text comes back through
                // onActivityResult.
                UIHelper.toSearchActivity(this, 3, queryKeyWords);
                break;
        }
    }

    @Override
    public void onItemClick(int position, long itemId) {
        // Taps are ignored while the filter dialog's ll_dialog is visible.
        if (filterDialogPanel != null) {
            if (filterDialogPanel.ll_dialog.getVisibility() == View.VISIBLE) {
                return;
            }
        }
        // Drops taps outside list, for example position 5 when list holds 5 rows.
        if (list == null || position >= list.size()) {
            return;
        }
        // Sends the tapped row's base code and city code; the false, false and "" arguments are
        // fixed for this screen.
        UIHelper.toParentingDetailActivity(this, list.get(position).getMmatronBaseCode(), false, false, "", list.get(position).getCityCode());
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        try {
            // Any reply, even a failed code, hides the no-network image.
            pagetatus.setVisibility(View.GONE);
            // A fresh load starts a new list. While isPulling is set, the new page is appended to
            // the existing one.
            if (!isPulling) {
                list = new ArrayList<ParentingListBean>();
            }

            // A code other than "200" reports onComplete(1) and shows the server msg, or a default
            // text when msg is absent. list is not posted to the adapter in this case.
            if (!response.getString("code").equals("200")) {
                onComplete(1);
                show(response.optString("msg", null) == null ? "获取数据失败" : response.getString("msg"));
                return;
            }


            JSONArray array = response.getJSONArray("data");

            // onComplete(2) is used only when a pulled page comes back empty; an empty first page
            // still reports 0.
            if (array.length() == 0 && isPulling) {
                onComplete(2);
            } else {
                onComplete(0);
            }

            for (int i = 0; i < array.length(); i++) {
                ParentingListBean bean = new ParentingListBean();
                // fastjson parses each element's text into a bean, which replaces the instance
                // created on the line above.
                bean = JSON.parseObject(array.get(i).toString(), ParentingListBean.class);
                list.add(bean);
            }
            // && binds before ||, so a non-empty list always skips the toast. An empty list shows
            // it unless isPulling and isRefreshing are both set.
            if (isPulling && isRefreshing || list.size() != 0) {
            } else {
                show("该地区暂无符合条件育儿嫂");
            }
            // The adapter is updated through hd instead of here. A JSONException above skips this
            // line and reports failure instead.
            hd.sendEmptyMessage(GET_SUCCESS);
        } catch (JSONException e) {
            e.printStackTrace();
            onComplete(1);
            show("获取数据失败");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Publishes this instance in act; onDestroy clears it.
        act = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        act = null;
    }


    @Override
    public void onErrorResponse(String errMsg) {
        // Every failure reports onComplete(1) and shows a toast.
        onComplete(1);
        show("获取数据失败");
        // Matches on the error text. Only a NoConnectionError shows the no-network image and
        // empties list, then pushes the empty list to the adapter so earlier rows disappear. Other
        // errors keep the current rows and hide the image.
        if (errMsg.contains("NoConnectionError")) {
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

    @Override
    public void onAreaClick(String code, String areaName,int type) {
        // Stores the pick first, because later refreshes, sorts and filter confirmations read
        // these fields. The parameter named code has the same value as the field, and the requests
        // below send it.
        this.code = code;
        this.type = type;
        switch (type) {
            case 0:
                // For example, type 1 with a non-empty code puts that code in the eighth argument
                // and "" in the ninth, so MyApp.cityCode is not sent.
                ClientApi.getInstance().getBabyCareMmatronList(this, filterDialogPanel == null ? "" : filterDialogPanel.getGradeString(), filterDialogPanel == null ? "" : filterDialogPanel.getTeChangString(),
                        queryKeyWords, (page = 0) + "", "", code, "", TextUtils.isEmpty(code) ? MyApp.cityCode : "", sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(), filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                        itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
                break;
            case 1:
                ClientApi.getInstance().getBabyCareMmatronList(this, filterDialogPanel == null ? "" : filterDialogPanel.getGradeString(), filterDialogPanel == null ? "" : filterDialogPanel.getTeChangString(),
                        queryKeyWords, (page = 0) + "", "", "", code, TextUtils.isEmpty(code) ? MyApp.cityCode : "", sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(), filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                        itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
                break;
        }
        // Closes the area panel and shows the chosen area's name on the first tab.
        areaPanel.setShow(false);
        panel.setmode1Text(areaName);
    }

    @Override
    public void onSureClick() {

        // Hides the panel, then reloads from page 0 with its current selections. Sort, area,
        // keyword and itsFlg carry over unchanged.
        if (filterDialogPanel != null)
            filterDialogPanel.setBackgroundVisible(false);
        switch (type) {
            case 0:
                ClientApi.getInstance().getBabyCareMmatronList(this, filterDialogPanel == null ? "" : filterDialogPanel.getGradeString(), filterDialogPanel == null ? "" : filterDialogPanel.getTeChangString(),
                        queryKeyWords, (page = 0) + "", "", code, "", TextUtils.isEmpty(code) ? MyApp.cityCode : "", sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(), filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                        itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
                break;
            case 1:
                ClientApi.getInstance().getBabyCareMmatronList(this, filterDialogPanel == null ? "" : filterDialogPanel.getGradeString(), filterDialogPanel == null ? "" : filterDialogPanel.getTeChangString(),
                        queryKeyWords, (page = 0) + "", "", "", code, TextUtils.isEmpty(code) ? MyApp.cityCode : "", sortTypeCode, filterDialogPanel == null ? "" : filterDialogPanel.getAreaCodeString(), filterDialogPanel == null ? "" : filterDialogPanel.getStartString(), filterDialogPanel == null ? "" : filterDialogPanel.getEndString(),
                        itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
                break;
        }
    }
}
