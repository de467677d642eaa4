package com.alnorix.home.common.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.VolleyError;
import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.network.http.VolleyDataRequester;
import com.alnorix.home.common.utils.UIHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientApi {

	/**
	 * Collection type codes are kept as strings so their leading zeros survive. They are static
	 * and not final, so any code can reassign them for the whole process.
	 */
	public static String COLLECTTYPE_MONTHAUNT = "00440003";
	public static String COLLECTTYPE_MONTHREPAIR = "00440004";
	public static String COLLECTTYPE_MONTHCLUB = "00440005";
	public static String COLLECTTYPE_PARENTING = "00440006";
	public static String COLLECTTYPE_JINGXUAN = "00440007";
	public static String COLLECTTYPE_ACTIVE = "00440001";
	public static String COLLECTTYPE_CLASS = "00440002";
	/**
	 * Every URL field below is built from this value when the object is constructed, because Java
	 * runs field initializers in declaration order. It must stay declared above them, or they
	 * would read it as null and start with "null". Changing it after construction does not update
	 * the URLs already built.
	 */
	public String HTTPS_HOST_TEST = "https://app.service-host.example/babyskyrsc/";





	/**
	 * Payment endpoints are kept private to this class, with separate ones for the Yueb variants
	 * of each payment channel.
	 */
	private String PAY_URL = HTTPS_HOST_TEST + "union/unionPay";

	private String unionYuebPay = HTTPS_HOST_TEST + "union/unionYuebPay";

	private String PAY_URL_WX = HTTPS_HOST_TEST + "WeChartPay/AppWeChatPay";

	private String appWeChatPayYueb = HTTPS_HOST_TEST + "WeChartPay/appWeChatPayYueb";



	private String PAY_URL_ZFB = HTTPS_HOST_TEST + "aliPay/appAliPay";

	private String appYuebAliPay = HTTPS_HOST_TEST + "aliPay/appYuebAliPay";






	/**
	 * These page URLs end in "?" so callers can append query pairs directly. The route and its
	 * parameters sit after "#", so they go to the page's script, not the server.
	 */
	public String Motherhealth = HTTPS_HOST_TEST + "static/pub/growthRecord/index.html#/mmHealth.html?";
	public String myRecord = HTTPS_HOST_TEST + "/static/pub/survey/#myRecord?";

	public String babyhealth = HTTPS_HOST_TEST + "static/pub/growthRecord/index.html#/bbHealth.html?";


	/**
	 * This one already carries platform=android, so further parameters must be joined with "&".
	 */
	public String SatisfactionSurvey = HTTPS_HOST_TEST + "static/pub/survey/#/SatisfactionSurvey?platform=android";

	public String visitProtocol = HTTPS_HOST_TEST + "static/pub/survey/#/visitProtocol";
	public String checkProtocol = HTTPS_HOST_TEST + "static/pub/survey/#/checkProtocol";
	public String oppointmentProtocol = HTTPS_HOST_TEST + "static/pub/survey/#/oppointmentProtocol";
	public String RecoveryProtocol = HTTPS_HOST_TEST + "static/pub/survey/#/RecoveryProtocol";
	public String activeRule = HTTPS_HOST_TEST + "static/pub/survey/#/activeRule";
	public String buyRule = HTTPS_HOST_TEST + "static/pub/survey/#/buyRule";
	public String orderProdCode = HTTPS_HOST_TEST + "static/pub/survey/#/yueSaoDetail.html";
	public String growthRecord = HTTPS_HOST_TEST + "static/pub/survey/#/Aftersales.html";
	public String insurance = HTTPS_HOST_TEST + "static/pub/survey/#/insurance.html";
	public String integration = HTTPS_HOST_TEST + "static/pub/survey/#/integration";
	public String zhaohu = HTTPS_HOST_TEST + "static/pub/survey/#/zhaohu.html";
	public String zaoqi = HTTPS_HOST_TEST + "static/pub/survey/#/zaoqi.html";
	public String baojian = HTTPS_HOST_TEST + "static/pub/survey/#/baojian.html";
	public String insuranceBaby = HTTPS_HOST_TEST + "static/pub/survey/#/insuranceBaby.html";

	public String protocol = HTTPS_HOST_TEST + "/static/pub/survey/#protocol?";





	/**
	 * Endpoint fields are private, so other classes reach them only through this class's request
	 * methods. The public fields above and below are for callers that use the URL directly.
	 */
	private String getItemByCateCode =  HTTPS_HOST_TEST + "cserv/getItemByCateCode" ;

	private String CreateHouseServiceReq =  HTTPS_HOST_TEST + "cserv/crtServReq" ;

	private String GetHouseServiceReq =  HTTPS_HOST_TEST + "cserv/getServReqList" ;

	private String getComplItemList = HTTPS_HOST_TEST +"compl/getComplItemList" ;

	private String CommitComplainContent = HTTPS_HOST_TEST +"compl/crtCompl" ;

	private String getComplList = HTTPS_HOST_TEST +"compl/getComplList" ;

	private String getComplDtl = HTTPS_HOST_TEST +"compl/getComplDtl" ;

	private String crtComplComment = HTTPS_HOST_TEST +"compl/crtComplComment" ;

	private String getServReqDtl = HTTPS_HOST_TEST +"cserv/getServReqDtl" ;

	private String crtServReqComment = HTTPS_HOST_TEST +"cserv/crtServReqComment" ;




	private String getProdServDtlList = HTTPS_HOST_TEST +"mserv/getProdServDtlList" ;

	private String getProdServDtl = HTTPS_HOST_TEST +"mserv/getProdServDtl" ;

	private String getServRlatInterUserList = HTTPS_HOST_TEST +"mserv/getServRlatInterUserList" ;

	private String crtProdServComment = HTTPS_HOST_TEST +"mserv/crtProdServComment" ;

	private String getProdServCommentList = HTTPS_HOST_TEST +"mserv/getProdServCommentList" ;

	private String confmProdServQty = HTTPS_HOST_TEST +"mserv/confmProdServQty" ;





	private String submitVipCourse = HTTPS_HOST_TEST +"activResv/submitVipCourse" ;

	private String getBabyNcareInfoList = HTTPS_HOST_TEST +"mserv/getBabyNcareInfoList" ;

	private String cfmVisitSubsy = HTTPS_HOST_TEST +"subsy/cfmVisitSubsy" ;

	private String calServItemPrice = HTTPS_HOST_TEST +"cserv/calServItemPrice" ;


	private String getUserDpstInfo = HTTPS_HOST_TEST +"dpst/getUserDpstInfo" ;

	private String getRetailOrderChooseRegion = HTTPS_HOST_TEST +"region/getRetailOrderChooseRegion" ;

	private String getMmatronList = HTTPS_HOST_TEST +"mmatron/getMmatronList" ;

	private String getBabyCareMmatronList = HTTPS_HOST_TEST +"babyCareMmatron/getBabyCareMmatronList" ;

	private String getNowAvailableMmatronList = HTTPS_HOST_TEST +"mmatronOrder/getNowAvailableMmatronList" ;

	private String getMmatronDtl = HTTPS_HOST_TEST +"mmatron/getMmatronDtl" ;

	private String getBabyCareMmatronDtl = HTTPS_HOST_TEST +"babyCareMmatron/getBabyCareMmatronDtl" ;

	private String getMmatronChangeDetail = HTTPS_HOST_TEST +"mmatronOrder/getMmatronChangeDetail" ;

	private String getMmatronCommentList = HTTPS_HOST_TEST +"mmatron/getMmatronCommentList" ;

	private String getMmatronSchedule = HTTPS_HOST_TEST +"mmatron/getMmatronSchedule" ;

	private String getMmatronOrderAmt =  HTTPS_HOST_TEST + "mmatronOrder/getMmatronOrderAmt" ;
	private String crtMmatronOrder = HTTPS_HOST_TEST + "mmatronOrder/crtMmatronOrder" ;


	private String getOrderList = HTTPS_HOST_TEST +"order/getOrderList" ;

	private String getCbirthRepairList = HTTPS_HOST_TEST +"revySubsyVersion/getCbirthRepairSubsyList" ;
	private String getCbirthRepairDtl = HTTPS_HOST_TEST +"revySubsyVersion/getCbirthRepairDtl" ;
	private String getCbirthRepairCommentList = HTTPS_HOST_TEST +"revy/getCbirthRepairCommentList" ;
	private String getCbirthRepairStoreList = HTTPS_HOST_TEST +"revy/getCbirthRepairStoreList" ;
	private String crtCbirthRepairOrder = HTTPS_HOST_TEST +"revySubsyVersion/crtCbirthRepairOrder" ;
	private String getCbirthRepairOrderDtl = HTTPS_HOST_TEST +"revySubsyVersion/getCbirthRepairOrderDtl" ;
	private String orderComment = HTTPS_HOST_TEST +"order/orderComment" ;
	private String getMmatronOrderDtl = HTTPS_HOST_TEST +"mmatronOrder/getMmatronOrderDtl" ;
	private String cancelDelMmatronOrder = HTTPS_HOST_TEST +"mmatronOrder/cancelDelMmatronOrder" ;
	private String changeMmatron = HTTPS_HOST_TEST +"mmatronOrder/changeMmatron" ;

	private String checkMmatronScheduleCanBeChangedToOrder = HTTPS_HOST_TEST +"mmatronOrder/checkMmatronScheduleCanBeChangedToOrder" ;





	private String getSalesOrderDtl = HTTPS_HOST_TEST +"sales/getSalesOrderDtl" ;

	private String getCbirthRepairOrderPrice = HTTPS_HOST_TEST +"revySubsyVersion/getCbirthRepairOrderPrice" ;
	private String getOrderProdList = HTTPS_HOST_TEST +"sales/getOrderProdList" ;
	private String getOrderProdListByGroup = HTTPS_HOST_TEST +"sales/getOrderProdListByGroup" ;
	private String calcSalesOrderPrice = HTTPS_HOST_TEST +"sales/calcSalesOrderPrice" ;
	private String crtSalesOrder = HTTPS_HOST_TEST +"sales/crtSalesOrder" ;
	private String cancelSalesOrder = HTTPS_HOST_TEST +"sales/cancelSalesOrder" ;



	/**
	 * Public, so other classes can open or request these addresses themselves.
	 */
	public String generateUserQrCode =   HTTPS_HOST_TEST + "exterUser/generateUserQrCode";
	public String getMmatronQueryDicList =   HTTPS_HOST_TEST + "mmatron/getMmatronQueryDicList";


	public String getOrderChooseRegion =  HTTPS_HOST_TEST + "region/getOrderChooseRegion";
	public String getExterUserTotalIntegralAmt =  HTTPS_HOST_TEST + "exterUser/getExterUserTotalIntegralAmt";
	public String getExterUserIntegralDtlList =  HTTPS_HOST_TEST + "exterUser/getExterUserIntegralDtlList";

	public String mmatronInfoComboParam =   HTTPS_HOST_TEST + "mmatron/mmatronInfoComboParam";


	private String getSubsyList = HTTPS_HOST_TEST +"subsy/getSubsyList" ;


	private String getBuyRecvyProdList = HTTPS_HOST_TEST +"revySubsyVersion/getBuyRecvyProdList" ;
	private String resvProdInfo = HTTPS_HOST_TEST +"revySubsyVersion/resvProdInfo" ;
	private String getRecvyInProcessOrderList = HTTPS_HOST_TEST +"revySubsyVersion/getRecvyInProcessOrderList" ;

	public String getGenerateSubsyActivQrCode = HTTPS_HOST_TEST +"activ/getGenerateSubsyActivQrCode" ;
	private String getSubsyDtl = HTTPS_HOST_TEST +"subsy/getSubsyDtl" ;
	private String getSubsyCommentList = HTTPS_HOST_TEST +"subsy/getSubsyCommentList" ;
	private String resvSubsy = HTTPS_HOST_TEST +"subsy/resvSubsy" ;
	private String getGenerateSubsyActivList = HTTPS_HOST_TEST +"activ/getGenerateSubsyActivList" ;
	private String getStoreCbirthRepairDtl = HTTPS_HOST_TEST +"revy/getStoreCbirthRepairDtl" ;
	private String getCbirthRepairSubsyDtl = HTTPS_HOST_TEST +"revySubsyVersion/getCbirthRepairSubsyDtl" ;
	private String getOrderEvaluateList = HTTPS_HOST_TEST +"order/getOrderEvaluateList" ;
	private String getYuebConsumeStream = HTTPS_HOST_TEST +"yueb/getYuebConsumeStream" ;
	private String getYuebRechargeAmt = HTTPS_HOST_TEST +"yueb/getYuebRechargeAmt" ;
	private String getOrderInfoByBusinessQrCode = HTTPS_HOST_TEST +"yueb/getOrderInfoByBusinessQrCode" ;
	private String approveBusinessQrCode = HTTPS_HOST_TEST +"yueb/approveBusinessQrCode" ;
	private String getPayAmtChangeYueB = HTTPS_HOST_TEST +"yueb/getPayAmtChangeYueB" ;


	private String getInitLabelCommentList = HTTPS_HOST_TEST +"mmatron/getInitLabelCommentList" ;


	private String getOrderPayType = HTTPS_HOST_TEST +"order/getOrderPayType" ;
	private String getCalcOrderPayAmt = HTTPS_HOST_TEST +"order/getCalcOrderPayAmt" ;
	private String getCancelOrderInfo = HTTPS_HOST_TEST +"pay/getCancelOrderInfo" ;

	private String getRefundInfo = HTTPS_HOST_TEST +"pay/getRefundInfo" ;
	private String getRecvySubsyByCurrentCode = HTTPS_HOST_TEST +"revySubsyVersion/getRecvySubsyByCurrentCode" ;


	private String saveCancelCollec = HTTPS_HOST_TEST +"coll/saveCancelCollec" ;
	private String getCollecList = HTTPS_HOST_TEST +"coll/getCollecList" ;


	private String getCouponList =  HTTPS_HOST_TEST +"coupon/getCouponList" ;
	private String getExterUserCouponByStatus =  HTTPS_HOST_TEST +"exterUser/getExterUserCouponByStatus" ;


	private String smsVfyPushExterUser =  HTTPS_HOST_TEST +"exterUser/smsVfyPushExterUser" ;

	private String getExterUserLoginInfo =  HTTPS_HOST_TEST +"exterUser/getExterUserLoginInfo" ;
	private String getExterUserMainInfo = HTTPS_HOST_TEST +"exterUser/getExterUserMainInfo" ;
	private String saveExterUserInfo = HTTPS_HOST_TEST +"exterUser/saveExterUserInfo" ;
	private String uploadNcarePic = HTTPS_HOST_TEST + "ncare/uploadNcarePic" ;

	private String getRlatInterUser = HTTPS_HOST_TEST + "interUser/getRlatInterUser" ;

	private String getBanrList = HTTPS_HOST_TEST + "activ/getBanrList" ;
	private String crtOrderCompl = HTTPS_HOST_TEST + "compl/crtOrderCompl" ;

	private String getBanrList2 = HTTPS_HOST_TEST + "activ/getBanrList2" ;


	private String getActivList = HTTPS_HOST_TEST + "activ/getActivList" ;
	private String getActivDtl = HTTPS_HOST_TEST + "activ/getActivDtl" ;
	private String getMsgList = HTTPS_HOST_TEST + "msg/getMsgList" ;
	private String delMsg = HTTPS_HOST_TEST + "msg/delMsg" ;

	private String getInterUserResvActivInfo = HTTPS_HOST_TEST + "activ/getInterUserResvActivInfo" ;
	private String resvActiv = HTTPS_HOST_TEST + "activ/resvActiv" ;


	private String getCourseList = HTTPS_HOST_TEST + "activ/getCourseList" ;

	private String getCourseDtl = HTTPS_HOST_TEST + "activ/getCourseDtl" ;


	private String checkServiceVersion = HTTPS_HOST_TEST + "common/checkServiceVersion" ;


	private String updateUserRegistrationId = HTTPS_HOST_TEST +  "exterUser/updateUserRegistrationId" ;


	private String getBabyCareOrderPayAmt = HTTPS_HOST_TEST +  "order/getBabyCareOrderPayAmt" ;


	private String crtBabyCareOrder = HTTPS_HOST_TEST + "babyCareOrder/crtBabyCareOrder" ;
	private String saveExterUserPostInfo = HTTPS_HOST_TEST + "exterUserPostInfo/saveExterUserPostInfo" ;


	private String getExterUserPostInfoEdit = HTTPS_HOST_TEST + "exterUserPostInfo/getExterUserPostInfoEdit" ;
	private String updateExterUserPostInfo = HTTPS_HOST_TEST + "exterUserPostInfo/updateExterUserPostInfo" ;



	private String getMstRetailProdList = HTTPS_HOST_TEST + "retailProd/getMstRetailProdList" ;


	private String getMstRetailProd = HTTPS_HOST_TEST + "retailProd/getMstRetailProd" ;




	private String getMstRetailProdDtl = HTTPS_HOST_TEST + "retailProd/getMstRetailProdDtl" ;

	private String getRetailOrderAmt = HTTPS_HOST_TEST + "retail/getRetailOrderAmt" ;

	private String saveRetailOrder = HTTPS_HOST_TEST + "retail/saveRetailOrder" ;


	private String getRetailOrderDtl = HTTPS_HOST_TEST + "retail/getRetailOrderDtl" ;

	private String cancelRetailOrder = HTTPS_HOST_TEST + "retail/cancelRetailOrder" ;


	private String receiveRetailOrder = HTTPS_HOST_TEST + "retail/receiveRetailOrder" ;



	private String commentRetailOrder = HTTPS_HOST_TEST + "retail/commentRetailOrder" ;


	private String getRetailOrderComment = HTTPS_HOST_TEST + "retailProd/getRetailOrderComment" ;


	private String deleteExterUserPostInfo = HTTPS_HOST_TEST + "exterUserPostInfo/deleteExterUserPostInfo" ;


	private String getExterUserPostInfoList = HTTPS_HOST_TEST + "exterUserPostInfo/getExterUserPostInfoList" ;

	private String getExterUserPostInfo = HTTPS_HOST_TEST + "exterUserPostInfo/getExterUserPostInfo" ;


	private String getAgentInfoByInviteCode = HTTPS_HOST_TEST + "mmatronOrder/getAgentInfoByInviteCode" ;

	private String quoteRobOrder = HTTPS_HOST_TEST + "mmatronRobOrder/quoteRobOrder" ;

	private String crtMmatronRobOrder = HTTPS_HOST_TEST + "mmatronRobOrder/crtMmatronRobOrder" ;

	private String getRobOrderList = HTTPS_HOST_TEST + "mmatronRobOrder/getRobOrderList" ;

	private String getRobOrderDtl = HTTPS_HOST_TEST + "mmatronRobOrder/getRobOrderDtl" ;

	private String agreeAndCrtMmatronOrder = HTTPS_HOST_TEST + "mmatronRobOrder/agreeAndCrtMmatronOrder" ;


	private String cancelRobOrder = HTTPS_HOST_TEST + "mmatronRobOrder/cancelRobOrder" ;


	private String addRobOrderPrice =  HTTPS_HOST_TEST + "mmatronRobOrder/addRobOrderPrice" ;


	private String checkLuckAndIntegral =  HTTPS_HOST_TEST + "mmatronRobOrder/checkLuckAndIntegral" ;

	private String getRecvyBookingList =  HTTPS_HOST_TEST + "recvy/getRecvyBookingList" ;
	private String getRecvyBookingInfo =  HTTPS_HOST_TEST + "recvy/getRecvyBookingInfo" ;
	private String cancelRecvyBooking =  HTTPS_HOST_TEST + "recvy/cancelRecvyBooking" ;


	private String getAllProvince =  HTTPS_HOST_TEST + "region/getAllProvince" ;





	private String getArticleList = HTTPS_HOST_TEST + "article/getArticleList" ;

	private String getExterOtherCouponList = HTTPS_HOST_TEST + "exterUser/getExterOtherCouponList" ;
	private String saveGetExterUserCoupon = HTTPS_HOST_TEST + "exterUser/saveGetExterUserCoupon" ;






	/**
	 * Created only in getInstance.
	 */
	private static ClientApi clientApi;


	/**
	 * Lazily creates the single shared instance. synchronized keeps two threads from each creating
	 * one, at the cost of taking the lock on every call.
	 */
	public static synchronized ClientApi getInstance() {
		if (clientApi == null) {
			clientApi = new ClientApi();
		}
		return clientApi;
	}

	/**
	 * Blanks the stored login instead of removing the keys, so readers see "" rather than a
	 * missing value. A null context falls back to the application instance.
	 */
	private void saveSp(Context context){
		Context contex = context == null ? MyApp.getInstance() : context;
		// Mode 0 is Context.MODE_PRIVATE.
		SharedPreferences sp = contex.getSharedPreferences(MyApp.config, 0);
		SharedPreferences.Editor edit = sp.edit();

		edit.putString("token", "");
		edit.putString("userName", "");

		// commit() writes synchronously and returns only after the write, so the blanked token is
		// on disk before this method returns.
		edit.commit();

	}

	/**
	 * Handles only a "code" equal to the string "401" and leaves all other codes to the caller's
	 * listener. The login screen is opened first, then MainActivity.act is finished if it exists,
	 * then the stored credentials are blanked. If "code" is missing, getString throws, the
	 * exception is only printed, and the response passes on unchanged.
	 */
	private void dealCode(Context context,JSONObject object){
		try {
			// The comparison is on strings, so the value must read exactly "401".
			if (object.getString("code").equals("401")) {
				UIHelper.toLoginActivity(context);
				if (MainActivity.act != null) {
					MainActivity.act.finish();
				}
				saveSp(context);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}




	/**
	 * Posts subsyCode and cateCode to the getItemByCateCode endpoint. The listener may be null;
	 * then the response is still checked for a 401 but nobody else is told.
	 */
	public void reqServiceItemData(final Context context,String subsyCode,String cateCode,final UIDataListener listener){
		JSONObject object = new JSONObject();
		// If a put fails, the exception is only printed and the request is still sent with
		// whatever fields were added.
		try {
			object.put("subsyCode", subsyCode);
			object.put("cateCode", cateCode);

		} catch (Exception e) {
			e.printStackTrace();
		}

		VolleyDataRequester.withDefaultHttps(context)
				.setUrl(getItemByCateCode)
				.setBody(object)
				.setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
					@Override
					public void onResponse(JSONObject response) {
						// Runs before the listener, so on a 401 the listener still gets the same
						// response after the login redirect has started.
						dealCode(context,response);
						if (listener != null){
							listener.onSuccessResponse(response);
						}
					}
				})
				.setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Only the text form of the Volley error reaches the listener, so status
						// code and response body are not passed on.
						String err = error.toString();
						if (listener != null){
							listener.onErrorResponse(err);
						}

					}
				}).requestJson();

	}


}
