/*
 * Lists the user's evaluations and opens a matching detail screen when one is tapped. initViews
 * sets up a vertical RecyclerView and requests the data, passing this activity as both context and
 * callback. A successful response is parsed into list, and then the handler builds the adapter and
 * attaches it. The shared list field is read later by onItemClick, so clicks resolve against the
 * most recently parsed response.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.myzone.adapter.MyEvaluateAdapter;
import com.alnorix.home.fetures.myzone.bean.MyEvaluteListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyEvaluateActivity extends BaseActivity implements UIDataListener,MyEvaluateAdapter.OnItemClickListener{

	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.iv_right)
	ImageView mIvRight;
	@BindView(R.id.iv_back)
	ImageView mIvBack;
	@BindView(R.id.rl_common_title)
	RelativeLayout relativeLayout;
	@BindView(R.id.rcview)
	RecyclerView rcview;
	private MyEvaluateAdapter adapter;
	private List<MyEvaluteListBean> list;
	
	@Override
	protected void initViews() {
		relativeLayout.setBackgroundResource(R.drawable.common_gradient_red);
		mTvTitle.setVisibility(View.VISIBLE);
		mIvBack.setVisibility(View.VISIBLE);
		mTvTitle.setText(getString(R.string.my_evalute));
		mIvBack.setImageResource(R.mipmap.ic_left_back);
		LinearLayoutManager manager=new LinearLayoutManager(this);
		manager.setOrientation(OrientationHelper.VERTICAL);
		rcview.setLayoutManager(manager);
		// The request uses the current subsystem and user codes held statically by MainActivity.
		// The results come back through onSuccessResponse or onErrorResponse.
		ClientApi.getInstance().GetMyEvaluateListData(this, MainActivity.subsyCode,MainActivity.userCode,"0", this);
	}
	
	/**
	 * Message code sent to the handler once parsing has finished, and checked again in
	 * handleMessage.
	 */
	private final int SUCCESS=0;
	
	@Override
	public void onSuccessResponse(JSONObject jsonObject) {
		try {
			 // A fresh list is created for every response, before the status code is checked.
			 list=new ArrayList<>();
			// Only the status "200" is treated as success. Each element of the data array is
			// converted to a bean with fastjson, keeping the array's order, so list positions
			// match adapter positions.
			if(jsonObject.getString("code").equals("200")){
				 JSONArray jsonArray=jsonObject.getJSONArray("data");
				for(int i=0;i<jsonArray.length();i++){
					JSONObject json=jsonArray.getJSONObject(i);
					MyEvaluteListBean bean=JSON.parseObject(json.toString(), MyEvaluteListBean.class);
					list.add(bean);
				}
				hd.sendEmptyMessage(SUCCESS);
			}else{
				// Uses the server's msg text when present. Otherwise it shows a fixed fallback
				// message.
				String msg=jsonObject.optString("msg",null);
				show(msg==null?"获取我的评价失败":msg);
			}
		} catch (JSONException e) {
			// A malformed response is only logged, so no message is shown and no adapter is set.
			e.printStackTrace();
		}
		
	}


	@Override
	public void onErrorResponse(String msg) {
		// Network failures always show the same fixed message.
		show("获取我的评价失败");
	}

	// Builds the list adapter on the main thread once the data has been parsed
	Handler hd=new Handler(){

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Only SUCCESS is handled; any other what value is ignored.
				if(msg.what==SUCCESS){
					adapter=new MyEvaluateAdapter(MyEvaluateActivity.this,list);
					adapter.setOnItemClickListener(MyEvaluateActivity.this);
					rcview.setAdapter(adapter);
				}
				
			}
			
		};

	@Override
	public void onItemClick(int positon, long id) {
		// The position is an index into the list most recently built in onSuccessResponse.
		MyEvaluteListBean bean=list.get(positon);
		if(bean==null){
			return ;
		}
		// Chooses the detail screen by the order type code. There are four specific codes, and any
		// other code falls through to the flash-sale screen, which takes the retail product base
		// code instead of the product code.
		if(bean.getOrderTypeCode().equals("00410001")){
			UIHelper.toMonthClubDetailActivity(this, bean.getProdCode());
		}else if(bean.getOrderTypeCode().equals("00410002")){
			UIHelper.toMonthAuntDetailActivity(this, bean.getProdCode(), false, false, "", bean.getCityCode());
		}else if(bean.getOrderTypeCode().equals("00410003")){
			UIHelper.toMonthRepairDetailActivity(this, bean.getSubsyCode(),bean.getProdCode());
		}else if(bean.getOrderTypeCode().equals("00410004")){
			UIHelper.toParentingDetailActivity(this, bean.getProdCode(), false, false, "", bean.getCityCode());
		}else{
			UIHelper.toFlashSaleDetailActivity(this,bean.getRetailProdBaseCode(),false );
		}
		
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_myevalute;
	}

}
