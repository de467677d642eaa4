package com.alnorix.home.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alnorix.home.common.main.LoginActivity;
import com.alnorix.home.common.main.activity.SearchActivity;
import com.alnorix.home.common.main.activity.WatchPictureActivity;
import com.alnorix.home.common.main.activity.WebViewActivity;
import com.alnorix.home.common.main.activity.WebViewActivityV2;
import com.alnorix.home.fetures.home.activity.ActiveDetailActivity;
import com.alnorix.home.fetures.home.activity.AllActiveActivity;
import com.alnorix.home.fetures.home.activity.ClassDetailActivity;
import com.alnorix.home.fetures.home.activity.ClassListActivity;
import com.alnorix.home.fetures.home.activity.ClassNowJoinActivity;
import com.alnorix.home.fetures.home.activity.ClubProductListActivity;
import com.alnorix.home.fetures.home.activity.CreateRobOrderActivity;
import com.alnorix.home.fetures.home.activity.FlashSaleCommentListActivity;
import com.alnorix.home.fetures.home.activity.FlashSaleDetailActivity;
import com.alnorix.home.fetures.home.activity.FlashSaleListActivity;
import com.alnorix.home.fetures.home.activity.FlashSaleNowOrderActivity;
import com.alnorix.home.fetures.home.activity.MonthAuntChangeActivity;
import com.alnorix.home.fetures.home.activity.MonthAuntDetailActivity;
import com.alnorix.home.fetures.home.activity.MonthAuntListActivity;
import com.alnorix.home.fetures.home.activity.MonthAuntNowOrderActivity;
import com.alnorix.home.fetures.home.activity.MonthAuntScreenListActivity;
import com.alnorix.home.fetures.home.activity.MonthClubCommentListActivity;
import com.alnorix.home.fetures.home.activity.MonthClubDetailActivity;
import com.alnorix.home.fetures.home.activity.MonthClubIntroduceActivity;
import com.alnorix.home.fetures.home.activity.MonthClubListActivity;
import com.alnorix.home.fetures.home.activity.MonthClubNowBuyTestActivity;
import com.alnorix.home.fetures.home.activity.MonthClubNowOrderActivity;
import com.alnorix.home.fetures.home.activity.MonthClubProDetailActivity;
import com.alnorix.home.fetures.home.activity.MonthRepairCommentListActivity;
import com.alnorix.home.fetures.home.activity.MonthRepairDetailActivity;
import com.alnorix.home.fetures.home.activity.MonthRepairListActivity;
import com.alnorix.home.fetures.home.activity.MonthRepairNowOrderNewActivity;
import com.alnorix.home.fetures.home.activity.MonthRepairProductDetailActivity;
import com.alnorix.home.fetures.home.activity.MonthRepairServiceOrderActivity;
import com.alnorix.home.fetures.home.activity.ParentingDetailActivity;
import com.alnorix.home.fetures.home.activity.ParentingListActivity;
import com.alnorix.home.fetures.home.activity.ParentingNowOrderActivity;
import com.alnorix.home.fetures.home.activity.PayOrderActivity;
import com.alnorix.home.fetures.home.activity.RobOrderListActivity;
import com.alnorix.home.fetures.home.activity.SureQrPayActivity;
import com.alnorix.home.fetures.home.adapter.MonthAuntCommentListActivity;
import com.alnorix.home.fetures.home.bean.FlashSaleCommentListBean;
import com.alnorix.home.fetures.home.bean.MonthAuntDetailBean;
import com.alnorix.home.fetures.home.bean.MonthAuntEvaluateBean;
import com.alnorix.home.fetures.home.bean.MonthClubCommentBean;
import com.alnorix.home.fetures.home.bean.MonthClubDetailBean;
import com.alnorix.home.fetures.home.bean.MonthRepairDetailBean;
import com.alnorix.home.fetures.home.bean.ValueAddedProBean;
import com.alnorix.home.fetures.myzone.activity.AboutActivity;
import com.alnorix.home.fetures.myzone.activity.AppIntroductionActivity;
import com.alnorix.home.fetures.myzone.activity.ManageChangYongAddressActivity;
import com.alnorix.home.fetures.myzone.activity.MemberBenefitsActivity;
import com.alnorix.home.fetures.myzone.activity.MyCollectionActivity;
import com.alnorix.home.fetures.myzone.activity.MyCouponActivity;
import com.alnorix.home.fetures.myzone.activity.MyEvaluateActivity;
import com.alnorix.home.fetures.myzone.activity.MyMemberActivity;
import com.alnorix.home.fetures.myzone.activity.MyMessageListActivity;
import com.alnorix.home.fetures.myzone.activity.MyPersonDetailActivity;
import com.alnorix.home.fetures.myzone.activity.MyYueCoinActivity;
import com.alnorix.home.fetures.myzone.activity.MyYueCoinDetailActivity;
import com.alnorix.home.fetures.myzone.activity.MyYueCoinListActivity;
import com.alnorix.home.fetures.myzone.activity.ReservationActivity;
import com.alnorix.home.fetures.myzone.activity.ReservationDetailActivity;
import com.alnorix.home.fetures.myzone.activity.SystemSettingActivity;
import com.alnorix.home.fetures.myzone.bean.YueCoinListBean;
import com.alnorix.home.fetures.order.activity.CancelOrderActivity;
import com.alnorix.home.fetures.order.activity.FlashSaleOrderDetailActivity;
import com.alnorix.home.fetures.order.activity.FlashSaleOrderEvaluateActivity;
import com.alnorix.home.fetures.order.activity.LineTouSuActivity;
import com.alnorix.home.fetures.order.activity.MonthAuntOrderDetailActivity;
import com.alnorix.home.fetures.order.activity.MonthAuntOrderEvaluateActivity;
import com.alnorix.home.fetures.order.activity.MonthClubOrderDetailAcitivity;
import com.alnorix.home.fetures.order.activity.MonthClubOrderEvaluateActivity;
import com.alnorix.home.fetures.order.activity.MonthRepairOrderDetailActivity;
import com.alnorix.home.fetures.order.activity.MonthRepairOrderEvaluateActivity;
import com.alnorix.home.fetures.order.activity.MonthRepairOrderOrderActivity;
import com.alnorix.home.fetures.order.activity.RefundDetailActivity;
import com.alnorix.home.fetures.order.activity.RobOrderDetailActivity;
import com.alnorix.home.fetures.order.bean.FlashSaleOrderDetailBean;
import com.alnorix.home.fetures.order.bean.MonthAuntOrderDetailBean;
import com.alnorix.home.fetures.order.bean.MonthClubOrderDetailBean;
import com.alnorix.home.fetures.order.bean.MonthRepairOrderDetailBean;
import com.alnorix.home.fetures.order.bean.OrderListBean;
import com.alnorix.home.fetures.yours.MyMonthRepairMainActivity;
import com.alnorix.home.fetures.yours.activity.AllServiceDetailActivity;
import com.alnorix.home.fetures.yours.activity.ChangYongAddressActivity;
import com.alnorix.home.fetures.yours.activity.ComplainEvaluateActivity;
import com.alnorix.home.fetures.yours.activity.ComplainSuggestionDetailActivity;
import com.alnorix.home.fetures.yours.activity.ComplainSuggestionListActivity;
import com.alnorix.home.fetures.yours.activity.DinnerServiceActivity;
import com.alnorix.home.fetures.yours.activity.HouseServiceTestActivity;
import com.alnorix.home.fetures.yours.activity.MotherClassListActivity;
import com.alnorix.home.fetures.yours.activity.MyAllServiceShowActivity;
import com.alnorix.home.fetures.yours.activity.MyScoreActivity;
import com.alnorix.home.fetures.yours.activity.MyServiceEvaluateActivity;
import com.alnorix.home.fetures.yours.activity.MyServiceReqActivity;
import com.alnorix.home.fetures.yours.activity.MyServiceReqDetailActivity;
import com.alnorix.home.fetures.yours.activity.NewComplainSuggestionActivity;
import com.alnorix.home.fetures.yours.activity.NursingServiceActivity;
import com.alnorix.home.fetures.yours.activity.ServiceEvaluateActivity;
import com.alnorix.home.fetures.yours.activity.TuiJianActivity;
import com.alnorix.home.fetures.yours.activity.VipServiceActivity;
import com.alnorix.home.fetures.yours.bean.MyAllServiceDetailBean;
import com.alnorix.home.fetures.yours.bean.UserInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 界面跳转：one toXxx per screen. Each builds the Intent with exactly the extras the target screen
 * reads in its getIntent() calls (same keys, same types) and starts it.
 * <p>
 * A context that is not an Activity (the application, as ClientApi may pass on a 401) starts the
 * screen in a new task, as Android requires. Lists are handed over as ArrayList copies, because
 * an Intent carries only Serializable values.
 */
public class UIHelper {

    /**
     * Request code of the search screen. The list screens take the keyword back in
     * onActivityResult (extra "queryKeyWords") and do not check the code.
     */
    private static final int REQUEST_SEARCH = 1;

    private UIHelper() {
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void start(Context context, Class<?> screen) {
        start(context, new Intent(context, screen));
    }

    private static <T> ArrayList<T> copy(List<T> list) {
        return list == null ? null : new ArrayList<T>(list);
    }

    // ———————————————————— 公共 ————————————————————

    /**
     * 登录. Also opened by ClientApi when the server answers code "401".
     */
    public static void toLoginActivity(Context context) {
        start(context, LoginActivity.class);
    }

    /**
     * 搜索, for one of the four lists: type 0 月子会所, 1 月嫂, 2 产后修复, 3 育儿嫂, starting with
     * the current keyword. From an Activity it is opened for a result, since the chosen keyword
     * comes back through onActivityResult.
     */
    public static void toSearchActivity(Context context, int type, String queryKeyWords) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("queryKeyWords", queryKeyWords);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_SEARCH);
        } else {
            start(context, intent);
        }
    }

    /**
     * 网页, with the share button shown (WebViewActivity's default) and the red title bar.
     */
    public static void toWebViewActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        start(context, intent);
    }

    /**
     * 网页; show false hides the share button.
     */
    public static void toWebViewActivity(Context context, String url, String title, boolean show) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("show", show);
        start(context, intent);
    }

    /**
     * 网页; show false hides the share button, white true gives the white title bar with a dark
     * title.
     */
    public static void toWebViewActivity(Context context, String url, String title, boolean show, boolean white) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("show", show);
        intent.putExtra("white", white);
        start(context, intent);
    }

    /**
     * 精选内容详情: the article page detailUrl under the screen title pageTitle, with the share
     * button, which shares shareUrl with shareTitle and contentTxt.
     */
    public static void toWebViewActivityV2(Context context, String detailUrl, String shareUrl, String pageTitle,
                                           String shareTitle, String contentTxt, boolean flag) {
        Intent intent = new Intent(context, WebViewActivityV2.class);
        intent.putExtra("url", detailUrl);
        intent.putExtra("title", pageTitle);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("contentTxt", contentTxt);
        start(context, intent);
    }

    /**
     * 用户协议与隐私政策: the policy page in the web screen, without the share button.
     */
    public static void ToPrivacyPolicy(Context context, String title, String url) {
        toWebViewActivity(context, url, title, false);
    }

    /**
     * 查看大图 of one picture.
     */
    public static void toWatchPictureActivity(Context context, String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        Intent intent = new Intent(context, WatchPictureActivity.class);
        intent.putStringArrayListExtra(WatchPictureActivity.EXTRA_URLS, urls);
        intent.putExtra(WatchPictureActivity.EXTRA_INDEX, 0);
        start(context, intent);
    }

    // ———————————————————— 首页 ————————————————————

    public static void toMonthClubListActivity(Context context) {
        start(context, MonthClubListActivity.class);
    }

    public static void toMonthAuntListActivity(Context context) {
        start(context, MonthAuntListActivity.class);
    }

    public static void toMonthRepairListActivity(Context context) {
        start(context, MonthRepairListActivity.class);
    }

    public static void toParentingListActivity(Context context) {
        start(context, ParentingListActivity.class);
    }

    public static void toFlashSaleListActivity(Context context) {
        start(context, FlashSaleListActivity.class);
    }

    public static void toAllActiveActivity(Context context) {
        start(context, AllActiveActivity.class);
    }

    public static void toClassListActivity(Context context) {
        start(context, ClassListActivity.class);
    }

    public static void toRobOrderListActivity(Context context) {
        start(context, RobOrderListActivity.class);
    }

    /**
     * 发布抢单. The address and contact come back from the address screen, not through extras.
     */
    public static void toCreateRobOrderActivity(Context context) {
        start(context, CreateRobOrderActivity.class);
    }

    /**
     * 扫码支付 of a scanned business QR code.
     */
    public static void toSureQrPayActivity(Context context, String result) {
        Intent intent = new Intent(context, SureQrPayActivity.class);
        intent.putExtra("id", result);
        start(context, intent);
    }

    /**
     * 活动详情.
     */
    public static void toActiveDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, ActiveDetailActivity.class);
        intent.putExtra("id", id);
        start(context, intent);
    }

    /**
     * 课程详情; type is ClassDetailActivity.YOURS_CLASS (0, a member's own course: 签到) or
     * GENERAL_CLASS (1: 立即报名). The screen replaces it with the server's flag once loaded.
     */
    public static void toClassDetailActivity(Context context, String id, int type) {
        Intent intent = new Intent(context, ClassDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        start(context, intent);
    }

    /**
     * 立即报名 for a course or an activity.
     */
    public static void toClassNowJoinActivity(Context context, String id) {
        Intent intent = new Intent(context, ClassNowJoinActivity.class);
        intent.putExtra("id", id);
        start(context, intent);
    }

    // ———————————————————— 月子会所 ————————————————————

    public static void toMonthClubDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, MonthClubDetailActivity.class);
        intent.putExtra("id", id);
        start(context, intent);
    }

    /**
     * 会所介绍.
     */
    public static void toMonthClubIntroduceActivity(Context context, MonthClubDetailBean bean) {
        Intent intent = new Intent(context, MonthClubIntroduceActivity.class);
        intent.putExtra("bean", bean);
        start(context, intent);
    }

    /**
     * 预约参观.
     */
    public static void toMonthClubNowOrderActivity(Context context, MonthClubDetailBean bean) {
        Intent intent = new Intent(context, MonthClubNowOrderActivity.class);
        intent.putExtra("bean", bean);
        start(context, intent);
    }

    /**
     * 立即购买 of a club's packages.
     */
    public static void toMonthClubNowBuyTestActivity(Context context, String id) {
        Intent intent = new Intent(context, MonthClubNowBuyTestActivity.class);
        intent.putExtra("id", id);
        start(context, intent);
    }

    /**
     * 会所评价 list: the comments already loaded and the club.
     */
    public static void toMonthClubCommentListActivity(Context context, List<MonthClubCommentBean> list, MonthClubDetailBean bean) {
        Intent intent = new Intent(context, MonthClubCommentListActivity.class);
        intent.putExtra("list", copy(list));
        intent.putExtra("bean", bean);
        start(context, intent);
    }

    /**
     * 产品详情 of one club product. bean is a HouseProBean, AuntProBean, MonthFoodProBean or
     * ValueAddedProBean, and type says which, as MonthClubProDetailActivity casts by it (0 house,
     * 1 aunt, 2 food, 3 value added, 4 mother and baby).
     */
    public static void toMonthClubProDetailActivity(Context context, Serializable bean, int type) {
        Intent intent = new Intent(context, MonthClubProDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        start(context, intent);
    }

    /**
     * All products of one group (type 0 增值服务, 1 母婴用品).
     */
    public static void toClubProductListActivity(Context context, List<ValueAddedProBean> list, int type) {
        Intent intent = new Intent(context, ClubProductListActivity.class);
        intent.putExtra("list", copy(list));
        intent.putExtra("type", type);
        start(context, intent);
    }

    // ———————————————————— 月嫂 / 育儿嫂 ————————————————————

    /**
     * 月嫂详情. ischange is true when picking a replacement for order code (改派), isReadOnly hides
     * the booking actions, cityCode is the city the price is asked for.
     */
    public static void toMonthAuntDetailActivity(Context context, String id, boolean ischange, boolean isReadOnly,
                                                 String code, String cityCode) {
        Intent intent = new Intent(context, MonthAuntDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("ischange", ischange);
        intent.putExtra("isReadOnly", isReadOnly);
        intent.putExtra("code", code);
        intent.putExtra("cityCode", cityCode);
        start(context, intent);
    }

    /**
     * 育儿嫂详情, the same extras as 月嫂详情.
     */
    public static void toParentingDetailActivity(Context context, String id, boolean ischange, boolean isReadOnly,
                                                 String code, String cityCode) {
        Intent intent = new Intent(context, ParentingDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("ischange", ischange);
        intent.putExtra("isReadOnly", isReadOnly);
        intent.putExtra("code", code);
        intent.putExtra("cityCode", cityCode);
        start(context, intent);
    }

    /**
     * 月嫂评价 list: the comments already loaded and the nanny.
     */
    public static void toMonthAuntCommentListActivity(Context context, List<MonthAuntEvaluateBean> list, MonthAuntDetailBean bean) {
        Intent intent = new Intent(context, MonthAuntCommentListActivity.class);
        intent.putExtra("list", copy(list));
        intent.putExtra("bean", bean);
        start(context, intent);
    }

    /**
     * 确认改派 of order orderCode to nanny id.
     */
    public static void toMonthAuntChangeActivity(Context context, String id, String cityCode, String orderCode) {
        Intent intent = new Intent(context, MonthAuntChangeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("orderCode", orderCode);
        start(context, intent);
    }

    /**
     * 月嫂预约下单: the nanny, the cities she serves and her holidays.
     */
    public static void toMonthAuntNowOrderActivity(Context context, String id, String cityCodes, String holidaysDesc) {
        Intent intent = new Intent(context, MonthAuntNowOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cityCodes", cityCodes);
        intent.putExtra("holidaysDesc", holidaysDesc);
        start(context, intent);
    }

    /**
     * 育儿嫂预约下单, the same extras as 月嫂预约下单.
     */
    public static void toParentingNowOrderActivity(Context context, String id, String cityCodes, String holidaysDesc) {
        Intent intent = new Intent(context, ParentingNowOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cityCodes", cityCodes);
        intent.putExtra("holidaysDesc", holidaysDesc);
        start(context, intent);
    }

    /**
     * 改派 list: nannies of the given grade for order ordercode, replacing monthauntcode.
     */
    public static void toMonthAuntScreenListActivity(Context context, String grade, String ordercode, String monthauntcode) {
        Intent intent = new Intent(context, MonthAuntScreenListActivity.class);
        intent.putExtra("grade", grade);
        intent.putExtra("ordercode", ordercode);
        intent.putExtra("monthauntcode", monthauntcode);
        start(context, intent);
    }

    /**
     * 抢单详情; action "" just shows it, "cancel" or "addPrice" opens with that action.
     */
    public static void toRobOrderDetailActivity(Context context, String robOrderCode, String action) {
        Intent intent = new Intent(context, RobOrderDetailActivity.class);
        intent.putExtra("robOrderCode", robOrderCode);
        intent.putExtra("action", action);
        start(context, intent);
    }

    // ———————————————————— 产后修复 ————————————————————

    /**
     * 门店 products of a store.
     */
    public static void toMonthRepairProductDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, MonthRepairProductDetailActivity.class);
        intent.putExtra("id", id);
        start(context, intent);
    }

    public static void toMonthRepairDetailActivity(Context context, String subsyCode, String orderProdCode) {
        Intent intent = new Intent(context, MonthRepairDetailActivity.class);
        intent.putExtra("subsyCode", subsyCode);
        intent.putExtra("orderProdCode", orderProdCode);
        start(context, intent);
    }

    public static void toMonthRepairCommentListActivity(Context context, MonthRepairDetailBean bean) {
        Intent intent = new Intent(context, MonthRepairCommentListActivity.class);
        intent.putExtra("bean", bean);
        start(context, intent);
    }

    /**
     * 预约服务 of a bought repair product.
     */
    public static void toMonthRepairServiceOrderActivity(Context context, MonthRepairDetailBean bean) {
        Intent intent = new Intent(context, MonthRepairServiceOrderActivity.class);
        intent.putExtra("bean", bean);
        start(context, intent);
    }

    /**
     * 立即购买 of a repair product.
     */
    public static void toMonthRepairNowOrderNewActivity(Context context, String subsyCode, String orderProdCode) {
        Intent intent = new Intent(context, MonthRepairNowOrderNewActivity.class);
        intent.putExtra("subsyCode", subsyCode);
        intent.putExtra("orderProdCode", orderProdCode);
        start(context, intent);
    }

    /**
     * 预约产后修复 (from 我的产后修复).
     */
    public static void toMonthRepairOrderOrderActivity(Context context) {
        start(context, MonthRepairOrderOrderActivity.class);
    }

    // ———————————————————— 限时抢购 ————————————————————

    /**
     * 抢购详情; ishavestock false shows the product as sold out.
     */
    public static void toFlashSaleDetailActivity(Context context, String code, boolean ishavestock) {
        Intent intent = new Intent(context, FlashSaleDetailActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("ishavestock", ishavestock);
        start(context, intent);
    }

    public static void toFlashSaleCommentListActivity(Context context, List<FlashSaleCommentListBean> list) {
        Intent intent = new Intent(context, FlashSaleCommentListActivity.class);
        intent.putExtra("list", copy(list));
        start(context, intent);
    }

    /**
     * 确认订单 of the chosen specification: its code, picture, price, description, purchase limit,
     * stock, the chosen labels and the count.
     */
    public static void toFlashSaleNowOrderActivity(Context context, String retailProdDtlCode, String prodDtlPicSmallUrl,
                                                   String prodActualAmt, String prodesc, String limtCountInValidPeriod,
                                                   String stock, String selectname, String count) {
        Intent intent = new Intent(context, FlashSaleNowOrderActivity.class);
        intent.putExtra("retailProdDtlCode", retailProdDtlCode);
        intent.putExtra("prodDtlPicSmallUrl", prodDtlPicSmallUrl);
        intent.putExtra("prodActualAmt", prodActualAmt);
        intent.putExtra("prodesc", prodesc);
        intent.putExtra("limtCountInValidPeriod", limtCountInValidPeriod);
        intent.putExtra("stock", stock);
        intent.putExtra("selectname", selectname);
        intent.putExtra("count", count);
        start(context, intent);
    }

    // ———————————————————— 支付 / 订单 ————————————————————

    /**
     * 支付订单. nowTime and endTime (epoch ms, 0 when unknown) drive the payment countdown.
     */
    public static void toPayOrderActivity(Context context, String crtTime, long nowTime, long endTime, String orderNo,
                                          String orderCode, String price, String name) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        intent.putExtra("crtTime", crtTime);
        intent.putExtra("nowTime", nowTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("price", price);
        intent.putExtra("name", name);
        start(context, intent);
    }

    /**
     * 月嫂订单详情; type 0 月嫂, 1 育儿嫂.
     */
    public static void toMonthAuntOrderDetailActivity(Context context, String id, int type) {
        Intent intent = new Intent(context, MonthAuntOrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        start(context, intent);
    }

    /**
     * 月嫂订单详情 of an order under review. MonthAuntOrderDetailActivity reads no flag besides
     * type, so cancel is not passed on and the 月嫂 texts (type 0) are used.
     */
    public static void toMonthAuntOrderDetailActivity(Context context, String id, boolean cancel) {
        Intent intent = new Intent(context, MonthAuntOrderDetailActivity.class);
        intent.putExtra("id", id);
        start(context, intent);
    }

    public static void toMonthClubOrderDetailAcitivity(Context context, String id) {
        Intent intent = new Intent(context, MonthClubOrderDetailAcitivity.class);
        intent.putExtra("id", id);
        start(context, intent);
    }

    /**
     * 会所订单详情; cancel true starts the cancel action as soon as the order has loaded.
     */
    public static void toMonthClubOrderDetailAcitivity(Context context, String id, boolean cancel) {
        Intent intent = new Intent(context, MonthClubOrderDetailAcitivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cancel", cancel);
        start(context, intent);
    }

    public static void toMonthRepairOrderDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, MonthRepairOrderDetailActivity.class);
        intent.putExtra("id", id);
        start(context, intent);
    }

    /**
     * 商品订单详情; isCancel true opens it for cancelling.
     */
    public static void toFlashSaleOrderDetailActivity(Context context, String id, boolean isCancel) {
        Intent intent = new Intent(context, FlashSaleOrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isCancel", isCancel);
        start(context, intent);
    }

    /**
     * 取消订单; type 0 月嫂, 1 育儿嫂.
     */
    public static void toCancelOrderActivity(Context context, String id, int type) {
        Intent intent = new Intent(context, CancelOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        start(context, intent);
    }

    /**
     * 退款详情.
     */
    public static void toRefundDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, RefundDetailActivity.class);
        intent.putExtra("id", id);
        start(context, intent);
    }

    /**
     * 投诉 about an order.
     */
    public static void toLineTouSuActivity(Context context, String code) {
        Intent intent = new Intent(context, LineTouSuActivity.class);
        intent.putExtra("code", code);
        start(context, intent);
    }

    /**
     * 评价 of a nanny order, from the order list (the list's item).
     */
    public static void toMonthAuntOrderEvaluateActivity(Context context, OrderListBean listbean) {
        Intent intent = new Intent(context, MonthAuntOrderEvaluateActivity.class);
        intent.putExtra("listbean", listbean);
        start(context, intent);
    }

    /**
     * 评价 of a nanny order, from its detail; type 0 月嫂, 1 育儿嫂.
     */
    public static void toMonthAuntOrderEvaluateActivity(Context context, MonthAuntOrderDetailBean bean, int type) {
        Intent intent = new Intent(context, MonthAuntOrderEvaluateActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        start(context, intent);
    }

    public static void toMonthClubOrderEvaluateActivity(Context context, OrderListBean listbean) {
        Intent intent = new Intent(context, MonthClubOrderEvaluateActivity.class);
        intent.putExtra("listbean", listbean);
        start(context, intent);
    }

    public static void toMonthClubOrderEvaluateActivity(Context context, MonthClubOrderDetailBean bean) {
        Intent intent = new Intent(context, MonthClubOrderEvaluateActivity.class);
        intent.putExtra("bean", bean);
        start(context, intent);
    }

    public static void toMonthRepairOrderEvaluateActivity(Context context, OrderListBean listbean) {
        Intent intent = new Intent(context, MonthRepairOrderEvaluateActivity.class);
        intent.putExtra("listbean", listbean);
        start(context, intent);
    }

    public static void toMonthRepairOrderEvaluateActivity(Context context, MonthRepairOrderDetailBean bean) {
        Intent intent = new Intent(context, MonthRepairOrderEvaluateActivity.class);
        intent.putExtra("bean", bean);
        start(context, intent);
    }

    /**
     * 评价 of a product order, from the order list: the first product and the order code.
     */
    public static void toFlashSaleOrderEvaluateActivity(Context context, OrderListBean.GetRetailProdDtlOutputBeanListBean listbean, String id) {
        Intent intent = new Intent(context, FlashSaleOrderEvaluateActivity.class);
        intent.putExtra("listbean", listbean);
        intent.putExtra("id", id);
        start(context, intent);
    }

    /**
     * 评价 of a product order, from its detail: the first product and the order code.
     */
    public static void toFlashSaleOrderEvaluateActivity(Context context, FlashSaleOrderDetailBean.GetRetailProdDtlOutputBeanListBean bean, String id) {
        Intent intent = new Intent(context, FlashSaleOrderEvaluateActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("id", id);
        start(context, intent);
    }

    // ———————————————————— 我的 ————————————————————

    public static void toMyPersonDetailActivity(Context context, UserInfoBean bean) {
        Intent intent = new Intent(context, MyPersonDetailActivity.class);
        intent.putExtra("bean", bean);
        start(context, intent);
    }

    public static void toMyMemberActivity(Context context, UserInfoBean bean) {
        Intent intent = new Intent(context, MyMemberActivity.class);
        intent.putExtra("USERINFOBEAN", bean);
        start(context, intent);
    }

    public static void toMemberBenefitsActivity(Context context) {
        start(context, MemberBenefitsActivity.class);
    }

    public static void toMyCouponActivity(Context context) {
        start(context, MyCouponActivity.class);
    }

    public static void toReservationActivity(Context context) {
        start(context, ReservationActivity.class);
    }

    public static void toReservationDetailActivity(Context context, String csRecvyBookingCode) {
        Intent intent = new Intent(context, ReservationDetailActivity.class);
        intent.putExtra("csRecvyBookingCode", csRecvyBookingCode);
        start(context, intent);
    }

    /**
     * 常用地址, for managing them (not for picking one for an order).
     */
    public static void toChangYongAddressActivity(Context context) {
        start(context, ChangYongAddressActivity.class);
    }

    /**
     * 新增 (type 0) or 编辑 (type 1) of the address code.
     */
    public static void toManageChangYongAddressActivity(Context context, int type, String code) {
        Intent intent = new Intent(context, ManageChangYongAddressActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("code", code);
        start(context, intent);
    }

    public static void toMyEvaluateActivity(Context context) {
        start(context, MyEvaluateActivity.class);
    }

    public static void toMyYueCoinActivity(Context context) {
        start(context, MyYueCoinActivity.class);
    }

    public static void toMyYueCoinListActivity(Context context) {
        start(context, MyYueCoinListActivity.class);
    }

    public static void toMyYueCoinDetailActivity(Context context, YueCoinListBean bean) {
        Intent intent = new Intent(context, MyYueCoinDetailActivity.class);
        intent.putExtra("bean", bean);
        start(context, intent);
    }

    public static void toTuiJianActivity(Context context) {
        start(context, TuiJianActivity.class);
    }

    public static void toSystemSettingActivity(Context context) {
        start(context, SystemSettingActivity.class);
    }

    public static void toAboutActivity(Context context) {
        start(context, AboutActivity.class);
    }

    public static void toAppIntroductionActivity(Context context) {
        start(context, AppIntroductionActivity.class);
    }

    public static void toMyScoreActivity(Context context) {
        start(context, MyScoreActivity.class);
    }

    public static void toMyCollectionActivity(Context context) {
        start(context, MyCollectionActivity.class);
    }

    public static void toMyMessageListActivity(Context context) {
        start(context, MyMessageListActivity.class);
    }

    // ———————————————————— 会员 (服务) ————————————————————

    public static void toMyAllServiceShowActivity(Context context) {
        start(context, MyAllServiceShowActivity.class);
    }

    public static void toAllServiceDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, AllServiceDetailActivity.class);
        intent.putExtra("id", id);
        start(context, intent);
    }

    public static void toMyServiceEvaluateActivity(Context context, MyAllServiceDetailBean bean) {
        Intent intent = new Intent(context, MyServiceEvaluateActivity.class);
        intent.putExtra("bean", bean);
        start(context, intent);
    }

    public static void toMotherClassListActivity(Context context) {
        start(context, MotherClassListActivity.class);
    }

    public static void toComplainSuggestionListActivity(Context context) {
        start(context, ComplainSuggestionListActivity.class);
    }

    public static void toNewComplainSuggestionActivity(Context context) {
        start(context, NewComplainSuggestionActivity.class);
    }

    public static void toComplainSuggestionDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, ComplainSuggestionDetailActivity.class);
        intent.putExtra("id", id);
        start(context, intent);
    }

    public static void toComplainEvaluateActivity(Context context, String id) {
        Intent intent = new Intent(context, ComplainEvaluateActivity.class);
        intent.putExtra("id", id);
        start(context, intent);
    }

    public static void toMyServiceReqActivity(Context context) {
        start(context, MyServiceReqActivity.class);
    }

    public static void toMyServiceReqDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, MyServiceReqDetailActivity.class);
        intent.putExtra("id", id);
        start(context, intent);
    }

    public static void toServiceEvaluateActivity(Context context, String id) {
        Intent intent = new Intent(context, ServiceEvaluateActivity.class);
        intent.putExtra("id", id);
        start(context, intent);
    }

    public static void toHouseServiceTestActivity(Context context) {
        start(context, HouseServiceTestActivity.class);
    }

    public static void toNursingServiceActivity(Context context) {
        start(context, NursingServiceActivity.class);
    }

    public static void toDinnerServiceActivity(Context context) {
        start(context, DinnerServiceActivity.class);
    }

    public static void toVipServiceActivity(Context context) {
        start(context, VipServiceActivity.class);
    }

    public static void toMyMonthRepairMainActivity(Context context) {
        start(context, MyMonthRepairMainActivity.class);
    }
}
