/*
 * Lets the user buy yue coins: it shows the current balance, turns the typed quantity into a price
 * quoted by the server, and pays that price through one of three channels picked with three row
 * selectors. On confirm, the chosen ClientApi call returns an order payload. The payload is stored
 * in a field (PayCode, map or zfbString) and handed to the UnionPay, WeChat or Alipay SDK, either
 * through the handler hd or through a background runnable. Results come back through
 * onActivityResult or as an SDK_PAY_FLAG message. Each success clears the input and requests the
 * balance again, and the reply lands in onSuccessResponse.
 */
package com.alnorix.home.fetures.myzone.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.alnorix.home.R;
import com.alnorix.home.common.base.activity.BaseActivity;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIDataListener;
import com.alnorix.home.common.utils.MoblieTooKit;
import com.alnorix.home.common.utils.ThreadPool;
import com.alnorix.home.common.utils.ToastUtils;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.widget.RegularDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.unionpay.UPPayAssistEx;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own UIDataListener only for the balance request; the price and payment requests use
 * anonymous listeners.
 */
public class MyYueCoinActivity extends BaseActivity implements OnClickListener,UIDataListener {
	@BindView(R.id.rl_common_title)  RelativeLayout rl_common_title;
	@BindView(R.id.tv_title)         TextView tv_title;
	@BindView(R.id.tv_right)         TextView tv_right;
	@BindView(R.id.iv_back)          ImageView iv_back;
	@BindView(R.id.yuebi)            TextView yuebi;
	@BindView(R.id.iv_select_1)      ImageView iv_select_1;
	@BindView(R.id.iv_select_2)      ImageView iv_select_2;
	@BindView(R.id.iv_select_3)      ImageView iv_select_3;
	@BindView(R.id.rl_pay1)          RelativeLayout rl_pay1;
	@BindView(R.id.rl_pay2)          RelativeLayout rl_pay2;
	@BindView(R.id.rl_pay3)       	 RelativeLayout rl_pay3;
	@BindView(R.id.buyregular)       ImageView buyregular;
	@BindView(R.id.surepay)          TextView surepay;
	@BindView(R.id.tv_price)         TextView tv_price;
	@BindView(R.id.et_jine)          EditText et_jine;
	 
	/**
	 * Message codes for hd: YINLIAN_PRO_SUCCESS and WX_PRO_SUCCESS start an SDK payment from the
	 * handler, SDK_PAY_FLAG carries the raw Alipay result, and the rest report an outcome.
	 */
	private final int YINLIAN_PRO_SUCCESS = 1;
	private final int YINLIAN_SUCCESS = 3;
	private final int YINLIAN_FAIL = 4;
	private final int WX_PRO_SUCCESS = 5;
	private final int WX_SUCCESS = 6;
	private final int WX_FAIL = 7;
	private final int ZFB_PRO_SUCCESS = 8;
	private final int SDK_PAY_FLAG = 9;
	/**
	 * Kept so that a second tap on buyregular does not stack another rule dialog while one is
	 * showing.
	 */
	private RegularDialog dialog;
	/**
	 * WeChat order parameters parsed from the server reply; they must be set before WX_PRO_SUCCESS
	 * is sent, because the handler reads this field rather than the message.
	 */
	private Map<String, String> map;
	/**
	 * Alipay order string from the server, read by payRunnable when it runs.
	 */
	private String zfbString = "";
	/**
	 * UnionPay transaction code from the server, read when YINLIAN_PRO_SUCCESS is handled.
	 */
	private String PayCode = "";

	@Override
	public int getLayoutId() {
		return R.layout.activity_myyuecoin;	
	}

	@Override
	protected void initViews() {
		rl_common_title.setBackgroundResource(R.drawable.common_gradient_red);
    	tv_title.setVisibility(View.VISIBLE);
    	iv_back.setVisibility(View.VISIBLE);
		tv_title.setText(getString(R.string.my_yuecoin));	
		iv_back.setImageResource(R.mipmap.ic_left_back);
		tv_right.setText("明细");
	
		// Preselects the first channel, so confirming without touching the rows pays through
		// UnionPay.
		iv_select_1.setSelected(true);
		
		buyregular.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (dialog != null && dialog.isShowing()) {
                    return;
                }
                dialog = new RegularDialog(MyYueCoinActivity.this, ClientApi.getInstance().buyRule);
                dialog.setCloseLinister(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Not cancelable, so back or outside taps leave the dialog open; only the close
                // listener dismisses it.
                dialog.setCancelable(false);
                dialog.show();
				
			}
		});
		
		tv_right.setOnClickListener(this);
		rl_pay1.setOnClickListener(this);
		rl_pay2.setOnClickListener(this);
		rl_pay3.setOnClickListener(this);
		surepay.setOnClickListener(this);
		
		
		et_jine.addTextChangedListener(new TextWatcher() {
          
            @Override  
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {  
              
            }  
              
            @Override  
            public void onTextChanged(CharSequence s, int start, int before, int count) {  

            }  

            @Override  
            public void afterTextChanged(Editable s) {  
            	// Each edit asks the server to price the typed quantity, and the reply replaces
            	// tv_price, which is the amount the payment requests send. An empty field shows
            	// 0.00 without a request.
            	if (et_jine.getText().toString().length() == 0) {
                    tv_price.setText("0.00");
                    return;
                }
            	ClientApi.getInstance().GetYueBPriceData(MyYueCoinActivity.this, et_jine.getText().toString(), new UIDataListener() {
					@Override
					public void onSuccessResponse(JSONObject response) {
						try {
							// Code 200 marks success in every reply handled here; data then holds
							// the price text.
							if (response.getString("code").equals("200")) {
								tv_price.setText(response.getString("data"));
							}else {
								// optString with a null fallback detects a missing msg, so the
								// fixed text is shown in its place.
								show(response.optString("msg", null) == null ? "获取支付金额失败" : response.getString("msg"));
							}
						} catch (JSONException e) {
							 e.printStackTrace();
						}
					}
					
					@Override
					public void onErrorResponse(String message) {
						show("获取支付金额失败");
					}	
             });
            	
            	
          }
        });
		
		// Loads the balance; the reply goes to this activity's onSuccessResponse.
		ClientApi.getInstance().GetMyYueCoinAccountData(this,MainActivity.userCode, this);
	}
	
	 /**
	  * Created while the activity is constructed on the main thread, so the no-argument Handler
	  * handles messages there. This lets network callbacks and the Alipay worker hand off SDK
	  * launches and view updates.
	  */
	 Handler hd = new Handler()  {
	        @Override  
	        public void handleMessage(Message msg) {
	            super.handleMessage(msg); 
	            switch (msg.what) {
				case YINLIAN_SUCCESS:
					// Setting the text also fires the TextWatcher, which then requests the price
					// for 0.
					et_jine.setText("0");
					ToastUtils.with(MyYueCoinActivity.this).show("充值成功");
					ClientApi.getInstance().GetMyYueCoinAccountData(MyYueCoinActivity.this,MainActivity.userCode, MyYueCoinActivity.this);
					break;
				case YINLIAN_FAIL:
					ToastUtils.with(MyYueCoinActivity.this).show((String) msg.obj);
					break;
				case YINLIAN_PRO_SUCCESS:
					try {
						// PayCode must already hold the code from the UnionPay order reply when
						// this message arrives.
						UPPayAssistEx.startPay(MyYueCoinActivity.this, null, null, PayCode, PayMode);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case WX_PRO_SUCCESS:
					 if (map !=null) {
			                PayReq req = new PayReq();
			                req.appId = map.get("appid");
			                req.partnerId = map.get("partnerid");
			                req.prepayId = map.get("prepayid");
			                // packageValue is a fixed literal; every other field comes from the
			                // server map.
			                req.packageValue = "Sign=WXPay";
			                req.nonceStr = map.get("noncestr");
			                req.timeStamp = map.get("timestamp");
			                req.sign = map.get("sign");
			                // The return value is only logged; the payment outcome is handled in
			                // onActivityResult.
			                boolean result = MyApp.msgApi.sendReq(req);
			                Log.i("song", "" + result + "pay; request " +req.toString());
			            }
					break;
				case WX_FAIL:
					ToastUtils.with(MyYueCoinActivity.this).show((String) msg.obj);
					break;
				case WX_SUCCESS:
					et_jine.setText("0");
					ToastUtils.with(MyYueCoinActivity.this).show("充值成功");
					ClientApi.getInstance().GetMyYueCoinAccountData(MyYueCoinActivity.this,MainActivity.userCode, MyYueCoinActivity.this);
					break;
				case SDK_PAY_FLAG:
					try {
	    				Map<String, String> payResultMap = new HashMap<String, String>();
	    				// zFBToMap splits the raw result into key/value pairs, and only
	    				// resultStatus 9000 counts as success. Any exception while parsing is
	    				// caught and printed, and no toast appears.
	    				payResultMap = zFBToMap(msg.obj.toString()); 
	                    String resultStatus = payResultMap.get("resultStatus");
	                    if (resultStatus .equals("9000")) {
	                    	ToastUtils.with(MyYueCoinActivity.this).show("充值成功");
	                    	et_jine.setText("0");
	                    	ClientApi.getInstance().GetMyYueCoinAccountData(MyYueCoinActivity.this,MainActivity.userCode, MyYueCoinActivity.this);
	                    }else {
	                    	ToastUtils.with(MyYueCoinActivity.this).show("充值失败");
						}
	                } catch (Exception e) {
	                    e.printStackTrace();
	               }
					break;
				}  
	        }  
	    };
	    
	    @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    	super.onActivityResult(requestCode, resultCode, data);
	    	// A null intent is ignored, so no result toast is shown.
	    	if (data == null) {
				return;
			}
			// resultCode 5 is handled as the WeChat result: errCode 0 means success, and anything
			// else means failure, including the -1 default when the extra is absent.
			if(resultCode == 5){
					int code = data.getExtras().getInt("errCode", -1);
					if(code==0){
						Message message = new Message();
						message.obj = "充值成功";
						message.what = WX_SUCCESS;
						hd.sendMessage(message);
					}else{
						Message message = new Message();
						message.obj = "充值失败";
						message.what = WX_FAIL;
						hd.sendMessage(message);
					}
			}else{
				
			// Any other resultCode is read as a UnionPay result. pay_result is compared
			// case-insensitively with success, fail and cancel; any other value is ignored, and
			// cancel reuses YINLIAN_FAIL with its own text.
			String str = data.getExtras().getString("pay_result");
			
			if (str.equalsIgnoreCase("success")) {
				Message message = new Message();
				message.obj = "充值成功";
				message.what = YINLIAN_SUCCESS;
				hd.sendMessage(message);
			
			} else if (str.equalsIgnoreCase("fail")) {
				Message message = new Message();
				message.obj = "充值失败";
				message.what = YINLIAN_FAIL;
				hd.sendMessage(message);
			} else if (str.equalsIgnoreCase("cancel")) {
				Message message = new Message();
				message.obj = "您已取消了订单";
				message.what = YINLIAN_FAIL;
				hd.sendMessage(message);
			}				
		}			
	  } 
	    
	    /**
	     * Runs through ThreadPool because PayTask.pay blocks until the Alipay flow ends; the raw
	     * result is then posted to hd as SDK_PAY_FLAG.
	     */
	    Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(MyYueCoinActivity.this);
				String result= alipay.pay(zfbString, true);
				Message msg = new Message();
	            msg.what = SDK_PAY_FLAG;
	            msg.obj = result;
	            hd.sendMessage(msg);
			}
		};
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.tv_right:
			UIHelper.toMyYueCoinListActivity(this);
			break;
		case R.id.rl_pay1:
			// Each row toggles its own selector and clears the other two, so at most one is
			// selected. Tapping the selected row leaves none selected, and confirm then matches no
			// branch and does nothing.
			iv_select_1.setSelected(!iv_select_1.isSelected());
			iv_select_2.setSelected(false);
			iv_select_3.setSelected(false);
			break;
		case R.id.rl_pay2:
			iv_select_2.setSelected(!iv_select_2.isSelected());
			iv_select_1.setSelected(false);
			iv_select_3.setSelected(false);
			break;
		case R.id.rl_pay3:
			iv_select_3.setSelected(!iv_select_3.isSelected());
			iv_select_1.setSelected(false);
			iv_select_2.setSelected(false);
			break;
		case R.id.surepay:
			
			// Rejects only an empty field and the literal 0; the amount sent is the last price
			// quoted into tv_price.
			if (et_jine.getText().toString().equals("") || et_jine.getText().toString().equals("0")) {
				ToastUtils.with(this).show("请输入购买悦币数量");
                return;
			}
			
			if (iv_select_1.isSelected()) {
				// Confirm stays disabled until the order reply or error arrives, which blocks
				// duplicate orders; each callback enables it again.
				surepay.setEnabled(false);
				ClientApi.getInstance().payYueCoinByYinLianData(this, tv_price.getText().toString(), "在线悦币充值", "在线悦币充值", "", MainActivity.userCode, new UIDataListener() {	
					@Override
					public void onSuccessResponse(JSONObject response) {
						try {
							surepay.setText("确认");
							surepay.setEnabled(true);
							if (response.getString("code").equals("200")) {
								// Stored before the message is sent because the handler reads the
								// field, not the message.
								PayCode = response.getString("data");
								hd.sendEmptyMessage(YINLIAN_PRO_SUCCESS);
							}else {
								show(response.optString("msg", null) == null ? "充值失败" : response.getString("msg"));
							}
						} catch (JSONException e) {
							 e.printStackTrace();
						}
					}
					
					@Override
					public void onErrorResponse(String message) {
						surepay.setText("确认");
						surepay.setEnabled(true);
						show("充值失败");
					}
				});	
			}else if (iv_select_2.isSelected()){
				// Checked before confirm is disabled, so a missing WeChat client leaves the button
				// usable.
				if(!MoblieTooKit.isWeixinAvilible(this)){	
					ToastUtils.with(this).show("未检测到安装微信客户端");
					return;
				}
				
				surepay.setText("确认中...");
				surepay.setEnabled(false);
				ClientApi.getInstance().payYueCoinByWxData(this, tv_price.getText().toString(),"在线悦币充值", "在线悦币充值", "", MainActivity.userCode, new UIDataListener() {	
					@Override
					public void onSuccessResponse(JSONObject response) {
						surepay.setText("确认");
						surepay.setEnabled(true);
						try {
							if (response.getString("code").equals("200")) {
								String result = response.getString("data").trim();
								// The data string is a flat object parsed by mapStringToMap, and
								// the handler then launches WeChat with it.
								map = mapStringToMap(result);
								hd.sendEmptyMessage(WX_PRO_SUCCESS);
							}else {
								show(response.optString("msg", null) == null ? "充值失败" : response.getString("msg"));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					
					@Override
					public void onErrorResponse(String message) {
						surepay.setText("确认");
						surepay.setEnabled(true);
						show("充值失败");
					}
				});	
			}else if (iv_select_3.isSelected()) {
				surepay.setText("确认中...");
				surepay.setEnabled(false);
				ClientApi.getInstance().payYueCoinByZFBData(this, tv_price.getText().toString(),"在线悦币充值", "在线悦币充值","", MainActivity.userCode, new UIDataListener() {	
					@Override
					public void onSuccessResponse(JSONObject response) {
						surepay.setText("确认");
						surepay.setEnabled(true);
						try {
							if (response.getString("code").equals("200")) {
								zfbString = response.getString("data");
								// The blocking Alipay call is kept off the UI thread by running it
								// through ThreadPool.
								ThreadPool.runMethod(payRunnable);
							}else {
								show(response.optString("msg", null) == null ? "充值失败" : response.getString("msg"));
							}
						} catch (Exception e) {
							 e.printStackTrace();
						}
					}
					
					@Override
					public void onErrorResponse(String message) {
						surepay.setText("确认");
						surepay.setEnabled(true);
						show("充值失败");
					}
				});	
			}
			break;

		default:
			break;
		}	
	}
	
	/**
	 * Parses a flat one-level object string without a JSON parser. Example: {"appid":"a1",
	 * "sign":"s2"} loses its outer braces and splits on commas into "appid":"a1" and "sign":"s2".
	 * Each piece splits on colons, keeping the first two parts, and trimming plus quote removal
	 * give appid=a1 and sign=s2. A repeated key overwrites the earlier one.
	 */
	public static Map<String, String> mapStringToMap(String str){  
		str = str.substring(1, str.length() - 1);  
		String[] strs = str.split(",");  
		Map<String, String> map = new HashMap<String, String>();  
			for(String string : strs)  
			{  
				String key = string.split(":")[0];  
				String value = string.split(":")[1];  
				//去掉key和value的空白及双引号  
				key = key.trim().replace("\"", "");  
				value = value.trim().replace("\"", "");  
				map.put(key, value);  
		}  
		return map;  
	}  
	
	 /**
	  * Parses semicolon-separated key={value} pairs. Example: resultStatus={9000};result={ok}
	  * splits into resultStatus={9000} and result={ok}. Each pair splits on =, and removing braces
	  * from the value gives resultStatus=9000 and result=ok. Keys are not trimmed.
	  */
	 public static Map<String, String> zFBToMap(String str){  
		String[] strs = str.split(";");  
		Map<String, String> map = new HashMap<String, String>();  
			for(String string : strs)  
			{  
				String key = string.split("=")[0];  
				String value = string.split("=")[1];  
				value = value.trim().replace("{", "");  
				value = value.trim().replace("}", "");  
				map.put(key, value);  
		}  
		return map;  
	}  

	 
	 /**
	  * Handles only the balance reply; a non-200 code changes nothing. runOnUiThread keeps the
	  * view update on the main thread, whatever thread delivers the reply.
	  */
	 @Override
		public void onSuccessResponse(JSONObject response) {
			try {
				if (response.getString("code").equals("200")) {
					final String points = response.getString("data");
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							yuebi.setText(points);
						}
					});
				}
			} catch (JSONException e) {
				 e.printStackTrace();
			}
		}
		
		@Override
		public void onErrorResponse(String message) {
			show("获取数据失败");
		}

}
