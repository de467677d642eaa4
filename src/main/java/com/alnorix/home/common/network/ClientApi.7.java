package com.alnorix.home.common.network;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.alnorix.home.common.network.http.VolleyDataRequester;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every method here follows the same pattern. It builds a JSON body, sends it with
 * VolleyDataRequester.withDefaultHttps to one fixed endpoint, and reports back through a listener
 * that may be null. JSON responses go through dealCode before the listener, except in
 * CheckUpdateVersionData. Image responses never go through dealCode.
 */
public class ClientApi {
    /**
     * Every endpoint is HTTPS_HOST_TEST plus a fixed path. Changing that prefix moves every call
     * in this class at once. These are instance fields, so each new ClientApi builds its own
     * copies of the strings.
     */
    private String unionYuebPay = HTTPS_HOST_TEST + "union/unionYuebPay";
    private String appWeChatPayYueb = HTTPS_HOST_TEST + "WeChartPay/appWeChatPayYueb";
    private String appYuebAliPay = HTTPS_HOST_TEST + "aliPay/appYuebAliPay";
    private String calServItemPrice = HTTPS_HOST_TEST + "cserv/calServItemPrice";
    private String getUserDpstInfo = HTTPS_HOST_TEST + "dpst/getUserDpstInfo";
    /**
     * Only this field and getGenerateSubsyActivQrCode are public. They are the two image
     * endpoints, and code outside this class can read or reassign them.
     */
    public String generateUserQrCode = HTTPS_HOST_TEST + "exterUser/generateUserQrCode";
    public String getGenerateSubsyActivQrCode = HTTPS_HOST_TEST + "activ/getGenerateSubsyActivQrCode";
    private String getGenerateSubsyActivList = HTTPS_HOST_TEST + "activ/getGenerateSubsyActivList";
    private String getCbirthRepairSubsyDtl = HTTPS_HOST_TEST + "revySubsyVersion/getCbirthRepairSubsyDtl";
    private String getOrderEvaluateList = HTTPS_HOST_TEST + "order/getOrderEvaluateList";
    private String getYuebConsumeStream = HTTPS_HOST_TEST + "yueb/getYuebConsumeStream";
    private String getYuebRechargeAmt = HTTPS_HOST_TEST + "yueb/getYuebRechargeAmt";
    private String getOrderInfoByBusinessQrCode = HTTPS_HOST_TEST + "yueb/getOrderInfoByBusinessQrCode";
    private String approveBusinessQrCode = HTTPS_HOST_TEST + "yueb/approveBusinessQrCode";
    private String getInitLabelCommentList = HTTPS_HOST_TEST + "mmatron/getInitLabelCommentList";
    private String getRlatInterUser = HTTPS_HOST_TEST + "interUser/getRlatInterUser";
    private String checkServiceVersion = HTTPS_HOST_TEST + "common/checkServiceVersion";
    private String updateUserRegistrationId = HTTPS_HOST_TEST + "exterUser/updateUserRegistrationId";


    /*计算服务项目价格*/
    public void getDinnerServicePriceData(final Context context, List<String> servItemCodeList, final UIDataListener listener) {
        JSONObject jsonBody = new JSONObject();
        try {
            JSONArray arrays = new JSONArray();
            // If servItemCodeList is null, size() throws a NullPointerException. The catch below
            // swallows it, and the request is still sent with an empty body. An empty list sends
            // "tranCsItemDtlInputBeanList" as an empty array.
            for (int i = 0; i < servItemCodeList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("servItemCode", servItemCodeList.get(i));
                arrays.put(object);
            }
            // Each code is wrapped in its own object under "servItemCode", not sent as a bare
            // string. For example, ["A","B"] becomes [{"servItemCode":"A"},{"servItemCode":"B"}].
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
                        // dealCode runs before the listener, and it runs even when the listener is
                        // null. Any side effect it has on this result therefore happens before the
                        // caller sees it. The listener receives the same result object.
                        dealCode(context,result);
                        // With a null listener the request is still sent, and the response is only
                        // passed to dealCode.
                        if (listener != null) {
                            listener.onSuccessResponse(result);
                        }
                    }
                })
                .setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The caller only gets VolleyError.toString(). It does not get the status
                        // code or the response body, so it cannot tell a network failure from a
                        // server error.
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
            // With org.json, putting a null value removes the key instead of storing JSON null. A
            // null subsyCode or exterUserCode is therefore simply missing from the body.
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
            // The same subsyCode key is used here, in GetTuiJianContentData and in
            // GetClubProductDetailData. Only the endpoint decides which data comes back.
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
        // The version check sends an empty JSON object as its body. It needs no user or company
        // codes.
        JSONObject jsonBody = new JSONObject();
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(checkServiceVersion)
                .setBody(jsonBody)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    // This is the only JSON call that hands the result to the listener without
                    // passing it through dealCode first. Adding dealCode here would change how the
                    // version check response is handled.
                    @Override
                    public void onResponse(JSONObject result) {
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
            // deviceId and opType are passed through unchanged. Binding and unbinding use the same
            // endpoint and differ only in the opType the caller supplies.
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
        // This request has the same shape as GetClubProductDetailData. The two differ only in
        // endpoint.
        JSONObject jsonBody = new JSONObject();
        try {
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
        // subsyCode is the only key sent. A null value gives an empty body, and the request is
        // still sent.
        JSONObject jsonBody = new JSONObject();
        try {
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
            // pagingNum is sent as a string and is not checked here. The page format is whatever
            // the caller passes.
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
        // This is a GET with no body and no query parameters, answered with an image, not JSON.
        // The user it refers to is not sent in this request.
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
                        // Image failures are reduced to the same toString() text as the JSON
                        // calls. They are delivered through UIBitmapListener.onErrorResponse.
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
            // This call and GetMyYueCoinAccountData send the same single-key body. Only the
            // endpoint selects the transaction list or the account.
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
            // A null exterUserCode leaves the body empty. The request is still sent.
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
        JSONObject jsonBody = new JSONObject();
        try {
            // The amount is sent as the string the caller gives, with no parsing or rounding here.
            // Its format must match what the server expects.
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
        // The body is identical to the Alipay and WeChat calls. Only the endpoint differs, so a
        // change to these keys must be made in all three methods.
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
        // This method uses the same five keys as payYueCoinByZFBData and payYueCoinByYinLianData.
        // The comments here describe the same fields as the Alipay version.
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
        VolleyDataRequester.withDefaultHttps(context)
                .setUrl(getGenerateSubsyActivQrCode + "?activQrCodeUrl=" + activQrCodeUrl + "&activUrl=" + activUrl)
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
            // Both label keys are optional in the same way. A null value drops its key instead of
            // sending null.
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
            // The same "orderCode" key is sent both here and in SurePayByQrCodeData. The lookup
            // and the confirmation refer to the order only by this code.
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
            // This request and GetPayDetailByQrCodeData share the same body. Only the endpoint
            // turns it into a payment confirmation instead of a lookup.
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
                        // A confirmation response also goes through dealCode before the listener,
                        // just like a plain lookup.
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
}
