/*
 * Turns screen-level calls into JSON requests against one backend and hands each parsed reply back
 * through a callback, all through one lazily created shared ClientApi obtained from getInstance.
 * Endpoint addresses are kept in fields that capture the host when that instance is built. Inside
 * this class, a reply changes shared state only through dealCode: when a reply carries code "401",
 * dealCode opens the login screen, finishes the static MainActivity.act and blanks the saved token
 * and user name through saveSp. Some request bodies also read static session values, such as
 * MainActivity.userCode, MainActivity.phone and MyApp.cityCode, at the moment of the call.
 */
package com.alnorix.home.common.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.alnorix.home.common.main.MainActivity;
import com.alnorix.home.common.main.MyApp;
import com.alnorix.home.common.network.http.VolleyDataRequester.JsonResponseListener;
import com.alnorix.home.common.network.http.VolleyDataRequester.ResponseErrorListener;
import com.alnorix.home.common.network.http.VolleyDataRequester;
import com.alnorix.home.common.utils.ImageUtil;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.fetures.home.bean.FlashSaleAttributeBean;
import com.alnorix.home.fetures.home.bean.MonthClubOrderProductBean;
import com.alnorix.home.fetures.home.bean.MotherAndBabyBean;
import com.alnorix.home.fetures.home.bean.ProductListBean;
import com.alnorix.home.fetures.order.activity.LineTouSuActivity;
import com.alnorix.home.fetures.order.activity.MonthAuntOrderEvaluateActivity;
import com.alnorix.home.fetures.order.activity.MonthClubOrderEvaluateActivity;
import com.alnorix.home.fetures.order.activity.MonthRepairOrderEvaluateActivity;
import com.alnorix.home.fetures.order.adapter.CommonPhotoBean;
import com.alnorix.home.fetures.order.bean.MonthRepairOrderOrderBean;
import com.alnorix.home.fetures.yours.activity.NewComplainSuggestionActivity;
import com.alnorix.home.fetures.yours.bean.UpLoadPhotoBean;
import com.alnorix.home.fetures.yours.bean.UserPhotoBean;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务端的通信类<br/>
 * 根据业务的需要，在这个类中可以扩展其它具体业务的数据请求处理
 * <p>
 * Each request URL is built once per instance by joining HTTPS_HOST_TEST with an endpoint path.
 * Every public method follows the same steps: build a JSON body, post it with
 * VolleyDataRequester.withDefaultHttps, pass a success response to dealCode and then to the
 * listener, and turn a Volley error into its toString text. The listener may be null; the request
 * is still sent and the result is dropped. JSON responses go through dealCode before the listener,
 * except in CheckUpdateVersionData. Image responses never go through dealCode.
 */
public class ClientApi {

	/**
	 * The collect-type codes are public static and not final, so an assignment to one of them
	 * anywhere changes the value for every later reader in the process. They are plain strings of
	 * the form a collecTypeCode argument takes, such as the one expected by
	 * saveOrCancelCollectData and getCollectListData.
	 */
	public static String COLLECTTYPE_MONTHAUNT = "00440003";
	public static String COLLECTTYPE_MONTHREPAIR = "00440004";
	public static String COLLECTTYPE_MONTHCLUB = "00440005";
	public static String COLLECTTYPE_PARENTING = "00440006";
	public static String COLLECTTYPE_JINGXUAN = "00440007";
	public static String COLLECTTYPE_ACTIVE = "00440001";
	public static String COLLECTTYPE_CLASS = "00440002";
	/**
	 * Read from the system property clientapi.host each time an instance is built, with the
	 * literal used when the property is unset. Field initialisers run top to bottom, so every
	 * endpoint field below sees this value. An endpoint field moved above this line would be built
	 * while this field is still null, and its address would begin with the text "null".
	 * Reassigning this public field after construction leaves the endpoint strings that were
	 * already built unchanged.
	 */
	public String HTTPS_HOST_TEST = System.getProperty("clientapi.host", "https://app.service-host.example/babyskyrsc/");





	/**
	 * Order payments and balance purchases each have three endpoints. payOrderData posts to
	 * PAY_URL, payOrderByWXData to PAY_URL_WX and payOrderByZFBData to PAY_URL_ZFB. The balance
	 * purchases go to unionYuebPay from payYueCoinByYinLianData, to appWeChatPayYueb from
	 * payYueCoinByWxData and to appYuebAliPay from payYueCoinByZFBData.
	 */
	private String PAY_URL = HTTPS_HOST_TEST + "union/unionPay";

	private String unionYuebPay = HTTPS_HOST_TEST + "union/unionYuebPay";

	private String PAY_URL_WX = HTTPS_HOST_TEST + "WeChartPay/AppWeChatPay";

	private String appWeChatPayYueb = HTTPS_HOST_TEST + "WeChartPay/appWeChatPayYueb";



	private String PAY_URL_ZFB = HTTPS_HOST_TEST + "aliPay/appAliPay";

	private String appYuebAliPay = HTTPS_HOST_TEST + "aliPay/appYuebAliPay";






	/**
	 * These public addresses point at web pages rather than JSON endpoints. Everything after '#'
	 * is a URL fragment, so the trailing '?' opens parameters inside the fragment: text appended
	 * here is read by the page in the browser and is not sent to the server with the request.
	 */
	public String Motherhealth = HTTPS_HOST_TEST + "static/pub/growthRecord/index.html#/mmHealth.html?";
	public String myRecord = HTTPS_HOST_TEST + "/static/pub/survey/#myRecord?";

	public String babyhealth = HTTPS_HOST_TEST + "static/pub/growthRecord/index.html#/bbHealth.html?";


	/**
	 * Already carries platform=android inside its fragment, so further parameters have to be
	 * joined with '&', not started with another '?'.
	 */
	public String SatisfactionSurvey = HTTPS_HOST_TEST + "static/pub/survey/#/SatisfactionSurvey?platform=android";

	/**
	 * The protocol and rule pages end without '?', so each is a complete address as it stands.
	 */
	public String visitProtocol = HTTPS_HOST_TEST + "static/pub/survey/#/visitProtocol";
	public String checkProtocol = HTTPS_HOST_TEST + "static/pub/survey/#/checkProtocol";
	public String oppointmentProtocol = HTTPS_HOST_TEST + "static/pub/survey/#/oppointmentProtocol";
	public String RecoveryProtocol = HTTPS_HOST_TEST + "static/pub/survey/#/RecoveryProtocol";
	public String activeRule = HTTPS_HOST_TEST + "static/pub/survey/#/activeRule";
	public String buyRule = HTTPS_HOST_TEST + "static/pub/survey/#/buyRule";
	public String yueSaoDetail = HTTPS_HOST_TEST + "static/pub/survey/#/yueSaoDetail.html";
	public String aftersales = HTTPS_HOST_TEST + "static/pub/survey/#/Aftersales.html";
	public String insurance = HTTPS_HOST_TEST + "static/pub/survey/#/insurance.html";
	public String integration = HTTPS_HOST_TEST + "static/pub/survey/#/integration";
	public String zhaohu = HTTPS_HOST_TEST + "static/pub/survey/#/zhaohu.html";
	public String zaoqi = HTTPS_HOST_TEST + "static/pub/survey/#/zaoqi.html";
	public String baojian = HTTPS_HOST_TEST + "static/pub/survey/#/baojian.html";
	public String insuranceBaby = HTTPS_HOST_TEST + "static/pub/survey/#/insuranceBaby.html";

	/**
	 * Ends with '?' inside the fragment, like Motherhealth, so the page itself reads any
	 * parameters a caller appends.
	 */
	public String protocol = HTTPS_HOST_TEST + "/static/pub/survey/#protocol?";





	/**
	 * Private endpoint fields read by the request methods below. The path segment before the slash
	 * names the server module, and a method's field name often differs from its own name: this one
	 * is posted to by reqServiceItemData.
	 */
	private String getItemByCateCode =  HTTPS_HOST_TEST + "cserv/getItemByCateCode" ;

	private String CreateHouseServiceReq =  HTTPS_HOST_TEST + "cserv/crtServReq" ;

	private String GetHouseServiceReq =  HTTPS_HOST_TEST + "cserv/getServReqList" ;

	/**
	 * Complaint endpoints: getComplainItemData posts to getComplItemList, commitComplainData to
	 * CommitComplainContent, getComplainListData to getComplList, getComplainDetailData to
	 * getComplDtl and commitComplainEvaluateData to crtComplComment.
	 */
	private String getComplItemList = HTTPS_HOST_TEST +"compl/getComplItemList" ;

	private String CommitComplainContent = HTTPS_HOST_TEST +"compl/crtCompl" ;

	private String getComplList = HTTPS_HOST_TEST +"compl/getComplList" ;

	private String getComplDtl = HTTPS_HOST_TEST +"compl/getComplDtl" ;

	private String crtComplComment = HTTPS_HOST_TEST +"compl/crtComplComment" ;

	/**
	 * getServiceReqDetailData posts to getServReqDtl and commitServiceEvaluateData to
	 * crtServReqComment, while createHouserServiceData and getServiceReqListData use
	 * CreateHouseServiceReq and GetHouseServiceReq above.
	 */
	private String getServReqDtl = HTTPS_HOST_TEST +"cserv/getServReqDtl" ;

	private String crtServReqComment = HTTPS_HOST_TEST +"cserv/crtServReqComment" ;




	/**
	 * Service-line endpoints: getAllMyServiceListData, getAllMyServiceDetailData,
	 * getAllMyServiceRecordListData, createMyServiceEvaulateData, getMyServiceEvaulateListData and
	 * SureMyServiceCountData post to these six fields in that order.
	 */
	private String getProdServDtlList = HTTPS_HOST_TEST +"mserv/getProdServDtlList" ;

	private String getProdServDtl = HTTPS_HOST_TEST +"mserv/getProdServDtl" ;

	private String getServRlatInterUserList = HTTPS_HOST_TEST +"mserv/getServRlatInterUserList" ;

	private String crtProdServComment = HTTPS_HOST_TEST +"mserv/crtProdServComment" ;

	private String getProdServCommentList = HTTPS_HOST_TEST +"mserv/getProdServCommentList" ;

	private String confmProdServQty = HTTPS_HOST_TEST +"mserv/confmProdServQty" ;





	/**
	 * sureYoursClassData, getBabyInfoListData, sureVisitClubData and getDinnerServicePriceData
	 * post to these four fields in the order they appear.
	 */
	private String submitVipCourse = HTTPS_HOST_TEST +"activResv/submitVipCourse" ;

	private String getBabyNcareInfoList = HTTPS_HOST_TEST +"mserv/getBabyNcareInfoList" ;

	private String cfmVisitSubsy = HTTPS_HOST_TEST +"subsy/cfmVisitSubsy" ;

	private String calServItemPrice = HTTPS_HOST_TEST +"cserv/calServItemPrice" ;


	/**
	 * getUserBalanceData posts to getUserDpstInfo; the retail region field below is used, under
	 * the same name, by getRetailOrderChooseRegion with GET.
	 */
	private String getUserDpstInfo = HTTPS_HOST_TEST +"dpst/getUserDpstInfo" ;

	private String getRetailOrderChooseRegion = HTTPS_HOST_TEST +"region/getRetailOrderChooseRegion" ;

	/**
	 * getMonthAuntListData posts to getMmatronList, getNowAvailableMonthAuntListData to
	 * getNowAvailableMmatronList, getMonthAuntDetailData to getMmatronDtl,
	 * getMonthAuntOrderTimeData to getMmatronChangeDetail, getMonthAuntEvaluateData to
	 * getMmatronCommentList and getMonthAuntDateData to getMmatronSchedule.
	 */
	private String getMmatronList = HTTPS_HOST_TEST +"mmatron/getMmatronList" ;

	private String getBabyCareMmatronList = HTTPS_HOST_TEST +"babyCareMmatron/getBabyCareMmatronList" ;

	private String getNowAvailableMmatronList = HTTPS_HOST_TEST +"mmatronOrder/getNowAvailableMmatronList" ;

	private String getMmatronDtl = HTTPS_HOST_TEST +"mmatron/getMmatronDtl" ;

	private String getBabyCareMmatronDtl = HTTPS_HOST_TEST +"babyCareMmatron/getBabyCareMmatronDtl" ;

	private String getMmatronChangeDetail = HTTPS_HOST_TEST +"mmatronOrder/getMmatronChangeDetail" ;

	private String getMmatronCommentList = HTTPS_HOST_TEST +"mmatron/getMmatronCommentList" ;

	private String getMmatronSchedule = HTTPS_HOST_TEST +"mmatron/getMmatronSchedule" ;

	/**
	 * getMonthAuntOrderPriceData posts to getMmatronOrderAmt and createMonthAuntOrderData to
	 * crtMmatronOrder.
	 */
	private String getMmatronOrderAmt =  HTTPS_HOST_TEST + "mmatronOrder/getMmatronOrderAmt" ;
	private String crtMmatronOrder = HTTPS_HOST_TEST + "mmatronOrder/crtMmatronOrder" ;


	/**
	 * getOrderListData posts here.
	 */
	private String getOrderList = HTTPS_HOST_TEST +"order/getOrderList" ;

	/**
	 * The same product area mixes two path prefixes, revySubsyVersion and revy, and a method
	 * reaches whichever one its field holds. getMonthRepairListData, getMonthRepairDetailData,
	 * getMonthRepairEvaulateData, getMonthRepairClubListByCodeData, createMonthRepairOrderData and
	 * getMonthRepairOrderDetailData use these fields in order.
	 */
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





	/**
	 * getMonthClubOrderDetailData posts to getSalesOrderDtl and getMonthRepairPriceData to
	 * getCbirthRepairOrderPrice.
	 */
	private String getSalesOrderDtl = HTTPS_HOST_TEST +"sales/getSalesOrderDtl" ;

	private String getCbirthRepairOrderPrice = HTTPS_HOST_TEST +"revySubsyVersion/getCbirthRepairOrderPrice" ;
	private String getOrderProdList = HTTPS_HOST_TEST +"sales/getOrderProdList" ;
	private String getOrderProdListByGroup = HTTPS_HOST_TEST +"sales/getOrderProdListByGroup" ;
	/**
	 * calcSalesOrderPrice is shared by getMonthClubOrderAccountData and getMonthClubProPriceData;
	 * crtSalesOrder below is shared by createMonthClubOrderData and createMonthClubOrderNewData,
	 * and cancelSalesOrder is used by cancelClubOrderData.
	 */
	private String calcSalesOrderPrice = HTTPS_HOST_TEST +"sales/calcSalesOrderPrice" ;
	private String crtSalesOrder = HTTPS_HOST_TEST +"sales/crtSalesOrder" ;
	private String cancelSalesOrder = HTTPS_HOST_TEST +"sales/cancelSalesOrder" ;



	/**
	 * Public so callers can read the address; getMonthAuntQrBitmapData requests it with GET and
	 * decodes the reply as an image, not JSON.
	 */
	public String generateUserQrCode =   HTTPS_HOST_TEST + "exterUser/generateUserQrCode";
	/**
	 * Public as well; GetYueSaoAllGradeData posts an empty JSON object to it.
	 */
	public String getMmatronQueryDicList =   HTTPS_HOST_TEST + "mmatron/getMmatronQueryDicList";


	public String getOrderChooseRegion =  HTTPS_HOST_TEST + "region/getOrderChooseRegion";
	public String getExterUserTotalIntegralAmt =  HTTPS_HOST_TEST + "exterUser/getExterUserTotalIntegralAmt";
	public String getExterUserIntegralDtlList =  HTTPS_HOST_TEST + "exterUser/getExterUserIntegralDtlList";

	/**
	 * Shares its name with the method mmatronInfoComboParam; inside that method the bare name
	 * resolves to this String, because Java keeps fields and methods in separate namespaces.
	 */
	public String mmatronInfoComboParam =   HTTPS_HOST_TEST + "mmatron/mmatronInfoComboParam";


	/**
	 * getMonthClubListData posts here; the following revySubsyVersion fields belong to
	 * getBuyRecvyProdList, resvProdInfo and getRecvyInProcessOrderList.
	 */
	private String getSubsyList = HTTPS_HOST_TEST +"subsy/getSubsyList" ;


	private String getBuyRecvyProdList = HTTPS_HOST_TEST +"revySubsyVersion/getBuyRecvyProdList" ;
	private String resvProdInfo = HTTPS_HOST_TEST +"revySubsyVersion/resvProdInfo" ;
	private String getRecvyInProcessOrderList = HTTPS_HOST_TEST +"revySubsyVersion/getRecvyInProcessOrderList" ;

	/**
	 * Has no '#', unlike the page addresses above, so the query string getTuiJianQrBitmapData
	 * appends is a real query that reaches the server.
	 */
	public String getGenerateSubsyActivQrCode = HTTPS_HOST_TEST +"activ/getGenerateSubsyActivQrCode" ;
	private String getSubsyDtl = HTTPS_HOST_TEST +"subsy/getSubsyDtl" ;
	private String getSubsyCommentList = HTTPS_HOST_TEST +"subsy/getSubsyCommentList" ;
	private String resvSubsy = HTTPS_HOST_TEST +"subsy/resvSubsy" ;
	private String getGenerateSubsyActivList = HTTPS_HOST_TEST +"activ/getGenerateSubsyActivList" ;
	private String getStoreCbirthRepairDtl = HTTPS_HOST_TEST +"revy/getStoreCbirthRepairDtl" ;
	private String getCbirthRepairSubsyDtl = HTTPS_HOST_TEST +"revySubsyVersion/getCbirthRepairSubsyDtl" ;
	private String getOrderEvaluateList = HTTPS_HOST_TEST +"order/getOrderEvaluateList" ;
	/**
	 * Balance and scan-to-pay endpoints: GetMyYueCoinListData, GetMyYueCoinAccountData,
	 * GetPayDetailByQrCodeData, SurePayByQrCodeData and GetYueBPriceData post to these five fields
	 * in that order.
	 */
	private String getYuebConsumeStream = HTTPS_HOST_TEST +"yueb/getYuebConsumeStream" ;
	private String getYuebRechargeAmt = HTTPS_HOST_TEST +"yueb/getYuebRechargeAmt" ;
	private String getOrderInfoByBusinessQrCode = HTTPS_HOST_TEST +"yueb/getOrderInfoByBusinessQrCode" ;
	private String approveBusinessQrCode = HTTPS_HOST_TEST +"yueb/approveBusinessQrCode" ;
	private String getPayAmtChangeYueB = HTTPS_HOST_TEST +"yueb/getPayAmtChangeYueB" ;


	/**
	 * getEvaluateSianData posts here.
	 */
	private String getInitLabelCommentList = HTTPS_HOST_TEST +"mmatron/getInitLabelCommentList" ;


	/**
	 * getOrderPayTypeData, getCalcOrderPayAmt, getCancelOrderInfo, getRefundInfo and
	 * getRecvySubsyByCurrentCode post to these fields.
	 */
	private String getOrderPayType = HTTPS_HOST_TEST +"order/getOrderPayType" ;
	private String getCalcOrderPayAmt = HTTPS_HOST_TEST +"order/getCalcOrderPayAmt" ;
	private String getCancelOrderInfo = HTTPS_HOST_TEST +"pay/getCancelOrderInfo" ;

	private String getRefundInfo = HTTPS_HOST_TEST +"pay/getRefundInfo" ;
	private String getRecvySubsyByCurrentCode = HTTPS_HOST_TEST +"revySubsyVersion/getRecvySubsyByCurrentCode" ;


	/**
	 * saveOrCancelCollectData posts to saveCancelCollec and getCollectListData to getCollecList.
	 */
	private String saveCancelCollec = HTTPS_HOST_TEST +"coll/saveCancelCollec" ;
	private String getCollecList = HTTPS_HOST_TEST +"coll/getCollecList" ;


	/**
	 * getMyCouponListData posts to getCouponList; getExterUserCouponByStatus uses the field of its
	 * own name.
	 */
	private String getCouponList =  HTTPS_HOST_TEST +"coupon/getCouponList" ;
	private String getExterUserCouponByStatus =  HTTPS_HOST_TEST +"exterUser/getExterUserCouponByStatus" ;


	/**
	 * sendValidateData posts to smsVfyPushExterUser, and loginAccountData posts to
	 * getExterUserLoginInfo below.
	 */
	private String smsVfyPushExterUser =  HTTPS_HOST_TEST +"exterUser/smsVfyPushExterUser" ;

	private String getExterUserLoginInfo =  HTTPS_HOST_TEST +"exterUser/getExterUserLoginInfo" ;
	/**
	 * getUserMessageData, saveUserInfoData and upLoadBabyPhotosData post to these three fields in
	 * order.
	 */
	private String getExterUserMainInfo = HTTPS_HOST_TEST +"exterUser/getExterUserMainInfo" ;
	private String saveExterUserInfo = HTTPS_HOST_TEST +"exterUser/saveExterUserInfo" ;
	private String uploadNcarePic = HTTPS_HOST_TEST + "ncare/uploadNcarePic" ;

	/**
	 * getYoursCustomerServiceData posts here.
	 */
	private String getRlatInterUser = HTTPS_HOST_TEST + "interUser/getRlatInterUser" ;

	/**
	 * crtOrderCompl, on the next line, is posted to by the method of the same name.
	 */
	private String getBanrList = HTTPS_HOST_TEST + "activ/getBanrList" ;
	private String crtOrderCompl = HTTPS_HOST_TEST + "compl/crtOrderCompl" ;

	/**
	 * getHomePicListData posts to this second banner endpoint.
	 */
	private String getBanrList2 = HTTPS_HOST_TEST + "activ/getBanrList2" ;


	/**
	 * getAllActiveListData, getActiveDetailData, getMessageListData and deleteMessageData post to
	 * these four fields in order.
	 */
	private String getActivList = HTTPS_HOST_TEST + "activ/getActivList" ;
	private String getActivDtl = HTTPS_HOST_TEST + "activ/getActivDtl" ;
	private String getMsgList = HTTPS_HOST_TEST + "msg/getMsgList" ;
	private String delMsg = HTTPS_HOST_TEST + "msg/delMsg" ;

	/**
	 * getJoinUserMessageData requests getInterUserResvActivInfo with GET, and JoinActiveData posts
	 * to resvActiv.
	 */
	private String getInterUserResvActivInfo = HTTPS_HOST_TEST + "activ/getInterUserResvActivInfo" ;
	private String resvActiv = HTTPS_HOST_TEST + "activ/resvActiv" ;


	/**
	 * getAllClassListData posts to getCourseList and getClassDetailData to getCourseDtl below.
	 */
	private String getCourseList = HTTPS_HOST_TEST + "activ/getCourseList" ;

	private String getCourseDtl = HTTPS_HOST_TEST + "activ/getCourseDtl" ;


	/**
	 * CheckUpdateVersionData posts here.
	 */
	private String checkServiceVersion = HTTPS_HOST_TEST + "common/checkServiceVersion" ;


	/**
	 * BindOrCancelPushData posts here.
	 */
	private String updateUserRegistrationId = HTTPS_HOST_TEST +  "exterUser/updateUserRegistrationId" ;


	/**
	 * Each field from here to the end of the list is posted to by the method with the same name,
	 * apart from the empty-body and GET calls noted at those methods.
	 */
	private String getBabyCareOrderPayAmt = HTTPS_HOST_TEST +  "order/getBabyCareOrderPayAmt" ;


	/**
	 * crtBabyCareOrder and the three post-info fields below back the address methods further down.
	 */
	private String crtBabyCareOrder = HTTPS_HOST_TEST + "babyCareOrder/crtBabyCareOrder" ;
	private String saveExterUserPostInfo = HTTPS_HOST_TEST + "exterUserPostInfo/saveExterUserPostInfo" ;


	private String getExterUserPostInfoEdit = HTTPS_HOST_TEST + "exterUserPostInfo/getExterUserPostInfoEdit" ;
	private String updateExterUserPostInfo = HTTPS_HOST_TEST + "exterUserPostInfo/updateExterUserPostInfo" ;



	/**
	 * Retail product and retail order endpoints, each used by the method of the same name.
	 */
	private String getMstRetailProdList = HTTPS_HOST_TEST + "retailProd/getMstRetailProdList" ;


	private String getMstRetailProd = HTTPS_HOST_TEST + "retailProd/getMstRetailProd" ;




	private String getMstRetailProdDtl = HTTPS_HOST_TEST + "retailProd/getMstRetailProdDtl" ;

	/**
	 * getRetailOrderAmt and saveRetailOrder both wrap a single product in a one-item list.
	 */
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


	/**
	 * Invite-code lookup and the rob-order endpoints below are used by methods of the same names.
	 */
	private String getAgentInfoByInviteCode = HTTPS_HOST_TEST + "mmatronOrder/getAgentInfoByInviteCode" ;

	/**
	 * quoteRobOrder, crtMmatronRobOrder, getRobOrderList, getRobOrderDtl, agreeAndCrtMmatronOrder,
	 * cancelRobOrder, addRobOrderPrice and checkLuckAndIntegral each post to the field of their
	 * own name.
	 */
	private String quoteRobOrder = HTTPS_HOST_TEST + "mmatronRobOrder/quoteRobOrder" ;

	private String crtMmatronRobOrder = HTTPS_HOST_TEST + "mmatronRobOrder/crtMmatronRobOrder" ;

	private String getRobOrderList = HTTPS_HOST_TEST + "mmatronRobOrder/getRobOrderList" ;

	private String getRobOrderDtl = HTTPS_HOST_TEST + "mmatronRobOrder/getRobOrderDtl" ;

	private String agreeAndCrtMmatronOrder = HTTPS_HOST_TEST + "mmatronRobOrder/agreeAndCrtMmatronOrder" ;


	private String cancelRobOrder = HTTPS_HOST_TEST + "mmatronRobOrder/cancelRobOrder" ;


	private String addRobOrderPrice =  HTTPS_HOST_TEST + "mmatronRobOrder/addRobOrderPrice" ;


	private String checkLuckAndIntegral =  HTTPS_HOST_TEST + "mmatronRobOrder/checkLuckAndIntegral" ;

	/**
	 * Booking endpoints for getRecvyBookingList, getRecvyBookingInfo and cancelRecvyBooking.
	 */
	private String getRecvyBookingList =  HTTPS_HOST_TEST + "recvy/getRecvyBookingList" ;
	private String getRecvyBookingInfo =  HTTPS_HOST_TEST + "recvy/getRecvyBookingInfo" ;
	private String cancelRecvyBooking =  HTTPS_HOST_TEST + "recvy/cancelRecvyBooking" ;


	/**
	 * getAllProvince posts an empty object here.
	 */
	private String getAllProvince =  HTTPS_HOST_TEST + "region/getAllProvince" ;





	/**
	 * getArticleList, getExterOtherCouponList and saveGetExterUserCoupon each post to the field of
	 * their own name.
	 */
	private String getArticleList = HTTPS_HOST_TEST + "article/getArticleList" ;

	private String getExterOtherCouponList = HTTPS_HOST_TEST + "exterUser/getExterOtherCouponList" ;
	private String saveGetExterUserCoupon = HTTPS_HOST_TEST + "exterUser/saveGetExterUserCoupon" ;






	/**
	 * The one shared instance handed out by getInstance; it stays null until the first call.
	 */
	private static ClientApi clientApi;


	/**
	 * Creates the instance on first use. The method is synchronized on the class, so two threads
	 * that call it at the same moment for the first time cannot each build one; every later call
	 * takes the same lock and returns the same object.
	 */
	public static synchronized ClientApi getInstance() {
		if (clientApi == null) {
			clientApi = new ClientApi();
		}
		return clientApi;
	}

	/**
	 * Blanks the stored session in the private preferences file named by MyApp.config. A null
	 * context falls back to MyApp.getInstance(), so dealCode can pass along a null context without
	 * failing at this step.
	 */
	private void saveSp(Context context){
		Context contex = context == null ? MyApp.getInstance() : context;
		SharedPreferences sp = contex.getSharedPreferences(MyApp.config, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();

		// Both keys are set to empty strings rather than removed, so a later getString with a
		// default gets "" back, not that default.
		edit.putString("token", "");
		edit.putString("userName", "");

		// commit writes synchronously and returns whether the write succeeded; that result is
		// ignored here.
		edit.commit();

	}

	/**
	 * Checks a JSON reply for "code" equal to "401". Android's getString turns a numeric 401 into
	 * "401", so a string or a number both match. On a match it starts the login screen through
	 * UIHelper, finishes MainActivity.act when that static reference is set, and then clears the
	 * saved token and user name. A reply without "code" throws JSONException, which is printed and
	 * otherwise ignored, so the reply passes on unchanged; a null reply throws
	 * NullPointerException, which this catch does not cover.
	 */
	private void dealCode(Context context,JSONObject object){
		try {
			if (object.getString("code").equals("401")) {
				UIHelper.toLoginActivity(context);
				// MainActivity.act is static and may be null, so it is checked before finish is
				// called. Finishing it removes that screen from the back stack, so pressing back
				// on the login screen cannot return to it.
				if (MainActivity.act != null) {
					MainActivity.act.finish();
				}
				// Runs after the login screen has been requested and in the same call, so the
				// token is already blank by the time dealCode returns to the response handler.
				saveSp(context);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}




	/**
	 * Posts subsyCode and cateCode to getItemByCateCode. With Android's org.json, putting a null
	 * value removes the key, so a null argument leaves that field out of the body instead of
	 * sending JSON null; an empty string is sent as "".
	 */
	public void reqServiceItemData(final Context context,String subsyCode,String cateCode,final UIDataListener listener){
		JSONObject object = new JSONObject();
		try {
			object.put("subsyCode", subsyCode);
			object.put("cateCode", cateCode);

		} catch (Exception e) {
			// A failure while filling the body is only printed. The request below is still sent,
			// carrying whatever was put before the failure.
			e.printStackTrace();
		}

		// A new requester is built for every call and nothing from it is stored in this class, so
		// concurrent calls do not share request state.
		VolleyDataRequester.withDefaultHttps(context)
				.setUrl(getItemByCateCode)
				.setBody(object)
				.setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
					@Override
					public void onResponse(JSONObject response) {
						// dealCode runs first, so on a 401 the login screen has already been
						// requested when the listener runs. The listener is still called with the
						// same reply and has to read its code itself if it must stop.
						dealCode(context,response);
						if (listener != null){
							listener.onSuccessResponse(response);
						}
					}
				})
				.setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// VolleyError is a Throwable, so toString gives its class name, followed
						// by ": " and the message when there is one. Only this text reaches the
						// listener; the status code and response body carried by the error object
						// are not passed on.
						String err = error.toString();
						if (listener != null){
							listener.onErrorResponse(err);
						}

					}
				}).requestJson();

	}


    /**
     * 提交服务申请
     *
     * @param context
     * @param subsyCode             商户
     * @param servReqExterUserCode  用户id
     * @param reqDesc               描述
     * @param itemCodeList          二级code列表
     * @param uIDataListener
     */
    public void createHouserServiceData(final Context context, String subsyCode, String servReqExterUserCode, String reqDesc, List<String> itemCodeList, final UIDataListener uIDataListener) {
        // Builds a body with the merchant, the user, a description and one object per selected
        // item. For itemCodeList ["A", "B"] the array is
        // [{"servItemCode":"A"},{"servItemCode":"B"}]; an empty list sends an empty array. A null
        // list throws at size inside the try, so the request goes out without
        // tranCsItemDtlInputBeanList but with the three fields already put.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("servReqExterUserCode", servReqExterUserCode);
            jsonObject.put("reqDesc", reqDesc);
            org.json.JSONArray array = new org.json.JSONArray();
            for (int i = 0; i < itemCodeList.size(); i++) {
                JSONObject tranCSItemDtlBeanItem = new JSONObject();
                tranCSItemDtlBeanItem.put("servItemCode", itemCodeList.get(i));
                // Writing at index i on a fresh array only appends, because each index equals the
                // current length, so the result is the same as put(item).
                array.put(i, tranCSItemDtlBeanItem);
            }
            // The list is attached after the loop, so a failure on any item leaves the key out
            // entirely rather than sending a partial array.
            jsonObject.put("tranCsItemDtlInputBeanList", array);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(CreateHouseServiceReq)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Same order as every JSON handler in this class: dealCode first, then the
                        // optional listener.
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }


    /**
     * 服务申请列表
     *
     * @param context
     * @param userCode
     * @param subsyCode
     * @param flg          类型
     * @param sortFlg      排序标示
     * @param pageNum      分页
     * @param uIDataListener
     */
    public void getServiceReqListData(final Context context, String userCode, String subsyCode, int flg, String sortFlg, String pageNum, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // userCode is sent under servReqExterUserCode and subsyCode under its own name.
            jsonObject.put("servReqExterUserCode", userCode);
            jsonObject.put("subsyCode", subsyCode);
            // The int filter picks the status value: 0 sends an empty string, 1 and 2 send the
            // codes noted beside them, and any other value leaves filterServReqStatusCode out of
            // the body. Below, sortFlg and pageNum fall back to "0" when empty; a null one throws
            // at isEmpty, the catch absorbs it, and every field after that point is left out. For
            // flg 1, sortFlg "" and pageNum "2" the body has the first status code, sortFlg "0"
            // and pagingNum "2".
            switch (flg) {
                case 0:
                    //null全部
                    jsonObject.put("filterServReqStatusCode", "");
                    break;
                case 1:
                    //0015 进行中
                    jsonObject.put("filterServReqStatusCode", "00150003");
                    break;
                case 2:
                    //0015 评价
                    jsonObject.put("filterServReqStatusCode", "00150004");
                    break;
            }

            //排序标示
            jsonObject.put("sortFlg", sortFlg.isEmpty()?"0":sortFlg);
            //分页
            jsonObject.put("pagingNum", pageNum.isEmpty()?"0":pageNum);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(GetHouseServiceReq)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();

    }


    /**
     * 服务申请详情
     *
     * @param context
     * @param userCode
     * @param subsyCode
     * @param serviceOrder 申请订单编号
     * @param uIDataListener
     */
    public void getServiceReqDetailData(final Context context, String userCode, String subsyCode, String serviceOrder, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // userCode becomes servReqExterUserCode and serviceOrder becomes csServReqCode; all
            // three are put unconditionally, so a null one just drops its key.
            jsonObject.put("servReqExterUserCode", userCode);
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("csServReqCode", serviceOrder);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getServReqDtl)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }


    /**
     * 提交服务评价
     * @param context
     * @param subsyCode     商户
     * @param userCode      用户id
     * @param order         服务订单编号
     * @param score         评分
     * @param evaluateInfo  评价详情
     * @param uIDataListener
     */
    public void commitServiceEvaluateData(final Context context, String subsyCode, String userCode, String order, String score, String evaluateInfo, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Maps the arguments to server keys: userCode to exterUserCode, order to servReqCode
            // and evaluateInfo to comment. score is a string and is sent without a range check.
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("exterUserCode", userCode);
            // commitComplainEvaluateData sends its order under complBillCode to a different
            // endpoint; the two bodies otherwise match.
            jsonObject.put("servReqCode", order);
            jsonObject.put("score", score);
            jsonObject.put("comment", evaluateInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(crtServReqComment)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }

    /**
     * 投诉建议列表
     *
     * @param context
     * @param userCode
     * @param subsyCode
     * @param time      时间
     * @param pageNum   分页
     * @param userType  类型
     * @param flg       类型
     * @param uIDataListener
     */
    public void getComplainListData(final Context context, String userCode, String subsyCode, String time, String pageNum, String userType, String flg, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // userCode goes out as complExterUserCode. Further down, an empty pageNum becomes "0"
            // and an empty userType becomes "C".
            jsonObject.put("complExterUserCode", userCode);
            jsonObject.put("subsyCode", subsyCode);
            if (time.isEmpty()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                if (month < 10) {
                    time = year + "0" + month;
                } else {
                    time = "" + year + month;
                }
            }
            jsonObject.put("queryDate", "");
            //分页
            jsonObject.put("pagingNum", pageNum.isEmpty()?"0":pageNum);
            //类型
            jsonObject.put("userType", userType.isEmpty()?"C":userType);

            // flg picks the status filter: "0" sends no complStatusCode at all, "1" sends a
            // one-element array holding the first code, and every other value, "2" included, sends
            // a one-element array holding the second code. A null flg throws at equals inside the
            // try, so complStatusCode is left out while the fields put earlier stay.
            if (!flg.equals("0")) {
                if (flg.equals("1")) {
                    org.json.JSONArray jsonArray = new org.json.JSONArray();
                    jsonArray.put("00200003");
                    jsonObject.put("complStatusCode", jsonArray);
                } else {
                    org.json.JSONArray jsonArray = new org.json.JSONArray();
                    jsonArray.put("00200004");
                    jsonObject.put("complStatusCode", jsonArray);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getComplList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }


    /**
     * 投诉建议详情
     *
     * @param context
     * @param userCode
     * @param subsyCode
     * @param serviceOrder 订单编号
     * @param handleFlg    处理标示
     * @param userType     用户类型
     * @param uIDataListener
     */
    public void getComplainDetailData(final Context context, String userCode, String subsyCode, String serviceOrder, String handleFlg, String userType, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // serviceOrder is sent as complBillCode, the same key commitComplainEvaluateData uses
            // for its order.
            jsonObject.put("complExterUserCode", userCode);
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("complBillCode", serviceOrder);
            // handleFlg and userType are reassigned to "0" and "C" when empty before being written
            // as taskReadFlg and userType. A null in either throws at isEmpty before taskReadFlg
            // is put, so both keys are then missing from the body.
            handleFlg = handleFlg.isEmpty()?"0":handleFlg;
            userType = userType.isEmpty()?"C":userType;
            jsonObject.put("taskReadFlg", handleFlg);
            jsonObject.put("userType", userType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getComplDtl)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }


    /**
     * 提交投诉建议评价
     *
     * @param context
     * @param subsyCode    商户
     * @param userCode     用户id
     * @param order        投诉单id
     * @param score        评分
     * @param evaluateInfo 评价内容
     * @param uIDataListener
     */
    public void commitComplainEvaluateData(final Context context, String subsyCode, String userCode, String order, String score, String evaluateInfo, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Same shape as commitServiceEvaluateData except that the order travels as
            // complBillCode and the body goes to crtComplComment.
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("exterUserCode", userCode);
            jsonObject.put("complBillCode", order);
            jsonObject.put("score", score);
            jsonObject.put("comment", evaluateInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(crtComplComment)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }


    /**
     * 获取投诉建议二级项
     *
     * @param context
     * @param subsyCode
     * @param userCode
     * @param uIDataListener
     */
    public void getComplainItemData(final Context context, String subsyCode, String userCode, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends only the merchant and the user; there is no paging field in this body.
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("exterUserCode", userCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getComplItemList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }



    /**
     * 提交投诉
     *  @param context
     * @param subsyCode    商户
     * @param userCode     用户id
     * @param modelCode    投诉分类id
     * @param modelName    投诉分类Name
     * @param content      投诉内容
     * @param mDatas       投诉图片资源
     * @param uIDataListener
     */
    public void commitComplainData(final Context context, String subsyCode, String userCode, String modelCode, String modelName, String content, List<NewComplainSuggestionActivity.Editable> mDatas, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // modelCode and modelName are sent as complItemCode and complItemName, and content as
            // complDesc.
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("exterUserCode", userCode);
            jsonObject.put("complItemCode", modelCode);
            jsonObject.put("complItemName", modelName);
            jsonObject.put("complDesc", content);

            // Each picked image is read from its path, decoded into a Bitmap and encoded as Base64
            // text on the calling thread, before any request is queued, so many or large pictures
            // hold up the return of this method. decodeFile returns null for a path it cannot
            // decode, and what goes into the body then depends on how ImageUtil.bitmapToBase64
            // handles null. A null mDatas throws at size, and resoFileBeanList is left out.
            org.json.JSONArray jsonArray = new org.json.JSONArray();
            for (int i = 0; i < mDatas.size(); i++) {
                JSONObject fJsonObject = new JSONObject();
                // The file name is the current time in milliseconds as text, read separately for
                // each image.
                String time = "" + System.currentTimeMillis();
                fJsonObject.put("fileName", time);
                // The "data:image/png;base64," prefix turns the encoded text into a data URI
                // string; saveUserInfoData, upLoadBabyPhotosData and crtOrderCompl use the same
                // prefix.
                String base64 = "data:image/png;base64," + ImageUtil.bitmapToBase64(BitmapFactory.decodeFile(mDatas.get(i).path));
                fJsonObject.put("resoFileBase64Str", base64);
                jsonArray.put(fJsonObject);
            }
            // The array is attached only after every image has been encoded, so a failure on any
            // one image leaves all of them out.
            jsonObject.put("resoFileBeanList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(CommitComplainContent)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null)
                            uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }


    /**
     * 月嫂
     *
     * @param context
     * @param dispGrades         服务工种
     * @param tranSpeciDescs     服务特点
     * @param queryKeyword       搜索内容
     * @param pageNum        分页
     * @param mmatronBaseCode    mmatronCode
     * @param provCode           省份
     * @param cityCode           城市
     * @param areaCode           区域
     * @param sortTypeCode       排序标示
     * @param mmatronNative      籍贯
     * @param startDate          开始时间
     * @param endDate            结束时间
     * @param itsFlg             签约商家
     * @param maxAge
     * @param minAge
     * @param uIDataListener
     */
    public void getMonthAuntListData(final Context context, String dispGrades, String tranSpeciDescs, String queryKeyword, String pageNum,
                                     String mmatronBaseCode, String provCode, String cityCode, String areaCode, String sortTypeCode,
                                     String mmatronNative,String startDate,String endDate,String itsFlg,String maxAge,String minAge, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // TextUtils.isEmpty is true for both null and "", so either gives the fixed default
            // sort code. The other plain string fields below are put as given, and a null one just
            // drops its key.
            jsonObject.put("sortTypeCode", TextUtils.isEmpty(sortTypeCode) ? "01130001" : sortTypeCode);
            jsonObject.put("queryKeyword", queryKeyword);

            // dispGrades is a comma-separated list turned into a JSON array: "A,B" gives
            // ["A","B"], and because String.split drops trailing empty parts "A,B," gives the
            // same, while ",A" keeps a leading "". An empty string leaves dispGrades out of the
            // body. A null one throws at equals, and since the catch ends the filling, every field
            // after queryKeyword is lost.
            if(!dispGrades.equals("")){
                JSONArray gradesArray = new JSONArray();
                String[] grades = dispGrades.split(",");
                for (int i = 0;i<grades.length;i++){
                    gradesArray.put(grades[i]);
                }
                jsonObject.put("dispGrades", gradesArray);
            }
            // tranSpeciDescs is sent as one string, not split like dispGrades.
            jsonObject.put("tranSpeciDescs", tranSpeciDescs);
            jsonObject.put("provCode", provCode);
            jsonObject.put("cityCode", cityCode);
            jsonObject.put("mmatronNative", mmatronNative);
            jsonObject.put("startDate", startDate);
            jsonObject.put("endDate", endDate);
            jsonObject.put("itsFlg", itsFlg);
            // areaCode is left out when empty, while provCode and cityCode are always put, so an
            // empty province or city is sent as "".
            if (!TextUtils.isEmpty(areaCode))
                jsonObject.put("areaCode", areaCode);
            //分页
            jsonObject.put("pagingNum", pageNum.isEmpty()?"0":pageNum);
            // maxAge and minAge are passed through as strings; nothing here compares them or
            // checks that they are numbers.
            jsonObject.put("mmatronBaseCode", mmatronBaseCode);
            jsonObject.put("maxAge",maxAge);
            jsonObject.put("minAge",minAge);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }


    /**
     * 育婴师列表
     *
     * @param context
     * @param dispGrades         服务工种
     * @param tranSpeciDescs     服务特点
     * @param queryKeyword       搜索内容
     * @param pageNum        分页
     * @param mmatronBaseCode    mmatronCode
     * @param provCode           省份
     * @param cityCode           城市
     * @param areaCode           区域
     * @param sortTypeCode       排序标示
     * @param mmatronNative      籍贯
     * @param startDate          开始时间
     * @param endDate            结束时间
     * @param itsFlg             签约商家
     * @param maxAge
     * @param minAge
     * @param uIDataListener
     */
    public void getBabyCareMmatronList(final Context context, String dispGrades, String tranSpeciDescs, String queryKeyword, String pageNum,
                                       String mmatronBaseCode, String provCode, String cityCode, String areaCode, String sortTypeCode,
                                       String mmatronNative,String startDate,String endDate,String itsFlg,String maxAge,String minAge, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Builds exactly the same body as getMonthAuntListData, field for field, with the same
            // defaults and the same dispGrades split; only the endpoint differs, so a field added
            // to one method is not picked up by the other.
            jsonObject.put("sortTypeCode", TextUtils.isEmpty(sortTypeCode) ? "01130001" : sortTypeCode);
            jsonObject.put("queryKeyword", queryKeyword);

            if(!dispGrades.equals("")){
                JSONArray gradesArray = new JSONArray();
                String[] grades = dispGrades.split(",");
                for (int i = 0;i<grades.length;i++){
                    gradesArray.put(grades[i]);
                }
                jsonObject.put("dispGrades", gradesArray);
            }
            jsonObject.put("tranSpeciDescs", tranSpeciDescs);
            jsonObject.put("provCode", provCode);
            jsonObject.put("cityCode", cityCode);
            jsonObject.put("mmatronNative", mmatronNative);
            jsonObject.put("startDate", startDate);
            jsonObject.put("endDate", endDate);
            jsonObject.put("itsFlg", itsFlg);
            if (!TextUtils.isEmpty(areaCode))
                jsonObject.put("areaCode", areaCode);
            //分页
            jsonObject.put("pagingNum", pageNum.isEmpty()?"0":pageNum);
            jsonObject.put("mmatronBaseCode", mmatronBaseCode);
            jsonObject.put("maxAge",maxAge);
            jsonObject.put("minAge",minAge);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getBabyCareMmatronList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }


    /**
     *  当前可用月嫂列表
     *
     * @param context
     * @param orderCode      订单编号
     * @param uIDataListener
     */
    public void getNowAvailableMonthAuntListData(final Context context, String orderCode, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The order code is the only field; no city or date travels with it.
            jsonObject.put("orderCode", orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getNowAvailableMmatronList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }


    /**
     * 月嫂详情
     *
     * @param context
     * @param mmatronBaseCode      mmatronCode
     * @param cityCode             城市
     * @param isSmall
     * @param uIDataListener
     */
    public void getMonthAuntDetailData(final Context context, String mmatronBaseCode,String cityCode,String isSmall, final UIDataListener uIDataListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // mmatronBaseCode and cityCode are put as given, so a null one drops its key.
            jsonObject.put("mmatronBaseCode", mmatronBaseCode);
            jsonObject.put("cityCode", cityCode);
            // isSmall is normalised so that null becomes ""; this keeps the key in the body,
            // because putting null would have removed it.
            jsonObject.put("isSmall", TextUtils.isEmpty(isSmall)?"":isSmall);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronDtl)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (uIDataListener != null) uIDataListener.onSuccessResponse(jsonObject);
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String error = volleyError.toString();
                        if (uIDataListener != null) uIDataListener.onErrorResponse(error);
                    }
                })
                .requestJson();
    }


    /**
     * Builds the same three-field body as getMonthAuntDetailData, including the isSmall
     * normalisation, and posts it to getBabyCareMmatronDtl.
     */
    public void getBabyCareMmatronDtl(final Context context, String mmatronBaseCode, String cityCode, String isSmall,final UIDataListener listener){

        JSONObject obj = new JSONObject();
        try {
            obj.put("mmatronBaseCode", mmatronBaseCode);
            obj.put("cityCode", cityCode);
            obj.put("isSmall", TextUtils.isEmpty(isSmall) ? "" : isSmall);
        }  catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getBabyCareMmatronDtl)
                .setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }
            }
        })
                .requestJson();
    }


    /*
            *  月嫂订单倒计时
            */
    public void getMonthAuntOrderTimeData(final Context context, String orderCode, final UIDataListener listener){
        JSONObject obj = new JSONObject();
        try {
            // Sends orderCode alone to getMmatronChangeDetail.
            obj.put("orderCode",orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronChangeDetail).setBody(obj).setJsonResponseListener(new JsonResponseListener() {

            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }

            }
        }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }


    /*
                *  获取月嫂评价数据
                */
    public void getMonthAuntEvaluateData(final Context context, String mmatronBaseCode, String pagingNum,final UIDataListener listener){
        JSONObject obj = new JSONObject();
        try {
            // pagingNum is handled first: "" becomes "0", and a null one throws before
            // mmatronBaseCode is put, so the body then goes out empty.
            obj.put("pagingNum", pagingNum.isEmpty() ? "0" : pagingNum);
            obj.put("mmatronBaseCode",mmatronBaseCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMmatronCommentList).setBody(obj).setJsonResponseListener(new JsonResponseListener() {

            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }

            }
        }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }


    /*
                *  获取月子会所列表
                */
    public void getMonthClubListData(final Context context, String pagingNum, String provCode, String cityCode, String areaCode, String queryKeyWords, String sortTypeCode, int radius, final UIDataListener listener){

        JSONObject obj = new JSONObject();
        try {
            // Uses equals("") rather than isEmpty, with the same result for an empty string. A
            // null pagingNum throws here and the body is sent with nothing in it.
            obj.put("pagingNum", pagingNum.equals("") ? "0" : pagingNum);
            obj.put("provCode", provCode);
            obj.put("cityCode", cityCode);
            // areaCode is added only when non-empty; provCode, cityCode, queryKeyWords and
            // sortTypeCode are put as given.
            if(!TextUtils.isEmpty(areaCode)){
                obj.put("areaCode", areaCode);
            }
            obj.put("queryKeyWords", queryKeyWords);
            obj.put("sortTypeCode", sortTypeCode);
            // radius is an int and goes out as a JSON number: 0 is replaced by 100000, and any
            // other value, negative ones included, is sent unchanged. For radius 5000 the body
            // holds "radius":5000.
            obj.put("radius", radius == 0 ? 100000 : radius);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getSubsyList).setBody(obj).setJsonResponseListener(new JsonResponseListener() {

            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }

            }
        }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }


    /**
     * 获取月子会所详情
     */
    public void getMonthClubDetailData(final Context context, String subsyCode, final UIDataListener listener){
        JSONObject obj = new JSONObject();
        try {
            // subsyCode is the only field; the reply is handed to the listener as it arrives.
            obj.put("subsyCode", subsyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getSubsyDtl).setBody(obj).setJsonResponseListener(new JsonResponseListener() {

            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }

            }
        }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }


    /**
     * 获取月子会所评价
     */
    public void getMonthClubCommentData(final Context context, String subsyCode, String pagingNum, final UIDataListener listener){
        JSONObject obj = new JSONObject();
        try {
            obj.put("subsyCode", subsyCode);
            // subsyCode is put before pagingNum, so a null pagingNum throws after subsyCode is in
            // place and the body still carries it.
            obj.put("pagingNum", pagingNum.equals("") ? "0" : pagingNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getSubsyCommentList).setBody(obj).setJsonResponseListener(new JsonResponseListener() {

            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }

            }
        }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }


    /**
     * 预约月会详情
     * @param context
     * @param listener
     */
    public void createOrderLookMonthClubData(final Context context, String resvUserName, String resvMobNum, String subsyCode, String exterUserCode,
                                             String bookingTime, String remark, final UIDataListener listener){

        JSONObject obj = new JSONObject();
        try {
            // The contact name and phone go out as resvUserName and resvMobNum, and the merchant
            // and user codes follow.
            obj.put("resvUserName", resvUserName);
            obj.put("resvMobNum", resvMobNum);
            obj.put("subsyCode",subsyCode);
            obj.put("exterUserCode",exterUserCode);
            // bookingTime and remark are sent exactly as the caller formatted them; no check or
            // conversion is done here.
            obj.put("bookingTime",bookingTime);
            obj.put("remark",remark);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(resvSubsy).setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }

                    }
                }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }


    /*
           *   获取月嫂日期
           */
    public void getMonthAuntDateData(final Context mContext, String mmatronBaseCode, final UIDataListener listener){

        JSONObject obj = new JSONObject();
        try {

            // The context parameter is named mContext here, but it plays the same part as
            // elsewhere: it builds the requester and is handed to dealCode.
            obj.put("mmatronBaseCode", mmatronBaseCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(mContext).setUrl(getMmatronSchedule).setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // The listener sees the reply after dealCode, like every JSON call in this
                        // class.
                        dealCode(mContext, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }

                    }
                }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();

    }



    /*
         *  获取月嫂费用订单确认页价格
         */
    public void getMonthAuntOrderPriceData(final Context context, String days, String mmatronBaseCode, String cityCode, String babyCount, final UIDataListener listener){
        JSONObject obj = new JSONObject();
        try {
            // days and babyCount arrive as strings and are sent as JSON strings, not numbers, so
            // "26" stays the text "26".
            obj.put("days", days);
            obj.put("mmatronBaseCode",mmatronBaseCode);
            obj.put("cityCode",cityCode);
            obj.put("babyCount",babyCount);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(getMmatronOrderAmt).setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }

                    }
                }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }



    /**
     * 创建月嫂订单
     */
    public void createMonthAuntOrderData(final Context context, String mmatronBaseCode, String resvStartDate, String resvEndDate, String orderAddrDesc, String resvUserName, String resvUserMob, String orderOtherDesc, String cityCode, String payType, String babyCount, String useIntegral, String useLuckDetailId, String inviteCode, final UIDataListener listener){


        JSONObject obj = new JSONObject();
        try {

            // The reservation window, address, contact, note, city, baby count and payment type
            // are put unconditionally, so a null one simply drops its key.
            obj.put("mmatronBaseCode", mmatronBaseCode);
            obj.put("resvStartDate", resvStartDate);
            obj.put("resvEndDate",resvEndDate);
            obj.put("orderAddrDesc",orderAddrDesc);
            obj.put("resvUserName",resvUserName);
            obj.put("resvUserMob",resvUserMob);
            obj.put("orderOtherDesc",orderOtherDesc);
            obj.put("cityCode",cityCode);
            obj.put("babyCount",babyCount);
            // inviteCode is always put; a null code removes the key rather than sending null.
            obj.put("payType",payType);
            obj.put("inviteCode",inviteCode);
            // useIntegral is sent only when it is exactly "1". useLuckDetailId, by contrast, is
            // sent whenever useIntegral is non-empty, whatever its value: with useIntegral "0" the
            // body has useLuckDetailId but no useIntegral, and with useIntegral "" or null it has
            // neither. A null useLuckDetailId removes its key even when the condition holds.
            if (!TextUtils.isEmpty(useIntegral) && useIntegral.equals("1")){
                obj.put("useIntegral",useIntegral);
            }
            if (!TextUtils.isEmpty(useIntegral)) {
                obj.put("useLuckDetailId",useLuckDetailId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(crtMmatronOrder).setBody(obj).setJsonResponseListener(new JsonResponseListener() {

            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }


    /**
     * 创建婴儿照护订单
     */
    public void crtBabyCareOrder(final Context context, String mmatronBaseCode, String resvStartDate, String resvEndDate, String orderAddrDesc, String resvUserName, String resvUserMob, String orderOtherDesc, String cityCode, String payType, String babyCount, String useIntegral, String useLuckDetailId, String inviteCode, final UIDataListener listener){

        // Same field rules as createMonthAuntOrderData, including the useIntegral and
        // useLuckDetailId conditions, with the body sent to crtBabyCareOrder instead.
        JSONObject obj = new JSONObject();
        try {

            obj.put("mmatronBaseCode", mmatronBaseCode);
            obj.put("resvStartDate", resvStartDate);
            obj.put("resvEndDate",resvEndDate);
            obj.put("orderAddrDesc",orderAddrDesc);
            obj.put("resvUserName",resvUserName);
            obj.put("resvUserMob",resvUserMob);
            obj.put("orderOtherDesc",orderOtherDesc);
            obj.put("cityCode",cityCode);
            obj.put("babyCount",babyCount);
            obj.put("payType",payType);
            obj.put("inviteCode", inviteCode);
            if (!TextUtils.isEmpty(useIntegral) && useIntegral.equals("1")) {
                obj.put("useIntegral",useIntegral);
            }
            if (!TextUtils.isEmpty(useIntegral)) {
                obj.put("useLuckDetailId",useLuckDetailId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(crtBabyCareOrder).setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        })
                .requestJson();
    }


    /**
     * 获取订单列表数据
     *
     * @param context
     * @param pagingNum
     * @param filterOrderCode
     * @param listener
     */
    public void getOrderListData(final Context context, String pagingNum, String filterOrderCode, final UIDataListener listener){

        JSONObject obj = new JSONObject();
        try {
            // An empty pagingNum becomes "0"; filterOrderCode is put as given, so an empty filter
            // is sent as "" rather than left out.
            obj.put("pagingNum",pagingNum.isEmpty() ? "0" : pagingNum);
            obj.put("filterOrderCode",filterOrderCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(getOrderList).setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }

                    }
                }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();

    }



    /**
     * 获取所有服务列表详情数据
     *
     * @param context
     * @param exterUserCode
     * @param subsyCode
     * @param listener
     */
    public void getAllMyServiceListData(final Context context, String exterUserCode, String subsyCode, final UIDataListener listener){

        JSONObject obj = new JSONObject();
        try {
            // The user and merchant codes are the only fields; there is no paging.
            obj.put("exterUserCode",exterUserCode);
            obj.put("subsyCode",subsyCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(getProdServDtlList).setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }

                    }
                }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();

    }


    /**
     * Looks a service line up by salesOrderDtlCode alone, with no user or merchant code in the
     * body.
     */
    public void getAllMyServiceDetailData(final Context context, String salesOrderDtlCode, final UIDataListener listener){
        JSONObject obj = new JSONObject();
        try {
            obj.put("salesOrderDtlCode",salesOrderDtlCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(getProdServDtl).setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }

                    }
                }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }


    /**
     * 获取服务记录
     */
    public void getAllMyServiceRecordListData(final Context context, String exterUserCode, String subsyCode, String salesOrderDtlCode, final UIDataListener listener){
        JSONObject obj = new JSONObject();
        try {
            // The record list is filtered by user, merchant and service line together; all three
            // are put as given.
            obj.put("exterUserCode",exterUserCode);
            obj.put("subsyCode",subsyCode);
            obj.put("salesOrderDtlCode",salesOrderDtlCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(getServRlatInterUserList).setBody(obj)
                .setJsonResponseListener(new JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }

                    }
                }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }


    /**
     * 创建服务评价
     */
    public void createMyServiceEvaulateData(final Context context, String subsyCode, String exterUserCode, String salesOrderDtlCode, String commentScore, String commentDesc, final UIDataListener listener){
        JSONObject obj = new JSONObject();
        try {
            // commentScore and commentDesc are sent without checks, so an empty description goes
            // out as "".
            obj.put("subsyCode", subsyCode);
            obj.put("exterUserCode",exterUserCode);
            obj.put("salesOrderDtlCode",salesOrderDtlCode);
            obj.put("commentScore",commentScore);
            obj.put("commentDesc",commentDesc);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(crtProdServComment).setBody(obj).setJsonResponseListener(new JsonResponseListener() {

            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }

            }
        }).setResponseErrorListener(new ResponseErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(errorMessage);
                }

            }
        }).requestJson();
    }

    //商户评论列表
    public void getMyServiceEvaulateListData(Context context, String exterUserCode, String subsyCode,
                                             String salesOrderDtlCode, final UIDataListener listener) {
        // The three codes are put as given; a null one drops its key.
        JSONObject body = new JSONObject();
        try {
            body.put("exterUserCode", exterUserCode);
            body.put("subsyCode", subsyCode);
            body.put("salesOrderDtlCode", salesOrderDtlCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(getProdServCommentList)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // context is not declared final; Java 8 accepts its use in this inner
                        // class because it is never reassigned, and an assignment to it anywhere
                        // in the method would stop the class from compiling.
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }


    //确认服务数量
    public void SureMyServiceCountData(Context context, String subsyCode, String exterUserCode,
                                       String orderCode, final UIDataListener listener) {
        JSONObject body = new JSONObject();
        try {
            // Sends only merchant, user and order codes to confmProdServQty; no quantity is part
            // of the body.
            body.put("subsyCode", subsyCode);
            body.put("exterUserCode", exterUserCode);
            body.put("orderCode", orderCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(confmProdServQty)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }


    //获取挂牌月嫂列表
    public void getMonthRepairListData(Context context, String pagingNum, String sortTypeCode, String queryKeyWords,
                                       String provCode, String cityCode, String areaCode, final UIDataListener listener) {
        JSONObject body = new JSONObject();
        try {
            // Unlike the other list calls with an optional area, areaCode is always put here, so
            // an empty area is sent as "" rather than left out; pagingNum still becomes "0" when
            // empty.
            body.put("pagingNum", pagingNum.isEmpty() ? "0" : pagingNum);
            body.put("sortTypeCode", sortTypeCode);
            body.put("queryKeyWords", queryKeyWords);
            body.put("provCode", provCode);
            body.put("cityCode", cityCode);
            body.put("areaCode", areaCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(getCbirthRepairList)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }


    //保存或取消收藏
    public void saveOrCancelCollectData(Context context, String busiCode, String collecTypeCode,
                                        String saveCancelFlg, final UIDataListener listener) {
        JSONObject body = new JSONObject();
        try {
            // All three values are sent as given; saveCancelFlg is not checked here.
            body.put("busiCode", busiCode);
            body.put("collecTypeCode", collecTypeCode);
            body.put("saveCancelFlg", saveCancelFlg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(saveCancelCollec)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }


    //获取收藏列表
    public void getCollectListData(Context context, String collecTypeCode, String pagingNum, final UIDataListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("collecTypeCode", collecTypeCode);
            body.put("pagingNum", pagingNum.isEmpty() ? "0" : pagingNum);
            // areaCode is taken from the static MyApp.cityCode at call time, a city value sent
            // under the area key; when that is null or empty the fixed fallback code is sent
            // instead.
            body.put("areaCode", TextUtils.isEmpty(MyApp.cityCode) ? "310101" : MyApp.cityCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        // setBody comes before setUrl in this chain; both are set before requestJson runs.
        requester.setBody(body)
                .setUrl(getCollecList)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }


    //我的优惠卷列表
    public void getMyCouponListData(Context context, String mobNum, final UIDataListener listener) {
        JSONObject body = new JSONObject();
        try {
            // Coupons are looked up by phone number, not by user code.
            body.put("mobNum", mobNum);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(getCouponList)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }


    //按状态获取用户优惠卷列表
    public void getExterUserCouponByStatus(Context context, String pagingNum, String luckStatus, final UIDataListener listener) {
        JSONObject body = new JSONObject();
        try {
            // TextUtils.isEmpty makes this default null-safe: null and "" both become "0", whereas
            // the isEmpty() calls in other methods throw on null.
            body.put("pagingNum", TextUtils.isEmpty(pagingNum)?"0":pagingNum);
            body.put("luckStatus", luckStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(getExterUserCouponByStatus)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }


    //获取某月嫂详情
    public void getMonthRepairDetailData(Context context, String pagingNum, String subsyCode,
                                         String orderProdCode, final UIDataListener listener) {
        JSONObject body = new JSONObject();
        try {
            //月嫂详情体
            body.put("pagingNum", pagingNum);
            // pagingNum, put just above, gets no default here: an empty string is sent as "", and
            // null drops the key.
            body.put("subsyCode", subsyCode);
            body.put("orderProdCode", orderProdCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(getCbirthRepairDtl)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }


    //获取月嫂评论列表
    public void getMonthRepairEvaulateData(Context context, String pagingNum, String pptmRecvyProdCode, final UIDataListener listener) {
        JSONObject body = new JSONObject();
        try {
            // An empty pagingNum becomes "0"; a null one throws before pptmRecvyProdCode is put,
            // leaving the body empty.
            body.put("pagingNum", pagingNum.isEmpty() ? "0" : pagingNum);
            body.put("pptmRecvyProdCode", pptmRecvyProdCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(getCbirthRepairCommentList)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }


    //查询月嫂门店列表
    public void getMonthRepairClubListByCodeData(Context context, String provCode, String cityCode,
                                                 String areaCode, final UIDataListener listener) {
        JSONObject body = new JSONObject();
        try {
            // All three region codes are put even when empty, so an empty areaCode is sent as "".
            body.put("provCode", provCode);
            body.put("cityCode", cityCode);
            body.put("areaCode", areaCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(getCbirthRepairStoreList)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }


    //创建月嫂订单
    public void createMonthRepairOrderData(Context context, String prodCode,
                                           String subsyCode, String count, String orderOtherDesc, String resvUserName,
                                           String resvUserMob, final UIDataListener listener) {
        JSONObject body = new JSONObject();
        try {
            //创建月嫂订单
            body.put("prodCode", prodCode);
            body.put("subsyCode", subsyCode);
            // count is a string and is sent as a JSON string; no bounds are checked here.
            body.put("count", count);
            body.put("orderOtherDesc", orderOtherDesc);
            body.put("resvUserName", resvUserName);
            body.put("resvUserMob", resvUserMob);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(crtCbirthRepairOrder)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }


    //银联支付
    public void payOrderData(Context context, String orderCode, String subject,
                             String totalFee, String body, String showUrl, String crtUserCode,
                             final UIDataListener listener) {
        // The local is named body2 because the parameter body holds order text, which is sent
        // under the key "body" below.
        JSONObject body2 = new JSONObject();
        try {
            body2.put("orderCode", orderCode);
            body2.put("subject", subject);
            body2.put("totalFee", totalFee);
            // showUrl and crtUserCode are sent as given; totalFee is a string, so "99.00" stays
            // the text "99.00".
            body2.put("body", body);
            body2.put("showUrl", showUrl);
            body2.put("crtUserCode", crtUserCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(PAY_URL)
                .setBody(body2)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }


    //微信支付
    public void payOrderByWXData(Context context, String orderCode, String subject,
                                 String totalFee, String body, String showUrl, String crtUserCode,
                                 final UIDataListener listener) {
        JSONObject body2 = new JSONObject();
        try {
            // Posts to PAY_URL_WX with the same six keys as payOrderData.
            body2.put("orderCode", orderCode);
            body2.put("subject", subject);
            body2.put("totalFee", totalFee);
            body2.put("body", subject);
            body2.put("showUrl", showUrl);
            body2.put("crtUserCode", crtUserCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(PAY_URL_WX)
                .setBody(body2)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }


    //支付宝支付
    public void payOrderByZFBData(Context context, String orderCode, String subject,
                                  String body, String crtUserCode, final UIDataListener listener) {
        JSONObject body2 = new JSONObject();
        try {
            // Carries four fields, with no totalFee or showUrl, unlike the two other order
            // payments.
            body2.put("orderCode", orderCode);
            body2.put("subject", subject);
            body2.put("body", body);
            body2.put("crtUserCode", crtUserCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(PAY_URL_ZFB)
                .setBody(body2)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }


    //获取某月嫂订单详情
    public void getMonthRepairOrderDetailData(Context context, String orderCode,
                                              final UIDataListener listener) {
        JSONObject body = new JSONObject();
        try {
            // The order code is the only field.
            body.put("orderCode", orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester requester = VolleyDataRequester.withDefaultHttps(context);

        requester.setUrl(getCbirthRepairOrderDtl)
                .setBody(body)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(message);
                }
            }
        }).requestJson();
    }

    //——————————————————评价M端——————————————————
    /**
     * 评价
     *
     * @param context
     * @param listener
     */
    public void createOrderEvaulateData(Context context, final String orderCode, List<String> labelCode, String comment,
                                        String score, List<?> imageCodeList,
                                        final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            // orderCode, comment and score are put first, so they survive any failure in the
            // arrays built below.
            data.put("orderCode", orderCode);
            data.put("comment", comment);
            data.put("score", score);
            JSONArray array = new JSONArray();
            // Each label code becomes one entry under the key "labeCodes". A null labelCode throws
            // inside the try, and the body then carries only orderCode, comment and score.
            for (String s : labelCode) {
                array.put(s);
            }
            data.put("labeCodes", array);
            // Image codes are added only for a non-null, non-empty list. The element type is
            // judged from the first element alone: a MonthClub editable picks the first loop, a
            // MonthAunt editable the second, and anything else is taken as the MonthRepair kind.
            // Because of erasure the list cast itself never fails; an element of another type
            // throws ClassCastException inside its loop, the catch absorbs it, and imageCodeArray
            // is then left out.
            if (imageCodeList != null && imageCodeList.size() > 0) {
                JSONArray array2 = new JSONArray();
                if (imageCodeList.get(0) instanceof MonthClubOrderEvaluateActivity.ImageEditable) {
                    for (MonthClubOrderEvaluateActivity.ImageEditable imgCode : (List<MonthClubOrderEvaluateActivity.ImageEditable>) imageCodeList) {
                        array2.put(imgCode.bean.getCode());
                    }
                } else if (imageCodeList.get(0) instanceof MonthAuntOrderEvaluateActivity.ImageEditable) {
                    for (MonthAuntOrderEvaluateActivity.ImageEditable imgCode : (List<MonthAuntOrderEvaluateActivity.ImageEditable>) imageCodeList) {
                        array2.put(imgCode.bean.getCode());
                    }
                } else {
                    for (MonthRepairOrderEvaluateActivity.ImageEditable imgCode : (List<MonthRepairOrderEvaluateActivity.ImageEditable>) imageCodeList) {
                        array2.put(imgCode.bean.getCode());
                    }
                }
                data.put("imageCodeArray", array2);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(orderComment).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // ClientApi.this names the outer instance explicitly; it calls the same dealCode
                // as the bare calls elsewhere.
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }


    //——————————————————首页M端——————————————————
    /**
     * 首页图片数据
     */
    public void getHomePicListData(Context context, final String areaCode, final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            // areaCode is declared final but is only read here, while the body is built; the reply
            // comes from the getBanrList2 endpoint.
            data.put("areaCode", areaCode);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getBanrList2).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }


    //——————————————————首页活动M端——————————————————
    public void getAllActiveListData(Context context, String keyword, String pagingNum, final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            // pagingNum is reassigned before use, so "" becomes "0"; a null one throws at isEmpty
            // and the body goes out empty, keyword included.
            if (pagingNum.isEmpty()) {
                pagingNum = "0";
            }
            data.put("keyword", keyword);
            data.put("pagingNum", pagingNum);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getActivList).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }


    //——————————————————月嫂订单M端——————————————————
    public void getMonthAuntOrderDetailData(Context context, String code, final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            // The order is keyed by mmatronOrderCode, whereas getMonthRepairOrderDetailData and
            // getMonthClubOrderDetailData send orderCode.
            data.put("mmatronOrderCode", code);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getMmatronOrderDtl).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }


    //——————————————————活动细节M端——————————————————
    public void getActiveDetailData(Context context, String code, final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            data.put("activCode", code);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getActivDtl).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }


    //——————————————————月嫂改派M端——————————————————
    /**
     * 取消订单
     *
     * @param context
     * @param orderCode
     * @param orderDelCode
     * @param listener
     */
    public void cancelMonthAuntOrderData(Context context, String orderCode, String orderDelCode,
                                         final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            // orderCode goes out as mmatronOrderCode and orderDelCode as cancelReasonCode, a code;
            // cancelClubOrderData and cancelRetailOrder send free-text cancelReason instead.
            data.put("mmatronOrderCode", orderCode);
            data.put("cancelReasonCode", orderDelCode);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(cancelDelMmatronOrder).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }


    /**
     * 改派
     *
     * @param context
     * @param code
     * @param schMatBaseCode
     * @param des
     * @param listener
     */
    public void replaceMonthAuntData(Context context, String code, String schMatBaseCode, String des,
                                     final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            // The replacement aunt is sent as mmatronBaseCode and the reason under the key
            // changReason.
            data.put("orderCode", code);
            data.put("mmatronBaseCode", schMatBaseCode);
            data.put("changReason", des);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(changeMmatron).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }


    /**
     * 改派检验
     *
     * @param context
     * @param code
     * @param schMatBaseCode
     * @param listener
     */
    public void getMonthAuntIsFreeData(Context context, String code, String schMatBaseCode,
                                       final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            // Sends the same order and aunt pair as replaceMonthAuntData, without a reason, to
            // checkMmatronScheduleCanBeChangedToOrder.
            data.put("orderCode", code);
            data.put("mmatronBaseCode", schMatBaseCode);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(checkMmatronScheduleCanBeChangedToOrder).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }


    //——————————————————月子中心订单详情页面M端——————————————————
    public void getMonthClubOrderDetailData(Context context, String code, final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            // The sales order is keyed by orderCode.
            data.put("orderCode", code);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getSalesOrderDtl).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }


    /**
     * count is renamed to prodCount in the body; both values are strings and are sent as given.
     */
    public void getMonthRepairPriceData(Context context, String prodCode, String count,
                                        final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            data.put("prodCode", prodCode);
            data.put("prodCount", count);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getCbirthRepairOrderPrice).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }


    //——————————————————月子中心订单下单M端——————————————————
    public void getMonthClubProductListData(Context context, String subsyCode, final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            // The merchant code is the only field; getMonthClubProductListByGroupData sends the
            // same body to the grouped endpoint.
            data.put("subsyCode", subsyCode);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getOrderProdList).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }


    /**
     * Same single-field body as getMonthClubProductListData, posted to getOrderProdListByGroup.
     */
    public void getMonthClubProductListByGroupData(Context context, String subsyCode, final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            data.put("subsyCode", subsyCode);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getOrderProdListByGroup).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }


    //——————————————————消息M端——————————————————
    public void getMessageListData(Context context, String pagingNum, final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            // Only the page number is sent; "" becomes "0" through the reassignment above this
            // line.
            if (pagingNum.isEmpty()) {
                pagingNum = "0";
            }
            data.put("pagingNum", pagingNum);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getMsgList).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }


    /**
     * 删除消息
     *
     * @param exterUserMsgCode
     */
    public void deleteMessageData(Context context, String exterUserMsgCode, final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            // The message is named only by exterUserMsgCode.
            data.put("exterUserMsgCode", exterUserMsgCode);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(delMsg).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }


    //——————————————————月子中心订单计算M端——————————————————
    public void getMonthClubOrderAccountData(Context context, String subsyCode,
                                             String expectCinDate, String expectCoutDate, List<MonthClubOrderProductBean> list,
                                             final UIDataListener listener) {
        //日期异常
        if (expectCinDate.equals("0") || expectCoutDate.equals("0")) {
            // Either date equal to "0" ends the call here: nothing is sent and the listener is
            // never called, so a caller that waits on it gets no reply. The check runs outside the
            // try, so a null date throws NullPointerException straight to the caller.
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("subsyCode", subsyCode);
            data.put("expectCinDate", expectCinDate);
            data.put("expectCoutDate", expectCoutDate);
            // The array is attached to data before it is filled, unlike createMonthClubOrderData,
            // which attaches its array after the loop.
            JSONArray array = new JSONArray();
            data.put("productBeanList", array);
            for (int i = 0; i < list.size(); i++) {
                JSONObject productDetailData = new JSONObject();
                productDetailData.put("orderProdCode", list.get(i).getOrderProdCode());
                // Each product sends its code and getProdDfltCount as prodQty; for two products
                // with default counts 1 and 2 the array is [{orderProdCode, prodQty:1},
                // {orderProdCode, prodQty:2}]. A null list throws at size inside the try.
                productDetailData.put("prodQty", list.get(i).getProdDfltCount());
                array.put(i, productDetailData);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(calcSalesOrderPrice).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();

    }


    /**
     * For each product, the dates are sent instead of the quantity only when both are set: with
     * both present it sends expectCinDate and expectCoutDate and no prodQty, and if either is null
     * it sends prodQty alone. There is no early return here, unlike getMonthClubOrderAccountData,
     * which posts to the same calcSalesOrderPrice endpoint.
     */
    public void getMonthClubProPriceData(Context context, String subsyCode, List<ProductListBean> list,
                                         final UIDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            data.put("subsyCode", subsyCode);
            JSONArray array = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject productDetailData = new JSONObject();
                productDetailData.put("orderProdCode", list.get(i).getOrderProdCode());
                if (list.get(i).getExpectCinDate() == null || list.get(i).getExpectCoutDate() == null) {
                    productDetailData.put("prodQty", list.get(i).getProdQty());
                } else {
                    productDetailData.put("expectCinDate", list.get(i).getExpectCinDate());
                    productDetailData.put("expectCoutDate", list.get(i).getExpectCoutDate());
                }

                array.put(i, productDetailData);
            }
            data.put("productBeanList", array);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(calcSalesOrderPrice).setBody(data).
                setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                ClientApi.this.dealCode(context, response);
                if (listener != null)
                    listener.onSuccessResponse(response);
            }
        }).
                setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = error.toString();
                if (listener != null)
                    listener.onErrorResponse(msg);
            }
        }).requestJson();
    }

    /**
     * Stops before sending when either date equals "0", so the listener is never called; that
     * check sits outside the try, so a null date throws to the caller. Each product sends its
     * default count as prodQty, as getMonthClubOrderAccountData does, and the list is attached
     * after the loop.
     */
    public void createMonthClubOrderData(final Context context, String resvUserName, String resvUserMob,
                                         String subsyCode, String expectCinDate, String expectCoutDate,
                                         List<MonthClubOrderProductBean> productBeanList,
                                         final UIDataListener listener) {
        //没有到场日期
        if (expectCinDate.equals("0") || expectCoutDate.equals("0")) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("resvUserName", resvUserName);
            jsonObject.put("resvUserMob", resvUserMob);
            jsonObject.put("expectCinDate", expectCinDate);
            jsonObject.put("expectCoutDate", expectCoutDate);

            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < productBeanList.size(); i++) {
                JSONObject orderObject = new JSONObject();
                orderObject.put("orderProdCode", productBeanList.get(i).getOrderProdCode());
                orderObject.put("prodQty", productBeanList.get(i).getProdDfltCount());
                jsonArray.put(i, orderObject);
            }

            jsonObject.put("productBeanList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(crtSalesOrder)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }



    //创建月子会母婴订单
    public void createMonthClubOrderNewData(final Context context, String orderDesc, String babyCount, String resvUserName,
                                            String resvUserMob, String subsyCode, List<ProductListBean> orderProdCodeList,
                                            final UIDataListener listener) {
        // There is no date check at the top; dates, when present, travel per product inside
        // productBeanList.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderDesc", orderDesc);
            jsonObject.put("babyCount", babyCount);
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("resvUserName", resvUserName);
            jsonObject.put("resvUserMob", resvUserMob);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < orderProdCodeList.size(); i++) {
                JSONObject orderObject = new JSONObject();
                orderObject.put("orderProdCode", orderProdCodeList.get(i).getOrderProdCode());
                // Makes the same choice as getMonthClubProPriceData, written the other way round:
                // both dates non-null sends the dates, otherwise prodQty. The outcome is the same
                // for every combination of null dates.
                if (orderProdCodeList.get(i).getExpectCinDate() != null && orderProdCodeList.get(i).getExpectCoutDate() != null) {
                    orderObject.put("expectCinDate", orderProdCodeList.get(i).getExpectCinDate());
                    orderObject.put("expectCoutDate", orderProdCodeList.get(i).getExpectCoutDate());
                } else {
                    orderObject.put("prodQty", orderProdCodeList.get(i).getProdQty());
                }

                jsonArray.put(i, orderObject);
            }

            jsonObject.put("productBeanList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(crtSalesOrder)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }


    /******************************************************/
    //我的
    /******************************************************/

    //发送验证码
    public void sendValidateData(final Context context, String mobNum, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The phone number is the only field; the reply goes through dealCode like any other.
            jsonObject.put("mobNum", mobNum);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(smsVfyPushExterUser)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }



    //登陆
    public void loginAccountData(final Context context, String mobNum, String verifyCode, String loginIp, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // mobNum, verifyCode and loginIp are put as given; nothing here checks the code's
            // length or format.
            jsonObject.put("mobNum", mobNum);
            jsonObject.put("verifyCode", verifyCode);
            jsonObject.put("loginIp", loginIp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getExterUserLoginInfo)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // The login reply also passes through dealCode, so a 401 answer here opens
                        // the login screen and clears the stored session just as it would for any
                        // other call.
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }



    /******************************************************/
    //活动相关
    /******************************************************/

    //我的报名
    public void getJoinUserMessageData(final Context context, final UIDataListener listener) {

        // A GET with no body; nothing in this call names the user.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getInterUserResvActivInfo)
                .setMethod(VolleyDataRequester.Method.GET)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }


    //报名活动
    public void JoinActiveData(final Context context, String activCode, MotherAndBabyBean.MotherInfoBean motherInfo,
                               List<MotherAndBabyBean.BabyInfoListBean> babyInfo, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // activCode is put first, so it survives a failure in the nested parts below.
            jsonObject.put("activCode", activCode);

            // motherInfo must not be null: a null one throws inside the try and the body then goes
            // out with activCode alone. Its name and edd are put as given.
            JSONObject motherObject = new JSONObject();
            motherObject.put("motherName", motherInfo.getMotherName());
            motherObject.put("edd", motherInfo.getEdd());

            jsonObject.put("motherInfo", motherObject);

            JSONArray jsonArray = new JSONArray();
            // A null babyInfo throws at size before babyInfoList is put, leaving activCode and
            // motherInfo in the body.
            for (int i = 0; i < babyInfo.size(); i++) {
                JSONObject babyObject = new JSONObject();
                babyObject.put("sex", babyInfo.get(i).getSex());
                babyObject.put("dob", babyInfo.get(i).getDob());

                // babyCode is added only when it is neither null nor empty, so such an entry
                // carries just sex and dob.
                if (babyInfo.get(i).getBabyCode() != null)
                    if (!babyInfo.get(i).getBabyCode().equals("")) {
                        babyObject.put("babyCode", babyInfo.get(i).getBabyCode());
                    }
                jsonArray.put(babyObject);
            }

            jsonObject.put("babyInfoList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(resvActiv)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }




    /******************************************************/
    //用户信息查询
    /******************************************************/

    //获得用户信息

    public void getUserMessageData(final Context context, final UIDataListener listener) {
        // An empty JSON object is posted rather than using GET; nothing in the body names the
        // user.
        JSONObject jsonObject = new JSONObject();

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getExterUserMainInfo)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }


    //保存用户信息
    public void saveUserInfoData(final Context context, String userNkName, String userDob, String gderFlg,
                                 String userSign, UserPhotoBean resoFile, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {

            // Each text field is put only when it is not the empty string, so "" means that field
            // is absent from the body. The checks call equals on the argument, so null throws; the
            // catch then drops that field and every one after it, resoFile included.
            if (!userNkName.equals("")) {
                jsonObject.put("userNkName", userNkName);
            }

            if (!userDob.equals("")) {
                jsonObject.put("userDob", userDob);
            }

            if (!gderFlg.equals("")) {
                jsonObject.put("gderFlg", gderFlg);
            }

            if (!userSign.equals("")) {
                jsonObject.put("userSign", userSign);
            }

            // resoFile is optional. When present it becomes a nested object with the file name and
            // the bean's Base64 text behind the data URI prefix; no image is decoded or encoded
            // here.
            if (resoFile != null) {
                JSONObject jsonResoFile = new JSONObject();
                jsonResoFile.put("fileName", resoFile.getFileName());
                jsonResoFile.put("resoFileBase64Str", "data:image/png;base64," + resoFile.getResoFileBase64Str());
                jsonObject.put("resoFile", jsonResoFile);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(saveExterUserInfo)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }



    /**
     * subsyCode is added only when non-empty, and pagingNum becomes "0" for an empty string.
     * keyword and courseCateCode are always put, so a null one just drops its key. A null
     * subsyCode throws at equals after keyword is put, and the catch leaves pagingNum and
     * courseCateCode out.
     */
    public void getAllClassListData(final Context context, String keyword, String subsyCode, String pagingNum, String courseCateCode, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keyword", keyword);
            if (!subsyCode.equals("")) {
                jsonObject.put("subsyCode", subsyCode);
            }
            jsonObject.put("pagingNum", pagingNum.equals("") ? "0" : pagingNum);
            jsonObject.put("courseCateCode", courseCateCode);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getCourseList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }



    //根据code获取活动详情
    public void getClassDetailData(final Context context, String activCode, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A course is looked up under the key activCode, the same key getActiveDetailData uses
            // for an activity.
            jsonObject.put("activCode", activCode);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getCourseDtl)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }



    //确定报名会员课程
    public void sureYoursClassData(final Context context, String activCode, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // exterUserCode is read from the static MainActivity.userCode when the call is made,
            // not passed in; if it is null at that moment its key is removed and only activCode is
            // sent.
            jsonObject.put("exterUserCode", MainActivity.userCode);
            jsonObject.put("activCode", activCode);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(submitVipCourse)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }



    /********************************************/
    //会员信息
    /********************************************/
    public void getBabyInfoListData(final Context context, String babyCode, String queryDate, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The user code comes from the same static MainActivity.userCode as
            // sureYoursClassData; babyCode and queryDate are put as given.
            jsonObject.put("exterUserCode", MainActivity.userCode);
            jsonObject.put("babyCode", babyCode);
            jsonObject.put("queryDate", queryDate);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getBabyNcareInfoList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }



    //上传宝宝照片
    public void upLoadBabyPhotosData(final Context context, String babyCode, List<UpLoadPhotoBean> list, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("babyCode", babyCode);
            // crtExterUserCode comes from the static MainActivity.userCode. Each photo is decoded
            // from its path and encoded on the calling thread before the request is queued; a null
            // list throws at size and resoFileBeanList is left out.
            jsonObject.put("crtExterUserCode", MainActivity.userCode);

            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject photoObject = new JSONObject();
                photoObject.put("fileName", System.currentTimeMillis() + "");

                // decodeFile returns null for an unreadable path; the encoded text for that entry
                // then depends on how ImageUtil.bitmapToBase64 handles null.
                Bitmap bitmap = BitmapFactory.decodeFile(list.get(i).getPath());
                photoObject.put("resoFileBase64Str", "data:image/png;base64," + ImageUtil.bitmapToBase64(bitmap));
                jsonArray.put(photoObject);
            }

            jsonObject.put("resoFileBeanList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(uploadNcarePic)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }



    //确认参观
    public void sureVisitClubData(final Context context, String subsyCode, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both the user code and the phone number come from static MainActivity fields at call
            // time, so the values sent are whatever those fields hold then.
            jsonObject.put("exterUserCode", MainActivity.userCode);
            jsonObject.put("resvMobNum", MainActivity.phone);
            jsonObject.put("subsyCode", subsyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(cfmVisitSubsy)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }


    //取消订单
    public void cancelClubOrderData(final Context context, String orderCode, String cancelReason, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderCode", orderCode);
            // cancelReason here is free text, unlike the reason code cancelMonthAuntOrderData
            // sends.
            jsonObject.put("cancelReason", cancelReason);

        } catch (Exception e) {
            e.printStackTrace();
        }


        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(cancelSalesOrder)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (listener != null) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        String msg = volleyError.toString();
                        if (listener != null) {
                            listener.onErrorResponse(msg);
                        }
                    }
                })
                .requestJson();
    }


    /*计算服务项目价格*/
    public void getDinnerServicePriceData(final Context context, List<String> servItemCodeList, final UIDataListener listener) {
        JSONObject jsonBody = new JSONObject();
        try {
            // Uses the same item shape as createHouserServiceData, one {"servItemCode": code}
            // object per entry, but appends with put(object); the body carries nothing else, no
            // merchant or user. A null list throws at size and the body goes out empty.
            JSONArray arrays = new JSONArray();
            for (int i = 0; i < servItemCodeList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("servItemCode", servItemCodeList.get(i));
                arrays.put(object);
            }
            jsonBody.put("tranCsItemDtlInputBeanList", arrays);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(calServItemPrice)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        dealCode(context,result);
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestJson();

    }

    /*获取当前用户的余额*/

    public void getUserBalanceData(final Context context, String subsyCode, String exterUserCode, final UIDataListener listener) {
        JSONObject jsonBody = new JSONObject();
        try {
            // Merchant and user codes are the only fields.
            jsonBody.put("subsyCode", subsyCode);
            jsonBody.put("exterUserCode", exterUserCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getUserDpstInfo)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        dealCode(context,result);
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestJson();
    }


    /*获取你家当前用户的客服list*/
    public void getYoursCustomerServiceData(final Context context, String subsyCode, final UIDataListener listener) {
        JSONObject jsonBody = new JSONObject();
        try {
            // The merchant code is the only field.
            jsonBody.put("subsyCode", subsyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getRlatInterUser)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        dealCode(context,result);
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestJson();
    }


    /*升级检查*/
    public void CheckUpdateVersionData(final Context context, final UIDataListener listener) {
        // Because this reply skips dealCode, a 401 from the version check neither opens the login
        // screen nor clears the saved session; the listener sees that reply like any other.
        JSONObject jsonBody = new JSONObject();
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(checkServiceVersion)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        // The listener gets the reply as it arrived, with no step in between.
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestJson();
    }


    /*绑定，解绑推送*/
    public void BindOrCancelPushData(final Context context, String deviceId, String opType, final UIDataListener listener) {
        JSONObject jsonBody = new JSONObject();
        try {
            // deviceId and opType are sent as given; whether the device is bound or unbound is
            // carried by opType alone.
            jsonBody.put("deviceId", deviceId);
            jsonBody.put("opType", opType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(updateUserRegistrationId)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        dealCode(context,result);
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestJson();
    }


    /*获取推荐活动列表*/
    public void GetTuiJianContentData(final Context context, String subsyCode, final UIDataListener listener) {
        JSONObject jsonBody = new JSONObject();
        try {
            // The merchant code is the only field.
            jsonBody.put("subsyCode", subsyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getGenerateSubsyActivList)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        dealCode(context,result);
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestJson();
    }


    /*获取月子会产品详情*/
    public void GetClubProductDetailData(final Context context, String subsyCode, final UIDataListener listener) {
        JSONObject jsonBody = new JSONObject();
        try {
            // The merchant code is the only field, posted to the revySubsyVersion detail endpoint.
            jsonBody.put("subsyCode", subsyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getCbirthRepairSubsyDtl)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        dealCode(context,result);
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestJson();
    }




    /*获取我的评价列表*/
    public void GetMyEvaluateListData(final Context context, String subsyCode, String exterUserCode, String pagingNum, final UIDataListener listener) {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("subsyCode", subsyCode);
            // pagingNum gets no default here, so an empty string is sent as "" and null drops the
            // key.
            jsonBody.put("pagingNum", pagingNum);
            jsonBody.put("exterUserCode", exterUserCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getOrderEvaluateList)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        dealCode(context,result);
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestJson();

    }


    /*获取你家的月嫂二维码图片*/
    public void getMonthAuntQrBitmapData(final Context context, final UIBitmapListener listener) {
        // A GET whose reply is decoded into a Bitmap; success goes to the UIBitmapListener's
        // onImageSuccessResponse, and a failure arrives as its text at onErrorResponse.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(generateUserQrCode)
                .setMethod(VolleyDataRequester.Method.GET)
                .setImageResponseListener(new VolleyDataRequester.ImageResponseListener() {
                    @Override
                    public void onResponse(Bitmap bitmap) {
                        if (listener != null) {
                            listener.onImageSuccessResponse(bitmap);
                        }

                    }
                })
                .setImageResponseErrorListener(new VolleyDataRequester.ImageResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestBitmap();
    }


    /*获取我的月币账户流水
     */
    public void GetMyYueCoinListData(final Context context, String exterUserCode, final UIDataListener listener) {
        JSONObject jsonBody = new JSONObject();
        try {
            // The user code is the only field.
            jsonBody.put("exterUserCode", exterUserCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getYuebConsumeStream)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        dealCode(context,result);
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestJson();
    }


    /*获取我的月币账户
     */
    public void GetMyYueCoinAccountData(final Context context, String exterUserCode, final UIDataListener listener) {
        JSONObject jsonBody = new JSONObject();
        try {
            // Same single-field body as GetMyYueCoinListData, posted to getYuebRechargeAmt.
            jsonBody.put("exterUserCode", exterUserCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getYuebRechargeAmt)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        dealCode(context,result);
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestJson();
    }


    /*
    *购买月币支付-支付宝
    */
    public void payYueCoinByZFBData(final Context context, String yuebAmt, String subject, String body, String showUrl, String crtUserCode, final UIDataListener listener) {
        // The three balance-purchase methods build the same five-field body and differ only in
        // endpoint. yuebAmt is a string, so an amount such as "100" goes out as text.
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("yuebAmt", yuebAmt);//总金额
            jsonBody.put("subject", subject);// desc
            jsonBody.put("body", body);// body
            jsonBody.put("showUrl", showUrl);
            jsonBody.put("crtUserCode", crtUserCode);//--userCode
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(appYuebAliPay)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        dealCode(context,result);
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestJson();
    }


    /*
    购买月币支付-银联
    */
    public void payYueCoinByYinLianData(final Context context, String yuebAmt, String subject, String body, String showUrl, String crtUserCode, final UIDataListener listener) {
        // Same body as payYueCoinByZFBData, posted to unionYuebPay.
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("yuebAmt", yuebAmt);//总金额
            jsonBody.put("subject", subject);// desc
            jsonBody.put("body", body);// body
            jsonBody.put("showUrl", showUrl);
            jsonBody.put("crtUserCode", crtUserCode);//--userCode
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(unionYuebPay)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        dealCode(context,result);
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestJson();
    }


    /*
    购买月币支付-微信
    */
    public void payYueCoinByWxData(final Context context, String yuebAmt, String subject, String body, String showUrl, String crtUserCode, final UIDataListener listener) {
        // Same body as payYueCoinByZFBData, posted to appWeChatPayYueb.
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("yuebAmt", yuebAmt);//总金额
            jsonBody.put("subject", subject);//商品信息简述
            jsonBody.put("body", body);//商品信息详述
            jsonBody.put("showUrl", showUrl);//商品展示地址
            jsonBody.put("crtUserCode", crtUserCode);//创建人
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(appWeChatPayYueb)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        dealCode(context,result);
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestJson();
    }


    /*获取分享二维码
    * */
    public void getTuiJianQrBitmapData(final Context context, String activQrCodeUrl, String activUrl, final UIBitmapListener listener) {
        // Both addresses are percent-encoded with Uri.encode before being joined into the query,
        // so '?', '=' and '&' inside them cannot split the outer parameters: "a?b=1&c=2" becomes
        // "a%3Fb%3D1%26c%3D2". Uri.encode returns null for null, which the concatenation turns
        // into the text "null".
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getGenerateSubsyActivQrCode + "?activQrCodeUrl=" + Uri.encode(activQrCodeUrl) + "&activUrl=" + Uri.encode(activUrl))
                .setMethod(VolleyDataRequester.Method.GET)
                .setImageResponseListener(new VolleyDataRequester.ImageResponseListener() {
                    @Override
                    public void onResponse(Bitmap bitmap) {
                        if (listener != null) {
                            listener.onImageSuccessResponse(bitmap);
                        }

                    }
                })
                .setImageResponseErrorListener(new VolleyDataRequester.ImageResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestBitmap();
    }


    /*获取评价标签*/
    public void getEvaluateSianData(final Context context, String commentLabelCode, String typeCode, final UIDataListener listener) {
        JSONObject jsonBody = new JSONObject();
        try {
            // commentLabelCode and typeCode are put as given.
            jsonBody.put("commentLabelCode", commentLabelCode);
            jsonBody.put("typeCode", typeCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getInitLabelCommentList)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        dealCode(context,result);
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestJson();
    }


    /*获取付款详情（扫码）*/
    public void GetPayDetailByQrCodeData(final Context context, String orderCode, final UIDataListener listener) {
        JSONObject jsonBody = new JSONObject();
        try {
            // The order code is only looked up here; SurePayByQrCodeData sends the same single
            // field to approveBusinessQrCode.
            jsonBody.put("orderCode", orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getOrderInfoByBusinessQrCode)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        dealCode(context,result);
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestJson();
    }


    /*扫码支付,确认付款*/
    public void SurePayByQrCodeData(final Context context, String orderCode, final UIDataListener listener) {
        JSONObject jsonBody = new JSONObject();
        try {
            // Same single orderCode body as GetPayDetailByQrCodeData.
            jsonBody.put("orderCode", orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(approveBusinessQrCode)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject result) {
                        dealCode(context,result);
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorInfo = error.toString();
                        if (listener != null) {
                            listener.onErrorResponse(errorInfo);
                        }
                    }
                }).requestJson();
    }

    /**
     * 获取约币展示的数据
     *
     * @param context
     * @param points
     * @param listener
     */
    public void GetYueBPriceData(final Context context, String points, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // points is a string and is passed on unchanged.
            jsonObject.put("points", points);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getPayAmtChangeYueB).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                String error_string = volleyError.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }


    /**
     * 请求约藻员工等级
     *
     * @param context
     * @param listener
     */
    public void GetYueSaoAllGradeData(final Context context, final UIDataListener listener) {
        // Posts an empty object; no filter goes with the request.
        JSONObject jsonObject = new JSONObject();
        VolleyDataRequester.withDefaultHttps(context).setUrl(getMmatronQueryDicList).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }



    /**
     * 请求约藻服务列表
     *
     * @param context
     * @param listener
     */
    public void mmatronInfoComboParam(final Context context,final UIDataListener listener) {
        // The bare name mmatronInfoComboParam in setUrl is the String field of that name, not this
        // method; the request is a GET with no body.
        VolleyDataRequester.withDefaultHttps(context).setUrl(mmatronInfoComboParam).setMethod(VolleyDataRequester.Method.GET)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();
    }


    /**
     * The reservation dates are renamed in the body: resvStartDate is sent as orderStartDate and
     * resvEndDate as orderEndDate. listener is not declared final; Java 8 accepts its use in the
     * inner classes because it is never reassigned.
     */
    public void getOrderPayTypeData(final Context context, String resvStartDate, String resvEndDate, UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderStartDate", resvStartDate);
            jsonObject.put("orderEndDate", resvEndDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getOrderPayType).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                String error_string = volleyError.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }

    ///预约育婴师
public void getBabyCareOrderPayAmt(final Context context, String resvStartDate, String resvEndDate, String paymentMethod,
                                   String useLuckDetailId, String useIntegral, String mmatronBaseCode, String cityCode,String babyCount, UIDataListener listener) {
    // Every argument is put unconditionally, unlike createMonthAuntOrderData, so useIntegral and
    // useLuckDetailId are sent whatever their values, and a null one just drops its key.
    JSONObject jsonObject = new JSONObject();
    try {
        jsonObject.put("resvStartDate", resvStartDate);
        jsonObject.put("resvEndDate", resvEndDate);
        jsonObject.put("paymentMethod",paymentMethod);
        jsonObject.put("useLuckDetailId", useLuckDetailId);
        jsonObject.put("useIntegral", useIntegral);
        jsonObject.put("mmatronBaseCode", mmatronBaseCode);
        jsonObject.put("cityCode", cityCode);
        jsonObject.put("babyCount", babyCount);
    } catch (Exception e) {
        e.printStackTrace();
    }
    VolleyDataRequester.withDefaultHttps(context).setUrl(getBabyCareOrderPayAmt).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
        @Override
        public void onResponse(JSONObject response) {
            dealCode(context, response);
            if (listener != null) {
                listener.onSuccessResponse(response);
            }
        }
    }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            String error_string = volleyError.toString();
            if (listener != null) {
                listener.onErrorResponse(error_string);
            }
        }
    }).requestJson();

}


    ///预约产品
    public void getCalcOrderPayAmt(final Context context, String resvStartDate, String resvEndDate, String paymentMethod,
                                   String useLuckDetailId, String useIntegral, String mmatronBaseCode, String cityCode,String babyCount, UIDataListener listener) {
        // Builds a body identical to getBabyCareOrderPayAmt, key for key, and posts it to
        // getCalcOrderPayAmt.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("resvStartDate", resvStartDate);
            jsonObject.put("resvEndDate", resvEndDate);
            jsonObject.put("paymentMethod",paymentMethod);
            jsonObject.put("useLuckDetailId", useLuckDetailId);
            jsonObject.put("useIntegral", useIntegral);
            jsonObject.put("mmatronBaseCode", mmatronBaseCode);
            jsonObject.put("cityCode", cityCode);
            jsonObject.put("babyCount", babyCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getCalcOrderPayAmt).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                String error_string = volleyError.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }


    ///取消订单弹框的详情信息
    public void getCancelOrderInfo(final Context context,String orderCode,UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // The order code is the only field.
            jsonObject.put("orderCode",orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getCancelOrderInfo).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                String error_string = volleyError.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }

///获取退款明细
    public void getRefundInfo(final Context context,String orderCode,UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // Same single orderCode body as getCancelOrderInfo, sent to getRefundInfo.
            jsonObject.put("orderCode",orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getRefundInfo).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                String error_string = volleyError.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }


    /**
     * 订单中选择地址数据
     * @param context
     * @param listener
     */
    public void getOrderChooseRegion(final Context context, final UIDataListener listener) {
        // A GET with no parameters, so nothing passed in changes the region list requested.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getOrderChooseRegion).setMethod(VolleyDataRequester.Method.GET)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }


    /**
     * 查询积分总额
     *
     * @param context
     * @param listener
     */
    public void getExterUserTotalIntegralAmt(final Context context, final UIDataListener listener) {
        // A GET with no parameters; the total is requested without any body.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getExterUserTotalIntegralAmt).setMethod(VolleyDataRequester.Method.GET)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }


    /**
     * 用户积分明细列表
     *
     * @param context
     * @param listener
     */
    public void getExterUserIntegralDtlList(final Context context, String pagingNum, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // TextUtils.isEmpty keeps this default null-safe: null or "" becomes "0".
            jsonObject.put("pagingNum", TextUtils.isEmpty(pagingNum) ? "0" : pagingNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getExterUserIntegralDtlList).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }


    /**
     * 提交工单
     */
    public void crtOrderCompl(Context context, String orderCode, String content, List<LineTouSuActivity.Editable> mList, UIDataListener listener) {
        // Images are handled as in commitComplainData: each path is decoded and encoded on the
        // calling thread and gets a millisecond timestamp as its file name. A null mList throws at
        // size, and the request goes out with orderCode and complDesc only.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderCode", orderCode);
            jsonObject.put("complDesc", content);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < mList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("fileName", "" + System.currentTimeMillis());
                object.put("resoFileBase64Str", "data:image/png;base64,"
                        + ImageUtil.bitmapToBase64(BitmapFactory.decodeFile(mList.get(i).path)));
                jsonArray.put(object);

            }
            jsonObject.put("resoFileBeanList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(crtOrderCompl).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();
    }


    /**
     * 请求查询已购产品-代表月子
     */
    public void getBuyRecvyProdList(Context context, UIDataListener listener) {
        // Posts an empty object, with no filter or paging.
        JSONObject jsonObject = new JSONObject();
        VolleyDataRequester.withDefaultHttps(context).setUrl(getBuyRecvyProdList).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }



    /**
     * 预约产品 获取加载页面基础值
     *
     * @param context
     */

    public void resvProdInfo(Context context, String subsyCode, String dateTime, String remark,String resvUserName,String resvMobNum, List<MonthRepairOrderOrderBean> prodCode, UIDataListener listener) {

        JSONObject jsonObject = new JSONObject();
        try {
            // dateTime is sent as bookingTime, the key createOrderLookMonthClubData also uses for
            // its time.
            jsonObject.put("subsyCode", subsyCode);
            jsonObject.put("resvUserName", resvUserName);
            jsonObject.put("resvMobNum", resvMobNum);
            jsonObject.put("bookingTime", dateTime);
            jsonObject.put("remark", remark);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < prodCode.size(); i++) {
                JSONObject jsonObject_in = new JSONObject();
                // Each package becomes one object with its order product code under
                // packageOrderProdCode and its orderCode. For a package with two sub items X and Y
                // the entry is {packageOrderProdCode, orderCode,
                // prodPackageSubBean:[{orderProdCode:X},{orderProdCode:Y}]}.
                jsonObject_in.put("packageOrderProdCode", prodCode.get(i).getOrderProdCode());
                jsonObject_in.put("orderCode", prodCode.get(i).getOrderCode());
                JSONArray jsonArray1 = new JSONArray();

                // A null sub list leaves prodPackageSubBean out of that entry, and an empty one
                // sends []; each sub item's getProdCode value travels under the key orderProdCode.
                if (prodCode.get(i).getProdPackageSubBean() != null) {
                    for (int j = 0; j < prodCode.get(i).getProdPackageSubBean().size(); j++) {
                        JSONObject jsonObject_side = new JSONObject();
                        jsonObject_side.put("orderProdCode", prodCode.get(i).getProdPackageSubBean().get(j).getProdCode());
                        jsonArray1.put(j, jsonObject_side);
                    }
                    jsonObject_in.put("prodPackageSubBean", jsonArray1);
                }
                jsonArray.put(i, jsonObject_in);
            }

            // The package array is sent under the key "prodCode". A null package list throws at
            // size before this line, so the key is then missing while the contact fields stay.
            jsonObject.put("prodCode", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl(resvProdInfo).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }


    /**
     * 查询进行中产品-代表月子
     */
    public void getRecvyInProcessOrderList(Context context,String brandCode,UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // brandCode is the only field.
            jsonObject.put("brandCode",brandCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context).setUrl(getRecvyInProcessOrderList).setBody(jsonObject).setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }
        }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String error_string = error.toString();
                if (listener != null) {
                    listener.onErrorResponse(error_string);
                }
            }
        }).requestJson();

    }


/************************************公共零售台************************************/

    /**
     * 公共零售台，获取台选择的目的地区域
     * @param context
     * @param listener
     */

    public void getRetailOrderChooseRegion(final Context context, final UIDataListener listener) {
        // A GET with no parameters, the retail counterpart of getOrderChooseRegion.
        VolleyDataRequester.withDefaultHttps(context).setUrl(getRetailOrderChooseRegion).setMethod(VolleyDataRequester.Method.GET)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                @Override
                public void onResponse(JSONObject response) {
                dealCode(context, response);
                if (listener != null) {
                listener.onSuccessResponse(response);
                }
                }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String error_string = error.toString();
                if (listener != null) {
                listener.onErrorResponse(error_string);
                }
                }
                }).requestJson();
    }

    //todo ---------------------------------------------------------用户邮寄地址------------------------------------------------------------

    /**
     *存储用户邮寄地址信息
     */
    public void saveExterUserPostInfo(final Context context,String regionCode, String townShip, String addrDesc, String roomNo, String contactName, String contactMobile, String infoLabel, String defaultFlg, String lng, String lat, final UIDataListener listener){
        // Every field is put unconditionally, so a null one drops its key. lng and lat arrive as
        // strings and go out as JSON strings, not numbers.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("regionCode", regionCode);//区域编码
            jsonObject.put("townShip", townShip);//乡镇
            jsonObject.put("addrDesc", addrDesc);//地址描述
            jsonObject.put("roomNo", roomNo);//门牌号
            jsonObject.put("contactName", contactName);//联系人名称
            jsonObject.put("contactMobile", contactMobile);//联系人电话
            jsonObject.put("infoLabel", infoLabel);//标签
            jsonObject.put("defaultFlg", defaultFlg);//默认标记
            jsonObject.put("lng", lng);//所在经度
            jsonObject.put("lat", lat);//所在纬度
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(saveExterUserPostInfo)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 编辑用户地址信息结果展示
     */

    public void getExterUserPostInfoEdit(final Context context, final UIDataListener listener){
        // A GET with no parameters; nothing names which address is being edited.
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getExterUserPostInfoEdit)
                .setMethod(VolleyDataRequester.Method.GET)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 查询用户邮寄地址
     */
    public void getExterUserPostInfoList(final Context context,String pagingNum, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // pagingNum is sent as given, with no default for an empty string, unlike
            // getRecvyBookingList.
            jsonObject.put("pagingNum", pagingNum);//当前页面
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getExterUserPostInfoList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 显示用户某个邮寄地址内容
     */
    public void getExterUserPostInfo(final Context context,String mstExterUserPostInfoCode, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // The address code is the only field.
            jsonObject.put("mstExterUserPostInfoCode", mstExterUserPostInfoCode);//用户邮寄地址编码
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getExterUserPostInfo)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 编辑邮寄地址
     */
    public void updateExterUserPostInfo(final Context context,String mstExterUserPostInfoCode, String regionCode, String townShip, String addrDesc, String roomNo, String contactName, String contactMobile, String infoLabel, String defaultFlg, String lng, String lat, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // The same fields as saveExterUserPostInfo, preceded by the code of the address being
            // changed.
            jsonObject.put("mstExterUserPostInfoCode", mstExterUserPostInfoCode);//用户邮寄地址编码
            jsonObject.put("regionCode", regionCode);//区域编码
            jsonObject.put("townShip", townShip);//乡镇
            jsonObject.put("addrDesc", addrDesc);//地址描述
            jsonObject.put("roomNo", roomNo);//门牌号
            jsonObject.put("contactName", contactName);//联系人名称
            jsonObject.put("contactMobile", contactMobile);//联系人电话
            jsonObject.put("infoLabel", infoLabel);//标签
            jsonObject.put("defaultFlg", defaultFlg);//默认标记
            jsonObject.put("lng", lng);//所在经度
            jsonObject.put("lat", lat);//所在纬度
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(updateExterUserPostInfo)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    //todo ---------------------------------------------------------零售下单页------------------------------------------------------------
    /**
     * 查询零售商品列表信息
     */
    public void getMstRetailProdList(final Context context,String pagingNum, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // pagingNum is sent as given, with no default.
            jsonObject.put("pagingNum", pagingNum);//当前页码
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMstRetailProdList)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 查询商品详情信息
     */
    public void getMstRetailProd(final Context context,String mstRetailOrderProdCode, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // The product code is the only field.
            jsonObject.put("mstRetailOrderProdCode", mstRetailOrderProdCode);//商品编码
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMstRetailProd)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 查询商品属性详情信息
     */
    public void getMstRetailProdDtl(final Context context,String retailProdBaseCode, final List<FlashSaleAttributeBean> dataList, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // The base product code is put first, so it stays in the body even if building the
            // label list fails.
            jsonObject.put("retailProdBaseCode", retailProdBaseCode);//零售商品的基础编码

            JSONArray jsonArray = new JSONArray();
            // Only selected attributes are sent: null entries and unselected ones are skipped.
            // With three beans of which only the second is selected, the list is [code of the
            // second]; with none selected, an empty array is still sent under labelCodeList. A
            // null dataList throws at size, and the catch leaves labelCodeList out.
            for (int i = 0; i < dataList.size(); i++) {
                FlashSaleAttributeBean attributeBean = dataList.get(i);
                if (attributeBean != null) {
                    if (attributeBean.isSelect()) {
                        jsonArray.put(attributeBean.getCode());
                    }
                }
            }
            jsonObject.put("labelCodeList", jsonArray);//选中属性码值表
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getMstRetailProdDtl)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 下单页面查询价格明细信息
     */
    public void getRetailOrderAmt(final Context context,String toCityCode, String retailOrderProdCode, String prodQty, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // The destination city code is put first, outside the product list.
            jsonObject.put("toCityCode", toCityCode);//到达城市的编码
            // The product list always holds exactly one entry, built from the single code and
            // quantity passed in. prodQty is a string here, so "2" goes out as text.
            JSONArray jsonArray = new JSONArray();
                JSONObject object = new JSONObject();
                object.put("retailOrderProdCode", retailOrderProdCode);//零售商品的码值
                object.put("prodQty", prodQty);//商品数量
                jsonArray.put(object);
            jsonObject.put("retailOrderProdInputBeanList", jsonArray);//零售商品码值信息表
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getRetailOrderAmt)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 下单页面确认下单
     */
    public void saveRetailOrder(final Context context,String toCityCode, String exterUserPostInfoCode, String retailOrderProdCode, String prodQty, String orderDesc, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // The destination city, the address code and the order note are top-level fields.
            jsonObject.put("toCityCode", toCityCode);//到达城市的编码
            jsonObject.put("exterUserPostInfoCode", exterUserPostInfoCode);//用户邮寄地址编码
            jsonObject.put("orderDesc", orderDesc);//订单描述
            // The same one-item list as getRetailOrderAmt.
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("retailOrderProdCode",retailOrderProdCode);//零售商品的码值
            jsonObject2.put("prodQty",prodQty);//商品数量
            jsonArray.put(jsonObject2);
            jsonObject.put("retailOrderProdInputBeanList",jsonArray);//零售商品码值信息表
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(saveRetailOrder)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    //todo ---------------------------------------------------------订单详情页------------------------------------------------------------
    /**
     * 零售订单详情信息查询
     */
    public void getRetailOrderDtl(final Context context,String orderCode, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // The order code is the only field.
            jsonObject.put("orderCode", orderCode);//订单编码
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getRetailOrderDtl)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 零售订单取消
     */
    public void cancelRetailOrder(final Context context,String orderCode, String cancelReason, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderCode", orderCode);//订单编码
            // cancelReason is free text, sent as given.
            jsonObject.put("cancelReason", cancelReason);//取消原因
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(cancelRetailOrder)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 零售订单收货
     */
    public void receiveRetailOrder(final Context context,String orderCode, final UIDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The order code is the only field.
            jsonObject.put("orderCode",orderCode);//订单编码
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(receiveRetailOrder)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 零售订单评论
     */
    public void commentRetailOrder(final Context context,String orderCode, String retailProdDtlCode, int score, int postScore, String comment,
                                   List<CommonPhotoBean> photoList, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderCode", orderCode);//订单编码
            // The product list holds a single product comment. Each photo contributes only its
            // code; no image data is encoded here, unlike commitComplainData.
            JSONArray jsonArray = new JSONArray();
            JSONObject object = new JSONObject();
                object.put("retailProdDtlCode", retailProdDtlCode);//零售商品详情编码
                object.put("score", score);//商品评论的分数
                object.put("comment", comment);//评论内容
                JSONArray imgArray = new JSONArray();
                // A null photoList throws here, before either the product list or the delivery
                // comment is attached, so the body then carries only orderCode.
                for (CommonPhotoBean commonPhotoBean :
                        photoList) {
                    imgArray.put(commonPhotoBean.getCode());
                }
                object.put("imageCodeList", imgArray);//商品评论的所有图片
            jsonArray.put(object);
            jsonObject.put("commentProdListInputBeanList", jsonArray);//商品的评价信息表

            // The delivery part reuses the product comment text with postScore as its score; score
            // and postScore are ints and go out as JSON numbers.
            JSONObject jsonObject3 = new JSONObject();
            jsonObject3.put("score", postScore);//物流配送评论的分数
            jsonObject3.put("comment", comment);//评论内容
            jsonObject3.put("score", postScore);//物流配送评论的分数
            jsonObject.put("commentPostInputBean", jsonObject3);//物流的评论信息表
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(commentRetailOrder)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 查询零售商品评论
     */
    public void getRetailOrderComment(final Context context,String retailProdBaseCode, String pagingNum, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // pagingNum is sent as given, without a default.
            jsonObject.put("retailProdBaseCode", retailProdBaseCode);//零售商品的基础编码
            jsonObject.put("pagingNum", pagingNum);//当前页码
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getRetailOrderComment)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 删除用户邮寄地址
     */
    public void deleteExterUserPostInfo(final Context context,String mstExterUserPostInfoCode, final UIDataListener listener){
        JSONObject jsonObject = new JSONObject();
        try {
            // The address code is the only field.
            jsonObject.put("mstExterUserPostInfoCode", mstExterUserPostInfoCode);//用户邮寄地址编码
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(deleteExterUserPostInfo)
                .setBody(jsonObject)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        dealCode(context, response);
                        if (null != listener) {
                            listener.onSuccessResponse(response);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 根据当前编码查询
     */
    public void getRecvySubsyByCurrentCode(final Context context, final UIDataListener listener) {
        // this. names the endpoint field, which shares its name with the method; the body is an
        // empty object.
        JSONObject toPostJson = new JSONObject();

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getRecvySubsyByCurrentCode).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 根据邀请码查询经纪人
     */
    public void getAgentInfoByInviteCode(final Context context, String inviteCode, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();
        try {
            // Only JSONException is caught around the puts in this and the following rob-order
            // methods; any other exception raised while building a body leaves the method before
            // the request is built.
            toPostJson.put("inviteCode", inviteCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getAgentInfoByInviteCode).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 抢单报价
     */
    public void quoteRobOrder(final Context context, String cityCode, String babyCount, String dispGrade, String babyCareDispGrade,
                              String serviceBeginDate, String serviceEndDate, String mmatronType, final UIDataListener listener) {
        // dispGrade and babyCareDispGrade are both sent whatever mmatronType is; all seven fields
        // are put as given.
        JSONObject toPostJson = new JSONObject();
        try {
            toPostJson.put("cityCode", cityCode);
            toPostJson.put("babyCount", babyCount);
            toPostJson.put("dispGrade", dispGrade);
            toPostJson.put("babyCareDispGrade", babyCareDispGrade);
            toPostJson.put("serviceBeginDate", serviceBeginDate);
            toPostJson.put("serviceEndDate", serviceEndDate);
            toPostJson.put("mmatronType", mmatronType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.quoteRobOrder).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 保存抢单订单
     */
    public void crtMmatronRobOrder(final Context context, String exterUserName, String exterUserMobile, String exterUserAddress,
                                   String cityCode, String babyCount, String dispGrade, String babyCareDispGrade, String serviceBeginDate,
                                   String serviceEndDate, String mmatronType, String dailyAddPrice, String remark,
                                   String maxAge, String minAge, List<String> nativeCodeList, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();
        try {
            // Carries the quote fields of quoteRobOrder plus contact details, the daily add-on
            // price, a remark and the age range, all as strings.
            toPostJson.put("exterUserName", exterUserName);
            toPostJson.put("exterUserMobile", exterUserMobile);
            toPostJson.put("exterUserAddress", exterUserAddress);
            toPostJson.put("babyCount", babyCount);
            toPostJson.put("cityCode", cityCode);
            toPostJson.put("mmatronType", mmatronType);
            toPostJson.put("dispGrade", dispGrade);
            toPostJson.put("babyCareDispGrade", babyCareDispGrade);
            toPostJson.put("serviceBeginDate", serviceBeginDate);
            toPostJson.put("serviceEndDate", serviceEndDate);
            toPostJson.put("dailyAddPrice", dailyAddPrice);
            toPostJson.put("remark", remark);
            toPostJson.put("maxAge", maxAge);
            toPostJson.put("minAge", minAge);
            // nativeCodeList is iterated with no null check and only JSONException is caught, so a
            // null list throws NullPointerException to the caller and no request is sent. Each
            // code becomes one array entry.
            JSONArray nativeCodeListJson = new JSONArray();
            for (String str : nativeCodeList) {
                nativeCodeListJson.put(str);
            }
            // nativeCodeList is attached only when ObjectUtils.isNotEmpty reports the built array
            // as non-empty.
            if (ObjectUtils.isNotEmpty(nativeCodeListJson)) {
                toPostJson.put("nativeCodeList", nativeCodeListJson);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.crtMmatronRobOrder).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 查找抢单订单列表
     */
    public void getRobOrderList(final Context context, String pagingNum, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();

        try {
            // pagingNum is put as given, with no "0" default.
            toPostJson.put("pagingNum", pagingNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getRobOrderList).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();

    }


    /**
     * 获取抢单订单详情
     */
    public void getRobOrderDtl(final Context context, String robOrderCode, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();

        try {
            // The rob-order code is the only field.
            toPostJson.put("robOrderCode", robOrderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getRobOrderDtl).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 同意并下单
     */
    public void agreeAndCrtMmatronOrder(final Context context, String robOrderCode, String useIntegral,
                                        String useLuckDetailId, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();

        try {
            // useIntegral and useLuckDetailId are always put here, with no condition on their
            // values, unlike createMonthAuntOrderData.
            toPostJson.put("robOrderCode", robOrderCode);
            toPostJson.put("useIntegral", useIntegral);
            toPostJson.put("useLuckDetailId", useLuckDetailId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.agreeAndCrtMmatronOrder).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 取消抢单
     */
    public void cancelRobOrder(final Context context, String robOrderCode, String remark, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();

        try {
            // The rob-order code and a free-text remark are sent.
            toPostJson.put("robOrderCode", robOrderCode);
            toPostJson.put("remark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.cancelRobOrder).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 加价
     */
    public void addRobOrderPrice(final Context context, String robOrderCode, String dailyAddPrice, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();

        try {
            toPostJson.put("robOrderCode", robOrderCode);
            // dailyAddPrice is a string and is not checked here.
            toPostJson.put("dailyAddPrice", dailyAddPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.addRobOrderPrice).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 检查luck及积分
     */
    public void checkLuckAndIntegral(final Context context, String robOrderCode, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();

        try {
            // The rob-order code is the only field.
            toPostJson.put("robOrderCode", robOrderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.checkLuckAndIntegral).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 预约列表
     */
    public void getRecvyBookingList(final Context context, String pagingNum, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();
        try {
            // pagingNum becomes "0" when empty; a null one throws at isEmpty, the catch absorbs
            // it, and the body goes out empty.
            toPostJson.put("pagingNum", pagingNum.isEmpty() ? "0" : pagingNum);

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getRecvyBookingList).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();

    }



    //根据预约编号查询预约详情
    public void getRecvyBookingInfo(final Context context, String csRecvyBookingCode, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();
        try {
            // The booking code is the only field.
            toPostJson.put("csRecvyBookingCode", csRecvyBookingCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getRecvyBookingInfo).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 取消预约
     */
    public void cancelRecvyBooking(final Context context, String csRecvyBookingCode, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();
        try {
            // Same single-field body as getRecvyBookingInfo, sent to cancelRecvyBooking.
            toPostJson.put("csRecvyBookingCode", csRecvyBookingCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.cancelRecvyBooking).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }



    //获取所有省份
    public void getAllProvince(final Context context, final UIDataListener listener) {
        // Posts an empty object, whereas getOrderChooseRegion and getRetailOrderChooseRegion use
        // GET.
        JSONObject toPostJson = new JSONObject();

        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getAllProvince).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 获取文章列表
     */
    public void getArticleList(final Context context, String queryAfterCrtTime, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();
        try {
            // queryAfterCrtTime is passed through as the caller formatted it.
            toPostJson.put("queryAfterCrtTime", queryAfterCrtTime);

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getArticleList).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }


    /**
     * 其他优惠券列表
     */
    public void getExterOtherCouponList(final Context context, final UIDataListener listener) {
        // Posts an empty object; nothing in the body filters or pages the coupons.
        JSONObject toPostJson = new JSONObject();
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.getExterOtherCouponList).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();

    }


    /**
     * 领取优惠券
     */
    public void saveGetExterUserCoupon(final Context context, String couponLibraryCode, final UIDataListener listener) {
        JSONObject toPostJson = new JSONObject();
        try {
            // The coupon library code is the only field.
            toPostJson.put("couponLibraryCode", couponLibraryCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(this.saveGetExterUserCoupon).setBody(toPostJson)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        dealCode(context, jsonObject);
                        if (null != listener) {
                            listener.onSuccessResponse(jsonObject);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorString = error.toString();
                        if (null != listener) {
                            listener.onErrorResponse(errorString);
                        }
                    }
                }).requestJson();
    }

}
