/*
 * Shows a paged list of records fetched through ClientApi.getMonthAuntListData, with a sort bar
 * (area, rating, price, filter, self-run toggle), an area picker, a filter dialog and a search
 * screen. Each user action updates shared fields (code, type, sortTypeCode, itsFlg, queryKeyWords)
 * and then repeats the same request from page 0; pull-to-refresh and load-more reuse those fields.
 * Responses come back to this activity's onSuccessResponse and onErrorResponse, which build the
 * list and post a message to hd, which hands the list to the adapter. filterDialogPanel stays null
 * until a separate config request succeeds, so every request sends "" in place of its values until
 * then.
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
import com.alnorix.home.fetures.home.adapter.MonthAuntListAdapter;
import com.alnorix.home.fetures.home.bean.MonthAuntConfigBean;
import com.alnorix.home.fetures.home.bean.MonthAuntListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for the sort-bar clicks, list item clicks, network callbacks, area
 * picks and the filter dialog's confirm button, so all state changes pass through the methods
 * below.
 */
public class MonthAuntListActivity extends BaseRefreshActivity implements
		View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener, UIDataListener,
		MonthAuntListAdapter.OnOrderClickListener, CommonAreaPanel.OnAreaClickListener,
		FilterDialogPanel.OnSureClickListener {
	/**
	 * Set in initData and cleared in onDestroy, so it points at the live instance only between
	 * those two calls.
	 */
	public static MonthAuntListActivity act;
	@BindView(R.id.iv_back)
	ImageView mIvBack;
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.iv_right_left)
	ImageView mrightleft;
	@BindView(R.id.iv_right)
	ImageView mIvRight;
	@BindView(R.id.rl_common_title)
	RelativeLayout relativeLayout;
	/**
	 * Shown only when a request fails with a NoConnectionError and hidden on every successful
	 * response.
	 */
	@BindView(R.id.pagetatus)
	ImageView pagetatus;
	@BindView(R.id.fl_mode)
     FrameLayout fl_mode;
	@BindView(R.id.rv_ad)
    ImageView rv_ad;
	/**
	 * The what value of the message that onSuccessResponse posts to hd after the list is built.
	 */
	private final int GET_SUCCESS = 0;
	private CommonAreaPanel areaPanel;
	private CommonSortPanel panel;
	private FilterDialogPanel filterDialogPanel;
	private MonthAuntListAdapter adapter;
	private List<MonthAuntListBean> list;
	/**
	 * Area or city code picked in the area panel; while empty, requests fall back to
	 * MyApp.cityCode.
	 */
	private String code = "";
	private int type = 0;// 0代表选中城市，1代表选中区域
	/**
	 * Starts at the value the rating toggle uses for descending order, which matches
	 * iSevalutedDown starting as true.
	 */
	private String sortTypeCode = "01130001";
	private boolean iSevalutedDown = true;// true为降序，false为升序
	private boolean iSPriceDown = true;// true为降序，false为升序
	/**
	 * Sent as "1" while the fifth sort-bar button is on and as "0" otherwise.
	 */
	private String itsFlg = "0";
	private MonthAuntConfigBean monthAuntConfigBean;
	/**
	 * Filled from the search screen's result in onActivityResult and sent with every request.
	 */
	private String queryKeyWords = "";
	@Override
	protected BaseRecyclerAdapter getRecyclerAdapter() {
		// This adapter is the one the hd handler feeds, so replacing it here also changes where
		// refreshed data goes.
		adapter = new MonthAuntListAdapter(this, BaseRecyclerAdapter.ONLY_FOOTER);
		return adapter;
	}

	@Override
	public void onRefreshing() {
		super.onRefreshing();
		// In case 0 the code is sent in the slot before the one case 1 uses, and the city-code
		// slot gets MyApp.cityCode only when code is empty. For example, code "" sends
		// MyApp.cityCode, while a picked code sends "" there. Writing (page = 0) resets the
		// inherited page counter, so a refresh always restarts at the first page.
		switch (type) {
		case 0:
			ClientApi.getInstance().getMonthAuntListData(
					MonthAuntListActivity.this,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getGradeString(), filterDialogPanel == null ? ""
							: filterDialogPanel.getTeChangString(), queryKeyWords,
					(page = 0) + "", "", code, "",TextUtils.isEmpty(code) ?  MyApp.cityCode : "", sortTypeCode,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getAreaCodeString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getStartString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(),this);
			break;
		case 1:
			ClientApi.getInstance().getMonthAuntListData(
					MonthAuntListActivity.this,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getGradeString(), filterDialogPanel == null ? ""
							: filterDialogPanel.getTeChangString(), queryKeyWords,
					(page = 0) + "", "", "", code, TextUtils.isEmpty(code) ?  MyApp.cityCode : "",sortTypeCode,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getAreaCodeString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getStartString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
			break;
		}
	}

	@Override
	public void onLoadMore() {
		super.onLoadMore();
		// Same request as onRefreshing, except that page is sent as it stands rather than reset to
		// 0, which is what lets this call fetch a later page.
		switch (type) {
		case 0:
			ClientApi.getInstance().getMonthAuntListData(
					MonthAuntListActivity.this,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getGradeString(), filterDialogPanel == null ? ""
							: filterDialogPanel.getTeChangString(), queryKeyWords,
					page + "", "", code, "", TextUtils.isEmpty(code) ?  MyApp.cityCode : "",sortTypeCode,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getAreaCodeString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getStartString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(),this);
			break;
		case 1:
			ClientApi.getInstance()
					.getMonthAuntListData(
							MonthAuntListActivity.this,
							filterDialogPanel == null ? "" : filterDialogPanel
									.getGradeString(),
							filterDialogPanel == null ? ""
									: filterDialogPanel.getTeChangString(), queryKeyWords,
							page + "", "", "", code, TextUtils.isEmpty(code) ?  MyApp.cityCode : "",sortTypeCode,
							filterDialogPanel == null ? "" : filterDialogPanel
									.getAreaCodeString(),
							filterDialogPanel == null ? "" : filterDialogPanel
									.getStartString(),
							filterDialogPanel == null ? "" : filterDialogPanel
									.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
			break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_monthaunt_list;
	}

	@Override
	public void initViews() {
		super.initViews();
		areaPanel = new CommonAreaPanel(this, false);
		areaPanel.setOnAreaClickListener(this);

		panel = new CommonSortPanel(this);

		panel.setmode1Text("全部区域");
		panel.setmode2Text("评价");
		panel.setmode3Text("价格");
		panel.setmode4Text("筛选");
		panel.setmode5Text("自营");

		panel.setmode4show(true);
		panel.setmode1show(true);
		panel.setmode3show(true);
        panel.setmode2show(true);
		// The rating button also calls setSelected(1), so the initial sort is shown as the rating
		// sort.
		panel.setSelected(1);

		relativeLayout
				.setBackgroundResource(R.drawable.common_gradient_red);
		mTvTitle.setVisibility(View.VISIBLE);
		mIvBack.setVisibility(View.VISIBLE);
		mIvRight.setImageResource(R.mipmap.ic_search);
		mIvRight.setVisibility(View.VISIBLE);
		mrightleft.setVisibility(View.INVISIBLE);
		mTvTitle.setText(getString(R.string.home_onduty_matron));
		mIvBack.setImageResource(R.mipmap.ic_left_back);
		pagetatus.setImageResource(R.mipmap.ic_nonetwork);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);

		// The first load runs only when a city code is known; otherwise a toast is shown and the
		// list stays empty until the user picks an area or changes a sort. The grade and TeChang
		// values are sent as "", because filterDialogPanel can only be created in the config
		// callback issued below.
		if(!TextUtils.isEmpty(MyApp.cityCode)){
			panel.setmode1Text(MyApp.cityName);
			ClientApi.getInstance().getMonthAuntListData(
					MonthAuntListActivity.this, "", "", queryKeyWords,
					(page = 0) + "", "", "", "", MyApp.cityCode,sortTypeCode,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getAreaCodeString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getStartString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(),this);
		}else{
			ToastUtils.with(MonthAuntListActivity.this).show("定位失败，请重试");
		}

		// Back has no listener here, and mrightleft has no case in onClick, so clicks on it do
		// nothing.
		panel.ll_mode1.setOnClickListener(this);
		panel.ll_mode2.setOnClickListener(this);
		panel.ll_mode3.setOnClickListener(this);
		panel.ll_mode4.setOnClickListener(this);
		panel.ll_mode5.setOnClickListener(this);
		mrightleft.setOnClickListener(this);
		mIvRight.setOnClickListener(this);

		// Fetches the filter options. Only a "200" response with a parsable data object creates
		// filterDialogPanel; until then the filter button does nothing.
		ClientApi.getInstance().mmatronInfoComboParam(this,
				new UIDataListener() {
					@Override
					public void onSuccessResponse(JSONObject jsonObject) {
						try {
							// This local code shadows the field of the same name and does not
							// change the area selection.
							String code = jsonObject
									.getString("code");
							if (code.equals("200")) {
								JSONObject data = jsonObject
										.getJSONObject("data");
								monthAuntConfigBean = JSON
										.parseObject(data.toString(), MonthAuntConfigBean.class);
								// With no config, or with both option lists null, no panel is
								// built and every request keeps sending "" for the filter values.
								if(monthAuntConfigBean==null || (monthAuntConfigBean.getDispGradeList() == null && monthAuntConfigBean.getTranSpeciComboList() == null)){
									return;
								}
								filterDialogPanel = new FilterDialogPanel(
										MonthAuntListActivity.this,
										monthAuntConfigBean, 0);
								// Routes clicks on the panel's view to onClick, where the
								// ll_screen and view ids are consumed with no action.
								filterDialogPanel.view
										.setOnClickListener(MonthAuntListActivity.this);
								filterDialogPanel
										.setOnSureClickListener(MonthAuntListActivity.this);
							}
						} catch (Exception e) {
							// Parse failures are only logged, which leaves filterDialogPanel null.
							e.printStackTrace();
						}
					}

					// A failed config request is ignored, so the list keeps working without
					// filters.
					@Override
					public void onErrorResponse(String msg) {
					}
				});

	}

	@Override
	public void onClick(View view) {
		// Every branch that reloads sends page 0 and reads the current type, code, sort and flag
		// fields, so those fields must be set before the request is built.
		switch (view.getId()) {
		case R.id.iv_right:
			UIHelper.toSearchActivity(MonthAuntListActivity.this, 1, queryKeyWords);
			break;
		case R.id.ll_mode1:
			// Toggles the area picker; a pick then arrives through onAreaClick.
			if (areaPanel.getShow()) {
				areaPanel.setShow(false);
			} else {
				areaPanel.setShow(true);
			}
			break;
		case R.id.ll_mode2:
			areaPanel.setShow(false);
			panel.setSelected(1);
			// Each tap flips the direction before choosing the code. From the initial true, the
			// first tap gives false, so the code becomes "01130002" with the ascending icon; a
			// second tap returns to "01130001".
			iSevalutedDown = !iSevalutedDown;
			if (iSevalutedDown) {
				sortTypeCode = "01130001";
				panel.iv_mode2.setImageResource(R.mipmap.ic_jiangxu);
			} else {
				sortTypeCode = "01130002";
				panel.iv_mode2.setImageResource(R.mipmap.ic_shengxu);
			}
			switch (type) {
			case 0:
				ClientApi.getInstance().getMonthAuntListData(
						MonthAuntListActivity.this,
						filterDialogPanel == null ? "" : filterDialogPanel
								.getGradeString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getTeChangString(), queryKeyWords,
						(page = 0) + "", "", code, "", TextUtils.isEmpty(code) ?  MyApp.cityCode : "",sortTypeCode,
						filterDialogPanel == null ? "" : filterDialogPanel
								.getAreaCodeString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getStartString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(),this);
				break;
			case 1:
				ClientApi.getInstance().getMonthAuntListData(
						MonthAuntListActivity.this,
						filterDialogPanel == null ? "" : filterDialogPanel
								.getGradeString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getTeChangString(), queryKeyWords,
						(page = 0) + "", "", "", code, TextUtils.isEmpty(code) ?  MyApp.cityCode : "",sortTypeCode,
						filterDialogPanel == null ? "" : filterDialogPanel
								.getAreaCodeString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getStartString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
				break;
			}
			break;
		case R.id.ll_mode3:
			areaPanel.setShow(false);
			panel.setSelected(2);
			// Works like the rating toggle with its own flag, so switching between rating and
			// price keeps each button's last direction. From the initial true, the first price tap
			// sends "01130004".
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
				ClientApi.getInstance().getMonthAuntListData(
						MonthAuntListActivity.this,
						filterDialogPanel == null ? "" : filterDialogPanel
								.getGradeString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getTeChangString(), queryKeyWords,
						(page = 0) + "", "", code, "", TextUtils.isEmpty(code) ?  MyApp.cityCode : "",sortTypeCode,
						filterDialogPanel == null ? "" : filterDialogPanel
								.getAreaCodeString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getStartString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(),this);
				break;
			case 1:
				ClientApi.getInstance().getMonthAuntListData(
						MonthAuntListActivity.this,
						filterDialogPanel == null ? "" : filterDialogPanel
								.getGradeString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getTeChangString(), queryKeyWords,
						(page = 0) + "", "", "", code, TextUtils.isEmpty(code) ?  MyApp.cityCode : "",sortTypeCode,
						filterDialogPanel == null ? "" : filterDialogPanel
								.getAreaCodeString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getStartString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
				break;
			}
			break;
		// Both ids are consumed here without any action.
		case R.id.ll_screen:
		case R.id.view:
			break;
		case R.id.ll_mode4:
			areaPanel.setShow(false);
			// Before the config arrives there is no panel, so this tap is ignored.
			if (filterDialogPanel != null) {
				if (filterDialogPanel.getBackgroundVisible()) {
					filterDialogPanel.setBackgroundVisible(false);
				} else {
					filterDialogPanel.setBackgroundVisible(true);
				}
			}

			break;
		case R.id.ll_mode5:
			// Unlike the rating, price and filter buttons, this one leaves the area panel open.
			// The flag lives on the panel and is mirrored into itsFlg, which later refreshes and
			// load-more calls also send.
			panel.slf = !panel.slf;
			if (panel.slf) {
				panel.tv_mode5.setTextColor(getResources().getColor(
						R.color.red_12));
				itsFlg = "1";
			} else {
				panel.tv_mode5.setTextColor(getResources().getColor(
						R.color.black_8));
				itsFlg = "0";
			}
			switch (type) {
			case 0:
				ClientApi.getInstance().getMonthAuntListData(
						MonthAuntListActivity.this,
						filterDialogPanel == null ? "" : filterDialogPanel
								.getGradeString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getTeChangString(), queryKeyWords,
						(page = 0) + "", "", code, "", TextUtils.isEmpty(code) ?  MyApp.cityCode : "",sortTypeCode,
						filterDialogPanel == null ? "" : filterDialogPanel
								.getAreaCodeString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getStartString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
				break;
			case 1:
				ClientApi.getInstance().getMonthAuntListData(
						MonthAuntListActivity.this,
						filterDialogPanel == null ? "" : filterDialogPanel
								.getGradeString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getTeChangString(), queryKeyWords,
						(page = 0) + "", "", "", code, TextUtils.isEmpty(code) ?  MyApp.cityCode : "",sortTypeCode,
						filterDialogPanel == null ? "" : filterDialogPanel
								.getAreaCodeString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getStartString(),
						filterDialogPanel == null ? "" : filterDialogPanel
								.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
				break;
			}
			break;
		}
	}

	@Override
	public void onItemClick(int position, long id) {
		// Positions at or beyond the data size, for example the footer row, are ignored.
		if (list == null || position >= list.size()) {
			return;
		}
		// While the filter dialog is showing, item taps do not open the detail screen.
		if (filterDialogPanel == null || filterDialogPanel.ll_dialog.getVisibility() != View.VISIBLE) {
			UIHelper.toMonthAuntDetailActivity(MonthAuntListActivity.this,
					list.get(position).getMmatronBaseCode(), false, false, "",list.get(position).getCityCode());
		}
	}

	/**
	 * Parses a list page and decides between replacing the list and appending to it, based on the
	 * inherited isPulling flag.
	 */
	@Override
	public void onSuccessResponse(JSONObject jsonObject) {
		try {
			pagetatus.setVisibility(View.GONE);
			// When not pulling, a fresh list replaces the old one; when pulling, new rows are
			// appended to the existing list.
			if (!isPulling) {
				list = new ArrayList<MonthAuntListBean>();
			}
			String code = jsonObject.getString("code");
			if (code.equals("200")) {
				JSONArray jarry = jsonObject.getJSONArray("data");
				// onComplete gets 2 only when a pulled page comes back empty, 1 on failure, and 0
				// otherwise.
				if (jarry.length() == 0) {
					if (isPulling) {
						onComplete(2);
					} else {
						onComplete(0);
					}
				} else {
					onComplete(0);
				}
				MonthAuntListBean bean = null;
				for (int i = 0; i < jarry.length(); i++) {
					bean = new MonthAuntListBean();
					// Each array element is converted back to a string and mapped onto
					// MonthAuntListBean with fastjson.
					bean = JSON.parseObject(jarry.get(i).toString(), MonthAuntListBean.class);
					list.add(bean);
				}

				// Because && binds tighter than ||, the empty-area message appears only when the
				// list is empty and the call is not a pulling refresh.
				if (isPulling && isRefreshing || list.size() != 0) {
				} else {
					show("该地区暂无符合条件住家月嫂");
				}
				// The adapter is updated through hd rather than directly in this callback.
				hd.sendEmptyMessage(GET_SUCCESS);
			} else {
				// A non-200 code ends the refresh as failed and shows the server's msg when
				// present.
				onComplete(1);
				// optString with a null default tells an absent msg apart, so the generic text is
				// shown only then.
				show(jsonObject.optString("msg", null) == null ? "获取数据失败" : jsonObject
						.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// A malformed body is handled like a failed request.
			onComplete(1);
			show("获取数据失败");
		}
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

	/**
	 * Created without a Looper argument, so it handles messages on the thread that builds the
	 * activity. It runs after onSuccessResponse has filled list.
	 */
	Handler hd = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == GET_SUCCESS) {
				if (adapter != null) {
					// The adapter receives the whole shared list, including rows appended by
					// earlier pulls.
					adapter.addNewAll(list);
				} else {
					// Only used if no adapter exists yet; it is the only place the order-click
					// listener is attached.
					adapter = new MonthAuntListAdapter(
							MonthAuntListActivity.this, list, BaseRecyclerAdapter.ONLY_FOOTER);
					adapter.setOnOrderClickListener(MonthAuntListActivity.this);
					mRecyclerView.setAdapter(adapter);
				}

			}
		}
	};

	/**
	 * Order clicks are received but have no effect.
	 */
	@Override
	public void onOrderClick(int position) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs for every request code that returns an intent. A non-empty keyword closes the filter dialog and clears its
		// selections before the reload, so the search is not narrowed by earlier filters. An empty
		// keyword keeps them.
		if (data == null) {
			return;
		}
		// The keyword is stored before the reload, so later refresh, load-more and sort requests
		// also use it.
		queryKeyWords = data.getStringExtra("queryKeyWords");
		if(!queryKeyWords.equals("")){
			if(filterDialogPanel != null){
				filterDialogPanel.setBackgroundVisible(false);
			}

			if(filterDialogPanel != null){
				filterDialogPanel.clearAll();
			}
		}

		// Reloads from page 0 for every returned intent, whether or not the filters were cleared.
		switch (type) {
		case 0:
			ClientApi.getInstance().getMonthAuntListData(
					MonthAuntListActivity.this,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getGradeString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getTeChangString(), queryKeyWords,
					(page = 0) + "", "", code, "", TextUtils.isEmpty(code) ?  MyApp.cityCode : "",sortTypeCode,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getAreaCodeString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getStartString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(),this);
			break;
		case 1:
			ClientApi.getInstance().getMonthAuntListData(
					MonthAuntListActivity.this,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getGradeString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getTeChangString(), queryKeyWords,
					(page = 0) + "", "", "", code, TextUtils.isEmpty(code) ?  MyApp.cityCode : "",sortTypeCode,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getAreaCodeString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getStartString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
			break;
		}
	}

	@Override
	public void onErrorResponse(String msg) {
		// Every error ends the refresh as failed and shows the generic message.
		onComplete(1);
		show("获取数据失败");
		// Only a connection error shows the no-network image and empties the shown list; other
		// errors hide that image and keep the rows already shown.
		if (msg.contains("NoConnectionError")) {
			pagetatus.setVisibility(View.VISIBLE);
			if(list != null){
				list.clear();
			}

			if(adapter != null){
				adapter.addNewAll(list);
			}
		} else {
			pagetatus.setVisibility(View.GONE);
		}
	}

	@Override
	public void onAreaClick(String code, String areaName, int type) {
		// Stored before the request so that later refresh, load-more and sort calls keep the
		// picked area. Type 0 puts code in the earlier slot and type 1 in the later one.
		this.code = code;
		this.type = type;
		switch (type) {
		case 0:
			ClientApi.getInstance().getMonthAuntListData(
					MonthAuntListActivity.this,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getGradeString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getTeChangString(), queryKeyWords,
					(page = 0) + "", "", code, "", TextUtils.isEmpty(code) ?  MyApp.cityCode : "",sortTypeCode,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getAreaCodeString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getStartString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
			break;
		case 1:
			ClientApi.getInstance().getMonthAuntListData(
					MonthAuntListActivity.this,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getGradeString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getTeChangString(), queryKeyWords,
					(page = 0) + "", "", "", code, TextUtils.isEmpty(code) ?  MyApp.cityCode : "",sortTypeCode,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getAreaCodeString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getStartString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
			break;
		}
		// The picker closes and the first sort-bar label shows the picked name.
		areaPanel.setShow(false);
		panel.setmode1Text(areaName);

	}

	@Override
	public void onSureClick() {
		// Hides the dialog first, then reloads from page 0 using the selections the panel now
		// holds.
		if(filterDialogPanel != null){
			filterDialogPanel.setBackgroundVisible(false);
		}

		switch (type) {
		case 0:
			ClientApi.getInstance().getMonthAuntListData(
					MonthAuntListActivity.this,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getGradeString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getTeChangString(), queryKeyWords,
					(page = 0) + "", "", code, "", TextUtils.isEmpty(code) ?  MyApp.cityCode : "",sortTypeCode,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getAreaCodeString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getStartString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
			break;
		case 1:
			ClientApi.getInstance().getMonthAuntListData(
					MonthAuntListActivity.this,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getGradeString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getTeChangString(), queryKeyWords,
					(page = 0) + "", "", "", code, TextUtils.isEmpty(code) ?  MyApp.cityCode : "",sortTypeCode,
					filterDialogPanel == null ? "" : filterDialogPanel
							.getAreaCodeString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getStartString(),
					filterDialogPanel == null ? "" : filterDialogPanel
							.getEndString(), itsFlg, filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMaxAge(), filterDialogPanel == null ? "" : filterDialogPanel.getSelectAge().getMinAge(), this);
			break;
		}
	}
}
