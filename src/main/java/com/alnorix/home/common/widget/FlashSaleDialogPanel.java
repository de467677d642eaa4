package com.alnorix.home.common.widget;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnorix.home.R;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.adapter.FlashSaleDialogAdapter;
import com.alnorix.home.fetures.home.bean.FlashSaleAttributeBean;
import com.alnorix.home.fetures.home.bean.FlashSaleDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 限时抢购详情弹窗面板
 */

public class FlashSaleDialogPanel {
	private Activity act;
	private FlashSaleDetailBean bean;

	private View view;
	private ImageView proicon;
	private TextView proprice, pronoworder;
	private TextView remain;
	private TextView selectitem;
	private RecyclerView itemreview;
	private TextView count;
	private TextView reduce;
	private TextView plus;
	private RelativeLayout rl_select;

	private List<FlashSaleAttributeBean> attributelist;
	private FlashSaleDialogAdapter adapter;

	private StringBuilder sb;
	private StringBuilder selectsb;

	private String prodDtlPicSmallUrl;
	private String prodActualAmt;
	private String prodShowAmt;
	private String retailProdDtlCode;
	private String stock;

	/**
	 * The views come from the activity's own layout, not an inflated one, so init runs only when
	 * an activity is given.
	 */
	public FlashSaleDialogPanel(Activity act, FlashSaleDetailBean bean) {
		this.act = act;
		this.bean = bean;
		if (this.act != null) {
			init();
		}
	}

	private void init() {
		proicon = (ImageView) act.findViewById(R.id.proicon);
		proprice = (TextView) act.findViewById(R.id.proprice);
		pronoworder = (TextView) act.findViewById(R.id.pronoworder);
		remain = (TextView) act.findViewById(R.id.remain);
		selectitem = (TextView) act.findViewById(R.id.selectitem);
		itemreview = (RecyclerView) act.findViewById(R.id.itemreview);
		reduce = (TextView) act.findViewById(R.id.reduce);
		count = (TextView) act.findViewById(R.id.count);
		plus = (TextView) act.findViewById(R.id.plus);
		rl_select = (RelativeLayout) act.findViewById(R.id.rl_select);
		view = (View) act.findViewById(R.id.view);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setVisible(false);
			}
		});

		pronoworder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty sb means every attribute has a chosen value, and a non-null
				// retailProdDtlCode means that choice's detail has arrived. Only then is the order
				// screen opened, but the panel closes either way.
				if (FlashSaleDialogPanel.this.sb != null && FlashSaleDialogPanel.this.sb.length() == 0
						&& retailProdDtlCode != null) {
					UIHelper.toFlashSaleNowOrderActivity(FlashSaleDialogPanel.this.act, retailProdDtlCode, prodDtlPicSmallUrl,
							prodActualAmt, bean.getProdDesc(), bean.getLimtCountInValidPeriod(), stock,
							selectsb.toString(), count.getText().toString());
				}
				setVisible(false);
			}
		});

		// These start with the base product's values and are replaced once a full selection
		// returns its detail.
		retailProdDtlCode = StringToolKit.dealNullOrEmpty(bean.getRetailProdBaseCode());
		prodDtlPicSmallUrl = StringToolKit.dealNullOrEmpty(bean.getBigThumbnailPic());
		prodActualAmt = StringToolKit.dealNullOrEmpty(bean.getProdActualAmt());
		stock = StringToolKit.dealNullOrEmpty(bean.getAllStock());

		if (!StringToolKit.isNullOrEmpty(prodDtlPicSmallUrl))
			ImageLoader.load(act, prodDtlPicSmallUrl, proicon);
		proprice.setText(prodActualAmt);
		remain.setText("库存" + bean.getAllStock() + "件");


		attributelist = new ArrayList<FlashSaleAttributeBean>();
		sb = new StringBuilder();
		selectsb = new StringBuilder();
		// Each non-empty group adds one attribute, named by its first entry's label. Null or empty
		// groups are skipped. sb collects the names still to choose, each with a leading space.
		for (List<FlashSaleDetailBean.SpecificationsListBean> list : bean.getSpecificationsList()) {
			if (list != null && list.size() > 0) {
				FlashSaleAttributeBean flashSaleAttributeBean = new FlashSaleAttributeBean();
				flashSaleAttributeBean.setName(list.get(0).getLabelName());
				attributelist.add(flashSaleAttributeBean);
				if (!flashSaleAttributeBean.isSelect()) {
					sb.append(" " + flashSaleAttributeBean.getName());
				}
			}
		}

		selectitem.setText("请选择：" + sb);

		LinearLayoutManager manager = new LinearLayoutManager(act);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		itemreview.setLayoutManager(manager);
		adapter = new FlashSaleDialogAdapter(act, bean.getSpecificationsList(), attributelist);
		adapter.setOnWarnClickListener(new FlashSaleDialogAdapter.OnWarnClickListener() {
			@Override
			public void onWarnClClick() {
				// Both builders are rebuilt on every selection change. With attributes Size (not
				// chosen) and Color (chosen as Red), sb is " Size" and selectsb is " Red".
				sb = new StringBuilder();
				selectsb = new StringBuilder();
				for (FlashSaleAttributeBean flashSaleAttributeBean : attributelist) {
					if (!flashSaleAttributeBean.isSelect()) {
						sb.append(" " + flashSaleAttributeBean.getName());
					} else {
						selectsb.append(" " + flashSaleAttributeBean.getSelectname());
					}

				}
				if (sb.length() == 0) {
					selectitem.setText("已选择：" + String.valueOf(selectsb));
				} else {
					selectitem.setText("请选择：" + String.valueOf(sb));
				}
				// The detail is requested only once every attribute has a value, so a partial
				// choice never replaces the shown price or stock. The code stays null until the
				// detail of this choice arrives.
				if (FlashSaleDialogPanel.this.sb.length() == 0) {
					retailProdDtlCode = null;
					ClientApi.getInstance().getMstRetailProdDtl(FlashSaleDialogPanel.this.act, bean.getRetailProdBaseCode(),
							attributelist, new UIDataListener() {
								@Override
								public void onSuccessResponse(JSONObject response) {
									try {
										if (response.getString("code").equals("200")) {
											JSONObject object = response.getJSONObject("data");
											retailProdDtlCode = object.has("retailProdDtlCode") ? object.getString(
													"retailProdDtlCode") : "";
											// Only the first picture is used. A missing or empty
											// array gives "", which keeps the current image.
											prodDtlPicSmallUrl = object.has("prodDtlPicSmallUrl")
													&& object.getJSONArray("prodDtlPicSmallUrl").length() > 0
													? object.getJSONArray("prodDtlPicSmallUrl").get(0).
													toString() : "";
											prodActualAmt = object.has("prodActualAmt") ? object.getString("prodActualAmt")
													: "";
											prodShowAmt = object.has("prodShowAmt") ? object.getString("prodShowAmt")
													: "";
											stock = object.has("stock") ? object.getString("stock") : "";

											// The view updates are posted with runOnUiThread, so
											// they run on the UI thread.
											FlashSaleDialogPanel.this.act.runOnUiThread(new Runnable() {
												@Override
												public void run() {
													if (!StringToolKit.isNullOrEmpty(prodDtlPicSmallUrl))
														ImageLoader.
																load(FlashSaleDialogPanel.this.act,
																		prodDtlPicSmallUrl, proicon);
													proprice.setText(prodActualAmt);
													remain.setText("库存" + stock + "件");
												}
											});
										} else {
											// For a non-200 code, the server's msg is shown, or a
											// fixed text if msg is null.
											ToastUtils.with(FlashSaleDialogPanel.this.act).show(response.
													getString(
															"msg") == null ? "查询商品数据失败" :
													response.getString("msg"));
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}

								@Override
								public void onErrorResponse(String error) {
									ToastUtils.with(FlashSaleDialogPanel.this.act).show("查询商品数据失败");
								}
							});
				}
			}
		});
		itemreview.setAdapter(adapter);

		plus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An unparseable count or stock counts as 0. With a limit of 0, plus always
				// refuses. The limit is the bean's total stock.
				int countInt = 0;
				try {
					countInt = Integer.parseInt(count.getText().toString());
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				int maxCountInt = 0;
				try {
					maxCountInt = Integer.parseInt(bean.getAllStock());
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				if (countInt >= maxCountInt) {
					ToastUtils.with(FlashSaleDialogPanel.this.act).show("最大数不能超过库存");
				} else {
					countInt += 1;
					count.setText(countInt + "");
				}
			}
		});

		reduce.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int countInt = Integer.parseInt(count.getText().toString());
				// The count never drops below 1.
				if (countInt > 1) {
					countInt -= 1;
					count.setText(countInt + "");
				}
			}
		});
	}


	public void setVisible(boolean v) {
		if (v) {
			this.rl_select.setVisibility(View.VISIBLE);
		} else {
			// GONE also frees the panel's layout space.
			this.rl_select.setVisibility(View.GONE);
		}
	}

	public boolean getVisible() {
		return this.rl_select.getVisibility() == View.VISIBLE;
	}
}
